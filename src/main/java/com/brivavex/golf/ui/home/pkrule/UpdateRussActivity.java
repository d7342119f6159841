/*
 * Lets the user edit a saved 拉斯 PK rule for one golf group and send it back to the server.
 * initView starts two parallel loads through PKRulePresenter: the fairways (getFairway) and the
 * ordered player list (getResearchersList). When both have answered, the saved rule detail is
 * requested, and onDetailPkRuleSuccess fills every control from it. The user then changes options
 * through drop-down popups, hole and player dialogs, and the LetRodActivity screen; many choices
 * live only as the text shown in a TextView. The save branch of onViewClicked reads those texts
 * back into numeric codes, calls updatePkRuleSetRuss, and onAddPkRuleSetSuccess posts refresh
 * events and closes the screen.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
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
 * Screen that implements PKRuleContract.View. Many of the contract's callbacks are empty here. The
 * fairway, player-list, rule-detail, save-success and error callbacks are the ones that drive the
 * form.
 */
public class UpdateRussActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(R.id.smallimg)
    ImageView smallimg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stepper for the basic unit. initView caps it at 100 and limits it to 1..100, the detail
     * response sets its value, and the save branch reads it as basic_unit.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    /**
     * Tapping this row changes nothing; it only shows a toast saying that 拉斯 takes exactly four
     * players.
     */
    @BindView(R.id.rl_number_participate)
    RelativeLayout rl_number_participate;
    //PK规则设置
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.rl_classification_title)
    RelativeLayout rlClassificationTitle;
    /**
     * Row for the expert choice. It is visible only for the dynamic classifications
     * (portfolio_classify 2 or 3 in the detail, or a non-fixed popup choice).
     */
    @BindView(R.id.rl_expertsdontmeet)
    RelativeLayout rlExpertsdontmeet;
    @BindView(R.id.tv_expertsdontmeet)
    TextView tvExpertsdontmeet;
    @BindView(R.id.iv_expertsdontmeet)
    ImageView ivExpertsdontmeet;
    @BindView(R.id.rl_expertsdontmeet_title)
    RelativeLayout rlExpertsdontmeetTitle;
    /**
     * Left grid of the fixed pair. It shows leftSelectUserName two per row, and tapping any slot
     * opens the pair-selection dialog.
     */
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    /**
     * Right grid: the two players who are not in the left pair, filled after the dialog has two
     * picks or after the detail load.
     */
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewright;
    /**
     * Adapter of the pump-hole dialog, recreated on every showAppointHoleDialog call over
     * appointInvalidLoleList.
     */
    private HaleAdapter haleAdapter;
    /**
     * Kept so that a new player-list failure dismisses the previous error dialog before showing a
     * fresh one.
     */
    private MyDialog mResearchersListErrorDialog;
    /**
     * Adapter of the fixed-pair dialog, recreated each time that dialog opens, over fixPersonList.
     */
    private SelectUserAdapter selectUserAdapter;
    @BindView(R.id.rl_scoring)
    RelativeLayout rlScoring;
    @BindView(R.id.tv_scoring)
    TextView tvScoring;
    @BindView(R.id.iv_scoring)
    ImageView ivScoring;
    @BindView(R.id.rl_scoring_title)
    RelativeLayout rlScoringTitle;
    /**
     * Box of three checkboxes shown only when scoring is "1/2/3分"; the 8421 box (ll8421) is shown
     * in its place for "8421".
     */
    @BindView(R.id.ont_two_three_branch)
    LinearLayout llOneTwoThreeBranch;
    @BindView(R.id.best_results)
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
    @BindView(R.id.ll_8421)
    LinearLayout ll8421;
    @BindView(R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    @BindView(R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    @BindView(R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    @BindView(R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    @BindView(R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;
    @BindView(R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;
    @BindView(R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(R.id.buckle_one_plus_two_8421)
    RelativeLayout buckleOne_plus_Two_8421;
    @BindView(R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;
    /**
     * Handicap row, visible only for "1/2/3分" scoring, both after the detail load and after a
     * type-5 popup choice.
     */
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.rl_birdeagleaward)
    RelativeLayout rlBirdeagleaward;
    @BindView(R.id.tv_birdeagleaward)
    TextView tvBirdeagleaward;
    @BindView(R.id.iv_birdeagleaward)
    ImageView ivBirdeagleaward;
    @BindView(R.id.rl_birdeagleaward_title)
    RelativeLayout rlBirdeagleawardTitle;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.rl_reward_title)
    RelativeLayout rlRewardTitle;
    @BindView(R.id.rl_baodong)
    RelativeLayout rlBaoDong;
    @BindView(R.id.tv_baodong)
    TextView tvBaoDong;
    @BindView(R.id.iv_baodong)
    ImageView ivBaoDong;
    /**
     * Blast-hole row. It is shown only while the package-hole choice is "不包洞"; any other
     * package-hole choice hides it, and the save then sends blasting_hole "1".
     */
    @BindView(R.id.rl_blasthole)
    RelativeLayout rlBlasthole;
    @BindView(R.id.tv_blasthole)
    TextView tvBlasthole;
    @BindView(R.id.iv_blasthole)
    ImageView ivBlasthole;
    @BindView(R.id.rl_blasthole_title)
    RelativeLayout rlBlastholeTitle;
    @BindView(R.id.rl_aditstandard)
    RelativeLayout rlAditstandard;
    @BindView(R.id.tv_aditstandard)
    TextView tvAditstandard;
    @BindView(R.id.iv_aditstandard)
    ImageView ivAditstandard;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.rl_exitadit)
    RelativeLayout rlExitAdit;
    @BindView(R.id.tv_exitadit)
    TextView tvExitAdit;
    @BindView(R.id.iv_exitadit)
    ImageView ivExitAdit;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.rl_pump)
    RelativeLayout rlPump;
    @BindView(R.id.tv_pump)
    TextView tvPump;
    @BindView(R.id.iv_pump)
    ImageView ivPump;
    /**
     * Shows the invalid holes chosen, joined with "/" and followed by "洞", or "无效洞设置" when none
     * are chosen.
     */
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    /**
     * Draw button. Its text turns to "重抽" once the server reports a draw, or once the local draw
     * finishes; it is disabled while the draw animation runs.
     */
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    /**
     * Container of the left and right pair grids, visible only for 固定拉斯 (contentStr null).
     */
    @BindView(R.id.fixed_recyclerView)
    LinearLayout fixedRecyclerView;
    /**
     * Save button. onError makes it usable again after a failed request.
     */
    @BindView(R.id.tv_sava)
    TextView tvsava;

    /**
     * The drop-down currently open. Picking an item dismisses it, and its dismiss listener
     * restores the window alpha dimmed by showPop.
     */
    private PopupWindow mPopupWindow;
    /**
     * Ids from the launching intent; each defaults to 0 when the extra is absent. pkid also opens
     * the rule page from R.id.rule.
     */
    private int pkid;
    private int clientId;
    private int group_num;
    private int app_id;
    /**
     * Bottom sheet shared by the invalid-hole and pump-hole dialogs; each show call builds a new
     * one and overwrites this field.
     */
    private NavigationDialog holeBottomSheetDialog;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    private MatchPlayAdapter matchPlayAdapter;
    private FixedCombinationAadpter leftFixedCombinationAadpter;
    private FixedCombinationAadpter rightFixedCombinationAadpter;
    /**
     * 0 means the fixed-pair dialog and 1 means the expert dialog. optionUser checks it when the
     * expert fragment is dismissed.
     */
    private int dialogType = 0;
    /**
     * Players in the order shown in the drag grid. The save sends this order as the player sort,
     * and expert and handicap names are looked up here by id. The adapter holds this same
     * instance, so it is always refilled in place.
     */
    private List<MatchPlayBean> matchPlayBeansList = new ArrayList<>();
    /**
     * Every player available for the fixed pair, each with an isSelect flag. It is seeded from the
     * intent's userinfo and replaced in the detail response by the persons whose status is 1.
     */
    private List<MatchPlayBean> fixPersonList = new ArrayList<>();
    /**
     * Same players as matchPlayBeansList. The draw runnable shuffles it, the grid is reordered to
     * match, and LetRodActivity receives it as "listdetail".
     */
    private List<MatchPlayBean> selectSubmitUserNumber = new ArrayList<>();
    /**
     * Backing list for whichever popup is open; showPop clears it and refills it from one array.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * Left pair slots. The two blank beans added in initView make the grid show two empty cells,
     * and the save skips entries whose name is empty.
     */
    private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();
    /**
     * Players picked so far in the fixed-pair dialog, at most two. The detail response primes it
     * with the saved pair so that the two-person limit counts them.
     */
    private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();
    private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();
    private NumberAdapter numberAdapter;
    /**
     * Items of popup type 3. "固定拉斯" sets contentStr to null; the other item sets it to "不限制" until
     * an expert choice is made.
     */
    private String[] classificationArray = {"固定拉斯", "动态拉斯"};
    private String[] expertsdontmeetArray = {"不限制", "选择高手"};
    /**
     * Items of popup type 5. The save maps "1/2/3分" to 1, "8421" to 2 and "杆数相乘" to 4, and sends
     * any other text as 3.
     */
    private String[] scoringArray = {"1/2/3分", "8421", "杆数相加", "杆数相乘"};
    private String[] birdeagleawardArray = {"单项PK赢了奖励", "合并PK赢了奖励"};
    /**
     * Items of popup type 7. The save sends position plus one, so "鸟+2鹰+10双鹰+20" at index 2
     * becomes "3"; a text that matches none of them keeps the preset "6".
     */
    private String[] rewardArray = {"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32",
            "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
    /**
     * Items of popup type 8. baodongStr mirrors the chosen text, and together with blastholeStr it
     * decides whether the handicap screen may open.
     */
    private String[] baoDongArray = {"不包洞", "双帕及以上包洞", "杆差大于等于该洞标准杆"};
    private String baodongStr = "不包洞";
    /**
     * Items of popup type 9. They matter to the save only while the package-hole choice is "不包洞",
     * giving codes 1 to 4.
     */
    private String[] blastholeArray = {"不扣分", "输方爆1次扣1分", "输方爆1次扣2分", "输方爆1次扣3分"};
    private String blastholeStr = "不扣分";
    /**
     * Items of popup type 10, saved as norm_adit codes 1 to 7. An unmatched text falls back to
     * "1".
     */
    private String[] aditstandardArray = {"得分打平", "杆数单项都一样", "得分差小于等于1分", "得分差小于等于2分", "得分差小于等于3分", "得分差小于等于4分", "得分差小于等于5分"};
    /**
     * Items of popup type 11. "平洞过" (code 1) hides both the hole-closing row and the
     * remaining-hole row.
     */
    private String[] aditArray = {"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
    /**
     * Items of popup type 12. The save sends "不平洞" as 2 and any other text as 1.
     */
    private String[] exitaditArray = {"不平洞", "平洞"};
    /**
     * Items of popup type 13. "赢则全收" (code 1) hides the remaining-hole row and forces surplus_adit
     * "2" on save.
     */
    private String[] holeclosingArray = {"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收"};
    /**
     * Items of popup type 14. "留给原组合收" is saved as 1 and everything else as 2, except when the
     * closing choice is "赢则全收".
     */
    private String[] remainingaditArray = {"留给原组合收", "都可以收"};
    /**
     * Items of popup type 15. Picking one sets pump to "1", "2" or "3"; "2" opens the pump-hole
     * dialog and "3" opens the points dialog.
     */
    private String[] pumpArray = {"不抽水/不捐锅", "指定球洞(赢家全抽)", "抽够指定分数"};
    /**
     * Expert picker. It is created on first use and reused afterwards, so its last selection
     * survives reopening.
     */
    private SelectGaoShouDialogFragment gouShouDialogFragment;

    /**
     * Who draws under pump "3": "1" the winner draws all, "2" the winner draws one point, "3" the
     * loser draws one point. The detail response and showDrawBranchDialog set it.
     */
    private String pump_score = "1";
    /**
     * Target points for pump "3", kept as text. The draw dialog's TextWatcher overwrites it on
     * every edit, not only when its confirm button is pressed.
     */
    private String score = null;
    private String pump = "1";//不抽水：1，指定球洞：2，抽够指定分数：3
    /**
     * null for fixed 拉斯, otherwise "不限制" or "选择高手". The save picks portfolio_classify from it
     * together with the classification label.
     */
    private String contentStr = null;
    /**
     * All fairways, with isSelect 1 meaning invalid. The save sends each one as status 0 when
     * selected and 1 otherwise.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Separate copies of the same fairways for pump-hole choices, so that marking a pump hole
     * never changes the invalid-hole flags.
     */
    private List<AppIntFairwayBean> appointInvalidLoleList = new ArrayList<>();
    /**
     * Snapshot of the invalid holes taken when the invalid-hole dialog is confirmed. The detail
     * response builds a local list of the same name and leaves this field as it is.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    /**
     * Snapshot of the confirmed pump holes. When it is non-empty, it overrides the flags in
     * appointInvalidLoleList the next time the pump dialog opens.
     */
    private List<AppIntFairwayBean> selectappointInvalidLoleList = new ArrayList<>();
    /**
     * Checkbox states for "1/2/3分": 1 means checked. The save turns the combination of the three
     * into score_type_filed.
     */
    private int best_resultsType = 1;//1选中，0未选中
    private int worst_scoreType = 0;//1选中，0未选中
    private int total_numberType = 0;//1选中，0未选中
    /**
     * State of the 8421 options. The save reads deduct_pointsType (1 deduct, 2 buckle one plus
     * four, 3 buckle one plus two, 0 none) unless both rod-hole flags are 1, which sends code 2.
     */
    private int is_deduct_pointsType = 0;//8421扣分：0未选中，1选中
    private int rod_hole_8421Type = 0;//8421杆洞：0未选中，1选中
    private int buckle_one_plus_four_8421Type = 0;
    private int buckle_one_plus_two_8421Type = 0;
    private int deduct_pointsType = 0;
    private int rod_holeType = 0;
    /**
     * 2 means no handicap. The value comes from the detail or from the LetRodActivity result, and
     * the save switches the let_hole payload on it.
     */
    private int is_let_rod = 2;//让杆状态
    /**
     * let_hole holds person ids taken from the rule's let_rod_person, and let_rod holds fairway
     * ids taken from its let_hole. The save maps them back crosswise.
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();
    private List<LetRodPersonBean> let_rod = new ArrayList<>();
    /**
     * Players passed in by the caller; they are read only to seed fixPersonList in initView.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    /**
     * Player sort payload, rebuilt from matchPlayBeansList on each save.
     */
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * Field default of the basic unit. The save branch declares a local of the same name and sends
     * that local instead.
     */
    private int basic_unit = 1;//基本单位默认1
    private ArrayList<ArrayList<String>> fix_personList = new ArrayList<>();
    /**
     * Passed to LetRodActivity as the "seleList" extra.
     */
    private List<String> posList = new ArrayList<>();
    private int id;
    /**
     * three, four and five hold handicap values. They come from the detail or the LetRodActivity
     * result, go back to that screen, and are saved unchanged.
     */
    private String four;
    private String five;
    private String yield_score;
    private String stting_fraction;
    private int portfolio_classify;//动态拉斯标识
    private int score_type;
    private String award;
    private String three;
    private String drawbranch;
    private String package_hole;
    private int blasting_hole;
    private int norm_adit;
    private String adit;
    private int is_out_adit;
    private String put_adit;
    private String strRewardid;

    /**
     * Last hole-closing text, from the detail or popup type 13. While it is empty, a non-"平洞过"
     * adit choice shows both the closing row and the remaining row.
     */
    private String holeclosingContent;
    /**
     * Value returned by LetRodActivity and handed back to it on the next open.
     */
    private String selectLetRod;
    private List<MatchPlayBean> selectName = new ArrayList<>();
    /**
     * Experts named in the saved rule. They seed the expert picker and are what the save uses when
     * the picker was never opened.
     */
    private List<MatchPlayBean> mLastSelectedUserName = new ArrayList<>();
    /**
     * Created while the activity is being constructed on the main thread, so it posts the delayed
     * draw onto the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Ends a draw 2 s after the player list answers with sortlist set. It marks isDrawLots "1",
     * vibrates for 100 ms, shuffles the players, reorders the grid to match, and brings the draw
     * button back.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isDrawLots = "1";
            VibrateHelp.vSimple(UpdateRussActivity.this, 100);

            // Random new order. For example, ids [5,7,9,11] might become [9,5,11,7].
            Collections.shuffle(selectSubmitUserNumber);

            // 创建一个新的列表以按照 selectSubmitUserNumber 中的元素顺序存储项目
            List<MatchPlayBean> orderedMatchPlayBeansList = new ArrayList<>();

            // Matches beans by id in the shuffled order, so with [9,5,11,7] the grid becomes that
            // order. An id that is missing from matchPlayBeansList is dropped.
            for (MatchPlayBean bean : selectSubmitUserNumber) {
                for (MatchPlayBean matchBean : matchPlayBeansList) {
                    if (bean.getId() == matchBean.getId()) {
                        orderedMatchPlayBeansList.add(matchBean);
                    }
                }
            }

            // 清空原始列表并添加按照 selectSubmitUserNumber 中的顺序重新排列的元素
            matchPlayBeansList.clear();
            // Refilled in place rather than replaced, because matchPlayAdapter keeps a reference
            // to this exact list.
            matchPlayBeansList.addAll(orderedMatchPlayBeansList);

            // 通知适配器数据集已更改
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText("重抽");
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort("抽签已完成");
            randomSorting.setEnabled(true);
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_russ;
    }

    /**
     * false on the normal load. Pressing the draw button sets it to true, and every player-list
     * answer after that runs the animated draw instead of replacing the list.
     */
    private boolean sortlist = false;
    /** Counts the answers the rule detail waits for: the fairways and the first players list. */
    private int answers;
    /**
     * "1" once a draw has happened, either reported by the server or finished by the runnable. The
     * save sends it through Integer.parseInt.
     */
    private String isDrawLots = "0";

    @Override
    public void initView() {

        // Resets the draw mode so that the first player-list answer fills the grid.
        sortlist = false;
        tvTitle.setText("拉斯");

        // The fairways and the researcher list below load side by side, and the rule detail is
        // requested once both have answered: onDetailPkRuleSuccess looks up names in
        // matchPlayBeansList, which the researcher-list response fills.
        id = getIntent().getIntExtra("id", 0);
        // Missing extras leave 0. userinfo is iterated just below, so the caller has to supply it.
        pkid = getIntent().getIntExtra("pkid", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        // The presenter is created and attached here before any request is made, because both
        // loads and every later call go through mPresenter.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        mPresenter.getFairway(clientId + "", group_num + "");
        // The best-results box starts out drawn unchecked; the detail response then sets the real
        // state of all three boxes.
        ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);//默认不选中
        // Each player starts unpicked for the fixed pair; the detail response later rebuilds this
        // list from the saved persons.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            matchPlayBean.setIsSelect(0);
            fixPersonList.add(matchPlayBean);
        }
        // Rod-hole option stays off until the deduct-points option enables it.
        rodHole8421.setEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(UpdateRussActivity.this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, matchPlayBeansList);
        recyclerView.setAdapter(matchPlayAdapter);
        // Drag-to-reorder for the player grid. The order the user leaves here is the order the
        // save sends.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // A grid can move items in all four directions; any other layout would allow only
                // vertical moves. Swiping is switched off.
                int dragFlags;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT
                            | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition=viewHolder.getAdapterPosition();
                int toPosition=target.getAdapterPosition();
                // Adjacent swaps shift the items in between. Dragging index 0 to index 2 turns
                // [A,B,C,D] into [B,C,A,D].
                if (fromPosition<toPosition){
                    for (int i=fromPosition;i<toPosition;i++){
                        Collections.swap(matchPlayBeansList,i,i+1);
                    }
                }else {
                    for (int i=fromPosition;i>toPosition;i--){
                        Collections.swap(matchPlayBeansList,i,i-1);
                    }
                }
                matchPlayAdapter.notifyItemMoved(fromPosition,toPosition);
                return true;
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // A full refresh once the drag ends, so every cell is rebound for its new
                // position.
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Stepper range 1..100; going past it raises the warning toasts below instead of changing
        // the value.
        addSubButton.setTotal(100);
        addSubButton.setLimit(1, 100);
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onTotalWarning(int total) {
                ToastUtils.showShort("超过总数" + total);
            }

            @Override
            public void onMinLimitWarning(int minLimit) {
                ToastUtils.showShort("不能少于" + minLimit);
            }

            @Override
            public void onMaxLimitWarning(int minLimit) {
                ToastUtils.showShort("不能大于" + minLimit);
            }
        });
        // Two placeholder beans with empty names, so the left grid shows two empty slots before
        // any pick.
        for (int i = 0; i < 2; i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            leftSelectUserName.add(matchPlayBean);
        }
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(UpdateRussActivity.this, 2));
        leftFixedCombinationAadpter = new FixedCombinationAadpter(UpdateRussActivity.this, leftSelectUserName);
        recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);
        // Every slot opens the same pair dialog; the tapped position is not used.
        leftFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                dialogType = 0;
                showSelectUserDialog(dialogType);
            }
        });

        for (int i = 0; i < 2; i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            rightSelectUserName.add(matchPlayBean);
        }
        recyclerViewright.setLayoutManager(new GridLayoutManager(UpdateRussActivity.this, 2));
        rightFixedCombinationAadpter = new FixedCombinationAadpter(UpdateRussActivity.this, rightSelectUserName);
        recyclerViewright.setAdapter(rightFixedCombinationAadpter);
        rightFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                dialogType = 0;
                showSelectUserDialog(dialogType);
            }
        });
        // Second parallel load. Its answer in onResearchersListSuccess counts toward the two
        // answers the detail waits for.
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting );

    }

    @Override
    public void onError(String message, int errorCode) {
        super.onError(message, errorCode);
        tvsava.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Drops a draw that is still pending, so the runnable never runs against a destroyed
        // activity.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> data) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean data) {

    }

    @Override
    public void onAddTestDistanceSuccess(int data) {

    }

    @Override
    public void onAlterTestStateSuccess(int data) {

    }

    @Override
    public void onDelTestDistanceSuccess(int data) {

    }

    /**
     * The detail step marks invalid holes and pump holes inside the lists filled here, so
     * detailPkRule is only requested once they exist and the players list is in. With null data
     * both lists stay empty and the detail is still requested.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> data) {
        invalidLoleList.clear();
        appointInvalidLoleList.clear();
        // Null data leaves both lists empty; answers is still counted below.
        if (data != null) {
            invalidLoleList.addAll(data);
            // Builds separate AppIntFairwayBean copies, so pump-hole flags and invalid-hole flags
            // never share an object.
            for (int i = 0; i < data.size(); i++) {
                AppIntFairwayBean appIntFairwayBean = new AppIntFairwayBean();
                appIntFairwayBean.setFairway_id(data.get(i).getFairway_id());
                appIntFairwayBean.setFairway_name(data.get(i).getFairway_name());
                appIntFairwayBean.setIsSelect(0);
                appointInvalidLoleList.add(appIntFairwayBean);
            }
        }
        // Clears every invalid flag, because the detail response sets them from the saved order.
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        if (++answers == 2) mPresenter.detailPkRule( id);
    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> data) {

    }

    /**
     * Fills every control from the saved rule. Expert and handicap names are looked up in
     * matchPlayBeansList, which onResearchersListSuccess fills before the detail is requested.
     * Each numeric code maps to the 1-based position of the same text in the popup arrays at the
     * top. The save step maps the texts back, so renaming an array entry means changing both
     * places.
     */
    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean data) {
        addSubButton.setCurrentNumber(data.getBasic_unit());
        fixPersonList.clear();
        // Only persons with status 1 become fixed-pair candidates. Their person_id strings are
        // parsed with Integer.valueOf.
        for (int i = 0; i < data.getPerson().size(); i++) {
            if (data.getPerson().get(i).getStatus() == 1) {
                MatchPlayBean matchPlayBean = new MatchPlayBean();
                matchPlayBean.setHeadportrait(data.getPerson().get(i).getImg());
                matchPlayBean.setName(data.getPerson().get(i).getName());
                matchPlayBean.setId(Integer.valueOf(data.getPerson().get(i).getPerson_id()));
                fixPersonList.add(matchPlayBean);
            }
        }
        //无效洞
        for (int i = 0; i < data.getOrder().size(); i++) {
            for (int j = 0; j < invalidLoleList.size(); j++) {
                if (data.getOrder().get(i).getFairway_id() == invalidLoleList.get(j).getFairway_id()) {
                    if (data.getOrder().get(i).getStatus() == 0) {
                        invalidLoleList.get(j).setIsSelect(1);//无效洞就是代表选中
                    }
                }
            }
        }
        List<FairwayBean> selectinvalidholeList = new ArrayList<>();
        selectinvalidholeList.clear();
        for (int i = 0; i < invalidLoleList.size(); i++) {
            if (invalidLoleList.get(i).getIsSelect() == 1) {
                FairwayBean fairwayBean = new FairwayBean();
                fairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                fairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                fairwayBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                selectinvalidholeList.add(fairwayBean);
            }
        }
        //处理多选文字
        String str = null;
        // Joins the names: three invalid fairways named 1, 5 and 9 show as "1/5/9洞". With none the
        // label falls back to "无效洞设置".
        for (int i = 0; i < selectinvalidholeList.size(); i++) {
            if (i == 0) {
                str = selectinvalidholeList.get(i).getFairway_name();
            } else {
                str += ("/" + selectinvalidholeList.get(i).getFairway_name());
            }
        }
        if (str == null) {
            tvInvalidholeSetting.setText("无效洞设置");
        } else {
            tvInvalidholeSetting.setText(str + "洞");
        }

        // Code 3 is dynamic with chosen experts, 2 is dynamic without limits, and any other value
        // is shown as fixed. These are the same codes the save sends.
        if (data.getOther().getPortfolio_classify() == 3) {
            tvClassification.setText("动态拉斯");
            contentStr = "选择高手";
            rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);
            fixedRecyclerView.setVisibility(View.GONE);
            List<String> high = data.getOther().getHigh();
            List<String> highname = new ArrayList<>();
            highname.clear();
            // Each saved expert id is matched against the loaded players, marked selected, and
            // copied into mLastSelectedUserName for the picker and the save.
            for (int i = 0; i < high.size(); i++) {
                for (int j = 0; j < matchPlayBeansList.size(); j++) {
                    if (Integer.valueOf(data.getOther().getHigh().get(i)) == matchPlayBeansList.get(j).getId()) {
                        matchPlayBeansList.get(j).setIsSelect(1);
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setHeadportrait(matchPlayBeansList.get(j).getHeadportrait());
                        matchPlayBean.setName(matchPlayBeansList.get(j).getName());
                        matchPlayBean.setId(matchPlayBeansList.get(j).getId());
                        mLastSelectedUserName.add(matchPlayBean);
                        highname.add(matchPlayBeansList.get(j).getName());
                    }
                }
            }
            // Joins the expert names with "/". If no id matched, str1 stays null and the label
            // shows empty text.
            String str1 = null;
            for (int i = 0; i < highname.size(); i++) {
                if (i == 0) {
                    str1 = highname.get(i);
                } else {
                    str1 += "/" + highname.get(i);
                }
            }
            tvExpertsdontmeet.setText(str1);
        } else if (data.getOther().getPortfolio_classify() == 2) {
            tvClassification.setText("动态拉斯");
            tvExpertsdontmeet.setText("不限制");
            contentStr = "不限制";
            rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);
            fixedRecyclerView.setVisibility(View.GONE);
        } else {
            tvClassification.setText("固定拉斯");
            contentStr = null;
            rlExpertsdontmeetTitle.setVisibility(View.GONE);
            fixedRecyclerView.setVisibility(View.VISIBLE);
        }

        //固定拉斯
        List<String> list = new ArrayList<>();
        list.clear();
        // Collects at most two ids across all saved groups: [["3","4"],["5","6"]] yields
        // ["3","4"], the left pair.
        if (data.getOther().getFix_person() != null) {
            for (int i = 0; i < data.getOther().getFix_person().size(); i++) {
                List<String> fix_person = data.getOther().getFix_person().get(i);
                for (int j = 0; j < fix_person.size(); j++) {
                    if (list.size() >= 2) {
                        continue;
                    }
                    String s = fix_person.get(j);
                    list.add(s);
                }
            }
        }

        Log.e("rightSelectUser===le", new Gson().toJson(list));
        // Only a full pair of two ids rebuilds the slots. Matching players go to the left in saved
        // order, and every unmarked player goes to the right in fixPersonList order.
        if (list.size() == 2) {
            leftSelectUserName.clear();
            rightSelectUserName.clear();
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < fixPersonList.size(); j++) {
                    if (Integer.valueOf(list.get(i)) == fixPersonList.get(j).getId()) {
                        fixPersonList.get(j).setIsSelect(1);
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setHeadportrait(fixPersonList.get(j).getHeadportrait());
                        matchPlayBean.setName(fixPersonList.get(j).getName());
                        matchPlayBean.setId(fixPersonList.get(j).getId());
                        leftSelectUserName.add(matchPlayBean);
                    }
                }
            }
            // Primes the dialog's pick list with the saved pair, so that opening the dialog starts
            // from two picks.
            leftSelectUserNamearray.addAll(leftSelectUserName);
            for (int i = 0; i < fixPersonList.size(); i++) {
                if (fixPersonList.get(i).getIsSelect() != 1) {
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setHeadportrait(fixPersonList.get(i).getHeadportrait());
                    matchPlayBean.setName(fixPersonList.get(i).getName());
                    matchPlayBean.setId(fixPersonList.get(i).getId());
                    rightSelectUserName.add(matchPlayBean);
                }
            }
        }
        Log.e("rightSelectUserName===", new Gson().toJson(rightSelectUserName));
        leftFixedCombinationAadpter.notifyDataSetChanged();
        rightFixedCombinationAadpter.notifyDataSetChanged();

        //计分规则状态
        if (data.getOther().getScore_type() == 1) {
            tvScoring.setText("1/2/3分");
            //可以让杆
            rlLetrodTitle.setVisibility(View.VISIBLE);
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            rlRewardTitle.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
            ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
            best_resultsType = 0;
            ivWorstScore.setBackgroundResource(R.mipmap.checkbox_pay_default);
            worst_scoreType = 0;
            ivTotalNumber.setBackgroundResource(R.mipmap.checkbox_pay_default);
            total_numberType = 0;
            if ((data.getOther().getScore_type_filed() != null) && data.getOther().getScore_type_filed().size() > 0) {
                if (data.getOther().getScore_type_filed().contains(1)) {
                    ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    best_resultsType = 1;
                }
                if (data.getOther().getScore_type_filed().contains(2)) {
                    ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    worst_scoreType = 1;
                }
                if (data.getOther().getScore_type_filed().contains(3)) {
                    ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    total_numberType = 1;
                }
            }
            rlBirdeagleawardTitle.setVisibility(View.VISIBLE);
            // Award code "2" means a single-item award; anything else is shown as the combined
            // award. The save maps these back to "2" and "3".
            if (data.getOther().getBird_eagle_award().equals("2")) {
                tvBirdeagleaward.setText("单项PK赢了奖励");
            } else {
                tvBirdeagleaward.setText("合并PK赢了奖励");
            }
        } else if (data.getOther().getScore_type() == 2) {
            //不能让杆
            rlLetrodTitle.setVisibility(View.GONE);
            rlBirdeagleawardTitle.setVisibility(View.GONE);
            rlRewardTitle.setVisibility(View.GONE);
            tvScoring.setText("8421");
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.VISIBLE);
            // 8421 codes: 1 deduct, 2 deduct plus rod hole (it enables the rod-hole option), 3
            // buckle one plus four, 4 buckle one plus two.
            for (int i = 0; i < data.getOther().getScore_type_filed().size(); i++) {
                Log.e("data===", data.getOther().getScore_type_filed().get(i)+"///");

                if (data.getOther().getScore_type_filed().get(i) == 1) {
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    deduct_pointsType = 1;
                    is_deduct_pointsType = 1;
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    rodHole8421.setEnabled(true);
                }
                if (data.getOther().getScore_type_filed().get(i) == 2) {
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    deduct_pointsType = 1;
                    is_deduct_pointsType = 1;
                    rod_hole_8421Type = 1;
                    rod_holeType = 1;
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    rodHole8421.setEnabled(true);
                }
                if (data.getOther().getScore_type_filed().get(i) == 3) {
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    deduct_pointsType = 2;
                    rodHole8421.setEnabled(false);
                }
                if (data.getOther().getScore_type_filed().get(i) == 4) {
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    deduct_pointsType = 3;
                    rodHole8421.setEnabled(false);
                }
            }
        } else if (data.getOther().getScore_type() == 3) {
            //不能让杆
            rlBirdeagleawardTitle.setVisibility(View.GONE);
            rlRewardTitle.setVisibility(View.VISIBLE);
            tvScoring.setText("杆数相加");
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.GONE);
            rlLetrodTitle.setVisibility(View.GONE);
        } else {
            //不能让杆
            rlBirdeagleawardTitle.setVisibility(View.GONE);
            tvScoring.setText("杆数相乘");
            rlRewardTitle.setVisibility(View.VISIBLE);
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.GONE);
            rlLetrodTitle.setVisibility(View.GONE);
        }

        // Package-hole code "1" keeps the blast-hole row visible; the other codes hide it,
        // matching popup type 8.
        if (data.getOther().getPackage_hole().equals("1")) {
            tvBaoDong.setText("不包洞");
            rlBlastholeTitle.setVisibility(View.VISIBLE);
        } else if (data.getOther().getPackage_hole().equals("2")) {
            tvBaoDong.setText("双帕及以上包洞");
            rlBlastholeTitle.setVisibility(View.GONE);
        } else {
            tvBaoDong.setText("杆差大于等于该洞标准杆");
            rlBlastholeTitle.setVisibility(View.GONE);
        }
        // Syncs the gate string with the loaded rule, so the handicap screen opens only when the
        // rule had no package hole.
        baodongStr = tvBaoDong.getText().toString();

        // Blast-hole codes 1 to 4 map to the four texts. Any other code leaves the label and
        // blastholeStr as they were.
        if (data.getOther().getBlasting_hole() == 1) {
            tvBlasthole.setText("不扣分");
            blastholeStr = "不扣分";
        } else if (data.getOther().getBlasting_hole() == 2) {
            tvBlasthole.setText("输方爆1次扣1分");
            blastholeStr = "输方爆1次扣1分";
        } else if (data.getOther().getBlasting_hole() == 3) {
            tvBlasthole.setText("输方爆1次扣2分");
            blastholeStr = "输方爆1次扣2分";
        } else if (data.getOther().getBlasting_hole() == 4) {
            tvBlasthole.setText("输方爆1次扣3分");
            blastholeStr = "输方爆1次扣3分";
        }

        // Codes 1 to 7 follow aditstandardArray. Any other code leaves the label unchanged.
        if (data.getOther().getNorm_adit() == 1) {
            tvAditstandard.setText("得分打平");
        } else if (data.getOther().getNorm_adit() == 2) {
            tvAditstandard.setText("杆数单项都一样");
        } else if (data.getOther().getNorm_adit() == 3) {
            tvAditstandard.setText("得分差小于等于1分");
        } else if (data.getOther().getNorm_adit() == 4) {
            tvAditstandard.setText("得分差小于等于2分");
        } else if (data.getOther().getNorm_adit() == 5) {
            tvAditstandard.setText("得分差小于等于3分");
        } else if (data.getOther().getNorm_adit() == 6) {
            tvAditstandard.setText("得分差小于等于4分");
        } else if (data.getOther().getNorm_adit() == 7) {
            tvAditstandard.setText("得分差小于等于5分");
        }

        // Stored as text so it can be compared with the codes "1" to "9"; each code selects the
        // rewardArray entry at code minus one.
        award = data.getAward() + "";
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

        adit = data.getAdit() + "";
        rlHoleclosing.setVisibility(View.VISIBLE);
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

        // Code 2 is "不平洞"; every other value shows "平洞".
        is_out_adit = data.getOther().getIs_out_adit();
        if (is_out_adit == 2) {
            tvExitAdit.setText("不平洞");
        } else {
            tvExitAdit.setText("平洞");
        }

        if (data.getOther().getSurplus_adit().equals("2")) {
            tvRemainingadit.setText("都可以收");
        } else {
            tvRemainingadit.setText("留给原组合收");
        }

        // The hole-closing code also sets holeclosingContent, which a later adit popup choice
        // reads.
        put_adit = data.getPut_adit() + "";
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

        // Final visibility pass that overrides the rows set above. Adit "1" hides both rows;
        // otherwise the closing row shows, and the remaining row shows unless put_adit is "1".
        if (adit.equals("1")) {//平洞过，不显示洞收设置和剩余洞收设置
            rlHoleclosingTitle.setVisibility(View.GONE);
            rlRemainingaditTitle.setVisibility(View.GONE);
        } else {
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
            if (put_adit.equals("1")) {//赢则全收，不显示剩余洞收设置
                rlRemainingaditTitle.setVisibility(View.GONE);
            } else {
                rlRemainingaditTitle.setVisibility(View.VISIBLE);
            }
        }

        // Pump code "1" means none, "2" means chosen holes, and anything else means drawing up to
        // a score.
        pump = data.getOther().getPump();
        pump_score = data.getOther().getPump_score() + "";
        if (pump.equals("1")) {
            tvPump.setText("不抽水/不捐锅");
        } else if (pump.equals("2")) {
            tvPump.setText("指定球洞(赢家全抽)");
            // Marks each saved pump-hole id in appointInvalidLoleList and lists its name. Two
            // holes named 3 and 12 show as "3/12洞".
            if (data.getOther().getPump_fairway() != null) {
                List<String> seleList = new ArrayList<>();
                seleList.clear();
                List<String> pump_fairway = data.getOther().getPump_fairway();
                for (int i = 0; i < pump_fairway.size(); i++) {
                    for (int j = 0; j < appointInvalidLoleList.size(); j++) {
                        if (Integer.valueOf(pump_fairway.get(i)) == appointInvalidLoleList.get(j).getFairway_id()) {
                            appointInvalidLoleList.get(j).setIsSelect(1);
                            seleList.add(appointInvalidLoleList.get(j).getFairway_name());
                        }
                    }
                }
                //处理多选文字
                str = null;
                for (int i = 0; i < seleList.size(); i++) {
                    if (i == 0) {
                        str = seleList.get(i);
                    } else {
                        str += ("/" + seleList.get(i));
                    }
                }
                if (str == null) {
                    tvPump.setText("指定球洞(赢家全抽)");
                } else {
                    tvPump.setText(str + "洞");
                }
            }
        } else {
            // Example: score "06" with pump_score "2" is normalised to "6" and labelled
            // "抽6分/赢家抽一分". drawbranch gets the wording that the draw dialog writes, which uses
            // "1分".
            String title1 = "";
            //pump_score：1赢全抽，2赢家抽一分，3输家抽一分
            if (pump_score.equals("1")) {
                title1 = "赢全抽";
                drawbranch = "赢全抽";
            } else if (pump_score.equals("2")) {
                title1 = "赢家抽一分";
                drawbranch = "赢家抽1分";
            } else {
                title1 = "输家抽一分";
                drawbranch = "输家抽1分";
            }

            score = data.getOther().getScore();
            if (TextUtils.isEmpty(score) || TextUtils.isEmpty(title1)) {
                tvPump.setText("抽够指定分数");
            } else {
                score = Integer.valueOf(score) + "";
                if (!TextUtils.isEmpty(score) && !TextUtils.isEmpty(title1)) {
                    tvPump.setText("抽" + Integer.valueOf(score) + "分/" + title1);
                } else if (!TextUtils.isEmpty(score) && TextUtils.isEmpty(title1)) {
                    tvPump.setText("抽" + Integer.valueOf(score) + "分");
                } else {
                    tvPump.setText(title1);
                }
            }
        }

        // Handicap values and ids are loaded only when handicap is on (not 2); otherwise the label
        // reads "不让杆".
        is_let_rod = data.getOther().getIs_let_rod();
        if (is_let_rod != 2) {
            three = data.getOther().getThree();
            four = data.getOther().getFour();
            five = data.getOther().getFive();
            int i = is_let_rod;
            //让杆人
            let_hole.clear();
            // let_rod_person ids become let_hole beans, and let_hole fairway ids become let_rod
            // beans: the crosswise storage the save reverses.
            for (int j = 0; j < data.getOther().getLet_rod_person().size(); j++) {
                LetHoleBean letHoleBean = new LetHoleBean();
                letHoleBean.setId(Integer.valueOf(data.getOther().getLet_rod_person().get(j)));
                let_hole.add(letHoleBean);
            }
            //让杆洞
            let_rod.clear();
            for (int j = 0; j < data.getOther().getLet_hole().size(); j++) {
                LetRodPersonBean letRodPersonBean = new LetRodPersonBean();
                letRodPersonBean.setFairway_id(Integer.valueOf(data.getOther().getLet_hole().get(j)));
                let_rod.add(letRodPersonBean);
            }
            // Names come from matchPlayBeansList, so the player list has to be loaded first. If no
            // id matches, the label keeps its previous text.
            List<String> seleList = new ArrayList<>();
            for (int i1 = 0; i1 < let_hole.size(); i1++) {
                for (int j = 0; j < matchPlayBeansList.size(); j++) {
                    if (let_hole.get(i1).getId() == matchPlayBeansList.get(j).getId()) {
                        seleList.add(matchPlayBeansList.get(j).getName());
                    }
                }
            }
            String str1 = null;
            for (int i1 = 0; i1 < seleList.size(); i1++) {
                if (i1 == 0) {
                    str1 = seleList.get(i1);
                } else {
                    str1 += "/" + seleList.get(i1);
                }
            }
            if (!TextUtils.isEmpty(str1)) {
                tvLetrod.setText(str1 + "");
            }
        } else {
            tvLetrod.setText("不让杆");
        }
    }


    /**
     * Single click router for all listed ids; most rows open a drop-down whose type number (3 to
     * 15) selects both the item array and the anchor row.
     */
    @OnClick({R.id.ball_game_back, R.id.tv_sava, R.id.rule, R.id.best_results, R.id.worst_score, R.id.total_number, R.id.deduct_points_8421, R.id.buckle_one_plus_four_8421,
            R.id.buckle_one_plus_two_8421, R.id.rod_hole_8421, R.id.rl_classification, R.id.rl_expertsdontmeet, R.id.rl_scoring, R.id.rl_birdeagleaward, R.id.rl_reward,
            R.id.rl_baodong, R.id.rl_blasthole, R.id.rl_aditstandard, R.id.rl_adit, R.id.rl_exitadit, R.id.rl_holeclosing, R.id.rl_remainingadit, R.id.rl_pump, R.id.rl_invalidhole_setting,
            R.id.rl_letrod_title, R.id.rl_number_participate, R.id.random_sorting})
    public void onViewClicked(View view) {
        int width;
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this, pkid);//规则
                break;
            // Sets draw mode and fetches the list again; the answer then runs the animated shuffle
            // instead of replacing the grid.
            case R.id.random_sorting:
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting );

                break;
            case R.id.rl_number_participate:
                ToastUtils.showLong("拉斯只能选择4人");
                break;
            case R.id.rl_classification:
                // The popup takes the row's current width, so it lines up under the row it drops
                // from.
                width = rlClassification.getWidth();//弹窗显示的宽度
                showPop(ivClassification, 0, width, 3);
                break;
            case R.id.rl_expertsdontmeet:
                width = rlExpertsdontmeet.getWidth();//弹窗显示的宽度
                showPop(ivExpertsdontmeet, 0, width, 4);
                break;
            case R.id.rl_scoring:
                width = rlScoring.getWidth();//弹窗显示的宽度
                showPop(ivScoring, 0, width, 5);
                break;
            case R.id.rl_birdeagleaward:
                width = rlBirdeagleaward.getWidth();//弹窗显示的宽度
                showPop(ivBirdeagleaward, 0, width, 6);
                break;
            case R.id.rl_reward:
                width = rlReward.getWidth();//弹窗显示的宽度
                showPop(ivReward, 0, width, 7);
                break;
            case R.id.rl_baodong:
                width = rlBaoDong.getWidth();//弹窗显示的宽度
                showPop(ivBaoDong, 0, width, 8);
                break;
            case R.id.rl_blasthole:
                width = rlBlasthole.getWidth();//弹窗显示的宽度
                showPop(ivBlasthole, 0, width, 9);
                break;
            case R.id.rl_aditstandard:
                width = rlAditstandard.getWidth();//弹窗显示的宽度
                showPop(ivAditstandard, 0, width, 10);
                break;

            case R.id.rl_adit:
                width = rlAdit.getWidth();//弹窗显示的宽度
                showPop(ivAdit, 0, width, 11);
                break;
            case R.id.rl_exitadit:
                width = rlExitAdit.getWidth();//弹窗显示的宽度
                showPop(ivExitAdit, 0, width, 12);
                break;
            case R.id.rl_holeclosing:
                width = rlHoleclosing.getWidth();//弹窗显示的宽度
                showPop(ivHoleclosing, 0, width, 13);
                break;
            case R.id.rl_remainingadit:
                width = rlRemainingadit.getWidth();//弹窗显示的宽度
                showPop(ivRemainingadit, 0, width, 14);
                break;
            case R.id.rl_pump:
                width = rlPump.getWidth();//弹窗显示的宽度
                showPop(ivPump, 0, width, 15);
                break;
            case R.id.rl_invalidhole_setting:
                // Height passed in dp; showHoleDialog converts it with UiUtils.dip2px.
                showHoleDialog(276);
                break;
            case R.id.rl_letrod_title:
                Log.e("list==rod=00", new Gson().toJson(matchPlayBeansList));
                // The handicap screen opens only while both strings hold their defaults. They
                // are set from the loaded rule and through the popup choices for types 8 and 9.
                if (baodongStr.equals("不包洞") && blastholeStr.equals("不扣分")) {
                    // Hands the current handicap state and the player list to LetRodActivity; the
                    // result comes back under request code 1 in onActivityResult.
                    Intent letrodIntent = new Intent(UpdateRussActivity.this, LetRodActivity.class);
                    letrodIntent.putExtra("is_let_rod", is_let_rod);
                    letrodIntent.putExtra("clientId", clientId);
                    letrodIntent.putExtra("selectLetRod", selectLetRod);
                    letrodIntent.putExtra("three", three);
                    letrodIntent.putExtra("four", four);
                    letrodIntent.putExtra("five", five);
                    letrodIntent.putExtra("group_num", group_num);
                    letrodIntent.putExtra("let_hole_person", (Serializable) let_hole);//让杆人
                    letrodIntent.putExtra("listdetail", (Serializable) selectSubmitUserNumber);
                    Log.e("list====2", new Gson().toJson(selectSubmitUserNumber));//参与人员
                    letrodIntent.putExtra("seleList", (Serializable) posList);
                    letrodIntent.putExtra("let_rod", (Serializable) let_rod);//让杆洞
                    startActivityForResult(letrodIntent, 1);
                } else {
                    ToastUtils.showShort("只有不包洞和不扣分的情况下可以设置");
                }
                break;
            // Each of the three "1/2/3分" boxes toggles on its own; the save combines them.
            case R.id.best_results://最佳成绩
                if (best_resultsType == 0) {
                    best_resultsType = 1;
                    ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    best_resultsType = 0;
                    ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.worst_score://最差成绩
                if (worst_scoreType == 0) {
                    worst_scoreType = 1;
                    ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    worst_scoreType = 0;
                    ivWorstScore.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.total_number://总杆数
                if (total_numberType == 0) {
                    total_numberType = 1;
                    ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                } else {
                    total_numberType = 0;
                    ivTotalNumber.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            // Turning deduct on clears both buckle options and enables rod hole. Turning it off
            // also clears rod hole and disables it again.
            case R.id.deduct_points_8421://扣分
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
            // Buckle one plus four is exclusive: it clears deduct and rod hole and sets code 2.
            // Unticking it returns deduct_pointsType to 0.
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
            // Buckle one plus two sets code 3 and clears the other buckle and rod hole; unticking
            // it returns code 0.
            case R.id.buckle_one_plus_two_8421:
                if (buckle_one_plus_two_8421Type == 0) {
                    deduct_pointsType = 3;
                    buckle_one_plus_two_8421Type = 1;
                    buckle_one_plus_four_8421Type = 0;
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
            // Rod hole can be tapped only while enabled, which the deduct option controls. When
            // on, the save sends score_type_filed [2].
            case R.id.rod_hole_8421:
                if (rod_hole_8421Type == 0) {
                    rod_hole_8421Type = 1;
                    rod_holeType = 1;
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                } else {
                    rod_holeType = 0;
                    rod_hole_8421Type = 0;
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));

                }
                break;
            // Save: reads every control, turns the texts back into codes, validates the
            // classification and scoring, and sends one update request.
            case R.id.tvsava://保存
                // Continues only when UI.isFastClick returns true.
                if (!UI.isFastClick()) {
                    return;
                }
                // Local basic unit that shadows the field; if reading the stepper throws, 1 is
                // sent.
                int basic_unit = 1;
                try {
                    basic_unit = addSubButton.getCurrentNumber();
                } catch (Exception e) {

                }
                // Player sort in the current grid order, every player with status 1.
                userInfoSortList.clear();
                for (MatchPlayBean bean : matchPlayBeansList) {
                    UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                    userInfoSortBean.setPerson_id(bean.getId() + "");
                    userInfoSortBean.setStatus(1);
                    userInfoSortBean.setAvatar_url(bean.getHeadportrait() + "");
                    userInfoSortBean.setName(bean.getName() + "");
                    userInfoSortList.add(userInfoSortBean);
                }

                postFairwayBeanList.clear();
                // Sends every fairway: for example, 18 fairways with 2 marked invalid give 16 with
                // status 1 and 2 with status 0.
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
                //拉斯
                String classification = tvClassification.getText().toString().trim();
                String expertsdontmeet = tvExpertsdontmeet.getText().toString().trim();
                List<String> high = new ArrayList<>();
                ArrayList<ArrayList<String>> fix_personList = new ArrayList<>();
                String portfolio_classify = null;
                // Fixed 拉斯 (code "1"): each side adds the ids of its non-blank slots, e.g.
                // [["3","4"],["5","6"]]. With no names on either side it shows a toast and stops.
                if (TextUtils.isEmpty(contentStr)) {
                    //固定拉斯
                    portfolio_classify = "1";
                    ArrayList<String> fixLeft = new ArrayList<>();
                    for (int i = 0; i < leftSelectUserName.size(); i++) {
                        if (!TextUtils.isEmpty(leftSelectUserName.get(i).getName())) {
                            fixLeft.add(leftSelectUserName.get(i).getId() + "");
                        }
                    }
                    if (fixLeft.size() > 0) {
                        fix_personList.add(fixLeft);
                    }
                    ArrayList<String> fixRight = new ArrayList<>();
                    for (int i = 0; i < rightSelectUserName.size(); i++) {
                        if (!TextUtils.isEmpty(rightSelectUserName.get(i).getName())) {
                            fixRight.add(rightSelectUserName.get(i).getId() + "");
                        }
                    }
                    if (fixRight.size() > 0) {
                        fix_personList.add(fixRight);
                    }
                    if (fix_personList.size() <= 0) {
                        ToastUtils.showShort("请选择固定拉斯人员");
                        return;
                    }
                } else {
                    // Experts mode (code "3") uses the picker's selection when the picker exists,
                    // and otherwise the experts from the saved rule. An empty selection stops the
                    // save.
                    if (classification.equals("动态拉斯") && contentStr.equals("选择高手")) {
                        //动态拉斯选择高手
                        portfolio_classify = "3";
                        List<MatchPlayBean> matchPlayBeans = gouShouDialogFragment != null && gouShouDialogFragment.getSelectedUser() != null ? gouShouDialogFragment.getSelectedUser() : mLastSelectedUserName;
                        if (matchPlayBeans.size() <= 0) {
                            ToastUtils.showShort("请选择高手");
                            return;
                        }
                        for (int i = 0; i < matchPlayBeans.size(); i++) {
                            high.add(matchPlayBeans.get(i).getId() + "");
                        }
                    } else {
                        // Code "2" is set only when the label is dynamic and contentStr is "不限制";
                        // otherwise portfolio_classify stays null.
                        if (classification.equals("动态拉斯") && contentStr.equals("不限制")) {
                            portfolio_classify = "2";
                        }
                    }
                }

                //计分规则
                List<Integer> score_type_filed = new ArrayList<>();
                score_type_filed.clear();
                String scoring = tvScoring.getText().toString().trim();
                if (TextUtils.equals("请选择", scoring)) {
                    ToastUtils.showShort("请选择计分规则");
                    return;
                }
                int score_type = 1;
                String bird_eagle_award = "1";//PK赢了奖励 2单项 3合并
                // Maps the checkboxes: all three give [1,2,3], best with worst gives [2,1], best
                // with total [1,3], worst with total [2,3], and a single box gives its own code.
                // All boxes off was already rejected above.
                if (scoring.equals("1/2/3分")) {
                    score_type = 1;
                    if (best_resultsType == 0 && worst_scoreType == 0 && total_numberType == 0) {
                        ToastUtils.showLong("请设置计分方式");
                        return;
                    }
                    if (best_resultsType == 1 && worst_scoreType == 1 && total_numberType == 1) {
                        score_type_filed.add(1);
                        score_type_filed.add(2);
                        score_type_filed.add(3);
                    } else {
                        if ((best_resultsType == 1 && worst_scoreType == 1)) {
                            score_type_filed.add(2);
                            score_type_filed.add(1);
                        } else if ((best_resultsType == 1 && total_numberType == 1)) {
                            score_type_filed.add(1);
                            score_type_filed.add(3);
                        } else if ((worst_scoreType == 1 && total_numberType == 1)) {
                            score_type_filed.add(2);
                            score_type_filed.add(3);
                        } else {
                            if (best_resultsType == 1) {
                                score_type_filed.add(1);
                            } else if (worst_scoreType == 1) {
                                score_type_filed.add(2);
                            } else if (total_numberType == 1) {
                                score_type_filed.add(3);
                            } else {
                                score_type_filed.add(0);
                            }
                        }
                    }
                    // Single-item award is sent as "2" and combined as "3"; the reward mapping
                    // below keeps this value for "1/2/3分".
                    if (tvBirdeagleaward.getText().toString().trim().equals("单项PK赢了奖励")) {
                        bird_eagle_award = "2";
                    } else {
                        bird_eagle_award = "3";
                    }
                } else if (scoring.equals("8421")) {
                    score_type = 2;
                    strRewardid = "1";//8421不关心奖励，默认没有
                    // 8421: rod hole on gives [2]. Otherwise deduct_pointsType 1, 2 and 3 give
                    // [1], [3] and [4], and 0 gives [0]. The reward is always "1".
                    if (rod_hole_8421Type == 1 && rod_holeType == 1) {
                        score_type_filed.add(2);
                    } else {
                        if (deduct_pointsType == 1) {
                            score_type_filed.add(1);
                        } else if (deduct_pointsType == 2) {
                            score_type_filed.add(3);
                        } else if (deduct_pointsType == 3) {
                            score_type_filed.add(4);
                        } else {
                            score_type_filed.add(0);
                        }
                    }
                } else if (scoring.equals("杆数相乘")) {
                    score_type_filed.add(1);
                    score_type = 4;
                } else {
                    score_type_filed.add(1);
                    score_type = 3;
                }
                //8421不设置奖励，其余计分规则设置奖励
                if (!scoring.equals("8421")) {
                    String award = tvReward.getText().toString().trim();
                    strRewardid = "6";
                    if (award.equals("没有")) {
                        strRewardid = "1";
                        bird_eagle_award = (scoring.equals("1/2/3分")) ? bird_eagle_award : "1";
                    } else {
                        if (award.equals("鸟+2鹰+5双鹰+10")) {
                            strRewardid = "2";
                            bird_eagle_award = (scoring.equals("1/2/3分")) ? bird_eagle_award : "3";
                        } else if (award.equals("鸟+2鹰+10双鹰+20")) {
                            strRewardid = "3";
                            bird_eagle_award = (scoring.equals("1/2/3分")) ? bird_eagle_award : "3";
                        } else if (award.equals("鸟+2鹰+4双鹰+8")) {
                            strRewardid = "4";
                            bird_eagle_award = (scoring.equals("1/2/3分")) ? bird_eagle_award : "3";
                        } else if (award.equals("鸟+2鹰+16双鹰+32")) {
                            strRewardid = "5";
                            bird_eagle_award = (scoring.equals("1/2/3分")) ? bird_eagle_award : "3";
                        } else if (award.equals("鸟*2鹰*5双鹰*10")) {
                            strRewardid = "6";
                            bird_eagle_award = (scoring.equals("1/2/3分")) ? bird_eagle_award : "3";
                        } else if (award.equals("鸟*2鹰*10双鹰*20")) {
                            strRewardid = "7";
                            bird_eagle_award = (scoring.equals("1/2/3分")) ? bird_eagle_award : "3";
                        } else if (award.equals("鸟*2鹰*4双鹰*8")) {
                            strRewardid = "8";
                            bird_eagle_award = (scoring.equals("1/2/3分")) ? bird_eagle_award : "3";
                        } else if (award.equals("鸟*2鹰*16双鹰*32")) {
                            strRewardid = "9";
                            bird_eagle_award = (scoring.equals("1/2/3分")) ? bird_eagle_award : "3";
                        }
                    }
                }

                //包洞设置
                String packageHole = tvBaoDong.getText().toString().trim();
                String blastingHole = tvBlasthole.getText().toString().trim();
                String package_hole = null;
                String blasting_hole = "1";
                // The blast-hole text counts only with "不包洞", giving codes 1 to 4; the other
                // package-hole choices keep blasting_hole "1".
                if (packageHole.equals("不包洞")) {
                    if (blastingHole.equals("不扣分")) {
                        package_hole = "1";
                        blasting_hole = "1";
                    } else if (blastingHole.equals("输方爆1次扣1分")) {
                        package_hole = "1";
                        blasting_hole = "2";
                    } else if (blastingHole.equals("输方爆1次扣2分")) {
                        package_hole = "1";
                        blasting_hole = "3";
                    } else if (blastingHole.equals("输方爆1次扣3分")) {
                        package_hole = "1";
                        blasting_hole = "4";
                    } else {
                        package_hole = "1";
                        blasting_hole = "1";
                    }
                } else if (packageHole.equals("双帕及以上包洞")) {
                    package_hole = "2";
                    //默认1不扣分
                } else {
                    package_hole = "3";
                    //默认1不扣分
                }

                // Standard text becomes codes 1 to 7, falling back to "1" for an unmatched text.
                String norm_adit = "1";//平洞标准
                String aditstandard = tvAditstandard.getText().toString().trim();
                if (aditstandard.equals("得分打平")) {
                    norm_adit = "1";
                } else if (aditstandard.equals("杆数单项都一样")) {
                    norm_adit = "2";
                } else if (aditstandard.equals("得分差小于等于1分")) {
                    norm_adit = "3";
                } else if (aditstandard.equals("得分差小于等于2分")) {
                    norm_adit = "4";
                } else if (aditstandard.equals("得分差小于等于3分")) {
                    norm_adit = "5";
                } else if (aditstandard.equals("得分差小于等于4分")) {
                    norm_adit = "6";
                } else if (aditstandard.equals("得分差小于等于5分")) {
                    norm_adit = "7";
                }

                // Adit text becomes codes 1 to 5, with "1" as the fallback.
                String adit = tvAdit.getText().toString().trim();//平洞
                String adit_ = "1";
                if (adit.equals("平洞过")) {
                    adit_ = "1";
                } else if (adit.equals("下洞加1分")) {
                    adit_ = "2";
                } else if (adit.equals("下洞加2分")) {
                    adit_ = "3";
                } else if (adit.equals("下洞加3分")) {
                    adit_ = "4";
                } else if (adit.equals("下洞加倍")) {
                    adit_ = "5";
                }

                String is_out_adit = "2"; //出洞平洞：1：平洞，2不平洞
                String exitadit = tvExitAdit.getText().toString().trim();
                if (exitadit.equals("不平洞")) {
                    is_out_adit = "2";
                } else {
                    is_out_adit = "1";
                }

                // 剩余洞收：1：留给原组合收，2：都可以收
                // 洞收：1:赢则全收，2：帕收1/鸟收2/鹰全收， 3：帕收1/鸟收2/鹰收4，4：赢收1/鸟收2/鹰全收
                String holeclosing = tvHoleclosing.getText().toString().trim();
                String surplus_adit_ = tvRemainingadit.getText().toString().trim();
                String put_adit_ = "1";//赢则全收
                String surplus_adit = "2";
                // Example: "帕收1/鸟收2/鹰收4" with "都可以收" gives put 3 and surplus 2. "赢则全收" always
                // sends surplus 2, and an unmatched closing text is sent as put 4.
                if (holeclosing.equals("赢则全收")) {
                    put_adit_ = "1";
                    surplus_adit = "2";
                } else if (holeclosing.equals("帕收1/鸟收2/鹰全收")) {
                    if (surplus_adit_.equals("留给原组合收")) {
                        put_adit_ = "2";
                        surplus_adit = "1";
                    } else {
                        put_adit_ = "2";
                        surplus_adit = "2";
                    }
                } else if (holeclosing.equals("帕收1/鸟收2/鹰收4")) {
                    put_adit_ = "3";
                    if (surplus_adit_.equals("留给原组合收")) {
                        surplus_adit = "1";
                    } else {
                        surplus_adit = "2";
                    }
                } else {
                    if (surplus_adit_.equals("留给原组合收")) {
                        put_adit_ = "4";
                        surplus_adit = "1";
                    } else {
                        put_adit_ = "4";
                        surplus_adit = "2";
                    }
                }

                // Pump holes are sent only for pump "2", taken from the flags in
                // appointInvalidLoleList.
                List<String> pump_fairway = new ArrayList<>();//指定球洞
                if (pump.equals("2")) {
                    for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                        if (appointInvalidLoleList.get(i).getIsSelect() == 1) {
                            pump_fairway.add(appointInvalidLoleList.get(i).getFairway_id() + "");
                        }
                    }
                }

                List<String> let_hole_person = new ArrayList<>();//让杆人
                if (let_hole.size() > 0) {
                    for (int i = 0; i < let_hole.size(); i++) {
                        let_hole_person.add(let_hole.get(i).getId() + "");
                    }
                }

                // Local list that shadows the field. With no handicap (2) it carries every fairway
                // id; otherwise it carries the fairway ids held in let_rod.
                List<String> let_hole = new ArrayList<>();
                if (is_let_rod == 2) {
                    for (int i = 0; i < invalidLoleList.size(); i++) {
                        let_hole.add(invalidLoleList.get(i).getFairway_id() + "");
                    }
                } else {
                    for (int i = 0; i < let_rod.size(); i++) {
                        let_hole.add(let_rod.get(i).getFairway_id() + "");
                    }
                }

                // The request takes a list of rule beans; this screen always sends exactly one.
                List<AddRussBean> ruleList = new ArrayList<>();
                AddRussBean addRussBean = new AddRussBean();
                addRussBean.setPortfolio_classify(portfolio_classify);
                addRussBean.setHigh(high);//高手
                addRussBean.setScore_type(score_type);//计分类型
                addRussBean.setScore_type_filed(score_type_filed);//计分规则
                addRussBean.setBird_eagle_award(bird_eagle_award);//鸟鹰奖励设置
                addRussBean.setPackage_hole(package_hole);//包洞
                addRussBean.setBlasting_hole(blasting_hole);//爆洞扣分
                addRussBean.setNorm_adit(norm_adit);//平洞标准
                addRussBean.setIs_out_adit(is_out_adit);//出洞平洞：1：平洞，2不平洞
                addRussBean.setSurplus_adit(surplus_adit);//剩余洞收：1：留给原组合收，2：都可以收
                addRussBean.setPump(pump);//抽水
                addRussBean.setFix_person(fix_personList);//固定拉斯人员
                addRussBean.setPump_score(pump_score);//抽水方式
                addRussBean.setScore(score);//指定抽水分数
                addRussBean.setPump_fairway(pump_fairway);//指定抽水洞
                addRussBean.setIs_let_rod(is_let_rod);//让杆状态
                addRussBean.setThree(three);//分值
                addRussBean.setFour(four);//分值
                addRussBean.setFive(five);//分值
                addRussBean.setLet_rod_person(let_hole_person);//让杆人
                addRussBean.setLet_hole(let_hole);//让杆洞
                ruleList.add(addRussBean);

                Log.e("list====0", new Gson().toJson(userInfoSortList));

                //调接口
                mPresenter.updatePkRuleSetRuss(group_num + "", id + "", pkid + "", userInfoSortList, userInfoSortList.size() + "", basic_unit + "", strRewardid + "", adit_, put_adit_, ruleList, postFairwayBeanList,Integer.parseInt(isDrawLots), clientId);
                break;

        }
    }



    /**
     * Builds a drop-down from the array for the given type, dims the window to 0.5 and anchors the
     * list under that type's row. The first two parameters are not read.
     */
    private void showPop(ImageView imageView, int showl, int width, int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(UpdateRussActivity.this));
        numberList.clear();
        // A fresh adapter each time, over the shared numberList, which is cleared and refilled
        // just below.
        numberAdapter = new NumberAdapter(type);
        if (type == 3) {
            for (int i = 0; i < classificationArray.length; i++) {
                numberList.add(classificationArray[i]);
            }
        } else if (type == 4) {
            for (int i = 0; i < expertsdontmeetArray.length; i++) {
                numberList.add(expertsdontmeetArray[i]);
            }
        } else if (type == 5) {
            for (int i = 0; i < scoringArray.length; i++) {
                numberList.add(scoringArray[i]);
            }
        } else if (type == 6) {
            for (int i = 0; i < birdeagleawardArray.length; i++) {
                numberList.add(birdeagleawardArray[i]);
            }
        } else if (type == 7) {
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
        } else if (type == 8) {
            for (int i = 0; i < baoDongArray.length; i++) {
                numberList.add(baoDongArray[i]);
            }
        } else if (type == 9) {
            for (int i = 0; i < blastholeArray.length; i++) {
                numberList.add(blastholeArray[i]);
            }
        } else if (type == 10) {
            for (int i = 0; i < aditstandardArray.length; i++) {
                numberList.add(aditstandardArray[i]);
            }
        } else if (type == 11) {
            for (int i = 0; i < aditArray.length; i++) {
                numberList.add(aditArray[i]);
            }
        } else if (type == 12) {
            for (int i = 0; i < exitaditArray.length; i++) {
                numberList.add(exitaditArray[i]);
            }
        } else if (type == 13) {
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        } else if (type == 14) {
            for (int i = 0; i < remainingaditArray.length; i++) {
                numberList.add(remainingaditArray[i]);
            }
        } else if (type == 15) {
            for (int i = 0; i < pumpArray.length; i++) {
                numberList.add(pumpArray[i]);
            }
        }
        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's number child count. Each branch stores the choice,
                // updates the dependent rows, and then the popup closes.
                if (view.getId() == R.id.number) {
                    String s = (String) adapter.getData().get(position);
                    // Fixed resets the expert label to "不限制"; dynamic starts from "不限制" until
                    // experts are picked.
                    if (type == 3) {//拉斯分类
                        if (s.equals("固定拉斯")) {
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
                        tvClassification.setText(s);
                    } else if (type == 4) {//高手不见面
                        // "选择高手" opens the picker; the expert label is written by optionUser when
                        // the picker closes.
                        contentStr = s;
                        if (s.equals("不限制")) {
                            tvExpertsdontmeet.setText(s);
                        } else {
                            dialogType = 1;
                            showSelectUserDialog(dialogType);
                        }
                    } else if (type == 5) {//计分规则
                        tvScoring.setText(s);
                        // Switching to "1/2/3分" ticks best results and shows its rows. "8421"
                        // shows only its own options; the other choices keep just the reward row.
                        if (s.equals("1/2/3分")) {
                            ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                            best_resultsType = 1;
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                            rlBirdeagleawardTitle.setVisibility(View.VISIBLE);
                            rlLetrodTitle.setVisibility(View.VISIBLE);
                            rlRewardTitle.setVisibility(View.VISIBLE);
                        } else if (s.equals("8421")) {
                            llOneTwoThreeBranch.setVisibility(View.GONE);
                            ll8421.setVisibility(View.VISIBLE);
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
                    } else if (type == 6) {//鸟鹰奖励
                        tvBirdeagleaward.setText(s);
                    } else if (type == 7) {//奖励
                        tvReward.setText(s);
                    } else if (type == 8) {//包洞
                        // Keeps baodongStr in step with the label for the handicap gate, and shows
                        // the blast-hole row only for "不包洞".
                        baodongStr = s;
                        if (baodongStr.equals("不包洞")) {
                            rlBlastholeTitle.setVisibility(View.VISIBLE);
                        } else {
                            rlBlastholeTitle.setVisibility(View.GONE);
                        }
                        tvBaoDong.setText(s);
                    } else if (type == 9) {//爆洞扣分
                        blastholeStr = s;
                        tvBlasthole.setText(s);
                    } else if (type == 10) {//平洞标准
                        tvAditstandard.setText(s);
                    } else if (type == 11) {//平洞
                        tvAdit.setText(s);
                        // "平洞过" hides both closing rows. Otherwise the remaining row follows the
                        // last closing choice, and both rows show if there was none.
                        if (s.equals("平洞过")) {//不带洞收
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
                    } else if (type == 12) {//出洞
                        tvExitAdit.setText(s);
                    } else if (type == 13) {//洞收
                        holeclosingContent = s;
                        if (s.equals("赢则全收")) {
                            rlRemainingaditTitle.setVisibility(View.GONE);
                        } else {
                            rlRemainingaditTitle.setVisibility(View.VISIBLE);
                        }
                        tvHoleclosing.setText(s);
                    } else if (type == 14) {//剩余洞收
                        tvRemainingadit.setText(s);
                    } else if (type == 15) {//是否抽水
                        // "抽够指定分数" leaves the label for the points dialog to set on confirm;
                        // choosing holes opens the pump-hole dialog at 276 dp.
                        if (s.equals("抽够指定分数")) {
                            showDrawBranchDialog();
                            pump = "3";
                        } else if (s.equals("指定球洞(赢家全抽)")) {
                            showAppointHoleDialog(276);
                            tvPump.setText(s);
                            pump = "2";
                        } else {
                            tvPump.setText(s);
                            pump = "1";
                        }
                    }
                    mPopupWindow.dismiss();
                }
            }
        });

        // Focusable popup that outside touches dismiss; its width is the anchor row's width.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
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
        // Brings the window back to full opacity however the popup was closed.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window; 0.5 dims it behind a popup and 1 restores it.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Type 1 shows the expert picker fragment; type 0 shows the fixed-pair dialog over
     * fixPersonList.
     */
    private void showSelectUserDialog(int dialogType) {
        //选择高手
        if (dialogType == 1) {
            // The first open creates the picker with the loaded experts and links its dismissal to
            // optionUser. Later opens reuse it, so earlier picks remain.
            if (gouShouDialogFragment == null) {
                gouShouDialogFragment = SelectGaoShouDialogFragment.newInstance(matchPlayBeansList);
                gouShouDialogFragment.setSelectedUser(mLastSelectedUserName);
                gouShouDialogFragment.show(getSupportFragmentManager(), gouShouDialogFragment.getTag());
                gouShouDialogFragment.setMOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        optionUser();
                    }
                });
            } else {
                if (gouShouDialogFragment.isVisible()) {
                    gouShouDialogFragment.dismissAllowingStateLoss();
                }
                gouShouDialogFragment.show(getSupportFragmentManager(), gouShouDialogFragment.getTag());
            }
            return;
        } else if (dialogType == 0) {
            View view = LayoutInflater.from(UpdateRussActivity.this).inflate(R.layout.dialog_select_user_clear, null, false);
            AlertDialog alertDialog = new AlertDialog.Builder(UpdateRussActivity.this, R.style.mdialog).setView(view).create();
            TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvTitle.setText("选择固定组合");
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(UpdateRussActivity.this));
            selectUserAdapter = new SelectUserAdapter(UpdateRussActivity.this, fixPersonList);
            recyclerView.setAdapter(selectUserAdapter);
            selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    //全员列表记录选中状态，选满两人后按原顺序分为左右两组显示
                    if (fixPersonList.get(position).getIsSelect() == 0) {
                        if (leftSelectUserNamearray.size() >= 2) {
                            ToastUtils.showShort("最多只能选择两人!");
                            return;
                        }
                        fixPersonList.get(position).setIsSelect(1);
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setHeadportrait(fixPersonList.get(position).getHeadportrait());
                        matchPlayBean.setName(fixPersonList.get(position).getName());
                        matchPlayBean.setId(fixPersonList.get(position).getId());
                        leftSelectUserNamearray.add(matchPlayBean);
                    } else {
                        fixPersonList.get(position).setIsSelect(0);
                        for (int i = 0; i < leftSelectUserNamearray.size(); i++) {
                            if (fixPersonList.get(position).getName().equals(leftSelectUserNamearray.get(i).getName())) {
                                leftSelectUserNamearray.remove(i);
                            }
                        }
                    }
                    selectUserAdapter.notifyDataSetChanged();

                    List<MatchPlayBean> right = new ArrayList<>();
                    right.clear();
                    List<MatchPlayBean> left = new ArrayList<>();
                    left.clear();
                    // With two picks, fixPersonList is split in its own order: players A, B, C, D
                    // with B and D picked give left [B,D] and right [A,C].
                    if (leftSelectUserNamearray.size() == 2) {
                        //人员在原位置显示
                        for (int i = 0; i < fixPersonList.size(); i++) {
                            if (fixPersonList.get(i).getIsSelect() != 1) {
                                MatchPlayBean matchPlayBean = new MatchPlayBean();
                                matchPlayBean.setHeadportrait(fixPersonList.get(i).getHeadportrait());
                                matchPlayBean.setName(fixPersonList.get(i).getName());
                                matchPlayBean.setId(fixPersonList.get(i).getId());
                                right.add(matchPlayBean);
                            } else {
                                MatchPlayBean matchPlayBean = new MatchPlayBean();
                                matchPlayBean.setHeadportrait(fixPersonList.get(i).getHeadportrait());
                                matchPlayBean.setName(fixPersonList.get(i).getName());
                                matchPlayBean.setId(fixPersonList.get(i).getId());
                                left.add(matchPlayBean);
                            }
                        }

                        // Slots are updated by copying fields into the existing beans. Each side
                        // changes only when it has exactly two players, which holds for four
                        // players.
                        if (right.size() == 2) {
                            rightSelectUserName.get(0).setHeadportrait(right.get(0).getHeadportrait());
                            rightSelectUserName.get(0).setName(right.get(0).getName());
                            rightSelectUserName.get(0).setId(right.get(0).getId());
                            rightSelectUserName.get(1).setHeadportrait(right.get(1).getHeadportrait());
                            rightSelectUserName.get(1).setName(right.get(1).getName());
                            rightSelectUserName.get(1).setId(right.get(1).getId());
                        }
                        if (left.size() == 2) {
                            leftSelectUserName.get(0).setHeadportrait(left.get(0).getHeadportrait());
                            leftSelectUserName.get(0).setName(left.get(0).getName());
                            leftSelectUserName.get(0).setId(left.get(0).getId());
                            leftSelectUserName.get(1).setHeadportrait(left.get(1).getHeadportrait());
                            leftSelectUserName.get(1).setName(left.get(1).getName());
                            leftSelectUserName.get(1).setId(left.get(1).getId());
                        }
                        leftFixedCombinationAadpter.notifyDataSetChanged();
                        rightFixedCombinationAadpter.notifyDataSetChanged();
                        // Closes the dialog only after the second pick.
                        alertDialog.dismiss();
                    }
                }
            });
            // The back key cannot close the dialog; see keylistener.
            alertDialog.setOnKeyListener(keylistener);
            alertDialog.show();
            // Three quarters of the screen width, computed with integer division: 1080 / 4 * 3 =
            // 810 px.
            alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(UpdateRussActivity.this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        }


    }

    /**
     * Runs when the expert picker closes. Two or more picks show the first two names; fewer fall
     * back to "不限制", so the save then sends code "2".
     */
    private void optionUser() {
        if (dialogType == 1) {
            List<MatchPlayBean> temp = gouShouDialogFragment.getSelectedUser();
            // 如果选择的高手人数大于等于2，则显示前两位高手名称
            if (temp.size() >= 2) {
                tvExpertsdontmeet.setText(temp.get(0).getName() + "/" + temp.get(1).getName());
            } else {
                // 如果选择的高手人数小于2，则显示 "不限制"
                contentStr = "不限制";
                tvExpertsdontmeet.setText("不限制");
            }
            Log.d("jdoe", "optionUser 选择高手");
        }
    }

    /**
     * Consumes the first back press (repeat count 0) on the dialogs it is attached to; other keys
     * pass through.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            //屏蔽返回键
            if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * Points dialog for pump "3": enter an even target and choose who draws. The label is written
     * only when the input is confirmed.
     */
    private void showDrawBranchDialog() {
        View view = LayoutInflater.from(UpdateRussActivity.this).inflate(R.layout.dialog_drawbranch_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(UpdateRussActivity.this, R.style.mdialog).setView(view).create();
        EditText edittext = (EditText) view.findViewById(R.id.edittext);
        TextView submit_russ = (TextView) view.findViewById(R.id.submit_russ);
        // Prefills the last target and puts the cursor at its end.
        edittext.setText(score);
        if (!TextUtils.isEmpty(score)) {
            edittext.setSelection(score.length());
        }
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                score = s.toString();
            }
        });

        RelativeLayout rl_winall = (RelativeLayout) view.findViewById(R.id.winall);
        ImageView iv_winall = (ImageView) view.findViewById(R.id.iv_winall);
        RelativeLayout rl_winnerdraws_1_point = (RelativeLayout) view.findViewById(R.id.winnerdraws_1_point);
        ImageView iv_winnerdraws_1_point = (ImageView) view.findViewById(R.id.iv_winnerdraws_1_point);
        RelativeLayout rl_winnerdraws_2_point = (RelativeLayout) view.findViewById(R.id.winnerdraws_2_point);
        ImageView iv_winnerdraws_2_point = (ImageView) view.findViewById(R.id.iv_winnerdraws_2_point);

        rl_winall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = "赢全抽";
                pump_score = "1";
            }
        });

        rl_winnerdraws_1_point.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = "赢家抽1分";
                pump_score = "2";
            }
        });

        rl_winnerdraws_2_point.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = "输家抽1分";
                pump_score = "3";
            }
        });

        // Ticks the current pump_score option; any value other than "2" or "3" falls back to "1"
        // (winner draws all).
        if (pump_score.equals("1")) {
            iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
            iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
            iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
            drawbranch = "赢全抽";
            pump_score = "1";
        } else {
            if (pump_score.equals("2")) {
                iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = "赢家抽1分";
                pump_score = "2";
            } else {
                if (pump_score.equals("3")) {
                    iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    drawbranch = "输家抽1分";
                    pump_score = "3";
                } else {
                    iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    drawbranch = "赢全抽";
                    pump_score = "1";
                }
            }
        }
        // Rejects empty, zero or odd input. "6" with "赢家抽1分" becomes "抽6分/赢家抽1分"; pump-hole picks
        // are then cleared, since pump is now by points.
        submit_russ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stting_fraction = edittext.getText().toString().trim();
                if (TextUtils.isEmpty(stting_fraction)) {
                    ToastUtils.showShort("请输入分数,仅支持偶数配置");
                    return;
                }
                if (Integer.valueOf(stting_fraction) == 0) {
                    ToastUtils.showShort("分数不能为0");
                    return;
                }
                if (Integer.valueOf(stting_fraction) % 2 != 0) {
                    ToastUtils.showShort("输入的分数仅支持偶数配置");
                    return;
                }
                if (TextUtils.isEmpty(drawbranch)) {
                    tvPump.setText("抽" + Integer.valueOf(stting_fraction) + "分");
                } else {
                    tvPump.setText("抽" + Integer.valueOf(stting_fraction) + "分" + "/" + drawbranch);
                }

                alertDialog.dismiss();
                //设置指定洞为未选择
                selectappointInvalidLoleList.clear();
                for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                    appointInvalidLoleList.get(i).setIsSelect(0);
                }
            }
        });
        alertDialog.setOnKeyListener(keylistener);
        alertDialog.show();
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(UpdateRussActivity.this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Invalid-hole sheet, 9 columns, spacing set by the decoration map. Taps flip flags directly
     * in invalidLoleList, and confirming updates the label.
     */
    public void showHoleDialog(int height) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tvHoleTitle = (TextView) contentView.findViewById(R.id.tvTitle);
        TextView contentTxt = (TextView) contentView.findViewById(R.id.tv_content);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(UpdateRussActivity.this, 9));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 24);
        map.put("left_decoration", 6);
        map.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        tvHoleTitle.setText("无效洞");
        contentTxt.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(UpdateRussActivity.this, invalidLoleList);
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
        TextView submitBtn = (TextView) contentView.findViewById(R.id.submit);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectinvalidholeList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        FairwayBean fairwayBean = new FairwayBean();
                        fairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                        fairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                        fairwayBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                        selectinvalidholeList.add(fairwayBean);
                    }
                }

                //处理多选文字
                String str = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        str = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        str += "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                if (str == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(str + "洞");
                }

                holeBottomSheetDialog.dismiss();

            }
        });
        holeBottomSheetDialog.setContentView(contentView);
        holeBottomSheetDialog.show();
    }

    /**
     * Pump-hole sheet. When there is a confirmed snapshot, the flags are reset to it first; taps
     * flip flags, and confirming takes a new snapshot and updates the label.
     */
    public void showAppointHoleDialog(int height) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tvHoleTitle = (TextView) contentView.findViewById(R.id.tvTitle);
        TextView contentTxt = (TextView) contentView.findViewById(R.id.tv_content);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(UpdateRussActivity.this, 9));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 24);
        map.put("left_decoration", 6);
        map.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));

        tvHoleTitle.setText("抽指定洞");
        contentTxt.setVisibility(View.GONE);
        if (selectappointInvalidLoleList.size() > 0) {
            for (int k = 0; k < appointInvalidLoleList.size(); k++) {
                appointInvalidLoleList.get(k).setIsSelect(0);
            }
            for (int i = 0; i < selectappointInvalidLoleList.size(); i++) {
                for (int j = 0; j < appointInvalidLoleList.size(); j++) {
                    if (selectappointInvalidLoleList.get(i).getFairway_id() == appointInvalidLoleList.get(j).getFairway_id()) {
                        appointInvalidLoleList.get(j).setIsSelect(1);
                    }
                }
            }
        } else {
            for (int j = 0; j < appointInvalidLoleList.size(); j++) {
                if (appointInvalidLoleList.get(j).getIsSelect() == 1) {
                    appointInvalidLoleList.get(j).setIsSelect(1);
                } else {
                    appointInvalidLoleList.get(j).setIsSelect(0);
                }
            }
        }
        haleAdapter = new HaleAdapter(UpdateRussActivity.this, appointInvalidLoleList);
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
        TextView submitBtn = (TextView) contentView.findViewById(R.id.submit);
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectappointInvalidLoleList.clear();
                for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                    if (appointInvalidLoleList.get(i).getIsSelect() == 1) {
                        AppIntFairwayBean appIntFairwayBean = new AppIntFairwayBean();
                        appIntFairwayBean.setIsSelect(appointInvalidLoleList.get(i).getIsSelect());
                        appIntFairwayBean.setFairway_id(appointInvalidLoleList.get(i).getFairway_id());
                        appIntFairwayBean.setFairway_name(appointInvalidLoleList.get(i).getFairway_name());
                        selectappointInvalidLoleList.add(appIntFairwayBean);
                    }
                }

                //处理多选文字
                String str = null;
                for (int i = 0; i < selectappointInvalidLoleList.size(); i++) {
                    if (i == 0) {
                        str = selectappointInvalidLoleList.get(i).getFairway_name() + "";
                    } else {
                        str += "/" + selectappointInvalidLoleList.get(i).getFairway_name();
                    }
                }
                // Toasts when nothing or 18 holes are chosen; in both cases the label is still
                // updated and the sheet closes.
                if (selectappointInvalidLoleList.size() == 0) {
                    ToastUtils.showShort("您未选择球洞");
                }
                if (selectappointInvalidLoleList.size() == 18) {
                    ToastUtils.showShort("您已选择全部球洞");
                }
                if (TextUtils.isEmpty(str)) {
                    tvPump.setText("指定球洞(赢家全抽)");
                } else {
                    tvPump.setText(str + "洞");
                }

                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(contentView);
        holeBottomSheetDialog.show();
    }

    /**
     * Request code 1 brings back the handicap settings; the result data must carry every extra
     * read below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //让杆设置返回
                case 1:
                    selectLetRod = data.getStringExtra("selectLetRod");
                    is_let_rod = data.getIntExtra("is_let_rod", 0);
                    let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
                    three = data.getStringExtra("three");
                    four = data.getStringExtra("four");
                    five = data.getStringExtra("five");
                    let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
                    // Rebuilds the handicap label from the returned person ids, looked up in
                    // matchPlayBeansList; handicap off (2) shows "不让杆".
                    if (is_let_rod != 2) {
                        List<String> seleList = new ArrayList<>();
                        for (int i = 0; i < let_hole.size(); i++) {
                            for (int j = 0; j < matchPlayBeansList.size(); j++) {
                                if (let_hole.get(i).getId() == matchPlayBeansList.get(j).getId()) {
                                    seleList.add(matchPlayBeansList.get(j).getName());
                                }
                            }
                        }
                        String str1 = null;
                        if (is_let_rod != 2) {
                            for (int i = 0; i < seleList.size(); i++) {
                                if (i == 0) {
                                    str1 = seleList.get(i);
                                } else {
                                    str1 += "/" + seleList.get(i);
                                }
                            }
                            if (!TextUtils.isEmpty(str1)) {
                                tvLetrod.setText(str1 + "");
                            }
                        } else {
                            tvLetrod.setText("不让杆");
                        }
                    } else {
                        tvLetrod.setText("不让杆");
                    }
                    break;
            }
        }
    }

    @Override
    public void onSetPkSuccess(int data) {

    }

    /**
     * After saving, posts three refresh events, calls setPk for the group, shows a toast and
     * closes the screen.
     */
    @Override
    public void onAddPkRuleSetSuccess(int data) {
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PKSCORE, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));
        mPresenter.setPk( group_num);
        dissMissDialog();
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public void onResidueSuccess(ScoreEndBean data) {

    }

    @Override
    public void onScoreEndSuccess(int data) {

    }

    @Override
    public void haveFullStaffSuccess(int statur, int presence) {

    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean data) {
        // Takes the server's draw flag; "1" switches the draw button to "重抽".
        isDrawLots = data.getIsDrawLots();
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText("重抽");
        }
        // Draw mode keeps the current grid, shows the animation and disables the button; the
        // runnable shuffles the players 2000 ms later.
        if(sortlist){
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg);
            mHandler.postDelayed(runnable, 2000); // 延迟2秒执行runnable
        } else{
            // Normal load: refills both player lists from the server order, keeping each player's
            // status as isSelect.
            matchPlayBeansList.clear();
            selectSubmitUserNumber.clear();
            //拼接参与人员数据
            for (int i = 0; i < data.getPersonSort().size(); i++) {
                MatchPlayBean matchPlayBean = new MatchPlayBean();
                matchPlayBean.setHeadportrait(data.getPersonSort().get(i).getAvatarUrl());
                matchPlayBean.setName(data.getPersonSort().get(i).getName());
                matchPlayBean.setId(data.getPersonSort().get(i).getPersonId());
                matchPlayBean.setIsSelect(data.getPersonSort().get(i).getStatus());//0不是选中状态，1选中状态
                matchPlayBeansList.add(matchPlayBean);
                selectSubmitUserNumber.add(matchPlayBean);
            }
            matchPlayAdapter.notifyDataSetChanged();
            Log.e("list===1size", new Gson().toJson(matchPlayBeansList) + "//");
            // The answer that makes answers reach 2 requests the rule detail, whether the fairways
            // or the player list arrived first.
            if (++answers == 2) mPresenter.detailPkRule( id);
        }
    }


    /**
     * Load failure: "刷新一下" asks for the list again and "返回上级" closes the screen; any exception
     * while building the dialog is only printed.
     */
    @Override
    public void onResearchersListError() {//打球人员排序获取失败
        try {
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog = new MyDialog(this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean value) {
                    if (value) {
                        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting );
                    } else {
                        finish();
                    }
                    mResearchersListErrorDialog = null;
                }
            });

            mResearchersListErrorDialog.setTitle("提示")
                    .setContent("打球人员排序获取失败，请刷新").setNegativeButton("返回上级")
                    .setPositiveButton("刷新一下");

            mResearchersListErrorDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
