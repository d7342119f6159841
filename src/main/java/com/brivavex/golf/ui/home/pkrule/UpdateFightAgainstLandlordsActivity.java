/*
 * Edits a saved 斗地主 PK rule for one group. initView reads the group ids and players from the
 * intent and asks the presenter for the fairways and the ordered player list; once both have
 * answered, setpk fetches the saved rule with its own OkHttp GET and resetSetting writes it into
 * the labels and int flag fields. The user changes settings through dropdown popups (showPop),
 * checkbox toggles, the invalid-hole, participant and 打手 dialogs, drag reordering of the player
 * grid, and a draw that shuffles the grid after a two-second animation. Saving reads the labels
 * and flags back into numeric codes and sends them through the presenter; on success the screen
 * posts refresh events, calls setPk and finishes. The player grid, the participant dialog and the
 * saved-status list hold the same MatchPlayBean objects, so a status change made through one list
 * shows in all three.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 斗地主设置
 */
public class UpdateFightAgainstLandlordsActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    /**
     * Back bar; onViewClicked finishes the activity when it is tapped, without saving anything.
     */
    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Shows the invalid holes as fairway names joined by "/" with 洞 appended, or the text 无效洞设置
     * when none is marked; both showHoleDialog and resetSetting build it the same way.
     */
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    /**
     * Four-column grid of the players in draw order, backed by selectSubmitUserNumberName; the
     * ItemTouchHelper attached in initView lets the user drag cells to reorder that list, and the
     * save sends players in this order.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Panel of the 8421 deduction checkboxes; it is made visible only when the scoring label
     * becomes 8421, and hidden again by every other scoring choice and by threeForFourNumber.
     */
    @BindView(R.id.ll_8421)
    LinearLayout ll8421;
    /**
     * First shows the player count from the intent (for example "5人"), then the "/"-joined names
     * of the ticked players once resetSetting or the participant dialog sets it.
     */
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    /**
     * The save step compares this text with 四人斗地主 and 斗第一名 to choose type and to decide whether a
     * 打手 is required, so the labels written here must match those strings exactly.
     */
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    /**
     * Compared at save with 1/2/3分 and 8421 to choose score_type; the text 请选择 blocks saving with
     * a toast, and any other text, including 杆数相乘, is saved as score_type 3.
     */
    @BindView(R.id.tv_scoring)
    TextView tvScoring;
    /**
     * The save step maps this text to award codes "1" to "9" by its position in rewardArray; text
     * that matches no entry is sent as "6".
     */
    @BindView(R.id.tv_reward)
    TextView tvReward;
    /**
     * Mapped at save to the dong code, position in aditArray plus one; unmatched text is sent as
     * "2". Code "1" (平洞过) also suppresses put_hole.
     */
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    /**
     * Mapped at save to put_hole "1" to "4" by position in holeclosingArray, but only when the
     * hole money is not 平洞过.
     */
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    /**
     * Only the exact text 都可以收 sends surplus code "2"; any other text, including the layout's
     * default, sends "1".
     */
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    /**
     * 不包洞 sends package_hole "1" and 双帕及以上包洞 sends "2"; any other text sends "3".
     */
    @BindView(R.id.tv_baodong)
    TextView tvBaoDong;
    /**
     * Shows the chosen 打手; while the classification reads 四人斗地主, saving is refused as long as this
     * still reads 空缺.
     */
    @BindView(R.id.tv_thugs)
    TextView tvThugs;
    /**
     * Dropdown anchor and width source for the hole-closing popup (showPop type 7).
     */
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    /**
     * Row holding the hole-closing choice; every path that sets the hole money to 平洞过 (code "1")
     * hides it, and any other hole money shows it.
     */
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    /**
     * Dropdown anchor and width source for the hole-money popup (showPop type 6).
     */
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    /**
     * Disabled whenever four or more players are ticked, because the classification is then fixed
     * to 四人斗地主 and offers no choice.
     */
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    /**
     * Dropdown anchor and width source for the scoring popup (showPop type 4).
     */
    @BindView(R.id.rl_scoring)
    RelativeLayout rlScoring;
    @BindView(R.id.rl_scoring_title)
    RelativeLayout rlScoringTitle;
    /**
     * Dropdown anchor and width source for the reward popup (showPop type 5).
     */
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    /**
     * Reward row; the scoring popup hides it for 8421 and shows it for the other two rules, while
     * the participant dialog hides it for every rule except 1/2/3分.
     */
    @BindView(R.id.rl_reward_title)
    RelativeLayout rlRewardTitle;
    /**
     * Dropdown anchor and width source for the remaining-money popup (showPop type 8).
     */
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    /**
     * Dropdown anchor and width source for the 包洞 popup (showPop type 9).
     */
    @BindView(R.id.rl_baodong)
    RelativeLayout rlBaoDong;
    /**
     * Remaining-money row; shown only when the hole money is not 平洞过 and the closing rule is not
     * 赢则全收, and hidden in initView until a saved rule decides.
     */
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    /**
     * Opens showSelectUserNumberDialog, the dialog that ticks which players take part.
     */
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    /**
     * Opens showSelectUserDialog to pick the single 打手.
     */
    @BindView(R.id.rl_thugs)
    RelativeLayout rlThugs;
    /**
     * 打手 row; visible only in the four-player setup, where the save step requires a 打手.
     */
    @BindView(R.id.rl_thugs_title)
    RelativeLayout rlThugsTitle;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.iv_scoring)
    ImageView ivScoring;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.iv_baodong)
    ImageView ivBaoDong;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    /**
     * Opens the invalid-hole bottom sheet through showHoleDialog.
     */
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    /**
     * Toggle for 1/2/3分 scoring; when ticked it adds code 1 to score_type_filed at save.
     */
    @BindView(R.id.best_results)
    RelativeLayout bestResults;
    @BindView(R.id.iv_best_results)
    ImageView ivBestResults;
    /**
     * Toggle for 1/2/3分 scoring; when ticked it adds code 2 to score_type_filed at save.
     */
    @BindView(R.id.worst_score)
    RelativeLayout worstScore;
    @BindView(R.id.iv_worst_score)
    ImageView ivWorstScore;
    /**
     * Toggle for 1/2/3分 scoring; when ticked it adds code 3 to score_type_filed at save.
     */
    @BindView(R.id.total_number)
    RelativeLayout totalNumber;
    @BindView(R.id.iv_total_number)
    ImageView ivTotalNumber;
    /**
     * Basic 8421 deduction toggle; while on, the save sends code 1, or code 2 when the rod-hole
     * option is also ticked.
     */
    @BindView(R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    @BindView(R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    /**
     * Rod-hole option; it can be tapped only while the basic deduction is on, because the other
     * 8421 options disable it.
     */
    @BindView(R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    /**
     * Option kept exclusive with the basic deduction and with the other buckle option; it sets
     * deduct_pointsType 2, which is saved as code 3.
     */
    @BindView(R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;
    /**
     * Option kept exclusive with the basic deduction and with the other buckle option; it sets
     * deduct_pointsType 3, which is saved as code 4.
     */
    @BindView(R.id.buckle_one_plus_two_8421)
    RelativeLayout buckleOne_plus_Two_8421;
    @BindView(R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    /**
     * Text colour shows whether the rod-hole option is available: white while the basic deduction
     * is on, translucent white otherwise.
     */
    @BindView(R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;
    @BindView(R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;
    /**
     * Created anew by each showHoleDialog over invalidLoleList, so it always shows the current
     * marks.
     */
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * Every fairway of the group; isSelect 1 marks a hole invalid. onFairwaySuccess resets all
     * marks to 0, setpk marks the saved ones, and the save sends each fairway with status 0 when
     * marked and 1 otherwise.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copies of the marked fairways, used only to build the invalid-hole label text.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    /**
     * Bottom sheet from the latest showHoleDialog call; its submit button dismisses it.
     */
    private NavigationDialog holeBottomSheetDialog;
    /**
     * False until the draw button is pressed; from then on it is never reset, so every later
     * players-list answer plays the draw animation and shuffles the current grid instead of
     * reloading it.
     */
    private boolean sortlist;
    /** Counts the answers setpk waits for: the fairways and the first players list. */
    private int answers;

    /**
     * Stepper for the basic unit, limited to 1..100; its value is sent as the distance number on
     * save and restored from basic_unit by resetSetting.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    /**
     * Panel of the three 1/2/3分 checkboxes; threeForFourNumber shows it whatever the player count.
     */
    @BindView(R.id.ont_two_three_branch)
    LinearLayout llOneTwoThreeBranch;

    /**
     * Null until the first players list arrives, and showPop ignores the scoring row until then.
     * It holds two options for four or more players and three, including 8421, otherwise.
     */
    private String[] scoringArray;                //计分规则
    private String[] classificationArray = {"斗第一名", "斗第二名"};                //排名规则
    /**
     * Adapter over selectSubmitUserNumberName; the drag callback, the draw runnable and the
     * participant dialog all notify it after changing that list or its beans.
     */
    private MatchPlayAdapter matchPlayAdapter;

    /**
     * Draw button; it is disabled while the draw animation runs, its text becomes 重抽 once a draw
     * exists, and it is also handed to the presenter with each players-list request.
     */
    @BindView(R.id.random_sorting)
    TextView randomSorting;

    /**
     * Save button; onError enables it again after a failed request.
     */
    @BindView(R.id.tv_sava)
    TextView tvSava;
    /**
     * Popup from the latest showPop call; each call replaces it, and an item tap dismisses it.
     */
    private PopupWindow mPopupWindow;
    private NumberAdapter numberAdapter;
    /**
     * Backing list for numberAdapter; showPop clears and refills it for each popup type.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * 0 or 1 mirror of the best-results checkbox; it is read only when the scoring rule is 1/2/3分.
     */
    private int best_resultsType = 0;
    private int worst_scoreType = 0;
    private int total_numberType = 0;

    /**
     * 1 while the basic 8421 deduction is ticked; the save step checks it before
     * deduct_pointsType, so it takes precedence.
     */
    private int is_deduct_pointsType = 0;
    /**
     * 1 while the rod-hole option is ticked; with the basic deduction on, it turns the saved code
     * from 1 into 2.
     */
    private int rod_hole_8421Type = 0;
    private int buckle_one_plus_four_8421Type = 0;
    private int buckle_one_plus_two_8421Type = 0;

    /**
     * The save step reads this only when is_deduct_pointsType is 0: value 2 sends code 3, value 3
     * sends code 4, and anything else sends code 0.
     */
    private int deduct_pointsType = 0;  //每个字段代表的不同类型类型
    // 0 关闭    1开启    2开启＋1扣4     3开启＋1扣2

    private int rod_holeType = 0;
    private String rewardContent;
    /**
     * Last closing rule chosen or restored; when the hole money changes, the popup reads it to
     * decide whether the remaining-money row should appear.
     */
    private String holeclosingContent;
    /**
     * Position plus one is the award code in both directions: the save step sends it and
     * resetSetting maps it back, so the order must stay as it is.
     */
    private String[] rewardArray = {"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32",
            "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
    /**
     * Position plus one is the hole-money code: "1" for the first entry through "5" for the last.
     */
    private String[] aditArray = {"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
    /**
     * Position plus one is the closing code used for put_hole on save and read back from put_adit.
     */
    private String[] holeclosingArray = {"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收"};
    /**
     * Position plus one is the surplus code; only the second entry sends "2".
     */
    private String[] remainingaditArray = {"留给原组合收", "都可以收"};
    /**
     * Position plus one is the package_hole code.
     */
    private String[] baoDongArray = {"不包洞", "双帕及以上包洞"};

    // 斗地主选择用户名称
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    /**
     * The player list in server order, holding the same beans as the grid; setpk writes saved
     * statuses into these beans, and the save step can append the unticked ones.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();
    /**
     * Reassigned by whichever player dialog opened last; each click handler notifies it after
     * toggling a bean.
     */
    private SelectUserAdapter selectUserAdapter;
    /**
     * Holds at most one chosen 打手; the save step sends the id of its first entry as fight, or 0
     * when it is empty.
     */
    private List<MatchPlayBean> selectUserName = new ArrayList<>();
    /**
     * 打手 candidates built from the intent's userinfo; isSelect 1 marks the chosen player in the
     * dialog.
     */
    private List<MatchPlayBean> selectAllUserName = new ArrayList<>();

    // 斗地主选择用户人数
    private List<MatchPlayBean> userNumberParticipate = new ArrayList<>();
    /**
     * Copies of the ticked players, numbered from 1; rebuilt on each tick and on submit, and its
     * size decides the three- or four-player setup.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();
    /**
     * "1" once a draw exists; the players list and the draw runnable set it, and the save step
     * parses it into an int.
     */
    private String isDrawLots = "0";
    /**
     * Shows the draw GIF while the two-second draw delay runs.
     */
    @BindView(R.id.smallimg)
    ImageView smallimg;
    /**
     * Overlay shown during the draw animation and hidden by the draw runnable.
     */
    @BindView(R.id.smallRay)
    RelativeLayout smallRay;
    /**
     * At most one error dialog exists: a new failure dismisses the old one, and a button press
     * clears the field.
     */
    private MyDialog mResearchersListErrorDialog;

    // 斗地主修改
    private int id;         //斗地主规则id
    /**
     * Group and client ids from the intent, default 0; they are passed to every players-list
     * request and to the save.
     */
    private int app_id;     //app_id
    private int clientId;   //客户端组合id
    private int group_num;  //组合编号
    /**
     * Players from the intent; initView calls size() on it, so the extra must be supplied.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    /**
     * Rebuilt from the grid on each save press and sent as the player order with statuses.
     */
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    /**
     * Rebuilt on each save with one entry per fairway.
     */
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * Score field codes from the saved rule; non-integer entries are skipped during parsing.
     */
    private List<Integer> score_type_filedList = new ArrayList<>();
    /**
     * Grid positions of the ticked players, filled by resetSetting; its size decides between two
     * and three scoring options.
     */
    private List<Integer> checkedList = new ArrayList<>();
    /**
     * Saved reward code; resetSetting maps "1".."9" back to rewardArray labels.
     */
    private String award;
    /**
     * When restoring with fewer than four ticked players, 0 shows 斗第一名 and any other value 斗第二名.
     */
    private int type;       //斗地主选择框
    /**
     * Saved scoring rule: 1 restores 1/2/3分, 2 restores 8421, and any other value restores 杆数相乘.
     */
    private int score_type; //规则
    /**
     * Sent with the save and used to open the rule page.
     */
    private int pkid;       //玩法id
    /**
     * Code "1" hides both the closing and the remaining-money rows when the rule is restored.
     */
    private String adit; //洞金
    private String put_adit; //剩洞金

    /**
     * Saved surplus code; only "2" restores 都可以收.
     */
    private String surplus_adit; // 剩余洞金
    /**
     * Saved 包洞 code; only "1" restores 不包洞.
     */
    private String package_hole;   // 包洞范围
    /**
     * Saved 打手 id, read with optInt so it is 0 when the field is absent.
     */
    private int fightId;
    /**
     * Set true when the saved rule is 8421 or 杆数相乘, so that switching to 1/2/3分 afterwards ticks
     * best results automatically.
     */
    private boolean isCheckbox;    // 是否禁止复选框
    /**
     * Basic unit restored into the stepper; it stays 1 if no saved rule loads.
     */
    private int basic_unit = 1;

    /**
     * Created with the activity and used only for the delayed draw runnable; onDestroy removes the
     * pending runnable so it cannot touch views after the screen closes.
     */
    private Handler mHandler = new Handler();
    // 抽签动画结束后打乱顺序
    Runnable runnable = new Runnable() {
        // After the two-second delay: marks that a draw exists, shuffles only the grid list (the
        // other player lists keep server order), relabels the button 重抽 and enables it again.
        @Override
        public void run() {
            isDrawLots = "1";
            VibrateHelp.vSimple(UpdateFightAgainstLandlordsActivity.this, 100);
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
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Order matters here: the intent extras are read before the presenter's requests, which use
     * clientId and group_num, and the grid adapter is set before either answer arrives to fill
     * selectSubmitUserNumberName.
     */
    @Override
    public void initView() {
        sortlist = false;
        tvTitle.setText("斗地主");
        rlRemainingaditTitle.setVisibility(View.GONE);
        // Missing extras fall back to 0.
        id = getIntent().getIntExtra("id", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");

        // The presenter is created and attached here, so every later mPresenter call depends on
        // initView having run.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // Both requests run independently; once both have answered, setpk restores the saved rule.
        mPresenter.getFairway(clientId + "", group_num + "");
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
        // Best results starts unticked; a saved rule or the isCheckbox path ticks it later.
        ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
        // Shows the intent's player count for now; resetSetting replaces it with names once the
        // saved rule loads.
        tvNumberParticipate.setText(userinfo.size() + "人");

        // Builds the 打手 candidates, with avatar, name and person id copied into new beans.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean bean = new MatchPlayBean();
            bean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            bean.setName(userinfo.get(i).getName());
            bean.setId(userinfo.get(i).getPerson_id());
            selectAllUserName.add(bean);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);
        // Drag-only callback: swipe flags are 0, so onSwiped is never needed.
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags;
                // In the grid, cells can move in all four directions; in a list layout only up and
                // down.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Collections.下面是利用Collections来交换位置
                int fromPosition = viewHolder.getAdapterPosition(); //得到拖动ViewHolder的位置
                int toPosition = target.getAdapterPosition(); //得到目标ViewHolder的位置
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectSubmitUserNumberName, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectSubmitUserNumberName, i, i - 1);
                    }
                }
                //返回true表示执行拖动
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            // Rebinds every cell once the drag is released, after the step-by-step notifyItemMoved
            // calls made during the drag.
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                matchPlayAdapter.notifyDataSetChanged();
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Keeps the basic unit within 1..100; each warning callback shows a toast with the limit
        // it hit.
        addSubButton.setTotal(100);
        addSubButton.setLimit(1, 100);
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onTotalWarning(int amount) {
                ToastUtils.showShort("超过总数" + amount);
            }

            @Override
            public void onMinLimitWarning(int amount) {
                ToastUtils.showShort("不能少于" + amount);
            }

            @Override
            public void onMaxLimitWarning(int amount) {
                ToastUtils.showShort("不能大于" + amount);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops a pending draw so the shuffle cannot run on a closed screen.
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
     * Enables saving again after any failed presenter request.
     */
    @Override
    public void onError(String message, int type) {
        super.onError(message, type);
        tvSava.setEnabled(true);
    }

    /**
     * Required by PKRuleContract.View; this screen does nothing with these answers.
     */
    @Override
    public void onDelTestDistanceSuccess(int data) {

    }


    @Override
    public void onPkRuleSuccess(List<PKRuleBean> data) {
    }


    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean data) {

    }

    @Override
    public void onAlterTestStateSuccess(int data) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean data) {

    }

    @Override
    public void onScoreEndSuccess(int state) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean data) {

    }

    @Override
    public void haveFullStaffSuccess(int type, int group_person) {

    }

    @Override
    public void onAddTestDistanceSuccess(int state) {

    }

    /**
     * Clears any old fairways and treats a null answer as an empty list, then clears every mark so
     * that setpk alone decides which holes start out invalid.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> data) {
        invalidLoleList.clear();
        if (data != null) {
            invalidLoleList.addAll(data);
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        // Whichever answer comes second starts setpk. Example: fairways first makes answers 1, and
        // the players list then makes it 2.
        if (++answers == 2) setpk();
    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> data) {
    }

    // 添加/修改斗地主成功
    @Override
    public void onAddPkRuleSetSuccess(int id) {
        // Posts three refresh events for the screens that show PK data, asks the presenter for
        // setPk with this group, then closes the screen.
        EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_PKSCORE, "refresh"));
        EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_ESTABLISH, "refresh"));
        mPresenter.setPk(group_num);
        dissMissDialog();
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public void onSetPkSuccess(int id) {
        // Posted when setPk answers.
        EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_PK_LIST, "refresh"));
    }

    // 打球人员排序
    @Override
    public void onResearchersListSuccess(ResearchersListBean data) {
        // The server's draw flag; "1" relabels the button 重抽 whichever path runs below.
        isDrawLots = data.getIsDrawLots();
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText("重抽");
        }
        // Draw path: the server's new order is not applied; only the current grid is shuffled, by
        // the runnable two seconds later.
        if (sortlist) {
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.small)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        } else {
            // Load path: each bean goes into the grid list, the participant list and the status
            // list alike, so later status changes are seen by all three.
            selectSubmitUserNumberName.clear();
            selectUserNumberName.clear();
            for (int i = 0; i < data.getPersonSort().size(); i++) {
                MatchPlayBean bean = new MatchPlayBean();
                // Concatenating with "" turns a null avatar or name into the text "null".
                bean.setHeadportrait(data.getPersonSort().get(i).getAvatarUrl() + "");
                bean.setName(data.getPersonSort().get(i).getName() + "");
                bean.setId(data.getPersonSort().get(i).getPersonId());
                bean.setIsSelect(data.getPersonSort().get(i).getStatus());
                selectSubmitUserNumberName.add(bean);
                userNumberParticipate.add(bean);
                selectUserNumberName.add(bean);
            }
            // Four or more players fixes the four-player setup with two scoring options; three
            // players allow a classification choice and three options including 8421.
            if (selectSubmitUserNumberName.size() >= 4) {
                rlClassification.setEnabled(false);
                tvClassification.setText("四人斗地主");
                rlThugsTitle.setVisibility(View.VISIBLE);
                scoringArray = new String[]{"1/2/3分", "杆数相乘"};
            } else {
                rlClassification.setEnabled(true);
                tvClassification.setText(classificationArray[1]);
                rlThugsTitle.setVisibility(View.GONE);
                tvClassification.setText("斗第二名");
                scoringArray = new String[]{"1/2/3分", "8421", "杆数相乘"};
            }
            // Logs the grid as JSON after each load.
            Log.e("json@@@@@==0", new Gson().toJson(selectSubmitUserNumberName));
            matchPlayAdapter.notifyDataSetChanged();
            if (++answers == 2) setpk();
        }
    }

    @Override
    public void onResearchersListError() {
        // Any exception while building or showing the dialog is printed and swallowed.
        try {
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog = new MyDialog(this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean confirm) {
                    // Confirm retries the players list, while the other button closes the screen;
                    // in both cases the dialog reference is cleared.
                    if (confirm) {
                        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                    } else {
                        finish();
                    }
                    mResearchersListErrorDialog = null;
                }
            });
            mResearchersListErrorDialog.setTitle("提示")
                    .setContent("打球人员排序获取失败，请刷新")
                    .setNegativeButton("返回上级").setPositiveButton("刷新一下");
            mResearchersListErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler for every clickable row and button; dropdown rows pass their own width so the
     * popup lines up with them.
     */
    @OnClick({R.id.rl_holeclosing, R.id.rl_adit, R.id.buckle_one_plus_two_8421, R.id.buckle_one_plus_four_8421, R.id.rod_hole_8421, R.id.deduct_points_8421, R.id.rl_classification, R.id.rl_scoring, R.id.random_sorting, R.id.rl_number_participate, R.id.worst_score,
            R.id.total_number,
            R.id.best_results,
            R.id.rl_reward, R.id.rl_invalidhole_setting, R.id.rl_remainingadit, R.id.ball_game_back, R.id.rl_baodong, R.id.rule, R.id.rl_thugs, R.id.tv_sava})
    public void onViewClicked(View view) {
        int width = 0;
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            // Opens the rule description page for this pkid.
            case R.id.rule:
                Util.jumpPKRuleActivity(this, pkid);
                break;
            // showPop type codes: 3 classification, 4 scoring, 5 reward, 6 hole money, 7 closing
            // rule, 8 remaining money, 9 包洞.
            case R.id.rl_classification:
                width = rlClassification.getWidth();
                showPop(ivClassification, 0, width, 3);
                break;
            case R.id.rl_scoring:
                width = rlScoring.getWidth();
                showPop(ivScoring, 0, width, 4);
                break;
            case R.id.rl_reward:
                width = rlReward.getWidth();
                showPop(ivReward, 0, width, 5);
                break;
            case R.id.rl_holeclosing:
                width = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, width, 7);
                break;
            case R.id.rl_adit:
                width = rlAdit.getWidth();
                showPop(ivAdit, 0, width, 6);
                break;
            case R.id.rl_remainingadit:
                width = rlRemainingadit.getWidth();
                showPop(ivRemainingadit, 0, width, 8);
                break;
            case R.id.rl_baodong:
                width = rlBaoDong.getWidth();
                showPop(ivBaoDong, 0, width, 9);
                break;
            case R.id.rl_invalidhole_setting:
                // 276 is the sheet height in dp; showHoleDialog converts it to pixels.
                showHoleDialog(276);
                break;
            case R.id.rl_number_participate:
                showSelectUserNumberDialog();
                break;
            case R.id.rl_thugs:
                showSelectUserDialog();
                break;
            // Setting sortlist first makes the answer go down the animation path in
            // onResearchersListSuccess.
            case R.id.random_sorting:      // 随机抽签
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            // Flips the flag between 0 and 1 and swaps the checkbox image to match; the other two
            // 1/2/3分 toggles work the same way.
            case R.id.best_results:
                if (best_resultsType == 0) {
                    best_resultsType = 1;
                    ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    best_resultsType = 0;
                    ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.worst_score:
                if (worst_scoreType == 0) {
                    worst_scoreType = 1;
                    ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    worst_scoreType = 0;
                    ivWorstScore.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.total_number:
                if (total_numberType == 0) {
                    total_numberType = 1;
                    ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    total_numberType = 0;
                    ivTotalNumber.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;

            // Turning the deduction on clears both buckle options and enables the rod-hole option;
            // turning it off also clears rod hole and disables it.
            case R.id.deduct_points_8421:   // 开启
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
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.rod_hole_8421:
                // Toggles rod hole; it is saved as code 2 only while the basic deduction is also
                // on.
                if (rod_hole_8421Type == 0) {
                    rod_hole_8421Type = 1;
                    rod_holeType = 1;
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                } else {
                    rod_holeType = 1;
                    rod_hole_8421Type = 0;
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                }
                break;
            case R.id.buckle_one_plus_two_8421:
                // Ticking this clears the basic deduction, rod hole and the other buckle option;
                // unticking leaves deduct_pointsType 0, which saves code 0.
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
                    deduct_pointsType = 0;
                    buckle_one_plus_two_8421Type = 0;
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.buckle_one_plus_four_8421:
                // Ticking this clears the basic deduction, rod hole and the other buckle option;
                // unticking resets deduct_pointsType to 0.
                if (buckle_one_plus_four_8421Type == 0) {
                    deduct_pointsType = 2;
                    buckle_one_plus_four_8421Type = 1;
                    buckle_one_plus_two_8421Type = 0;
                    is_deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                } else {
                    buckle_one_plus_four_8421Type = 0;
                    deduct_pointsType = 0;
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.tv_sava:
                // The save runs only when UI.isFastClick() returns true; otherwise the click is
                // ignored.
                if (!UI.isFastClick()) {
                    return;
                }
                // Falls back to 1 if reading the stepper throws.
                int distanceNumber = 1;
                try {
                    distanceNumber = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                }
                userInfoSortList.clear();
                // When the grid holds fewer players than the full list, grid players go first with
                // their status, followed by every unticked player from the full list with status
                // 0; otherwise only the grid players are sent, in grid order.
                if (selectSubmitUserNumberName.size() > 0 && selectSubmitUserNumberName.size() < selectUserNumberName.size()) {
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                        userInfoSortBean.setStatus(selectSubmitUserNumberName.get(i).getIsSelect());
                        userInfoSortBean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                        userInfoSortBean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                        userInfoSortList.add(userInfoSortBean);
                    }
                    for (int i = 0; i < selectUserNumberName.size(); i++) {
                        if (selectUserNumberName.get(i).getIsSelect() == 0) {
                            UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                            userInfoSortBean.setPerson_id(selectUserNumberName.get(i).getId() + "");
                            userInfoSortBean.setStatus(0);
                            userInfoSortBean.setAvatar_url(selectUserNumberName.get(i).getHeadportrait() + "");
                            userInfoSortBean.setName(selectUserNumberName.get(i).getName() + "");
                            userInfoSortList.add(userInfoSortBean);
                        }
                    }
                } else {
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                        userInfoSortBean.setStatus(selectSubmitUserNumberName.get(i).getIsSelect());
                        userInfoSortBean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                        userInfoSortBean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                        userInfoSortList.add(userInfoSortBean);
                    }
                }
                // 四人斗地主 saves type 1 and the chosen 打手's id as fight, 0 if none is chosen; 斗第一名
                // saves type 0; any other text saves type 1.
                int fight = 0;
                int type = 0;
                String classification = tvClassification.getText().toString().trim();       //排名规则
                if (classification.equals("四人斗地主")) {
                    if (selectUserName.size() > 0) {
                        fight = selectUserName.get(0).getId();
                    }
                    type = 1;
                    if (tvThugs.getText().toString().trim().equals("空缺")) {
                        ToastUtils.showShort("请选择打手");
                        return;
                    }
                } else if (classification.equals("斗第一名")) {
                    type = 0;
                } else {
                    type = 1;
                }
                // The scoring label is checked before the checkbox flags, so an unchosen rule
                // stops the save before anything else is validated.
                int score_type = 1;
                String scoring = tvScoring.getText().toString().trim();       //计分规则
                if (TextUtils.equals("请选择", scoring)) {
                    ToastUtils.showShort("请选择计分规则");
                    return;
                }
                List<Integer> list = new ArrayList<Integer>();
                if (scoring.equals("1/2/3分")) {
                    score_type = 1;
                    // With 1/2/3分, at least one of the three toggles must be ticked.
                    if (best_resultsType == 0 && worst_scoreType == 0 && total_numberType == 0) {
                        ToastUtils.showLong("请设置计分方式");
                        return;
                    }

                    // Codes follow the ticked toggles in fixed orders. Example: best and worst
                    // ticked sends [2,1]; best and total sends [1,3]; all three send [1,2,3].
                    if (best_resultsType == 1 && worst_scoreType == 1 && total_numberType == 1) {
                        list.add(1);
                        list.add(2);
                        list.add(3);
                    } else if (best_resultsType == 1 && worst_scoreType == 1) {
                        list.add(2);
                        list.add(1);
                    } else if (best_resultsType == 1 && total_numberType == 1) {
                        list.add(1);
                        list.add(3);
                    } else if (worst_scoreType == 1 && total_numberType == 1) {
                        list.add(2);
                        list.add(3);
                    } else if (best_resultsType == 1) {
                        list.add(1);
                    } else if (worst_scoreType == 1) {
                        list.add(2);
                    } else if (total_numberType == 1) {
                        list.add(3);
                    } else {
                        list.add(0);
                    }

                } else if (scoring.equals("8421")) {
                    // 8421 codes: basic deduction sends [1], or [2] with rod hole; otherwise
                    // deduct_pointsType 2 sends [3], 3 sends [4], and anything else [0].
                    score_type = 2;
                    if (is_deduct_pointsType == 1) {
                        if (rod_hole_8421Type == 1) {
                            list.add(2);
                        } else if (rod_hole_8421Type == 0) {
                            list.add(1);
                        }
                    } else if (deduct_pointsType == 2) {
                        list.add(3);
                    } else if (deduct_pointsType == 3) {
                        list.add(4);
                    } else {
                        list.add(0);
                    }
                } else {
                    // Any other scoring text saves score_type 3 with the single field code 1.
                    score_type = 3;
                    list.add(1);
                }
                String hole = tvReward.getText().toString().trim();            // 洞上奖励
                // Starts at "6", so a label matching no rewardArray entry is saved as code 6.
                String holes = "6";
                if (hole.equals("没有")) {
                    holes = "1";
                } else if (hole.equals("鸟+2鹰+5双鹰+10")) {
                    holes = "2";
                } else if (hole.equals("鸟+2鹰+10双鹰+20")) {
                    holes = "3";
                } else if (hole.equals("鸟+2鹰+4双鹰+8")) {
                    holes = "4";
                } else if (hole.equals("鸟+2鹰+16双鹰+32")) {
                    holes = "5";
                } else if (hole.equals("鸟*2鹰*5双鹰*10")) {
                    holes = "6";
                } else if (hole.equals("鸟*2鹰*10双鹰*20")) {
                    holes = "7";
                } else if (hole.equals("鸟*2鹰*4双鹰*8")) {
                    holes = "8";
                } else if (hole.equals("鸟*2鹰*16双鹰*32")) {
                    holes = "9";
                }
                // Every fairway is sent, not just the invalid ones: a marked hole gets status 0
                // and an unmarked one status 1.
                postFairwayBeanList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    PostFairwayBean postFairwayBean = new PostFairwayBean();
                    postFairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        postFairwayBean.setStatus(0); // 无效
                    } else {
                        postFairwayBean.setStatus(1); // 正常
                    }
                    postFairwayBeanList.add(postFairwayBean);
                }
                // Hole-money code is the aditArray position plus one; a label matching none is
                // saved as "2".
                String dong = "1";      //洞金值
                String adit = tvAdit.getText().toString().trim();
                if (adit.equals("平洞过")) {
                    dong = "1";
                } else if (adit.equals("下洞加1分")) {
                    dong = "2";
                } else if (adit.equals("下洞加2分")) {
                    dong = "3";
                } else if (adit.equals("下洞加3分")) {
                    dong = "4";
                } else if (adit.equals("下洞加倍")) {
                    dong = "5";
                } else {
                    dong = "2";
                }
                // put_hole stays null for code "1" (平洞过), where no closing rule applies. Otherwise
                // the four holeclosingArray labels send "1" to "4", and any other label sends "2".
                String put_hole = null;       //1--洞值
                String holeclosing = tvHoleclosing.getText().toString().trim();         //剩洞金规则
                if (dong.equals("1")) {
                    put_hole = null;
                } else {
                    if (holeclosing.equals("赢则全收")) {
                        put_hole = "1";
                    } else if (holeclosing.equals("帕收1/鸟收2/鹰全收")) {
                        put_hole = "2";
                    } else if (holeclosing.equals("帕收1/鸟收2/鹰收4")) {
                        put_hole = "3";
                    } else if (holeclosing.equals("赢收1/鸟收2/鹰全收")) {
                        put_hole = "4";
                    } else {
                        put_hole = "2";
                    }
                }
                // Only 都可以收 gives "2".
                String adit_put = "1";        //2--剩洞规则
                String remainingadit = tvRemainingadit.getText().toString().trim();
                if (remainingadit.equals("都可以收")) {
                    adit_put = "2";
                } else {
                    adit_put = "1";
                }
                // Starts at "3", which is sent only when the 包洞 label matches neither choice.
                String package_hole = "3";
                String baoDong = tvBaoDong.getText().toString().trim();  // 包洞范围
                if (baoDong.equals("不包洞")) {
                    package_hole = "1";
                } else if (baoDong.equals("双帕及以上包洞")) {
                    package_hole = "2";
                }
                // The fight settings go to the presenter as a one-element list.
                List<AddFightAgainstLandlordsBean> listfight = new ArrayList<>();
                AddFightAgainstLandlordsBean fightAgainstLandlordsBean = new AddFightAgainstLandlordsBean();
                fightAgainstLandlordsBean.setType(type);
                fightAgainstLandlordsBean.setFight(fight);
                fightAgainstLandlordsBean.setScore_type_filed(list);
                fightAgainstLandlordsBean.setSurplus_adit(adit_put);
                fightAgainstLandlordsBean.setPackage_hole(package_hole);
                fightAgainstLandlordsBean.setScore_type(score_type);
                listfight.add(fightAgainstLandlordsBean);

                // Players unticked in the participant dialog's last submit are forced to status 0,
                // whatever the grid bean holds. Example: with posList ["12"], the entry for person
                // 12 is sent with status 0.
                for (int i = 0; i < userInfoSortList.size(); i++) {
                    for (int j = 0; j < posList.size(); j++) {
                        if (userInfoSortList.get(i).getPerson_id().equals(posList.get(j))) {
                            userInfoSortList.get(i).setStatus(0);
                        }
                    }
                }
                // Logs the player list that is about to be sent.
                Log.e("list====0", new Gson().toJson(userInfoSortList));
                // isDrawLots is "0" until a player load or the draw sets it. The participant count
                // sent is the size of the grid list, not the number of ticked players.
                mPresenter.updatePkRuleSetAddFightAgainstLandlords(String.valueOf(group_num), "" + id, "" + pkid, userInfoSortList, "" + selectSubmitUserNumberName.size(),
                        "" + distanceNumber, "" + holes, "" + dong, put_hole, listfight, postFairwayBeanList, Integer.parseInt(isDrawLots),clientId);
                break;
        }
    }

    private void showPop(ImageView img, int height, int width, final int type) {
        // Before the players list has arrived the scoring options are unknown, so the scoring
        // popup does not open.
        if (type == 4 && scoringArray == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        RecyclerView rcv_list = view.findViewById(R.id.recyclerView);
        rcv_list.setLayoutManager(new LinearLayoutManager(this));
        // The shared list is refilled and a new adapter built for each popup, so options from an
        // earlier type never leak in.
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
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
        rcv_list.setAdapter(numberAdapter);
        // A tap writes the chosen label into that row's TextView, and those texts are what the
        // save reads, then toggles the related rows.
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.number) {
                    String numberlist = (String) adapter.getData().get(position);
                    if (type == 3) {
                        tvClassification.setText(numberlist);
                    } else if (type == 4) {
                        // 8421 swaps in the 8421 panel and hides the reward row and the 1/2/3分
                        // panel.
                        if (numberlist.equals("8421")) {
                            rlRewardTitle.setVisibility(View.GONE);
                            ll8421.setVisibility(View.VISIBLE);
                            llOneTwoThreeBranch.setVisibility(View.GONE);
                        } else if (numberlist.equals("1/2/3分")) {
                            rlRewardTitle.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            // After a saved 8421 or 杆数相乘 rule, switching to 1/2/3分 ticks best
                            // results so at least one code is set.
                            if (isCheckbox) {
                                best_resultsType = 1;
                                ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                            }
                        } else {
                            // 杆数相乘 hides both checkbox panels and keeps the reward row.
                            llOneTwoThreeBranch.setVisibility(View.GONE);
                            ll8421.setVisibility(View.GONE);
                            rlRewardTitle.setVisibility(View.VISIBLE);
                        }
                        tvScoring.setText(numberlist);
                    } else if (type == 5) {
                        tvReward.setText(numberlist);
                        rewardContent = numberlist;
                    } else if (type == 6) {
                        tvAdit.setText(numberlist);
                        // 平洞过 hides both dependent rows. Other hole money shows the closing row,
                        // and shows the remaining-money row only when a closing rule other than
                        // 赢则全收 is already known.
                        if (numberlist.equals("平洞过")) {

                            rlHoleclosingTitle.setVisibility(View.GONE);
                            rlRemainingaditTitle.setVisibility(View.GONE);
                        } else {

                            if (!TextUtils.isEmpty(holeclosingContent)) {
                                if (holeclosingContent.equals("赢则全收")) {
                                    rlRemainingaditTitle.setVisibility(View.GONE);
                                } else {
                                    rlRemainingaditTitle.setVisibility(View.VISIBLE);
                                }

                                rlHoleclosingTitle.setVisibility(View.VISIBLE);
                            } else {
                                rlHoleclosingTitle.setVisibility(View.VISIBLE);
                                rlRemainingaditTitle.setVisibility(View.GONE);
                            }
                        }
                    } else if (type == 7) {
                        // Stored so that a later change of hole money can decide the
                        // remaining-money row.
                        holeclosingContent = numberlist;
                        if (numberlist.equals("赢则全收")) {
                            rlRemainingaditTitle.setVisibility(View.GONE);
                        } else {
                            rlRemainingaditTitle.setVisibility(View.VISIBLE);
                        }
                        tvHoleclosing.setText(numberlist);
                    } else if (type == 8) {
                        tvRemainingadit.setText(numberlist);
                    } else if (type == 9) {
                        tvBaoDong.setText(numberlist);
                    }
                    // Dismissing fires poponDismissListener, which restores full window alpha.
                    mPopupWindow.dismiss();
                }
            }
        });
        // Created focusable, so the back key and outside touches close it; its width is set to the
        // anchor row's width.
        mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the window to half opacity while the popup is open.
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 动画效果
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        //popupWindow获取焦点
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        // Drops the popup directly below the row that opened it.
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
        //添加pop窗口关闭事件，主要是实现关闭时改变背景的透明度
        mPopupWindow.setOnDismissListener(new poponDismissListener());
    }

    /**
     * Undoes the dimming from showPop once the popup closes, whatever closed it.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f);
        }
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it behind a popup and 1 restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }

    /**
     * The height is in dp and converted to pixels. The nine-column grid edits invalidLoleList
     * directly, so a tap changes the mark at once even if the sheet is closed without submit;
     * submit only rebuilds the label.
     */
    public void showHoleDialog(int height) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView title = contentView.findViewById(R.id.tv_title);
        TextView content = contentView.findViewById(R.id.tv_content);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        // Item spacing in dp-like units per side, read by RecyclerViewSpacesItemDecoration under
        // these keys.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0); //top间隔
        map.put("bottom_decoration", 12);//bottom间隔
        map.put("left_decoration", 6);//left间隔
        map.put("right_decoration", 0); //right间隔
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        title.setText("无效洞");
        content.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                // Flips a hole between marked (1) and unmarked (0), then redraws the grid.
                if (invalidLoleList.get(pos).getIsSelect() == 1) {
                    invalidLoleList.get(pos).setIsSelect(0);
                } else {
                    invalidLoleList.get(pos).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });

        TextView tv_submit = contentView.findViewById(R.id.submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the marked fairways and joins their names. Example: names 3 and 7 give
                // the label "3/7洞"; with none marked the default text returns.
                selectinvalidholeList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        FairwayBean invalid = new FairwayBean();
                        invalid.setFairway_name(invalidLoleList.get(i).getFairway_name());
                        invalid.setFairway_id(invalidLoleList.get(i).getFairway_id());
                        invalid.setIsSelect(invalidLoleList.get(i).getIsSelect());
                        selectinvalidholeList.add(invalid);
                    }
                }
                String invalidhole = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        invalidhole = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        invalidhole = invalidhole + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                if (invalidhole == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(invalidhole + "洞");
                }
                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(contentView);
        holeBottomSheetDialog.show();
    }

    /**
     * Swallows the first back press (repeat count 0) so the selection dialogs cannot be closed
     * with back; repeated key events pass through.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                return true;
            } else {
                return false;
            }
        }
    };    //屏蔽返回键

    /**
     * Not cancelable. The list is userNumberParticipate, whose beans are shared with the grid, so
     * each tick changes the status the save sends straight away.
     */
    private void showSelectUserNumberDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog)
                .setView(view)                          //将View控件添加到alertDialog中
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        TextView content = view.findViewById(R.id.tv_content);
        TextView title = view.findViewById(R.id.tv_title);
        TextView tv_submit = view.findViewById(R.id.submit);
        LinearLayout ll_submit = view.findViewById(R.id.ll_submit);
        ll_submit.setVisibility(View.VISIBLE);
        title.setText("参与人数");
        content.setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, userNumberParticipate);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                List<MatchPlayBean> selectNameTemporary = new ArrayList<>();
                selectNameTemporary.clear();
                // Ticking is always allowed. Unticking is refused while three or fewer are ticked.
                // Example: with four ticked, one untick leaves three; the next untick counts three
                // and is refused with a toast.
                if (userNumberParticipate.get(pos).getIsSelect() == 0) {
                    userNumberParticipate.get(pos).setIsSelect(1);
                } else {
                    for (int i = 0; i < userNumberParticipate.size(); i++) {
                        if (userNumberParticipate.get(i).getIsSelect() == 1) {
                            MatchPlayBean bean = new MatchPlayBean();
                            bean.setNumber(userNumberParticipate.get(i).getNumber());
                            bean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                            bean.setName(userNumberParticipate.get(i).getName());
                            bean.setId(userNumberParticipate.get(i).getId());
                            selectNameTemporary.add(bean);
                        }
                    }
                    if (selectNameTemporary.size() <= 3) {
                        ToastUtils.showShort("最少选择3人!");
                        return;
                    } else {
                        userNumberParticipate.get(pos).setIsSelect(0);
                    }
                }
                selectUserAdapter.notifyDataSetChanged();
                // Rebuilds the ticked copies numbered from 1 and joins their names, for example
                // "A/B/C".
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
                String name = null;
                for (int i = 0; i < selectName.size(); i++) {
                    selectName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        name = selectName.get(i).getName();
                    } else {
                        name = name + "/" + selectName.get(i).getName();
                    }
                }
                // Resets classification and scoring options to suit the new count before the
                // panels are adjusted.
                threeForFourNumber();
                tvNumberParticipate.setText(name);
                // Panel visibility follows the scoring label currently shown.
                String scoring = tvScoring.getText().toString().trim();
                if (scoring.equals("1/2/3分")) {
                    llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                    rlRewardTitle.setVisibility(View.VISIBLE);
                    ll8421.setVisibility(View.GONE);
                } else if (scoring.equals("8421")) {
                    // With four or more players scoring falls back to 1/2/3分, since the four-player
                    // choices have no 8421.
                    if (selectName.size() >= 4) {
                        if (scoring.equals("杆数相乘")) {
                            llOneTwoThreeBranch.setVisibility(View.GONE);
                            rlRewardTitle.setVisibility(View.GONE);
                            ll8421.setVisibility(View.GONE);
                        } else {
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            rlRewardTitle.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                            tvScoring.setText("1/2/3分");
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
                // Redraws the grid because the ticked beans are the grid's own beans.
                matchPlayAdapter.notifyDataSetChanged();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On submit, every unticked player's id goes into posList, so the save forces
                // their status to 0; the label becomes the ticked names.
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
                        posList.add(userNumberParticipate.get(i).getId() + "");
                    }
                }
                String name = null;
                for (int i = 0; i < selectName.size(); i++) {
                    selectName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        name = selectName.get(i).getName();
                    } else {
                        name = name + "/" + selectName.get(i).getName();
                    }
                }

                tvNumberParticipate.setText(name);
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnKeyListener(keylistener);
        alertDialog.show();
        // Width is three quarters of the screen, in integer steps. Example: 1080 px gives 1080 / 4
        // * 3 = 810.
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Single-choice dialog over selectAllUserName; the back key is blocked, and it closes itself
     * as soon as one player is chosen.
     */
    private void showSelectUserDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog)
                .setView(view)                          //将View控件添加到alertDialog中
                .create();
        TextView title = view.findViewById(R.id.tv_title);
        title.setText("选择打手");
        TextView content = view.findViewById(R.id.tv_content);
        content.setText("(请选择一人)");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, selectAllUserName);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                if (selectAllUserName.get(pos).getIsSelect() == 0) {
                    // A second player cannot be ticked while one is already chosen; untick the
                    // current one first.
                    if (selectUserName.size() >= 1) {
                        ToastUtils.showShort("最多只能选择一人!");
                        return;
                    }
                    selectAllUserName.get(pos).setIsSelect(1);
                    MatchPlayBean bean = new MatchPlayBean();
                    bean.setNumber(selectAllUserName.get(pos).getNumber());
                    bean.setHeadportrait(selectAllUserName.get(pos).getHeadportrait());
                    bean.setName(selectAllUserName.get(pos).getName());
                    bean.setId(selectAllUserName.get(pos).getId());
                    selectUserName.add(bean);
                } else {
                    // Unticking removes the entry whose name matches from selectUserName.
                    selectAllUserName.get(pos).setIsSelect(0);
                    for (int i = 0; i < selectUserName.size(); i++) {
                        if (selectAllUserName.get(pos).getName().equals(selectUserName.get(i).getName())) {
                            selectUserName.remove(i);
                        }
                    }
                }
                selectUserAdapter.notifyDataSetChanged();
                // Once exactly one is chosen, the label shows that name and the dialog closes.
                if (selectUserName.size() == 1) {
                    tvThugs.setText(selectUserName.get(0).getName());
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.setOnKeyListener(keylistener);
        alertDialog.show();
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Four or more ticked fixes 四人斗地主 with two scoring options; fewer resets the label to 斗第二名
     * with three options. Both show the 1/2/3分 panel and hide 8421.
     */
    private void threeForFourNumber() {
        if (selectName.size() >= 4) {
            rlClassification.setEnabled(false);
            tvClassification.setText("四人斗地主");
            rlThugsTitle.setVisibility(View.VISIBLE);
            scoringArray = new String[]{"1/2/3分", "杆数相乘"};
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
        } else {
            rlClassification.setEnabled(true);
            rlThugsTitle.setVisibility(View.GONE);
            tvClassification.setText("斗第二名");
            scoringArray = new String[]{"1/2/3分", "8421", "杆数相乘"};
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the saved rule for pk_set_id = id and restores it into the screen. It is called once
     * the fairways and the players list are both in, so invalid-hole marks and player statuses
     * land on the loaded lists. The callbacks run off the UI thread, so all view work is posted
     * with runOnUiThread.
     */
    private void setpk() {
        // The loading dialog is hidden again on both failure and response.
        showLoading();
        // 日志拦截器放在请求头拦截器之前，避免打印 Authorization
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(getInterceptor())
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(RetrofitLogInterceptor)
                .build();
        // GET of the saved rule by its pk_set_id, which is the id from the intent.
        Request request = new Request.Builder()
                .url(MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id)
                .get().build();

        // Asynchronous; both callbacks run on an OkHttp thread, so view work is posted back.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
                Log.e("json@@@@@==IOException", e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
                // Reading the body is network I/O, so it stays on the callback thread; only the
                // finished string is handed to the UI thread.
                final String result = response.body().string();
                // Parsing runs on the UI thread, because it changes the lists the adapters read.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                try {
                    JSONObject json = new JSONObject(result);
                    // Only errno 0 restores anything; on any other value the screen keeps its
                    // defaults.
                    int status = json.getInt("errno");
                    Log.e("json@@@@@==99", new Gson().toJson(json));
                    if (status == 0) {
                        JSONObject data = json.getJSONObject("data");
                        // getInt and getString throw JSONException when a field is missing, which
                        // skips the rest of the restore and resetSetting.
                        basic_unit = data.getInt("basic_unit");
                        // Saved statuses go into selectUserNumberName's beans, the same objects as
                        // the grid's, so resetSetting sees them through
                        // selectSubmitUserNumberName.
                        JSONArray person = data.getJSONArray("person");
                        for (int i = 0; i < person.length(); i++) {
                            JSONObject jsonObject = person.getJSONObject(i);
                            for (int j = 0; j < selectUserNumberName.size(); j++) {
                                if (jsonObject.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                    selectUserNumberName.get(j).setIsSelect(jsonObject.getInt("status"));
                                }
                            }
                        }
                        // A fairway is marked invalid when its saved status is 0; unmarked ones
                        // stay 0 from onFairwaySuccess.
                        JSONArray order = data.getJSONArray("order");
                        for (int i = 0; i < order.length(); i++) {
                            JSONObject jsonObject = order.getJSONObject(i);
                            for (int j = 0; j < invalidLoleList.size(); j++) {
                                if (jsonObject.getInt("fairway_id") == invalidLoleList.get(j).getFairway_id() && jsonObject.getInt("status") == 0) {
                                    invalidLoleList.get(j).setIsSelect(1);
                                }
                            }
                        }
                        // Copies the marked fairways for the label that resetSetting builds.
                        selectinvalidholeList.clear();
                        for (int i = 0; i < invalidLoleList.size(); i++) {
                            if (invalidLoleList.get(i).getIsSelect() == 1) {
                                FairwayBean invalid = new FairwayBean();
                                invalid.setFairway_name(invalidLoleList.get(i).getFairway_name());
                                invalid.setFairway_id(invalidLoleList.get(i).getFairway_id());
                                invalid.setIsSelect(invalidLoleList.get(i).getIsSelect());
                                selectinvalidholeList.add(invalid);
                            }
                        }
                        JSONObject other = data.getJSONObject("other");
                        award = data.getString("award");
                        type = other.getInt("type");
                        score_type = other.getInt("score_type");
                        score_type_filedList.clear();
                        JSONArray score_type_filed = other.getJSONArray("score_type_filed");
                        for (int i = 0; i < score_type_filed.length(); i++) {
                            // An entry that does not parse as an integer is printed and skipped;
                            // the rest are kept.
                            try {
                                score_type_filedList.add(Integer.parseInt(score_type_filed.get(i).toString()));
                            } catch (Exception e) {
                                try {
                                    e.printStackTrace();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        }
                        adit = data.getString("adit");
                        put_adit = data.getString("put_adit");
                        surplus_adit = other.getString("surplus_adit");
                        package_hole = other.getString("package_hole");
                        // optInt yields 0 when fight is absent, unlike the getInt reads above.
                        fightId = other.optInt("fight");

                        // This already runs on the UI thread, where runOnUiThread runs the action
                        // immediately, so resetSetting sees the fields just parsed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                resetSetting();
                            }
                        });
                    }
                } catch (JSONException e) {
                    Log.e("json@@@@@==IOException1", e.getMessage());
                    e.printStackTrace();
                }
                    }
                });
            }
        });
    }

    // 重置设置
    private void resetSetting() {
        // Must run after setpk has filled adit, put_adit, surplus_adit, package_hole and award,
        // since it calls equals on each.
        checkedList.clear();
        addSubButton.setCurrentNumber(basic_unit);
        String name = null;
        // Joins the ticked grid players' names, skipping unticked ones. Example: ticked at
        // positions 1 and 3 of [A,B,C,D] gives "B/D".
        for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
            if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                checkedList.add(i);
                if (i == 0) {
                    name = selectSubmitUserNumberName.get(i).getName();
                } else {
                    if (name == null) {
                        name = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        name = name + "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }
            }
        }
        // Four or more ticked players leave two scoring options and a disabled classification row.
        if (checkedList.size() >= 4) {
            rlClassification.setEnabled(false);
            scoringArray = new String[]{"1/2/3分", "杆数相乘"};
        } else {
            scoringArray = new String[]{"1/2/3分", "8421", "杆数相乘"};
            rlClassification.setEnabled(true);
        }
        tvNumberParticipate.setText(name);
        matchPlayAdapter.notifyDataSetChanged();

        String invalidhole = null;
        for (int i = 0; i < selectinvalidholeList.size(); i++) {
            if (i == 0) {
                invalidhole = selectinvalidholeList.get(i).getFairway_name();
            } else {
                invalidhole = invalidhole + "/" + selectinvalidholeList.get(i).getFairway_name();
            }
        }
        if (invalidhole == null) {
            tvInvalidholeSetting.setText("无效洞设置");
        } else {
            tvInvalidholeSetting.setText(invalidhole + "洞");
        }
        // Only exactly four ticked players set the 四人斗地主 label here; other counts show 斗第一名 for
        // type 0 and 斗第二名 otherwise.
        if (checkedList.size() == 4) {
            tvClassification.setText("四人斗地主");
            rlThugsTitle.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
        } else {
            rlThugsTitle.setVisibility(View.GONE);
            if (type == 0) {
                tvClassification.setText("斗第一名");
            } else {
                tvClassification.setText("斗第二名");
            }
        }
        // Rod hole starts disabled; saved codes 1 or 2 enable it below.
        rodHole8421.setEnabled(false);
        // Each saved code from 1 to 3 ticks the matching 1/2/3分 toggle and sets its flag.
        if (score_type == 1) {
            tvScoring.setText("1/2/3分");
            rlRewardTitle.setVisibility(View.VISIBLE);
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
            for (int i = 0; i < score_type_filedList.size(); i++) {
                if (score_type_filedList.get(i) == 1) {
                    ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    best_resultsType = 1;
                }
                if (score_type_filedList.get(i) == 2) {
                    ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    worst_scoreType = 1;
                }
                if (score_type_filedList.get(i) == 3) {
                    ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    total_numberType = 1;
                }
            }
        } else if (score_type == 2) {
            // Saved 8421 codes: 1 restores the basic deduction alone, 2 adds rod hole, 3 ticks the
            // first buckle option (deduct_pointsType 2), and 4 the second (deduct_pointsType 3).
            tvScoring.setText("8421");
            isCheckbox = true;
            rlRewardTitle.setVisibility(View.GONE);
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.VISIBLE);
            for (int i = 0; i < score_type_filedList.size(); i++) {
                if (score_type_filedList.get(i) == 1) {
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    rod_hole_8421Type = 0;
                    rod_holeType = 0;
                    is_deduct_pointsType = 1;
                    rodHole8421.setEnabled(true);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                } else if (score_type_filedList.get(i) == 2) {
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    rod_hole_8421Type = 1;
                    rod_holeType = 1;
                    is_deduct_pointsType = 1;
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    rodHole8421.setEnabled(true);
                } else {
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                }
                if (score_type_filedList.get(i) == 3) {
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    deduct_pointsType = 2;
                    rodHole8421.setEnabled(false);
                }
                if (score_type_filedList.get(i) == 4) {
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    deduct_pointsType = 3;
                    rodHole8421.setEnabled(false);
                }
            }
        } else {
            // Any other score_type restores 杆数相乘, with both checkbox panels hidden.
            tvScoring.setText("杆数相乘");
            isCheckbox = true;
            rlRewardTitle.setVisibility(View.VISIBLE);
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.GONE);
        }
        // 平洞过 hides both dependent rows; otherwise the closing row shows, and the remaining-money
        // row only when the closing code is not "1".
        if (adit.equals("1")) {
            rlHoleclosingTitle.setVisibility(View.GONE);
            rlRemainingaditTitle.setVisibility(View.GONE);
        } else {
            if (put_adit.equals("1")) {
                rlRemainingaditTitle.setVisibility(View.GONE);
            } else {
                rlRemainingaditTitle.setVisibility(View.VISIBLE);
            }
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        }

        // A code outside "1".."5" leaves the hole-money label as the layout set it.
        if (adit.equals("1")) {
            tvAdit.setText("平洞过");
        } else if (adit.equals("2")) {
            tvAdit.setText("下洞加1分");
        } else if (adit.equals("3")) {
            tvAdit.setText("下洞加2分");
        } else if (adit.equals("4")) {
            tvAdit.setText("下洞加3分");
        } else if (adit.equals("5")) {
            tvAdit.setText("下洞加倍");
        }
        // put_adit codes 1 to 4 map to the four holeclosingArray labels. holeclosingContent
        // is set as well, so the hole-money popup knows whether to show the remaining row.
        if (put_adit.equals("1")) {
            holeclosingContent = "赢则全收";
            tvHoleclosing.setText("赢则全收");
            rlRemainingaditTitle.setVisibility(View.GONE);
        } else if (put_adit.equals("2")) {
            holeclosingContent = "帕收1/鸟收2/鹰全收";
            tvHoleclosing.setText("帕收1/鸟收2/鹰全收");
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        } else if (put_adit.equals("3")) {
            holeclosingContent = "帕收1/鸟收2/鹰收4";
            tvHoleclosing.setText("帕收1/鸟收2/鹰收4");
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        } else if (put_adit.equals("4")) {
            holeclosingContent = "赢收1/鸟收2/鹰全收";
            tvHoleclosing.setText("赢收1/鸟收2/鹰全收");
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        }
        // Only "2" restores 都可以收; any other code shows 留给原组合收.
        if (surplus_adit.equals("2")) {
            tvRemainingadit.setText("都可以收");
        } else {
            tvRemainingadit.setText("留给原组合收");
        }

        // Only "1" restores 不包洞; any other code shows 双帕及以上包洞.
        if (package_hole.equals("1")) {
            tvBaoDong.setText("不包洞");
        } else {
            tvBaoDong.setText("双帕及以上包洞");
        }
        // Restores the 打手 by id: the matching candidate is ticked, copied into selectUserName and
        // shown in the label. An id that matches nobody leaves the label unchanged.
        selectUserName.clear();
        for (int i = 0; i < selectAllUserName.size(); i++) {
            if (fightId == selectAllUserName.get(i).getId()) {
                tvThugs.setText(selectAllUserName.get(i).getName());
                selectAllUserName.get(i).setIsSelect(1);
                MatchPlayBean bean = new MatchPlayBean();
                bean.setNumber(selectAllUserName.get(i).getNumber());
                bean.setHeadportrait(selectAllUserName.get(i).getHeadportrait());
                bean.setName(selectAllUserName.get(i).getName());
                bean.setId(selectAllUserName.get(i).getId());
                selectUserName.add(bean);
            }
        }

        // Award codes "1".."9" map back to rewardArray labels in order; any other value leaves the
        // reward label unchanged.
        if (award.equals("1")) {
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
    }

    /**
     * Shared by every setpk client. It reads the whole body into a string and returns a response
     * with a new body built from it, because an OkHttp body can be read only once and setpk reads
     * it again.
     */
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());
            long t2 = System.currentTimeMillis();
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    /**
     * get拦截器 用来设置请求的header
     */
    public static Interceptor getHeaderInterceptor() {
        // Copies the request and adds the client headers: Authorization only when the stored token
        // is non-empty, then the client type "3", the Android release and the device model.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                String token = UserDataManager.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) builder.addHeader("Authorization", token);
                builder.addHeader("Client-Type", "3");
                builder.addHeader("Client-Release", Build.VERSION.RELEASE);
                builder.addHeader("Client-Model", Build.MODEL);
                return chain.proceed(builder.build());
            }
        };
    }

    public static Interceptor getInterceptor() {
        // Logs full request and response bodies at BODY level; setpk adds it as the first
        // interceptor.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /**
     * Ids of the players left unticked at the participant dialog's last submit; empty until then,
     * and read by the save to force those players' status to 0.
     */
    private List<String> posList = new ArrayList<>();

}
