/*
 * Binds the views of the booking-information screen to fields of AddBookingInformationActivity,
 * and sends clicks on eight of them to the activity's single onViewClicked method. The constructor
 * looks up each view by resource id under a root view and casts it to the field's type. For each
 * clickable view it also keeps a plain View reference in this class and attaches a debouncing
 * click listener. unbind may run only once, after construction: it clears the activity's view
 * fields, then detaches the listeners through the kept references.
 */
package com.brivavex.golf.ui.home.ballgame;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.brivavex.golf.weight.LimitEditText;

public class AddBookingInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes this field the marker that bindings were already cleared.
   */
  private AddBookingInformationActivity target;

  /**
   * This and the other View fields below keep the clickable views, so unbind can still remove
   * their listeners after it has nulled the activity's typed fields.
   */
  private View ballGameBackView;

  private View rlNumberPersonsView;

  private View rlSexView;

  private View rlSex1View;

  private View rlSex2View;

  private View rlSex3View;

  private View previewView;

  private View inviteWeixinView;

  public AddBookingInformationActivity_ViewBinding(AddBookingInformationActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window. The activity's layout must already be set when this runs, or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddBookingInformationActivity_ViewBinding(final AddBookingInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source. The description string is only
    // used to name the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    // The cast is a separate step so the same view can be kept untyped in ballGameBackView. A
    // layout element of the wrong class makes castView throw.
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    ballGameBackView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before its re-enable
    // step has run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every bound listener calls this same method, so onViewClicked must tell the views apart
        // by clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The resource id name (time) differs from the field name, so renaming one does not rename the
    // other.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'tvTime'", TextView.class);
    target.tvTimeHoles = Utils.findRequiredViewAsType(source, R.id.time_holes, "field 'tvTimeHoles'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_number_persons, "field 'rlNumberPersons' and method 'onViewClicked'");
    target.rlNumberPersons = Utils.castView(view, R.id.rl_number_persons, "field 'rlNumberPersons'", RelativeLayout.class);
    rlNumberPersonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivNumberPersons = Utils.findRequiredViewAsType(source, R.id.iv_number_persons, "field 'ivNumberPersons'", ImageView.class);
    target.tvNumberPersons = Utils.findRequiredViewAsType(source, R.id.tv_number_persons, "field 'tvNumberPersons'", TextView.class);
    // The sex row for the first person. The rows with suffixes 1 to 3 repeat the same pattern of
    // clickable row, icon, label, name and phone for each extra person.
    view = Utils.findRequiredView(source, R.id.rl_sex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rl_sex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // Although its name starts with tv, this field is bound as a LimitEditText, so the layout
    // element must be that class or a subclass of it.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", LimitEditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    // llName1, llName2 and llName3 are the containers for the three repeated person blocks. They
    // are bound as LinearLayout, but no listener is attached to them.
    target.llName1 = Utils.findRequiredViewAsType(source, R.id.ll_name1, "field 'llName1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sex1, "field 'rlSex1' and method 'onViewClicked'");
    target.rlSex1 = Utils.castView(view, R.id.rl_sex1, "field 'rlSex1'", RelativeLayout.class);
    rlSex1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSex1 = Utils.findRequiredViewAsType(source, R.id.iv_sex1, "field 'ivSex1'", ImageView.class);
    target.tvSex1 = Utils.findRequiredViewAsType(source, R.id.tv_sex1, "field 'tvSex1'", TextView.class);
    target.edName1 = Utils.findRequiredViewAsType(source, R.id.ed_name1, "field 'edName1'", LimitEditText.class);
    target.edPhone1 = Utils.findRequiredViewAsType(source, R.id.ed_phone1, "field 'edPhone1'", EditText.class);
    target.llName2 = Utils.findRequiredViewAsType(source, R.id.ll_name2, "field 'llName2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sex2, "field 'rlSex2' and method 'onViewClicked'");
    target.rlSex2 = Utils.castView(view, R.id.rl_sex2, "field 'rlSex2'", RelativeLayout.class);
    rlSex2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSex2 = Utils.findRequiredViewAsType(source, R.id.iv_sex2, "field 'ivSex2'", ImageView.class);
    target.tvSex2 = Utils.findRequiredViewAsType(source, R.id.tv_sex2, "field 'tvSex2'", TextView.class);
    target.edName2 = Utils.findRequiredViewAsType(source, R.id.ed_name2, "field 'edName2'", LimitEditText.class);
    target.edPhone2 = Utils.findRequiredViewAsType(source, R.id.ed_phone2, "field 'edPhone2'", EditText.class);
    target.llName3 = Utils.findRequiredViewAsType(source, R.id.ll_name3, "field 'llName3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sex3, "field 'rlSex3' and method 'onViewClicked'");
    target.rlSex3 = Utils.castView(view, R.id.rl_sex3, "field 'rlSex3'", RelativeLayout.class);
    rlSex3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivSex3 = Utils.findRequiredViewAsType(source, R.id.iv_sex3, "field 'ivSex3'", ImageView.class);
    target.tvSex3 = Utils.findRequiredViewAsType(source, R.id.tv_sex3, "field 'tvSex3'", TextView.class);
    target.edName3 = Utils.findRequiredViewAsType(source, R.id.ed_name3, "field 'edName3'", LimitEditText.class);
    target.edPhone3 = Utils.findRequiredViewAsType(source, R.id.ed_phone3, "field 'edPhone3'", EditText.class);
    target.edRemarks = Utils.findRequiredViewAsType(source, R.id.ed_remarks, "field 'edRemarks'", EditText.class);
    // preview and inviteWeixin are the last two clickable views, and they go to the same handler
    // as the rows.
    view = Utils.findRequiredView(source, R.id.preview, "field 'preview' and method 'onViewClicked'");
    target.preview = Utils.castView(view, R.id.preview, "field 'preview'", TextView.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_weixin, "field 'inviteWeixin' and method 'onViewClicked'");
    target.inviteWeixin = Utils.castView(view, R.id.invite_weixin, "field 'inviteWeixin'", TextView.class);
    inviteWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local variable first, so the fields can still be cleared after
    // this.target is set to null.
    AddBookingInformationActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing anything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be collected once the activity stops using
    // them. Any code that reads these fields after unbind sees null.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvTimeHoles = null;
    target.rlNumberPersons = null;
    target.ivNumberPersons = null;
    target.tvNumberPersons = null;
    target.rlSex = null;
    target.ivSex = null;
    target.tvSex = null;
    target.tvUserName = null;
    target.edPhone = null;
    target.llName1 = null;
    target.rlSex1 = null;
    target.ivSex1 = null;
    target.tvSex1 = null;
    target.edName1 = null;
    target.edPhone1 = null;
    target.llName2 = null;
    target.rlSex2 = null;
    target.ivSex2 = null;
    target.tvSex2 = null;
    target.edName2 = null;
    target.edPhone2 = null;
    target.llName3 = null;
    target.rlSex3 = null;
    target.ivSex3 = null;
    target.tvSex3 = null;
    target.edName3 = null;
    target.edPhone3 = null;
    target.edRemarks = null;
    target.preview = null;
    target.inviteWeixin = null;

    // The anonymous listeners capture the final target, so leaving them on the views would keep
    // the activity reachable from each view. The kept View references make this removal possible
    // after the typed fields are gone.
    ballGameBackView.setOnClickListener(null);
    ballGameBackView = null;
    rlNumberPersonsView.setOnClickListener(null);
    rlNumberPersonsView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlSex1View.setOnClickListener(null);
    rlSex1View = null;
    rlSex2View.setOnClickListener(null);
    rlSex2View = null;
    rlSex3View.setOnClickListener(null);
    rlSex3View = null;
    previewView.setOnClickListener(null);
    previewView = null;
    inviteWeixinView.setOnClickListener(null);
    inviteWeixinView = null;
  }
}
