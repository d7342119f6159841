/*
 * Lets the user grade and comment on the caddies of a round, check the club inventory returned
 * with them, and tip the caddies in cash or online, with the work split between the view and
 * BatEvaluatePresenter. initView attaches the presenter and asks for caddie info.
 * onGetCaddieInfoSuccess fills two lists that hold the same caddie bean objects, so the selection,
 * grade and remark stored on a bean are seen through both lists. Pressing save builds the caddie
 * id lists and calls caddieEvaluateImp, whose server reply arrives in onCaddieEvaluateSuccess.
 * When caddieEvaluate is 1 that reply closes the screen; otherwise it starts a WeChat payment,
 * whose success event leads through a status query to a second submission with caddieEvaluate set
 * to 1.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectEvaluateAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.PayBean;
import com.brivavex.golf.bean.PayResult;
import com.brivavex.golf.contract.EvaluateContract;
import com.brivavex.golf.presenter.BatEvaluatePresenter;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.PriceCashierInputFilter;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MVP view for the caddie evaluation screen; the ButterKnife-bound fields below are the rows,
 * checkboxes, inputs and price buttons that onViewClicked and the presenter callbacks update.
 */
public class BatEvaluateActivity extends BaseMvpActivity<BatEvaluatePresenter> implements EvaluateContract.View {

    @BindView(R.id.title_left)
    RelativeLayout ballgameBack;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.aliball_tv)
    TextView aliballTv;
    @BindView(R.id.umbrella)
    TextView umbrella;
    @BindView(R.id.ball_catcher)
    TextView ballCatcher;
    @BindView(R.id.ball)
    TextView ball;
    @BindView(R.id.tv_woodenpole)
    TextView tv_woodenpole;
    @BindView(R.id.tv_ironpole)
    TextView tvIronpole;
    @BindView(R.id.pushrod)
    TextView pushrod;
    @BindView(R.id.ll_qrww)
    LinearLayout ll_qrww;
    @BindView(R.id.ll_qgyw)
    LinearLayout ll_qgyw;
    @BindView(R.id.iv_qrww)
    ImageView ivQrww;
    @BindView(R.id.iv_qgyw)
    ImageView ivQgyw;
    @BindView(R.id.rv_bat)
    RecyclerView rvBat;
    @BindView(R.id.rv_bat_pay)
    RecyclerView rvBatPay;
    @BindView(R.id.rg_other)
    RadioGroup rgOther;
    @BindView(R.id.sava)
    TextView sava;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_evaluate)
    LinearLayout llEvaluate;

    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.ed_remarks)
    EditText edRemarks;
    @BindView(R.id.ll_reward)
    LinearLayout llReward;
    @BindView(R.id.ball_name)
    TextView ballName;
    @BindView(R.id.bat_name)
    TextView batName;
    @BindView(R.id.bat_id)
    TextView batId;
    @BindView(R.id.tui_ray)
    RelativeLayout tuiRay;
    @BindView(R.id.rod_lay)
    RelativeLayout rodLay;
    @BindView(R.id.lock_lay)
    RelativeLayout lockLay;
    @BindView((R.id.aliball_ray1))
    RelativeLayout aliballRay1;
    @BindView(R.id.ed_bat_price)
    EditText edBatPrice;
    @BindView(R.id.ed_bat_remarks)
    EditText edBatRemarks;
    @BindView(R.id.ed_bat_remarks_single)
    EditText edBatRemarksSingle;
    @BindView(R.id.price_100)
    TextView price100;
    @BindView(R.id.price_200)
    TextView price200;
    @BindView(R.id.price_300)
    TextView price300;
    @BindView(R.id.price_400)
    TextView price400;
    @BindView(R.id.tv_line_pay)
    TextView tvLinePay;
    @BindView(R.id.tv_cash_pay)
    TextView tvCashPay;
    @BindView(R.id.iv_yx)
    ImageView ivYx;
    @BindView(R.id.iv_lh)
    ImageView ivLh;
    @BindView(R.id.iv_yb)
    ImageView ivYb;
    @BindView(R.id.iv_px)
    ImageView ivPx;
    @BindView(R.id.ali_pay)
    RelativeLayout aliPay;
    @BindView(R.id.whchat_pay)
    RelativeLayout whchatPay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAliPay;
    @BindView(R.id.iv_whchat_pay)
    ImageView ivWhchatPay;
    @BindView(R.id.ll_yx)
    LinearLayout llYx;
    @BindView(R.id.ll_lh)
    LinearLayout llLh;
    @BindView(R.id.ll_yb)
    LinearLayout llYb;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.ll_commend)
    LinearLayout mLlCommend;
    @BindView(R.id.ll_single_commend)
    LinearLayout mLlSingleCommend;
    @BindView(R.id.ll_yx_single)
    LinearLayout llYxSingle;
    @BindView(R.id.ll_lh_single)
    LinearLayout llLhSingle;
    @BindView(R.id.ll_yb_single)
    LinearLayout llYbSingle;
    @BindView(R.id.ll_px_single)
    LinearLayout llPxSingle;
    @BindView(R.id.iv_yx_single)
    ImageView ivYxSingle;
    @BindView(R.id.iv_lh_single)
    ImageView ivLhSingle;
    @BindView(R.id.iv_yb_single)
    ImageView ivYbSingle;
    @BindView(R.id.iv_px_single)
    ImageView ivPxSingle;
    /**
     * Holds the popup that showPop created most recently, so its item click handlers can dismiss
     * it; each call to showPop replaces it.
     */
    private PopupWindow mPopupWindow;
    private NumberAdapter numberAdapter;
    /**
     * Backing list for the popup options, cleared and refilled on each showPop call, so the
     * options are not duplicated when the popup is opened again.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * The popup click handlers compare the chosen text with the first label of each array: a match
     * sets type 1 (separate) and any other choice sets type 2 (unified).
     */
    private String[] evaluateArray = new String[]{"分开评价", "统一评价"};
    private String[] rewardArray = new String[]{"分开打赏", "统一打赏"};
    /**
     * Two instances of the same adapter class, one for the flexbox evaluation list and one for the
     * 4-column reward grid.
     */
    private SelectEvaluateAdapter selectEvaluateAdapter, selectRewardAdapter;
    /**
     * Intent extras that default to 0 when absent; clientId and app_id are sent with both the
     * caddie info request and the evaluation submission.
     */
    private int clientId, group_num, app_id;
    /**
     * Both lists are filled from the same getCaddieData() result, so they hold the same bean
     * objects, and a flag or grade set through one list shows up in the other.
     */
    private List<CaddieInfoBean.CaddieDataBean> caddieInfoBeanList = new ArrayList<>();
    private List<CaddieInfoBean.CaddieDataBean> rewardBeanList = new ArrayList<>();
    /**
     * Rebuilt from scratch on each save press, so ids from an earlier submission are not carried
     * over.
     */
    private List<Integer> evaluate_caddie_id; //评价球童id
    private List<Integer> reward_caddie_id;   // 打赏球童id
    /**
     * 2 means the clubs were confirmed as correct (ll_qrww) and 1 means they were reported as
     * wrong (ll_qgyw); with 1 the edRemarks text becomes required before submitting.
     */
    private int is_error = 2;
    private int evaluates_type = 1;//评价 1 分开评价 2 统一评价
    private int reward_type = 1;  //  打赏 1 分开打赏 2 统一打赏
    /**
     * Set to 0 by tv_line_pay, 1 by tv_cash_pay, 2 by ali_pay and 3 by whchat_pay; it picks both
     * the branch taken on save and the payment path in onCaddieEvaluateSuccess.
     */
    private int pay_type = 3; //打赏方式 1 现金打赏 0 线上打赏 2 支付宝打赏 3微信打赏

    /**
     * Filled from the order id of a WeChat payment reply; the later status query uses it after
     * either the WeChat success event or an Alipay result.
     */
    public int orderId;   //订单id
    /**
     * Tip amount as text: one of the preset values, the trimmed edBatPrice text, or empty for a
     * cash tip.
     */
    private String payPrice;
    /**
     * 1 marks a final submission, whose reply closes the screen; 2 marks a submission whose reply
     * carries payment data, which starts the online payment.
     */
    private int caddieEvaluate;
    /**
     * Message code that ties an Alipay result sent from the payment Runnable to its branch in
     * mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private IWXAPI api;
    /**
     * Stored by payV2; building it does not start the payment.
     */
    private Runnable payRunnable;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(EventMessage msg) {
        // After WeChat reports success, the order is checked with the server by orderId rather
        // than being treated as paid at once; the reply arrives in onSearchPayStatusSuccess.
        if (msg.getCode() == EventCode.WX_PAY_SUCCESS) {
            mPresenter.getSearchPayStatus(orderId);
        }
    }

    @Override
    public void initView() {
        // The WeChat API object has to exist before onCaddieEvaluateSuccess sends a PayReq through
        // it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // Each extra falls back to 0 when the launching intent does not carry it.
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);

        // The view is attached before getCaddieInfo, so the asynchronous reply has a view to call
        // back into.
        mPresenter = new BatEvaluatePresenter();
        mPresenter.attachView(this);

        // The reply lands in onGetCaddieInfoSuccess, which fills the two lists bound to the
        // adapters created just below.
        mPresenter.getCaddieInfo(app_id, clientId);

        //配置球童评价列表
        rvBat.setLayoutManager(new FlexboxLayoutManager(this));
        selectEvaluateAdapter = new SelectEvaluateAdapter(this, caddieInfoBeanList);
        rvBat.setAdapter(selectEvaluateAdapter);

        //配置球童打赏列表
        rvBatPay.setLayoutManager(new GridLayoutManager(this, 4));
        selectRewardAdapter = new SelectEvaluateAdapter(this, rewardBeanList);
        rvBatPay.setAdapter(selectRewardAdapter);

        // Makes the evaluation list single-select, shows the chosen caddie in the header, and
        // restores that caddie's grade checkbox and remark from its bean, so each caddie keeps its
        // own grade and text while the user switches between them.
        selectEvaluateAdapter.setOnClickListener(new SelectEvaluateAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                for (int i = 0; i < caddieInfoBeanList.size(); i++) {
                    if (i == position) {
                        caddieInfoBeanList.get(position).setIsSelect(1);

                        batName.setText(caddieInfoBeanList.get(position).getCaddie_name());
                        batId.setText(caddieInfoBeanList.get(position).getJob_num());
                        ballName.setText(caddieInfoBeanList.get(position).getClient_name());
                        Glide.with(BatEvaluateActivity.this).load(caddieInfoBeanList.get(position).getHead_image()).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(ivHead);

                        // All four checkboxes are reset before the one matching the bean's grade
                        // is pressed; a grade outside 1 to 4 leaves all four unpressed.
                        ivYx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        ivLh.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        ivYb.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        ivPx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        if (caddieInfoBeanList.get(position).getGrade() == 1) {
                            ivYx.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        } else if (caddieInfoBeanList.get(position).getGrade() == 2) {
                            ivLh.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        } else if (caddieInfoBeanList.get(position).getGrade() == 3) {
                            ivYb.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        } else if (caddieInfoBeanList.get(position).getGrade() == 4) {
                            ivPx.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        }

                        // setText fires the remarks TextWatcher, which writes the text back into
                        // the first bean flagged as selected. Beans before the clicked position
                        // are already cleared when this runs, so that first flagged bean is the
                        // one just clicked. For example, clicking index 2 while index 3 was
                        // selected clears 0 and 1, flags 2, and the watcher stops at 2.
                        if (TextUtils.isEmpty(caddieInfoBeanList.get(position).getMsg())) {
                            edBatRemarks.setText("");
                        } else {
                            edBatRemarks.setText(caddieInfoBeanList.get(position).getMsg());
                        }
                    } else {
                        caddieInfoBeanList.get(i).setIsSelect(0);
                    }
                }
                selectEvaluateAdapter.notifyDataSetChanged();
            }
        });
        // Single-select over the reward grid. Because these beans are shared with
        // caddieInfoBeanList, a click here also moves the selection that the evaluation loop,
        // setUserGrade and caddieEvaluateImp read.
        selectRewardAdapter.setOnClickListener(new SelectEvaluateAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                for (int i = 0; i < rewardBeanList.size(); i++) {
                    if (i == position) {
                        rewardBeanList.get(position).setIsSelect(1);
                    } else {
                        rewardBeanList.get(i).setIsSelect(0);
                    }
                }
                selectRewardAdapter.notifyDataSetChanged();
            }
        });

        InputFilter[] filters = {new PriceCashierInputFilter()};
        edBatPrice.setFilters(filters);

        edBatRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Remark text typed into edBatRemarks is saved on the first bean flagged as
                // selected; this is how per-caddie remarks reach caddieEvaluateImp in separate
                // mode.
                for (CaddieInfoBean.CaddieDataBean caddieDataBean : caddieInfoBeanList) {
                    if (caddieDataBean.getIsSelect() == 1) {
                        caddieDataBean.setMsg(edBatRemarks.getText().toString());
                        break;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ballgameBack.setOnClickListener(v -> finish());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_batevaluate;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean bean) {
        // Both lists are cleared first, so a repeated reply replaces the entries instead of
        // appending to them.
        caddieInfoBeanList.clear();
        rewardBeanList.clear();
        // A null bean leaves both lists empty, but the adapters are still notified at the end.
        if (bean != null) {
            // The first caddie is preselected and shown in the header, matching what the click
            // handler shows for a tapped caddie.
            if (bean.getCaddieData().size() > 0) {   //球童信息
                caddieInfoBeanList.addAll(bean.getCaddieData());
                caddieInfoBeanList.get(0).setIsSelect(1);

                batName.setText(caddieInfoBeanList.get(0).getCaddie_name());
                batId.setText(caddieInfoBeanList.get(0).getJob_num());
                ballName.setText(caddieInfoBeanList.get(0).getClient_name());
                Glide.with(BatEvaluateActivity.this).load(caddieInfoBeanList.get(0).getHead_image()).placeholder(R.mipmap.app_logo).error(R.mipmap.app_logo).into(ivHead);

                // The same bean objects are added to the reward list, not copies, which is what
                // links the two selections.
                rewardBeanList.addAll(bean.getCaddieData());
            }

            if (bean.getRodData() != null) {
                // When is_manual is 1, the three rows rodLay, lockLay and tuiRay are hidden; the
                // counts below are still written.
                if (bean.getRodData().getIs_manual() == 1) {
                    rodLay.setVisibility(View.GONE);
                    lockLay.setVisibility(View.GONE);
                    tuiRay.setVisibility(View.GONE);
                }
                // Appending "" turns the number into text; passing an int straight to setText
                // would be read as a string resource id.
                aliballTv.setText(bean.getRodData().getCount() + "");
                umbrella.setText(bean.getRodData().getUmbrella() + ""); //太阳伞
                ballCatcher.setText(bean.getRodData().getCatcher() + "");
                if (bean.getRodData().getBalls() == 1) {  //是否提供球 1 有 其他 没有
                    ball.setText("有");
                } else {
                    ball.setText("无");
                }

                //木杆
                if (bean.getRodData().getBoard_rod().size() == 0) {
                    tv_woodenpole.setText("无");
                } else {
                    String str = "";
                    for (int i = 0; i < bean.getRodData().getBoard_rod().size(); i++) {
                        if (i == bean.getRodData().getBoard_rod().size() - 1) {
                            str = str + bean.getRodData().getBoard_rod().get(i);
                        } else {
                            str = str + bean.getRodData().getBoard_rod().get(i) + "    ";
                        }
                        tv_woodenpole.setText(str);
                    }
                }
                //铁杆
                if (bean.getRodData().getGave_lock().size() == 0) {
                    tvIronpole.setText("无");
                } else {
                    // Same joining as for the wooden clubs, e.g. ["A", "B"] becomes "A    B".
                    String str = "";
                    for (int i = 0; i < bean.getRodData().getGave_lock().size(); i++) {
                        if (i == bean.getRodData().getGave_lock().size() - 1) {
                            str = str + bean.getRodData().getGave_lock().get(i);
                        } else {
                            str = str + bean.getRodData().getGave_lock().get(i) + "    ";
                        }

                        tvIronpole.setText(str);
                    }
                }

                pushrod.setText(bean.getRodData().getPush_rod() + ""); //推杆

                //其他球杆数据展示
                for (int i = 0; i < bean.getRodData().getOther_rod().size(); i++) {
                    final RadioGroup.LayoutParams params =
                            new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(
                            0,
                            0,
                            UiUtils.dip2px(this, 12),
                            0);
                    RadioButton rb = (RadioButton) getLayoutInflater().inflate(R.layout.item_tag_text, null);
                    rb.setId(i);
                    rb.setTag(i);
                    rb.setText(bean.getRodData().getOther_rod().get(i));
                    rb.setLayoutParams(params);

                    rgOther.addView(rb);
                }
            }
        }

        // Both adapters are refreshed after the lists change, including the null-bean case.
        selectEvaluateAdapter.notifyDataSetChanged();
        selectRewardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCaddieEvaluateSuccess(PayBean bean) {

        // A final submission posts the PAY_LIST refresh event and closes the screen.
        if (caddieEvaluate == 1) {
            EventBusUtils.post(new EventMessage<>(EventCode.PAY_LIST, "refresh"));
            finish();
        } else {
            // Alipay only shows a toast here. For WeChat, a PayReq is built from the server's
            // wechat fields and sent through api, and orderId is kept for the status check that
            // follows the success event.
            if (pay_type == 2) {  //支付宝支付
                ToastUtils.show(this, "支付宝支付");
            } else if (pay_type == 3) { //微信支付
                orderId = bean.getOrder_id();
                PayReq req = new PayReq();
                req.appId = bean.getWechat().getAppid();
                req.partnerId = bean.getWechat().getPartnerid();
                req.prepayId = bean.getWechat().getPrepayid();
                req.nonceStr = bean.getWechat().getNoncestr();
                req.timeStamp = bean.getWechat().getTimestamp();
                req.packageValue = bean.getWechat().getPackageX();
                req.sign = bean.getWechat().getSign();
                api.sendReq(req);
            }
        }
    }

    @Override
    public void onSearchPayStatusSuccess(Object bean) {
        // A null reply shows the failure toast. A reply equal to "success" shows a confirmation,
        // sets caddieEvaluate to 1 and submits again, so the next onCaddieEvaluateSuccess takes
        // the closing branch. Any other reply does nothing.
        if (bean == null) {
            ToastUtils.show(this, getResources().getString(R.string.payerr));
        } else {
            if (bean.equals("success")) {

                ToastUtils.show(this, getResources().getString(R.string.paystate));
                caddieEvaluate = 1;
                caddieEvaluateImp();
            }
        }
    }

    @OnClick({R.id.ll_evaluate, R.id.ll_reward, R.id.ll_qrww, R.id.ll_qgyw, R.id.tv_line_pay, R.id.tv_cash_pay, R.id.ll_yx,
            R.id.ll_lh, R.id.ll_yb, R.id.ll_px, R.id.price_100, R.id.price_200, R.id.price_300, R.id.price_400, R.id.sava,
            R.id.bat_evaluate_title, R.id.ali_pay, R.id.whchat_pay,
            R.id.ll_yx_single, R.id.ll_lh_single, R.id.ll_yb_single, R.id.ll_px_single})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick is dispatched here; each case writes the state field that
        // caddieEvaluateImp or the save case reads and updates the matching checkbox or button
        // look.
        switch (view.getId()) {
            case R.id.ll_evaluate:
                // Index 3 opens the evaluation type options, in a popup 100 px wider than the row.
                showPop(null, 0, llEvaluate.getWidth() + 100, 3);
                break;
            // The four _single rows are used only in unified mode; they set mSingleGrade, which
            // caddieEvaluateImp reads when evaluates_type is 2.
            case R.id.ll_yx_single:
                mSingleGrade = 1;
                ivYxSingle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivLhSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivYbSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_lh_single:
                mSingleGrade = 2;
                ivYxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivLhSingle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivYbSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_yb_single:
                mSingleGrade = 3;
                ivYxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivLhSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivYbSingle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivPxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_px_single:
                mSingleGrade = 4;
                ivYxSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivLhSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivYbSingle.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPxSingle.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                break;
            case R.id.ll_reward:
                // Index 2 opens the reward type options below llReward.
                showPop(null, -155, llReward.getWidth() + 100, 2);
                break;
            case R.id.ll_qrww:
                // Reporting wrong clubs shows edRemarks, and caddieEvaluateImp then refuses to
                // submit while it is empty.
                is_error = 2;
                edRemarks.setVisibility(View.GONE);

                ivQrww.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivQgyw.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_qgyw:
                is_error = 1;
                edRemarks.setVisibility(View.VISIBLE);

                ivQrww.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivQgyw.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                break;
            case R.id.tv_line_pay:
                // Online tipping shows llPay, which holds the Alipay and WeChat choices; the cash
                // case below hides it.
                llPay.setVisibility(View.VISIBLE);
                pay_type = 0;   //线上

                tvLinePay.setBackgroundResource(R.drawable.bg_corners_4_b2);
                tvLinePay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvLinePay.setTextColor(getResources().getColor(R.color.bg2));

                tvCashPay.setBackgroundResource(0);
                tvCashPay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCashPay.setTextColor(getResources().getColor(R.color.b2));
                break;
            case R.id.tv_cash_pay:
                llPay.setVisibility(View.GONE);
                pay_type = 1;   //现金

                tvCashPay.setBackgroundResource(R.drawable.bg_corners_4_b2);
                tvCashPay.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCashPay.setTextColor(getResources().getColor(R.color.bg2));

                tvLinePay.setBackgroundResource(0);
                tvLinePay.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvLinePay.setTextColor(getResources().getColor(R.color.b2));
                break;
            case R.id.ll_yx:
                // setUserGrade stores the grade on the selected bean, so the checkbox state comes
                // back when that caddie is tapped again.
                setUserGrade(1);
                ivYx.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivLh.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivYb.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_lh:
                setUserGrade(2);
                ivYx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivLh.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivYb.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_yb:
                setUserGrade(3);
                ivYx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivLh.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivYb.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivPx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.ll_px:
                setUserGrade(4);
                ivYx.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivLh.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivYb.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivPx.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                break;
            case R.id.price_100:
                // Each preset sets payPrice and edBatPrice together and gives the chosen button
                // the highlighted look, while the other three get the dimmed look.
                payPrice = "100";
                edBatPrice.setText("100");
                price100.setBackgroundResource(R.drawable.bg_corners_4_b2);
                price100.setTextColor(getResources().getColor(R.color.white));

                price400.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price400.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price300.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price300.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price200.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price200.setTextColor(getResources().getColor(R.color.translucent_50_white));
                break;
            case R.id.price_200:
                payPrice = "200";
                edBatPrice.setText("200");
                price200.setBackgroundResource(R.drawable.bg_corners_4_b2);
                price200.setTextColor(getResources().getColor(R.color.white));

                price400.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price400.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price300.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price300.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price100.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price100.setTextColor(getResources().getColor(R.color.translucent_50_white));
                break;
            case R.id.price_300:
                payPrice = "300";
                edBatPrice.setText("300");
                price300.setBackgroundResource(R.drawable.bg_corners_4_b2);
                price300.setTextColor(getResources().getColor(R.color.white));

                price400.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price400.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price200.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price200.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price100.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price100.setTextColor(getResources().getColor(R.color.translucent_50_white));
                break;
            case R.id.price_400:
                payPrice = "400";
                edBatPrice.setText("400");
                price400.setBackgroundResource(R.drawable.bg_corners_4_b2);
                price400.setTextColor(getResources().getColor(R.color.white));

                price300.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price300.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price200.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price200.setTextColor(getResources().getColor(R.color.translucent_50_white));
                price100.setBackgroundResource(R.drawable.bg_corners_4_b13);
                price100.setTextColor(getResources().getColor(R.color.translucent_50_white));
                break;
            case R.id.sava:
                //获取球童评价id
                caddieEvaluate = 2;
                pay_type = 1;
                evaluate_caddie_id = new ArrayList<>();
                evaluate_caddie_id.clear();
                if (evaluates_type == 2) {
                    for (int i = 0; i < caddieInfoBeanList.size(); i++) {
                        evaluate_caddie_id.add(caddieInfoBeanList.get(i).getCaddie_id());
                    }
                } else {
                    for (int i = 0; i < caddieInfoBeanList.size(); i++) {
                        if (caddieInfoBeanList.get(i).getIsSelect() == 1) {
                            evaluate_caddie_id.add(caddieInfoBeanList.get(i).getCaddie_id());
                        }
                    }
                }
                //获取球童打赏id
                reward_caddie_id = new ArrayList<>();
                reward_caddie_id.clear();
                if (reward_type == 2) {
                    for (int i = 0; i < rewardBeanList.size(); i++) {
                        reward_caddie_id.add(rewardBeanList.get(i).getCaddie_id());
                    }
                } else {
                    for (int i = 0; i < rewardBeanList.size(); i++) {
                        if (rewardBeanList.get(i).getIsSelect() == 1) {
                            reward_caddie_id.add(rewardBeanList.get(i).getCaddie_id());
                        }
                    }
                }
                // 1 现金  0 线上  2 支付宝支付 3微信支付
                payPrice = "";
                if (pay_type == 1) {
                    payPrice = "";
                } else {
                    payPrice = edBatPrice.getText().toString().trim();
                }
                // Cash marks the submission as final (caddieEvaluate 1). Alipay stops with a
                // toast. Any other type keeps caddieEvaluate at 2 so the reply starts a payment,
                // and it first rejects an empty amount.
                if (pay_type == 1) {  //现金打赏
                    caddieEvaluate = 1;
                    caddieEvaluateImp();
                } else if (pay_type == 2) {
                    ToastUtils.show(this, "即将上线,尽情期待.可以选择其他打赏方式");
                } else {
                    if (payPrice.equals("")) {
                        ToastUtils.show(this, "请输入金额");
                        return;
                    }
                    caddieEvaluateImp();
                }
                break;
            case R.id.bat_evaluate_title:
                // The title opens the club confirmation dialog.
                showDrawBranchDialog();
                break;
            case R.id.ali_pay:
                // The Alipay and WeChat rows act as a two-way choice that sets pay_type and swaps
                // the pressed checkbox.
                pay_type = 2;
                ivAliPay.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivWhchatPay.setBackgroundResource(R.mipmap.checkbox_pay_default);
                break;
            case R.id.whchat_pay:
                pay_type = 3;
                ivAliPay.setBackgroundResource(R.mipmap.checkbox_pay_default);
                ivWhchatPay.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                break;
        }
    }

    /**
     * Grade for unified mode, defaulting to 1 until one of the _single rows is tapped.
     */
    private int mSingleGrade = 1;

    /**
     * In separate mode, the grade and remark come from the first bean flagged as selected; if none
     * is flagged, grade 1 and an empty remark are sent. In unified mode, they come from
     * mSingleGrade and edBatRemarksSingle.
     */
    private void caddieEvaluateImp() {
        String msg = "";
        int grade = 1;
        if (evaluates_type == 1) {
            for (CaddieInfoBean.CaddieDataBean caddieDataBean : caddieInfoBeanList) {
                if (caddieDataBean.getIsSelect() == 1) {
                    grade = caddieDataBean.getGrade();
                    msg = caddieDataBean.getMsg();
                    break;
                }
            }
        } else {
            grade = mSingleGrade;
            msg = edBatRemarksSingle.getText().toString().trim();
        }
        Log.d("BatEvaluate", "grade == " + grade + " msg == " + msg);
        // When the clubs are reported as wrong, an empty remark stops the submission before the
        // presenter is called; caddieEvaluate keeps the value the caller set.
        if (is_error == 1 && TextUtils.isEmpty(edRemarks.getText().toString().trim())) {
            ToastUtils.showLong("请输入球杆有误的信息~");
            return;
        }
        // All screen state goes out in one request; the reply arrives in onCaddieEvaluateSuccess,
        // which branches on the caddieEvaluate value passed here.
        mPresenter.caddieEvaluate(is_error, edRemarks.getText().toString().trim(), evaluates_type, grade,
                msg, clientId, app_id, evaluate_caddie_id, reward_caddie_id, reward_type, pay_type, payPrice, caddieEvaluate);
    }

    /**
     * Writes the grade onto every bean flagged as selected; the single-select click handlers keep
     * that to one bean once a caddie has been tapped.
     */
    private void setUserGrade(int grade) {
        for (CaddieInfoBean.CaddieDataBean caddieDataBean : caddieInfoBeanList) {
            if (caddieDataBean.getIsSelect() == 1) {
                caddieDataBean.setGrade(grade);
            }
        }
    }

    /**
     * Builds a new popup on each call: index 3 lists the evaluation types and index 2 the reward
     * types. Any other index creates a popup with no adapter and does not show it.
     */
    private void showPop(final ImageView view, final int paddingTop, int width, final int index) {
        View popview = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        RecyclerView pop_list = popview.findViewById(R.id.pop_list);
        pop_list.setLayoutManager(new LinearLayoutManager(this));
        numberList.clear();
        numberAdapter = new NumberAdapter(index);
        if (index == 3) {
            for (int i = 0; i < evaluateArray.length; i++) {
                numberList.add(evaluateArray[i]);
            }
            numberAdapter.setNewData(numberList);
            pop_list.setAdapter(numberAdapter);
            numberAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                switch (view1.getId()) {
                    case R.id.pop_text:
                        String data = (String) adapter.getData().get(position);
                        tvEvaluate.setText(data);
                        // Separate evaluation shows the per-caddie grading block and user header;
                        // unified evaluation shows the single grading block and hides the header.
                        if (data.equals("分开评价")) {
                            evaluates_type = 1;
                            mLlCommend.setVisibility(View.VISIBLE);
                            mLlSingleCommend.setVisibility(View.GONE);
                            llUser.setVisibility(View.VISIBLE);
                        } else {
                            evaluates_type = 2;
                            mLlCommend.setVisibility(View.GONE);
                            mLlSingleCommend.setVisibility(View.VISIBLE);
                            llUser.setVisibility(View.GONE);
                        }
                        mPopupWindow.dismiss();
                        break;
                }
            });
        } else if (index == 2) {
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
            numberAdapter.setNewData(numberList);
            pop_list.setAdapter(numberAdapter);
            numberAdapter.setOnItemChildClickListener((adapter, view1, position) -> {

                switch (view1.getId()) {
                    case R.id.pop_text:
                        String data = (String) adapter.getData().get(position);
                        tvReward.setText(data);
                        // Separate reward shows the per-caddie grid; unified reward hides it, and
                        // the save case then sends every caddie id.
                        if (data.equals("分开打赏")) {
                            reward_type = 1;
                            rvBatPay.setVisibility(View.VISIBLE);
                        } else {
                            reward_type = 2;
                            rvBatPay.setVisibility(View.GONE);
                        }

                        mPopupWindow.dismiss();
                        break;
                }
            });
        }


        // Width comes from the caller, height wraps the option list; setting a non-null background
        // together with outside-touchable lets taps outside the popup dismiss it.
        mPopupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(popview);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));    //设置背景透明
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);  //设置加载动画
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true); //设置PopupWindow可触摸
        mPopupWindow.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
        // The popup is anchored below the row that opened it.
        if (index == 3) {
            mPopupWindow.showAsDropDown(llEvaluate);
        } else if (index == 2) {
            mPopupWindow.showAsDropDown(llReward);
        }

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * PayTask.payV2 blocks while Alipay runs, so the Runnable must be started on a background
     * thread; it hands the result map to mHandler under SDK_PAY_FLAG.
     */
    public void payV2(String orderInfo) {
        payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(BatEvaluateActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
    }

    /**
     * Handler created with the default constructor, bound to the looper of the thread that builds
     * the activity, so the result is handled there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The raw result map is wrapped in PayResult to read the status code. On
                    // success, the order is checked with the server through getSearchPayStatus,
                    // which leads to the final submission.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    Log.e("alipay===", new Gson().toJson(payResult));
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        mPresenter.getSearchPayStatus(orderId);

                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Consumes Back key events with a repeat count of 0, so Back does not close the dialog it is
     * set on; the dialog's submit button closes it.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // 拦截回退键
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };

    /**
     * 显示球杆确认提示弹窗
     */
    private void showDrawBranchDialog() {
        // The dialog is built from a custom layout, and its title and notice text are filled in
        // here rather than in the layout.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_title, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView submit = view.findViewById(R.id.submit);
        TextView title = view.findViewById(R.id.title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        title.setText("温馨提示");
        tv_content.setText("请在离开本球会前确认您的球杆，在离开俱乐部后如发现有球杆遗失或损坏，本球会概不负责");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(keylistener);
        // The window is shown before its size is set; the width divides before it multiplies, e.g.
        // a 1080 px screen gives 1080 / 4 * 3 = 810 and a 1079 px screen gives 269 * 3 = 807.
        dialog.show();
        //窗口宽度设置为屏幕宽度的3/4，在show之后设置
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
