/*
 * Lets a user configure a "斗地主" PK rule for one golf group, save it through PKRulePresenter, and
 * then move on to the scoring screen. initView reads the group and player data from the launching
 * intent, asks the presenter for the group's fairways and its sorted player list, and sets up a
 * draggable four-column player grid that onResearchersListSuccess fills. Option rows open popups
 * or dialogs that write each choice into a TextView or an int flag. The save branch of
 * onViewClicked reads those texts and flags back and maps them to the numeric codes it passes to
 * addPkRuleSetAddFightAgainstLandlords. On success, onAddPkRuleSetSuccess posts refresh events,
 * calls setPk and hands off to privacyCompliance, which starts RangingScoringActivity and finishes
 * this screen.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.MapsInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddFightAgainstLandlordsBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.MatchPlayBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.PostFairwayBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.bean.UserInfoSortBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.utils.VibrateHelp;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.weight.NumberAddSubtractLayout;
import com.brivavex.golf.weight.RecyclerViewSpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implements PKRuleContract.View so the presenter can call back into this screen. Only the
 * fairway, player-list, save, setPk and error callbacks do any work here; the other callbacks the
 * contract requires are left empty.
 */
public class FightAgainstLandlordsActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    /**
     * ButterKnife binds these views from the layout. Several of the TextViews below
     * (classification, thugs, scoring, reward, adit, hole closing, remaining adit, baodong) are
     * more than display: the save branch reads their text back as the chosen option, so their
     * labels must match the literals compared there exactly.
     */
    @BindView(R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(R.id.smallimg)
    ImageView smallimg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.rl_thugs)
    RelativeLayout rlThugs;
    @BindView(R.id.tv_thugs)
    TextView tvThugs;
    @BindView(R.id.rl_thugs_title)
    RelativeLayout rlThugsTitle;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.rl_scoring)
    RelativeLayout rlScoring;
    @BindView(R.id.iv_scoring)
    ImageView ivScoring;
    @BindView(R.id.tv_scoring)
    TextView tvScoring;
    @BindView(R.id.rl_scoring_title)
    RelativeLayout rlScoringTitle;
    @BindView(R.id.best_results)//最佳结果
            RelativeLayout bestResults;
    @BindView(R.id.iv_best_results)
    ImageView ivBestResults;
    @BindView(R.id.worst_score)
    RelativeLayout worstScore;
    @BindView(R.id.iv_worst_score)
    ImageView ivWorstScore;
    @BindView(R.id.total_number)
    RelativeLayout totalNumber;
    @BindView(R.id.iv_total_number)
    ImageView ivTotalNumber;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.ont_two_three_branch)
    LinearLayout llOneTwoThreeBranch;
    @BindView(R.id.rl_reward_title)
    RelativeLayout rlRewardTitle;
    /**
     * Set up in initView with a total of 100 and limits 1 to 100. Its current number is sent on
     * save as a string.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.rl_baodong)
    RelativeLayout rlBaoDong;
    @BindView(R.id.iv_baodong)
    ImageView ivBaoDong;
    @BindView(R.id.tv_baodong)
    TextView tvBaoDong;
    /**
     * Starts or repeats the draw. It is also passed to getResearchersList, and it stays disabled
     * from the start of the draw animation until the runnable finishes.
     */
    @BindView(R.id.random_sorting)//开始随机排序
            TextView randomSorting;
    @BindView(R.id.ll_8421)
    LinearLayout ll8421;
    @BindView(R.id.deduct_points_8421)//扣分引用8421
            RelativeLayout deductPoints8421;
    @BindView(R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    @BindView(R.id.rod_hole_8421)//记杆洞引用8421
            RelativeLayout rodHole8421;
    @BindView(R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    @BindView(R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;
    @BindView(R.id.buckle_one_plus_four_8421)//扣一加四
            RelativeLayout buckleOne_plus_Four_8421;
    @BindView(R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(R.id.buckle_one_plus_two_8421)//扣一加二
            RelativeLayout buckleOne_plus_Two_8421;
    @BindView(R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;
    @BindView(R.id.tv_sava)
    TextView tvSava;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * These ints are read from intent extras in initView and default to 0 when an extra is absent.
     * clientId, group_num and app_id go into the presenter requests, and several are forwarded to
     * RangingScoringActivity in privacyCompliance.
     */
    private int id;
    private int clientId;
    private int group_num;
    private int app_id;
    private int is_virtual;
    /**
     * initView replaces this list with the "userinfo" serializable extra and calls size() on it
     * without a check, so the launching intent has to supply it. privacyCompliance forwards the
     * same list as "person_list".
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private InvalidholeHaleAdapter invalidhaleAdapter;
    private NavigationDialog holeBottomSheetDialog;
    /**
     * Filled by onFairwaySuccess. The hole dialog's adapter works on this list itself and toggles
     * isSelect on its entries. At save, every entry becomes a PostFairwayBean, and an isSelect of
     * 1 turns into status 0.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();//无效洞可选球道
    /**
     * Rebuilt on each hole-dialog submit. It holds only the ticked fairways and is used only to
     * build the label in tvInvalidholeSetting.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//无效洞选择

    private MatchPlayAdapter matchPlayAdapter;//提交选择列表适配器
    /**
     * Backs the player grid. Its order is changed by dragging and by the draw shuffle, and at save
     * its order and its size are what reach the presenter.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();//提交选择列表

    /**
     * Shared option list for every dropdown. showPop clears it and refills it from the array
     * chosen by its type, and mPopupWindow keeps the most recent popup so that an item click can
     * dismiss it.
     */
    private List<String> numberList = new ArrayList<>();
    private NumberAdapter numberAdapter;
    private PopupWindow mPopupWindow;

    /**
     * Re-created each time either selection dialog opens, so this field always belongs to
     * whichever dialog was opened last.
     */
    private SelectUserAdapter selectUserAdapter;//人员选择适配器
    /**
     * Holds the full player list from the last normal load. It contains the same bean objects as
     * the grid and userNumberParticipate, so isSelect flags set in the participant dialog are
     * visible here when the save branch looks for unticked players.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>(); //排序获取的打球人员列表
    /**
     * Holds the chosen fighter. The fighter dialog refuses to add a second person, so the list has
     * zero or one entry, and entry 0's id is sent as fight in four-player mode.
     */
    private List<MatchPlayBean> selectUserName = new ArrayList<>();//用得保存选择打手人员信息列表
    /**
     * Built once from userinfo in initView. The fighter dialog lists it and keeps each person's
     * isSelect flag on it between openings.
     */
    private List<MatchPlayBean> selectAllUserName = new ArrayList<>();//所有参赛人员信息

    /**
     * Listed by the participant dialog. Each normal player-list load appends its beans here
     * without clearing the list first.
     */
    private List<MatchPlayBean> userNumberParticipate = new ArrayList<>();//参与人数
    /**
     * Options for popup type 3. At save, "斗第一名" becomes type 0 and any other classification text
     * becomes type 1.
     */
    private String[] classificationArray = new String[]{"斗第一名", "斗第二名"};

    /**
     * The three 1/2/3-score checkboxes hold 0 or 1. best_resultsType starts at 1, so a fresh
     * screen already has one rule ticked and passes the "pick at least one" check at save.
     */
    private int best_resultsType = 1;//最佳结果
    private int worst_scoreType = 0;//最差结果
    private int total_numberType = 0;//总数
    private int is_deduct_pointsType = 0;//扣分引用8421
    private int rod_hole_8421Type = 0;//记杆
    private int buckle_one_plus_four_8421Type = 0; //扣一加四
    private int buckle_one_plus_two_8421Type = 0;//扣一加二
    /**
     * Records which 8421 option is active: 0 none, 1 deduct points, 2 one-plus-four, 3
     * one-plus-two. The click cases keep the three options mutually exclusive.
     */
    private int deduct_pointsType = 0;// 1:扣分引用8421 2:扣一加四 3:扣一加二
    private int rod_holeType = 0;
    /**
     * Stays null until onResearchersListSuccess or threeForFourNumber assigns it. showPop type 4
     * reads its length, so the scoring popup depends on one of those having run first. Four-player
     * mode leaves "8421" out of it.
     */
    private String[] scoringArray;
    /**
     * The position in this array plus one is the rewardId sent at save. For example, "鸟+2鹰+4双鹰+8"
     * at index 3 is sent as "4".
     */
    private String[] rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8",
            "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
    /**
     * The position plus one becomes skipValue at save, from "1" for "平洞过" to "5" for "下洞加倍". When
     * "平洞过" is chosen, the hole-closing and remaining-adit rows are hidden.
     */
    private String[] aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
    /**
     * On save they map to 1, 2, 3 and 4.
     */
    private String[] holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收"};
    /**
     * "都可以收" is sent as surplus_adit "2"; any other text, including this array's first entry, is
     * sent as "1".
     */
    private String[] remainingaditArray = new String[]{"留给原组合收", "都可以收"};
    /**
     * "不包洞" is sent as package_hole "1"; any other text is sent as "2".
     */
    private String[] baoDongArray = new String[]{"不包洞", "双帕及以上包洞"};
    /**
     * Rebuilt from scratch on each save and passed to the presenter with a status of 1 or 0 for
     * each person.
     */
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * Person ids, as strings, of the participants left unticked when the participant dialog was
     * submitted. At save, any sorted entry with one of these ids has its status forced to 0.
     */
    private List<String> posList = new ArrayList<>();
    /**
     * Ticked participants, numbered from 1 in list order. The participant dialog rebuilds it on
     * every toggle and on submit, and threeForFourNumber switches the game mode from its size.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();
    /**
     * A string because it comes straight from the player-list response; the save branch converts
     * it with Integer.parseInt. The draw runnable sets it to "1".
     */
    private String isDrawLots = "0";
    /**
     * Set to true by the draw button and reset nowhere in this class. Once it is true, every later
     * player-list success, including a retry from the error dialog, takes the animated draw path
     * instead of rebuilding the lists.
     */
    private boolean sortlist = false;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the activity. onDestroy removes any pending runnable from it.
     */
    private Handler mHandler = new Handler();
    /**
     * Last choice from popup 7. It is null until that popup is used, even though tvHoleclosing
     * starts as "赢则全收"; popup 6 reads it to decide which dependent rows to show.
     */
    private String holeclosingContent;
    /**
     * name, play_time and orderRef come from the intent and are only forwarded to
     * RangingScoringActivity.
     */
    private String name;
    private String play_time;
    private String orderRef;
    private String rewardContent;
    /**
     * At most one retry dialog is kept. onResearchersListError dismisses the previous one before
     * it builds a new one, and the dialog's own listener clears the field after either button.
     */
    private MyDialog mResearchersListErrorDialog;

    /**
     * Posted 2000 ms after a draw request succeeds, while the GIF plays. It marks the draw as done
     * and shuffles the grid in place. Because the response's lists are not used on the draw path,
     * the shuffle acts on whatever the grid already holds. It also re-enables the button that
     * onResearchersListSuccess disabled.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            VibrateHelp.vSimple(FightAgainstLandlordsActivity.this, 100);
            isDrawLots = "1";
            Collections.shuffle(selectSubmitUserNumberName);
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText("重抽");
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort("抽签已完成");
            randomSorting.setEnabled(true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_fightagainstlandlords;
    }

    @Override
    public void initView() {
        tvTitle.setText("斗地主");
        // getIntExtra falls back to 0 for each missing key, so a missing id or clientId is sent as
        // "0" rather than failing.
        id = getIntent().getIntExtra("id", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");

        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        name = getIntent().getStringExtra("name");
        is_virtual = getIntent().getIntExtra("is_virtual", 0);

        // The presenter is created and attached before either request, so both the fairway result
        // and the player-list result reach this view.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        mPresenter.getFairway(clientId + "", group_num + "");
        // The answer arrives in onResearchersListSuccess, which fills the grid, or in
        // onResearchersListError, which offers a retry.
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);

        // These defaults match the first entries of aditArray and holeclosingArray. With "平洞过"
        // shown, the two dependent rows start hidden, the same way popup 6 hides them.
        tvAdit.setText("平洞过");
        tvHoleclosing.setText("赢则全收");
        rlHoleclosingTitle.setVisibility(View.GONE);
        rlRemainingaditTitle.setVisibility(View.GONE);

        // Fighter candidates come from every player passed in the intent, not from the sorted
        // list. Until the participant dialog is submitted, the row shows a head count, for example
        // "4人" for four players.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean bean = new MatchPlayBean();
            bean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            bean.setName(userinfo.get(i).getName());
            bean.setId(userinfo.get(i).getPerson_id());
            selectAllUserName.add(bean);
        }
        tvNumberParticipate.setText(userinfo.size() + "人");

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));// 布局管理器。
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);// 设置Adapter
        // Only dragging is enabled: swipeFlags is 0, so onSwiped has nothing to handle. In the
        // grid layout used here a cell can move in any of the four directions.
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewholder) {
                int swipeFlags = 0;
                int dragFlags = 0;
                // 获取当前布局的布局管理器
                RecyclerView.LayoutManager mangnager = recyclerView.getLayoutManager();
                //如果是网格布局
                if (mangnager instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                } else {
                    //剩下就是线性布局
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                //设置拖拽方向
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            //当拖拽的View位置变化的时候就会调用这个方法
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder taget) {
                // Moves the dragged item by swapping it with one neighbour at a time, so the items
                // in between shift by one. Dragging from 0 to 3 in [A,B,C,D] gives [B,A,C,D], then
                // [B,C,A,D], then [B,C,D,A]. notifyItemMoved then animates that single move.
                int dragPosition = viewHolder.getAdapterPosition();
                int targetPosition = taget.getAdapterPosition();
                if (dragPosition < targetPosition) {
                    for (int i = dragPosition; i < targetPosition; i++) {
                        Collections.swap(selectSubmitUserNumberName, i, i + 1);
                    }
                } else {
                    for (int i = dragPosition; i > targetPosition; i--) {
                        Collections.swap(selectSubmitUserNumberName, i, i - 1);
                    }
                }
                matchPlayAdapter.notifyItemMoved(dragPosition, targetPosition);
                return true;
            }

            // During a drag only notifyItemMoved runs. When the drop finishes, every cell is
            // rebound once so that each one reflects the final order.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                /**
                 * 清理或者回复UI
                 */
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        mItemTouchHelper.attachToRecyclerView(recyclerView);

        addSubButton.setTotal(100);
        addSubButton.setLimit(1, 100);
        // The layout reports out-of-range input through these callbacks; each one only shows a
        // toast with the limit involved.
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onTotalWarning(int total) {
                ToastUtils.showShort("超过总数" + total);
            }

            @Override
            public void onMinLimitWarning(int limit) {
                ToastUtils.showShort("不能少于" + limit);
            }

            @Override
            public void onMaxLimitWarning(int limit) {
                ToastUtils.showShort("不能大于" + limit);
            }
        });
    }

    /**
     * Lets the base class handle the message first, then re-enables the save button so that the
     * user can submit again after a failed request.
     */
    @Override
    public void onError(String message, int errorCode) {
        super.onError(message, errorCode);
        tvSava.setEnabled(true);
    }

    /**
     * Refills the same list object that the hole dialog's adapter is given, so the dialog sees new
     * data without any rebinding. A null result leaves the list empty. Every flag is reset to 0,
     * which means no hole is marked invalid after a reload.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayList) {
        invalidLoleList.clear();
        if (fairwayList != null) {
            invalidLoleList.addAll(fairwayList);
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
    }

    /**
     * Required by PKRuleContract.View; this screen does nothing with the result.
     */
    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    /**
     * Runs after the rule is saved. EVENT_PKSCORE is posted only when the "map" preference is
     * true, and the app_id key is stored with the value "sikp". setPk is then requested for the
     * group before the loading dialog closes and privacyCompliance leaves the screen.
     */
    @Override
    public void onAddPkRuleSetSuccess(int baseEntity) {
        if (SPUtils.getInstance().getBoolean("map")) {
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PKSCORE, "refresh"));
        }
        SPUtils.getInstance().put(app_id + "", "sikp");
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));
        mPresenter.setPk(group_num);
        dissMissDialog();
        ToastUtils.showShort("设置成功");
        privacyCompliance();
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBean) {

    }

    /**
     * A second EVENT_PK_LIST refresh is posted once setPk has succeeded.
     */
    @Override
    public void onSetPkSuccess(int baseEntity) {
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
    }

    @Override
    public void onResidueSuccess(ScoreEndBean residueBean) {

    }

    @Override
    public void onScoreEndSuccess(int baseEntity) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> fairwayList) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onAddTestDistanceSuccess(int baseEntity) {

    }

    @Override
    public void onDelTestDistanceSuccess(int baseEntity) {

    }

    @Override
    public void onAlterTestStateSuccess(int baseEntity) {

    }

    @Override
    public void haveFullStaffSuccess(int baseEntity, int status) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Handles two cases. If sortlist is set, it starts the draw animation and lets the runnable
     * shuffle the grid after 2 s. Otherwise it rebuilds the grid and the loaded list from
     * personSort and picks the game mode from the number of players. In both cases isDrawLots is
     * copied from the response, and a value of "1" relabels the button "重抽".
     */
    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {
        if (TextUtils.equals("1", researchersListBean.getIsDrawLots())) {
            randomSorting.setText("重抽");
        }
        isDrawLots = researchersListBean.getIsDrawLots();
        if (sortlist) {
            // The button stays disabled until the runnable re-enables it, so a second draw cannot
            // start during the 2 s animation.
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        } else {
            selectSubmitUserNumberName.clear();
            selectUserNumberName.clear();
            // The same bean object goes into the grid, the loaded list and the participant list,
            // so a later isSelect change made through one list is seen by the other two. Each bean
            // starts ticked.
            for (int i = 0; i < researchersListBean.getPersonSort().size(); i++) {
                MatchPlayBean bean = new MatchPlayBean();
                bean.setHeadportrait(researchersListBean.getPersonSort().get(i).getAvatarUrl());
                bean.setName(researchersListBean.getPersonSort().get(i).getName());
                bean.setId(researchersListBean.getPersonSort().get(i).getPersonId());
                bean.setIsSelect(1);
                selectSubmitUserNumberName.add(bean);
                userNumberParticipate.add(bean);
                selectUserNumberName.add(bean);
            }
            matchPlayAdapter.notifyDataSetChanged();
            // Four or more players select four-player mode: the classification row is locked to
            // "四人斗地主", the fighter row appears, and scoring offers only "1/2/3分" and "杆数相乘". With
            // three players, for example, the classification stays selectable, the fighter row is
            // hidden and "8421" is offered as well.
            if (selectSubmitUserNumberName.size() >= 4) {
                rlClassification.setEnabled(false);
                tvClassification.setText("四人斗地主");
                rlThugsTitle.setVisibility(View.VISIBLE);
                String scoring1 = "1/2/3分";
                String scoring2 = "杆数相乘";
                String[] scoring = new String[]{scoring1, scoring2};
                scoringArray = scoring;
            } else {
                rlClassification.setEnabled(true);
                tvClassification.setText(classificationArray[1]);
                rlThugsTitle.setVisibility(View.GONE);
                tvClassification.setText("斗第二名");
                String scoring0 = "1/2/3分";
                String scoring1 = "8421";
                String scoring2 = "杆数相乘";
                String[] scoring = new String[]{scoring0, scoring1, scoring2};
                scoringArray = scoring;
            }
        }
    }

    /**
     * Replaces any earlier retry dialog with a fresh one. "刷新一下" repeats the same player-list
     * request, and "返回上级" finishes the activity. Any exception thrown while building or showing
     * the dialog is printed and otherwise ignored.
     */
    @Override
    public void onResearchersListError() {
        try {
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog = new MyDialog(this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean isRetry) {
                    if (isRetry) {
                        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                    } else {
                        finish();
                    }
                    mResearchersListErrorDialog = null;
                }
            });
            mResearchersListErrorDialog.setTitle("提示").setContent("打球人员排序获取失败，请刷新").setNegativeButton("返回上级").setPositiveButton("刷新一下");
            mResearchersListErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Dispatches every bound click. Option rows open popups or dialogs, checkbox rows flip their
     * int flags and icons, and tv_sava builds the whole rule from the current labels and flags and
     * submits it.
     */
    @OnClick({R.id.ball_game_back, R.id.random_sorting,
            R.id.rod_hole_8421, R.id.tv_sava, R.id.rl_scoring,
            R.id.total_number, R.id.worst_score, R.id.best_results, R.id.rule,
            R.id.rl_classification, R.id.rl_number_participate,
            R.id.rl_thugs, R.id.rl_adit, R.id.rl_reward,
            R.id.rl_holeclosing, R.id.rl_baodong, R.id.rl_remainingadit, R.id.rl_invalidhole_setting,
            R.id.deduct_points_8421, R.id.buckle_one_plus_four_8421, R.id.buckle_one_plus_two_8421})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            // The three 1/2/3-score checkboxes toggle independently between 0 and 1. The save
            // branch reads them only when the scoring label is "1/2/3分".
            case R.id.best_results://最佳结果
                if (best_resultsType == 0) {
                    best_resultsType = 1;
                    ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    best_resultsType = 0;
                    ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.worst_score://最差结果
                if (worst_scoreType == 0) {
                    worst_scoreType = 1;
                    ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    worst_scoreType = 0;
                    ivWorstScore.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.total_number://总杆
                if (total_numberType == 0) {
                    total_numberType = 1;
                    ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    total_numberType = 0;
                    ivTotalNumber.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            // Selecting deduct-points clears the one-plus-four and one-plus-two choices and
            // enables the rod-hole option. Deselecting it clears the rod-hole choice and disables
            // that row again, so rod hole can only be on while deduct-points is on.
            case R.id.deduct_points_8421:
                if (is_deduct_pointsType == 0) {
                    deduct_pointsType = 1;
                    is_deduct_pointsType = 1;
                    buckle_one_plus_four_8421Type = 0;
                    buckle_one_plus_two_8421Type = 0;
                    rodHole8421.setEnabled(true);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_30_white));
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                } else {
                    is_deduct_pointsType = 0;
                    deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                }
                break;
            // Rod hole responds only while deduct-points is selected. Its own flag flips between 0
            // and 1, and the save branch reads that flag.
            case R.id.rod_hole_8421:
                if (is_deduct_pointsType != 0) {
                    if (rod_hole_8421Type == 0) {
                        rod_hole_8421Type = 1;
                        rod_holeType = 1;
                        tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                        ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    } else {
                        rod_holeType = 1;
                        rod_hole_8421Type = 0;
                        ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                    }
                }
                break;
            // One-plus-four and one-plus-two each clear deduct-points, rod hole and the other
            // option when they are selected. Tapping an option that is already selected resets
            // deduct_pointsType to 0.
            case R.id.buckle_one_plus_four_8421:
                if (buckle_one_plus_four_8421Type == 0) {
                    deduct_pointsType = 2;
                    buckle_one_plus_four_8421Type = 1;
                    buckle_one_plus_two_8421Type = 0;
                    is_deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                } else {
                    buckle_one_plus_four_8421Type = 0;
                    deduct_pointsType = 0;
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.buckle_one_plus_two_8421:
                if (buckle_one_plus_two_8421Type == 0) {
                    deduct_pointsType = 3;
                    buckle_one_plus_two_8421Type = 1;
                    buckle_one_plus_four_8421Type = 0;
                    is_deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                } else {
                    buckle_one_plus_two_8421Type = 0;
                    deduct_pointsType = 0;
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this, id);
                break;
            // sortlist is set before the request, so the response is handled by the animated draw
            // path rather than by the rebuild path.
            case R.id.random_sorting:
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            // Each row passes its own width, so the popup matches the row, and a type code that
            // picks both the option array and the anchor view in showPop.
            case R.id.rl_classification:
                int classificationWidth = rlClassification.getWidth();
                showPop(ivClassification, 0, classificationWidth, 3);
                break;
            case R.id.rl_thugs://打手选择
                showSelectUserDialog();
                break;
            case R.id.rl_number_participate://参赛人员选择
                showSelectUserNumberDialog();
                break;
            case R.id.rl_scoring://计分
                int scoringWidth = rlScoring.getWidth();
                showPop(ivScoring, 0, scoringWidth, 4);
                break;
            case R.id.rl_reward://打赏
                int rewardWidth = rlReward.getWidth();
                showPop(ivReward, 0, rewardWidth, 5);
                break;
            case R.id.rl_adit://平洞处理
                int aditWidth = rlAdit.getWidth();
                showPop(ivAdit, 0, aditWidth, 6);
                break;
            case R.id.rl_holeclosing://赢洞收洞分
                int holeclosingWidth = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, holeclosingWidth, 7);
                break;
            case R.id.rl_remainingadit://剩余分
                int remainingaditWidth = rlRemainingadit.getWidth();
                showPop(ivRemainingadit, 0, remainingaditWidth, 8);
                break;
            case R.id.rl_baodong://包洞
                int baoDongWidth = rlBaoDong.getWidth();
                showPop(ivBaoDong, 0, baoDongWidth, 9);
                break;
            // Hides the keyboard before the bottom sheet opens. 276 is a height in dp that
            // showHoleDialog converts to pixels.
            case R.id.rl_invalidhole_setting://无效洞设置
                hideInput();
                showHoleDialog(276);
                break;
            case R.id.tv_sava://保存
                // Nothing is saved when UI.isFastClick() returns false.
                if (!UI.isFastClick()) {
                    return;
                }
                // If reading the counter throws, 1 is sent, which is the counter's lower limit.
                int addSubButtonCurrentNumber;
                try {
                    addSubButtonCurrentNumber = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                    addSubButtonCurrentNumber = 1;
                }
                userInfoSortList.clear();
                // If the grid holds fewer people than the last loaded list, the grid entries are
                // sent first with status 1, followed by every loaded bean whose isSelect is 0,
                // with status 0. For example, a grid of 3 and a loaded list of 4 with one unticked
                // bean send 4 entries. Otherwise only the grid entries are sent, each with status
                // 1.
                if (selectSubmitUserNumberName.size() > 0 && selectSubmitUserNumberName.size() < selectUserNumberName.size()) {
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        UserInfoSortBean bean = new UserInfoSortBean();
                        bean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                        bean.setStatus(1);
                        bean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                        bean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                        userInfoSortList.add(bean);
                    }
                    for (int i = 0; i < selectUserNumberName.size(); i++) {
                        if (selectUserNumberName.get(i).getIsSelect() == 0) {
                            UserInfoSortBean bean = new UserInfoSortBean();
                            bean.setPerson_id(selectUserNumberName.get(i).getId() + "");
                            bean.setStatus(0);
                            bean.setAvatar_url(selectUserNumberName.get(i).getHeadportrait() + "");
                            bean.setName(selectUserNumberName.get(i).getName() + "");
                            userInfoSortList.add(bean);
                        }
                    }
                } else {
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        UserInfoSortBean bean = new UserInfoSortBean();
                        bean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                        bean.setStatus(1);
                        bean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                        bean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                        userInfoSortList.add(bean);
                    }
                }
                int type = 1;
                int fight = 0;

                // "四人斗地主" sends type 1 with fight set to the chosen fighter's id, and saving stops
                // while the fighter label still reads "空缺". "斗第一名" sends type 0. Any other text,
                // such as "斗第二名", sends type 1 with fight 0.
                String tvClassification = this.tvClassification.getText().toString().trim();
                if (tvClassification.equals("四人斗地主")) {
                    type = 1;
                    if (selectUserName.size() > 0) {
                        fight = selectUserName.get(0).getId();
                    }
                    if (tvThugs.getText().toString().trim().equals("空缺")) {
                        ToastUtils.showShort("请选择打手");
                        return;
                    }
                } else if (tvClassification.equals("斗第一名")) {
                    type = 0;
                } else {
                    type = 1;
                }

                String tvScoring = this.tvScoring.getText().toString().trim();
                // "请选择" means no scoring rule has been picked, so the save stops before anything
                // is built.
                if (TextUtils.equals("请选择", tvScoring)) {
                    ToastUtils.showShort("请选择计分规则");
                    return;
                }
                List<Integer> score_type_filed = new ArrayList<>();

                int scoringNum;
                // Code 1 stands for best, 2 for worst and 3 for total, and the save stops if none
                // of the three is ticked. Ticking best and worst sends [2, 1], while best and
                // total sends [1, 3]. Ticking only total, for example, skips every paired branch
                // and sends [3].
                if (tvScoring.equals("1/2/3分")) {
                    scoringNum = 1;
                    if (best_resultsType == 0 && worst_scoreType == 0 && total_numberType == 0) {
                        ToastUtils.showLong("请设置计分方式");
                        return;
                    }
                    if (best_resultsType == 1 && worst_scoreType == 1 && total_numberType == 1) {
                        score_type_filed.add(1);
                        score_type_filed.add(2);
                        score_type_filed.add(3);
                    } else if (best_resultsType == 1 && worst_scoreType == 1) {//最佳&最差
                        score_type_filed.add(2);
                        score_type_filed.add(1);
                    } else if (best_resultsType == 1 && total_numberType == 1) {//最佳&总杆数
                        score_type_filed.add(1);
                        score_type_filed.add(3);
                    } else if (worst_scoreType == 1 && total_numberType == 1) {//最差&总杆数
                        score_type_filed.add(2);
                        score_type_filed.add(3);
                    } else if (best_resultsType == 1) {
                        score_type_filed.add(1);
                    } else if (worst_scoreType == 1) {
                        score_type_filed.add(2);
                    } else if (total_numberType == 1) {
                        score_type_filed.add(3);
                    } else {
                        score_type_filed.add(0);
                    }
                } else if (tvScoring.equals("8421")) {
                    scoringNum = 2;
                    if (is_deduct_pointsType == 1 && rod_hole_8421Type == 1) {
                        score_type_filed.add(2);
                    } else if (is_deduct_pointsType == 1 && rod_hole_8421Type == 0) {
                        score_type_filed.add(1);
                    } else {
                        if (deduct_pointsType == 2) {
                            score_type_filed.add(3);
                        } else if (deduct_pointsType == 3) {
                            score_type_filed.add(4);
                        } else {
                            score_type_filed.add(0);
                        }
                    }
                } else {
                    // Any remaining label, which from the scoring popup means "杆数相乘", is sent as
                    // score_type 3 with the fixed list [1].
                    scoringNum = 3;
                    score_type_filed.add(1);
                }

                String rewardId;
                // Each reward label maps to its position in rewardArray plus one. Text that
                // matches no entry falls back to "1", the same as "没有".
                String rewardtvRewar = tvReward.getText().toString().trim();
                if (rewardtvRewar.equals("没有")) {
                    rewardId = "1";
                } else if (rewardtvRewar.equals("鸟+2鹰+5双鹰+10")) {
                    rewardId = "2";
                } else if (rewardtvRewar.equals("鸟+2鹰+10双鹰+20")) {
                    rewardId = "3";
                } else if (rewardtvRewar.equals("鸟+2鹰+4双鹰+8")) {
                    rewardId = "4";
                } else if (rewardtvRewar.equals("鸟+2鹰+16双鹰+32")) {
                    rewardId = "5";
                } else if (rewardtvRewar.equals("鸟*2鹰*5双鹰*10")) {
                    rewardId = "6";
                } else if (rewardtvRewar.equals("鸟*2鹰*10双鹰*20")) {
                    rewardId = "7";
                } else if (rewardtvRewar.equals("鸟*2鹰*4双鹰*8")) {
                    rewardId = "8";
                } else if (rewardtvRewar.equals("鸟*2鹰*16双鹰*32")) {
                    rewardId = "9";
                } else {
                    rewardId = "1";
                }

                // Every fairway is sent, not only the invalid ones. For example, 18 fairways with
                // 2 ticked produce 18 beans, 2 of them with status 0 and 16 with status 1.
                postFairwayBeanList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    PostFairwayBean bean = new PostFairwayBean();
                    bean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        bean.setStatus(0);
                    } else {
                        bean.setStatus(1);
                    }
                    postFairwayBeanList.add(bean);
                }

                String skipValue = "1";
                // Each label maps to its position in aditArray plus one. Unmatched text falls back
                // to "2", not to "1".
                String tvAdit = this.tvAdit.getText().toString().trim();
                if (tvAdit.equals("平洞过")) {
                    skipValue = "1";
                } else if (tvAdit.equals("下洞加1分")) {
                    skipValue = "2";
                } else if (tvAdit.equals("下洞加2分")) {
                    skipValue = "3";
                } else if (tvAdit.equals("下洞加3分")) {
                    skipValue = "4";
                } else if (tvAdit.equals("下洞加倍")) {
                    skipValue = "5";
                } else {
                    skipValue = "2";
                }

                String winguipking;
                String tvHoleclosing = this.tvHoleclosing.getText().toString().trim();
                // When the tie rule is "平洞过", winguipking is "1" whatever the hole-closing label
                // says, because that row is hidden in this case. Otherwise each label maps to its
                // position in holeclosingArray, and unmatched text falls back to "2".
                if (skipValue.equals("1")) {
                    winguipking = "1";
                } else if (tvHoleclosing.equals("赢则全收")) {
                    winguipking = "1";
                } else if (tvHoleclosing.equals("帕收1/鸟收2/鹰全收")) {
                    winguipking = "2";
                } else if (tvHoleclosing.equals("帕收1/鸟收2/鹰收4")) {
                    winguipking = "3";
                } else if (tvHoleclosing.equals("赢收1/鸟收2/鹰全收")) {
                    winguipking = "4";
                } else {
                    winguipking = "2";
                }

                String surplus_adit;
                String tvRemainingadit = this.tvRemainingadit.getText().toString().trim();
                if (tvRemainingadit.equals("都可以收")) {
                    surplus_adit = "2";
                } else {
                    surplus_adit = "1";
                }

                String package_hole;
                String tvBaoDong = this.tvBaoDong.getText().toString().trim();
                if (tvBaoDong.equals("不包洞")) {
                    package_hole = "1";
                } else {
                    package_hole = "2";
                }

                // The presenter takes these options as a list, but only one bean is ever added. It
                // carries type, fight, the score-type codes, surplus_adit, package_hole and the
                // scoring code.
                List<AddFightAgainstLandlordsBean> postFightAgainstLandlordsBlist = new ArrayList<>();
                AddFightAgainstLandlordsBean bean = new AddFightAgainstLandlordsBean();
                bean.setType(type);
                bean.setFight(fight);
                bean.setScore_type_filed(score_type_filed);
                bean.setSurplus_adit(surplus_adit);
                bean.setPackage_hole(package_hole);
                bean.setScore_type(scoringNum);

                postFightAgainstLandlordsBlist.add(bean);

                // Compares every sorted entry against every id in posList, so any participant left
                // unticked at the last dialog submit is sent with status 0, even if it was added
                // above with status 1.
                for (int i = 0; i < userInfoSortList.size(); i++) {
                    for (int j = 0; j < posList.size(); j++) {
                        if (userInfoSortList.get(i).getPerson_id().equals(posList.get(j))) {
                            userInfoSortList.get(i).setStatus(0);
                        }
                    }
                }
                Log.e("list====0", new Gson().toJson(userInfoSortList));

                // The player count sent is the grid size. isDrawLots stays "0" until a player load
                // or the draw sets it.
                mPresenter.addPkRuleSetAddFightAgainstLandlords(group_num + "", app_id + "", id + "", userInfoSortList,
                        selectSubmitUserNumberName.size() + "", addSubButtonCurrentNumber + "", rewardId, skipValue,
                        winguipking, postFightAgainstLandlordsBlist, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);

                break;
        }
    }

    //显示PopupWindow
    private void showPop(ImageView view, int offX, int width, int type) {
        // Builds a new popup each time it is called. numberList is shared, so it is cleared and
        // refilled before it is handed to a new NumberAdapter created with the same type.
        LayoutInflater inflater = LayoutInflater.from(this);
        View conentView = inflater.inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = (RecyclerView) conentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        // Type 3 lists the classifications, 4 scoring, 5 reward, 6 adit, 7 hole closing, 8
        // remaining adit and 9 baodong. Any other type produces an empty list and no anchor, so
        // the popup is never shown.
        if (type == 3) {
            for (int i = 0; i < classificationArray.length; i++) {
                numberList.add(classificationArray[i]);
            }
        } else if (type == 4) {
            for (int i = 0; i < scoringArray.length; i++) {
                numberList.add(scoringArray[i]);
            }
        } else if (type == 5) {
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
        } else if (type == 6) {
            for (int i = 0; i < aditArray.length; i++) {
                numberList.add(aditArray[i]);
            }
        } else if (type == 7) {
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        } else if (type == 8) {
            for (int i = 0; i < remainingaditArray.length; i++) {
                numberList.add(remainingaditArray[i]);
            }
        } else if (type == 9) {
            for (int i = 0; i < baoDongArray.length; i++) {
                numberList.add(baoDongArray[i]);
            }
        }
        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.number:
                        // The chosen text is written into the matching row's TextView, and those
                        // labels are what the save branch parses. So the options and the literals
                        // in the save branch have to stay identical.
                        String content = (String) adapter.getData().get(position);
                        if (type == 3) {
                            tvClassification.setText(content);
                        } else if (type == 4) {
                            // "8421" shows its option block and hides the reward row and the 1/2/3
                            // checkboxes. The rod-hole text is drawn dimmed unless deduct-points
                            // is selected, matching whether that row is enabled.
                            if (content.equals("8421")) {
                                rlRewardTitle.setVisibility(View.GONE);
                                ll8421.setVisibility(View.VISIBLE);
                                llOneTwoThreeBranch.setVisibility(View.GONE);
                                if (is_deduct_pointsType == 0) {
                                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                                } else {
                                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                                }
                            } else if (content.equals("1/2/3分")) {
                                rlRewardTitle.setVisibility(View.VISIBLE);
                                ll8421.setVisibility(View.GONE);
                                llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            } else {
                                llOneTwoThreeBranch.setVisibility(View.GONE);
                                ll8421.setVisibility(View.GONE);
                                rlRewardTitle.setVisibility(View.VISIBLE);
                            }
                            tvScoring.setText(content);
                        } else if (type == 5) {
                            tvReward.setText(content);
                            rewardContent = content;
                        } else if (type == 6) {
                            tvAdit.setText(content);
                            // Any choice other than "平洞过" shows the hole-closing row. The
                            // remaining-adit row is shown only when a hole-closing choice other
                            // than "赢则全收" has already been made. Because holeclosingContent starts
                            // as null, the first switch away from "平洞过" shows the hole-closing row
                            // alone.
                            if (content.equals("平洞过")) {
                                rlHoleclosingTitle.setVisibility(View.GONE);
                                rlRemainingaditTitle.setVisibility(View.GONE);
                            } else {
                                Log.e("holeclosingContent====", holeclosingContent + "//");
                                if (!TextUtils.isEmpty(holeclosingContent)) {
                                    if (holeclosingContent.equals("赢则全收")) {
                                        rlHoleclosingTitle.setVisibility(View.VISIBLE);
                                        rlRemainingaditTitle.setVisibility(View.GONE);
                                    } else {
                                        rlHoleclosingTitle.setVisibility(View.VISIBLE);
                                        rlRemainingaditTitle.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rlHoleclosingTitle.setVisibility(View.VISIBLE);
                                    rlRemainingaditTitle.setVisibility(View.GONE);
                                }
                            }
                        } else if (type == 7) {
                            holeclosingContent = content;
                            // Only the partial-collection options leave points over, so the
                            // remaining-adit row appears for those and is hidden for "赢则全收".
                            if (content.equals("赢则全收")) {
                                rlRemainingaditTitle.setVisibility(View.GONE);
                            } else {
                                rlRemainingaditTitle.setVisibility(View.VISIBLE);
                            }
                            tvHoleclosing.setText(content);
                        } else if (type == 8) {
                            tvRemainingadit.setText(content);
                        } else if (type == 9) {
                            tvBaoDong.setText(content);
                        }
                        // Dismissing the popup also fires the dismiss listener set below, which
                        // restores the window alpha.
                        mPopupWindow.dismiss();
                        break;
                }
            }
        });
        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的宽度
        // 参数3：height 指定PopupWindow的高度
        mPopupWindow = new PopupWindow(conentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(conentView);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        // 设置此参数获得焦点，否则无法点击
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The popup drops down from the row that opened it, with its width already set to that
        // row's width.
        if (type == 3) {
            mPopupWindow.showAsDropDown(rlClassification);
        } else if (type == 4) {
            mPopupWindow.showAsDropDown(rlScoring);
        } else if (type == 5) {
            mPopupWindow.showAsDropDown(rlReward);
        } else if (type == 6) {
            mPopupWindow.showAsDropDown(rlAdit);
        } else if (type == 7) {
            mPopupWindow.showAsDropDown(rlHoleclosing);
        } else if (type == 8) {
            mPopupWindow.showAsDropDown(rlRemainingadit);
        } else if (type == 9) {
            mPopupWindow.showAsDropDown(rlBaoDong);
        }
        // 窗口消失时恢复屏幕透明度
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    //设置屏幕透明度
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 while a popup is open and 1 once it
        // closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Opens the invalid-hole bottom sheet. The adapter is given invalidLoleList itself, so a
     * toggle changes the data that the save branch sends even if the sheet is closed without
     * pressing submit. Submit only rebuilds the label.
     */
    public void showHoleDialog(int height) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView title = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) inflate.findViewById(R.id.tv_content);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        // Nine columns per row. The spacing map gives 12 below and 6 to the left of each cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 12);
        map.put("left_decoration", 6);
        map.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        title.setText("无效洞");
        tv_content.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Each tap flips a fairway between 0 (valid) and 1 (invalid). The change stays on
                // the shared list across openings until onFairwaySuccess resets it.
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });

        TextView submit = (TextView) inflate.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectinvalidholeList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        FairwayBean bean = new FairwayBean();
                        bean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                        bean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                        bean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                        selectinvalidholeList.add(bean);
                    }
                }
                // Joins the ticked fairway names with "/" and appends "洞". Names "3" and "7", for
                // example, give "3/7洞", and no ticked fairways restore "无效洞设置".
                String splicing = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        splicing = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        splicing += "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                if (splicing == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(splicing + "洞");
                }
                holeBottomSheetDialog.dismiss();
            }
        });

        holeBottomSheetDialog.setContentView(inflate);
        holeBottomSheetDialog.show();
    }

    /**
     * Opens the participant dialog. Outside taps and the back key cannot close it, so it closes
     * only through submit. Toggles change isSelect on userNumberParticipate, which holds the same
     * beans as the grid, and may switch the game mode through threeForFourNumber.
     */
    private void showSelectUserNumberDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(inflate).create();
        alertDialog.setCanceledOnTouchOutside(false);//使除了dialog以外的地方不能被点击
        alertDialog.setCancelable(false);
        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        TextView tvSubmit = (TextView) inflate.findViewById(R.id.submit);
        LinearLayout llSubmit = (LinearLayout) inflate.findViewById(R.id.ll_submit);
        llSubmit.setVisibility(View.VISIBLE);
        tvTitle.setText("参与人数");
        tvContent.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, userNumberParticipate);
        recyclerView.setAdapter(selectUserAdapter);

        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                List<MatchPlayBean> isSelectList = new ArrayList<>();
                isSelectList.clear();
                // Ticking a player is always allowed. Unticking counts the ticked players,
                // including the one being unticked, and refuses when that count is 3 or less. With
                // 4 ticked the tap succeeds and leaves 3; with 3 ticked it shows the toast and
                // nothing changes.
                if (userNumberParticipate.get(position).getIsSelect() == 0) {
                    userNumberParticipate.get(position).setIsSelect(1);
                } else {
                    for (int j = 0; j < userNumberParticipate.size(); j++) {
                        if (userNumberParticipate.get(j).getIsSelect() == 1) {
                            MatchPlayBean bean = new MatchPlayBean();
                            bean.setNumber(userNumberParticipate.get(j).getNumber());
                            bean.setHeadportrait(userNumberParticipate.get(j).getHeadportrait());
                            bean.setName(userNumberParticipate.get(j).getName());
                            bean.setId(userNumberParticipate.get(j).getId());
                            isSelectList.add(bean);
                        }
                    }
                    if (isSelectList.size() <= 3) {
                        ToastUtils.showShort("最少选择3人!");
                        return;
                    }
                    userNumberParticipate.get(position).setIsSelect(0);
                }
                selectUserAdapter.notifyDataSetChanged();

                // Rebuilds selectName from the ticked players, numbered from 1 in list order, and
                // joins their names with "/" for the row label before the mode switch runs.
                selectName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean bean = new MatchPlayBean();
                        bean.setNumber(userNumberParticipate.get(i).getNumber());
                        bean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        bean.setName(userNumberParticipate.get(i).getName());
                        bean.setId(userNumberParticipate.get(i).getId());
                        selectName.add(bean);
                    }
                }
                String splicing = null;
                for (int i = 0; i < selectName.size(); i++) {
                    MatchPlayBean bean1 = selectName.get(i);
                    bean1.setNumber(i + 1);
                    if (i == 0) {
                        splicing = selectName.get(i).getName();
                    } else {
                        splicing = splicing + "/" + selectName.get(i).getName();
                    }
                }
                threeForFourNumber();
                tvNumberParticipate.setText(splicing);

                // Runs after threeForFourNumber to adjust the scoring rows for the current label.
                // "1/2/3分" shows the checkboxes and the reward row; any other label outside "8421"
                // hides all three blocks.
                String tvScoring = FightAgainstLandlordsActivity.this.tvScoring.getText().toString().trim();
                if (tvScoring.equals("1/2/3分")) {
                    llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                    rlRewardTitle.setVisibility(View.VISIBLE);
                    ll8421.setVisibility(View.GONE);
                } else if (tvScoring.equals("8421")) {
                    // 8421 is not offered for four players, so scoring falls back to 1/2/3分. The
                    // check uses the ticked count.
                    if (selectName.size() >= 4) {
                        if (tvScoring.equals("1/2/3分")) {
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            rlRewardTitle.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                        } else {
                            FightAgainstLandlordsActivity.this.tvScoring.setText("1/2/3分");
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            rlRewardTitle.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                        }
                    } else {
                        llOneTwoThreeBranch.setVisibility(View.GONE);
                        rlRewardTitle.setVisibility(View.GONE);
                        ll8421.setVisibility(View.VISIBLE);
                    }
                } else {
                    llOneTwoThreeBranch.setVisibility(View.GONE);
                    rlRewardTitle.setVisibility(View.GONE);
                    ll8421.setVisibility(View.GONE);
                }


                // The grid holds the same bean objects, so a full refresh shows their changed
                // isSelect flags.
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting rebuilds selectName and records every unticked participant's id in
                // posList, which the save branch uses to send those people with status 0. Then the
                // label is rebuilt and the dialog closes.
                posList.clear();
                selectName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean bean = new MatchPlayBean();
                        bean.setNumber(userNumberParticipate.get(i).getNumber());
                        bean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        bean.setName(userNumberParticipate.get(i).getName());
                        bean.setId(userNumberParticipate.get(i).getId());
                        selectName.add(bean);
                    } else {
                        posList.add(String.valueOf(userNumberParticipate.get(i).getId()));
                    }
                }
                String splicing = null;
                for (int i = 0; i < selectName.size(); i++) {
                    MatchPlayBean bean1 = selectName.get(i);
                    bean1.setNumber(i + 1);
                    if (i == 0) {
                        splicing = selectName.get(i).getName();
                    } else {
                        splicing = splicing + "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(splicing);
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnKeyListener(keylistener);
        alertDialog.show();
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shared by both selection dialogs. It consumes back-key events whose repeat count is 0, so
     * the back key does not close them; every other key is passed on.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        //拦截返回键
        @Override
        public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Removes the pending draw runnable, so that it cannot touch views or the grid after the
     * activity is gone.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Opens the fighter dialog over every player from the intent. A second selection is refused.
     * Once exactly one person is chosen, the label shows that name and the dialog closes itself;
     * unticking the last person sets the label to "空缺", which blocks saving in four-player mode.
     */
    private void showSelectUserDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(inflate).create();
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_title);
        tvTitle.setText("选择打手");
        TextView tvContent = (TextView) inflate.findViewById(R.id.tv_content);
        tvContent.setText("（请选择一人");
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, selectAllUserName);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if (selectAllUserName.get(position).getIsSelect() == 0) {
                    if (selectUserName.size() >= 1) {
                        ToastUtils.showShort("最多只能选择一人!");
                        return;
                    }
                    selectAllUserName.get(position).setIsSelect(1);
                    MatchPlayBean bean = new MatchPlayBean();
                    bean.setNumber(selectAllUserName.get(position).getNumber());
                    bean.setHeadportrait(selectAllUserName.get(position).getHeadportrait());
                    bean.setName(selectAllUserName.get(position).getName());
                    bean.setId(selectAllUserName.get(position).getId());
                    selectUserName.add(bean);
                } else {
                    selectAllUserName.get(position).setIsSelect(0);
                    // The chosen fighter is matched by name, not by id, when it is removed from
                    // selectUserName.
                    for (int i = 0; i < selectUserName.size(); i++) {
                        if (selectAllUserName.get(position).getName().equals(selectUserName.get(i).getName())) {
                            selectUserName.remove(i);
                        }
                    }
                }

                selectUserAdapter.notifyDataSetChanged();

                if (selectUserName.size() == 1) {
                    tvThugs.setText(selectUserName.get(0).getName());
                    alertDialog.dismiss();
                } else if (selectUserName.isEmpty()) {
                    tvThugs.setText("空缺");
                }
            }
        });
        alertDialog.setOnKeyListener(keylistener);
        alertDialog.show();
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Four or more ticked participants switch to four-player mode, which locks the classification
     * and offers only "1/2/3分" and "杆数相乘". Fewer reset the classification to "斗第二名" and add
     * "8421". Both branches show the 1/2/3 checkboxes and hide the 8421 block.
     */
    private void threeForFourNumber() {
        if (selectName.size() >= 4) {
            rlClassification.setEnabled(false);
            tvClassification.setText("四人斗地主");
            rlThugsTitle.setVisibility(View.VISIBLE);
            String scoring1 = "1/2/3分";
            String scoring2 = "杆数相乘";
            String[] scoring = new String[]{scoring1, scoring2};
            scoringArray = scoring;
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
        } else {
            rlClassification.setEnabled(true);
            rlThugsTitle.setVisibility(View.GONE);
            tvClassification.setText("斗第二名");
            String scoring1 = "1/2/3分";
            String scoring2 = "8421";
            String scoring3 = "杆数相乘";
            String[] scoring = new String[]{scoring1, scoring2, scoring3};
            scoringArray = scoring;
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the map SDK's privacy-show and privacy-agree flags through MapsInitializer before
     * opening RangingScoringActivity, which gets the group, order and player extras. After
     * starting it, PKRuleActivity and this screen are finished, so the back key does not return to
     * either one.
     */
    private void privacyCompliance() {
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        Intent intent = new Intent(this, RangingScoringActivity.class);
        intent.putExtra("orderRef", orderRef);
        intent.putExtra("clientId", clientId);
        intent.putExtra("play_time", play_time);
        intent.putExtra("app_id", app_id);
        intent.putExtra("name", name);
        intent.putExtra("group_num", group_num);
        intent.putExtra("person_list", (Serializable) userinfo);
        intent.putExtra("is_virtual", is_virtual);
        startActivity(intent);
        AppManager.getInstance().finishActivity(PKRuleActivity.class);
        finish();
    }

    //隐藏键盘
    private void hideInput() {
        // peekDecorView returns null when the window has no decor view yet; in that case there is
        // nothing to hide the keyboard from, so the call is skipped.
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);//隐藏软键盘
        }
    }
}
