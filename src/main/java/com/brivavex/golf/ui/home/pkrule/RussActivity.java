/*
 * Screen that sets up a 拉斯 PK rule for one group. initView reads the group, app and rule ids from
 * the intent, attaches a PKRulePresenter and requests the hole list and the player order; their
 * callbacks fill the hole and player lists. Each rule row opens a drop-down built from a label
 * array, and the chosen label is written into that row's TextView, which also shows or hides
 * dependent rows. The save click reads those labels back, maps each one to a numeric code and
 * submits them with the player order and hole statuses. On success it posts refresh events and
 * opens RangingScoringActivity; let-rod settings round-trip through LetRodActivity.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.brivavex.golf.adapter.FixedCombinationAadpter;
import com.brivavex.golf.adapter.HaleAdapter;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddRussBean;
import com.brivavex.golf.bean.AppIntFairwayBean;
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
import com.brivavex.golf.dialogs.SelectGaoShouDialogFragment;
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
 * Acts as the PKRuleContract.View for PKRulePresenter, so the presenter reports results through
 * the callbacks below. Only the hole list, player order, add-rule-set and error callbacks do work
 * here; the rest are empty bodies required by the contract.
 */
public class RussActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_back)
    RelativeLayout ballGameBack;

    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewright;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Container for the two two-slot grids of the fixed classification. It is visible only while
     * that classification is chosen; the dynamic classification hides it and shows the experts row
     * instead.
     */
    @BindView(R.id.fixed_recyclerView)
    LinearLayout fixedRecyclerView;

    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.tv_classification)
    TextView tvClassification;

    @BindView(R.id.rl_expertsdontmeet)
    RelativeLayout rlExpertsdontmeet;
    @BindView(R.id.iv_expertsdontmeet)
    ImageView ivExpertsdontmeet;
    @BindView(R.id.tv_expertsdontmeet)
    TextView tvExpertsdontmeet;
    @BindView(R.id.rl_scoring)
    RelativeLayout rlScoring;
    @BindView(R.id.iv_scoring)
    ImageView ivScoring;
    @BindView(R.id.tv_scoring)
    TextView tvScoring;
    @BindView(R.id.rl_birdeagleaward)
    RelativeLayout rlBirdeagleaward;
    @BindView(R.id.iv_birdeagleaward)
    ImageView ivBirdeagleaward;
    @BindView(R.id.tv_birdeagleaward)
    TextView tvBirdeagleaward;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.rl_baodong)
    RelativeLayout rlBaoDong;
    @BindView(R.id.iv_baodong)
    ImageView ivBaoDong;
    @BindView(R.id.tv_baodong)
    TextView tvBaoDong;
    @BindView(R.id.rl_blasthole)
    RelativeLayout rlBlasthole;
    @BindView(R.id.iv_blasthole)
    ImageView ivBlasthole;
    @BindView(R.id.tv_blasthole)
    TextView tvBlasthole;
    @BindView(R.id.rl_aditstandard)
    RelativeLayout rlAditstandard;
    @BindView(R.id.iv_aditstandard)
    ImageView ivAditstandard;
    @BindView(R.id.tv_aditstandard)
    TextView tvAditstandard;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.rl_exitadit)
    RelativeLayout rlExitAdit;
    @BindView(R.id.iv_exitadit)
    ImageView ivExitAdit;
    @BindView(R.id.tv_exitadit)
    TextView tvExitAdit;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.rl_pump)
    RelativeLayout rlPump;
    @BindView(R.id.iv_pump)
    ImageView ivPump;
    @BindView(R.id.tv_pump)
    TextView tvPump;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    /**
     * Let-rod row. It is shown for the 1/2/3 scoring rule and hidden for 8421 and for the two
     * stroke-sum rules, and its click is refused unless both the package-hole and blast-hole
     * labels are still at their first entries.
     */
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;

    @BindView(R.id.rl_classification_title)
    RelativeLayout rlClassificationTitle;
    @BindView(R.id.rl_expertsdontmeet_title)
    RelativeLayout rlExpertsdontmeetTitle;
    @BindView(R.id.rl_birdeagleaward_title)
    RelativeLayout rlBirdeagleawardTitle;
    @BindView(R.id.rl_scoring_title)
    RelativeLayout rlScoringTitle;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.rl_reward_title)
    RelativeLayout rlRewardTitle;

    /**
     * Stepper whose current value is sent as the stroke count on save. initView sets its total to
     * 100 and its range to 1–100; if reading the value throws, the save sends 1.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;

    /**
     * Row for the 8421 deduct-points option. Turning it on enables the rod-hole row below and
     * clears both buckle options, so at most one deduct style is active at a time.
     */
    @BindView(R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    @BindView(R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    @BindView(R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;
    /**
     * Rod-hole row for 8421. It starts disabled and is only enabled while the deduct-points option
     * is on; turning deduct off or picking a buckle option disables it again and clears its flag.
     */
    @BindView(R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    @BindView(R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    /**
     * Save button. It is not disabled by the save path in this class; onError sets it enabled so a
     * failed request leaves it usable.
     */
    @BindView(R.id.tv_save)
    TextView tvSava;

    @BindView(R.id.total_number)
    RelativeLayout totalNumber;
    @BindView(R.id.worst_score)
    RelativeLayout worstScore;
    @BindView(R.id.best_results)
    RelativeLayout bestResults;
    @BindView(R.id.iv_total_number)
    ImageView ivTotalNumber;//总杆数
    @BindView(R.id.iv_worst_score)
    ImageView ivWorstScore;//最差成绩
    @BindView(R.id.iv_best_results)
    ImageView ivBestResults;//最好成绩

    @BindView(R.id.rl_blasthole_title)
    RelativeLayout rlBlastholeTitle;
    //一分二分 三分
    @BindView(R.id.ont_two_three_branch)
    LinearLayout llOneTwoThreeBranch;
    @BindView(R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;

    @BindView(R.id.ll_8421)
    LinearLayout ll8421;
    /**
     * Buckle options for 8421. Each one sets deduct_pointsType to 2 or 3, which the save handler
     * turns into a score_type_filed code of 3 or 4.
     */
    @BindView(R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;
    @BindView(R.id.buckle_one_plus_two_8421)
    RelativeLayout buckleOne_plus_Two_8421;

    /**
     * Overlay that plays a GIF while the random draw runs. onResearchersListSuccess shows it on
     * the draw path and the delayed runnable hides it after about two seconds.
     */
    @BindView(R.id.smallRay)
    RelativeLayout smallRay;//图片抽签
    @BindView(R.id.smallimg)
    ImageView smallimg;

    @BindView(R.id.rl_number_participate)
    RelativeLayout rl_number_participate;//参与人数

    /**
     * Draw button. Its label changes to the redraw text when the server reports a finished draw or
     * when the local shuffle completes, and it is disabled while the draw animation runs.
     */
    @BindView(R.id.random_sorting)
    TextView randomSorting;//开球排序 随机排序


    private SelectUserAdapter selectUserAdapter;
    private HaleAdapter haleAdapter;
    private InvalidholeHaleAdapter invalidhaleAdapter;


    /**
     * Picker mode for showSelectUserDialog: 0 fills the fixed left/right pairs, 1 opens the expert
     * selection fragment. optionUser reads it to decide whether the expert result applies.
     */
    private int dialogType = 0;
    private MatchPlayAdapter matchPlayAdapter;
    /**
     * Player list in display order, shared by the main grid, the drag helper, the random draw, the
     * pair picker and the expert fragment. The save handler sends players in exactly this order,
     * so reordering it changes the submitted sort.
     */
    private List<MatchPlayBean> matchPlayBeansList = new ArrayList<>();
    /**
     * Filled with the same bean instances as matchPlayBeansList when players load. The draw
     * shuffles this list and then rebuilds matchPlayBeansList in its order; it is also sent to
     * LetRodActivity as the player detail list.
     */
    private List<MatchPlayBean> selectSubmitUserNumber = new ArrayList<>();

    private NumberAdapter numberAdapter;
    /**
     * Backing list for the drop-down popup. It is cleared and refilled from one label array each
     * time showPop runs, so only one popup's options exist at a time.
     */
    private List<String> numberList = new ArrayList<>();
    private PopupWindow mPopupWindow;

    /**
     * Two placeholder beans backing the left fixed-pair grid. The pair picker overwrites their
     * name, avatar and id in place instead of replacing them, so the adapter keeps the same list
     * object.
     */
    private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();

    /**
     * Copies of the players ticked in the pair picker, capped at two. When it reaches two, the
     * ticked players fill leftSelectUserName and the rest fill rightSelectUserName.
     */
    private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();
    /**
     * Two placeholder beans backing the right fixed-pair grid; filled only when exactly two
     * players stay unticked in the pair picker.
     */
    private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();

    private FixedCombinationAadpter rightFixedCombinationAadpter;
    private FixedCombinationAadpter leftFixedCombinationAadpter;

    /**
     * The save handler compares label text against these exact strings. Renaming or reordering an
     * entry means changing the matching branch in the tv_sava case too.
     */
    private String[] classificationArray = {"固定拉斯", "动态拉斯"};
    /**
     * Second-level options of the dynamic classification. The first entry means no restriction
     * (portfolio code 2), the second opens the expert picker (code 3); the save handler and
     * optionUser compare against these exact strings.
     */
    private String[] expertsdontmeetArray = {"不限制", "选择高手"};
    //分数规则 1/2/3分 8421 杆数相加 杆数相乘
    private String[] scoringArray = {"1/2/3分", "8421", "杆数相加", "杆数相乘"};
    /**
     * Bird/eagle award labels for the 1/2/3 scoring rule. The save handler sends "2" for the first
     * label and "3" for anything else; other scoring rules replace this value from the reward
     * label.
     */
    private String[] birdeagleawardArray = {"单项PK赢了奖励", "合并PK赢了奖励"};
    /**
     * Reward labels. The save handler maps them in order to reward ids "1" through "9", so the id
     * equals the array index plus one; a label that matches none leaves the id at "6".
     */
    private String[] rewardArray = {"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
    /**
     * Package-hole labels, sent as package_hole codes "1" to "3" by position. Only the first entry
     * keeps the blast-hole row visible and lets the blast-hole label affect the request.
     */
    private String[] baoDongArray = {"不包洞", "双帕及以上包洞", "杆差大于等于该洞标准杆"};
    /**
     * 默认 不包洞
     */
    private String baodongStr = "不包洞";
    /**
     * Blast-hole labels, sent as blasting_hole codes "1" to "4" by position, but only when the
     * package-hole label is the first entry; otherwise blasting_hole is always "1".
     */
    private String[] blastholeArray = {"不扣分", "输方爆1次扣1分", "输方爆1次扣2分", "输方爆1次扣3分"};
    /**
     * Mirrors the blast-hole choice for the let-rod gate. It keeps its last value even after a
     * package-hole choice hides the blast-hole row.
     */
    private String blastholeStr = "不扣分";
    /**
     * Labels for the adit standard, sent as norm_adit "1" to "7" by position; an unknown label
     * falls back to "1".
     */
    private String[] aditstandardArray = {"得分打平", "杆数单项都一样", "得分差小于等于1分", "得分差小于等于2分", "得分差小于等于3分", "得分差小于等于4分", "得分差小于等于5分"};
    /**
     * Adit labels, sent as adit_type "1" to "5" by position. Choosing the first entry hides the
     * hole-closing and remaining-adit rows.
     */
    private String[] aditArray = {"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
    /**
     * Exit-adit labels. The code mapping runs opposite to the position: the first entry sends
     * is_out_adit "2", anything else sends "1".
     */
    private String[] exitaditArray = {"不平洞", "平洞"};
    /**
     * Hole-closing labels, sent as hole_closing_type "1" to "4" by position. The first entry
     * forces surplus_adit to "2" and hides the remaining-adit row; the others take surplus_adit
     * from that row.
     */
    private String[] holeclosingArray = {"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收"};
    /**
     * Last chosen hole-closing label. The adit popup reads it to decide whether the remaining-adit
     * row should reappear when an adit option other than the first is picked.
     */
    private String holeclosingContent = "赢则全收";
    private String[] remainingaditArray = {"留给原组合收", "都可以收"};
    /**
     * Pump labels. Picking the second opens the hole picker and sets pump to "2"; picking the
     * third opens the score dialog and sets pump to "3"; the first sets pump to "1" and writes the
     * label directly.
     */
    private String[] pumpArray = {"不抽水/不捐锅", "指定球洞(赢家全抽)", "抽够指定分数"};
    /**
     * Winner/loser draw option from the score dialog: "1", "2" or "3" for its three radio rows.
     * Every opening of that dialog resets it to "1"; it is sent as pump_score even when pump is
     * not "3".
     */
    private String pump_score = null;
    /**
     * Last text typed into the score dialog's edit field. It is kept across openings so the field
     * is refilled, and is sent as the request's score value.
     */
    private String score = null;
    /**
     * Pump mode code sent with the rule: "1" none, "2" appointed holes, "3" score target. It
     * changes as soon as an option is tapped, before the related dialog is confirmed.
     */
    private String pump = "1";
    /**
     * Null while the fixed classification is chosen; otherwise the current second-level label of
     * the dynamic classification. The save handler uses isEmpty on it to pick the fixed branch.
     */
    private String contentStr = null;
    /**
     * Set true by the draw button and not cleared elsewhere in this class after initView, so every
     * later player-list response, including a retry after an error, takes the draw path instead of
     * reloading the list.
     */
    private boolean sortlist;//是否随机排序 true:随机排序

    private String drawbranch;
    /**
     * Text read from the score dialog on submit; it must parse as a non-zero even integer before
     * the pump label is written.
     */
    private String stting_fraction;

    /**
     * Every hole of the course as returned by onFairwaySuccess. Its isSelect flags mark invalid
     * holes; the save handler reads them to build hole statuses and, when no let-rod is set, the
     * let-hole list.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();//全部无效洞
    /**
     * Copies of every hole's id and name used by the appointed-pump-hole picker; its isSelect
     * flags decide which hole ids go into pump_fairway on save.
     */
    private List<AppIntFairwayBean> appointInvalidLoleList = new ArrayList<>();//全部抽指定洞
    /**
     * Invalid holes confirmed with the dialog's submit button. Reopening the dialog resets all
     * flags and re-ticks these by fairway id, so the dialog always starts from the last confirmed
     * choice.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//已选无效洞
    /**
     * Appointed pump holes confirmed with the dialog's submit button; used the same way to restore
     * the picker's ticks. Submitting the score dialog clears it.
     */
    private List<AppIntFairwayBean> selectappointInvalidLoleList = new ArrayList<>();//已选抽指定洞

    /**
     * Bottom sheet shared by both hole pickers; each opening creates a new one and overwrites this
     * field, and the submit buttons dismiss whichever was created last.
     */
    private NavigationDialog holeBottomSheetDialog;

    private int id;
    private int clientId;
    private int group_num;
    private int app_id;
    private int is_virtual;
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private String play_time, orderRef, name;

    /**
     * Expert picker fragment, created on the first expert selection and reused after that. The
     * save handler reads its selection for portfolio code 3; that branch is only reachable after
     * the fragment has been created by the experts popup.
     */
    private SelectGaoShouDialogFragment gouShouDialogFragment;

    /**
     * Scoring-component flags for the 1/2/3 rule, each 0 or 1. Best results starts on, the other
     * two off; the save handler refuses to send when all three are 0.
     */
    private int best_resultsType = 1;//最好成绩 默认开启
    private int worst_scoreType = 0;//最差成绩
    private int total_numberType = 0;//总杆数

    /**
     * Let-rod values returned by LetRodActivity and passed back to it on the next opening, so the
     * let-rod screen starts from the previous choice; also copied into the request.
     */
    private String five;
    private String four;
    private String three;
    private String selectLetRod;

    /**
     * 8421 deduct-points toggle, 0 or 1. Together with rod_hole_8421Type it decides the 8421
     * score_type_filed code: both on gives 2, deduct only gives 1.
     */
    private int is_deduct_pointsType = 0;//8421 扣分洞
    private int rod_hole_8421Type = 0;//8421 让杆洞

    private int buckle_one_plus_four_8421Type = 0;//8421 扣1加4
    private int buckle_one_plus_two_8421Type = 0;//8421 扣1加2

    /**
     * Deduct style for 8421: 0 none, 1 deduct-points, 2 buckle-one-plus-four, 3
     * buckle-one-plus-two. The save handler checks values 2 and 3 only after the deduct-points
     * flag.
     */
    private int deduct_pointsType = 0;//8421 扣分类型
    private int rod_holeType = 0;//让杆洞

    /**
     * Let-rod mode from LetRodActivity. The value 2 means no let-rod: the label shows the
     * no-let-rod text and the save sends every hole id as the let-hole list.
     */
    private int is_let_rod = 2;//是否让杆 默认不让杆
    private List<LetHoleBean> let_hole = new ArrayList<>();//让杆人
    private List<LetRodPersonBean> let_rod = new ArrayList<>();//让杆洞
    private List<String> posList = new ArrayList<>();

    /**
     * Draw state sent to the server as an int: "0" initially, replaced by the server value on each
     * player-list response and set to "1" when a local draw finishes. Integer.parseInt on save
     * requires it to stay numeric.
     */
    private String isDrawLots = "0";//是否已抽签

    /**
     * Reward id sent with the rule. The save handler always assigns it, "1" for 8421 and "1" to
     * "9" from the reward label otherwise, before the request is built.
     */
    private String strRewardid;

    /**
     * Error dialog for the player-order request. Only one is kept: a new error dismisses the
     * previous dialog first, and a button click clears the field.
     */
    private MyDialog mResearchersListErrorDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_russ;
    }

    /**
     * Reads the intent extras, attaches the presenter and starts the two requests, then sets the
     * classification-dependent rows, the draggable player grid, the stroke stepper and the two
     * fixed-pair grids. The player grid and adapters are created before any response arrives, so
     * callbacks only need to refill lists and notify.
     */
    @Override
    public void initView() {
        sortlist = false;

        tvTitle.setText("拉斯");
        id = getIntent().getIntExtra("id", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        // Unchecked cast of the serialized player info; it is not used on this screen and is only
        // forwarded unchanged to RangingScoringActivity after a successful save.
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        name = getIntent().getStringExtra("name");
        is_virtual = getIntent().getIntExtra("is_virtual", 0);
        // The presenter is attached before the hole and player-order requests go out, so its
        // callbacks have a view to report to. The player-order request also receives the draw
        // button view.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);

        //获取球场无效洞
        mPresenter.getFairway(clientId + "", group_num + "");

        //获取打球人员排列顺序
        mPresenter.getResearchersList(app_id, clientId, group_num,randomSorting);

        // Mirrors the classification popup's handling using the label as inflated from the layout,
        // so the fixed-pair container and experts row start in the state that label implies.
        if (tvClassification.getText().toString().equals("固定拉斯")) {
            dialogType = 0;
            contentStr = null;
            fixedRecyclerView.setVisibility(View.VISIBLE);
            rlExpertsdontmeetTitle.setVisibility(View.GONE);
            tvExpertsdontmeet.setText("不限制");

        } else {
            contentStr = "不限制";
            fixedRecyclerView.setVisibility(View.GONE);
            rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);
        }

        // Disabled until the 8421 deduct-points option is turned on; the deduct toggle enables and
        // disables it.
        rodHole8421.setEnabled(false);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(RussActivity.this, matchPlayBeansList);
        recyclerView.setAdapter(matchPlayAdapter);

        // Drag-to-reorder on the player grid. Reordering mutates matchPlayBeansList directly, and
        // that order becomes the submitted player sort.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;

                // With the grid layout used here, items can be dragged in all four directions; a
                // different layout manager would limit dragging to up and down. The swipe flags
                // are 0, so swiping never removes players.
                return makeMovementFlags(recyclerView.getLayoutManager() instanceof GridLayoutManager ? dragFlags : ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Moves the item by swapping neighbours one step at a time, which shifts the items
                // in between instead of exchanging two ends. Example: dragging position 0 to 3 in
                // [A,B,C,D] yields [B,C,D,A]; a single swap would give [D,B,C,A].
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(matchPlayBeansList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(matchPlayBeansList, i, i - 1);
                    }
                }
                // Animates only the move; the full rebind happens once in clearView when the drag
                // ends.
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // Rebinds every cell after the drop so any position-dependent content in the
                // adapter matches the new order.
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);


        // Total and limits are set before the warning listener, so out-of-range taps show toasts
        // with these numbers, e.g. a press below 1 reports the minimum 1.
        addSubButton.setTotal(100);
        addSubButton.setLimit(1, 100);
        addSubButton.setOnWarnListener(
                new NumberAddSubtractLayout.OnWarnListener() {
                    @Override
                    public void onTotalWarning(int total) {

                        ToastUtils.showShort("超过总数" + total);
                    }

                    @Override
                    public void onMinLimitWarning(int minLimit) {

                        ToastUtils.showShort("不能少于" + minLimit);
                    }

                    @Override
                    public void onMaxLimitWarning(int maxLimit) {

                        ToastUtils.showShort("不能大于" + maxLimit);
                    }
                });

        // Two blank beans give the left grid two visible empty slots. The save handler skips slots
        // whose name is empty, so an untouched side adds no group.
        for (int i = 0; i < 2; i++) {
            MatchPlayBean userName = new MatchPlayBean();
            userName.setName("");
            userName.setHeadportrait("");
            leftSelectUserName.add(userName);
        }
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(this, 2));
        leftFixedCombinationAadpter = new FixedCombinationAadpter(RussActivity.this, leftSelectUserName);
        recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);
        // The slot position is not used: tapping either slot opens the same pair picker in mode 0,
        // which fills both grids at once.
        leftFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                RussActivity.this.dialogType = 0;
                showSelectUserDialog(RussActivity.this.dialogType);
            }
        });


        // Same two empty placeholders for the right grid; they are only overwritten once the pair
        // picker has exactly two ticked and two unticked players.
        for (int i = 0; i < 2; i++) {
            MatchPlayBean userName = new MatchPlayBean();
            userName.setName("");
            userName.setHeadportrait("");
            rightSelectUserName.add(userName);
        }
        recyclerViewright.setLayoutManager(new GridLayoutManager(this, 2));
        rightFixedCombinationAadpter = new FixedCombinationAadpter(RussActivity.this, rightSelectUserName);
        recyclerViewright.setAdapter(rightFixedCombinationAadpter);
        rightFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                RussActivity.this.dialogType = 0;
                showSelectUserDialog(RussActivity.this.dialogType);
            }
        });
    }

    /**
     * Runs the base error handling and then re-enables the save button so the rule can be
     * submitted again.
     */
    @Override
    public void onError(String err, int code) {
        super.onError(err, code);
        tvSava.setEnabled(true);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> list) {

    }

    /**
     * Rebuilds both hole lists from the response. invalidLoleList holds the response beans
     * themselves, while the pump list gets new beans with copied id and name. A null response
     * leaves both lists empty.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> list) {
        invalidLoleList.clear();
        appointInvalidLoleList.clear();
        if (list != null) {
            invalidLoleList.addAll(list);
            for (int i = 0; i < list.size(); i++) {
                AppIntFairwayBean bean = new AppIntFairwayBean();
                bean.setFairway_id(list.get(i).getFairway_id());
                bean.setFairway_name(list.get(i).getFairway_name());
                bean.setIsSelect(0);
                appointInvalidLoleList.add(bean);
            }
        }
        // Clears every invalid-hole tick; confirmed choices survive in selectinvalidholeList and
        // are reapplied when the dialog opens.
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean bean) {

    }

    @Override
    public void onAddTestDistanceSuccess(int ok) {

    }

    @Override
    public void onDelTestDistanceSuccess(int ok) {

    }


    @Override
    public void onPkRuleSuccess(List<PKRuleBean> list) {

    }

    @Override
    public void onSetPkSuccess(int ok) {

    }

    @Override
    public void haveFullStaffSuccess(int number_of_people, int app_id) {

    }

    /**
     * Handles a successful save in order: post refresh events, store a marker under the app_id
     * key, request setPk for the group, dismiss the loading dialog, toast, then open the scoring
     * screen and finish. Events go out before finish so other screens can refresh.
     */
    @Override
    public void onAddPkRuleSetSuccess(int ok) {
        // The PK score refresh is posted only when the stored "map" flag is true; the list and
        // establish refreshes are posted on every success.
        if (SPUtils.getInstance().getBoolean("map")) {
            EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_PKSCORE, "refresh"));
        }
        SPUtils.getInstance().put(app_id + "", "sikp");
        EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<String>(EventCode.EVENT_ESTABLISH, "refresh"));
        // Fires a second request for the group; its callback, onSetPkSuccess, is empty here, and
        // the activity finishes right after in privacyCompliance.
        mPresenter.setPk(group_num);
        dissMissDialog();
        ToastUtils.showShort("设置成功");
        privacyCompliance();
    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean russBean) {

    }

    @Override
    public void onScoreEndSuccess(int ok) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean bean) {

    }

    @Override
    public void onAlterTestStateSuccess(int ok) {

    }

    /**
     * Two paths. When sortlist is false the player list is rebuilt from the response; when it is
     * true the response only updates the draw state, and the delayed runnable shuffles the local
     * list. In both cases the server's draw flag is stored first.
     */
    @Override
    public void onResearchersListSuccess(ResearchersListBean bean) {
         //抽签
        isDrawLots = bean.getIsDrawLots();
        // A server value of "1" means a draw already happened, so the button is relabelled for
        // redrawing; other values leave the label as it is.
        if(TextUtils.equals("1",isDrawLots)){
             randomSorting.setText("重抽");
        }

        // The draw button is disabled for the two-second animation so it cannot queue a second
        // runnable before the first finishes.
        if (sortlist) {
            randomSorting.setEnabled(false);
            //抽签中
            smallRay.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        } else {
            // Both lists are cleared and refilled with the same bean instances, each carrying the
            // server's status as its isSelect flag, so pair-picker ticks start from server state.
            matchPlayBeansList.clear();
            selectSubmitUserNumber.clear();
            for (int i = 0; i < bean.getPersonSort().size(); i++) {
                MatchPlayBean match = new MatchPlayBean();
                match.setHeadportrait(bean.getPersonSort().get(i).getAvatarUrl());
                match.setName(bean.getPersonSort().get(i).getName());
                match.setId(bean.getPersonSort().get(i).getPersonId());
                match.setIsSelect(bean.getPersonSort().get(i).getStatus());
                matchPlayBeansList.add(match);
                selectSubmitUserNumber.add(match);
            }
            matchPlayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a retry dialog. Confirm repeats the player-order request, cancel finishes the
     * activity; either way the field is cleared. Any exception while building or showing the
     * dialog is printed and swallowed.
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
                public void onClick(boolean confirm) {
                    if (confirm) {
                        mPresenter.getResearchersList(app_id, clientId, group_num,randomSorting);
                    } else {
                        finish();
                    }
                    mResearchersListErrorDialog = null;

                }
            }).setTitle("提示").setContent("打球人员排序获取失败，请刷新").setNegativeButton("返回上级").setPositiveButton("刷新一下");
            mResearchersListErrorDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the thread that constructs the activity, so the draw runnable runs on that thread
     * and can touch views. onDestroy removes the pending runnable.
     */
    private Handler mHandler = new Handler();

    /**
     * Finishes a random draw: vibrates, shuffles selectSubmitUserNumber and rebuilds
     * matchPlayBeansList in the shuffled order by matching ids. Example: loaded [A,B,C,D] shuffles
     * to [C,A,D,B] and the grid shows C,A,D,B. Drag changes made before the draw are discarded,
     * and two beans sharing an id would each be added once per match.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            VibrateHelp.vSimple(RussActivity.this, 100);//发出振动提示
            isDrawLots = "1";
            //随机打乱数组顺序
            Collections.shuffle(selectSubmitUserNumber);
            List<MatchPlayBean> matchPlayBeanNumber = new ArrayList<>();
            for (MatchPlayBean bean : selectSubmitUserNumber) {
                for (MatchPlayBean bean1 : matchPlayBeansList) {
                    if (bean.getId() == bean1.getId()) {
                        matchPlayBeanNumber.add(bean1);
                    }
                }
            }
            matchPlayBeansList.clear();
            matchPlayBeansList.addAll(matchPlayBeanNumber);
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText("重抽");
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort("抽签已完成");
            randomSorting.setEnabled(true);
        }
    };

    /**
     * Dispatches clicks on the rule rows by view id. Most rows open a drop-down whose type number
     * selects the label array and the anchor row; the checkbox rows flip 0/1 flags and icons; the
     * save case builds and sends the whole rule.
     */
    @OnClick({R.id.ll_back, R.id.rl_classification, R.id.rl_expertsdontmeet, R.id.rl_scoring, R.id.rl_birdeagleaward, R.id.rl_reward, R.id.rl_baodong,
            R.id.rl_blasthole, R.id.rl_aditstandard, R.id.rl_adit, R.id.rl_exitadit, R.id.rl_holeclosing, R.id.rl_remainingadit, R.id.rl_pump, R.id.rule,
            R.id.tv_save, R.id.deduct_points_8421, R.id.rod_hole_8421, R.id.rl_invalidhole_setting, R.id.rl_number_participate, R.id.total_number, R.id.worst_score,
            R.id.best_results, R.id.random_sorting, R.id.rl_letrod_title,R.id.buckle_one_plus_four_8421,R.id.buckle_one_plus_two_8421

    })
    public void onViewClicked(View v) {

        switch (v.getId()) {
            case R.id.rule:
                Util.jumpPKRuleActivity(RussActivity.this, id);
                break;
            // Turning deduct-points on sets deduct_pointsType to 1, clears both buckle options and
            // enables the rod-hole row. Turning it off also clears the rod-hole flag and icon and
            // disables that row, so rod-hole can never be on without deduct-points.
            case R.id.deduct_points_8421:
                if (is_deduct_pointsType == 0) {
                    is_deduct_pointsType = 1;
                    deduct_pointsType = 1;
                    buckle_one_plus_four_8421Type = 0;
                    buckle_one_plus_two_8421Type = 0;
                    rodHole8421.setEnabled(true);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_30_white));

                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    //让杆洞 跟随扣分洞变化
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                } else {
                    is_deduct_pointsType = 0;
                    deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                    //让杆洞 跟随扣分洞变化
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            // Reachable only while the row is enabled, i.e. while deduct-points is on. Only
            // rod_hole_8421Type decides the saved code; rod_holeType is set to 1 in both branches.
            case R.id.rod_hole_8421:
                //让杆洞 跟随扣分洞变化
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
            // Marks the draw as requested and asks the server for the player order again;
            // onResearchersListSuccess then starts the animation and the delayed shuffle instead
            // of reloading.
            case R.id.random_sorting:
                //开球排序
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num,randomSorting);
                break;

            // The player-count row cannot be changed; tapping it only shows a toast.
            case R.id.rl_number_participate:
                ToastUtils.showLong("拉斯只能选择4人");
                break;
            // The soft keyboard is hidden first, then the invalid-hole sheet opens at 276 dp.
            case R.id.rl_invalidhole_setting://无效洞设置
                hideInput();
                showHoleDialog(276);
                break;
            // Opens LetRodActivity only while both the package-hole and blast-hole choices are
            // still at their first entries. It passes the current let-rod values, the player list
            // and the group so that screen starts from the previous choice; the result comes back
            // with request code 1.
            case R.id.rl_letrod_title://让杆
                if (baodongStr.equals("不包洞") && blastholeStr.equals("不扣分")) {
                    Intent intent = new Intent(RussActivity.this, LetRodActivity.class);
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
                } else {
                    ToastUtils.showShort("只有不包洞和不扣分的情况下可以设置");
                }
                break;
            // Each drop-down is as wide as its row; the last argument picks the label array and
            // anchor in showPop (3 classification up to 15 pump).
            case R.id.rl_classification://分类
                int width = rlClassification.getWidth();
                showPop(ivClassification, 0, width, 3);
                break;
            case R.id.rl_expertsdontmeet://高手不遇见
                int width1 = rlExpertsdontmeet.getWidth();
                showPop(ivExpertsdontmeet, 0, width1, 4);
                break;
            case R.id.rl_scoring://分数规则
                int width2 = rlScoring.getWidth();
                showPop(ivScoring, 0, width2, 5);
                break;
            case R.id.rl_birdeagleaward://鸟鹰奖励
                int width3 = rlBirdeagleaward.getWidth();
                showPop(ivBirdeagleaward, 0, width3, 6);
                break;
            case R.id.rl_reward://奖励
                int width4 = rlReward.getWidth();
                showPop(ivReward, 0, width4, 7);
                break;
            case R.id.rl_baodong://包洞
                int width5 = rlBaoDong.getWidth();
                showPop(ivBaoDong, 0, width5, 8);
                break;
            case R.id.rl_blasthole://爆洞
                int width6 = rlBlasthole.getWidth();
                showPop(ivBlasthole, 0, width6, 9);
                break;
            case R.id.rl_aditstandard://下洞标准
                int width7 = rlAditstandard.getWidth();
                showPop(ivAditstandard, 0, width7, 10);
                break;
            case R.id.rl_adit://下洞
                int width8 = rlAdit.getWidth();
                showPop(ivAdit, 0, width8, 11);
                break;
            case R.id.rl_exitadit://出洞平洞
                int width9 = rlExitAdit.getWidth();
                showPop(ivExitAdit, 0, width9, 12);
                break;
            case R.id.rl_holeclosing://收洞
                int width10 = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, width10, 13);
                break;
            case R.id.rl_remainingadit://剩余下洞
                int width11 = rlRemainingadit.getWidth();
                showPop(ivRemainingadit, 0, width11, 14);
                break;
            case R.id.rl_pump://抽水
                int width12 = rlPump.getWidth();
                showPop(ivPump, 0, width12, 15);
                break;
            // Builds the request from the current labels and flags. Each section maps a TextView's
            // text to a code by exact string comparison, and several sections return early with a
            // toast when a required choice is missing, before anything is sent.
            case R.id.tv_sava:
                // The click is ignored when UI.isFastClick() returns false, so repeated taps do
                // not send duplicate requests.
                if (!UI.isFastClick()) {
                    return;
                }
                // Defaults to 1 stroke; if the stepper throws while reading, 1 is kept.
                int number_of_strokes = 1;

                try {
                    number_of_strokes = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                    number_of_strokes = 1;
                }

                userInfoSortList.clear();

                //人员排序
                UserInfoSortBean infoSortBean;
                // The sort list follows matchPlayBeansList as it is now, after any drag or draw,
                // with every status forced to 1.
                for (int i = 0; i < matchPlayBeansList.size(); i++) {
                    infoSortBean = new UserInfoSortBean();
                    infoSortBean.setPerson_id(matchPlayBeansList.get(i).getId() + "");
                    infoSortBean.setStatus(1);//默认为1
                    infoSortBean.setAvatar_url(matchPlayBeansList.get(i).getHeadportrait() + "");
                    infoSortBean.setName(matchPlayBeansList.get(i).getName() + "");
                    userInfoSortList.add(infoSortBean);
                }

                // One entry per course hole: status 0 for holes ticked as invalid, 1 otherwise.
                // Example: 18 holes with hole 3 ticked give 18 entries, hole 3 with status 0. Taps
                // in the dialog write these flags directly, so the flags at save time are the last
                // taps even if the dialog was closed without its submit button.
                postFairwayBeanList.clear();
                //无效洞
                PostFairwayBean postFairwayBean;
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    postFairwayBean = new PostFairwayBean();
                    postFairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        postFairwayBean.setStatus(0);
                    } else {
                        postFairwayBean.setStatus(1);
                    }
                    postFairwayBeanList.add(postFairwayBean);
                }


                /** -------------------- 参数处理 --------------------- */

                String portfolioClassify;// 当前类型 1:固定拉斯 2:动态拉斯 高手不遇见 3
                // Portfolio code: "1" fixed, "2" dynamic without restriction, "3" dynamic with
                // chosen experts; any other combination sends null.
                String strClassification = tvClassification.getText().toString().trim();//分类
                String strExpertsdontmeet = tvExpertsdontmeet.getText().toString().trim();//高手不遇见

                List<String> highStringList = new ArrayList<>();//选择的高手id
                ArrayList<ArrayList<String>> selectedUserIdArrar = new ArrayList<>();//固定拉斯人员id

                // For the fixed classification, each side contributes its filled slot ids as one
                // inner list. Example: left filled with ids 5 and 9, right empty gives [[5,9]]; if
                // both sides are empty the save stops with a toast.
                if (TextUtils.isEmpty(contentStr)) {//固定拉斯
                    portfolioClassify = "1";

                    ArrayList<String> leftIdList = new ArrayList<>();
                    for (int i = 0; i < leftSelectUserName.size(); i++) {
                        if (!TextUtils.isEmpty(leftSelectUserName.get(i).getName())) {
                            leftIdList.add(leftSelectUserName.get(i).getId() + "");
                        }
                    }
                    if (leftIdList.size() > 0) {
                        selectedUserIdArrar.add(leftIdList);
                    }

                    ArrayList<String> rightIdList = new ArrayList<>();
                    for (int i = 0; i < rightSelectUserName.size(); i++) {
                        if (!TextUtils.isEmpty(rightSelectUserName.get(i).getName())) {
                            rightIdList.add(rightSelectUserName.get(i).getId() + "");
                        }
                    }
                    if (rightIdList.size() > 0) {
                        selectedUserIdArrar.add(rightIdList);
                    }

                    if (selectedUserIdArrar.size()<=0){
                        ToastUtils.showShort("请选择固定拉斯人员");
                        return;
                    }
                    for (ArrayList<String> strings : selectedUserIdArrar) {
                        Log.d("yanjin", "选择的固定拉斯人员 id = " + strings);
                    }


                } else {
                    // Expert mode requires at least one player selected in the expert fragment;
                    // their ids become the high list. The fragment exists here because the expert
                    // option can only be chosen through the popup that creates it.
                    if (strClassification.equals("动态拉斯") && contentStr.equals("选择高手")) {
                        portfolioClassify = "3";

                        List<MatchPlayBean> selectUserGaoShouList = gouShouDialogFragment.getSelectedUser();
                        if (selectUserGaoShouList.size() <= 0) {
                            ToastUtils.showShort("请选择高手");
                            return;
                        }

                        for (int i = 0; i < selectUserGaoShouList.size(); i++) {
                            highStringList.add(selectUserGaoShouList.get(i).getId() + "");
                            Log.d("yanjin", "选择的高手 id = " + selectUserGaoShouList.get(i).getId());
                        }


                    } else if (strClassification.equals("动态拉斯") && contentStr.equals("不限制")) {
                        portfolioClassify = "2";
                    } else {
                        portfolioClassify = null;
                    }

                }


                /** -------------------- 分数规则参数处理 --------------------- */
                String strScoring = tvScoring.getText().toString().trim();

                // score_type is "1" for 1/2/3, "2" for 8421, "3" for stroke sum and "4" for stroke
                // product; score_type_filed lists the sub-options for that rule.
                String score_type;//分数规则

                List<Integer> score_type_filed = new ArrayList<>();

                String bird_eagle_award;
                // The placeholder label means no scoring rule was picked, so the save stops before
                // any request is sent.
                if (TextUtils.equals("请选择", strScoring)) {
                    ToastUtils.showShort("请选择计分规则");
                    return;
                }
                // At least one of best, worst and total must be on. Codes are best 1, worst 2,
                // total 3, in the order of the branch that matches: all three give [1,2,3], best
                // plus worst gives [2,1], best alone (the default) gives [1].
                if (strScoring.equals("1/2/3分")) {
                    if (best_resultsType == 0 && worst_scoreType == 0 && total_numberType == 0) {
                        ToastUtils.showLong("请设置计分方式");
                        return;
                    }
                    score_type = "1";

                    if (best_resultsType == 1 && worst_scoreType == 1 && total_numberType == 1) {
                        score_type_filed.add(1);
                        score_type_filed.add(2);
                        score_type_filed.add(3);
                    } else if (best_resultsType == 1 && worst_scoreType == 1 && total_numberType == 0) {
                        score_type_filed.add(2);
                        score_type_filed.add(1);
                    } else if (best_resultsType == 1 && worst_scoreType == 0 && total_numberType == 1) {
                        score_type_filed.add(1);
                        score_type_filed.add(3);
                    } else if (best_resultsType == 0 && worst_scoreType == 1 && total_numberType == 1) {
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

                    // For 1/2/3 the award comes from its own row: the first label sends "2",
                    // anything else "3". The reward section below keeps this value for 1/2/3.
                    if (tvBirdeagleaward.getText().toString().trim().equals("单项PK赢了奖励")) {
                        bird_eagle_award = "2";
                    } else {
                        bird_eagle_award = "3";
                    }
                } else if (strScoring.equals("8421")) {
                    bird_eagle_award = "1";
                    strRewardid = "1";
                    if (is_deduct_pointsType == 1 && rod_hole_8421Type == 1) {
                        score_type = "2";
                        score_type_filed.add(2);
                    } else if (is_deduct_pointsType == 1 && rod_hole_8421Type == 0) {
                        score_type = "2";
                        score_type_filed.add(1);
                    } else if (deduct_pointsType == 2) {
                        score_type = "2";
                        score_type_filed.add(3);
                    } else if (deduct_pointsType == 3) {
                        score_type = "2";
                        score_type_filed.add(4);
                    } else {
                        score_type = "2";
                        score_type_filed.add(0);
                    }

                } else {//score_type=3 、4
//                     * 3 :杆数相加
//                     * 4 :杆数相乘
                    bird_eagle_award = "1";
                    // Stroke sum and stroke product both send filed [1]; the product label selects
                    // "4", any other label here selects "3".
                    score_type_filed.add(1);
                    if (strScoring.equals("杆数相乘")) {
                        score_type = "4";
                    } else {
                        score_type = "3";
                    }
                }


                //奖励设置
                if (!strScoring.equals("8421")) {
                    // For every rule except 8421 the reward id is the label's position plus one,
                    // e.g. the fourth label gives "4". For rules other than 1/2/3 the award is
                    // also rewritten: "1" for the first (no reward) label and "3" for any other.
                    String strReward = tvReward.getText().toString().trim();
                    strRewardid = "6";
                    if (strReward.equals("没有")) {
                        if (!strScoring.equals("1/2/3分")) {
                            bird_eagle_award = "1";
                        }
                        strRewardid = "1";
                    } else if (strReward.equals("鸟+2鹰+5双鹰+10")) {
                        if (!strScoring.equals("1/2/3分")) {
                            bird_eagle_award = "3";
                        }
                        strRewardid = "2";
                    } else if (strReward.equals("鸟+2鹰+10双鹰+20")) {
                        if (!strScoring.equals("1/2/3分")) {
                            bird_eagle_award = "3";
                        }
                        strRewardid = "3";
                    } else if (strReward.equals("鸟+2鹰+4双鹰+8")) {
                        if (!strScoring.equals("1/2/3分")) {
                            bird_eagle_award = "3";
                        }
                        strRewardid = "4";
                    } else if (strReward.equals("鸟+2鹰+16双鹰+32")) {
                        if (!strScoring.equals("1/2/3分")) {
                            bird_eagle_award = "3";
                        }
                        strRewardid = "5";
                    } else if (strReward.equals("鸟*2鹰*5双鹰*10")) {
                        if (!strScoring.equals("1/2/3分")) {
                            bird_eagle_award = "3";
                        }
                        strRewardid = "6";
                    } else if (strReward.equals("鸟*2鹰*10双鹰*20")) {
                        if (!strScoring.equals("1/2/3分")) {
                            bird_eagle_award = "3";
                        }
                        strRewardid = "7";
                    } else if (strReward.equals("鸟*2鹰*4双鹰*8")) {
                        if (!strScoring.equals("1/2/3分")) {
                            bird_eagle_award = "3";
                        }
                        strRewardid = "8";
                    } else if (strReward.equals("鸟*2鹰*16双鹰*32")) {
                        if (!strScoring.equals("1/2/3分")) {
                            bird_eagle_award = "3";
                        }
                        strRewardid = "9";
                    }
                }


                /** -------------------- 包洞设置 --------------------- */

                String package_hole;
                // Package-hole codes follow the label position ("1" to "3"). The blast-hole label
                // is only read when the first package option is chosen; the other two always send
                // blasting_hole "1".
                String strBaoDong = tvBaoDong.getText().toString().trim();
                String strBlasthole = tvBlasthole.getText().toString().trim();


                String blasting_hole;
                if (strBaoDong.equals("不包洞")) {
                    package_hole = "1";
                    if (strBlasthole.equals("不扣分")) {
                        blasting_hole = "1";
                    } else if (strBlasthole.equals("输方爆1次扣1分")) {
                        blasting_hole = "2";
                    } else if (strBlasthole.equals("输方爆1次扣2分")) {
                        blasting_hole = "3";
                    } else if (strBlasthole.equals("输方爆1次扣3分")) {
                        blasting_hole = "4";
                    } else {
                        blasting_hole = "1";
                    }
                } else if (strBaoDong.equals("双帕及以上包洞")) {
                    package_hole = "2";
                    blasting_hole = "1";
                } else {
                    package_hole = "3";
                    blasting_hole = "1";
                }


                /** -------------------- 下洞标准 --------------------- */

                String norm_adit;//默认 得分打平
                // Adit standard code is the label position plus one; an unknown label sends "1",
                // same as the first option.
                String strAditstandard = tvAditstandard.getText().toString().trim();
                if (strAditstandard.equals("得分打平")) {
                    norm_adit = "1";
                } else if (strAditstandard.equals("杆数单项都一样")) {
                    norm_adit = "2";
                } else if (strAditstandard.equals("得分差小于等于1分")) {
                    norm_adit = "3";
                } else if (strAditstandard.equals("得分差小于等于2分")) {
                    norm_adit = "4";
                } else if (strAditstandard.equals("得分差小于等于3分")) {
                    norm_adit = "5";
                } else if (strAditstandard.equals("得分差小于等于4分")) {
                    norm_adit = "6";
                } else if (strAditstandard.equals("得分差小于等于5分")) {
                    norm_adit = "7";
                } else {
                    norm_adit = "1";
                }


                /** -------------------- 下洞设置 --------------------- */

                String strAdit = tvAdit.getText().toString().trim();

                // is_out_adit and surplus_adit are filled further down by the exit-adit and
                // hole-closing sections.
                String is_out_adit;

                String surplus_adit;

                String adit_type;
                // Adit code is the label position plus one: the first option sends "1", the
                // doubling option "5"; an unknown label sends "1".
                if (strAdit.equals("平洞过")) {
                    adit_type = "1";
                } else if (strAdit.equals("下洞加1分")) {
                    adit_type = "2";
                } else if (strAdit.equals("下洞加2分")) {
                    adit_type = "3";
                } else if (strAdit.equals("下洞加3分")) {
                    adit_type = "4";
                } else if (strAdit.equals("下洞加倍")) {
                    adit_type = "5";
                } else {
                    adit_type = "1";
                }


                // Only the first exit-adit label sends "2"; any other text, including the second
                // label, sends "1".
                String strExitAdit = tvExitAdit.getText().toString().trim();//出洞平洞
                //2 不平洞 1 平洞
                if (strExitAdit.equals("不平洞")) {
                    is_out_adit = "2";
                } else {
                    is_out_adit = "1";
                }


                // Hole-closing code is the label position plus one. The first option always sends
                // surplus_adit "2"; the other three send "1" when the remaining-adit row shows its
                // first label and "2" otherwise. An unknown label sends type "1" with a null
                // surplus_adit.
                String hole_closing_type;//收洞
                String strHoleclosing = tvHoleclosing.getText().toString().trim();
                String strRemainingadit = tvRemainingadit.getText().toString().trim();
                // holeclosingContent is rewritten to the matched label so the adit popup's
                // visibility logic sees the same value that was sent.
                if (strHoleclosing.equals("赢则全收")) {
                    holeclosingContent = "赢则全收";
                    surplus_adit = "2";
                    hole_closing_type = "1";
                } else if (strHoleclosing.equals("帕收1/鸟收2/鹰全收")) {
                    holeclosingContent = "帕收1/鸟收2/鹰全收";
                    if (strRemainingadit.equals("留给原组合收")) {
                        surplus_adit = "1";
                    } else {
                        surplus_adit = "2";
                    }
                    hole_closing_type = "2";
                } else if (strHoleclosing.equals("帕收1/鸟收2/鹰收4")) {
                    holeclosingContent = "帕收1/鸟收2/鹰收4";
                    if (strRemainingadit.equals("留给原组合收")) {
                        surplus_adit = "1";
                    } else {
                        surplus_adit = "2";
                    }
                    hole_closing_type = "3";
                } else if (strHoleclosing.equals("赢收1/鸟收2/鹰全收")) {
                    holeclosingContent = "赢收1/鸟收2/鹰全收";
                    if (strRemainingadit.equals("留给原组合收")) {
                        surplus_adit = "1";
                    } else {
                        surplus_adit = "2";
                    }
                    hole_closing_type = "4";
                } else {
                    surplus_adit = null;
                    hole_closing_type = "1";
                }


                /** -------------------- 抽水设置 --------------------- */

                List<String> pumpFairwayList = new ArrayList<>();//抽水指定洞

                // Appointed pump holes are sent only in pump mode "2"; they come from the picker's
                // current ticks, so taps made without pressing its submit button are included too.
                if (pump.equals("2")) {
                    for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                        if (appointInvalidLoleList.get(i).getIsSelect() == 1) {
                            pumpFairwayList.add(appointInvalidLoleList.get(i).getFairway_id() + "");
                        }
                    }
                }


                /** -------------------- 让杆设置 --------------------- */
                List<String> person_rod = new ArrayList<>();
                // Ids of the let-rod players returned by LetRodActivity; empty until that screen
                // returns a result.
                for (int i = 0; i < let_hole.size(); i++) {
                    person_rod.add(let_hole.get(i).getId() + "");
                }


                //让杆洞
                List<String> number_let_hole = new ArrayList<>();
                // With no let-rod (mode 2) every course hole id is sent as the let-hole list;
                // otherwise only the holes returned by LetRodActivity.
                if (is_let_rod == 2) {
                    for (int i = 0; i < invalidLoleList.size(); i++) {
                        number_let_hole.add(invalidLoleList.get(i).getFairway_id() + "");
                    }
                } else {
                    for (int i = 0; i < let_rod.size(); i++) {
                        number_let_hole.add(let_rod.get(i).getFairway_id() + "");
                    }
                }


                /**
                 * 最终提交
                 */

                List<AddRussBean> list = new ArrayList<>();
                // The rule goes out as a single-element list holding one AddRussBean.
                AddRussBean bean = new AddRussBean();
                bean.setPortfolio_classify(portfolioClassify);//固定拉斯：1，动态拉斯：2，高手不遇见：3
                bean.setHigh(highStringList);//选择的高手
                // score_type is assigned in every scoring branch above and always holds a digit
                // string, so this conversion gets a valid number.
                bean.setScore_type(Integer.valueOf(score_type));//分数规则 2:8421

                bean.setScore_type_filed(score_type_filed);//分数规则包含


                bean.setBird_eagle_award(bird_eagle_award);//鸟鹰奖励
                bean.setPackage_hole(package_hole);
                bean.setBlasting_hole(blasting_hole);
                bean.setNorm_adit(norm_adit);

                bean.setIs_out_adit(is_out_adit);

                bean.setSurplus_adit(surplus_adit);

                bean.setPump(pump);//抽水 不抽水/不捐锅 1
                bean.setFix_person(selectedUserIdArrar);//固定拉斯人员
                bean.setPump_score(pump_score);
                bean.setScore(score);//用户自定义分数
                bean.setPump_fairway(pumpFairwayList);//抽水指定洞

                bean.setIs_let_rod(is_let_rod);//是否让杆
                bean.setThree(three);
                bean.setFour(four);
                bean.setFive(five);
                bean.setLet_rod_person(person_rod);//让杆人
                bean.setLet_hole(number_let_hole);//让杆洞
                list.add(bean);

                // Logs the JSON form of the player order; nothing is sent until the presenter call
                // below.
                Log.e("list====0", new Gson().toJson(userInfoSortList));

                // The request carries the group, app and rule ids, the player order and count, the
                // stroke count, reward, adit and hole-closing codes, the single-item rule list and
                // the hole statuses. isDrawLots is "0" until a player load or the draw sets it.
                mPresenter.addPkRuleSetRuss(group_num + "", app_id + "", id + "", userInfoSortList,
                        userInfoSortList.size() + "", number_of_strokes + "",
                        strRewardid + "", adit_type, hole_closing_type, list, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);

                break;

            // Finishes without saving; no result is returned to the caller.
            case R.id.ball_game_back:
                finish();
                break;

            // Worst-score toggle for the 1/2/3 rule; flips between 0 and 1 and swaps the checkbox
            // icon.
            case R.id.worst_score:
                if (worst_scoreType == 0) {
                    worst_scoreType = 1;
                    ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);//最差成绩 选中
                } else {
                    worst_scoreType = 0;
                    ivWorstScore.setBackgroundResource(R.mipmap.checkbox_pay_default);//未选中
                }
                break;


            // Total-strokes toggle for the 1/2/3 rule. It starts off and only affects the request
            // while the 1/2/3 rule is chosen.
            case R.id.total_number:

                //总杆数默认关闭
                if (total_numberType == 0) {
                    total_numberType = 1;
                    ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);//总杆数 选中
                } else {
                    total_numberType = 0;
                    ivTotalNumber.setBackgroundResource(R.mipmap.checkbox_pay_default);//未选中
                }
                break;

            // Best-results toggle. It starts as 1, so a save with the other two untouched sends
            // filed [1].
            case R.id.best_results:
                //最好成绩 默认开启
                if (best_resultsType == 0) {
                    best_resultsType = 1;
                    ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);//最好成绩 选中
                } else {
                    best_resultsType = 0;
                    ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);//未选中
                }
                break;
            // Turning this on sets deduct style 2 and clears buckle-two, deduct-points and
            // rod-hole, disabling the rod-hole row; turning it off returns deduct style to 0.
            // Exactly one deduct style can be active.
            case R.id.buckle_one_plus_four_8421:
                //8421扣分 默认关闭
                if (buckle_one_plus_four_8421Type == 0) {
                    deduct_pointsType = 2;
                    buckle_one_plus_four_8421Type = 1;
                    buckle_one_plus_two_8421Type = 0;

                    is_deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);//选中状态
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);//未选中状态
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);//未选中状态

                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);//未选中状态
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));

                } else {
                    buckle_one_plus_four_8421Type = 0;
                    deduct_pointsType = 0;
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);//未选中状态
                }
                break;
            // Same exclusivity as buckle-four, but sets deduct style 3, which the save handler
            // sends as filed code 4.
            case R.id.buckle_one_plus_two_8421:
                //8421扣分 默认关闭
                if (buckle_one_plus_two_8421Type == 0) {

                    deduct_pointsType = 3;

                    buckle_one_plus_two_8421Type = 1;
                    buckle_one_plus_four_8421Type = 0;
                    is_deduct_pointsType = 0;
                    rod_hole_8421Type = 0;

                    rodHole8421.setEnabled(false);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);//选中状态
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);//未选中状态
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);//未选中状态

                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);//未选中状态

                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                } else {
                    buckle_one_plus_two_8421Type = 0;
                    deduct_pointsType = 0;
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);//未选中状态
                }
                break;

        }
    }


    /**
     * Accepts only a RESULT_OK answer to request code 1 from LetRodActivity and copies all its
     * let-rod values. When let-rod is active, the label lists the let-rod players' names; with
     * mode 2 it shows the no-let-rod text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            selectLetRod = data.getStringExtra("selectLetRod");
            is_let_rod = data.getIntExtra("is_let_rod", 0);
            let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
            three = data.getStringExtra("three");
            four = data.getStringExtra("four");
            five = data.getStringExtra("five");
            let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
            if (is_let_rod != 2) {
                List<String> list = new ArrayList<>();
                String letstr = null;
                // Names come out in let_hole order, each matched by id against the current player
                // list. Example: let_hole ids [7,3] give "name7/name3"; ids with no matching
                // player are skipped, and if nothing matches the label keeps its previous text.
                for (int k = 0; k < let_hole.size(); k++) {
                    for (int i = 0; i < matchPlayBeansList.size(); i++) {
                        if (let_hole.get(k).getId() == matchPlayBeansList.get(i).getId()) {
                            list.add(matchPlayBeansList.get(i).getName());
                        }
                    }
                }
                for (int k = 0; k < list.size(); k++) {
                    if (k == 0) {
                        letstr = list.get(k);
                    } else {
                        letstr += "/" + list.get(k);
                    }
                }
                if (!TextUtils.isEmpty(letstr)) {
                    tvLetrod.setText(letstr);
                }
            } else {
                tvLetrod.setText("不让杆");
            }

        }
    }


    /**
     * Builds a drop-down from the label array chosen by type, applies the picked label to its row
     * and dependent rows, and anchors the popup under the row that was tapped. The window is
     * dimmed to half alpha until the popup is dismissed.
     */
    private void showPop(ImageView clickView, int xoff, int width, int type) {

        View popView = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = popView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A new adapter is created on each call, but the same numberList object is cleared and
        // refilled; only one popup is expected to be open at a time.
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        if (type == 3) {//分类
            for (int i = 0; i < classificationArray.length; i++) {
                numberList.add(classificationArray[i]);
            }
        } else if (type == 4) {//高手不遇见
            for (int i = 0; i < expertsdontmeetArray.length; i++) {
                numberList.add(expertsdontmeetArray[i]);
            }
        } else if (type == 5) {//分数规则
            for (int i = 0; i < scoringArray.length; i++) {
                numberList.add(scoringArray[i]);
            }

        } else if (type == 6) {//鸟鹰奖励
            for (int i = 0; i < birdeagleawardArray.length; i++) {
                numberList.add(birdeagleawardArray[i]);
            }
        } else if (type == 7) {//奖励
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
        } else if (type == 8) {//包洞
            for (int i = 0; i < baoDongArray.length; i++) {
                numberList.add(baoDongArray[i]);
            }
        } else if (type == 9) {//爆洞
            for (int i = 0; i < blastholeArray.length; i++) {
                numberList.add(blastholeArray[i]);
            }
        } else if (type == 10) {//下洞标准
            for (int i = 0; i < aditstandardArray.length; i++) {
                numberList.add(aditstandardArray[i]);
            }
        } else if (type == 11) {//下洞
            for (int i = 0; i < aditArray.length; i++) {
                numberList.add(aditArray[i]);
            }
        } else if (type == 12) {//出洞平洞
            for (int i = 0; i < exitaditArray.length; i++) {
                numberList.add(exitaditArray[i]);
            }
        } else if (type == 13) {//收洞
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        } else if (type == 14) {//剩余下洞
            for (int i = 0; i < remainingaditArray.length; i++) {
                numberList.add(remainingaditArray[i]);
            }
        } else if (type == 15) {//抽水
            for (int i = 0; i < pumpArray.length; i++) {
                numberList.add(pumpArray[i]);
            }
        }

        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.number) {
                    String content = (String) adapter.getData().get(position);
                    // Classification pick. The fixed label shows the pair grids, hides the experts
                    // row and resets contentStr to null; any other label sets contentStr to the
                    // no-restriction option and shows the experts row.
                    if (type == 3) {
                        if (content.equals("固定拉斯")) {
                            dialogType = 0;
                            contentStr = null;
                            fixedRecyclerView.setVisibility(View.VISIBLE);
                            rlExpertsdontmeetTitle.setVisibility(View.GONE);
                            tvExpertsdontmeet.setText("不限制");
                        } else {
                            contentStr = "不限制";
                            fixedRecyclerView.setVisibility(View.GONE);
                            rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);
                        }
                        tvClassification.setText(content);
                    } else if (type == 4) {
                        contentStr = content;
                        if (content.equals("不限制")) {
                            tvExpertsdontmeet.setText(content);
                        } else {
                            dialogType = 1;//选择高手
                            showSelectUserDialog(dialogType);

                        }
                    } else if (type == 5) {
                        // Scoring pick also sets which rows apply: 1/2/3 shows its checkboxes,
                        // award, let-rod and reward rows; 8421 shows its own options and hides
                        // those three; the stroke rules keep only the reward row.
                        tvScoring.setText(content);
                        //分数规则
                        if (content.equals("1/2/3分")) {
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                            rlBirdeagleawardTitle.setVisibility(View.VISIBLE);
                            rlLetrodTitle.setVisibility(View.VISIBLE);
                            rlRewardTitle.setVisibility(View.VISIBLE);

                        } else if (content.equals("8421")) {


                            llOneTwoThreeBranch.setVisibility(View.GONE);
                            ll8421.setVisibility(View.VISIBLE);


                            //8421：隐藏让杆、鸟鹰奖励、奖励
                            rlLetrodTitle.setVisibility(View.GONE);
                            rlBirdeagleawardTitle.setVisibility(View.GONE);
                            rlRewardTitle.setVisibility(View.GONE);
                        } else {
                            llOneTwoThreeBranch.setVisibility(View.GONE);
                            ll8421.setVisibility(View.GONE);

                            rlLetrodTitle.setVisibility(View.GONE);
                            rlBirdeagleawardTitle.setVisibility(View.GONE);

                            rlRewardTitle.setVisibility(View.VISIBLE);
                        }

                    } else if (type == 6) {
                        tvBirdeagleaward.setText(content);
                    } else if (type == 7) {
                        tvReward.setText(content);
                    } else if (type == 8) {

                        // The blast-hole row is shown only for the first package option, matching
                        // the save handler, which reads the blast-hole label only in that case.
                        baodongStr = content;
                        if (baodongStr.equals("不包洞")) {
                            rlBlastholeTitle.setVisibility(View.VISIBLE);
                        } else {
                            rlBlastholeTitle.setVisibility(View.GONE);
                        }

                        tvBaoDong.setText(content);
                    } else if (type == 9) {
                        blastholeStr = content;
                        tvBlasthole.setText(content);
                    } else if (type == 10) {
                        tvAditstandard.setText(content);
                    } else if (type == 11) {
                        // The first adit option hides the closing rows. Any other option shows
                        // hole closing, and shows remaining-adit unless the current hole-closing
                        // choice is the first (win-all) option.
                        tvAdit.setText(content);
                        if (content.equals("平洞过")) {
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
                                rlRemainingaditTitle.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (type == 12) {
                        tvExitAdit.setText(content);
                    } else if (type == 13) {
                        // Remaining-adit is hidden for the win-all option because the save handler
                        // always sends surplus_adit "2" for it.
                        holeclosingContent = content;
                        if (content.equals("赢则全收")) {
                            rlRemainingaditTitle.setVisibility(View.GONE);
                        } else {
                            rlRemainingaditTitle.setVisibility(View.VISIBLE);
                        }
                        tvHoleclosing.setText(content);
                    } else if (type == 14) {
                        tvRemainingadit.setText(content);
                    } else if (type == 15) {
                        // The score and appointed-hole options open their dialogs and set pump at
                        // once; the pump label is written by the dialog's own submit button. The
                        // first option writes the label here.
                        if (content.equals("抽够指定分数")) {
                            showDrawBranchDialog();
                            pump = "3";

                        } else if (content.equals("指定球洞(赢家全抽)")) {
                            showAppointHoleDialog(276);
                            pump = "2";
                        } else {
                            tvPump.setText(content);
                            pump = "1";
                        }
                    }
                    // Dismissing here also runs the dismiss listener, which restores the window
                    // alpha.
                    mPopupWindow.dismiss();
                }
            }
        });

        // Popup sized to the row width passed in; focusable and outside-touchable, so a tap
        // elsewhere closes it without changing any choice.
        mPopupWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(popView);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        // 设置可以获取焦点
        mPopupWindow.setFocusable(true);
        // 设置可点击
        mPopupWindow.setTouchable(true);
        // 点击外部可消失
        mPopupWindow.setOutsideTouchable(true);
        // Anchors the popup under the row that owns the type; a type outside 3–15 would leave it
        // unshown.
        if (type == 4) {
            mPopupWindow.showAsDropDown(rlExpertsdontmeet);
        } else if (type == 3) {
            mPopupWindow.showAsDropDown(rlClassification);
        } else if (type == 5) {
            mPopupWindow.showAsDropDown(rlScoring);
        } else if (type == 6) {
            mPopupWindow.showAsDropDown(rlBirdeagleaward);
        } else if (type == 7) {
            mPopupWindow.showAsDropDown(rlReward);
        } else if (type == 8) {
            mPopupWindow.showAsDropDown(rlBaoDong);
        } else if (type == 9) {
            mPopupWindow.showAsDropDown(rlBlasthole);
        } else if (type == 10) {
            mPopupWindow.showAsDropDown(rlAditstandard);
        } else if (type == 11) {
            mPopupWindow.showAsDropDown(rlAdit);
        } else if (type == 12) {
            mPopupWindow.showAsDropDown(rlExitAdit);
        } else if (type == 13) {
            mPopupWindow.showAsDropDown(rlHoleclosing);
        } else if (type == 14) {
            mPopupWindow.showAsDropDown(rlRemainingadit);
        } else if (type == 15) {
            mPopupWindow.showAsDropDown(rlPump);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the dimming applied before the popup was shown, whether it closed by
                // selection or by an outside tap.
                setBackgroundAlpha(1.0f);
            }
        });

    }

    /**
     * 设置窗口透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Sets the alpha of the activity window's attributes, 0 fully transparent to 1 opaque; the
        // popups use 0.5 while open and 1.0 after.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Returning true for back presses with no repeat consumes them, so dialogs using this listener
     * cannot be closed with the back key and must be closed by their own buttons.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {//监听back键
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };


    /**
     * Request lists reused by the save handler; both are cleared and rebuilt on each save so
     * earlier attempts leave nothing behind.
     */
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();

    /**
     * Mode 1 shows the expert fragment, created once from the player list with a dismiss listener
     * that calls optionUser; later calls dismiss it if visible and show it again. Mode 0 shows a
     * pair picker over the player list, and the selection fills both fixed-pair grids.
     */
    private void showSelectUserDialog(int dialogType) {

        if (dialogType == 1) {
            if (gouShouDialogFragment == null) {
                gouShouDialogFragment = SelectGaoShouDialogFragment.newInstance(matchPlayBeansList);
                gouShouDialogFragment.show(getSupportFragmentManager(), gouShouDialogFragment.getTag());
                gouShouDialogFragment.setMOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        optionUser();

                    }
                });
            } else {
                if (gouShouDialogFragment.isVisible()) {
                    gouShouDialogFragment.dismissAllowingStateLoss();
                }
                gouShouDialogFragment.show(getSupportFragmentManager(), gouShouDialogFragment.getTag());
            }
        } else if (dialogType == 0) {
            View popView = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog)
                    .setView(popView)
                    .create();
            TextView tvTitle = popView.findViewById(R.id.tv_title);
            tvTitle.setText("选择固定组合");
            RecyclerView recyclerView = popView.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            selectUserAdapter = new SelectUserAdapter(RussActivity.this, matchPlayBeansList);
            recyclerView.setAdapter(selectUserAdapter);
            selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    if (dialogType == 0) {
                        // A player can be ticked only while fewer than two are held; the tick is
                        // stored on the shared player bean, so the main grid sees it too.
                        if (matchPlayBeansList.get(position).getIsSelect() == 0) {
                            if (leftSelectUserNamearray.size() >= 2) {
                                ToastUtils.showShort("最多只能选择两人!");
                                return;
                            } else {
                                matchPlayBeansList.get(position).setIsSelect(1);
                                //选中的两人组成左边一组，其余两人组成右边一组
                                MatchPlayBean userName = new MatchPlayBean();
                                userName.setHeadportrait(matchPlayBeansList.get(position).getHeadportrait());
                                userName.setName(matchPlayBeansList.get(position).getName());
                                userName.setId(matchPlayBeansList.get(position).getId());
                                leftSelectUserNamearray.add(userName);//选中的人员
                            }
                        } else {
                            // Unticking removes held entries whose name equals the player's name,
                            // so two players with the same name would both be removed.
                            matchPlayBeansList.get(position).setIsSelect(0);
                            for (int i = 0; i < leftSelectUserNamearray.size(); i++) {
                                if (matchPlayBeansList.get(position).getName().equals(leftSelectUserNamearray.get(i).getName())) {
                                    leftSelectUserNamearray.remove(i);
                                }

                            }

                        }
                        selectUserAdapter.notifyDataSetChanged();
                        List<MatchPlayBean> rightUserList = new ArrayList<>();
                        rightUserList.clear();
                        List<MatchPlayBean> leftUserList = new ArrayList<>();
                        leftUserList.clear();

                        // Once exactly two are ticked, ticked players go to the left grid and the
                        // rest to the right, both in list order. Example: list [A,B,C,D] with C
                        // then A ticked gives left A,C and right B,D; the dialog then closes.
                        if (leftSelectUserNamearray.size() == 2) {

                            for (int i1 = 0; i1 < matchPlayBeansList.size(); i1++) {
                                if (matchPlayBeansList.get(i1).getIsSelect() != 1) {
                                    MatchPlayBean userNameRight = new MatchPlayBean();
                                    userNameRight.setHeadportrait(matchPlayBeansList.get(i1).getHeadportrait());
                                    userNameRight.setName(matchPlayBeansList.get(i1).getName());
                                    userNameRight.setId(matchPlayBeansList.get(i1).getId());
                                    rightUserList.add(userNameRight);
                                } else {
                                    MatchPlayBean userNameRight = new MatchPlayBean();
                                    userNameRight.setHeadportrait(matchPlayBeansList.get(i1).getHeadportrait());
                                    userNameRight.setName(matchPlayBeansList.get(i1).getName());
                                    userNameRight.setId(matchPlayBeansList.get(i1).getId());
                                    leftUserList.add(userNameRight);
                                }
                            }

                            // Right slots are overwritten only when exactly two players remain
                            // unticked; with any other count they keep their previous contents.
                            if (rightUserList.size() == 2) {
                                rightSelectUserName.get(0).setHeadportrait(rightUserList.get(0).getHeadportrait());
                                rightSelectUserName.get(0).setName(rightUserList.get(0).getName());
                                rightSelectUserName.get(0).setId(rightUserList.get(0).getId());
                                rightSelectUserName.get(1).setHeadportrait(rightUserList.get(1).getHeadportrait());
                                rightSelectUserName.get(1).setName(rightUserList.get(1).getName());
                                rightSelectUserName.get(1).setId(rightUserList.get(1).getId());
                            }

                            if (leftUserList.size() == 2) {
                                leftSelectUserName.get(0).setHeadportrait(leftUserList.get(0).getHeadportrait());
                                leftSelectUserName.get(0).setName(leftUserList.get(0).getName());
                                leftSelectUserName.get(0).setId(leftUserList.get(0).getId());
                                leftSelectUserName.get(1).setHeadportrait(leftUserList.get(1).getHeadportrait());
                                leftSelectUserName.get(1).setName(leftUserList.get(1).getName());
                                leftSelectUserName.get(1).setId(leftUserList.get(1).getId());
                            }

                            leftFixedCombinationAadpter.notifyDataSetChanged();
                            rightFixedCombinationAadpter.notifyDataSetChanged();
                            alertDialog.dismiss();
                        }
                    }
                }
            });
            // The back key cannot close the picker; it closes itself once two players are ticked.
            alertDialog.setOnKeyListener(keylistener);
            alertDialog.show();
            Window dialogWindow = alertDialog.getWindow();
            // Width is three quarters of the screen, divided first: a 1080 px screen gives
            // 1080/4*3 = 810 px.
            dialogWindow.setLayout(UiUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Runs when the expert fragment is dismissed. With two or more experts chosen, the row shows
     * the first two names joined by a slash; otherwise both the label and contentStr go back to no
     * restriction, so a save then sends portfolio code 2.
     */
    private void optionUser() {
        if (dialogType == 1) {
            List<MatchPlayBean> selectUserList = gouShouDialogFragment.getSelectedUser();
            if (selectUserList.size() >= 2) {
                tvExpertsdontmeet.setText(selectUserList.get(0).getName() + "/" + selectUserList.get(1).getName());
            } else {
                contentStr = "不限制";
                tvExpertsdontmeet.setText("不限制");
            }
            Log.d("yanjin", "optionUser 选择高手");
        }
    }


    /**
     * Each opening resets the winner/loser option to its first row and pump_score to "1", but
     * refills the score field from the last typed text. Submitting validates the score, writes the
     * pump label and clears the appointed pump holes.
     */
    private void showDrawBranchDialog() {
        View popView = LayoutInflater.from(this).inflate(R.layout.dialog_drawbranch_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog)
                .setView(popView)
                .create();
        TextView btSave = popView.findViewById(R.id.submit_russ);
        EditText etlimitoff = popView.findViewById(R.id.edittext);
        drawbranch = "赢全抽";
        pump_score = "1";
        etlimitoff.setText(score);
        if (!TextUtils.isEmpty(score)) {
            etlimitoff.setSelection(score.length());
        }
        // Clears the field when its whole text is a single "0", so the score cannot start with
        // zero; matches requires the full string, so "10" is kept. After each change the text is
        // stored in score.
        etlimitoff.addTextChangedListener(new TextWatcher() {//输入为0时清空
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etlimitoff.getText().toString().matches("0")) {
                    etlimitoff.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                score = s.toString();
            }
        });
        RelativeLayout winall = popView.findViewById(R.id.winall);
        ImageView iv_winall = popView.findViewById(R.id.iv_winall);
        RelativeLayout winnerdraw1 = popView.findViewById(R.id.winnerdraws_1_point);
        ImageView iv_winnerdraw1 = popView.findViewById(R.id.iv_winnerdraws_1_point);
        RelativeLayout winnerdraw2 = popView.findViewById(R.id.winnerdraws_2_point);
        ImageView iv_winnerdraw2 = popView.findViewById(R.id.iv_winnerdraws_2_point);
        winall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winnerdraw1.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraw2.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = "赢全抽";
                pump_score = "1";
            }
        });

        winnerdraw1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_winnerdraw1.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraw2.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = "赢家抽1分";
                pump_score = "2";
            }
        });
        winnerdraw2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_winnerdraw2.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraw1.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = "输家抽1分";
                pump_score = "3";
            }
        });
        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score must be non-empty, non-zero and even; e.g. "6" with the first option
                // gives the label "抽6分/赢全抽", while "5" shows a toast and keeps the dialog open.
                stting_fraction = etlimitoff.getText().toString().trim();
                if (TextUtils.isEmpty(stting_fraction)) {
                    ToastUtils.showShort("请输入分数,仅支持偶数配置");
                    return;
                } else if (Integer.valueOf(stting_fraction) == 0) {
                    ToastUtils.showShort("分数不能为0");
                    return;
                } else if (Integer.valueOf(stting_fraction) % 2 != 0) {
                    ToastUtils.showShort("输入的分数仅支持偶数配置");
                    return;
                } else if (TextUtils.isEmpty(drawbranch)) {
                    tvPump.setText("抽" + Integer.valueOf(stting_fraction) + "分");
                } else {
                    tvPump.setText("抽" + Integer.valueOf(stting_fraction) + "分/" + drawbranch);
                }

                alertDialog.dismiss();
                // Leaving score mode clears both the confirmed and the ticked appointed holes, so
                // they are not reused if appointed-hole mode is chosen later.
                selectappointInvalidLoleList.clear();
                for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                    appointInvalidLoleList.get(i).setIsSelect(0);
                }
            }
        });
        alertDialog.setOnKeyListener(keylistener);
        alertDialog.show();
        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setLayout(UiUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    //    全部无效洞
    public void showHoleDialog(int size) {
        /**
         * 底部弹窗设置选择球洞
         */
        holeBottomSheetDialog = new NavigationDialog(RussActivity.this, R.style.BottomDialog);
        // Invalid-hole picker: a 9-column grid over every course hole. Ticks are restored from the
        // last confirmed selection, taps toggle a hole directly, and submit copies the ticked
        // holes into selectinvalidholeList and writes their names, joined by slashes, into the
        // row.
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, size));
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);

        TextView title = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));

        // Spacing values for the item decoration: 24 below and 6 to the left of each cell, none on
        // top or right.
        HashMap<String, Integer> maps = new HashMap<>();
        maps.put("top_decoration", 0);
        maps.put("bottom_decoration", 24);
        maps.put("left_decoration", 6);
        maps.put("right_decoration", 0);

        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(maps));
        title.setText("无效洞");
        tvContent.setVisibility(View.VISIBLE);
        // Every flag is reset first, then the confirmed holes are re-ticked by fairway id, so taps
        // from an earlier dialog closed without submitting do not show.
        if (selectinvalidholeList.size() > 0) {
            for (int i = 0; i < invalidLoleList.size(); i++) {//初始无效洞全部设置为未选
                invalidLoleList.get(i).setIsSelect(0);
            }
            for (int i = 0; i < selectinvalidholeList.size(); i++) {//已选无效洞选中
                for (int j = 0; j < invalidLoleList.size(); j++) {
                    if (selectinvalidholeList.get(i).getFairway_id() == invalidLoleList.get(j).getFairway_id()) {
                        invalidLoleList.get(j).setIsSelect(1);
                    }
                }
            }
        } else {//已选无效洞为空 都未选中
            for (int i = 0; i < invalidLoleList.size(); i++) {
                invalidLoleList.get(i).setIsSelect(0);
            }
        }
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);

        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });
        TextView appoint = view.findViewById(R.id.submit);
        appoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectinvalidholeList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        FairwayBean bean = new FairwayBean();
                        bean.setFairway_name(invalidLoleList.get(i).getFairway_name());//名字
                        bean.setFairway_id(invalidLoleList.get(i).getFairway_id());//id
                        bean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                        selectinvalidholeList.add(bean);
                    }
                }
                String holestr = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        holestr = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        holestr += "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                // With no hole ticked the row returns to its default text; otherwise it shows the
                // joined hole names followed by the hole suffix.
                if (holestr == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(holestr + "洞");
                }

                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(view);//添加该view
        holeBottomSheetDialog.show();
    }

    //    指定抽水洞
    public void showAppointHoleDialog(int size) {
        /**
         * 底部弹窗设置选择球洞
         */
        holeBottomSheetDialog = new NavigationDialog(RussActivity.this, R.style.BottomDialog);
        // Appointed pump-hole picker, same pattern as the invalid-hole picker but over
        // appointInvalidLoleList and without the explanatory text. Submit stores the ticked holes
        // in selectappointInvalidLoleList and writes them into the pump row.
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, size));
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);

        TextView title = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));

        HashMap<String, Integer> maps = new HashMap<>();
        maps.put("top_decoration", 0);
        maps.put("bottom_decoration", 24);
        maps.put("left_decoration", 6);
        maps.put("right_decoration", 0);

        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(maps));
        title.setText("抽指定洞");
        tvContent.setVisibility(View.GONE);
        // Restores ticks from the confirmed appointed holes by fairway id, starting from all
        // clear, so unsubmitted taps from an earlier opening are dropped.
        if (selectappointInvalidLoleList.size() > 0) {
            for (int i = 0; i < appointInvalidLoleList.size(); i++) {//初始指定洞全部设置为未选
                appointInvalidLoleList.get(i).setIsSelect(0);
            }
            for (int i = 0; i < selectappointInvalidLoleList.size(); i++) {//已选指定洞选中
                for (int j = 0; j < appointInvalidLoleList.size(); j++) {
                    if (selectappointInvalidLoleList.get(i).getFairway_id() == appointInvalidLoleList.get(j).getFairway_id()) {
                        appointInvalidLoleList.get(j).setIsSelect(1);
                    }
                }
            }
        } else {//已选指定洞为空 都未选中
            for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                appointInvalidLoleList.get(i).setIsSelect(0);
            }
        }
        haleAdapter = new HaleAdapter(this, appointInvalidLoleList);
        recyclerView.setAdapter(haleAdapter);

        haleAdapter.setOnClickListener(new HaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if (appointInvalidLoleList.get(position).getIsSelect() == 1) {
                    appointInvalidLoleList.get(position).setIsSelect(0);
                } else {
                    appointInvalidLoleList.get(position).setIsSelect(1);
                }
                haleAdapter.notifyDataSetChanged();
            }
        });
        TextView appoint = view.findViewById(R.id.submit);
        appoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectappointInvalidLoleList.clear();
                for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                    if (appointInvalidLoleList.get(i).getIsSelect() == 1) {
                        AppIntFairwayBean bean = new AppIntFairwayBean();
                        bean.setIsSelect(appointInvalidLoleList.get(i).getIsSelect());//0 未选 1选中
                        bean.setFairway_id(appointInvalidLoleList.get(i).getFairway_id());//洞id
                        bean.setFairway_name(appointInvalidLoleList.get(i).getFairway_name());//名字
                        selectappointInvalidLoleList.add(bean);
                    }
                }
                String holestr = null;
                for (int i = 0; i < selectappointInvalidLoleList.size(); i++) {
                    if (i == 0) {
                        holestr = selectappointInvalidLoleList.get(i).getFairway_name() + "";
                    } else {
                        holestr += "/" + selectappointInvalidLoleList.get(i).getFairway_name();
                    }
                }
                // Toasts for an empty selection and for exactly 18 ticked holes; neither stops the
                // submit, and an empty selection puts the pump row back to the appointed-hole
                // option label.
                if (selectappointInvalidLoleList.size() == 0) {
                    ToastUtils.showShort("您未选择球洞");
                } else if (selectappointInvalidLoleList.size() == 18) {
                    ToastUtils.showShort("您已选择全部球洞");
                }
                if (TextUtils.isEmpty(holestr)) {
                    tvPump.setText("指定球洞(赢家全抽)");
                } else {
                    tvPump.setText(holestr + "洞");
                }

                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(view);//添加该view
        holeBottomSheetDialog.show();
    }

    //    高德地图隐私合规后跳转专业计分
    private void privacyCompliance() {
        // The map SDK's privacy display and consent flags are set before the scoring screen opens,
        // which uses the map.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        // Passes the group, app, client, order, time and virtual-flag values plus the player info
        // received by this screen, then finishes PKRuleActivity and this activity so back does not
        // return to the rule screens.
        Intent intent = new Intent(RussActivity.this, RangingScoringActivity.class);
        intent.putExtra("orderRef", orderRef);
        intent.putExtra("clientId", clientId);
        intent.putExtra("play_time", play_time);
        intent.putExtra("app_id", app_id);
        intent.putExtra("group_num", group_num);
        intent.putExtra("name", name);
        intent.putExtra("person_list", (Serializable) userinfo);
        intent.putExtra("is_virtual", is_virtual);
        startActivity(intent);
        AppManager.getInstance().finishActivity(PKRuleActivity.class);
        finish();
    }


    private void hideInput() {
        // Hides the soft keyboard using the decor view's window token; if the decor view does not
        // exist yet, nothing is done.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes a pending draw runnable so it cannot run and touch views after the activity is
        // destroyed.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

}
