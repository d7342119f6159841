/*
 * Runs the in-round screen for one golf group: a tabbed pager of ranging and scoring fragments
 * plus an overflow menu for caddie switching, PK rules, hole order and ending the round. initView
 * reads the group, app and client ids from the launching intent, copies them into MainConstant
 * statics (cleared in onDestroy) and asks the presenter for the PK rules. Each rule response
 * requests a scorecard, whose fairway list fills the two hole lists that the hole-order popup
 * edits. Ending a round is a callback chain: residue, an optional warning dialog, scoreEnd,
 * stopping DaemonService and broadcasting refresh events, then getCaddieInfo, which closes this
 * screen and may open the evaluation screen.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.BallNumberAdapter;
import com.brivavex.golf.adapter.NumberPopAdapter;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangeFirstBallBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.contract.ScoreContract;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.presenter.ScorePresenter;
import com.brivavex.golf.service.DaemonService;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;
import com.brivavex.golf.utils.AntiShakeUtils;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.MapUtils;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.NoSlidingViewPager;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the presenter's view contract; callbacks this screen has no use for are left with
 * empty bodies.
 */
public class RangingScoringActivity extends BaseMvpActivity<ScorePresenter> implements ScoreContract.View {
    @BindView(R.id.viewPager)
    NoSlidingViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.view_top_touch)
    View view_top_touch;
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_title)
    RelativeLayout top_title;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Overflow menu popup, recreated on every showPop call; mPopupWindows is the hole-order popup,
     * created in fillPopupWindow and dismissed by that popup's commit button.
     */
    private PopupWindow mPopupWindow;
    PopupWindow mPopupWindows;
    /**
     * Rebuilt each time the menu opens; the click handler matches on these strings, so the item
     * text doubles as the command key.
     */
    private List<String> moreItems = new ArrayList<>();
    private int group_num;
    private String play_time;
    private int app_id;
    private String orderRef;
    private int clientId;
    private String caddieName;
    private String golfCarNum;
    private String toolNum;
    /**
     * Player list from the intent's serializable extra, handed to every fragment and to
     * PKRuleActivity.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;
    /**
     * Page titles, paired with fragments by index through FragmentAdapter.getPageTitle and the tab
     * listener in initView.
     */
    private List<String> tabs = new ArrayList<>();
    private String name;
    private List<Fragment> fragments = new ArrayList<>();
    private String selectTabStr;
    private int is_virtual;
    /**
     * Label of the PK-score toggle; starts at the hide label, matching the "updatepkscore"
     * preference being reset to false in initView.
     */
    private String pkScoreStr;
    private BallNumberAdapter ballNumberAdapter;
    private List<FairwayBean> invalidLoleList = new ArrayList<>();//发洞列表
    /**
     * Filled with the very same FairwayBean objects as invalidLoleList, but as a separate list, so
     * dragging holes reorders only invalidLoleList while this one keeps the server order.
     */
    private List<FairwayBean> clickinvalidLoleList = new ArrayList<>();//点击完成后发洞-发洞列表
    /**
     * 1 until the hole-order popup opens, which sets it to 2; the commit button posts a change
     * only when it is not 1.
     */
    private int buttomPopType = 1;
    private List<PkRuleAllBean.RuleBean> ruleList = new ArrayList<>();

    /**
     * Callback type stored through setUpdatePkScore.
     */
    public interface UpdatePkScore {
        void setPkScore();
    }

    @Override
    public void initView() {
        MapUtils.transparentNavBar(this);
        // Resets the PK-score preference so a new screen starts with scores shown, in step with
        // pkScoreStr below.
        SPUtils.getInstance().put("updatepkscore",false);
        // The presenter must exist and be attached before pkRuleAll and every later request in
        // this method.
        mPresenter = new ScorePresenter();
        mPresenter.attachView(this);
        orderRef = getIntent().getStringExtra("orderRef");
        clientId = getIntent().getIntExtra("clientId", 0);
        play_time = getIntent().getStringExtra("play_time");
        app_id = getIntent().getIntExtra("app_id", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        name = getIntent().getStringExtra("name");
        caddieName = getIntent().getStringExtra("caddie_name");
        golfCarNum = getIntent().getStringExtra("golf_car_num");
        toolNum = getIntent().getStringExtra("tool_num");
        is_virtual = getIntent().getIntExtra("is_virtual",0);
        personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("person_list");
        // The reply arrives in onPkRuleAllSuccess, which requests the scorecard that fills the
        // hole lists.
        mPresenter.pkRuleAll(group_num,app_id,clientId);
        // Static ids that other code can read while this round is open; onDestroy sets all three
        // back to 0.
        MainConstant.currentgroupNum = group_num;
        MainConstant.currentAppId = app_id;
        MainConstant.currentClientId = clientId;
        pkScoreStr= "隐藏PK得分";
        // With at most three pages, a limit of 3 keeps every fragment alive while swiping.
        viewPager.setOffscreenPageLimit(3);
        // Linked before any adapter exists; when initViewPager later sets the adapter, the linked
        // TabLayout rebuilds its tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        tvMore.setOnClickListener(view -> {
            showPop(0, UiUtils.dip2px(this, 120));
        });
        // In landscape the title bar only rotates back to portrait; a second tap in portrait
        // leaves the screen.
        titleBar.setOnClickListener(view -> {
            if (BaseApplication.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                finish();
            }
        });
        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops rapid repeat taps; the accepted tap re-asks whether ranging is supported,
                // answered in getSupportRangingSuccess.
                if (AntiShakeUtils.isInvalidClick(v)) {
                    return;
                }
               mPresenter.getSupportRanging(clientId,tv_refresh);
            }
        });
        setLayoutWidth();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Local lookup by tab position; it shadows the field of the same name.
                String selectTabStr = tabs.get(tab.getPosition());
                // Landscape is kept only on the scorecard-titled tab; selecting any other tab
                // forces portrait.
                if (!TextUtils.equals("记分卡",selectTabStr) &&BaseApplication.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                tvTitle.setText(selectTabStr);
                // Publishes the selected page to the fragments through preferences: "is_end" is 0
                // for the ranging title, 1 for the scorecard title and 2 for any other, with "map"
                // true only in that last case.
                if (TextUtils.equals("球道测距",selectTabStr)){
                    SPUtils.getInstance().put("map",false);
                    SPUtils.getInstance().put("is_end",0);
                }else if (TextUtils.equals("记分卡",selectTabStr)){
                    SPUtils.getInstance().put("map",false);
                    SPUtils.getInstance().put("is_end",1);
                }else {
                    SPUtils.getInstance().put("map",true);
                    SPUtils.getInstance().put("is_end",2);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // For a virtual round the server decides whether the ranging tab exists; otherwise the
        // pager is built straight away with it.
        if (is_virtual == 1){
            mPresenter.getSupportRanging(clientId,tv_refresh);
        }else {
            initViewPager(true);
        }
        // Posted so the view has layout params; the top margin equals the status bar height
        // because the navigation bar was made transparent, and the height is fixed at 50dp. The
        // cast needs a LinearLayout parent; any failure is only logged.
        top_title.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) top_title.getLayoutParams();
                    layoutParams.topMargin = MapUtils.getStatusBarHeight(RangingScoringActivity.this);
                    layoutParams.height = UiUtils.dip2px(RangingScoringActivity.this, 50);
                    top_title.setLayoutParams(layoutParams);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_ranging_scoring;
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void getScoringImgSuccess(ShearBean bean) {

    }

    @Override
    public void getTripItemInfoSuccess(LocationBallOfficeBean bean) {

    }

    @Override
    public void onIsEndSuccess(IsEndBean bean) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    /**
     * Status 0 continues to the caddie-switch check; 3 reports a non-exclusive order; any other
     * status reports that caddie scoring is already on.
     */
    @Override
    public void onCutCaddieSuccess(CutCaddieBean bean) {
        if (bean.getStatus() == 0) {
            mPresenter.switchTheCaddy(app_id);
        }else if (bean.getStatus() == 3){
            ToastUtils.showShort("非独享订单不能切换球童计分");
        }else {
            ToastUtils.showShort("您已处于球童计分状态");
        }
    }

    /**
     * Rebuilds both hole lists from the scorecard's fairway data, each entry carrying the fairway
     * id, part name and status. Null data leaves both lists empty. When several active rules each
     * trigger a scorecard, every reply clears first, so the last reply wins.
     */
    @Override
    public void onScoreCardSuccess(ScoreCardBean bean) {
        invalidLoleList.clear();
        clickinvalidLoleList.clear();
        if (bean.getFairway_data()!=null){
            for (int i = 0; i<bean.getFairway_data().size(); i++){
                FairwayBean info = new FairwayBean();
                info.setFairway_id(bean.getFairway_data().get(i).getFairway_id());
                info.setFairway_name(bean.getFairway_data().get(i).getPart_name());
                info.setStatus(bean.getFairway_data().get(i).getStatus());
                invalidLoleList.add(info);
                clickinvalidLoleList.add(info);
            }
        }
    }
    @Override
    public void onImageDemoSuccess(ShearBean bean) {

    }
    @Override
    public void onGetFigureInfoSuccess(DigitalScoreBeanTwo bean, boolean isDetail,boolean notTisDetail) {

    }

    @Override
    public void onScoreEndSuccess(int complete) {
        stopService();
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));
        mPresenter.getCaddieInfo(app_id,clientId);
    }
    /**
     * A null result ends the round at once with scoreEnd. Otherwise the unscored fairway names are
     * joined with commas, e.g. ["A3", "B5"] gives "A3,B5", and shown in the warning dialog, which
     * may still end the round.
     */
    @Override
    public void onResidueSuccess(ScoreEndBean bean) {

        if (bean == null){
            mPresenter.scoreEnd(group_num,clientId,app_id,1);
        }else {
            String mStr = null;
            for (int i = 0; i<bean.getFairway().size(); i++){
                if (i == 0 ){
                    mStr =  bean.getFairway().get(i);
                }else {
                    mStr += "," + bean.getFairway().get(i);
                }
            }
            endShowDialog(mStr);
        }
    }

    @Override
    public void onEditFigureInfoSuccess(String bean) {

    }
    @Override
    public void onAddTeeDistanceSuccess(String bean) {

    }

    @Override
    public void onNotarizeChangeCaddieSuccess(int complete) {
        ToastUtils.showShort("您已切换球童记分模式");
    }

    /**
     * State 0 or 1 only shows a refusal toast; any other state opens the confirmation dialog for
     * the caddie named in the bean.
     */
    @Override
    public void onSwitchTheCaddySuccess(SwitchTheCaddyBean bean) {
       if (bean.getState() == 0){
           ToastUtils.showShort("非独享订单不能切换球童计分");
       }else if (bean.getState() == 1){
            ToastUtils.showShort("不能切换球童计分");
        }else {
           //可以切换
            nameShowDialog(bean);
       }

    }

    @Override
    public void onSelectPkRuleSuccess(int complete) {

    }

    /**
     * Keeps every rule and requests one scorecard per rule whose status is 1, using that rule's
     * id; e.g. rules 5 (status 0) and 7 (status 1) produce a single request for id 7. With no
     * rules at all it asks with id 0. With rules but none active, no scorecard is requested and
     * the hole lists keep their contents. Exceptions are swallowed.
     */
    @Override
    public void onPkRuleAllSuccess(PkRuleAllBean bean) {
        try {
            ruleList.clear();
            if (bean!=null && bean.getRule()!=null){
                ruleList.addAll(bean.getRule());
                for (int i = 0; i < bean.getRule().size(); i++){
                    if (bean.getRule().get(i).getStatus() == 1){
                        mPresenter.getScoreCard(group_num,clientId,bean.getRule().get(i).getId());
                    }
                }
            }
            if (ruleList.size() == 0){//一条PK没设置
                mPresenter.getScoreCard(group_num,clientId,0);
            }
        } catch (Exception e){

        }

    }

    /**
     * A null bean means a rule can be added without replacing one, so the PK rule screen opens
     * directly. Otherwise the rule type id 1 to 8 is mapped to its display name for the
     * replacement warning; an id outside that range leaves the name null.
     */
    @Override
    public void onChangePkRule(ChangePkRuleBean bean) {
            if (bean == null){//改新增
                activitySetPk();
            }else {
                String pk_status = null;
                switch (bean.getId()){
                    case 1:
                        pk_status = "比杆赛";
                        break;
                    case 2:
                        pk_status = "比洞赛";
                        break;
                    case 3:
                        pk_status = "比杆比洞赛";
                        break;
                    case 4:
                        pk_status = "斗地主";
                        break;
                    case 5:
                        pk_status = "打老虎";
                        break;
                    case 6:
                        pk_status = "8421";
                        break;
                    case 7:
                        pk_status = "拉斯赛";
                        break;
                    case 8:
                        pk_status = "抢洞赛";
                        break;
                }
                pkShowDialog(pk_status,bean.getPk_set_id());
            }

    }

    /**
     * After a rule is deleted the PK rule screen opens to set the new one.
     */
    @Override
    public void onDelPkRuleSuccess(int complete) {
        activitySetPk();
    }

    /**
     * Last step of ending a round. Any non-null bean closes this screen through AppManager; when
     * caddie data is present the evaluation screen is also opened with the same three ids. A null
     * bean leaves the screen open.
     */
    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean bean) {
        if (bean != null){
            if (bean.getCaddieData().size() == 0){
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
            }else {
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
                startActivity(new Intent(RangingScoringActivity.this, BatEvaluateActivity.class)
                        .putExtra("clientId",clientId)
                        .putExtra("group_num",group_num)
                        .putExtra("app_id",app_id)
                );
            }
        }
    }

    @Override
    public void onChangeFairwayOrderSuccess(int complete) {

    }

    /**
     * complete decides whether the ranging tab is created; isData false shows the empty-state
     * layout instead of the pager.
     */
    @Override
    public void getSupportRangingSuccess(Boolean complete, boolean isData) {
        if (isData){
            initViewPager(complete);
        }else {//空态图
            llEmpty.setVisibility(View.VISIBLE);
            llData.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter reply to showBallOrder: complete is the current start hole id, passed on with the
     * width and anchor that were sent out.
     */
    @Override
    public void getFirstHoleSuccess(Integer complete, int width, View anchor) {
        showBallOrderImp(width,complete,anchor);
    }

    @Override
    public void getFirstHoleError() {

    }

    /**
     * The size check makes the build happen once, so later refreshes only switch visibility and
     * add no duplicate pages. The ranging page comes first only when complete is true; the other
     * two pages are always added.
     */
    private void initViewPager(Boolean complete) {
        llEmpty.setVisibility(View.GONE);
        llData.setVisibility(View.VISIBLE);
        tvMore.setVisibility(View.VISIBLE);
        if (fragments.size() ==0){
            if (complete){
                fragments.add(RangingScoringFragment.newInstance(clientId, orderRef, app_id, group_num, play_time,personDataBeans,name,is_virtual));
                tabs.add("球道测距");
            }
                fragments.add(DigitalScoringFragment.newInstance(clientId, orderRef, app_id, group_num, play_time,personDataBeans,name,1,caddieName,golfCarNum,toolNum,0,false));
                fragments.add(ScorecardFragments.newInstance(clientId, orderRef, app_id, group_num, play_time,personDataBeans,name));
                tabs.add("记分卡");
                tabs.add("数字记分");
            // The adapter holds these same list instances rather than copies.
            FragmentAdapter f_adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, tabs);
            viewPager.setAdapter(f_adapter);
        }
    }

    //pop
    private void showPop(int isDismiss, int width) {
        final View popupView = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        RecyclerView todayRecyclerView = popupView.findViewById(R.id.today_recycler);
        todayRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        moreItems.clear();
        NumberPopAdapter numberPopAdapter = new NumberPopAdapter(5);
        if (SPUtils.getInstance().getInt("balloffice_fragment_type") != 1 && is_virtual !=1)
            moreItems.add("切换球童记分");
        moreItems.add("球洞排序");
        moreItems.add("新增PK规则");
        moreItems.add("结束球局");
        numberPopAdapter.setNewData(moreItems);
        todayRecyclerView.setAdapter(numberPopAdapter);
        numberPopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.number) {
                    if (moreItems.get(position).equals("切换横屏")) {
                        if (RangingScoringActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else if (moreItems.get(position).equals("切换竖屏")) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else if (moreItems.get(position).contains("PK得分")) {
                        // Flips the label and the "updatepkscore" preference together, then posts
                        // EVENT_PKSCORE so listeners reread the preference.
                        if (moreItems.get(position).equals("隐藏PK得分")){
                            SPUtils.getInstance().put("updatepkscore",true);
                            pkScoreStr = "显示PK得分";
                        }else {
                            pkScoreStr = "隐藏PK得分";
                            SPUtils.getInstance().put("updatepkscore",false);
                        }
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PKSCORE, "refresh"));
                    } else if (moreItems.get(position).contains("切换球童记分")){
                        mPresenter.switchTheCaddy(app_id);
                    } else if (moreItems.get(position).contains("新增PK规则")){
                        mPresenter.changePkRule(group_num);
                    }else if (moreItems.get(position).contains("结束球局")){
                        // Confirming calls residue; its reply in onResidueSuccess decides whether
                        // to warn about unscored holes before ending.
                        new MyDialog(RangingScoringActivity.this, R.style.mdialog, new MyDialog.OncloseListener() {
                            @Override
                            public void onClick(boolean confirm) {
                                if (confirm) {
                                    mPresenter.residue(group_num,clientId);
                                }
                            }
                        }).setTitle("提示")
                                .setContent("结束球局后将无法再做更改\n确定记分准确并结束球局")
                                .setNegativeButton("我再看看")
                                .setPositiveButton("结束球局")
                                .show();

                    }else if (moreItems.get(position).equals("球洞排序")) {
                        // Needs the start hole first, so this only asks the presenter; the popup
                        // opens in getFirstHoleSuccess, anchored on tvMore and as wide as the
                        // screen.
                        showBallOrder(UiUtils.getScreenWidth(BaseApplication.getContext()),tvMore);
                    }
                    mPopupWindow.dismiss();
                }
            }
        });

        // Focusable and outside-touchable so a tap outside the menu closes it.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        //显示在指定控件下方
        mPopupWindow.showAsDropDown(tvMore, -150, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Passes width and anchor through the presenter so getFirstHoleSuccess can hand them back with
     * the start hole id.
     */
    public void showBallOrder(int width,View v) {
       mPresenter.getFirstHole(group_num, width,v);
    }
    //设置tab宽度
    public void setLayoutWidth() {
        // Posted so the tabs exist before they are changed. Reflection reaches TabLayout's private
        // "slidingTabIndicator" strip and each tab's private "textView" to give every tab an 86dp
        // text view, 15 px bottom padding, equal weight and a selector background. If a field is
        // missing the exception is logged and the tabs keep their default look; only tabs present
        // when this runs are changed.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field field = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    field.setAccessible(true);
                    LinearLayout mTabStrip = (LinearLayout) field.get(tabLayout);
                    Log.i("tabLayout", mTabStrip.getChildCount() + "   --");
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        final View view = mTabStrip.getChildAt(i);
                        Field textViewField = view.getClass().getDeclaredField("textView");
                        textViewField.setAccessible(true);
                        TextView textView = (TextView) textViewField.get(view);
                        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(UiUtils.dip2px(RangingScoringActivity.this, 86), ViewGroup.LayoutParams.MATCH_PARENT);
                        textView.setPadding(0,0,0,15);
                        textView.setLayoutParams(p);
                        LinearLayout.LayoutParams p2 = (LinearLayout.LayoutParams) view.getLayoutParams();
                        p2.weight = 1;
                        textView.setBackgroundResource(R.drawable.tab_office_selector);
                        view.setLayoutParams(p2);
                        view.invalidate();//重新绘制
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setPkScoreStr(String pkScoreStr) {
        this.pkScoreStr = pkScoreStr;
    }

    public void setUpdatePkScore(UpdatePkScore updatePkScore) {
        this.updatePkScore = updatePkScore;
    }

    /**
     * Set only through setUpdatePkScore.
     */
    private UpdatePkScore updatePkScore;

    /**
     * The button roles are swapped: the negative button is the one that ends the round and the
     * positive one only closes the dialog, which is why scoreEnd runs when confirm is false.
     */
    private void endShowDialog(String end){
        new MyDialog(RangingScoringActivity.this, R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (!confirm) {
                    mPresenter.scoreEnd(group_num,clientId,app_id,1);
                }
            }
        }).setTitle("提示")
                .setContent("您还有球洞（"+end+"）未输入成绩确定要结束")
                .setNegativeButton("确定结束")
                .setPositiveButton("我再看看")
                .show();
    }


    /**
     * Caddie chosen for switching, kept in fields so the dialog's click handler can read it; a
     * null bean leaves the earlier values (first 0 and null).
     */
    int caddie_id = 0;
    String caddie_name = null;
    String job_num = null;
    /**
     * Confirming sends notarizeChangeCaddie with the stored caddie id; success shows a toast in
     * onNotarizeChangeCaddieSuccess.
     */
    private void nameShowDialog(SwitchTheCaddyBean bean){
        if (bean!=null){
            job_num = bean.getJob_num();
            caddie_id = bean.getCaddie_id();
            caddie_name = bean.getCaddie_name();
        }
        new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    mPresenter.notarizeChangeCaddie(caddie_id);
                }
            }
        }).setTitle("提示")
                .setContent("请确定是否由 球童（工号："+job_num+" " +caddie_name+"）为你测距积分")
                .setNegativeButton("我再想想")
                .setPositiveButton("确定")
                .show();
    }
    /**
     * a is the rule type name from onChangePkRule, placed into the warning that adding another
     * rule replaces the rule in slot 1; confirming opens the PK rule screen.
     */
    private void pkShowDialog(String a,int b){
        new MyDialog(this, R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                   activitySetPk();
                }
            }
        }).setTitle("提示")
                .setContent("您已设置四条PK规则，继续新增将会删除1号位"+a+"PK规则，是否继续新增？")
                .setNegativeButton("取消")
                .setPositiveButton("确定")
                .show();
    }
/**
 * Launches the PK rule editor with the round's ids, the player list as a Serializable extra and
 * IsSetpk set to 1.
 */
private void activitySetPk(){
    startActivity(new Intent(this, PKRuleActivity.class)
            .putExtra("clientId",clientId)
            .putExtra("group_num",group_num)
            .putExtra("app_id",app_id)
            .putExtra("userinfo", (Serializable) personDataBeans)
            .putExtra("orderRef",orderRef)
            .putExtra("play_time",play_time)
            .putExtra("IsSetpk",1)
            .putExtra("name",name)
            .putExtra("is_virtual",is_virtual));
}
    /**
     * Serves pages and titles by position from the activity's two lists; getCount follows the
     * fragment list only.
     */
    class FragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragmentList; // Fragment集合
        private List<String> tabList; // 标题集合

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> tabs) {
            super(fm);
            this.fragmentList = fragments;
            this.tabList = tabs;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabList.get(position);
        }

    }
    /**
     * Stops the background DaemonService once the round has ended.
     */
    private void stopService() {
        Intent service = new Intent(this, DaemonService.class);
        stopService(service);
    }
    @Override
    protected void receiveEvent(EventMessage event) {
        // A PK_RULE event starts the same add-rule flow as the menu entry, letting other screens
        // trigger it.
        switch (event.getCode()) {
            case EventCode.PK_RULE:
                mPresenter.changePkRule(group_num);
                break;
        }
    }

    /**
     * Opens a bottom popup with two 9-column hole grids: a draggable grid over invalidLoleList and
     * a start-hole grid over clickinvalidLoleList with startId preselected. Only the start-hole
     * choice is posted on commit.
     */
    public void showBallOrderImp(int width,int startId,View v) {
        buttomPopType = 2;
        final View popupView = LayoutInflater.from(this).inflate(R.layout.pop_hole_order, null, false);
        @SuppressLint("WrongViewCast") TextView tv_ball_set = popupView.findViewById(R.id.tv_ball_set);//球洞排序
        @SuppressLint("WrongViewCast") TextView tv_start_ball_set = popupView.findViewById(R.id.tv_start_ball_set);//开放发球洞
        @SuppressLint("WrongViewCast") RecyclerView rv_ball_number = popupView.findViewById(R.id.rv_ball_number);//球洞排序
        @SuppressLint("WrongViewCast") RecyclerView rv_start_ball_number = popupView.findViewById(R.id.rv_start_ball_number);//开放发球洞
        @SuppressLint("WrongViewCast") TextView tv_commit = popupView.findViewById(R.id.tv_commit);//完成
        @SuppressLint("WrongViewCast") TextView title = popupView.findViewById(R.id.title);
        final BallNumberAdapter adapter = new BallNumberAdapter(BaseApplication.getContext(), clickinvalidLoleList,startId);


        //完成
        tv_commit.setOnClickListener(view -> {
            try {
                // Posts only when the adapter's start id differs from startId; e.g. opening with 3
                // and tapping the hole with id 7 posts, while tapping 3 again posts nothing.
                if ((buttomPopType != 1 && adapter.getStartId() !=startId)) {
                    List<PostFairwayBean> clickInvalidFairway = new ArrayList<>();
                    clickInvalidFairway.clear();
                    for (int i = 0; i<clickinvalidLoleList.size(); i++){
                        PostFairwayBean postFairwayBean = new PostFairwayBean();
                        postFairwayBean.setFairway_id(clickinvalidLoleList.get(i).getFairway_id());
                        // Every fairway goes out with status 1, whatever status it had in the
                        // scorecard.
                        postFairwayBean.setStatus(1);
                        clickInvalidFairway.add(postFairwayBean);
                    }
                    ChangeFirstBallBean changeBean = new ChangeFirstBallBean(clickInvalidFairway,adapter.getStartId());
                    // Sent as SORT_CODE for other listeners; this screen makes no request itself.
                    EventBusUtils.post(new EventMessage<>(EventCode.SORT_CODE, changeBean));

                }

                // Closes the popup on every commit, changed or not; exceptions here are only
                // logged.
                mPopupWindows.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ballNumberAdapter = new BallNumberAdapter(BaseApplication.getContext(), invalidLoleList);
        // Taps on the draggable grid do nothing; it changes only by dragging.
        ballNumberAdapter.setOnItemClickListener(null);
        rv_ball_number.setAdapter(ballNumberAdapter);
        rv_ball_number.setLayoutManager(new GridLayoutManager(BaseApplication.getContext(), 9));

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            int dragFlags = 0;
            //获取可以拖拽的标识
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Grid layouts can drag in all four directions, linear ones only up and down;
                // swiping is disabled.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    // 设置拖拽方向为上下左右
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    // 设置拖拽方向为上下,默认情况下是LinearManager
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                // 设置侧滑方向为 0：不可滑动
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags,swipeFlags);
            }

            //拖动经过目标位置时执行  参数为 要拖动的Item的Holder  和目标位置的Holder
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Moves the item one step at a time so the list matches notifyItemMoved; e.g. from
                // 2 to 5 swaps (2,3), (3,4), (4,5), putting the dragged hole at 5 and shifting
                // holes 3 to 5 back one place.
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                // 更新数据
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(invalidLoleList, i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(invalidLoleList, i, i - 1);
                    }
                }
                ballNumberAdapter.notifyItemMoved(from, to);
                return true;

            }

            @Override public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Once the drag ends, every cell is rebound against the reordered list.
                ballNumberAdapter.notifyDataSetChanged();
            }
        });
        itemTouchHelper.attachToRecyclerView(rv_ball_number);

        rv_start_ball_number.setAdapter(adapter);
        rv_start_ball_number.setLayoutManager(new GridLayoutManager(BaseApplication.getContext(), 9));
        adapter.setOnItemClickListener(new BallNumberAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, FairwayBean data) {
                // The start hole is chosen by fairway id, not grid position.
                adapter.setStartPosition(data.getFairway_id());
            }
        });
        //球洞排序
        tv_ball_set.setOnClickListener(view -> {
            ToastUtils.show(this, "暂未开放");
        });
        //开放发球洞
        tv_start_ball_set.setOnClickListener(view -> {
            // Switches the popup to the start-hole grid and marks its tab as selected.
            rv_start_ball_number.setVisibility(View.VISIBLE);
            rv_ball_number.setVisibility(View.GONE);
            tv_start_ball_set.setBackgroundResource(R.drawable.bg_corners_6_b2);
            tv_ball_set.setBackgroundResource(0);
            title.setText("您可以点击球洞号，系统自动排序");
            buttomPopType = 2;
        });

        // Must run before the next line, because it creates mPopupWindows.
        fillPopupWindow(width,v,popupView);
        mPopupWindows.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0); //显示PopupWindow
    }


    /**
     * Each call creates a new popup and replaces the previous reference; focusable and
     * outside-touchable so a tap outside closes it.
     */
    private void fillPopupWindow(int width, View v,View popupView) {
        mPopupWindows = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindows.setContentView(popupView);
        mPopupWindows.setWidth(width);
        mPopupWindows.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindows.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindows.setAnimationStyle(R.anim.anim_pop);
        mPopupWindows.setFocusable(true);
        mPopupWindows.setTouchable(true);
        mPopupWindows.setOutsideTouchable(true);
        mPopupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }
    /**
     * Gives other code access to the overlay view at the top of the layout.
     */
    public View getViewTopTouch() {
        return view_top_touch;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static round ids so no stale group stays visible after the screen closes.
        MainConstant.currentgroupNum = 0;
        MainConstant.currentAppId = 0;
        MainConstant.currentClientId = 0;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Opts in to the base class's event bus registration, which receiveEvent relies on.
        return true;
    }

}
