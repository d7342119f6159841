/*
 * Binds the views of a LetRodActivity layout into the activity's fields and sends clicks on eleven
 * of them to the activity's single onViewClicked(View) handler. The constructor looks up each view
 * by id under a root view and casts it to its declared widget type. For every clickable view it
 * also keeps its own reference. Those references let unbind(), which may run only once, clear all
 * twenty activity fields and still detach every click listener afterwards.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;

public class LetRodActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind() runs, and a null value is what marks the
   * bindings as already cleared.
   */
  private LetRodActivity target;

  /**
   * This field and the ten View fields after it each keep one view that received a click listener,
   * so unbind() can still reach those views after it has nulled the matching activity fields.
   */
  private View view2131296444;

  private View view2131297943;

  private View view2131297465;

  private View view2131297466;

  private View view2131296515;

  private View view2131296522;

  private View view2131296516;

  private View view2131296523;

  private View view2131296517;

  private View view2131296524;

  private View view2131297836;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the first required lookup fails.
   */
  public LetRodActivity_ViewBinding(LetRodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom; if a required view is absent or of the wrong type, an exception
   * stops it part way, leaving the fields assigned before that point set and their listeners
   * attached.
   */
  public LetRodActivity_ViewBinding(final LetRodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when no view with this id exists under source;
    // the description string only feeds that message, naming the field and method the view was
    // needed for.
    view = Utils.findRequiredView(source, R.id.ballGame_Back, "field 'ballGameBack' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws IllegalStateException if
    // the layout gives it another type.
    target.ballGameBack = Utils.castView(view, R.id.ballGame_Back, "field 'ballGameBack'", RelativeLayout.class);
    view2131296444 = view;
    // DebouncingOnClickListener ignores a click that comes in while an earlier click is still
    // being handled, so a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here calls the same onViewClicked, so the activity has to tell the eleven
        // views apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and cast in one call and get no View field in this
    // binding, since unbind() only needs to null them on the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewRodhole = Utils.findRequiredViewAsType(source, R.id.recyclerView_rodhole, "field 'recyclerViewRodhole'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.total_rod, "field 'totalRod' and method 'onViewClicked'");
    target.totalRod = Utils.castView(view, R.id.total_rod, "field 'totalRod'", RelativeLayout.class);
    view2131297943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTotalRod = Utils.findRequiredViewAsType(source, R.id.iv_total_rod, "field 'ivTotalRod'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pa_bird_eagle, "field 'paBirdEagle' and method 'onViewClicked'");
    target.paBirdEagle = Utils.castView(view, R.id.pa_bird_eagle, "field 'paBirdEagle'", RelativeLayout.class);
    view2131297465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivPaBirdEagle = Utils.findRequiredViewAsType(source, R.id.iv_pa_bird_eagle, "field 'ivPaBirdEagle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pa_eagle, "field 'paEagle' and method 'onViewClicked'");
    target.paEagle = Utils.castView(view, R.id.pa_eagle, "field 'paEagle'", RelativeLayout.class);
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivEagle = Utils.findRequiredViewAsType(source, R.id.iv_eagle, "field 'ivEagle'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The minus, input and plus triples for etInput, etInput4 and etInput5 are bound alike: both
    // buttons are clickable TextViews sharing the one handler, while the EditText between them
    // gets no listener here.
    view = Utils.findRequiredView(source, R.id.btn_minus, "field 'btnMinus' and method 'onViewClicked'");
    target.btnMinus = Utils.castView(view, R.id.btn_minus, "field 'btnMinus'", TextView.class);
    view2131296515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_plus, "field 'btnPlus' and method 'onViewClicked'");
    target.btnPlus = Utils.castView(view, R.id.btn_plus, "field 'btnPlus'", TextView.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_minus_4, "field 'btnMinus4' and method 'onViewClicked'");
    target.btnMinus4 = Utils.castView(view, R.id.btn_minus_4, "field 'btnMinus4'", TextView.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInput4 = Utils.findRequiredViewAsType(source, R.id.et_input_4, "field 'etInput4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_plus_4, "field 'btnPlus4' and method 'onViewClicked'");
    target.btnPlus4 = Utils.castView(view, R.id.btn_plus_4, "field 'btnPlus4'", TextView.class);
    view2131296523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_minus_5, "field 'btnMinus5' and method 'onViewClicked'");
    target.btnMinus5 = Utils.castView(view, R.id.btn_minus_5, "field 'btnMinus5'", TextView.class);
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etInput5 = Utils.findRequiredViewAsType(source, R.id.et_input_5, "field 'etInput5'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_plus_5, "field 'btnPlus5' and method 'onViewClicked'");
    target.btnPlus5 = Utils.castView(view, R.id.btn_plus_5, "field 'btnPlus5'", TextView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    view2131297836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May be called at most once per binding; a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    LetRodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty view fields on the activity so it no longer refers to the views; activity
    // code that reads them after unbinding will see null.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerViewRodhole = null;
    target.totalRod = null;
    target.ivTotalRod = null;
    target.paBirdEagle = null;
    target.ivPaBirdEagle = null;
    target.paEagle = null;
    target.ivEagle = null;
    target.recyclerView = null;
    target.btnMinus = null;
    target.etInput = null;
    target.btnPlus = null;
    target.btnMinus4 = null;
    target.etInput4 = null;
    target.btnPlus4 = null;
    target.btnMinus5 = null;
    target.etInput5 = null;
    target.btnPlus5 = null;
    target.submit = null;

    // Each anonymous listener captures target, so removing it from its view, and then dropping
    // this binding's reference to that view, leaves no path from the views back to the activity
    // through this binding.
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131297943.setOnClickListener(null);
    view2131297943 = null;
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131296515.setOnClickListener(null);
    view2131296515 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131297836.setOnClickListener(null);
    view2131297836 = null;
  }
}
