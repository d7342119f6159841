/*
 * Binds one row of a game's results list from a HistoricalGamesDetails.ScoreBean, using
 * BaseQuickAdapter to inflate item_gameresults and call convert for each visible row. convert
 * first picks a highlight or plain style from the row's sort text and win flag, then fills in the
 * name, stroke total, PK score and avatar. Rows whose sort text contains "组" are treated as group
 * rows and shown without the "名" suffix. The caller hands in the data through BaseQuickAdapter's
 * own list methods.
 */
package com.brivavex.golf.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.HistoricalGamesDetails;
import com.brivavex.golf.weight.RoundImageView;

public class GameResultsAdapter extends BaseQuickAdapter<HistoricalGamesDetails.ScoreBean, BaseViewHolder> {
    
    /**
     * Passes the row layout to BaseQuickAdapter, which inflates it for each new holder.
     */
    public GameResultsAdapter() {
        super(R.layout.item_gameresults);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoricalGamesDetails.ScoreBean item) {
        int layoutPosition = helper.getLayoutPosition();
        // The "组" test splits group rows from ranked rows. Group rows show the sort text
        // unchanged, while ranked rows get "名" appended after styling.
        if (!item.getSort().contains("组")) {
            // An is_win value of 1 gives the b12 highlight: colored texts, a b12 ring behind the
            // avatar and a visible is_win marker.
            if (item.getIs_win() == 1) {
                helper.setTextColor(R.id.sort, mContext.getResources().getColor(R.color.b12));
                helper.setBackgroundRes(R.id.roundimagview_round, R.drawable.round_write_b12);
                helper.setBackgroundRes(R.id.roundimagview_round, R.drawable.round_write_b12);
                helper.setTextColor(R.id.pole_number, mContext.getResources().getColor(R.color.b12));
                helper.setTextColor(R.id.nickname, mContext.getResources().getColor(R.color.b12));
                helper.setTextColor(R.id.pk_score, mContext.getResources().getColor(R.color.b12));
                helper.setVisible(R.id.is_win,true);
            } else {
                // A ranked row that did not win still gets the highlight when its sort text
                // contains "一".
                if (item.getSort().contains("一")) {
                    helper.setTextColor(R.id.sort, mContext.getResources().getColor(R.color.b12));
                    helper.setBackgroundRes(R.id.roundimagview_round, R.drawable.round_write_b12);
                    helper.setTextColor(R.id.pole_number, mContext.getResources().getColor(R.color.b12));
                    helper.setTextColor(R.id.nickname, mContext.getResources().getColor(R.color.b12));
                    helper.setTextColor(R.id.pk_score, mContext.getResources().getColor(R.color.b12));
                    helper.setVisible(R.id.is_win,true);
                } else {
                    // Every branch sets all the same views: sort, ring, pole_number, nickname,
                    // pk_score colors and the is_win visibility. A recycled holder therefore never
                    // keeps the previous row's look.
                    helper.setTextColor(R.id.sort, mContext.getResources().getColor(R.color.white));
                    helper.setBackgroundRes(R.id.roundimagview_round, R.drawable.round_write_9903399a);
                    helper.setTextColor(R.id.pole_number, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.nickname, mContext.getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.pk_score, mContext.getResources().getColor(R.color.white));
                    helper.setVisible(R.id.is_win,false);
                }
            }
            // For example, a sort value of "3" is shown as "3名".
            helper.setText(R.id.sort,item.getSort()+"名");
        } else {
            // Group rows skip the "一" check, so only is_win chooses between the highlight and the
            // plain white style.
            helper.setText(R.id.sort, item.getSort());
            if (item.getIs_win() == 1) {
                helper.setTextColor(R.id.sort, mContext.getResources().getColor(R.color.b12));
                helper.setBackgroundRes(R.id.roundimagview_round, R.drawable.round_write_b12);
                helper.setBackgroundRes(R.id.roundimagview_round, R.drawable.round_write_b12);
                helper.setTextColor(R.id.pole_number, mContext.getResources().getColor(R.color.b12));
                helper.setTextColor(R.id.nickname, mContext.getResources().getColor(R.color.b12));
                helper.setTextColor(R.id.pk_score, mContext.getResources().getColor(R.color.b12));
                helper.setVisible(R.id.is_win,true);
            } else {
                helper.setTextColor(R.id.sort, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.roundimagview_round, R.drawable.round_write_9903399a);
                helper.setTextColor(R.id.pole_number, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.nickname, mContext.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.pk_score, mContext.getResources().getColor(R.color.white));
                helper.setVisible(R.id.is_win,false);
            }
        }
        helper.setText(R.id.nickname, item.getName());
        // For example, a pole_number of 72 is shown as "总杆数:72杆". A PK score of 5 is shown as
        // "PK得分:5分".
        helper.setText(R.id.pole_number, "总杆数:" + item.getPole_number() + "杆");
        TextView pk_score = helper.getView(R.id.pk_score);
        helper.setText(R.id.pk_score, "PK得分:" + item.getPk_score() + "分");
        // Glide shows app_logo while the image loads and also when the load fails, so a missing
        // image URL still leaves a logo.
        Glide.with(mContext).load(item.getImage()).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into((RoundImageView) helper.getView(R.id.roundimagview));
    }

}
