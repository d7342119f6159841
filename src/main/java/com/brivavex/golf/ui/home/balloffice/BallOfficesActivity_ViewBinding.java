/*
 * Connects BallOfficesActivity to its layout by looking up nine views by id and storing each in
 * the activity's matching field, with no click listeners. The activity attaches its own listeners
 * in initView, which dereferences these fields, so binding must happen before that runs. unbind
 * clears the fields and throws if it is called a second time.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BallOfficesActivity_ViewBinding implements Unbinder {
  private BallOfficesActivity target;

  public BallOfficesActivity_ViewBinding(BallOfficesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has a different type, naming the field in
   * the message, so a layout change shows up at bind time rather than as a later null.
   */
  public BallOfficesActivity_ViewBinding(BallOfficesActivity target, View source) {
    this.target = target;

    target.ballgameBack = Utils.findRequiredViewAsType(source, R.id.ball_game_back, "field 'ballgameBack'", RelativeLayout.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.sava = Utils.findRequiredViewAsType(source, R.id.save, "field 'sava'", TextView.class);
    target.rvBallOffice = Utils.findRequiredViewAsType(source, R.id.rv_ball_office, "field 'rvBallOffice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'nodata'", RelativeLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bomRay = Utils.findRequiredViewAsType(source, R.id.bom_ray, "field 'bomRay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BallOfficesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree, so the activity must
    // not use them after unbind.
    target.ballgameBack = null;
    target.tvMore = null;
    target.sava = null;
    target.rvBallOffice = null;
    target.refreshLayout = null;
    target.nodata = null;
    target.emptyImg = null;
    target.title = null;
    target.bomRay = null;
  }
}
