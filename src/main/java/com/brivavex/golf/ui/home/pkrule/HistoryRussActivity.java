/*
 * Shows a saved 拉斯 PK rule for one group and lets the options on its screen be edited in place.
 * initView reads the ids and the player list from the intent and asks the presenter for the
 * group's fairways. onFairwaySuccess fills the invalid-hole and pump-hole lists, then requests the
 * rule detail. onDetailPkRuleSuccess maps each server code to a label, a checkbox image and row
 * visibility. showPop, the player-select dialog, the draw-score dialog and the two hole dialogs
 * then edit the same shared fields and labels. The let-rod screen is opened with request code 1
 * and read back in onActivityResult.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.HaleAdapter;
import com.brivavex.golf.adapter.HistoryFixedCombinationAadpter;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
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
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.weight.NumberAddSubtractLayout;
import com.brivavex.golf.weight.RecyclerViewSpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 历史拉斯
 */
public class HistoryRussActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    @BindView(R.id.ballgame_back)
    RelativeLayout ballGameBack;//返回
    @BindView(R.id.title_name)
    TextView tvTitle;//标题
    @BindView(R.id.sava)
    TextView tvsava;//保存

    /**
     * The plus/minus control stays hidden for this screen; tvNumber shows the basic unit that
     * onDetailPkRuleSuccess writes from the saved rule instead.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;//拉斯杆子数量
    @BindView(R.id.best_results)
    RelativeLayout bestResults;//最佳成绩

    @BindView(R.id.iv_best_results)
    ImageView ivBestResults;

    @BindView(R.id.worst_score)
    RelativeLayout worstScore;//最差成绩

    @BindView(R.id.iv_worst_score)
    ImageView ivWorstScore;

    @BindView(R.id.total_number)
    RelativeLayout totalNumber;//总杆数

    @BindView(R.id.iv_total_number)
    ImageView ivTotalNumber;

    /**
     * The 8421 option rows get their checkbox images from the values in the detail's
     * score_type_filed list: 1 and 2 mark the deduct box, 3 and 4 mark the buckle options.
     */
    @BindView(R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    @BindView(R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;

    /**
     * This row starts disabled in initView and is enabled only when the saved 8421 field list
     * contains 1 or 2; a later 3 or 4 in the same list disables it again.
     */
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
     * Random sorting is hidden in initView and never shown again here, so the fixed-combination
     * grids are filled only from the saved rule or from the select dialog.
     */
    @BindView(R.id.random_sorting)
    TextView random_sorting;//随机排序

    /**
     * Visible only for 固定拉斯: onDetailPkRuleSuccess shows it when portfolio_classify is neither 2
     * nor 3, and popup type 3 shows it when 固定拉斯 is picked.
     */
    @BindView(R.id.fixed_recyclerView)
    LinearLayout fixedRecyclerView;//固定组合栏

    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;//分类
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;

    /**
     * Anchor for popup type 4; its title row is shown only for 动态拉斯, either from the saved
     * classification or from popup type 3.
     */
    @BindView(R.id.rl_expertsdontmeet)
    RelativeLayout rlExpertsdontmeet;//高手不见面
    @BindView(R.id.tv_expertsdontmeet)
    TextView tvExpertsdontmeet;
    @BindView(R.id.iv_expertsdontmeet)
    ImageView ivExpertsdontmeet;

    @BindView(R.id.rl_scoring)
    RelativeLayout rlScoring;//计分方式
    @BindView(R.id.tv_scoring)
    TextView tvScoring;
    @BindView(R.id.iv_scoring)
    ImageView ivScoring;

    @BindView(R.id.ont_two_three_branch)
    LinearLayout llOneTwoThreeBranch;//123分设置栏
    @BindView(R.id.ll_8421)
    LinearLayout ll8421;//8421设置栏

    @BindView(R.id.rl_birdeagleaward)
    RelativeLayout rlBirdeagleaward;//鸟鹰奖励
    @BindView(R.id.tv_birdeagleaward)
    TextView tvBirdeagleaward;
    @BindView(R.id.iv_birdeagleaward)
    ImageView ivBirdeagleaward;

    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;//奖励
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;

    @BindView(R.id.rl_baodong)
    RelativeLayout rlBaoDong;//包洞
    @BindView(R.id.tv_baodong)
    TextView tvBaoDong;
    @BindView(R.id.iv_baodong)
    ImageView ivBaoDong;

    @BindView(R.id.rl_blasthole)
    RelativeLayout rlBlasthole;//爆洞扣分
    @BindView(R.id.tv_blasthole)
    TextView tvBlasthole;
    @BindView(R.id.iv_blasthole)
    ImageView ivBlasthole;

    @BindView(R.id.rl_aditstandard)
    RelativeLayout rlAditstandard;//平洞规则
    @BindView(R.id.tv_aditstandard)
    TextView tvAditstandard;
    @BindView(R.id.iv_aditstandard)
    ImageView ivAditstandard;

    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;//整组平洞
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;

    @BindView(R.id.rl_exitadit)
    RelativeLayout rlExitAdit;//退出是否处于整组平洞时的状态
    @BindView(R.id.tv_exitadit)
    TextView tvExitAdit;
    @BindView(R.id.iv_exitadit)
    ImageView ivExitAdit;

    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;//打平洞不进洞规则
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;

    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;//平剩余洞
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;

    @BindView(R.id.rl_pump)
    RelativeLayout rlPump;//抽水/不捐锅
    @BindView(R.id.tv_pump)
    TextView tvPump;
    @BindView(R.id.iv_pump)
    ImageView ivPump;

    /**
     * Shows the selected invalid holes joined by "/" with 洞 appended, or the placeholder text when
     * none are selected; both onDetailPkRuleSuccess and the submit button of showHoleDialog write
     * it this way.
     */
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;//无效洞
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;

    /**
     * Tapping this row opens LetRodActivity only while the pool and blast-hole labels are at their
     * "none" values; popup type 5 hides the row for every scoring choice other than 1/2/3分.
     */
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;//让杆标题

    /**
     * Set to the let-rod player names joined by "/", or to 不让杆 when is_let_rod is 2.
     */
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    /**
     * Each showPop call builds a new popup and stores it here; the item listener dismisses it
     * through this field after handling a tap.
     */
    private PopupWindow mPopupWindow;
    private MatchPlayAdapter matchPlayAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int app_id;
    private NumberAdapter numberAdapter;
    /**
     * Tells onWindowFocusChanged which dialog just closed: 1 after the master-select dialog opened
     * from popup type 4, any other value for the fixed-combination dialog. Picking 固定拉斯 in popup
     * type 3 resets it to 0.
     */
    private int dialogType = 0;//对话框类型

    @BindView(R.id.rl_reward_title)
    RelativeLayout rlRewardTitle;//奖励标题
    @BindView(R.id.rl_blasthole_title)
    RelativeLayout rlBlastholeTitle;//爆洞扣分标题
    @BindView(R.id.rl_birdeagleaward_title)
    RelativeLayout rlBirdeagleawardTitle;//鸟鹰奖励标题
    @BindView(R.id.rl_expertsdontmeet_title)
    RelativeLayout rlExpertsdontmeetTitle;//高手不见面标题
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;//打平洞不进洞标题
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;//平剩余标题
    @BindView(R.id.rl_classification_title)
    RelativeLayout rlClassificationTitle;//分类标题
    @BindView(R.id.rl_scoring_title)
    RelativeLayout rlScoringTitle;//计分方式标题

    /**
     * Shows the saved basic unit as plain text.
     */
    @BindView(R.id.tvnumber)
    TextView tvNumber;//详细默认杆子数量


    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;//固定组合左边
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewright;//固定组合右边
    /**
     * Player list shared by the player grid, the select dialog, the fixed-combination split and
     * the let-rod intent. Its isSelect flag holds the selection for whichever dialog is in use, so
     * any reset of these flags affects all of them.
     */
    private List<MatchPlayBean> matchPlayBeansList = new ArrayList<>();
    private List<String> numberList = new ArrayList<>();
    /**
     * The two beans in this list are shown in the left fixed grid. The select dialog overwrites
     * their fields in place, while onWindowFocusChanged and onDetailPkRuleSuccess replace the list
     * contents.
     */
    private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();//固定组合
    /**
     * Working list of the players picked for the left fixed pair. Its size decides when the dialog
     * closes (two) and when onWindowFocusChanged resets the grids (fewer than two).
     */
    private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();//固定组合

    /**
     * Holds the players not in the left pair. The select dialog overwrites the two beans in place,
     * so it relies on this list holding exactly two beans.
     */
    private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();//固定组合

    private HistoryFixedCombinationAadpter leftFixedCombinationAadpter;//固定组合适配器

    private HistoryFixedCombinationAadpter rightFixedCombinationAadpter;//固定组合适配器

    private SelectUserAdapter selectUserAdapter;//选择人适配器

    /**
     * Option arrays shown by showPop for popup types 3 to 15. The selected text itself is written
     * to the labels and compared by string in the handlers, so changing an entry also changes
     * those comparisons.
     */
    private String[] classificationArray = new String[]{"固定拉斯", "动态拉斯"};//分类集合
    private String[] expertsdontmeetArray = new String[]{"不限制", "选择高手"};//高手不见面集合
    private List<MatchPlayBean> selectUserName = new ArrayList<>();//已选择人的名字
    private String[] scoringArray = new String[]{"1/2/3分", "8421", "杆数相加", "杆数相乘"};//计分方式集合
    private String[] birdeagleawardArray = new String[]{"单项PK赢了奖励", "合并PK赢了奖励"};//鸟鹰奖励集合
    /**
     * Entry order matches the saved award codes: code n shows rewardArray[n-1], e.g. code 3 shows
     * the third entry, 鸟+2鹰+10双鹰+20.
     */
    private String[] rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};//奖励集合
    private String[] baoDongArray = new String[]{"不包洞", "双帕及以上包洞", "杆差大于等于该洞标准杆"};//包洞集合
    /**
     * Together with blastholeStr this is the gate for opening the let-rod screen, which needs the
     * exact text 不包洞 here and 不扣分 there; both are set from the detail labels and from popup types
     * 8 and 9.
     */
    private String baodongStr = "不包洞";
    private String[] blastholeArray = new String[]{"不扣分", "输方爆1次扣1分", "输方爆1次扣2分", "输方爆1次扣3分"};//爆洞扣分集合
    private String blastholeStr = "不扣分";
    private String[] aditstandardArray = new String[]{"得分打平", "杆数单项都一样", "得分差小于等于1分", "得分差小于等于2分", "得分差小于等于3分", "得分差小于等于4分", "得分差小于等于5分",};//平洞规则集合
    private String[] aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍",};//整组平洞集合
    private String[] exitaditArray = new String[]{"不平洞", "平洞"};//退出平洞集合
    private String[] holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4"};//打平洞不进洞规则集合
    private String[] remainingaditArray = new String[]{"留给原组合收", "都可以收"};//平剩余洞集合
    private String[] pumpArray = new String[]{"不抽水/不捐锅", "指定球洞(赢家全抽)", "抽够指定分数"};//抽水/不捐锅集合
    /**
     * Draw mode inside the score-based pump: "1" means 赢全抽, "2" means 赢家抽1分, "3" means 输家抽1分. Any
     * other value is turned back into "1" when the draw dialog opens.
     */
    private String pump_score = "1";//抽分标识
    /**
     * Point count as text, shared between the saved detail and the draw dialog; the dialog's text
     * watcher overwrites it on every keystroke, before submit is pressed.
     */
    private String score = null;
    /**
     * Pump mode: "1" for none, "2" for designated holes, "3" for a target score; set from the
     * detail and from popup type 15.
     */
    private String pump = "1";//抽水类型

    private String stting_fraction;

    private String contentStr = null;

    private String adit, put_adit, three, four, five, award;//组合得分规则
    private int is_out_adit;//退出平洞
    /**
     * Hole list shown by showHoleDialog; its adapter toggles isSelect on these beans directly, so
     * taps stay set even if the dialog is closed without submit.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();//无效洞列表
    /**
     * Separate copies of the same holes for the pump-hole dialog, so choosing pump holes does not
     * change the invalid-hole marks.
     */
    private List<AppIntFairwayBean> appointInvalidLoleList = new ArrayList<>();//指定球洞列表
    /**
     * Snapshot of the invalid holes taken when showHoleDialog submits.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//已选择的无效洞列表
    /**
     * Snapshot taken when showAppointHoleDialog submits. When the dialog opens again, a non-empty
     * snapshot restores the marks, and an empty one clears them all. The draw dialog's submit
     * empties this list.
     */
    private List<AppIntFairwayBean> selectappointInvalidLoleList = new ArrayList<>();//已选择的指定球洞列表


    private InvalidholeHaleAdapter invalidhaleAdapter;//无效洞适配器
    private HaleAdapter haleAdapter;//指定球洞适配器
    private NavigationDialog holeBottomSheetDialog;
    /**
     * Flags for the 1/2/3分 checkboxes, set to 1 by onDetailPkRuleSuccess when the matching field
     * value 1, 2 or 3 is present.
     */
    private int best_resultsType = 1;//最佳成绩
    private int worst_scoreType = 0;//最差成绩
    private int total_numberType = 0;//总杆数
    private int is_deduct_pointsType = 0;//是否扣分 默认不扣分
    private int rod_hole_8421Type = 0;//是否扣分 默认不扣分
    private int buckle_one_plus_four_8421Type = 0;//是否扣分 默认不扣分
    private int buckle_one_plus_two_8421Type = 0;//是否扣分 默认不扣分
    private int deduct_pointsType = 0;//扣分标识
    private int rod_holeType = 0;//丢洞加杆类型
    private String package_hole;//包洞
    /**
     * is_let_rod equal to 2 means no let-rod everywhere it is read. Its other values come from the
     * detail or from the let-rod screen's result.
     */
    private int is_let_rod = 2, blasting_hole;//爆洞扣分
    private int pkid;
    /**
     * Holds LetHoleBean entries carrying player ids and is sent as let_hole_person; let_rod holds
     * LetRodPersonBean entries carrying fairway ids.
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();//让杆人集合
    private List<LetRodPersonBean> let_rod = new ArrayList<>();//让杆洞集合
    private String selectLetRod;
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();//正式比赛个人列表数据
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();//排序拿到的个人数据
    private int id;//PKID
    private int clientId;
    private int group_num;//第几组
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();//获取球洞接口
    private int portfolio_classify;
    private String yield_score;
    private int basic_unit = 1;//默认1
    private int norm_adit;//平洞规则
    private String drawbranch;//输家抽一分赢家抽一分，赢家全抽
    private int score_type;//计分方式
    private ArrayList<ArrayList<String>> fix_personList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_russ;
    }


    /**
     * The caller must pass a userinfo list, since the loop below calls size on the extra with no
     * null check. The fairway request is started before the views are filled, and its callback
     * chains into the detail request. Both fixed grids get two blank slots, so their adapters
     * always have positions 0 and 1 before any detail arrives.
     */
    @Override
    public void initView() {
        tvTitle.setText("拉斯");
        tvsava.setVisibility(View.GONE);
        //不显示随机排序和保存
        random_sorting.setVisibility(View.GONE);
        // The int extras default to 0 when missing. id selects the rule for detailPkRule, pkid
        // goes to the rule page, and clientId with group_num pick the fairways.
        id = getIntent().getIntExtra("id", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        // The presenter is attached before getFairway so that onFairwaySuccess can be delivered to
        // this view.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        mPresenter.getFairway(clientId + "", group_num + "");
        //最佳成绩
        ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);
        //把正式比赛编排的人加入list,用于上面的人选择
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            matchPlayBean.setIsSelect(0);//0未选中 1，选中
            matchPlayBeansList.add(matchPlayBean);
        }
        //扣分按钮默认为不点击状态
        rodHole8421.setEnabled(false);

        //默认人选参赛选手
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, matchPlayBeansList);
        recyclerView.setAdapter(matchPlayAdapter);

        //隐藏杆子数量加减，只显示数量
        addSubButton.setVisibility(View.GONE);
        tvNumber.setVisibility(View.VISIBLE);

        //默认两个空的固定组合名字和头像
        for (int i = 0; i < 2; i++) {
            MatchPlayBean leftBean = new MatchPlayBean();
            leftBean.setName("");
            leftBean.setHeadportrait("");
            leftSelectUserName.add(leftBean);
        }
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(this, 2));
        leftFixedCombinationAadpter = new HistoryFixedCombinationAadpter(this, leftSelectUserName);
        recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);

        // 构造固定组合右边
        for (int i = 0; i < 2; i++) {
            MatchPlayBean rightBean = new MatchPlayBean();
            rightBean.setName("");
            rightBean.setHeadportrait("");
            rightSelectUserName.add(rightBean);
        }
        recyclerViewright.setLayoutManager(new GridLayoutManager(this, 2));
        rightFixedCombinationAadpter = new HistoryFixedCombinationAadpter(this, rightSelectUserName);
        recyclerViewright.setAdapter(rightFixedCombinationAadpter);

    }

    /**
     * 异常返回
     *
     * @param message
     * @param type
     */
    @Override
    public void onError(String message, int type) {
        super.onError(message, type);
        tvsava.setEnabled(true);
    }

    /**
     * 球洞
     *
     * @param fairwayBeans
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBeans) {
        invalidLoleList.clear();
        appointInvalidLoleList.clear();
        if (fairwayBeans != null) {
            invalidLoleList.addAll(fairwayBeans);
            for (int i = 0; i < fairwayBeans.size(); i++) {
                AppIntFairwayBean bean = new AppIntFairwayBean();
                bean.setFairway_id(fairwayBeans.get(i).getFairway_id());
                bean.setFairway_name(fairwayBeans.get(i).getFairway_name());
                bean.setIsSelect(0);
                appointInvalidLoleList.add(bean);
            }
        }
        // All invalid marks start at 0, so only the saved order entries with status 0 end up
        // selected in onDetailPkRuleSuccess.
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);//0未选中，1选中
        }
        // The detail is requested only here, after the hole lists exist, because
        // onDetailPkRuleSuccess matches saved fairway ids against them.
        mPresenter.detailPkRule(id);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            //选择人对话框
            if (dialogType == 1) {
                if (selectUserName.size() == 0 || selectUserName.size() == 1) {
                    tvExpertsdontmeet.setText("不限制");
                    selectUserName.clear();
                    for (int i = 0; i < matchPlayBeansList.size(); i++) {
                        matchPlayBeansList.get(i).setIsSelect(0);
                    }
                }

            } else {
                //固定组合对话框
                if (leftSelectUserNamearray.size() == 0 || leftSelectUserNamearray.size() == 1) {
                    leftSelectUserNamearray.clear();
                    leftSelectUserName.clear();
                    rightSelectUserName.clear();
                    // 构造固定组合左边
                    for (int i = 0; i < 2; i++) {
                        MatchPlayBean leftBean = new MatchPlayBean();
                        leftBean.setName("");
                        leftBean.setHeadportrait("");
                        leftSelectUserName.add(leftBean);
                    }
                    // 构造固定组合右边
                    for (int i = 0; i < 2; i++) {
                        MatchPlayBean rightBean = new MatchPlayBean();
                        rightBean.setName("");
                        rightBean.setHeadportrait("");
                        rightSelectUserName.add(rightBean);
                    }
                    for (int i = 0; i < matchPlayBeansList.size(); i++) {
                        matchPlayBeansList.get(i).setIsSelect(0);
                    }
                    leftFixedCombinationAadpter.notifyDataSetChanged();
                    rightFixedCombinationAadpter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * 详细拉斯列表
     *
     * @param russData
     */
    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean russData) {
        tvNumber.setText(russData.getBasic_unit() + "");
        // Only persons with status 1 are kept. Person_id is parsed with Integer.valueOf, so a
        // non-numeric id throws NumberFormatException. isSelect is not set on these new beans.
        matchPlayBeansList.clear();
        //拿到全部人进行状态判断，只取状态为1的人
        for (int i = 0; i < russData.getPerson().size(); i++) {
            if (russData.getPerson().get(i).getStatus() == 1) {
                MatchPlayBean bean = new MatchPlayBean();
                bean.setHeadportrait(russData.getPerson().get(i).getImg());
                bean.setName(russData.getPerson().get(i).getName());
                bean.setId(Integer.valueOf(russData.getPerson().get(i).getPerson_id()));
                matchPlayBeansList.add(bean);
            }
        }
        matchPlayAdapter.notifyDataSetChanged();
        //拿到全部人及无效洞
        for (int i = 0; i < russData.getOrder().size(); i++) {
            for (int j = 0; j < invalidLoleList.size(); j++) {
                if (russData.getOrder().get(i).getFairway_id() == invalidLoleList.get(j).getFairway_id()) {
                    if (russData.getOrder().get(i).getStatus() == 0) {
                        invalidLoleList.get(j).setIsSelect(1);//0未选中，1选中
                    }
                }
            }
        }
        List<FairwayBean> fairwayBeanList = new ArrayList<>();
        fairwayBeanList.clear();
        //取出选中的无效洞
        for (int i = 0; i < invalidLoleList.size(); i++) {
            if (invalidLoleList.get(i).getIsSelect() == 1) {
                FairwayBean fairwayOptBean = new FairwayBean();
                fairwayOptBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                fairwayOptBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                fairwayOptBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                fairwayBeanList.add(fairwayOptBean);
            }
        }
        String str = null;
        // Joins the selected hole names with "/", e.g. holes named 3 and 7 give 3/7 and the label
        // 3/7洞; with none selected str stays null and the placeholder is shown.
        for (int i = 0; i < fairwayBeanList.size(); i++) {
            if (i == 0) {
                str = fairwayBeanList.get(0).getFairway_name();
            } else {
                str += "/" + fairwayBeanList.get(i).getFairway_name();
            }
        }
        if (str == null) {
            tvInvalidholeSetting.setText("无效洞设置");
        } else {
            tvInvalidholeSetting.setText(str + "洞");
        }
        //组合分类,3为动态拉斯选择高手，2为动态拉斯不限制，其他为固定拉斯
        if (russData.getOther().getPortfolio_classify() == 3) {
            tvClassification.setText("动态拉斯");
            contentStr = "选择高手";
            rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);
            fixedRecyclerView.setVisibility(View.GONE);
            //根据高手id取出已选择的人
            List<String> ids = russData.getOther().getHigh();
            List<String> names = new ArrayList<>();
            names.clear();
            for (int i = 0; i < ids.size(); i++) {
                for (int j = 0; j < matchPlayBeansList.size(); j++) {
                    if (Integer.valueOf(russData.getOther().getHigh().get(i)) == matchPlayBeansList.get(j).getId()) {
                        matchPlayBeansList.get(j).setIsSelect(1);
                        MatchPlayBean bean = new MatchPlayBean();
                        bean.setHeadportrait(matchPlayBeansList.get(j).getHeadportrait());
                        bean.setName(matchPlayBeansList.get(j).getName());
                        bean.setId(matchPlayBeansList.get(j).getId());
                        selectUserName.add(bean);
                        names.add(matchPlayBeansList.get(j).getName());
                    }
                }
            }
            String str2 = null;
            for (int i = 0; i < names.size(); i++) {
                if (i == 0) {
                    str2 = names.get(0);
                } else {
                    str2 += "/" + names.get(i);
                }
            }
            tvExpertsdontmeet.setText(str2);
        } else if (russData.getOther().getPortfolio_classify() == 2) {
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
        //拿到存在的固定组合人
        List<String> rightlists = new ArrayList<>();
        rightlists.clear();
        if (russData.getOther().getFix_person() != null) {
            for (int i = 0; i < russData.getOther().getFix_person().size(); i++) {
                for (List<String> list : russData.getOther().getFix_person()) {
                    for (String rightstr : list) {
                        if (rightlists.size() < 2) {
                            rightlists.add(rightstr);
                        }
                    }
                }
            }
        }
        // With exactly two ids, the matching players go to the left grid, in id order, and into
        // leftSelectUserNamearray; every other player goes to the right grid in list order. E.g.
        // players A,B,C,D with ids for C and A give left C,A and right B,D. With fewer than two
        // ids, the slots built earlier stay.
        if (rightlists.size() == 2) {
            leftSelectUserName.clear();
            rightSelectUserName.clear();
            //得到固定组合人的id，取出其他选手构造成组合，
            for (int i = 0; i < rightlists.size(); i++) {
                for (int j = 0; j < matchPlayBeansList.size(); j++) {
                    if (Integer.valueOf(rightlists.get(i)) == matchPlayBeansList.get(j).getId()) {
                        matchPlayBeansList.get(j).setIsSelect(1);
                        MatchPlayBean bean = new MatchPlayBean();
                        bean.setHeadportrait(matchPlayBeansList.get(j).getHeadportrait());
                        bean.setName(matchPlayBeansList.get(j).getName());
                        bean.setId(matchPlayBeansList.get(j).getId());
                        leftSelectUserName.add(bean);
                    }
                }
            }
            leftSelectUserNamearray.addAll(leftSelectUserName);
            for (int i = 0; i < matchPlayBeansList.size(); i++) {
                if (matchPlayBeansList.get(i).getIsSelect() != 1) {
                    MatchPlayBean bean = new MatchPlayBean();
                    bean.setHeadportrait(matchPlayBeansList.get(i).getHeadportrait());
                    bean.setName(matchPlayBeansList.get(i).getName());
                    bean.setId(matchPlayBeansList.get(i).getId());
                    rightSelectUserName.add(bean);
                }
            }

        }
        leftFixedCombinationAadpter.notifyDataSetChanged();
        rightFixedCombinationAadpter.notifyDataSetChanged();
        //计分方式，1为123分,2为8421，3为杆数相加,其他为杆数相乘
        if (russData.getOther().getScore_type() == 1) {
            tvScoring.setText("1/2/3分");
            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
            rlRewardTitle.setVisibility(View.VISIBLE);
            ll8421.setVisibility(View.GONE);
            for (int i = 0; i < russData.getOther().getScore_type_filed().size(); i++) {
                if (russData.getOther().getScore_type_filed().get(i) == 1) {
                    ivBestResults.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    best_resultsType = 1;
                }
                if (russData.getOther().getScore_type_filed().get(i) == 2) {
                    ivWorstScore.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    worst_scoreType = 1;
                }
                if (russData.getOther().getScore_type_filed().get(i) == 3) {
                    ivTotalNumber.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    total_numberType = 1;
                }
            }
            rlBirdeagleawardTitle.setVisibility(View.VISIBLE);
            //鸟鹰奖励
            if (russData.getOther().getBird_eagle_award().equals("2")) {
                tvBirdeagleaward.setText("单项PK赢了奖励");
            } else {
                tvBirdeagleaward.setText("合并PK赢了奖励");
            }
        } else if (russData.getOther().getScore_type() == 2) {
            rlBirdeagleawardTitle.setVisibility(View.GONE);
            rlRewardTitle.setVisibility(View.GONE);
            tvScoring.setText("8421");
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.VISIBLE);
            for (int i = 0; i < russData.getOther().getScore_type_filed().size(); i++) {
                //扣杆
                if (russData.getOther().getScore_type_filed().get(i) == 1) {
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    rod_hole_8421Type = 1;
                    rod_holeType = 0;
                    rodHole8421.setEnabled(true);
                }
                //加杆
                if (russData.getOther().getScore_type_filed().get(i) == 2) {
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    rod_hole_8421Type = 1;
                    rod_holeType = 1;
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    rodHole8421.setEnabled(true);
                }
                //扣1加4
                if (russData.getOther().getScore_type_filed().get(i) == 3) {
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    deduct_pointsType = 2;
                    rodHole8421.setEnabled(false);
                }
                //扣1加2
                if (russData.getOther().getScore_type_filed().get(i) == 4) {
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.pk_checkbox_pressed);
                    deduct_pointsType = 3;
                    rodHole8421.setEnabled(false);
                }
            }
        } else if (russData.getOther().getScore_type() == 3) {
            rlBirdeagleawardTitle.setVisibility(View.GONE);
            rlRewardTitle.setVisibility(View.VISIBLE);
            tvScoring.setText("杆数相加");
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.GONE);

        } else {
            rlBirdeagleawardTitle.setVisibility(View.GONE);
            tvScoring.setText("杆数相乘");
            rlRewardTitle.setVisibility(View.VISIBLE);
            llOneTwoThreeBranch.setVisibility(View.GONE);
            ll8421.setVisibility(View.GONE);
        }
        //包洞,1为不包洞,2为双帕及以上包洞,其他为杆差大于等于该洞标准杆
        if (russData.getOther().getPackage_hole().equals("1")) {
            tvBaoDong.setText("不包洞");
            rlBlastholeTitle.setVisibility(View.VISIBLE);
        } else if (russData.getOther().getPackage_hole().equals("2")) {
            tvBaoDong.setText("双帕及以上包洞");
            rlBlastholeTitle.setVisibility(View.GONE);
        } else {
            tvBaoDong.setText("杆差大于等于该洞标准杆");
            rlBlastholeTitle.setVisibility(View.GONE);
        }
        baodongStr = tvBaoDong.getText().toString();
        //爆洞扣分
        if (russData.getOther().getBlasting_hole() == 1) {
            tvBlasthole.setText("不扣分");
            blastholeStr = "不扣分";
        } else if (russData.getOther().getBlasting_hole() == 2) {
            tvBlasthole.setText("输方爆一次扣1分");
            blastholeStr = "输方爆一次扣1分";
        } else if (russData.getOther().getBlasting_hole() == 3) {
            tvBlasthole.setText("输方爆一次扣2分");
            blastholeStr = "输方爆一次扣2分";
        } else if (russData.getOther().getBlasting_hole() == 4) {
            tvBlasthole.setText("输方爆一次扣3分");
            blastholeStr = "输方爆一次扣3分";
        }
        //平洞规则,1为得分打平,2为杆数单项都一样,3-7为得分差小于等于1-5分
        if (russData.getOther().getNorm_adit() == 1) {
            tvAditstandard.setText("得分打平");
        } else if (russData.getOther().getNorm_adit() == 2) {
            tvAditstandard.setText("杆数单项都一样");
        } else if (russData.getOther().getNorm_adit() == 3) {
            tvAditstandard.setText("得分差小于等于1分");
        } else if (russData.getOther().getNorm_adit() == 4) {
            tvAditstandard.setText("得分差小于等于2分");
        } else if (russData.getOther().getNorm_adit() == 5) {
            tvAditstandard.setText("得分差小于等于3分");
        } else if (russData.getOther().getNorm_adit() == 6) {
            tvAditstandard.setText("得分差小于等于4分");
        } else if (russData.getOther().getNorm_adit() == 7) {
            tvAditstandard.setText("得分差小于等于5分");
        }
        //奖励
        award = russData.getAward() + "";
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
        //整组平洞,adit,1为平洞过,2为下洞加1分,3为下洞加2分,4为下洞加3分,5为下洞加倍
        adit = russData.getAdit() + "";
        // The hole-closing row is shown regardless of adit; only its title row's visibility
        // depends on the codes below.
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
        //退出平洞,2为不平洞,其他为平洞
        is_out_adit = russData.getOther().getIs_out_adit();
        if (is_out_adit == 2) {
            tvExitAdit.setText("不平洞");
        } else {
            tvExitAdit.setText("平洞");
        }
        //平剩余洞,2为都可以收,其他为留给原组合收
        if (russData.getOther().getSurplus_adit().equals("2")) {
            tvRemainingadit.setText("都可以收");
        } else {
            tvRemainingadit.setText("留给原组合收");
        }
        //打平洞不进洞
        put_adit = russData.getPut_adit() + "";
        if (adit.equals("1")) {//整组平洞为平洞过时隐藏打平洞不进洞
            rlHoleclosingTitle.setVisibility(View.GONE);
            rlRemainingaditTitle.setVisibility(View.GONE);
        } else {
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
            if (put_adit.equals("1")) {
                rlRemainingaditTitle.setVisibility(View.GONE);
            } else {
                rlRemainingaditTitle.setVisibility(View.VISIBLE);
            }
        }
        if (put_adit.equals("1")) {
            tvHoleclosing.setText("赢则全收");
            rlRemainingaditTitle.setVisibility(View.GONE);
        } else if (put_adit.equals("2")) {
            tvHoleclosing.setText("帕收1/鸟收2/鹰全收");
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        } else if (put_adit.equals("3")) {
            tvHoleclosing.setText("帕收1/鸟收2/鹰收4");
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        } else {
            tvHoleclosing.setText("赢收1/鸟收2/鹰全收");
            rlRemainingaditTitle.setVisibility(View.VISIBLE);
        }
        //抽水/不捐锅
        pump = russData.getOther().getPump();
        pump_score = russData.getOther().getPump_score() + "";
        if (pump.equals("1")) {//不抽水/不捐锅
            tvPump.setText("不抽水/不捐锅");
        } else if (pump.equals("2")) {//指定球洞(赢家全抽),
            tvPump.setText("指定球洞(赢家全抽)");
            //指定球洞
            if (russData.getOther().getPump_fairway() != null) {
                List<String> strings = new ArrayList<>();
                strings.clear();
                List<String> ids = russData.getOther().getPump_fairway();
                for (int i = 0; i < ids.size(); i++) {
                    for (int j = 0; j < appointInvalidLoleList.size(); j++) {
                        if (Integer.valueOf(ids.get(i)) == appointInvalidLoleList.get(j).getFairway_id()) {
                            appointInvalidLoleList.get(j).setIsSelect(1);
                            strings.add(appointInvalidLoleList.get(j).getFairway_name());
                        }
                    }
                }
                String str3 = null;
                for (int i = 0; i < strings.size(); i++) {
                    if (i == 0) {
                        str3 = strings.get(0);
                    } else {
                        str3 += "/" + strings.get(i);
                    }
                }
                if (str3 != null) {
                    tvPump.setText(str3 + "洞");
                }
            }

        } else {//抽够指定分数
            String pumpStr = "赢全抽";
            if (pump_score.equals("1")) {
                drawbranch = "赢全抽";
            } else if (pump_score.equals("2")) {
                drawbranch = "赢家抽1分";
                pumpStr = "赢家抽一分";
            } else {
                drawbranch = "输家抽1分";
                pumpStr = "输家抽一分";
            }
            score = russData.getOther().getScore();
            if (TextUtils.isEmpty(score) || TextUtils.isEmpty(pumpStr)) {
                tvPump.setText("抽够指定分数");
            } else {
                score = Integer.valueOf(score) + "";
                if (TextUtils.isEmpty(score) && TextUtils.isEmpty(pumpStr)) {
                    if (!TextUtils.isEmpty(score) && TextUtils.isEmpty(pumpStr)) {
                        tvPump.setText("抽" + Integer.valueOf(score) + "分");
                    } else {
                        tvPump.setText(pumpStr);
                    }
                } else {
                    tvPump.setText("抽" + Integer.valueOf(score) + "分/" + pumpStr);
                }
            }
        }
        //拿到让杆设置字段
        is_let_rod = russData.getOther().getIs_let_rod();
        if (is_let_rod != 2) {
            three = russData.getOther().getThree();
            four = russData.getOther().getFour();
            five = russData.getOther().getFive();
            let_hole.clear();
            for (int i = 0; i < russData.getOther().getLet_rod_person().size(); i++) {
                LetHoleBean letHoleBea = new LetHoleBean();
                letHoleBea.setId(Integer.valueOf(russData.getOther().getLet_rod_person().get(i)));
                let_hole.add(letHoleBea);
            }
            let_rod.clear();
            for (int i = 0; i < russData.getOther().getLet_hole().size(); i++) {
                LetRodPersonBean letRodPersonBean = new LetRodPersonBean();
                letRodPersonBean.setFairway_id(Integer.valueOf(russData.getOther().getLet_hole().get(i)));
                let_rod.add(letRodPersonBean);
            }
            //取出让杆名字
            List<String> strings2 = new ArrayList<>();
            for (int i = 0; i < let_hole.size(); i++) {
                for (int j = 0; j < matchPlayBeansList.size(); j++) {
                    if (let_hole.get(i).getId() == matchPlayBeansList.get(j).getId()) {
                        strings2.add(matchPlayBeansList.get(j).getName());
                    }
                }
            }
            String str4 = null;
            for (int i = 0; i < strings2.size(); i++) {
                if (i == 0) {
                    str4 = strings2.get(i);
                } else {
                    str4 += "/" + strings2.get(i);
                }
            }
            if (!TextUtils.isEmpty(str4)) {
                tvLetrod.setText(str4);
            }
        } else {
            tvLetrod.setText("不让杆");
        }


    }


    /**
     * These loading hooks and the other empty contract callbacks leave the screen unchanged; the
     * screen responds only to the fairway, detail, add-rule and error results.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onSetPkSuccess(int groupId) {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> data) {

    }

    /**
     * 添加修改保存成功
     *
     * @param code
     */
    @Override
    public void onAddPkRuleSetSuccess(int code) {
        if (SPUtils.getInstance().getBoolean("map")) {
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PKSCORE, "refresh"));
        }
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));
        mPresenter.setPk(group_num);
        dissMissDialog();
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceList) {
    }

    @Override
    public void onAddTestDistanceSuccess(int status) {

    }

    @Override
    public void onScoreEndSuccess(int status) {

    }

    @Override
    public void onDelTestDistanceSuccess(int id) {

    }

    @Override
    public void onAlterTestStateSuccess(int flag) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean score) {

    }

    @Override
    public void haveFullStaffSuccess(int turngroup_statu, int dobar_statu) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> fairwayBeanList) {

    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean bean) {

    }

    @Override
    public void onResearchersListError() {

    }


    @OnClick({R.id.ballgame_back, R.id.rule, R.id.rl_letrod_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
                //返回上一个界面
                finish();
                break;
            case R.id.rule:
                //规则
                Util.jumpPKRuleActivity(this, pkid);
                break;
            case R.id.rl_letrod_title:
                //进入条件为爆洞扣分为不扣分，包洞为不包洞，否则提示
                if (baodongStr.equals("不包洞") && blastholeStr.equals("不扣分")) {
                    Intent intent = new Intent(this, LetRodActivity.class);
                    intent.putExtra("is_let_rod", is_let_rod);
                    intent.putExtra("clientId", clientId);
                    intent.putExtra("selectLetRod", selectLetRod);
                    intent.putExtra("three", three);
                    intent.putExtra("four", four);
                    intent.putExtra("five", five);
                    intent.putExtra("group_num", group_num);
                    intent.putExtra("let_hole_person", (Serializable) let_hole);
                    intent.putExtra("listdetail", (Serializable) matchPlayBeansList);
                    intent.putExtra("let_rod", (Serializable) let_rod);
                    intent.putExtra("type", 1);
                    startActivityForResult(intent, 1);
                } else {
                    ToastUtils.showShort("只有不包洞和不扣分的情况下可以设置");
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //让杆
        if (resultCode == RESULT_OK && requestCode == 1) {
            selectLetRod = data.getStringExtra("selectLetRod");
            is_let_rod = data.getIntExtra("is_let_rod", 0);
            let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
            three = data.getStringExtra("three");
            four = data.getStringExtra("four");
            five = data.getStringExtra("five");
            let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
            if (is_let_rod != 2) {
                //取出让杆名字
                List<String> strings2 = new ArrayList<>();
                for (int i = 0; i < let_hole.size(); i++) {
                    for (int j = 0; j < matchPlayBeansList.size(); j++) {
                        if (let_hole.get(i).getId() == matchPlayBeansList.get(j).getId()) {
                            strings2.add(matchPlayBeansList.get(j).getName());
                        }
                    }
                }
                if (is_let_rod == 2) {
                    tvLetrod.setText("不让");
                } else {
                    String str = null;
                    for (int i = 0; i < strings2.size(); i++) {
                        if (i == 0) {
                            str = strings2.get(0);
                        } else {
                            str += "/" + strings2.get(i);
                        }
                    }
                    if (!TextUtils.isEmpty(str)) {
                        tvLetrod.setText(str);
                    }
                }
            } else {
                tvLetrod.setText("不让杆");
            }
        }
    }


    /**
     * 显示下拉框
     */
    private void showPop(ImageView iv, int id, int width, int type) {
        View view = LayoutInflater.from(HistoryRussActivity.this).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // numberList is cleared and refilled on every call and handed to the new adapter, so only
        // one popup's options are kept at a time.
        numberList.clear();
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
                if (view.getId() == R.id.tv_content) {
                    String text = (String) adapter.getData().get(position);
                    // Picking 固定拉斯 clears the master selection and every player's isSelect and
                    // shows the fixed grids. Any other classification only sets contentStr to 不限制
                    // and shows the master row; the labels shown in the master row are left alone.
                    if (type == 3) {
                        if (text.equals("固定拉斯")) {
                            dialogType = 0;
                            contentStr = null;
                            fixedRecyclerView.setVisibility(View.VISIBLE);
                            rlExpertsdontmeetTitle.setVisibility(View.GONE);
                            tvExpertsdontmeet.setText("不限制");
                            selectUserName.clear();
                            for (int i = 0; i < matchPlayBeansList.size(); i++) {
                                matchPlayBeansList.get(i).setIsSelect(0);
                            }
                        } else {
                            contentStr = "不限制";
                            fixedRecyclerView.setVisibility(View.GONE);
                            rlExpertsdontmeetTitle.setVisibility(View.VISIBLE);
                        }
                        tvClassification.setText(text);
                    } else if (type == 4) {
                        contentStr = text;
                        if (text.equals("不限制")) {
                            tvExpertsdontmeet.setText(text);
                        } else {
                            dialogType = 1;
                            showSelectUserDialog(dialogType);
                        }
                    } else if (type == 5) {
                        tvScoring.setText(text);
                        if (text.equals("1/2/3分")) {
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                            rlBirdeagleawardTitle.setVisibility(View.VISIBLE);
                            rlLetrodTitle.setVisibility(View.VISIBLE);
                            rlRewardTitle.setVisibility(View.VISIBLE);
                        } else if (text.equals("8421")) {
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
                    } else if (type == 6) {
                        tvBirdeagleaward.setText(text);
                    } else if (type == 7) {
                        tvReward.setText(text);
                    } else if (type == 8) {
                        baodongStr = text;
                        if (baodongStr.equals("不包洞")) {
                            rlBlastholeTitle.setVisibility(View.VISIBLE);
                        } else {
                            rlBlastholeTitle.setVisibility(View.GONE);
                        }
                        tvBaoDong.setText(text);
                    } else if (type == 9) {
                        blastholeStr = text;
                        tvBlasthole.setText(text);
                    } else if (type == 10) {
                        tvAditstandard.setText(text);
                    } else if (type == 12) {
                        tvExitAdit.setText(text);
                    } else if (type == 11) {
                        tvAdit.setText(text);
                        if (text.equals("平洞过")) {
                            rlHoleclosingTitle.setVisibility(View.GONE);
                            rlRemainingaditTitle.setVisibility(View.GONE);
                        } else {
                            rlHoleclosingTitle.setVisibility(View.VISIBLE);
                        }
                    } else if (type == 13) {
                        if (text.equals("赢则全收")) {
                            rlRemainingaditTitle.setVisibility(View.GONE);
                        } else {
                            rlRemainingaditTitle.setVisibility(View.VISIBLE);
                        }
                        tvHoleclosing.setText(text);
                    } else if (type == 14) {
                        tvRemainingadit.setText(text);
                    } else if (type == 15) {
                        if (text.equals("抽够指定分数")) {
                            showDrawBranchDialog();
                            pump = "3";
                        } else if (text.equals("指定球洞(赢家全抽)")) {
                            showAppointHoleDialog(276);
                            tvPump.setText(text);
                            pump = "2";
                        } else {
                            tvPump.setText(text);
                            pump = "1";
                        }
                    }
                    mPopupWindow.dismiss();
                }
            }
        });


        // A focusable popup with a background drawable, so touches outside dismiss it. The window
        // is dimmed to 0.5 before showing, and the dismiss listener restores 1.0.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        //设置宽度
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景透明度
        setBackgroundAlpha(0.5f);
        //设置下框点空白处消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置动画
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        //设置为true后，PopupWindow之外的地方点击事件无效
        mPopupWindow.setFocusable(true);
        //设置为true PopupWindow内容区域才可以响应点击事件
        mPopupWindow.setTouchable(true);
        //设置为true ,PopupWindow之外的区域触屏会隐藏PopupWindow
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
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //pop消失的时候设置透明度为1.0f
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * 设置屏幕的透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    //选择人物对话框
    private void showSelectUserDialog(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView textView = view.findViewById(R.id.title_name);
        if (type == 1) {
            textView.setText("选择高手");
        } else {
            textView.setText("选择固定组合");
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, matchPlayBeansList);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                if (type == 1) {
                    // An unselected player is added only while fewer than two are chosen. Tapping
                    // a selected player unselects it and removes entries by name, not id. Reaching
                    // two writes "A/B" to the label and closes the dialog.
                    if (matchPlayBeansList.get(pos).getIsSelect() == 0) {
                        if (selectUserName.size() >= 2) {
                            ToastUtils.showShort("最多只能选择两人!");
                            return;
                        }
                        matchPlayBeansList.get(pos).setIsSelect(1);
                        MatchPlayBean bean = new MatchPlayBean();
                        bean.setHeadportrait(matchPlayBeansList.get(pos).getHeadportrait());
                        bean.setName(matchPlayBeansList.get(pos).getName());
                        bean.setId(matchPlayBeansList.get(pos).getId());
                        selectUserName.add(bean);
                    } else {
                        matchPlayBeansList.get(pos).setIsSelect(0);
                        for (int i = 0; i < selectUserName.size(); i++) {
                            if (matchPlayBeansList.get(pos).getName().equals(selectUserName.get(i).getName())) {
                                selectUserName.remove(i);
                            }
                        }
                    }
                    selectUserAdapter.notifyDataSetChanged();
                    if (selectUserName.size() == 2) {
                        tvExpertsdontmeet.setText(selectUserName.get(0).getName() + "/" + selectUserName.get(1).getName());
                        alertDialog.dismiss();
                    }
                } else {
                    // Same two-player cap for the fixed pair, counted on leftSelectUserNamearray
                    // rather than selectUserName.
                    if (matchPlayBeansList.get(pos).getIsSelect() == 0) {
                        if (leftSelectUserNamearray.size() >= 2) {
                            ToastUtils.showShort("最多只能选择两人!");
                            return;
                        }
                        matchPlayBeansList.get(pos).setIsSelect(1);
                        MatchPlayBean bean = new MatchPlayBean();
                        bean.setHeadportrait(matchPlayBeansList.get(pos).getHeadportrait());
                        bean.setName(matchPlayBeansList.get(pos).getName());
                        bean.setId(matchPlayBeansList.get(pos).getId());
                        leftSelectUserNamearray.add(bean);
                    } else {
                        matchPlayBeansList.get(pos).setIsSelect(0);
                        for (int i = 0; i < leftSelectUserNamearray.size(); i++) {
                            if (matchPlayBeansList.get(pos).getName().equals(leftSelectUserNamearray.get(i).getName())) {
                                leftSelectUserNamearray.remove(i);
                            }
                        }
                    }
                    selectUserAdapter.notifyDataSetChanged();
                    List<MatchPlayBean> rightSelectUsersNames = new ArrayList<>();
                    rightSelectUsersNames.clear();
                    List<MatchPlayBean> leftSelectUsersNames = new ArrayList<>();
                    leftSelectUsersNames.clear();

                    // Once two are picked, all players are split by isSelect, selected to the left
                    // and the rest to the right. The existing slot beans are overwritten only when
                    // a side has exactly two players: with 4 players, picking A and C gives left
                    // A,C and right B,D. With 5 players the right grid keeps its old values.
                    if (leftSelectUserNamearray.size() == 2) {
                        for (int i = 0; i < matchPlayBeansList.size(); i++) {
                            if (matchPlayBeansList.get(i).getIsSelect() != 1) {
                                MatchPlayBean bean = new MatchPlayBean();
                                bean.setHeadportrait(matchPlayBeansList.get(i).getHeadportrait());
                                bean.setName(matchPlayBeansList.get(i).getName());
                                bean.setId(matchPlayBeansList.get(i).getId());
                                rightSelectUsersNames.add(bean);
                            } else {
                                MatchPlayBean bean = new MatchPlayBean();
                                bean.setHeadportrait(matchPlayBeansList.get(i).getHeadportrait());
                                bean.setName(matchPlayBeansList.get(i).getName());
                                bean.setId(matchPlayBeansList.get(i).getId());
                                leftSelectUsersNames.add(bean);
                            }
                        }
                        //赋值右组合
                        if (rightSelectUsersNames.size() == 2) {
                            rightSelectUserName.get(0).setHeadportrait(rightSelectUsersNames.get(0).getHeadportrait());
                            rightSelectUserName.get(0).setName(rightSelectUsersNames.get(0).getName());
                            rightSelectUserName.get(0).setId(rightSelectUsersNames.get(0).getId());
                            rightSelectUserName.get(1).setHeadportrait(rightSelectUsersNames.get(1).getHeadportrait());
                            rightSelectUserName.get(1).setName(rightSelectUsersNames.get(1).getName());
                            rightSelectUserName.get(1).setId(rightSelectUsersNames.get(1).getId());
                        }
                        //赋值左组合
                        if (leftSelectUsersNames.size() == 2) {
                            leftSelectUserName.get(0).setHeadportrait(leftSelectUsersNames.get(0).getHeadportrait());
                            leftSelectUserName.get(0).setName(leftSelectUsersNames.get(0).getName());
                            leftSelectUserName.get(0).setId(leftSelectUsersNames.get(0).getId());
                            leftSelectUserName.get(1).setHeadportrait(leftSelectUsersNames.get(1).getHeadportrait());
                            leftSelectUserName.get(1).setName(leftSelectUsersNames.get(1).getName());
                            leftSelectUserName.get(1).setId(leftSelectUsersNames.get(1).getId());
                        }
                        leftFixedCombinationAadpter.notifyDataSetChanged();
                        rightFixedCombinationAadpter.notifyDataSetChanged();
                        alertDialog.dismiss();
                    }
                }
            }
        });
        // The key listener consumes the first back press, so the dialog normally closes when two
        // players are chosen. onWindowFocusChanged then checks how many were picked.
        alertDialog.setOnKeyListener(keylistener);
        alertDialog.show();
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 抽够指定分数
     */
    private void showDrawBranchDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_drawbranch_clear, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        final EditText editText = view.findViewById(R.id.edittext);
        TextView submit_russ = view.findViewById(R.id.submit_russ);
        // Prefills the saved score. setText with a null score shows an empty field, and the cursor
        // is moved to the end only when there is text.
        editText.setText(score);
        if (!TextUtils.isEmpty(score)) {
            editText.setSelection(score.length());
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // score follows the field live, so typing changes it even if the dialog is not
                // submitted.
                score = s.toString();
            }
        });
        final RelativeLayout winall, winnerdraws_1_point, winnerdraws_2_point;
        final ImageView iv_winall, iv_winnerdraws_1_point, iv_winnerdraws_2_point;
        //赢全抽
        winall = view.findViewById(R.id.winall);
        iv_winall = view.findViewById(R.id.iv_winall);
        //赢家抽1分
        winnerdraws_1_point = view.findViewById(R.id.winnerdraws_1_point);
        iv_winnerdraws_1_point = view.findViewById(R.id.iv_winnerdraws_1_point);
        //输家抽1分
        winnerdraws_2_point = view.findViewById(R.id.winnerdraws_2_point);
        iv_winnerdraws_2_point = view.findViewById(R.id.iv_winnerdraws_2_point);
//赢全抽
        winall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = "赢全抽";
                pump_score = "1";
            }
        });
//赢家抽1分
        winnerdraws_1_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = "赢家抽1分";
                pump_score = "2";
            }
        });
//输家抽1分
        winnerdraws_2_point.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
                iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
                drawbranch = "输家抽1分";
                pump_score = "3";
            }
        });
        if (pump_score.equals("1")) {
            iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
            iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
            iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
            drawbranch = "赢全抽";
            pump_score = "1";
        } else if (pump_score.equals("2")) {
            iv_winnerdraws_1_point.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
            iv_winall.setBackgroundResource(R.mipmap.checkbox_pay_default);
            iv_winnerdraws_2_point.setBackgroundResource(R.mipmap.checkbox_pay_default);
            drawbranch = "赢家抽1分";
            pump_score = "2";
        } else if (pump_score.equals("3")) {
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
        // Rejects an empty, zero or odd value: "6" passes, "0" and "5" show a toast.
        // Integer.valueOf throws NumberFormatException on text it cannot parse. drawbranch is
        // always set when the dialog opens, so the label takes the form 抽6分/赢家抽1分.
        submit_russ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stting_fraction = editText.getText().toString().trim();
                if (TextUtils.isEmpty(stting_fraction)) {
                    ToastUtils.showShort("请输入分数,仅支持偶数配置");
                    return;
                }
                if ((Integer.valueOf(stting_fraction)) == 0) {
                    ToastUtils.showShort("分数不能为0");
                    return;
                }
                if ((Integer.valueOf(stting_fraction)) % 2 != 0) {
                    ToastUtils.showShort("输入的分数仅支持偶数配置");
                    return;
                }
                if (TextUtils.isEmpty(drawbranch)) {
                    tvPump.setText("抽" + Integer.valueOf(stting_fraction) + "分");
                } else {
                    tvPump.setText("抽" + Integer.valueOf(stting_fraction) + "分/" + drawbranch);
                }
                alertDialog.dismiss();
                //清空指定球洞的选择记录
                selectappointInvalidLoleList.clear();
                for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                    appointInvalidLoleList.get(i).setIsSelect(0);//0未选中，1选中
                }
            }
        });
        alertDialog.setOnKeyListener(keylistener);
        alertDialog.show();
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //获取对话框的返回键事件
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            //    屏蔽返回键的首次按下
            return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
        }
    };


    /**
     * 显示无效洞对话框
     *
     * @param height
     */
    public void showHoleDialog(int height) {
        holeBottomSheetDialog = new NavigationDialog(HistoryRussActivity.this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(HistoryRussActivity.this, height));
        View view = LayoutInflater.from(HistoryRussActivity.this).inflate(R.layout.dialog_hale, null);
        TextView title_name = view.findViewById(R.id.title_name);
        TextView tv_content = view.findViewById(R.id.tv_content);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(HistoryRussActivity.this, 9));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 24);
        map.put("left_decoration", 6);
        map.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        title_name.setText("无效洞");
        tv_content.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                if (invalidLoleList.get(pos).getIsSelect() == 1) {
                    invalidLoleList.get(pos).setIsSelect(0);
                } else {
                    invalidLoleList.get(pos).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });
        TextView submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot is rebuilt from scratch on each submit. With holes named 2 and 5
                // selected the label reads 2/5洞; with none selected it returns to the placeholder.
                selectinvalidholeList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        FairwayBean fairwayBean = new FairwayBean();
                        fairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                        fairwayBean.setFairway_id((invalidLoleList.get(i).getFairway_id()));
                        fairwayBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                        selectinvalidholeList.add(fairwayBean);
                    }
                }
                String str = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        str = selectinvalidholeList.get(0).getFairway_name();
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
        holeBottomSheetDialog.setContentView(view);
        holeBottomSheetDialog.show();
    }


    /**
     * 显示抽指定洞对话框
     *
     * @param height
     */
    public void showAppointHoleDialog(int height) {
        holeBottomSheetDialog = new NavigationDialog(HistoryRussActivity.this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(HistoryRussActivity.this, height));
        View view = LayoutInflater.from(HistoryRussActivity.this).inflate(R.layout.dialog_hale, null);
        TextView title_name = view.findViewById(R.id.title_name);
        TextView tv_content = view.findViewById(R.id.tv_content);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(HistoryRussActivity.this, 9));
        HashMap<String, Integer> map = new HashMap<>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 24);
        map.put("left_decoration", 6);
        map.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        title_name.setText("抽指定洞");
        tv_content.setVisibility(View.GONE);
        //有已选择的指定球洞时按其恢复选中状态，否则全部清空
        if (selectappointInvalidLoleList.size() > 0) {
            for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                appointInvalidLoleList.get(i).setIsSelect(0);
            }
            for (int i = 0; i < selectappointInvalidLoleList.size(); i++) {
                for (int j = 0; j < appointInvalidLoleList.size(); j++) {
                    if (selectappointInvalidLoleList.get(i).getFairway_id() == appointInvalidLoleList.get(j).getFairway_id()) {
                        appointInvalidLoleList.get(j).setIsSelect(1);
                    }
                }
            }
        } else {
            for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                appointInvalidLoleList.get(i).setIsSelect(0);
            }
        }
        haleAdapter = new HaleAdapter(this, appointInvalidLoleList);
        recyclerView.setAdapter(haleAdapter);
        haleAdapter.setOnClickListener(new HaleAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                if (appointInvalidLoleList.get(pos).getIsSelect() == 1) {
                    appointInvalidLoleList.get(pos).setIsSelect(0);
                } else {
                    appointInvalidLoleList.get(pos).setIsSelect(1);
                }
                haleAdapter.notifyDataSetChanged();
            }
        });
        TextView submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the marked holes into the snapshot and joins their names: 1, 2 and 3 give
                // 1/2/3洞. It toasts when none or exactly 18 are chosen. With none chosen, the
                // label falls back to the option text, and the dialog still closes.
                selectappointInvalidLoleList.clear();
                for (int i = 0; i < appointInvalidLoleList.size(); i++) {
                    if (appointInvalidLoleList.get(i).getIsSelect() == 1) {
                        AppIntFairwayBean fairwayOptBean = new AppIntFairwayBean();
                        fairwayOptBean.setIsSelect(appointInvalidLoleList.get(i).getIsSelect());
                        fairwayOptBean.setFairway_id(appointInvalidLoleList.get(i).getFairway_id());
                        fairwayOptBean.setFairway_name(appointInvalidLoleList.get(i).getFairway_name());
                        selectappointInvalidLoleList.add(fairwayOptBean);
                    }
                }
                String str = null;
                for (int i = 0; i < selectappointInvalidLoleList.size(); i++) {
                    if (i == 0) {
                        str = "" + selectappointInvalidLoleList.get(0).getFairway_name();
                    } else {
                        str += "/" + selectappointInvalidLoleList.get(i).getFairway_name();
                    }
                }
                if (selectappointInvalidLoleList.size() == 0) {
                    ToastUtils.showShort("您未选择球洞");
                } else if (selectappointInvalidLoleList.size() == 18) {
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
        holeBottomSheetDialog.setContentView(view);
        holeBottomSheetDialog.show();
    }


}
