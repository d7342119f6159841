/*
 * Shows the players of a booking, one row each, with a role label, name, salutation, phone and an
 * option icon. onBindViewHolder reads each PlayStaffBean from mDatas. Whether the icon shows
 * depends on the game_state and app_state given at construction. Both are public fields and are
 * read again on each bind, so a change only appears after the list is rebound. An icon tap passes
 * through AntiShakeUtils and the optionButtonClickable flag, then reaches the registered
 * OnItemClickCallBack with the virtual flag, player id, role label and name.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.BookingDetailsBean;
import com.brivavex.golf.utils.AntiShakeUtils;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<BookingDetailsBean.PlayStaffBean> mDatas;
    public int game_state;
    /**
     * Gates only the callback: the icon stays visible and still goes through the anti-shake check
     * while this is false.
     */
    private boolean optionButtonClickable = true;
    public int app_state;

    public boolean isOptionButtonClickable() {
        return optionButtonClickable;
    }

    public void setOptionButtonClickable(boolean optionButtonClickable) {
        this.optionButtonClickable = optionButtonClickable;
    }


    //数据的绑定
    public OrderDetailsAdapter(Context context, List<BookingDetailsBean.PlayStaffBean> data, int game_state, int app_state) {
        mContext = context;
        // The caller's list is stored as is, so the rows follow changes to that list once the
        // adapter is notified.
        mDatas = data;
        this.game_state = game_state;
        this.app_state = app_state;
    }


    //inflate布局并返回ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NormalHolder(LayoutInflater.from(mContext).inflate(R.layout.item_previeworder, parent, false));
    }

    //注意这里传入的是ViewHolder，再拿出对应holder
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        NormalHolder viewHolder = (NormalHolder) holder;
        final BookingDetailsBean.PlayStaffBean playStaffBean = mDatas.get(position);
        Log.d("yanjin", "playStaffBean = " + playStaffBean.toString());
        // is_appointment 0 labels the row with the guest text plus the adapter position, so a
        // guest in row 2 reads 嘉宾2. 1 gives the contact label, and any other value sets no text.
        switch (playStaffBean.getIs_appointment()) {
            case 0:
                viewHolder.type.setText("嘉宾" + position);
                break;
            case 1:
                viewHolder.type.setText("联系人");
                break;

        }
        String name = playStaffBean.getName();
        viewHolder.name.setText(name);
        // A virtual person gets an empty salutation. Otherwise sex 1 gives 先生 and any other value
        // gives 女士.
        if (playStaffBean.getIs_virtual_person() == 1) {
            viewHolder.sex.setText("");
        } else {
            if (playStaffBean.getSex() != 1) {
                viewHolder.sex.setText("女士");
            } else {
                viewHolder.sex.setText("先生");
            }
        }
        // A null phone is turned into an empty string before it is shown.
        String tel = "";
        if (playStaffBean.getTel() != null) {
            tel = playStaffBean.getTel();
        }
        viewHolder.phone.setText(tel);
        //判断游玩人员是不是联系人
        if (playStaffBean.getIs_appointment() == 1) {
            // The contact row shows tv_play_staff and never offers the option icon, whatever the
            // states are.
            viewHolder.tv_play_staff.setVisibility(View.VISIBLE);
            viewHolder.iv_option.setVisibility(View.GONE);
        } else {
            viewHolder.tv_play_staff.setVisibility(View.GONE);
            //game_state为0且app_state为0或1时才显示操作按钮
            if (game_state == 0) {
                if (app_state == 0 || app_state == 1) {
                    viewHolder.iv_option.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_option.setVisibility(View.GONE);
                }
            } else {
                viewHolder.iv_option.setVisibility(View.GONE);
            }
            //根据打球人是否是虚拟人去设置不同的操作图标
            if (playStaffBean.getIs_virtual_person() == 1) {
                viewHolder.iv_option.setImageResource(R.drawable.order_icon_add);
            } else {
                viewHolder.iv_option.setImageResource(R.drawable.order_icon_jian);
            }
        }
        // The listener is set again on every bind, so it captures this bind's bean and position.
        // The position then goes into the role label sent to the callback.
        viewHolder.iv_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps that AntiShakeUtils rejects are dropped before the flag or the
                // callback is checked.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                if (onItemClickCallBack != null && isOptionButtonClickable()) {
                    // The callback's role uses 发起人 for the contact, unlike the 联系人 shown in the
                    // row. Guests get the same 嘉宾 plus position text as the row label.
                    onItemClickCallBack.onUserItemClick(playStaffBean.getIs_virtual_person() == 1, playStaffBean.getId(),
                            playStaffBean.getIs_appointment() == 1 ? "发起人" : "嘉宾" + position, playStaffBean.getName());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    //自定义布局放置某控件而不是整个item作为点击事件
    public class NormalHolder extends RecyclerView.ViewHolder {
        public final TextView type;
        public final TextView name;
        public final TextView phone;
        public final TextView sex;
        /**
         * Private, but onBindViewHolder in the outer adapter can still reach it because
         * NormalHolder is an inner class.
         */
        private final ImageView iv_option;
        private final TextView tv_play_staff;

        public NormalHolder(View itemView) {
            super(itemView);
            type = (TextView) itemView.findViewById(R.id.type);
            name = itemView.findViewById(R.id.name);
            sex = itemView.findViewById(R.id.sex);
            phone = itemView.findViewById(R.id.phone);
            iv_option = itemView.findViewById(R.id.iv_option);
            tv_play_staff = itemView.findViewById(R.id.tv_play_staff);
        }
    }

    //点击事件

    private OnItemClickCallBack onItemClickCallBack;

    public interface OnItemClickCallBack {
        /**
         * isVirtual is true when is_virtual_person is 1. id is the player's id, role is the label
         * built at bind time and userName is the player's name.
         */
        void onUserItemClick(boolean isVirtual, int id, String role, String userName);

    }

    /**
     * 设置回调监听
     *
     * @param callBack 操作按钮的点击回调
     */
    public void setOnItemClickCallBack(final OnItemClickCallBack callBack) {
        this.onItemClickCallBack = callBack;
    }
}
