/*
 * Loads and edits one saved tiger-mode PK rule set for a group. initView reads the intent extras
 * and asks the presenter for the fairways and the player draw order. onFairwaySuccess then calls
 * setpk, which fetches the saved detail over its own OkHttp client and hands the parsed fields to
 * resetSetting to fill the labels. Popups, pickers and LetRodActivity change shared lists and
 * label texts. The tv_sava branch of onViewClicked maps those texts back to numeric codes for
 * updatePkRuleSetHitTiger, and a successful update posts refresh events and finishes the screen.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.FixedCombinationAadpter;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddHitTigerBean;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.LetHoleBean;
import com.brivavex.golf.bean.LetRodPersonBean;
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
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.utils.VibrateHelp;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.weight.NumberAddSubtractLayout;
import com.brivavex.golf.weight.RecyclerViewSpacesItemDecoration;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改pk设置-打老虎
 */
public class UpdateHitTigerActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The save branch reads its current number as basic_unit, and resetSetting overwrites it with
     * the value from the saved detail.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;//打球单元
    @BindView(R.id.rule)
    LinearLayout rule;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;//参与人数
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    /**
     * Holds the left (single tiger) and right (other players) grids; it is visible only while the
     * classification label reads 固定老虎, set both by the popup and by resetSetting.
     */
    @BindView(R.id.fixed_recyclerView)
    LinearLayout fixedRecyclerView;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewright;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    /**
     * Toggled together with fixedRecyclerView, so the rule row shows only for a fixed tiger.
     */
    @BindView(R.id.rl_rule_title)
    RelativeLayout rlRuleTitle;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;//奖励
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.tv_adit)
    TextView tvAdit;//ADIT
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    /**
     * Hidden when the ADIT label is 平洞过; in that case the save branch also sends a null
     * retention_mode, so the row and the payload agree.
     */
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;//收洞方式
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;//无效洞设置
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;//让杆
    @BindView(R.id.tv_save)
    TextView tvSava;
    /**
     * Tapping it sets sortlist and re-requests the draw order; its text switches to 重抽 once
     * isDrawLots is "1" or a local shuffle finishes.
     */
    @BindView(R.id.random_sorting)
    TextView randomSorting;//随机排序
    @BindView(R.id.smallimg)
    ImageView smallimg;
    /**
     * Overlay holding the GIF in smallimg, shown for the two-second delay before runnable shuffles
     * the order and hides it again.
     */
    @BindView(R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    /**
     * Rule-set id from the intent; it is the pk_set_id query value in setpk and the second
     * argument of the update call.
     */
    private int id;
    /**
     * Holds the most recent popup from showPop so the item click handler can dismiss it; each
     * showPop call replaces it.
     */
    private PopupWindow mPopupWindow;
    private NumberAdapter numberAdapter;
    private NavigationDialog holeBottomSheetDialog;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    private FixedCombinationAadpter leftFixedCombinationAadpter;
    private FixedCombinationAadpter rightFixedCombinationAadpter;
    private MatchPlayAdapter matchPlayAdapter;
    private SelectUserAdapter selectUserAdapter;

    /**
     * Kept so a second load failure dismisses the old dialog before a new one is built; cleared
     * whenever a button is pressed.
     */
    private MyDialog mResearchersListErrorDialog;//获取打球人员排序信息失败

    /**
     * Every hole of the course as returned by getFairway; isSelect 1 marks a hole as invalid, and
     * both the hole dialog and setpk write that flag in place.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();//无效洞
    /**
     * Copies of the holes currently marked invalid, rebuilt from invalidLoleList only to build the
     * "/"-joined label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//已选中无效洞
    /**
     * Options for popup type 1; showPop turns each value into a string entry.
     */
    private int[] number = new int[]{3, 4};
    private List<String> numberList = new ArrayList<>();
    /**
     * The selected text is compared with these strings in showPop and resetSetting, so the wording
     * here must stay in step with those comparisons.
     */
    private String[] classificationArray = new String[]{"固定老虎", "动态老虎"};
    private String[] ruleArray = new String[]{"比杆", "比洞"};
    /**
     * The save branch maps entry i to awardType i + 1 (没有 becomes "1", the last entry "9"), and
     * resetSetting maps the codes back to these texts, so the order matters.
     */
    private String[] rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32",};
    /**
     * Entry i maps to adit_type i + 1 on save, and resetSetting reverses it; 平洞过 ("1") also hides
     * the hole-closing row.
     */
    private String[] aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
    /**
     * Entries map to retention_mode "1" to "4" in order; on save any text other than the first
     * three falls through to "4".
     */
    private String[] holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收",};

    /**
     * Displayed tiger slot for the left grid; it is built with exactly one entry, and other
     * methods read and write index 0 without checking size.
     */
    private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();
    /**
     * Working list of the tiger picks made in showSelectUserDialog, rebuilt from the isSelect
     * marks after every tap.
     */
    private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();
    /**
     * Displayed list for the right grid; it starts as participants minus one empty slots, and its
     * size is the grid's span count.
     */
    private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();
    /**
     * Working list of the non-tiger players, rebuilt by showSelectUserDialog and copied into
     * rightSelectUserName when it holds 2 or 3 entries.
     */
    private List<MatchPlayBean> rightSelectUserNamearray = new ArrayList<>();
    /**
     * Backs the participant picker; isSelect 1 means the player takes part, and setpk overwrites
     * the flags with the saved statuses.
     */
    private List<MatchPlayBean> userNumberParticipate = new ArrayList<>();//参与人弹框
    /**
     * Filled in initView with the same bean instances as selectSubmitUserNumberName; setpk copies
     * saved statuses into it.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();//选中参与人列表
    /**
     * Current participants. It also feeds the tiger picker, and its size is sent as the
     * participant count on save.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();//提交用的参与人数列表
    /**
     * Draw order shown in the draggable grid. It is filled from the first draw-order response,
     * then reordered by drags and by the shuffle in runnable.
     */
    private List<MatchPlayBean> selectSubmitUserNumber = new ArrayList<>(); //抽签用的列表
    private int clientId;
    private int group_num;
    private int app_id;
    private int pkid;
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * 2 means no handicap: labels show 不让杆, and on save every hole id goes into let_hole instead
     * of the chosen holes.
     */
    private int is_let_rod = 2;//是否让杆
    /**
     * Player ids; on save they become the let_rod_person list, and setpk fills them from
     * other.let_rod_person.
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();//让杆人
    /**
     * Fairway ids; on save they become the let_hole list unless is_let_rod is 2, and setpk fills
     * them from other.let_hole.
     */
    private List<LetRodPersonBean> let_rod = new ArrayList<>();//让洞
    /**
     * Null until the first draw-order response arrives; "1" means lots have been drawn. The save
     * branch refuses to submit while it is null and parses it with Integer.parseInt.
     */
    private String isDrawLots;
    /**
     * Field filled by setpk for resetSetting; the save branch uses a local variable of the same
     * name instead.
     */
    private int basic_unit = 1;//打球单元
    private String score_type;//规则
    /**
     * 0 in the saved detail means a dynamic tiger; any other value is the person id placed into
     * the left slot by resetSetting.
     */
    private int class_person;//老虎人员的id
    private String award;//奖励
    private String adit;//ADIT
    /**
     * Read from the detail only when adit is not "1", so for 平洞过 it keeps whatever it held before.
     */
    private String put_adit;//收洞方式
    private String play_time;
    /**
     * Ids, as strings, of players who do not take part; on save any draw-order entry whose id is
     * in this list gets isSelect 0.
     */
    private List<String> posList = new ArrayList<>();

    // 让杆传过去的参数
    private String selectLetRod;
    /**
     * three, four and five travel to LetRodActivity and back as strings, and letHoleStateUpdate
     * resets all three to "0".
     */
    private String three;
    private String four;
    private String five;
    /**
     * Participants picked in the participant dialog; its size minus one sets the number of right
     * slots, and on submit its entries are renumbered from 1.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();

    /**
     * Runs runnable after the two-second draw animation; onDestroy removes the pending post.
     */
    private Handler mHandler = new Handler();
    private String orderRef;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hittiger;
    }

    /**
     * The steps run in order: read extras, attach the presenter, start both requests, build the
     * local lists from userinfo, then set up the grids. The requests answer later, so their
     * callbacks find the adapters already created.
     */
    @Override
    public void initView() {
        // False makes the first draw-order response fill the list instead of starting the shuffle
        // animation.
        sortlist = false;//第一次没有进来随机排序
        tvTitle.setText("打老虎");

        // Missing int extras default to 0, which for id would request pk_set_id=0 in setpk.
        id = getIntent().getIntExtra("id", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        // The loops below call userinfo.size(), so callers must pass this extra.
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");

        // The view must be attached before the two requests below, since their callbacks come back
        // through this activity.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);

        // Fairway and draw-order callbacks fill invalidLoleList and selectSubmitUserNumber; the
        // fairway one then calls setpk.
        mPresenter.getFairway(clientId + "", group_num + "");

        // The response goes to onResearchersListSuccess, which fills selectSubmitUserNumber and
        // sets isDrawLots; a failure opens the retry dialog in onResearchersListError.
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);

        // 模拟默认所有人参与生成列表并设置右上角数字
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            // Numbers are 1-based seats in userinfo order; for three players they are 1, 2, 3.
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setIsSelect(0);
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            // The same bean is added to both lists, so an isSelect change made through one is seen
            // through the other until setpk clears selectSubmitUserNumberName.
            selectUserNumberName.add(matchPlayBean);
            selectSubmitUserNumberName.add(matchPlayBean);
        }

        // Separate bean instances, all marked selected, back the participant picker, so toggling
        // there does not change the submit lists until the dialog's submit button rebuilds them.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setIsSelect(1);
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            userNumberParticipate.add(matchPlayBean);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter shares selectSubmitUserNumber by reference; it stays empty until the
        // draw-order response appends to it.
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumber);
        recyclerView.setAdapter(matchPlayAdapter);
        // Enables long-press dragging to reorder the draw order; the callback moves entries in
        // selectSubmitUserNumber so the submitted order matches what is shown.
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final int dragFlags;
                final int swipeFlags;
                // In the four-column grid a tile can move in all four directions; swiping is
                // disabled in both layouts.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    // 表格布局处理
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    swipeFlags = 0;
                } else {
                    // 线性布局处理
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    swipeFlags = 0;
                }
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Moves the dragged item by swapping neighbours step by step. Dragging from 1 to 3
                // swaps (1,2) then (2,3), so the item lands at 3 and the two items it passed shift
                // down by one.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectSubmitUserNumber, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectSubmitUserNumber, i, i - 1);
                    }
                }
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            // After the drop the whole grid is rebound so every tile redraws from the reordered
            // list.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                matchPlayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        helper.attachToRecyclerView(recyclerView);

        //打球单元
        addSubButton.setTotal(100);//最大值设定为100
        // Both bounds trigger the warning listener below instead of changing the number.
        addSubButton.setLimit(1, 100);//最小值不能少于1，最大值不能大于100
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onTotalWarning(int warnNum) {
                ToastUtils.showShort("超过总数" + warnNum);
            }

            @Override
            public void onMinLimitWarning(int warnNum) {
                ToastUtils.showShort("不能少于" + warnNum);
            }

            @Override
            public void onMaxLimitWarning(int warnNum) {
                ToastUtils.showShort("不能大于" + warnNum);
            }
        });

        //固定老虎分组
        for (int i = 0; i < 1; i++) {
            // One empty placeholder slot; showSelectUserDialog and resetSetting write into index
            // 0, so this entry has to exist.
            MatchPlayBean leftSelecttUserName = new MatchPlayBean();
            leftSelecttUserName.setName("");
            leftSelecttUserName.setHeadportrait("");
            leftSelectUserName.add(leftSelecttUserName);

        }
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(this, 1));
        leftFixedCombinationAadpter = new FixedCombinationAadpter(this, leftSelectUserName);
        recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);
        // The left grid opens the picker for a single person, the tiger.
        leftFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                int number = 1;
                showSelectUserDialog(number);

            }
        });

        // One right slot per participant except the tiger: with four players this creates three
        // empty slots, and the grid below gets span 3 so they sit in one row.
        for (int i = 0; i < selectSubmitUserNumberName.size() - 1; i++) {
            MatchPlayBean rightSelecttUserName = new MatchPlayBean();
            rightSelecttUserName.setName("");
            rightSelecttUserName.setHeadportrait("");
            rightSelectUserName.add(rightSelecttUserName);

        }
        recyclerViewright.setLayoutManager(new GridLayoutManager(this, rightSelectUserName.size()));
        rightFixedCombinationAadpter = new FixedCombinationAadpter(this, rightSelectUserName);
        recyclerViewright.setAdapter(rightFixedCombinationAadpter);
        rightFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The right picker asks for as many people as there are right slots, e.g. 3 with
                // four participants.
                int number = rightSelectUserName.size();
                showSelectUserDialog(number);
            }
        });
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Drops a pending shuffle so it cannot touch views after the activity is gone.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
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
     * Re-enables the save view after any presenter error reported through this callback.
     */
    @Override
    public void onError(String message, int status) {
        super.onError(message, status);
        tvSava.setEnabled(true);
    }

    /**
     * The contract callbacks from here through onResidueSuccess are required by
     * PKRuleContract.View; this screen does nothing with their results.
     */
    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBean) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    @Override
    public void onScoreEndSuccess(int httpCode) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean dataBean) {
    }

    @Override
    public void onAddTestDistanceSuccess(int httpCode) {

    }

    @Override
    public void onDelTestDistanceSuccess(int httpCode) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> dataBean) {

    }

    @Override
    public void onAlterTestStateSuccess(int httpCode) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean dataBean) {
    }

    /**
     * Runs after the getFairway request from initView and is what starts setpk, so the saved
     * detail is always parsed against a filled hole list.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> dataBean) {
        // Replaces the hole list and marks every hole valid, so the invalid marks that remain come
        // from the order entries setpk reads; a null result leaves the list empty but setpk still
        // runs.
        invalidLoleList.clear();
        if (dataBean != null) {
            invalidLoleList.addAll(dataBean);
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        setpk();//接口请求
    }

    /**
     * Posts three refresh events for other screens, asks the presenter to run setPk for the group,
     * then closes the screen with a toast.
     */
    @Override
    public void onAddPkRuleSetSuccess(int httpCode) {
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PKSCORE, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));

        mPresenter.setPk(group_num);
        dissMissDialog();
        ToastUtils.showShort("修改成功");
        finish();

    }

    /**
     * Result of the setPk call made after a successful update; only the PK list refresh is posted.
     */
    @Override
    public void onSetPkSuccess(int httpCode) {
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
    }

    @Override
    public void haveFullStaffSuccess(int yes, int no) {

    }

    /**
     * Set false in initView and true on every random-sort tap; nothing in this class sets it back
     * to false.
     */
    private boolean sortlist;

    //获取打球人员排序信息成功
    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {
        // isDrawLots is taken from every response first, so save works after either branch below.
        isDrawLots = researchersListBean.getIsDrawLots();
        if (TextUtils.equals("1", isDrawLots)) {//1：已抽签
            randomSorting.setText("重抽");
        }
        // On a tap the returned order is not used: the button is disabled, the GIF overlay shown,
        // and runnable shuffles the local list after two seconds.
        if (sortlist) {
            //点击按钮传递为true，再次执行else下面的逻辑
            randomSorting.setEnabled(false);// 防止多次点击
            smallRay.setVisibility(View.VISIBLE);
            // The GIF is loaded without disk caching.
            Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(smallimg);
            mHandler.postDelayed(runnable, 2000);//2秒后完成抽签
        } else {
            //第一次初始化数据
            for (int i = 0; i < researchersListBean.getPersonSort().size(); i++) {
                // First load appends the server order without clearing, numbering seats from 1 and
                // taking isSelect from each person's status.
                MatchPlayBean matchPlayBean = new MatchPlayBean();
                matchPlayBean.setHeadportrait(researchersListBean.getPersonSort().get(i).getAvatarUrl());
                matchPlayBean.setNumber(i + 1);
                matchPlayBean.setName(researchersListBean.getPersonSort().get(i).getName());
                matchPlayBean.setIsSelect(researchersListBean.getPersonSort().get(i).getStatus());
                matchPlayBean.setId(researchersListBean.getPersonSort().get(i).getPersonId());
                selectSubmitUserNumber.add(matchPlayBean);
            }
            matchPlayAdapter.notifyDataSetChanged();
            Log.e("json@@@@@==0", new Gson().toJson(selectSubmitUserNumber));

        }

    }

    /**
     * Builds a retry dialog: the positive button repeats the draw-order request, the negative one
     * closes the screen. Any exception while building or showing it is only printed.
     */
    @Override
    public void onResearchersListError() {
        try {
            // Dismisses a dialog left over from an earlier failure so at most one is open.
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog =
                    new MyDialog(UpdateHitTigerActivity.this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                        @Override
                        public void onClick(boolean isSure) {
                            if (isSure) {
                                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                            } else {
                                finish();
                            }

                            // Cleared after either button so the next failure builds a fresh
                            // dialog.
                            mResearchersListErrorDialog = null;
                        }
                    });
            mResearchersListErrorDialog
                    .setTitle("提示")
                    .setContent("打球人员排序获取失败，请刷新")
                    .setNegativeButton("返回上级")
                    .setPositiveButton("刷新一下");
            mResearchersListErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //随机排序的方法
    Runnable runnable = new Runnable() {
        // Performs the draw locally: it marks lots as drawn, vibrates for 100 ms, shuffles
        // selectSubmitUserNumber and renumbers the seats.
        public void run() {
            isDrawLots = "1";
            VibrateHelp.vSimple(UpdateHitTigerActivity.this, 100); // 震动
            Collections.shuffle(selectSubmitUserNumber);
            // Seats follow the new order; a shuffle to [C, A, D, B] gives C seat 1, A seat 2, D
            // seat 3 and B seat 4.
            for (int i = 0; i < selectSubmitUserNumber.size(); i++) {
                selectSubmitUserNumber.get(i).setNumber(i + 1);
            }
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText("重抽");
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort("抽签已完成");
            // Re-enabled here, matching the disable in onResearchersListSuccess, so a new draw can
            // only start once this one finishes.
            randomSorting.setEnabled(true);
        }
    };

    /**
     * Single ButterKnife handler for the listed views; each branch either opens a chooser or, in
     * the tv_sava branch, builds and sends the update.
     */
    @OnClick({R.id.ball_game_back, R.id.rl_invalidhole_setting, R.id.rule, R.id.rl_number_participate, R.id.rl_classification, R.id.rl_rule, R.id.rl_reward, R.id.rl_adit, R.id.rl_holeclosing, R.id.rl_letrod_title, R.id.tv_save, R.id.random_sorting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.random_sorting:
                // Set before the request so the response starts the shuffle animation instead of
                // appending the list again.
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            case R.id.rule://规则说明
                Util.jumpPKRuleActivity(UpdateHitTigerActivity.this, pkid);
                break;
            case R.id.rl_number_participate://参与人数
                showSelectUserNumberDialog();

                break;
            case R.id.rl_classification://固定老虎
                // The popup takes the row's width; the last argument picks the option set in
                // showPop (3 classification, 4 rule, 5 reward, 6 ADIT, 7 hole closing).
                int classificationwidth = rlClassification.getWidth();
                showPop(ivClassification, 0, classificationwidth, 3);
                break;
            case R.id.rl_rule://规则
                int rulewidth = rlRule.getWidth();
                showPop(ivRule, 0, rulewidth, 4);
                break;
            case R.id.rl_reward://奖励
                int rewardwidth = rlReward.getWidth();
                showPop(ivReward, 0, rewardwidth, 5);
                break;
            case R.id.rl_adit:
                int aditwidth = rlAdit.getWidth();
                showPop(ivAdit, 0, aditwidth, 6);
                break;
            case R.id.rl_holeclosing://收洞
                int holeclosingwidth = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, holeclosingwidth, 7);
                break;
            // Opens the invalid-hole sheet with a height of 276 dp; marks are written straight
            // into invalidLoleList.
            case R.id.rl_invalidhole_setting:
                //无效洞设置
                showHoleDialog(276);
                break;
            case R.id.rl_letrod_title:
                //让杆
                Intent intent = new Intent(UpdateHitTigerActivity.this, LetRodActivity.class);
                // Sends the current handicap state, the draw order and the non-participant ids;
                // request code 1 is the one onActivityResult accepts.
                intent.putExtra("is_let_rod", is_let_rod);
                intent.putExtra("clientId", clientId);

                intent.putExtra("selectLetRod", selectLetRod);
                intent.putExtra("three", three);
                intent.putExtra("four", four);
                intent.putExtra("five", five);
                intent.putExtra("group_num", group_num);
                intent.putExtra("let_hole_person", (Serializable) let_hole);
                intent.putExtra("listdetail", (Serializable) selectSubmitUserNumber);
                intent.putExtra("seleList", (Serializable) posList);
                intent.putExtra("let_rod", (Serializable) let_rod);

                startActivityForResult(intent, 1);

                break;

            case R.id.tv_sava://保存
                // UI.isFastClick decides whether the tap is handled; when it returns false nothing
                // is saved.
                if (!UI.isFastClick()) {
                    return;
                }
                // Null means no draw-order response has arrived yet; continuing would fail at
                // Integer.parseInt(isDrawLots) in the update call.
                if (isDrawLots == null) {
                    ToastUtils.showShort("打球人员排序获取失败，请刷新");
                    return;
                }
                // Falls back to 1 if reading the current number throws.
                int basic_unit = 1;
                try {
                    basic_unit = addSubButton.getCurrentNumber();

                } catch (Exception e) {
                }

                int scoreType;
                // The rule label maps 比洞 to 1 and anything else to 2, the reverse of resetSetting.
                String number_participate = tvRule.getText().toString().trim();
                if (number_participate.equals("比洞")) {
                    scoreType = 1;
                } else {
                    scoreType = 2;
                }
                // The reward label is matched against rewardArray in order, giving codes "1" to
                // "9".
                String reward = tvReward.getText().toString().trim();
                String awardType;
                if (reward.equals("没有")) {
                    awardType = "1";
                } else if (reward.equals("鸟+2鹰+5双鹰+10")) {
                    awardType = "2";
                } else if (reward.equals("鸟+2鹰+10双鹰+20")) {
                    awardType = "3";
                } else if (reward.equals("鸟+2鹰+4双鹰+8")) {
                    awardType = "4";
                } else if (reward.equals("鸟+2鹰+16双鹰+32")) {
                    awardType = "5";
                } else if (reward.equals("鸟*2鹰*5双鹰*10")) {
                    awardType = "6";
                } else if (reward.equals("鸟*2鹰*10双鹰*20")) {
                    awardType = "7";
                } else if (reward.equals("鸟*2鹰*4双鹰*8")) {
                    awardType = "8";
                } else if (reward.equals("鸟*2鹰*16双鹰*32")) {
                    awardType = "9";
                } else {
                    awardType = null;
                }

                // Sends every hole with status 0 when it is marked invalid (isSelect 1) and 1
                // otherwise, so the server status is the inverse of the local flag.
                postFairwayBeanList.clear();//无效洞
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    PostFairwayBean postFairwayBean = new PostFairwayBean();
                    postFairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        postFairwayBean.setStatus(0);
                    } else {
                        postFairwayBean.setStatus(1);
                    }
                    postFairwayBeanList.add(postFairwayBean);
                }
                // Player ids from let_hole become the let_rod_person list as strings.
                List<String> postList = new ArrayList<>();
                for (int i = 0; i < let_hole.size(); i++) {
                    postList.add(let_hole.get(i).getId() + "");
                }

                List<String> postFairList = new ArrayList<>();
                // With no handicap (2) every hole id goes into the list; otherwise only the
                // fairways chosen in LetRodActivity.
                if (is_let_rod == 2) {
                    for (int i = 0; i < invalidLoleList.size(); i++) {
                        postFairList.add(invalidLoleList.get(i).getFairway_id() + "");
                    }
                } else {
                    for (int i = 0; i < let_rod.size(); i++) {
                        postFairList.add(let_rod.get(i).getFairway_id() + "");
                    }
                }

                // For a fixed tiger the slot's id must be non-zero or saving stops with a toast; a
                // dynamic tiger leaves classId 0, which resetSetting reads back as 动态老虎.
                int classId = 0;
                String classification = tvClassification.getText().toString().trim();
                if (classification.equals("固定老虎")) {
                    if (leftSelectUserName.size() > 0) {
                        classId = leftSelectUserName.get(0).getId();
                        if (classId == 0) {
                            ToastUtils.showShort("请选择老虎");
                            return;
                        }
                    } else {
                        ToastUtils.showShort("请选择老虎");
                        return;
                    }
                }

                // The server takes the handicap, tiger and rule settings as a one-element list.
                List<AddHitTigerBean> addHitTigerBeanList = new ArrayList<>();
                AddHitTigerBean addHitTigerBean = new AddHitTigerBean();
                addHitTigerBean.setIs_let_rod(is_let_rod + "");
                addHitTigerBean.setThree(three);
                addHitTigerBean.setFour(four);
                addHitTigerBean.setFive(five);
                addHitTigerBean.setLet_rod_person(postList);
                addHitTigerBean.setLet_hole(postFairList);
                addHitTigerBean.setClass_person(classId);
                addHitTigerBean.setScore_type(scoreType);
                addHitTigerBeanList.add(addHitTigerBean);

                String adit = tvAdit.getText().toString().trim();
                // Starts at 2, so a label matching no aditArray entry is sent as 下洞加1分; matches
                // map entry i to i + 1.
                int adit_type = 2;
                if (adit.equals("平洞过")) {
                    adit_type = 1;
                } else if (adit.equals("下洞加1分")) {
                    adit_type = 2;
                } else if (adit.equals("下洞加2分")) {
                    adit_type = 3;
                } else if (adit.equals("下洞加3分")) {
                    adit_type = 4;
                } else if (adit.equals("下洞加倍")) {
                    adit_type = 5;
                }

                // 平洞过时不传收洞方式
                String retention_mode = null;
                // retention_mode stays null for 平洞过, the case where the hole-closing row is
                // hidden.
                if (adit_type != 1) {
                    String holeclosing = tvHoleclosing.getText().toString().trim();
                    if (holeclosing.equals("赢则全收")) {
                        retention_mode = "1";
                    } else if (holeclosing.equals("帕收1/鸟收2/鹰全收")) {
                        retention_mode = "2";
                    } else if (holeclosing.equals("帕收1/鸟收2/鹰收4")) {
                        retention_mode = "3";
                    } else {
                        retention_mode = "4";
                    }
                }
                // Marks draw-order entries whose ids are in posList as not taking part before the
                // list is sent.
                for (int i = 0; i < selectSubmitUserNumber.size(); i++) {
                    for (int j = 0; j < posList.size(); j++) {
                        if (String.valueOf(selectSubmitUserNumber.get(i).getId()).equals(posList.get(j))) {
                            selectSubmitUserNumber.get(i).setIsSelect(0);
                        }
                    }
                }

                // Builds one entry per draw-order seat. Status is 1 when the id is among the
                // participants, else 0; if the participant list is empty every seat gets 1. Order
                // [A,B,C,D] with participants {A,C,D} gives statuses 1,0,1,1.
                userInfoSortList.clear();
                if (selectSubmitUserNumberName != null && selectSubmitUserNumberName.size() != 0) {
                    for (MatchPlayBean item : selectSubmitUserNumber) {
                        int status = 0;
                        for (MatchPlayBean items : selectSubmitUserNumberName) {
                            if (item.getId() == items.getId()) {
                                status = 1;
                            }
                        }
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(item.getId() + "");
                        userInfoSortBean.setStatus(status);
                        userInfoSortBean.setAvatar_url(item.getHeadportrait() + "");
                        userInfoSortBean.setName(item.getName() + "");
                        userInfoSortList.add(userInfoSortBean);
                    }
                } else {
                    for (MatchPlayBean item : selectSubmitUserNumber) {
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(item.getId() + "");
                        userInfoSortBean.setStatus(1);

                        userInfoSortBean.setAvatar_url(item.getHeadportrait() + "");
                        userInfoSortBean.setName(item.getName() + "");
                        userInfoSortList.add(userInfoSortBean);
                    }
                }

                //打印自己看数据 数据不对可与后端沟通
                Log.e("list====0", new Gson().toJson(userInfoSortList));
                // The participant count is the size of selectSubmitUserNumberName, isDrawLots is
                // parsed to an int, and success arrives in onAddPkRuleSetSuccess.
                mPresenter.updatePkRuleSetHitTiger(group_num + "", id + "", pkid + "", userInfoSortList, selectSubmitUserNumberName.size() + "", basic_unit + "", awardType + "", adit_type + "", retention_mode, addHitTigerBeanList, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);

                break;
            default:
                break;
        }
    }

    /**
     * Takes back the handicap settings from LetRodActivity and shows the handicapped players'
     * names.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1 is used; anything else leaves the current settings
        // alone.
        if (resultCode != RESULT_OK || requestCode != 1) {
            return;
        }

        selectLetRod = data.getStringExtra("selectLetRod");
        Log.d("letrod", "selectLetRod = " + selectLetRod);
        // Defaults to 0 if the extra is missing, which counts as a handicap being set in the check
        // below.
        is_let_rod = data.getIntExtra("is_let_rod", 0);
        Log.d("letrod", "is_let_rod = " + is_let_rod);
        let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
        for (LetHoleBean letHoleBean : let_hole) {
            Log.d("letrod", "letHoleBean = " + letHoleBean.toString());
        }
        three = data.getStringExtra("three");
        Log.d("letrod", "three = " + three);
        four = data.getStringExtra("four");
        Log.d("letrod", "four = " + four);
        five = data.getStringExtra("five");
        Log.d("letrod", "five = " + five);
        let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
        for (LetRodPersonBean letRodPersonBean : let_rod) {
            Log.d("letrod", "letRodPersonBean = " + letRodPersonBean.toString());
        }

        // Ids in let_hole are matched with the participant picker list to get names, joined with
        // "/": ids 5 and 9 belonging to A and B give "A/B". With no match the label keeps its
        // previous text.
        if (is_let_rod != 2) {
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < let_hole.size(); i++) {
                for (int j = 0; j < userNumberParticipate.size(); j++) {
                    if (let_hole.get(i).getId() == userNumberParticipate.get(j).getId()) {
                        mList.add(userNumberParticipate.get(j).getName());
                    }
                }
            }
            String ganString = null;
            for (int i = 0; i < mList.size(); i++) {
                if (i == 0) {
                    ganString = mList.get(i);
                } else {
                    ganString = ganString + "/" + mList.get(i);
                }
            }
            if (!TextUtils.isEmpty(ganString)) {
                tvLetrod.setText(ganString);
            }

        } else {
            tvLetrod.setText("不让杆");
        }

    }

    /**
     * Builds a dropdown of options for the given type, anchors it under the matching row and dims
     * the window to 0.5 until it closes. xoff is not used by the body.
     */
    private void showPop(ImageView ivView, final int xoff, final int width, int type) {
        // 加载弹出框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        // 找到布局控件
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // numberList is a shared field that the new adapter receives, so it is cleared before each
        // fill.
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        if (type == 1) {
            for (int i = 0; i < number.length; i++) {
                numberList.add(number[i] + "");
            }
        } else if (type == 3) {
            for (int i = 0; i < classificationArray.length; i++) {
                numberList.add(classificationArray[i] + "");
            }
        } else if (type == 4) {
            for (int i = 0; i < ruleArray.length; i++) {
                numberList.add(ruleArray[i] + "");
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
        }

        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        //子View点击监听
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only a click on the child view whose id equals this constant is handled; other
                // child clicks do nothing.
                if (id == 2131297441) {
                    String s = (String) adapter.getData().get(position);
                    if (type == 1) {
                        tvNumberParticipate.setText(s + "人");
                    } else if (type == 3) {
                        tvClassification.setText(s);
                        // Choosing 固定老虎 shows the tiger grids and rule row; any other option hides
                        // them.
                        if (s.equals("固定老虎")) {
                            fixedRecyclerView.setVisibility(View.VISIBLE);
                            rlRuleTitle.setVisibility(View.VISIBLE);
                        } else {
                            fixedRecyclerView.setVisibility(View.GONE);
                            rlRuleTitle.setVisibility(View.GONE);
                        }
                    } else if (type == 4) {
                        tvRule.setText(s);
                    } else if (type == 5) {
                        tvReward.setText(s);
                    } else if (type == 6) {
                        tvAdit.setText(s);
                        // Mirrors the save branch, which drops retention_mode for 平洞过.
                        if (s.equals("平洞过")) {
                            rlHoleclosingTitle.setVisibility(View.GONE);
                        } else {
                            rlHoleclosingTitle.setVisibility(View.VISIBLE);
                        }
                    } else if (type == 7) {
                        tvHoleclosing.setText(s);
                    }
                    // Dismissing runs the listener set below, which restores full window alpha.
                    mPopupWindow.dismiss();
                }

            }
        });

        // 创建PopupWindow
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup's width comes from the tapped row so the list lines up under it.
        mPopupWindow.setContentView(view);
        //设置宽度
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 背景变暗并设置动画
        setBackgroundAlpha(0.5f);
        // A background drawable is set together with outside-touchable below.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        // 设置PopupWindow可获得焦点
        mPopupWindow.setFocusable(true);
        // 设置PopupWindow可触摸
        mPopupWindow.setTouchable(true);
        // 设置非PopopWindow区域可触摸
        mPopupWindow.setOutsideTouchable(true);

        // The popup is anchored under the row matching type; an unknown type builds the popup
        // without showing it.
        if (type == 1) {
            mPopupWindow.showAsDropDown(rlNumberParticipate);
        } else if (type == 3) {
            mPopupWindow.showAsDropDown(rlClassification);
        } else if (type == 4) {
            mPopupWindow.showAsDropDown(rlRule);
        } else if (type == 5) {
            mPopupWindow.showAsDropDown(rlReward);
        } else if (type == 6) {
            mPopupWindow.showAsDropDown(rlAdit);
        } else if (type == 7) {
            mPopupWindow.showAsDropDown(rlHoleclosing);
        }

        //monitor pop dismiss event
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dim applied before showing.
                setBackgroundAlpha(1.0f);
            }
        });
    }

    //    在这里实现pop背景的灰场
    public void setBackgroundAlpha(float f) {
        // Changes the alpha of the whole activity window; 0.5 dims it behind a popup and 1.0
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Reads the response body into a string and returns a copy of the response with a new body of
     * the same content and media type, because a body can be consumed only once and setpk reads it
     * again.
     */
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.currentTimeMillis();
            okhttp3.Response response = chain.proceed(chain.request());
            long t2 = System.currentTimeMillis();
            MediaType mediaType = response.body().contentType();
            // Loads the whole body into memory as a string.
            String content = response.body().string();
            // ResponseBody的内容只能读取一次，这里重新包装后返回
            return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
        }
    };

    /**
     * 无效洞
     */
    public void showHoleDialog(int heightP) {
        // Builds a bottom sheet with a 9-column grid of holes; taps toggle isSelect directly in
        // invalidLoleList, so changes stay in effect even without pressing submit.
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        // The caller gives the height in dp; it is converted to pixels here.
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, heightP));
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        //大标题
        TextView tvTitle = view.findViewById(R.id.tv_title);
        //副标题
        TextView tv_content = view.findViewById(R.id.tv_content);
        RecyclerView rv = view.findViewById(R.id.recyclerView);
        rv.setLayoutManager(new GridLayoutManager(this, 9));
        // Spacing is given per side by key: 12 below and 6 left of each item, none above or right.
        HashMap<String, Integer> decorationMap = new HashMap<>();
        decorationMap.put("top_decoration", 0);
        decorationMap.put("bottom_decoration", 12);
        decorationMap.put("left_decoration", 6);
        decorationMap.put("right_decoration", 0);
        rv.addItemDecoration(new RecyclerViewSpacesItemDecoration(decorationMap));

        tvTitle.setText("无效洞");
        tv_content.setVisibility(View.VISIBLE);

        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        rv.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Toggles the tapped hole between invalid (1) and valid (0).
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);
                }

                invalidhaleAdapter.notifyDataSetChanged();
                // Rebuilds the label from all marked holes: holes named 3 and 7 give "3/7洞", none
                // gives 无效洞设置.
                String InvalidholeString = null;
                selectinvalidholeList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        FairwayBean mFairwayBean = new FairwayBean();
                        mFairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                        mFairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                        mFairwayBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                        selectinvalidholeList.add(mFairwayBean);
                    }
                }
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        InvalidholeString = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        InvalidholeString = InvalidholeString + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }

                }
                if (InvalidholeString == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(InvalidholeString + "洞");
                }

            }

        });

        TextView tv_submit = view.findViewById(R.id.submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Submit only closes the sheet; the marks were already applied on each tap.
                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(view);
        holeBottomSheetDialog.show();
    }

    /**
     * Consumes the first back press so dialogs using it cannot be closed with back; repeated
     * presses and other keys are left to the dialog.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // 监听Back事件，如果是不做任何操作，return true,否则，让dialog自己去做处理
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;// 默认返回 false
            }
        }
    };

    /**
     * Picks the fixed tiger (number 1) or the other players (number equals the right slot count).
     * After each tap the marks on selectSubmitUserNumberName are turned into the left and right
     * lists, and the dialog closes once the required count is reached.
     */
    private void showSelectUserDialog(int number) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("选择固定老虎");
        tv_content.setText("（请选择" + number + "人）");
        RecyclerView recycler = view.findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));

        // For the tiger picker the participant whose name matches slot 0 is pre-marked and the
        // rest unmarked; with an empty left list the marks are left as they are.
        if (number == 1) {
            for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                if (leftSelectUserName.size() > 0) {
                    if (selectSubmitUserNumberName.get(i).getName().equals(leftSelectUserName.get(0).getName())) {
                        selectSubmitUserNumberName.get(i).setIsSelect(1);
                    } else {
                        selectSubmitUserNumberName.get(i).setIsSelect(0);
                    }
                }
            }
        } else {
            // For the right picker marks are reset and then set by id from the current right
            // working list.
            for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                selectSubmitUserNumberName.get(i).setIsSelect(0);
            }
            for (int i = 0; i < rightSelectUserNamearray.size(); i++) {
                for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                    if (rightSelectUserNamearray.get(i).getId() == selectSubmitUserNumberName.get(j).getId()) {
                        selectSubmitUserNumberName.get(j).setIsSelect(1);
                    }
                }
            }
        }
        Log.e("data====", new Gson().toJson(selectSubmitUserNumberName));
        selectUserAdapter = new SelectUserAdapter(this, selectSubmitUserNumberName);
        recycler.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(final int position) {
                // Marks are rebuilt from the working lists before toggling, so the tapped row's
                // state reflects picks made in this dialog rather than stale flags.
                if (number == 1) {
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        selectSubmitUserNumberName.get(i).setIsSelect(0);
                    }
                    for (int i = 0; i < leftSelectUserNamearray.size(); i++) {
                        for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                            if (leftSelectUserNamearray.get(i).getId() == selectSubmitUserNumberName.get(j).getId()) {
                                selectSubmitUserNumberName.get(j).setIsSelect(1);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        selectSubmitUserNumberName.get(i).setIsSelect(0);
                    }
                    for (int i = 0; i < rightSelectUserNamearray.size(); i++) {
                        for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                            if (rightSelectUserNamearray.get(i).getId() == selectSubmitUserNumberName.get(j).getId()) {
                                selectSubmitUserNumberName.get(j).setIsSelect(1);
                            }
                        }
                    }
                }

                if (selectSubmitUserNumberName.get(position).getIsSelect() == 0) {
                    if (number == 1) {
                        // Refuses a new pick once the working list already holds the required
                        // count, e.g. a second tiger.
                        if (leftSelectUserNamearray.size() >= number) {
                            ToastUtils.showShort("最多只能选择" + number + "人!");
                            return;
                        } else {
                            selectSubmitUserNumberName.get(position).setIsSelect(1);
                            MatchPlayBean left = new MatchPlayBean();
                            left.setNumber(selectSubmitUserNumberName.get(position).getNumber());
                            left.setHeadportrait(selectSubmitUserNumberName.get(position).getHeadportrait());
                            left.setName(selectSubmitUserNumberName.get(position).getName());
                            left.setId(selectSubmitUserNumberName.get(position).getId());
                            leftSelectUserNamearray.add(left);
                        }
                    } else {
                        if (rightSelectUserNamearray.size() >= number) {
                            ToastUtils.showShort("最多只能选择" + number + "人!");
                            return;
                        } else {
                            selectSubmitUserNumberName.get(position).setIsSelect(1);
                            MatchPlayBean right = new MatchPlayBean();
                            right.setNumber(selectSubmitUserNumberName.get(position).getNumber());
                            right.setHeadportrait(selectSubmitUserNumberName.get(position).getHeadportrait());
                            right.setName(selectSubmitUserNumberName.get(position).getName());
                            right.setId(selectSubmitUserNumberName.get(position).getId());

                            rightSelectUserNamearray.add(right);
                        }
                    }
                } else {
                    // Deselecting removes matching entries from the working list by name, not by
                    // id.
                    selectSubmitUserNumberName.get(position).setIsSelect(0);
                    if (number == 1) {
                        for (int i = 0; i < leftSelectUserNamearray.size(); i++) {
                            if (selectSubmitUserNumberName.get(position).getName().equals(leftSelectUserNamearray.get(i).getName())) {
                                leftSelectUserNamearray.remove(i);
                            }
                        }
                    } else {
                        for (int i = 0; i < rightSelectUserNamearray.size(); i++) {
                            if (selectSubmitUserNumberName.get(position).getName().equals(rightSelectUserNamearray.get(i).getName())) {
                                rightSelectUserNamearray.remove(i);
                            }
                        }
                    }
                }
                selectUserAdapter.notifyDataSetChanged();
                // For the tiger picker marked players go left and unmarked ones right, and slot 0
                // takes the first marked player. With four participants, picking B gives left [B]
                // and right [A, C, D], which replaces the right display because it has 3 entries.
                if (number == 1) {
                    leftSelectUserNamearray.clear();
                    rightSelectUserNamearray.clear();
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                            MatchPlayBean left = new MatchPlayBean();
                            left.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            left.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            left.setName(selectSubmitUserNumberName.get(i).getName());
                            left.setId(selectSubmitUserNumberName.get(i).getId());
                            leftSelectUserNamearray.add(left);
                            if (leftSelectUserNamearray.size() == 1) {
                                leftSelectUserName.get(0).setHeadportrait(leftSelectUserNamearray.get(0).getHeadportrait());
                                leftSelectUserName.get(0).setName(leftSelectUserNamearray.get(0).getName());
                                leftSelectUserName.get(0).setId(leftSelectUserNamearray.get(0).getId());
                            }

                        } else {
                            MatchPlayBean right = new MatchPlayBean();
                            right.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            right.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            right.setName(selectSubmitUserNumberName.get(i).getName());
                            right.setId(selectSubmitUserNumberName.get(i).getId());
                            rightSelectUserNamearray.add(right);
                        }
                    }
                    if (rightSelectUserNamearray.size() == 2) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                    } else if (rightSelectUserNamearray.size() == 3) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                    }
                    // The dialog closes only when exactly one tiger is picked; otherwise it stays
                    // open after the grids are refreshed.
                    if (leftSelectUserNamearray.size() == 1) {
                        leftFixedCombinationAadpter.notifyDataSetChanged();
                        rightFixedCombinationAadpter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                } else {
                    // For the right picker marked players go right and unmarked ones left, so slot
                    // 0 is filled only when exactly one player is left unmarked.
                    leftSelectUserNamearray.clear();
                    rightSelectUserNamearray.clear();
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                            MatchPlayBean right = new MatchPlayBean();
                            right.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            right.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            right.setName(selectSubmitUserNumberName.get(i).getName());
                            right.setId(selectSubmitUserNumberName.get(i).getId());
                            rightSelectUserNamearray.add(right);
                        } else {
                            MatchPlayBean left = new MatchPlayBean();
                            left.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            left.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            left.setName(selectSubmitUserNumberName.get(i).getName());
                            left.setId(selectSubmitUserNumberName.get(i).getId());
                            leftSelectUserNamearray.add(left);
                        }
                    }
                    if (leftSelectUserNamearray.size() == 1) {
                        leftSelectUserName.get(0).setHeadportrait(leftSelectUserNamearray.get(0).getHeadportrait());
                        leftSelectUserName.get(0).setName(leftSelectUserNamearray.get(0).getName());
                        leftSelectUserName.get(0).setId(leftSelectUserNamearray.get(0).getId());
                    }
                    // Closes when the right list reaches the requested 2 or 3 players; with four
                    // participants, choosing A, C and D makes B the tiger and closes.
                    if (rightSelectUserNamearray.size() == 2 && number == 2) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                        dialog.dismiss();
                    } else if (rightSelectUserNamearray.size() == 3 && number == 3) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                        dialog.dismiss();
                    }
                    leftFixedCombinationAadpter.notifyDataSetChanged();
                    rightFixedCombinationAadpter.notifyDataSetChanged();
                }
            }
        });

        // The width is set after show: 3/4 of the screen width, dividing first, so 1080 px gives
        // 810 and 1081 px also gives 810.
        dialog.setOnKeyListener(keylistener);
        dialog.show();
        int width = UiUtils.getScreenWidth(this);

        Window window = dialog.getWindow();
        window.setLayout(width / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * 参与人数
     */

    private void showSelectUserNumberDialog() {
        // Participant picker over userNumberParticipate. Each toggle resets the tiger slots for
        // the new count; submit rebuilds the participant lists, posList and the label, and resets
        // the handicap.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView tv_content = view.findViewById(R.id.tv_content);
        LinearLayout llSubmit = view.findViewById(R.id.ll_submit);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView submit = view.findViewById(R.id.submit);
        llSubmit.setVisibility(View.VISIBLE);
        tvTitle.setText("参与人数");
        tv_content.setVisibility(View.GONE);
        RecyclerView recycler = view.findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, userNumberParticipate);
        recycler.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A deselect is refused while 3 or fewer are selected, so at least 3 stay: from 4
                // selected one may be removed, leaving 3, and the next removal is blocked.
                int leftCount = 3;
                List<MatchPlayBean> getRightSelect = new ArrayList<>();
                getRightSelect.clear();
                MatchPlayBean isSelect = userNumberParticipate.get(position);
                // Selecting is never limited; only deselecting goes through the count check.
                if (isSelect.getIsSelect() == 0) {
                    isSelect.setIsSelect(1);
                } else {
                    for (int i = 0; i < userNumberParticipate.size(); i++) {
                        if (userNumberParticipate.get(i).getIsSelect() == 1) {
                            MatchPlayBean mRight = new MatchPlayBean();
                            mRight.setNumber(userNumberParticipate.get(i).getNumber());
                            mRight.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                            mRight.setName(userNumberParticipate.get(i).getName());
                            mRight.setId(userNumberParticipate.get(i).getId());
                            getRightSelect.add(mRight);
                        }
                    }
                    if (getRightSelect.size() <= leftCount) {
                        ToastUtils.showShort("最少选择" + leftCount + "人!");
                        return;
                    } else {
                        isSelect.setIsSelect(0);
                    }
                }
                selectUserAdapter.notifyDataSetChanged();
                selectName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean right = new MatchPlayBean();
                        right.setNumber(userNumberParticipate.get(i).getNumber());
                        right.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        right.setName(userNumberParticipate.get(i).getName());
                        right.setId(userNumberParticipate.get(i).getId());
                        selectName.add(right);
                    }
                }
                // Any change resets the tiger layout: one empty left slot, selected-count minus
                // one empty right slots, and both working lists cleared, so earlier tiger picks
                // are dropped.
                leftSelectUserName.clear();
                for (int i = 0; i < 1; i++) {
                    MatchPlayBean leftSelecttUserName = new MatchPlayBean();
                    leftSelecttUserName.setName("");
                    leftSelecttUserName.setHeadportrait("");
                    leftSelectUserName.add(leftSelecttUserName);
                }
                rightSelectUserName.clear();
                for (int i = 0; i < selectName.size() - 1; i++) {
                    MatchPlayBean rightSelecttUserName = new MatchPlayBean();
                    rightSelecttUserName.setName("");
                    rightSelecttUserName.setHeadportrait("");
                    rightSelectUserName.add(rightSelecttUserName);
                }
                leftSelectUserNamearray.clear();
                rightSelectUserNamearray.clear();
                // A new layout manager is needed because the span count must match the new number
                // of right slots.
                recyclerViewright.setLayoutManager(new GridLayoutManager(UpdateHitTigerActivity.this, rightSelectUserName.size()));
                rightFixedCombinationAadpter.notifyDataSetChanged();
                leftFixedCombinationAadpter.notifyDataSetChanged();

                matchPlayAdapter.notifyDataSetChanged();

            }
        });

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit splits the picker list: selected players become new beans shared by
                // selectSubmitUserNumberName and selectName, unselected ids go to posList.
                posList.clear();
                selectName.clear();
                selectSubmitUserNumberName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean selectright = new MatchPlayBean();
                        selectright.setNumber(userNumberParticipate.get(i).getNumber());
                        selectright.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        selectright.setName(userNumberParticipate.get(i).getName());
                        selectright.setId(userNumberParticipate.get(i).getId());
                        selectSubmitUserNumberName.add(selectright);
                        selectName.add(selectright);
                    } else {
                        posList.add(String.valueOf(userNumberParticipate.get(i).getId()));
                    }
                }
                String NumberParticipate = null;
                for (int i = 0; i < selectName.size(); i++) {
                    // selectName holds the same beans as selectSubmitUserNumberName, so this
                    // renumbering from 1 also changes the participant list.
                    selectName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        NumberParticipate = selectName.get(i).getName();
                    } else {
                        NumberParticipate = NumberParticipate + "/" + selectName.get(i).getName();
                    }

                }

                // Label is the participants' names joined with "/", e.g. "A/B/C".
                tvNumberParticipate.setText(NumberParticipate);
                // Changing participants clears the handicap, since its players may no longer be in
                // the game.
                letHoleStateUpdate();//重置让杆数据
                dialog.dismiss();

            }
        });

        dialog.setOnKeyListener(keylistener);
        // Not cancelable, and back is consumed by keylistener, so the submit button is the way to
        // close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();


        int width = UiUtils.getScreenWidth(this);

        Window window = dialog.getWindow();
        window.setLayout(width / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Puts the handicap back to "none": is_let_rod 2, empty player and hole lists, and three, four
     * and five set to "0". New lists are created rather than the old ones cleared.
     */
    private void letHoleStateUpdate() {
        selectLetRod = "不让杆";
        is_let_rod = 2;
        let_hole = new ArrayList<>();
        let_rod = new ArrayList<>();
        three = "0";
        four = "0";
        five = "0";
        tvLetrod.setText(selectLetRod);

    }

    /**
     * 获取pk设置详情
     */

    private void setpk() {
        // Fetches the saved rule set by pk_set_id with its own client rather than through the
        // presenter; the parsed values go into fields and resetSetting shows them.
        showLoading();
        // Interceptors run in the order added: headers first, then body logging, then the
        // interceptor that rewraps the body so it can be read below.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .addInterceptor(RetrofitLogInterceptor)
                .build();
        Request request = new Request.Builder()
                .url(MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id)
                .get()
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only hides the loading dialog; the screen keeps the defaults
                // built in initView.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Loading is hidden before parsing, so a parse error leaves no dialog showing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
                //response提前被拦截器处理了，这里取出的是newBuilder()重构的值
                final String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                // Parsing runs on the UI thread because it writes lists bound to adapters; a
                // JSONException is only logged.
                try {
                    JSONObject jsonObject1 = new JSONObject(result);
                    int errno = jsonObject1.getInt("errno");
                    Log.e("json@@@@@==99", new Gson().toJson(jsonObject1));
                    // Any errno other than 0 leaves every field untouched.
                    if (errno == 0) {
                        // posList is rebuilt from the saved statuses below.
                        posList.clear();
                        JSONObject data = jsonObject1.getJSONObject("data");

                        //基本单元
                        basic_unit = data.getInt("basic_unit");
                        // An empty person array skips the reset below, so the participants built
                        // from the intent stay in place.
                        JSONArray array = data.getJSONArray("person");

                        if (array.length() > 0) {
                            selectSubmitUserNumberName.clear();

                            for (int j = 0; j < selectUserNumberName.size(); j++) {
                                selectUserNumberName.get(j).setIsSelect(0);
                            }

                            for (int j = 0; j < userNumberParticipate.size(); j++) {
                                userNumberParticipate.get(j).setIsSelect(0);
                            }

                        }
                        //打球人员
                        for (int i = 0; i < array.length(); i++) {
                            // Each saved person's status is copied into both local lists by id.
                            // Status 1 adds a new bean to selectSubmitUserNumberName; any other
                            // status adds the id to posList.
                            JSONObject jsonObject11 = array.getJSONObject(i);

                            for (int j = 0; j < selectUserNumberName.size(); j++) {
                                if (jsonObject11.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                    selectUserNumberName.get(j).setIsSelect(jsonObject11.getInt("status"));
                                }
                            }
                            for (int st = 0; st < userNumberParticipate.size(); st++) {
                                if (jsonObject11.getInt("person_id") == userNumberParticipate.get(st).getId()) {
                                    userNumberParticipate.get(st).setIsSelect(jsonObject11.getInt("status"));
                                }
                            }

                            if (jsonObject11.getInt("status") != 1) {
                                posList.add(String.valueOf(jsonObject11.getInt("person_id")));
                            }
                            if (jsonObject11.getInt("status") == 1) {

                                MatchPlayBean matchPlayBean = new MatchPlayBean();
                                matchPlayBean.setHeadportrait(jsonObject11.getString("img") + "");
                                matchPlayBean.setName(jsonObject11.getString("name") + "");
                                matchPlayBean.setId(jsonObject11.getInt("person_id"));
                                matchPlayBean.setIsSelect(jsonObject11.getInt("status"));
                                selectSubmitUserNumberName.add(matchPlayBean);
                            }

                        }


                        JSONArray orderArray = data.getJSONArray("order");


                        // An "order" entry with status 0 marks the matching hole as invalid
                        // (isSelect 1). setpk runs from onFairwaySuccess, so invalidLoleList holds
                        // every hole by now.
                        for (int i = 0; i < orderArray.length(); i++) {
                            JSONObject jsonObject11 = orderArray.getJSONObject(i);
                            for (int j = 0; j < invalidLoleList.size(); j++) {
                                if (jsonObject11.getInt("fairway_id") == invalidLoleList.get(j).getFairway_id() && jsonObject11.getInt("status") == 0) {
                                    invalidLoleList.get(j).setIsSelect(1);
                                }
                            }

                        }


                        // Rebuilt after the order entries are applied so the invalid-hole label
                        // shows the saved marks.
                        selectinvalidholeList.clear();
                        //无效洞
                        for (int i = 0; i < invalidLoleList.size(); i++) {
                            if (invalidLoleList.get(i).getIsSelect() == 1) {
                                FairwayBean mFairwayBean = new FairwayBean();
                                mFairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                                mFairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                                mFairwayBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                                selectinvalidholeList.add(mFairwayBean);
                            }
                        }


                        JSONObject other = data.getJSONObject("other");
                        award = data.getString("award");//奖励
                        adit = data.getString("adit");
                        // put_adit is read only when adit is not "1", matching the save branch,
                        // which sends no retention_mode for 平洞过.
                        if (!adit.equals("1")) {
                            put_adit = data.getString("put_adit");
                        }

                        // The handicap lists are replaced only when a handicap is set; with 2 the
                        // previous lists and three/four/five stay as they were.
                        is_let_rod = other.getInt("is_let_rod");
                        if (is_let_rod != 2) {
                            three = other.optString("three");
                            four = other.optString("four");
                            five = other.optString("five");
                            let_hole.clear();//让杆人
                            JSONArray persons = other.getJSONArray("let_rod_person");
                            for (int n = 0; n < persons.length(); n++) {
                                LetHoleBean letHoleBean = new LetHoleBean();
                                // Entries are converted through their string form, so numbers and
                                // numeric strings both give an int id.
                                letHoleBean.setId(Integer.valueOf(persons.get(n).toString()));
                                let_hole.add(letHoleBean);
                            }
                            let_rod.clear();//让洞
                            JSONArray holes = other.getJSONArray("let_hole");
                            for (int n = 0; n < holes.length(); n++) {
                                LetRodPersonBean letRodPersonBean = new LetRodPersonBean();
                                letRodPersonBean.setFairway_id(Integer.valueOf(holes.get(n).toString()));
                                let_rod.add(letRodPersonBean);
                            }
                        }
                        score_type = other.getString("score_type");
                        class_person = other.getInt("class_person");

                        // This already runs on the UI thread, so runOnUiThread calls resetSetting
                        // right away, after all fields above are set.
                        UpdateHitTigerActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                resetSetting();
                            }
                        });
                    }
                } catch (JSONException e) {
                    Log.e("json@@@@@==JSONExcept", e.getMessage());
                    e.printStackTrace();
                }
                    }
                });
            }
        });
    }

    private void resetSetting() {
        // Pushes the fields parsed by setpk into the widgets; it expects award, adit and
        // score_type to be non-null.
        addSubButton.setCurrentNumber(basic_unit);
        // Joins selected participants' names with "/"; the null check inside also covers a first
        // selected entry that is not at index 0. Statuses 0,1,1 for A,B,C give "B/C".
        String number_participate = null;
        for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
            if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                if (i == 0) {
                    number_participate = selectSubmitUserNumberName.get(i).getName();
                } else {
                    if (number_participate == null) {
                        number_participate = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        number_participate = number_participate + "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }
            }

        }
        Log.e("json@@@@@==", new Gson().toJson(selectSubmitUserNumberName) + "==" + number_participate);
        // The right grid's span is reset to the current number of right slots before the tiger
        // section below refills them.
        recyclerViewright.setLayoutManager(new GridLayoutManager(this, rightSelectUserName.size()));
        tvNumberParticipate.setText(number_participate);

        matchPlayAdapter.notifyDataSetChanged();

        //无效洞
        String InvalidholeString = null;
        // Same joining as in showHoleDialog: "3/7洞", or 无效洞设置 when no hole is marked.
        for (int i = 0; i < selectinvalidholeList.size(); i++) {
            if (i == 0) {
                InvalidholeString = selectinvalidholeList.get(i).getFairway_name();
            } else {
                InvalidholeString = InvalidholeString + "/" + selectinvalidholeList.get(i).getFairway_name();
            }

        }
        if (InvalidholeString == null) {
            tvInvalidholeSetting.setText("无效洞设置");
        } else {
            tvInvalidholeSetting.setText(InvalidholeString + "洞");
        }
        //奖励
        if (award.equals("1")) {
            // Codes "1" to "9" map back to rewardArray entries in order; any other code leaves the
            // label unchanged.
            tvReward.setText("没有");
        } else if (award.equals("2")) {
            tvReward.setText("鸟+2鹰+5双鹰+10");
        } else if (award.equals("3")) {
            tvReward.setText("鸟+2鹰+10双鹰+20");
        } else if (award.equals("4")) {
            tvReward.setText("鸟+2鹰+4双鹰+8");
        } else if (award.equals("5")) {
            tvReward.setText("鸟+2鹰+16双鹰+32");
        } else if (award.equals("6")) {
            tvReward.setText("鸟*2鹰*5双鹰*10");
        } else if (award.equals("7")) {
            tvReward.setText("鸟*2鹰*10双鹰*20");
        } else if (award.equals("8")) {
            tvReward.setText("鸟*2鹰*4双鹰*8");
        } else if (award.equals("9")) {
            tvReward.setText("鸟*2鹰*16双鹰*32");
        }

        //收洞模式
        rlHoleclosing.setVisibility(View.VISIBLE);
        // ADIT code i selects aditArray entry i - 1, and the hole-closing row is visible for every
        // code but "1".
        if (adit.equals("1")) {//ADIT
            tvAdit.setText("平洞过");
            rlHoleclosingTitle.setVisibility(View.GONE);
        } else if (adit.equals("2")) {
            tvAdit.setText("下洞加1分");
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        } else if (adit.equals("3")) {
            tvAdit.setText("下洞加2分");
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        } else if (adit.equals("4")) {
            tvAdit.setText("下洞加3分");
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        } else if (adit.equals("5")) {
            tvAdit.setText("下洞加倍");
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        }

        //收洞
        if (!adit.equals("1")) {
            // Codes "1" to "3" pick the first three hole-closing labels; any other code shows the
            // fourth.
            if (put_adit.equals("1")) {
                tvHoleclosing.setText("赢则全收");
            } else if (put_adit.equals("2")) {
                tvHoleclosing.setText("帕收1/鸟收2/鹰全收");
            } else if (put_adit.equals("3")) {
                tvHoleclosing.setText("帕收1/鸟收2/鹰收4");
            } else {
                tvHoleclosing.setText("赢收1/鸟收2/鹰全收");
            }
        }

        //让杆
        if (is_let_rod != 2) {
            // Builds the handicapped players' names the same way onActivityResult does.
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < let_hole.size(); i++) {
                for (int j = 0; j < userNumberParticipate.size(); j++) {
                    if (let_hole.get(i).getId() == userNumberParticipate.get(j).getId()) {
                        mList.add(userNumberParticipate.get(j).getName());
                    }
                }
            }
            String ganString = null;
            for (int i = 0; i < mList.size(); i++) {
                if (i == 0) {
                    ganString = mList.get(i);
                } else {
                    ganString = ganString + "/" + mList.get(i);
                }
            }
            if (!TextUtils.isEmpty(ganString)) {
                tvLetrod.setText(ganString);
            }

        } else {
            tvLetrod.setText("不让杆");
        }

        //规则说明
        if (score_type.equals("1")) {
            // Matches the save mapping: "1" shows 比洞, anything else 比杆.
            tvRule.setText("比洞");
        } else {
            tvRule.setText("比杆");
        }

        //老虎设置
        if (class_person != 0) {
            // A non-zero class_person means a fixed tiger: the matching participant fills left
            // slot 0 and every other participant is added to the right list.
            tvClassification.setText("固定老虎");
            fixedRecyclerView.setVisibility(View.VISIBLE);
            rlRuleTitle.setVisibility(View.VISIBLE);

            rightSelectUserName.clear();
            for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                if (class_person == selectSubmitUserNumberName.get(i).getId()) {
                    leftSelectUserName.get(0).setId(selectSubmitUserNumberName.get(i).getId());
                    leftSelectUserName.get(0).setName(selectSubmitUserNumberName.get(i).getName());
                    leftSelectUserName.get(0).setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                    leftSelectUserName.get(0).setNumber(selectSubmitUserNumberName.get(i).getNumber());
                    leftSelectUserName.get(0).setIsSelect(1);
                } else {
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                    matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                    matchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                    matchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                    rightSelectUserName.add(matchPlayBean);
                }
            }
            // Gives showSelectUserDialog's tiger picker the current tiger.
            leftSelectUserNamearray.addAll(leftSelectUserName);
            leftFixedCombinationAadpter.notifyDataSetChanged();
            rightFixedCombinationAadpter.notifyDataSetChanged();
        } else {
            // class_person 0 means a dynamic tiger, so both tiger grids and the rule row are
            // hidden.
            tvClassification.setText("动态老虎");
            fixedRecyclerView.setVisibility(View.GONE);
            rlRuleTitle.setVisibility(View.GONE);
        }


    }


    /**
     * 请求头拦截器
     */

    public static Interceptor getHeaderInterceptor() {
        // Adds the login token when one is stored, plus a fixed client type and the device's OS
        // release and model, to every request made by the client in setpk.
        return new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originRequest = chain.request();
                Request.Builder builder = originRequest.newBuilder();
                String token = UserDataManager.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    builder.addHeader("Authorization", token);
                }
                builder.addHeader("Client-Type", "3");
                builder.addHeader("Client-Release", Build.VERSION.RELEASE);
                builder.addHeader("Client-Model", Build.MODEL);

                Request newRequest = builder.build();
                return chain.proceed(newRequest);
            }
        };
    }

    /**
     * okhttp打印log拦截器
     */
    public static Interceptor getInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中不输出登录令牌
        loggingInterceptor.redactHeader("Authorization");
        // The Authorization header added by getHeaderInterceptor is masked in these logs.
        return loggingInterceptor;
    }

}
