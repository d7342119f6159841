/*
 * Butter Knife binding for ScorecardFragments: the constructor fills eight view fields from the
 * root it is given, with no listeners, and unbind nulls them again. There is no one-argument
 * constructor, so the fragment must supply its inflated view.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScorecardFragments_ViewBinding implements Unbinder {
    private ScorecardFragments target;

    public ScorecardFragments_ViewBinding(ScorecardFragments target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Field and id names differ here; the lookup goes by the id rv_scoring_center, and by
        // rv_scoring_pk on the next line.
        target.rvDigitalScoringCenter = Utils.findRequiredViewAsType(source, R.id.rv_scoring_center, "field 'rvDigitalScoringCenter'", RecyclerView.class);
        target.rvDigitalScoringPK = Utils.findRequiredViewAsType(source, R.id.rv_scoring_pk, "field 'rvDigitalScoringPK'", RecyclerView.class);
        target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_scorecard_top_content, "field 'llTopContent'", LinearLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ball_game_name, "field 'tvName'", TextView.class);
        target.tvTeeTime = Utils.findRequiredViewAsType(source, R.id.tee_time, "field 'tvTeeTime'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // The view with id rl_view is cast to LinearLayout, so the layout must declare it as one
        // or binding throws.
        target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ScorecardFragments target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.rvDigitalScoringCenter = null;
        target.rvDigitalScoringPK = null;
        target.llTopContent = null;
        target.tvName = null;
        target.tvTeeTime = null;
        target.llContent = null;
        target.rlView = null;
    }
}
