/*
 * Connects views in the activity's window to fields of FightAgainstLandlordsActivity and sends
 * their clicks to its onViewClicked method, and later undoes that. The constructor finds each view
 * by resource id under one root view, checks that it exists and has the expected class, and stores
 * it on the activity. Each clickable view gets a DebouncingOnClickListener, which drops a repeat
 * click that arrives too soon after the last one. Each clickable view is also kept in a private
 * field here, so unbind can remove its listener. Call the constructor once after the content view
 * is set, and call unbind at most once, because a second call throws.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivavex.golf.R;
import com.brivavex.golf.weight.NumberAddSubtractLayout;

/**
 * Implements Unbinder, so the activity can hold this object and release every binding through a
 * single unbind call when its views go away.
 */
public class FightAgainstLandlordsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose onViewClicked handles every click. It becomes
   * null in unbind, and that is how a second unbind call is detected and rejected.
   */
  private FightAgainstLandlordsActivity target;

  /**
   * Keeps the back-button view only so unbind can remove its click listener. Each view... field
   * below does the same for one clickable view, so there is one field for every setOnClickListener
   * call in the constructor.
   */
  private View view7f0900bc;

  private View view7f090550;

  private View view7f090557;

  private View view7f09053b;

  private View view7f090575;

  private View view7f090568;

  private View view7f090696;

  private View view7f0908e6;

  private View view7f0900c7;

  private View view7f09019a;

  private View view7f09057d;

  private View view7f09012c;

  private View view7f09012d;

  private View view7f090564;

  private View view7f09052f;

  private View view7f09054b;

  private View view7f090562;

  private View view7f090534;

  private View view7f0905b4;

  private View view7f090507;

  private View view7f090600;

  private View view7f09058d;

  /**
   * Uses the window's decor view as the search root, so a view can be found anywhere in the
   * activity's window. The content view must already be set, or the first required lookup fails.
   */
  public FightAgainstLandlordsActivity_ViewBinding(FightAgainstLandlordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds every view in a fixed order against the given root. If any id is missing, or any view
   * has an unexpected class, an exception stops binding partway. The activity may then hold some
   * fields that are set while later ones stay unset.
   */
  public FightAgainstLandlordsActivity_ViewBinding(final FightAgainstLandlordsActivity target,
      View source) {
    this.target = target;

    // One local variable, reused for each clickable view. It holds the found view between the
    // lookup, the cast, the saved reference and the listener registration.
    View view;
    // findRequiredView throws if the id is missing under source. The quoted text names the field
    // and the handler method, and it is used only to build that failure message.
    view = Utils.findRequiredView(source, R.id.ball_game_back, "field 'ballGameBack' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws with the field description
    // if it is another class. The same view object is stored on the activity and kept in the field
    // below.
    target.ballGameBack = Utils.castView(view, R.id.ball_game_back, "field 'ballGameBack'", RelativeLayout.class);
    view7f0900bc = view;
    // The anonymous listener refers to the final target parameter, so every registered view keeps
    // a path back to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself to onViewClicked. Since all clickable views share this
        // one handler, telling them apart is left to onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no click handler are found and cast in a single call. The
    // same missing-view and wrong-class failures apply as for the clickable ones.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This row follows the same four steps as the back button: lookup, cast to the field, keep for
    // unbind, and register the shared debounced handler.
    view = Utils.findRequiredView(source, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting' and method 'onViewClicked'");
    target.rlInvalidholeSetting = Utils.castView(view, R.id.rl_invalidhole_setting, "field 'rlInvalidholeSetting'", RelativeLayout.class);
    view7f090550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInvalidholeSetting = Utils.findRequiredViewAsType(source, R.id.tv_invalidhole_setting, "field 'tvInvalidholeSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_number_participate, "field 'rlNumberParticipate' and method 'onViewClicked'");
    target.rlNumberParticipate = Utils.castView(view, R.id.rl_number_participate, "field 'rlNumberParticipate'", RelativeLayout.class);
    view7f090557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNumberParticipate = Utils.findRequiredViewAsType(source, R.id.iv_number_participate, "field 'ivNumberParticipate'", ImageView.class);
    target.tvNumberParticipate = Utils.findRequiredViewAsType(source, R.id.tv_number_participate, "field 'tvNumberParticipate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_classification, "field 'rlClassification' and method 'onViewClicked'");
    target.rlClassification = Utils.castView(view, R.id.rl_classification, "field 'rlClassification'", RelativeLayout.class);
    view7f09053b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivClassification = Utils.findRequiredViewAsType(source, R.id.iv_classification, "field 'ivClassification'", ImageView.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    target.rlThugsTitle = Utils.findRequiredViewAsType(source, R.id.rl_thugs_title, "field 'rlThugsTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_thugs, "field 'rlThugs' and method 'onViewClicked'");
    target.rlThugs = Utils.castView(view, R.id.rl_thugs, "field 'rlThugs'", RelativeLayout.class);
    view7f090575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvThugs = Utils.findRequiredViewAsType(source, R.id.tv_thugs, "field 'tvThugs'", TextView.class);
    target.rlScoringTitle = Utils.findRequiredViewAsType(source, R.id.rl_scoring_title, "field 'rlScoringTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_scoring, "field 'rlScoring' and method 'onViewClicked'");
    target.rlScoring = Utils.castView(view, R.id.rl_scoring, "field 'rlScoring'", RelativeLayout.class);
    view7f090568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivScoring = Utils.findRequiredViewAsType(source, R.id.iv_scoring, "field 'ivScoring'", ImageView.class);
    target.tvScoring = Utils.findRequiredViewAsType(source, R.id.tv_scoring, "field 'tvScoring'", TextView.class);
    // The resource id and the field name differ here. Lookup uses only the id, and the quoted
    // field name matters only if the lookup or cast fails.
    target.llOneTwoThreeBranch = Utils.findRequiredViewAsType(source, R.id.ont_two_three_branch, "field 'llOneTwoThreeBranch'", LinearLayout.class);
    target.ll8421 = Utils.findRequiredViewAsType(source, R.id.ll_8421, "field 'll8421'", LinearLayout.class);
    // From here through the buckle rows, several ids drop the rl_ prefix used elsewhere. Binding
    // relies only on each id matching the layout, not on any naming pattern.
    view = Utils.findRequiredView(source, R.id.total_number, "field 'totalNumber' and method 'onViewClicked'");
    target.totalNumber = Utils.castView(view, R.id.total_number, "field 'totalNumber'", RelativeLayout.class);
    view7f090696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTotalNumber = Utils.findRequiredViewAsType(source, R.id.iv_total_number, "field 'ivTotalNumber'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.worst_score, "field 'worstScore' and method 'onViewClicked'");
    target.worstScore = Utils.castView(view, R.id.worst_score, "field 'worstScore'", RelativeLayout.class);
    view7f0908e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWorstScore = Utils.findRequiredViewAsType(source, R.id.iv_worst_score, "field 'ivWorstScore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.best_results, "field 'bestResults' and method 'onViewClicked'");
    target.bestResults = Utils.castView(view, R.id.best_results, "field 'bestResults'", RelativeLayout.class);
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBestResults = Utils.findRequiredViewAsType(source, R.id.iv_best_results, "field 'ivBestResults'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.deduct_points_8421, "field 'deductPoints8421' and method 'onViewClicked'");
    target.deductPoints8421 = Utils.castView(view, R.id.deduct_points_8421, "field 'deductPoints8421'", RelativeLayout.class);
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDeductPoints8421 = Utils.findRequiredViewAsType(source, R.id.iv_deduct_points_8421, "field 'ivDeductPoints8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rod_hole_8421, "field 'rodHole8421' and method 'onViewClicked'");
    target.rodHole8421 = Utils.castView(view, R.id.rod_hole_8421, "field 'rodHole8421'", RelativeLayout.class);
    view7f09057d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRodHole8421 = Utils.findRequiredViewAsType(source, R.id.iv_rod_hole_8421, "field 'ivRodHole8421'", ImageView.class);
    target.tvRodHole8421 = Utils.findRequiredViewAsType(source, R.id.tv_rod_hole_8421, "field 'tvRodHole8421'", TextView.class);
    // The field names in these two rows use mixed underscores and capitals. The quoted
    // descriptions must match them exactly only so that error messages name the right field.
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Four_8421 = Utils.castView(view, R.id.buckle_one_plus_four_8421, "field 'buckleOne_plus_Four_8421'", RelativeLayout.class);
    view7f09012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivbuckleOne_plus_Four_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_four_8421, "field 'ivbuckleOne_plus_Four_8421'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421' and method 'onViewClicked'");
    target.buckleOne_plus_Two_8421 = Utils.castView(view, R.id.buckle_one_plus_two_8421, "field 'buckleOne_plus_Two_8421'", RelativeLayout.class);
    view7f09012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivbuckleOne_plus_Two_8421 = Utils.findRequiredViewAsType(source, R.id.iv_buckle_one_plus_two_8421, "field 'ivbuckleOne_plus_Two_8421'", ImageView.class);
    target.rlRewardTitle = Utils.findRequiredViewAsType(source, R.id.rl_reward_title, "field 'rlRewardTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_reward, "field 'rlReward' and method 'onViewClicked'");
    target.rlReward = Utils.castView(view, R.id.rl_reward, "field 'rlReward'", RelativeLayout.class);
    view7f090564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReward = Utils.findRequiredViewAsType(source, R.id.iv_reward, "field 'ivReward'", ImageView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_adit, "field 'rlAdit' and method 'onViewClicked'");
    target.rlAdit = Utils.castView(view, R.id.rl_adit, "field 'rlAdit'", RelativeLayout.class);
    view7f09052f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdit = Utils.findRequiredViewAsType(source, R.id.iv_adit, "field 'ivAdit'", ImageView.class);
    target.tvAdit = Utils.findRequiredViewAsType(source, R.id.tv_adit, "field 'tvAdit'", TextView.class);
    target.rlHoleclosingTitle = Utils.findRequiredViewAsType(source, R.id.rl_holeclosing_title, "field 'rlHoleclosingTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_holeclosing, "field 'rlHoleclosing' and method 'onViewClicked'");
    target.rlHoleclosing = Utils.castView(view, R.id.rl_holeclosing, "field 'rlHoleclosing'", RelativeLayout.class);
    view7f09054b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHoleclosing = Utils.findRequiredViewAsType(source, R.id.iv_holeclosing, "field 'ivHoleclosing'", ImageView.class);
    target.tvHoleclosing = Utils.findRequiredViewAsType(source, R.id.tv_holeclosing, "field 'tvHoleclosing'", TextView.class);
    target.rlRemainingaditTitle = Utils.findRequiredViewAsType(source, R.id.rl_remainingadit_title, "field 'rlRemainingaditTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_remainingadit, "field 'rlRemainingadit' and method 'onViewClicked'");
    target.rlRemainingadit = Utils.castView(view, R.id.rl_remainingadit, "field 'rlRemainingadit'", RelativeLayout.class);
    view7f090562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRemainingadit = Utils.findRequiredViewAsType(source, R.id.iv_remainingadit, "field 'ivRemainingadit'", ImageView.class);
    target.tvRemainingadit = Utils.findRequiredViewAsType(source, R.id.tv_remainingadit, "field 'tvRemainingadit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_baodong, "field 'rlBaoDong' and method 'onViewClicked'");
    target.rlBaoDong = Utils.castView(view, R.id.rl_baodong, "field 'rlBaoDong'", RelativeLayout.class);
    view7f090534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBaoDong = Utils.findRequiredViewAsType(source, R.id.iv_baodong, "field 'ivBaoDong'", ImageView.class);
    target.tvBaoDong = Utils.findRequiredViewAsType(source, R.id.tv_baodong, "field 'tvBaoDong'", TextView.class);
    // The layout must declare the custom NumberAddSubtractLayout class at this id, because a plain
    // view of another class fails the cast. It gets no click listener here, so it handles its own
    // input.
    target.addSubButton = Utils.findRequiredViewAsType(source, R.id.number_addsubtract_button_custom, "field 'addSubButton'", NumberAddSubtractLayout.class);
    // The save control is a TextView rather than a RelativeLayout, so the cast targets TextView.
    // Its clicks still go to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sava, "field 'tvSava' and method 'onViewClicked'");
    target.tvSava = Utils.castView(view, R.id.tv_sava, "field 'tvSava'", TextView.class);
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The random-sorting control is also a TextView bound with the same debounced handler.
    view = Utils.findRequiredView(source, R.id.random_sorting, "field 'randomSorting' and method 'onViewClicked'");
    target.randomSorting = Utils.castView(view, R.id.random_sorting, "field 'randomSorting'", TextView.class);
    view7f090507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.smallRay, "field 'smallRay' and method 'onViewClicked'");
    target.smallRay = Utils.castView(view, R.id.smallRay, "field 'smallRay'", RelativeLayout.class);
    view7f090600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smallimg = Utils.findRequiredViewAsType(source, R.id.smallimg, "field 'smallimg'", ImageView.class);
    // This view gets only a click handler and no activity field. The description therefore names
    // just the method, and the binder's own field is the only reference that lets unbind detach
    // it.
    view = Utils.findRequiredView(source, R.id.rule, "method 'onViewClicked'");
    view7f09058d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. Afterwards the activity's bound fields are null
   * and no bound view calls back into the activity.
   */
  @Override
  public void unbind() {
    // Copies the field to a local first, because the field is cleared before the activity's
    // members are nulled through the local.
    FightAgainstLandlordsActivity target = this.target;
    // Rejects a second unbind. After the first call target is null, and continuing would
    // dereference null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the rest of the work, so even a failure later in this method
    // leaves the binder marked as already unbound.
    this.target = null;

    // Nulls every activity field the constructor assigned, in the same order. The activity then
    // stops holding views after they are released, and code that reads these fields later sees
    // null.
    target.ballGameBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.rlInvalidholeSetting = null;
    target.tvInvalidholeSetting = null;
    target.rlNumberParticipate = null;
    target.ivNumberParticipate = null;
    target.tvNumberParticipate = null;
    target.rlClassification = null;
    target.ivClassification = null;
    target.tvClassification = null;
    target.rlThugsTitle = null;
    target.rlThugs = null;
    target.tvThugs = null;
    target.rlScoringTitle = null;
    target.rlScoring = null;
    target.ivScoring = null;
    target.tvScoring = null;
    target.llOneTwoThreeBranch = null;
    target.ll8421 = null;
    target.totalNumber = null;
    target.ivTotalNumber = null;
    target.worstScore = null;
    target.ivWorstScore = null;
    target.bestResults = null;
    target.ivBestResults = null;
    target.deductPoints8421 = null;
    target.ivDeductPoints8421 = null;
    target.rodHole8421 = null;
    target.ivRodHole8421 = null;
    target.tvRodHole8421 = null;
    target.buckleOne_plus_Four_8421 = null;
    target.ivbuckleOne_plus_Four_8421 = null;
    target.buckleOne_plus_Two_8421 = null;
    target.ivbuckleOne_plus_Two_8421 = null;
    target.rlRewardTitle = null;
    target.rlReward = null;
    target.ivReward = null;
    target.tvReward = null;
    target.rlAdit = null;
    target.ivAdit = null;
    target.tvAdit = null;
    target.rlHoleclosingTitle = null;
    target.rlHoleclosing = null;
    target.ivHoleclosing = null;
    target.tvHoleclosing = null;
    target.rlRemainingaditTitle = null;
    target.rlRemainingadit = null;
    target.ivRemainingadit = null;
    target.tvRemainingadit = null;
    target.rlBaoDong = null;
    target.ivBaoDong = null;
    target.tvBaoDong = null;
    target.addSubButton = null;
    target.tvSava = null;
    target.randomSorting = null;
    target.smallRay = null;
    target.smallimg = null;

    // Removes each listener before dropping the stored view. The anonymous listeners capture the
    // activity, so leaving them in place would keep a path from these views back to it.
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f090550.setOnClickListener(null);
    view7f090550 = null;
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
    view7f09053b.setOnClickListener(null);
    view7f09053b = null;
    view7f090575.setOnClickListener(null);
    view7f090575 = null;
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f090696.setOnClickListener(null);
    view7f090696 = null;
    view7f0908e6.setOnClickListener(null);
    view7f0908e6 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f09057d.setOnClickListener(null);
    view7f09057d = null;
    view7f09012c.setOnClickListener(null);
    view7f09012c = null;
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
    view7f09052f.setOnClickListener(null);
    view7f09052f = null;
    view7f09054b.setOnClickListener(null);
    view7f09054b = null;
    view7f090562.setOnClickListener(null);
    view7f090562 = null;
    view7f090534.setOnClickListener(null);
    view7f090534 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f090507.setOnClickListener(null);
    view7f090507 = null;
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
    // This view has no activity field, so it is only detached here. After this line the binder
    // holds no views and no activity.
    view7f09058d.setOnClickListener(null);
    view7f09058d = null;
  }
}
