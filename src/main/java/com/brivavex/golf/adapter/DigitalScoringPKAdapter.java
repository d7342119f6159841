/*
 * Lists PK rules, one row per PkRuleAllBean.RuleBean, using BaseQuickAdapter's single-layout
 * binding. convert labels each row with its game name and 1-based number, and shades its delete
 * area by status. It sends long presses on two areas to OnLongDeleteListener, while plain taps on
 * them go to the base adapter's child-click listener.
 */
package com.brivavex.golf.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.PkRuleAllBean;

public class DigitalScoringPKAdapter extends BaseQuickAdapter<PkRuleAllBean.RuleBean, BaseViewHolder> {

    private int type;

    public DigitalScoringPKAdapter(int type) {
        super(R.layout.item_digitaldcoringpk);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PkRuleAllBean.RuleBean item) {
        // pk_id 1 to 8 map to fixed game names; any other id leaves tv_name as the reused holder
        // last showed it.
        switch (item.getPk_id()) {
            case 1:
                helper.setText(R.id.tv_name, "比杆");
                break;
            case 2:
                helper.setText(R.id.tv_name, "比洞");
                break;
            case 3:
                helper.setText(R.id.tv_name, "比杆比洞");
                break;
            case 4:
                helper.setText(R.id.tv_name, "斗地主");
                break;
            case 5:
                helper.setText(R.id.tv_name, "打老虎");
                break;
            case 6:
                helper.setText(R.id.tv_name, "8421");
                break;
            case 7:
                helper.setText(R.id.tv_name, "拉斯");
                break;
            case 8:
                helper.setText(R.id.tv_name, "抢洞");
                break;
            default:
                break;
        }
        View viewOne = helper.getView(R.id.rl_delete);
        View viewTwo = helper.getView(R.id.query);
        helper.getView(R.id.line);
        // The row number is the adapter position plus 1, so the first row reads 1.
        helper.setText(R.id.num, helper.getAdapterPosition()+1 + "");
        // Status 1 gets the b13 background; any other status gets the translucent one.
        if(item.getStatus() != 1){
            viewOne.setBackgroundResource(R.drawable.bg_corners_3_translucent_cc000000);
        }else {
            viewOne.setBackgroundResource(R.drawable.bg_corners_3_b13);
        }
        // A handled long press is consumed, so the click registered below does not also fire on
        // release.
        viewTwo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mLongDeleteListener != null) {
                    mLongDeleteListener.onLongDelete(item.getId(),helper.getAdapterPosition());
                }
                return mLongDeleteListener != null;
            }
        });
        viewOne.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mLongDeleteListener != null) {
                    mLongDeleteListener.onLongDelete(item.getId(),helper.getAdapterPosition());
                }
                return mLongDeleteListener != null;
            }
        });
        // Routes plain taps on query and rl_delete to the base adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.query);
        helper.addOnClickListener(R.id.rl_delete);
    }


    /**
     * Null until set; while null, long presses are not consumed.
     */
    private OnLongDeleteListener mLongDeleteListener;

    public void setOnLongDeleteListener(OnLongDeleteListener listener) {
        mLongDeleteListener = listener;
    }


    public interface OnLongDeleteListener {
        void onLongDelete(int id,int position);
    }
}
