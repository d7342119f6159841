/*
 * Lets the user pick at most two MatchPlayBean entries from a list shown inside
 * SelectGaoShouDialogFragment. The selection lives in the public mSelectedUser list and is matched
 * by name rather than by object identity. Tapping a row's checkbox toggles that entry, rebinds
 * every row, and dismisses the dialog once a second entry is added.
 */
package com.brivavex.golf.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.MatchPlayBean;
import com.brivavex.golf.dialogs.SelectGaoShouDialogFragment;
import com.brivavex.golf.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectGaoShouAdapter extends BaseQuickAdapter<MatchPlayBean, BaseViewHolder> {

    private SelectGaoShouDialogFragment fragment;
    /**
     * Holds the chosen entries in tap order; two beans with the same name count as one here.
     */
    public List<MatchPlayBean> mSelectedUser = new ArrayList<>();

    public SelectGaoShouAdapter(List<MatchPlayBean> data, SelectGaoShouDialogFragment fragment) {
        super(R.layout.select_goushou_item_layout, data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchPlayBean item) {
        // A null bean leaves the row exactly as it was recycled.
        if (item == null) {
            return;
        }
        // Any failure while binding is printed, and the row stays partly filled instead of
        // crashing the list.
        try {
            ((TextView) helper.getView(R.id.name)).setText(item.getName());
            ImageView headportraitView = helper.getView(R.id.headportrait);
            Glide.with(mContext).load(item.getHeadportrait()).placeholder(R.mipmap.app_logo)
                    .error(R.mipmap.app_logo)
                    .into(headportraitView);
            ImageView number = helper.getView(R.id.number);

            if (isSelected(item)) {
                number.setImageResource(R.mipmap.pk_checkbox_pressed);
            } else {
                number.setImageResource(R.mipmap.checkbox_pay_default);
            }

            number.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Acts on the bean that was bound to this row when the listener was created.
                    setSelectOption(item);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setSelectOption(MatchPlayBean item) {
        if (isSelected(item)) {
            // Walks backwards so that a removal does not shift the next index to be checked, and
            // removes every entry whose name matches.
            for (int i = mSelectedUser.size() - 1; i >= 0; i--) {
                if (TextUtils.equals(mSelectedUser.get(i).getName(), item.getName())) {
                    mSelectedUser.remove(mSelectedUser.get(i));
                }
            }
        } else {
            // With two already chosen, a third tap only shows a toast and leaves the list
            // unchanged.
            if (mSelectedUser.size() >= 2) {
                ToastUtils.showLong("最多只能选择两人!");
                return;
            }
            mSelectedUser.add(item);

            // Example: from an empty list, tapping A gives size 1 and the dialog stays open;
            // tapping B gives size 2 and the dialog is dismissed, allowing state loss so that the
            // dismiss goes through even after the fragment's state has been saved.
            if (mSelectedUser.size() >= 2) {
                fragment.dismissAllowingStateLoss();
            }
        }
        // Rebinds every row so that each checkbox reads the updated mSelectedUser.
        notifyDataSetChanged();
    }

    /**
     * Linear scan by name; TextUtils.equals treats two null names as equal.
     */
    private boolean isSelected(MatchPlayBean item) {
        boolean flag = false;
        for (MatchPlayBean bean : mSelectedUser) {
            if (TextUtils.equals(bean.getName(), item.getName())) {
                flag = true;
                break;
            }
        }
        return flag;
    }
}
