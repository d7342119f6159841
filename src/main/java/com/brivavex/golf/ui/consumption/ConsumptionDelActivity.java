/*
 * Shows the details of one consumption slip and lets the user confirm it. initView reads the slip
 * ids from the launching intent and asks DiscountPresenter for the slip info. onSlipInfoSuccess
 * then fills the header, the coupon list, the golfer's own orders and the pay-behalf and payer
 * blocks from that one response. The confirm button sends a confirm request with the same ids; on
 * success onConfirmConsumptionSuccess posts an EventBus message carrying the "from" extra and
 * closes the screen. Only these two callbacks do any work; showLoading, hideLoading,
 * onSlipsListSuccess and onDiscountSuccess are empty.
 */
package com.brivavex.golf.ui.consumption;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.ConsumptionOrderTypeAdapter;
import com.brivavex.golf.adapter.DayPayInfoAdapter;
import com.brivavex.golf.adapter.DayPayInfoBehalfAdapter;
import com.brivavex.golf.adapter.DiscountInfoListAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.DiscountBean;
import com.brivavex.golf.bean.SilpListBean;
import com.brivavex.golf.bean.SlipInfoBean;
import com.brivavex.golf.contract.DiscountContract;
import com.brivavex.golf.presenter.DiscountPresenter;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class ConsumptionDelActivity extends BaseMvpActivity<DiscountPresenter> implements DiscountContract.View {

    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.order_time)
    TextView order_time;
    @BindView(R.id.order_adder)
    TextView order_adder;
    @BindView(R.id.order_from)
    TextView order_from;
    @BindView(R.id.order_pic)
    TextView order_pic;
    @BindView(R.id.order_type)
    TextView order_type;
    @BindView(R.id.consumption_name)
    TextView consumption_name;
    @BindView(R.id.passpor)
    TextView passpor;
    @BindView(R.id.ball_recyclerview)
    RecyclerView ball_recyclerview;

    @BindView(R.id.ka_num)
    TextView ka_num;
    /**
     * Created in initView and refilled with the golfer's own order list by each onSlipInfoSuccess.
     */
    private ConsumptionOrderTypeAdapter orderTypeAdapter;
    @BindView(R.id.alii_pic)
    TextView alii_pic;
    @BindView(R.id.dai_pay_consm_recyclerview)
    RecyclerView dai_pay_consm_recyclerview;
    @BindView(R.id.dai_pay_recyclerview)
    RecyclerView dai_pay_recyclerview;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.dai_pai_behalf_pic)
    TextView dai_pai_behalf_pic;
    List<SlipInfoBean.MyselfOrderInfoBean.OrderListBean> dataDTOArrayList = new ArrayList<>();
    @BindView(R.id.dai_pai_pic)
    TextView dai_pai_pic;
    @BindView(R.id.day_pay_lay)
    LinearLayout day_pay_lay;
    @BindView(R.id.day_pay_behalf_lay)
    LinearLayout day_pay_behalf_lay;
    @BindView(R.id.discount_rcy)
    RecyclerView discountRcy;
    @BindView(R.id.discount_ray)
    RelativeLayout discount_ray;
    /**
     * Holds the "from" intent extra so onConfirmConsumptionSuccess can send it as the event
     * payload; it is null when the launcher did not set that extra.
     */
    private String formName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption_del;
    }

    @Override
    public void initView() {
        mPresenter = new DiscountPresenter();
        mPresenter.attachView(this);

        // Each id falls back to -1 when the intent lacks that extra, and the -1 is passed to the
        // presenter unchanged.
        int Client_id = getIntent().getIntExtra("Client_id", -1);
        int Slips_id = getIntent().getIntExtra("Slips_id", -1);
        int moudel_id = getIntent().getIntExtra("moudel_id", -1);
        int status = getIntent().getIntExtra("status", -1);
        int golfer_id = getIntent().getIntExtra("golfer_id", -1);
        formName = getIntent().getStringExtra("from");
        // onSlipInfoSuccess writes into orderTypeAdapter, which is assigned further down this
        // method. The response must therefore arrive after initView returns.
        mPresenter.getSlipInfo(Client_id, Slips_id);
        // Status 1 and 2 are the states onSlipInfoSuccess shows as confirmed and rejected, so only
        // other values, such as 0 or a missing -1, keep the confirm button visible.
        if (status == 1 || status == 2) {
            //确认消费
            confirmTv.setVisibility(View.GONE);
        }
        title_bar.getLeftView().setOnClickListener(view -> {
            finish();
        });
        ball_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        ball_recyclerview.setNestedScrollingEnabled(false);
        orderTypeAdapter = new ConsumptionOrderTypeAdapter();
        ball_recyclerview.setAdapter(orderTypeAdapter);
        // The lambda captures the ids read above, so every confirm uses the values this screen was
        // opened with.
        confirmTv.setOnClickListener(view -> {
            mPresenter.getConfirmConsumption(golfer_id, Slips_id, moudel_id, Client_id);
        });
        // Each tap flips the coupon list between VISIBLE and GONE; a list in any other state, such
        // as INVISIBLE, becomes VISIBLE.
        discount_ray.setOnClickListener(view -> {
            if (discountRcy.getVisibility() == View.VISIBLE) {
                discountRcy.setVisibility(View.GONE);
            } else {
                discountRcy.setVisibility(View.VISIBLE);
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSlipInfoSuccess(SlipInfoBean data) {
        order_num.setText(data.getOrder_info().getOrder_num());
        order_time.setText(data.getOrder_info().getTime());
        order_adder.setText(data.getOrder_info().getClient_name());
        order_from.setText(data.getOrder_info().getOrder_type());
        // The count price is shown exactly as the response gives it, with a ￥ sign in front and no
        // formatting.
        order_pic.setText("￥" + data.getOrder_info().getCount_price());
        // Status 0, 1 and 2 map to waiting, confirmed and rejected; any other value leaves
        // order_type's text unchanged.
        if (data.getOrder_info().getStatus() == 0) {
            //待确定消费
            order_type.setText("等待确认");
        } else if (data.getOrder_info().getStatus() == 1) {
            //成功
            order_type.setText("已确认");
        } else if (data.getOrder_info().getStatus() == 2) {
            //失败
            order_type.setText("已驳回");
        }
        /*卡卷*/
        if (data.getCoupons_info().getCount() == 0) {
            // A coupon count of zero hides the coupon header along with its list.
            discount_ray.setVisibility(View.GONE);
        } else {
            discount_ray.setVisibility(View.VISIBLE);
            // For example, a count of 3 shows "卡券使用：3张".
            ka_num.setText("卡券使用：" + data.getCoupons_info().getCount() + "张");
            // A new layout manager and adapter are set on every response, replacing whatever an
            // earlier call set.
            discountRcy.setLayoutManager(new LinearLayoutManager(mContext));
            DiscountInfoListAdapter discountInfoListAdapter = new DiscountInfoListAdapter();
            discountRcy.setAdapter(discountInfoListAdapter);
            discountInfoListAdapter.setNewData(data.getCoupons_info().getCoupon_data());
        }


        consumption_name.setText(data.getMyself_order_info().getGolfer_name());
        // A null or empty passport hides the line, so a bare "Passport:" label never appears.
        if (TextUtils.isEmpty(data.getMyself_order_info().getPassport())) {
            passpor.setVisibility(View.GONE);
        } else {
            passpor.setVisibility(View.VISIBLE);
            passpor.setText("Passport:" + data.getMyself_order_info().getPassport());
        }
        orderTypeAdapter.setNewData(data.getMyself_order_info().getOrder_list());
        orderTypeAdapter.notifyDataSetChanged();
        // The total is the response's count price placed after "合计：¥", unformatted.
        alii_pic.setText("合计：¥" + data.getMyself_order_info().getCount_price());
        // size() is called directly on this list, so the response must carry a list here, even an
        // empty one; empty hides the pay-behalf block.
        if (data.getPay_behalf_order_info().getData().size() == 0) {
            day_pay_behalf_lay.setVisibility(View.GONE);
        } else {
            day_pay_behalf_lay.setVisibility(View.VISIBLE);
            dai_pay_consm_recyclerview.setLayoutManager(new LinearLayoutManager(this));
            dai_pay_consm_recyclerview.setNestedScrollingEnabled(false);
            DayPayInfoBehalfAdapter dayPayInfoBehalfAdapter = new DayPayInfoBehalfAdapter();
            dayPayInfoBehalfAdapter.setNewData(data.getPay_behalf_order_info().getData());
            dai_pay_consm_recyclerview.setAdapter(dayPayInfoBehalfAdapter);
            dai_pai_behalf_pic.setText("合计：¥" + data.getPay_behalf_order_info().getCount_price());
        }
        // Same rule as the pay-behalf block: an empty payer list hides day_pay_lay, otherwise the
        // list and its total are filled.
        if (data.getPayer_order_info().getData().size() == 0) {
            day_pay_lay.setVisibility(View.GONE);
        } else {
            day_pay_lay.setVisibility(View.VISIBLE);
            dai_pay_recyclerview.setNestedScrollingEnabled(false);
            dai_pay_recyclerview.setLayoutManager(new LinearLayoutManager(this));
            DayPayInfoAdapter dayPayInfoAdapter = new DayPayInfoAdapter();
            dayPayInfoAdapter.setNewData(data.getPayer_order_info().getData());
            dai_pay_recyclerview.setAdapter(dayPayInfoAdapter);
            dai_pai_pic.setText("合计：¥" + data.getPayer_order_info().getCount_price());
        }
    }

    @Override
    public void onSlipsListSuccess(SilpListBean data) {

    }

    @Override
    public void onConfirmConsumptionSuccess(Object data) {
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_CONSUMPYION_DATA, formName));
        finish();
    }

    @Override
    public void onDiscountSuccess(List<DiscountBean> data) {

    }
}
