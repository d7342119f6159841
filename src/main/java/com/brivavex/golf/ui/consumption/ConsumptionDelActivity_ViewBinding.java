/*
 * Connects each @BindView field of ConsumptionDelActivity to its view and later clears them again.
 * The one-argument constructor searches the activity window's decor view; the two-argument one
 * accepts any root view. Every lookup goes through Utils.findRequiredViewAsType, which throws when
 * an id is missing or its view has a different type. unbind sets all the fields back to null and
 * may run only once.
 */
package com.brivavex.golf.ui.consumption;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;

/**
 * 消费详情
 */
public class ConsumptionDelActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null here marks the bindings as already cleared.
   */
  private ConsumptionDelActivity target;

  public ConsumptionDelActivity_ViewBinding(ConsumptionDelActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumptionDelActivity_ViewBinding(ConsumptionDelActivity target, View source) {
    this.target = target;

    // If R.id.title_bar were absent from the layout or were not a TitleBar, this call would fail
    // at once, and the quoted "field 'title_bar'" text would name the field in the error.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    target.order_adder = Utils.findRequiredViewAsType(source, R.id.order_adder, "field 'order_adder'", TextView.class);
    target.order_from = Utils.findRequiredViewAsType(source, R.id.order_from, "field 'order_from'", TextView.class);
    target.order_pic = Utils.findRequiredViewAsType(source, R.id.order_pic, "field 'order_pic'", TextView.class);
    target.order_type = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'order_type'", TextView.class);
    target.consumption_name = Utils.findRequiredViewAsType(source, R.id.consumption_name, "field 'consumption_name'", TextView.class);
    target.passpor = Utils.findRequiredViewAsType(source, R.id.passpor, "field 'passpor'", TextView.class);
    target.ball_recyclerview = Utils.findRequiredViewAsType(source, R.id.ball_recyclerview, "field 'ball_recyclerview'", RecyclerView.class);
    target.ka_num = Utils.findRequiredViewAsType(source, R.id.ka_num, "field 'ka_num'", TextView.class);
    target.alii_pic = Utils.findRequiredViewAsType(source, R.id.alii_pic, "field 'alii_pic'", TextView.class);
    target.dai_pay_consm_recyclerview = Utils.findRequiredViewAsType(source, R.id.dai_pay_consm_recyclerview, "field 'dai_pay_consm_recyclerview'", RecyclerView.class);
    target.dai_pay_recyclerview = Utils.findRequiredViewAsType(source, R.id.dai_pay_recyclerview, "field 'dai_pay_recyclerview'", RecyclerView.class);
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
    target.dai_pai_behalf_pic = Utils.findRequiredViewAsType(source, R.id.dai_pai_behalf_pic, "field 'dai_pai_behalf_pic'", TextView.class);
    target.dai_pai_pic = Utils.findRequiredViewAsType(source, R.id.dai_pai_pic, "field 'dai_pai_pic'", TextView.class);
    target.day_pay_lay = Utils.findRequiredViewAsType(source, R.id.day_pay_lay, "field 'day_pay_lay'", LinearLayout.class);
    target.day_pay_behalf_lay = Utils.findRequiredViewAsType(source, R.id.day_pay_behalf_lay, "field 'day_pay_behalf_lay'", LinearLayout.class);
    // onSlipInfoSuccess and the click toggle set up in initView both use discount_ray and
    // discountRcy, so both must be bound before either runs.
    target.discount_ray = Utils.findRequiredViewAsType(source, R.id.discount_ray, "field 'discount_ray'", RelativeLayout.class);
    target.discountRcy = Utils.findRequiredViewAsType(source, R.id.discount_rcy, "field 'discountRcy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConsumptionDelActivity target = this.target;
    // A second call to unbind throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call reaches the check above instead of
    // touching the activity again.
    this.target = null;

    // After this, every view field on the activity is null, so no callback that writes to views
    // may run once unbind has finished.
    target.title_bar = null;
    target.order_num = null;
    target.order_time = null;
    target.order_adder = null;
    target.order_from = null;
    target.order_pic = null;
    target.order_type = null;
    target.consumption_name = null;
    target.passpor = null;
    target.ball_recyclerview = null;
    target.ka_num = null;
    target.alii_pic = null;
    target.dai_pay_consm_recyclerview = null;
    target.dai_pay_recyclerview = null;
    target.confirmTv = null;
    target.dai_pai_behalf_pic = null;
    target.dai_pai_pic = null;
    target.day_pay_lay = null;
    target.day_pay_behalf_lay = null;
    target.discount_ray = null;
    target.discountRcy = null;
  }
}
