/*
 * Binds the history screen's views to its fields by id and clears them again on unbind. The
 * two-argument constructor looks up each view in the given root and assigns it to the activity's
 * field. unbind nulls all six fields and can run only once.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryBallOfficeActivity_ViewBinding implements Unbinder {
    private HistoryBallOfficeActivity target;

    public HistoryBallOfficeActivity_ViewBinding(HistoryBallOfficeActivity target) {
        // Uses the window's decor view as the root, so every id below is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public HistoryBallOfficeActivity_ViewBinding(HistoryBallOfficeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or is not of the given type. The
        // quoted field name appears in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rvBallOffice = Utils.findRequiredViewAsType(source, R.id.rv_ball_office, "field 'rvBallOffice'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.nodata = Utils.findRequiredViewAsType(source, R.id.rl_not_data, "field 'nodata'", RelativeLayout.class);
        target.noTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'noTitle'", TextView.class);
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        HistoryBallOfficeActivity target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvBallOffice = null;
        target.refreshLayout = null;
        target.nodata = null;
        target.noTitle = null;
        target.emptyImg = null;
    }
}
