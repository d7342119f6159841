/*
 * Connects SynchronousDataActivity to its layout. The constructor looks up each annotated view by
 * id, stores it in the activity's field and routes clicks on the save view to onViewClicked.
 * unbind undoes this by clearing the fields and the listener.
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

public class SynchronousDataActivity_ViewBinding implements Unbinder {
  private SynchronousDataActivity target;

  private View savaView;

  public SynchronousDataActivity_ViewBinding(SynchronousDataActivity target) {
    // Uses the window's decor view as the search root, so this constructor needs setContentView to
    // have run already.
    this(target, target.getWindow().getDecorView());
  }

  public SynchronousDataActivity_ViewBinding(SynchronousDataActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes this throw at once, naming the field in
    // the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.nallGameName = Utils.findRequiredViewAsType(source, R.id.tv_ball_game_name, "field 'nallGameName'", TextView.class);
    target.ballGameType = Utils.findRequiredViewAsType(source, R.id.ball_office_type, "field 'ballGameType'", TextView.class);
    target.teeTime = Utils.findRequiredViewAsType(source, R.id.tv_tee_time_value, "field 'teeTime'", TextView.class);
    target.chilserName = Utils.findRequiredViewAsType(source, R.id.tv_ball_children_value, "field 'chilserName'", TextView.class);
    target.ballCar = Utils.findRequiredViewAsType(source, R.id.tv_ball_car_value, "field 'ballCar'", TextView.class);
    target.toolkitValue = Utils.findRequiredViewAsType(source, R.id.tv_toolkit_value, "field 'toolkitValue'", TextView.class);
    target.recyclerViewUser = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'recyclerViewUser'", RecyclerView.class);
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'recyclerViewDate'", RecyclerView.class);
    // The save view is kept in savaView as well, so its listener can still be removed after the
    // activity's field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_sava, "field 'sava' and method 'onViewClicked'");
    target.sava = Utils.castView(view, R.id.tv_sava, "field 'sava'", TextView.class);
    savaView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a quick double tap sends one save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SynchronousDataActivity target = this.target;
    // A second call fails here because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.nallGameName = null;
    target.ballGameType = null;
    target.teeTime = null;
    target.chilserName = null;
    target.ballCar = null;
    target.toolkitValue = null;
    target.recyclerViewUser = null;
    target.recyclerViewDate = null;
    target.sava = null;

    savaView.setOnClickListener(null);
    savaView = null;
  }
}
