/*
 * ButterKnife binder for GameResultsActivity. It resolves the title bar, two text views, the
 * integral card and the recycler view, assigns them to the activity's fields, and routes
 * integral-card clicks to onViewClicked. unbind clears the fields, detaches the click listener,
 * and may run only once per binder.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;

public class GameResultsActivity_ViewBinding implements Unbinder {
  private GameResultsActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the click listener after the
   * target's fields are nulled.
   */
  private View integralCardView;

  public GameResultsActivity_ViewBinding(GameResultsActivity target) {
    // Searches from the window's decor view, which finds the views only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public GameResultsActivity_ViewBinding(final GameResultsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_ball_game_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tee_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.integralCard, "field 'integralCard' and method 'onViewClicked'");
    target.integralCard = Utils.castView(view, R.id.integralCard, "field 'integralCard'", TextView.class);
    integralCardView = view;
    // DebouncingOnClickListener filters out clicks repeated in quick succession before passing the
    // clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GameResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second unbind call throws above instead of clearing the
    // fields twice.
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvTime = null;
    target.integralCard = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    integralCardView.setOnClickListener(null);
    integralCardView = null;
  }
}
