/*
 * Connects PKRuleActivity's four view fields to views in the layout and routes taps on the back
 * and skip views to onViewClicked through debounced listeners. The two clickable views are kept so
 * that unbind can detach their listeners and null the activity's fields.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class PKRuleActivity_ViewBinding implements Unbinder {
  private PKRuleActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view2131296444;

  private View view2131297787;

  /**
   * Searches for the ids under the window's decor view.
   */
  public PKRuleActivity_ViewBinding(PKRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PKRuleActivity_ViewBinding(final PKRuleActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id fails here, and the description names the field and method
    // involved.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewTop = Utils.findRequiredViewAsType(source, R.id.view_top, "field 'viewTop'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PKRuleActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ballGameBack = null;
    target.viewTop = null;
    target.recyclerView = null;
    target.skip = null;

    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
  }
}
