/*
 * Fills a team activity's ranking list with each row's place, total strokes (总杆数), name and
 * avatar, and highlights the top row. Place comes from the row's layout position, not from any
 * field of the item, so the data must already be in ranking order.
 */
package com.brivavex.golf.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.TeamRankingBean;
import com.brivavex.golf.utils.GlideUtils;
import com.brivavex.golf.weight.RoundImageView;

import java.util.List;

/**
 * 组队活动排名
 */
public class TeamActivityRankingAdapter extends BaseQuickAdapter<TeamRankingBean, BaseViewHolder> {

    public TeamActivityRankingAdapter(List<TeamRankingBean> data) {
        super(R.layout.team_activity_ranking_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamRankingBean item) {

        TextView tv_ranking = helper.getView(R.id.tv_ranking);
        TextView tv_gross_score = helper.getView(R.id.tv_gross_score);
        RoundImageView iv_head = helper.getView(R.id.iv_head);
        ImageView iv_tips = helper.getView(R.id.iv_tips);
        TextView tv_name = helper.getView(R.id.tv_name);


        // Only position 0 gets the fcac2e colour and the tips icon. Every other row resets to
        // white and hides the icon, which matters because recycled views keep their last state.
        if (helper.getLayoutPosition() == 0) {
            tv_ranking.setTextColor(helper.itemView.getContext().getColor(R.color.fcac2e));
            tv_gross_score.setTextColor(helper.itemView.getContext().getColor(R.color.fcac2e));
            tv_name.setTextColor(helper.itemView.getContext().getColor(R.color.fcac2e));
            iv_tips.setVisibility(View.VISIBLE);
        } else {
            tv_ranking.setTextColor(helper.itemView.getContext().getColor(R.color.white));
            tv_gross_score.setTextColor(helper.itemView.getContext().getColor(R.color.white));
            tv_name.setTextColor(helper.itemView.getContext().getColor(R.color.white));
            iv_tips.setVisibility(View.GONE);
        }

        // Place is position plus one: position 0 reads "第1名" (first place) and position 4 reads
        // "第5名".
        tv_ranking.setText("第" + (helper.getLayoutPosition() + 1) + "名");
        tv_gross_score.setText("总杆数：" + item.getMainPole());
        tv_name.setText(item.getName());
        // The avatar URL is handed to GlideUtils to load into the round image view.
        GlideUtils.showImage(helper.itemView.getContext(), item.getAvatar_url(), iv_head);

    }


}
