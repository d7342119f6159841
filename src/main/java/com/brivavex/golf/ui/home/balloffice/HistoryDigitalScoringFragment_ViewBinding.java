/*
 * Looks up eight views by id under the given root and stores them in
 * HistoryDigitalScoringFragment's fields; unbind sets each field to null and clears the stored
 * target.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class HistoryDigitalScoringFragment_ViewBinding implements Unbinder {
  private HistoryDigitalScoringFragment target;

  public HistoryDigitalScoringFragment_ViewBinding(HistoryDigitalScoringFragment target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to have the stated class; for example, rl_view
    // must be a LinearLayout or the constructor throws, and the quoted field name appears in that
    // error.
    target.rvDigitalScoringCenter = Utils.findRequiredViewAsType(source, R.id.rv_scoring_center, "field 'rvDigitalScoringCenter'", RecyclerView.class);
    target.rvDigitalScoringPK = Utils.findRequiredViewAsType(source, R.id.rv_scoring_pk, "field 'rvDigitalScoringPK'", RecyclerView.class);
    target.llTopContent = Utils.findRequiredViewAsType(source, R.id.ll_scorecard_top_content, "field 'llTopContent'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ball_game_name, "field 'tvName'", TextView.class);
    target.tvTeeTime = Utils.findRequiredViewAsType(source, R.id.tee_time, "field 'tvTeeTime'", TextView.class);
    target.tvPkTitle = Utils.findRequiredViewAsType(source, R.id.tv_pk_title, "field 'tvPkTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryDigitalScoringFragment target = this.target;
    // Calling unbind again after it has run throws IllegalStateException, because target is
    // cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping references to these views once they are
    // unbound.
    target.rvDigitalScoringCenter = null;
    target.rvDigitalScoringPK = null;
    target.llTopContent = null;
    target.tvName = null;
    target.tvTeeTime = null;
    target.tvPkTitle = null;
    target.llContent = null;
    target.rlView = null;
  }
}
