/*
 * Connects HistoryBallOfficeFragment's list, refresh layout, empty view and empty-view title to
 * the views with matching ids under the given root, and sets those fields back to null on unbind.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryBallOfficeFragment_ViewBinding implements Unbinder {
  private HistoryBallOfficeFragment target;

  public HistoryBallOfficeFragment_ViewBinding(HistoryBallOfficeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted field name is used in that error.
    target.rvBallOffice = Utils.findRequiredViewAsType(source, R.id.rv_ball_office, "field 'rvBallOffice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'nodata'", RelativeLayout.class);
    target.noTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'noTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryBallOfficeFragment target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBallOffice = null;
    target.refreshLayout = null;
    target.nodata = null;
    target.noTitle = null;
  }
}
