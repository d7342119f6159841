/*
 * Shows a saved Dou Dizhu (斗地主) PK rule set for one group and lets the user adjust its options on
 * screen. initView reads the ids and players from the intent, builds the player lists and asks the
 * presenter for the group's fairways. onFairwaySuccess resets the hole marks and calls setpk,
 * which loads the rule detail by id over its own OkHttp client, stores the values in fields on the
 * main thread, then posts EVENT_PK_UPDATE. receiveEvent maps the stored codes to labels,
 * checkboxes and row visibility. The popups and dialogs edit those labels and the shared player
 * and hole lists locally, and onAddPkRuleSetSuccess posts refresh events and closes the screen.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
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
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.weight.NumberAddSubtractLayout;
import com.brivavex.golf.weight.RecyclerViewSpacesItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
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
 * 斗地主
 */
public class HistoryFightAgainstLandlordsActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sava)
    TextView tvSava;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    /**
     * Hidden in initView; this screen shows the base unit as plain text in tvNumber instead.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    /**
     * Shows basic_unit, written by receiveEvent after setpk has read it from the server.
     */
    @BindView(R.id.tvnumber)
    TextView tvNumber;
    @BindView(R.id.total_number)
    RelativeLayout totalNumber;
    @BindView(R.id.tv_thugs)
    TextView tvThugs;
    @BindView(R.id.rl_thugs)
    RelativeLayout rlThugs;
    @BindView(R.id.iv_scoring)
    ImageView ivScoring;
    @BindView(R.id.tv_scoring)
    TextView tvScoring;
    @BindView(R.id.rl_scoring)
    RelativeLayout rlScoring;
    @BindView(R.id.best_results)
    RelativeLayout bestResults;
    @BindView(R.id.iv_best_results)
    ImageView ivBestResults;
    @BindView(R.id.worst_score)
    RelativeLayout worstScore;
    @BindView(R.id.iv_worst_score)
    ImageView ivWorstScore;
    @BindView(R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    @BindView(R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    @BindView(R.id.iv_total_number)
    ImageView ivTotalNumber;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.tv_baodong)
    TextView tvBaoDong;
    @BindView(R.id.iv_baodong)
    ImageView ivBaoDong;
    @BindView(R.id.rl_baodong)
    RelativeLayout rlBaoDong;
    @BindView(R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;
    @BindView(R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;
    @BindView(R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;
    @BindView(R.id.buckle_one_plus_two_8421)
    RelativeLayout buckleOne_plus_Two_8421;
    @BindView(R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    @BindView(R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    /**
     * Option group for 8421 scoring; shown only while the scoring label reads "8421", and hidden
     * whenever four or more players force the 1/2/3 scoring options.
     */
    @BindView(R.id.ll_8421)
    LinearLayout ll8421;
    /**
     * Option group for "1/2/3分" scoring, toggled opposite to ll8421 by the scoring popup, the
     * participant dialog, threeForFourNumber and receiveEvent.
     */
    @BindView(R.id.ont_two_three_branch)
    LinearLayout llOneTwoThreeBranch;
    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    @BindView(R.id.random_sorting)
    TextView random_sorting;

    /**
     * These title rows wrap whole option rows, so their visibility decides whether the
     * hole-closing, remaining-adit, reward, thug and scoring settings appear at all.
     */
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.rl_reward_title)
    RelativeLayout rlRewardTitle;
    @BindView(R.id.rl_thugs_title)
    RelativeLayout rlThugsTitle;
    @BindView(R.id.rl_scoring_title)
    RelativeLayout rlScoringTitle;

    /**
     * Rebuilt on every showHoleDialog call; the submit button dismisses it through this field.
     */
    private NavigationDialog holeBottomSheetDialog;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * Fairways of this group; an isSelect of 1 marks a hole as invalid. onFairwaySuccess fills it
     * with every mark at 0, setpk sets saved marks and the hole dialog toggles them in place.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Fresh copies of the marked fairways only, rebuilt by setpk and by the hole dialog's submit;
     * receiveEvent joins their names into the invalid-hole label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    /**
     * Grid adapter over selectSubmitUserNumberName; it keeps that same list object, so code that
     * clears and refills the list must call notifyDataSetChanged afterwards.
     */
    private MatchPlayAdapter matchPlayAdapter;
    private NumberAdapter numberAdapter;
    /**
     * Reassigned by both player dialogs, so it always refers to the adapter of the dialog opened
     * last.
     */
    private SelectUserAdapter selectUserAdapter;

    /**
     * Backing list for the option popup; showPop clears and refills it on each call, so only the
     * latest popup's options are kept.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * Latest option popup; the item click handler dismisses it through this field, which fires the
     * dismiss listener that restores window alpha.
     */
    private PopupWindow mPopupWindow;
    /**
     * Required intent extra: initView calls size() on it directly in two loops, so the screen
     * cannot start without it.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();

    /**
     * Its size decides four-player mode (four or more). setpk replaces its contents with the
     * server's status-1 players, and the participant dialog rebuilds it as numbered copies.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();       //用户列表最终提交选中的人员。

    /**
     * Holds the same bean objects as userNumberParticipate, so setpk's status updates here also
     * mark the rows in the participant dialog.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();  //设置参与人数的所有人员

    /**
     * Holds copies, at most one entry; showSelectUserDialog and receiveEvent keep it in step with
     * the isSelect marks in selectAllUserName.
     */
    private List<MatchPlayBean> selectUserName = new ArrayList<>();  // 选择打手时选中的人
    /**
     * Built from separate beans in initView, so marking a thug here never changes the participant
     * marks.
     */
    private List<MatchPlayBean> selectAllUserName = new ArrayList<>();  //选择打手时的所有球员列表。

    private List<MatchPlayBean> userNumberParticipate = new ArrayList<>();  //编辑页面参与人数的人名称显示出来的列表

    /**
     * Options for the scoring popup; set to two entries without "8421" for four or more players,
     * or to three entries with "8421" otherwise.
     */
    private String[] scoringArray;
    /**
     * Index 0 matches type 0 from the server and index 1 any other type, as mapped in
     * receiveEvent.
     */
    private String[] classificationArray = new String[]{"斗第一名", "斗第二名"};
    /**
     * Server award codes "1" to "9" map to these entries by position in receiveEvent: code "3"
     * gives index 2, "鸟+2鹰+10双鹰+20".
     */
    private String[] rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8"
            , "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20",
            "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
    /**
     * adit codes "1" to "5" map to these entries in order, so "1" means "平洞过", which hides the
     * hole-closing and remaining-adit rows.
     */
    private String[] aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分",
            "下洞加3分", "下洞加倍"};
    /**
     * put_adit codes "1" to "4" map to these entries in order; only the first, "赢则全收", hides the
     * remaining-adit row.
     */
    private String[] holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收",};
    /**
     * surplus_adit "2" selects index 1; every other code shows index 0.
     */
    private String[] remainingaditArray = new String[]{"留给原组合收", "都可以收"};
    /**
     * package_hole "1" selects index 0; every other code shows index 1.
     */
    private String[] baoDongArray = new String[]{"不包洞", "双帕及以上包洞"};

    /**
     * Checkbox flags for the scoring sub-options; receiveEvent sets them from score_type_filedList
     * and only ever switches them on or to the listed values.
     */
    private int best_resultsType = 1;
    private int worst_scoreType = 0;
    private int total_numberType = 0;
    private int is_deduct_pointsType = 0;
    private int rod_hole_8421Type = 0;
    private int buckle_one_plus_four_8421Type = 0;
    private int buckle_one_plus_two_8421Type = 0;
    private int deduct_pointsType = 0;
    private int rod_holeType = 0;
    /**
     * pk_set_id sent by setpk to load the rule detail; defaults to 0 when the extra is missing.
     */
    private int id;
    /**
     * Passed to the rule page opened from the rule button.
     */
    private int pkid;
    private int clientId;
    /**
     * With clientId, picks the fairways to load; also passed to setPk after a successful save.
     */
    private int group_num;
    /**
     * Classification code from the server's other object; receiveEvent shows "斗第一名" only for 0.
     */
    private int type;
    /**
     * Scoring code: 1 is "1/2/3分", 2 is "8421", any other value "杆数相乘".
     */
    private int score_type;
    /**
     * Starts at 1 and is replaced by the server's basic_unit in setpk before receiveEvent displays
     * it.
     */
    private int basic_unit = 1;
    /**
     * Raw string codes from the rule detail; receiveEvent compares them with equals, so they must
     * be set before EVENT_PK_UPDATE is handled.
     */
    private String award;
    private String adit;
    private String put_adit;
    private String surplus_adit;
    private String package_hole;
    /**
     * Person id of the thug as a string; setpk reads it only when exactly four players are
     * selected, otherwise it keeps its previous value, null at first.
     */
    private String fightId;
    /**
     * Written only by the reward popup; receiveEvent updates the label but not this field.
     */
    private String rewardContent;
    /**
     * Shared between the adit and hole-closing popups and receiveEvent: a later adit choice reads
     * it to decide whether the remaining-adit row is shown.
     */
    private String holeclosingContent;
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * Sub-option codes parsed from score_type_filed; the meaning of each code depends on
     * score_type.
     */
    private List<Integer> score_type_filedList = new ArrayList<>();

    /**
     * Last interceptor in setpk's chain; it reads the whole response body into a string and
     * returns a response carrying a new body with the same content and media type.
     */
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.currentTimeMillis();
            okhttp3.Response response = chain.proceed(chain.request());
            long t2 = System.currentTimeMillis();
            // string() consumes the one-shot body, so the response is rebuilt with a fresh body;
            // without that, the body would already be consumed when setpk's onResponse reads it.
            MediaType mediaType = response.body().contentType();
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, response.body().string()))
                    .build();
        }
    };

    /**
     * Returns true so this screen opts into the base class's event delivery, which receiveEvent
     * relies on to show the loaded rule.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fightagainstlandlords;
    }

    /**
     * Sets up the screen from intent extras before any server data arrives; everything drawn here
     * is a default that receiveEvent later overwrites.
     */
    @Override
    public void initView() {
        tvTitle.setText("斗地主");
        // The save button stays hidden, so the save path is not reachable from this screen.
        tvSava.setVisibility(View.GONE);
        random_sorting.setVisibility(View.GONE);

        rlRemainingaditTitle.setVisibility(View.GONE);
        // Missing int extras fall back to 0, which would request pk_set_id=0 and group 0.
        id = getIntent().getIntExtra("id", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");

        // The presenter is created and attached here, before the first call to it on the next
        // line.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // onFairwaySuccess calls setpk, so its invalid-hole marks apply to the loaded fairways.
        mPresenter.getFairway(clientId + "", group_num + "");

        // Drawn unchecked although best_resultsType starts at 1; receiveEvent redraws it when the
        // server lists code 1.
        ivBestResults.setBackgroundResource(R.mipmap.checkbox_pay_default);

        // One bean per player goes into three lists at once, so isSelect changes made through any
        // of them are seen by the others.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            matchPlayBean.setIsSelect(0);
            selectSubmitUserNumberName.add(matchPlayBean);
            userNumberParticipate.add(matchPlayBean);
            selectUserNumberName.add(matchPlayBean);
        }
        // A second, separate set of beans for the thug picker, so thug marks stay apart from
        // participation marks.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            selectAllUserName.add(matchPlayBean);
        }

        // Example: five players from the intent give "四人斗地主", a disabled classification row, the
        // thug row and no 8421 option; two or three players get "斗第二名" and all three scoring
        // options.
        if (selectSubmitUserNumberName.size() >= 4) {
            rlClassification.setEnabled(false);
            tvClassification.setText("四人斗地主");
            rlThugsTitle.setVisibility(View.VISIBLE);
            scoringArray = new String[]{"1/2/3分", "杆数相乘"};
        } else {
            rlClassification.setEnabled(true);
            // The label is written twice with the same text; the second call leaves the visible
            // result unchanged.
            tvClassification.setText(classificationArray[1]);
            rlThugsTitle.setVisibility(View.GONE);
            tvClassification.setText("斗第二名");
            scoringArray = new String[]{"1/2/3分", "8421", "杆数相乘"};
        }

        // Four players per row; the adapter shows selectSubmitUserNumberName, which setpk and the
        // participant dialog later refill in place.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(HistoryFightAgainstLandlordsActivity.this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);

        addSubButton.setVisibility(View.GONE);
        tvNumber.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * After the base class handles the error, the save button is enabled again so another attempt
     * can be made.
     */
    @Override
    public void onError(String message, int type) {
        super.onError(message, type);
        tvSava.setEnabled(true);
    }


    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {

    }

    @Override
    public void onResearchersListError() {

    }

    /**
     * Only a result of 0 counts as success; any other value leaves the screen open with nothing
     * posted.
     */
    @Override
    public void onAddPkRuleSetSuccess(int bean) {

        if (bean == 0) {
            // The scoring-page refresh is posted only when the "map" preference is true; the list
            // and establish refreshes always go out.
            if (SPUtils.getInstance().getBoolean("map")) {
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PKSCORE, "refresh"));
            }
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));
            // setPk runs for this group before the screen closes, and its success posts one more
            // list refresh through onSetPkSuccess.
            mPresenter.setPk(group_num);
            dissMissDialog();
            ToastUtils.showShort("修改成功");
            finish();
        }
    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    /**
     * Called after setPk succeeds; it refreshes the PK list again.
     */
    @Override
    public void onSetPkSuccess(int bean) {
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBean) {

    }

    /**
     * Presenter callback for the getFairway request made in initView; it is the only place in the
     * shown code that calls setpk.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBean) {
        // A null list is treated as empty. Every mark starts at 0 before setpk applies the saved
        // invalid holes.
        invalidLoleList.clear();
        if (fairwayBean != null) {
            invalidLoleList.addAll(fairwayBean);
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        setpk();
    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> stadiometryFairwayBean) {

    }

    @Override
    public void onScoreEndSuccess(int bean) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {

    }

    @Override
    public void onAddTestDistanceSuccess(int bean) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onDelTestDistanceSuccess(int bean) {

    }

    @Override
    public void onAlterTestStateSuccess(int bean) {

    }

    @Override
    public void haveFullStaffSuccess(int code, int isFull) {

    }

    /**
     * Back closes the screen with no saving; the rule button opens the rule page for pkid.
     */
    @OnClick({R.id.ball_game_back, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this, pkid);
                break;
        }
    }

    /**
     * Builds a drop-down list of options for one setting chosen by type, 3 to 7 and 9 each
     * matching one row, and anchors it under that row. A picked item writes its text to the row's
     * label, updates the row visibility that depends on it, and dismisses the popup.
     */
    private void showPop(ImageView view, int height, final int width,
                         final int type) {
        View popupView = LayoutInflater.from(HistoryFightAgainstLandlordsActivity.this).inflate(R.layout.item_popup, null, false);
        RecyclerView rv_list = popupView.findViewById(R.id.rv_list);  //显示选项
        rv_list.setLayoutManager(new LinearLayoutManager(HistoryFightAgainstLandlordsActivity.this));
        numberList.clear();
        // A new adapter each call, with type passed in, so the item handler below can tell which
        // setting is being edited.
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
        rv_list.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv:
                        // The data list is numberList, so position indexes the option array for
                        // this type.
                        String content = (String) adapter.getData().get(position);
                        if (type == 3) {
                            tvClassification.setText(content);
                        } else if (type == 4) {
                            // 8421 has its own options instead of a reward, so the reward row is
                            // hidden; "1/2/3分" brings back the reward row and its own option
                            // group; "杆数相乘" shows the reward row with neither group.
                            if (content.equals("8421")) {
                                rlRewardTitle.setVisibility(View.GONE);
                                ll8421.setVisibility(View.VISIBLE);
                                llOneTwoThreeBranch.setVisibility(View.GONE);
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
                            // "平洞过" hides both dependent rows. Any other choice shows the
                            // hole-closing row and shows remaining-adit unless holeclosingContent
                            // is "赢则全收"; before any hole-closing choice both rows appear.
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
                        } else if (type == 7) {
                            // Kept so a later adit choice can decide the remaining-adit row from
                            // it.
                            holeclosingContent = content;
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
                        // Dismissal here also fires the dismiss listener set below, which undoes
                        // the dimming.
                        mPopupWindow.dismiss();
                        break;
                }
            }
        });

        // Width comes from the caller and height wraps the list; the window takes focus so a tap
        // outside closes it.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundAlpha(0.5f);//设置屏幕透明度
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());// 点其他地方消失
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);// 设置pop窗口动画
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Each type anchors under its own row; the same type values decide the option list above.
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
        // Any dismissal, by a pick or a tap outside, returns the window to full opacity.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims it while a popup is open and 1
     * restores it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Shows the invalid-hole picker as a bottom dialog whose height is given in dp and converted
     * to pixels. Taps toggle isSelect directly on invalidLoleList, so marks change even if the
     * dialog is closed without submitting; only submit rebuilds selectinvalidholeList and the
     * label.
     */
    public void showHoleDialog(int height) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView textViewTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        RecyclerView rv_list = dialogView.findViewById(R.id.rv_list);  //显示选项
        // Nine holes per row, with the spacing values below passed to the item decoration.
        rv_list.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> itemDecoration = new HashMap<>();
        itemDecoration.put("top_decoration", 0); //上面间距
        itemDecoration.put("bottom_decoration", 12); //底部间距
        itemDecoration.put("left_decoration", 6);   //左边间距
        itemDecoration.put("right_decoration", 0);  //右边间距
        rv_list.addItemDecoration(new RecyclerViewSpacesItemDecoration(itemDecoration));
        textViewTitle.setText("无效洞");
        tvContent.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        rv_list.setAdapter(invalidhaleAdapter);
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

        TextView submit = dialogView.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: holes named "3" and "7" marked give "3/7洞"; no marks keep
                // invalidholeString null, which shows "无效洞设置".
                selectinvalidholeList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        FairwayBean selectInvalidhole = new FairwayBean();
                        selectInvalidhole.setFairway_name(invalidLoleList.get(i).getFairway_name());
                        selectInvalidhole.setFairway_id(invalidLoleList.get(i).getFairway_id());
                        selectInvalidhole.setIsSelect(invalidLoleList.get(i).getIsSelect());
                        selectinvalidholeList.add(selectInvalidhole);
                    }
                }
                String invalidholeString = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        invalidholeString = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        invalidholeString = invalidholeString + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                if (invalidholeString == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(invalidholeString + "洞");
                }
                holeBottomSheetDialog.dismiss();


            }
        });
        holeBottomSheetDialog.setContentView(dialogView);
        holeBottomSheetDialog.show();
    }


    /**
     * Returns true for back-key events whose repeat count is 0, which covers a first press, so the
     * back key does not close the dialogs using this listener; all other keys pass on.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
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
     * Lets the user change which players take part, over the shared beans in
     * userNumberParticipate. Each tap rebuilds selectSubmitUserNumberName, the name label,
     * four-player mode and the scoring groups right away; the submit button only rebuilds the list
     * and label, then closes.
     */
    private void showSelectUserNumberDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubmit = view.findViewById(R.id.submit);
        LinearLayout ll_submit = view.findViewById(R.id.ll_submit);
        ll_submit.setVisibility(View.VISIBLE);
        tvTitle.setText("参与人数");
        tvContent.setVisibility(View.GONE);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, userNumberParticipate);
        rv_list.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                List<MatchPlayBean> selectAreteUserList = new ArrayList<>();
                selectAreteUserList.clear();
                // Selecting is always allowed; deselecting first counts the current selections and
                // refuses when there are 3 or fewer. Example: 4 selected gives a count of 4, so
                // the tap leaves 3; with 3 selected the toast shows and nothing changes.
                if (userNumberParticipate.get(position).getIsSelect() == 0) {
                    userNumberParticipate.get(position).setIsSelect(1);
                } else {
                    for (int i = 0; i < userNumberParticipate.size(); i++) {
                        if (userNumberParticipate.get(i).getIsSelect() == 1) {
                            MatchPlayBean selectUserPojo = new MatchPlayBean();
                            selectUserPojo.setNumber(userNumberParticipate.get(i).getNumber());
                            selectUserPojo.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                            selectUserPojo.setName(userNumberParticipate.get(i).getName());
                            selectUserPojo.setId(userNumberParticipate.get(i).getId());
                            selectAreteUserList.add(selectUserPojo);
                        }
                    }
                    if (selectAreteUserList.size() <= 3) {
                        ToastUtils.showShort("最少选择3人!");
                        return;
                    }
                    userNumberParticipate.get(position).setIsSelect(0);
                }
                selectUserAdapter.notifyDataSetChanged();
                // Rebuilt as copies, so the numbers set below do not touch the beans shared with
                // the dialog.
                selectSubmitUserNumberName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean selectUserPojo = new MatchPlayBean();
                        selectUserPojo.setNumber(userNumberParticipate.get(i).getNumber());
                        selectUserPojo.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        selectUserPojo.setName(userNumberParticipate.get(i).getName());
                        selectUserPojo.setId(userNumberParticipate.get(i).getId());
                        selectSubmitUserNumberName.add(selectUserPojo);
                    }
                }
                String userNamber = null;
                for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                    // Players are numbered 1, 2, 3 and on in list order, and their names joined
                    // with "/".
                    selectSubmitUserNumberName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        userNamber = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        userNamber = userNamber + "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }

                // Runs before the scoring check below, so that check can override the group
                // visibility it sets.
                threeForFourNumber();
                tvNumberParticipate.setText(userNamber);
                String scoringString = tvScoring.getText().toString().trim();
                // "1/2/3分" keeps its group; "8421" with exactly four players falls back to the
                // "1/2/3分" label and group, and with any other count keeps the 8421 group; any
                // other label hides both groups.
                if (scoringString.equals("1/2/3分")) {
                    llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                    ll8421.setVisibility(View.GONE);
                } else if (scoringString.equals("8421")) {
                    if (selectSubmitUserNumberName.size() == 4) {
                        if (scoringString.equals("杆数相乘")) {
                            llOneTwoThreeBranch.setVisibility(View.GONE);
                            ll8421.setVisibility(View.GONE);
                        } else {
                            llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                            ll8421.setVisibility(View.GONE);
                            tvScoring.setText("1/2/3分");
                        }

                    } else {
                        llOneTwoThreeBranch.setVisibility(View.GONE);
                        ll8421.setVisibility(View.VISIBLE);
                    }
                } else {
                    llOneTwoThreeBranch.setVisibility(View.GONE);
                    ll8421.setVisibility(View.GONE);
                }
                // The grid adapter holds the list that was just cleared and refilled, so it must
                // be told to redraw.
                matchPlayAdapter.notifyDataSetChanged();

            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rebuild as a tap, but without threeForFourNumber or the scoring check; with
                // no player selected the label is set to null.
                selectSubmitUserNumberName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean selectUserPojo = new MatchPlayBean();
                        selectUserPojo.setNumber(userNumberParticipate.get(i).getNumber());
                        selectUserPojo.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        selectUserPojo.setName(userNumberParticipate.get(i).getName());
                        selectUserPojo.setId(userNumberParticipate.get(i).getId());
                        selectSubmitUserNumberName.add(selectUserPojo);
                    }
                }
                String userNamber2 = null;
                for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                    selectSubmitUserNumberName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        userNamber2 = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        userNamber2 = userNamber2 + "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }

                tvNumberParticipate.setText(userNamber2);
                dialog.dismiss();
            }
        });

        // Both player dialogs use the shared key listener, so the back key does not close them.
        dialog.setOnKeyListener(keylistener);
        dialog.show();
        // Width is three quarters of the screen with integer division first: 1080 px gives 1080 /
        // 4 * 3 = 810.
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    /**
     * Picks exactly one thug from selectAllUserName. A pick is refused while selectUserName
     * already holds one, so a loaded or earlier thug must be tapped off first; a successful pick
     * sets the label and closes the dialog.
     */
    private void showSelectUserDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvTitle.setText("选择打手");
        tvContent.setText("(请选择一人)");
        RecyclerView rv_list = view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, selectAllUserName);
        rv_list.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                if (selectAllUserName.get(position).getIsSelect() == 0) {
                    // Refusing here keeps selectUserName at no more than one entry.
                    if (selectUserName.size() >= 1) {
                        ToastUtils.showShort("最多只能选择一人!");
                        return;
                    }
                    selectAllUserName.get(position).setIsSelect(1);
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setNumber(selectAllUserName.get(position).getNumber());
                    matchPlayBean.setHeadportrait(selectAllUserName.get(position).getHeadportrait());
                    matchPlayBean.setName(selectAllUserName.get(position).getName());
                    matchPlayBean.setId(selectAllUserName.get(position).getId());
                    selectUserName.add(matchPlayBean);
                } else {
                    selectAllUserName.get(position).setIsSelect(0);
                    // Entries are matched by name, not id, to remove the copy that belongs to the
                    // deselected player.
                    for (int i = 0; i < selectUserName.size(); i++) {
                        if (selectAllUserName.get(position).getName().equals(selectUserName.get(i).getName())) {
                            selectUserName.remove(i);
                        }
                    }
                }
                selectUserAdapter.notifyDataSetChanged();
                // Only a completed pick closes the dialog; a deselection leaves it open for a new
                // choice.
                if (selectUserName.size() == 1) {
                    tvThugs.setText(selectUserName.get(0).getName());
                    dialog.dismiss();
                }

            }
        });
        dialog.setOnKeyListener(keylistener);
        dialog.show();
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Switches the screen between four-player mode and the smaller mode whenever the selected
     * count changes. Both branches show the 1/2/3 group and hide the 8421 group; scoringArray is
     * swapped so the next scoring popup offers the matching options.
     */
    private void threeForFourNumber() {
        //四人及以上时不提供8421计分
        if (selectSubmitUserNumberName.size() >= 4) {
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
     * Loads the rule detail for id and copies it into fields on the main thread, then posts
     * EVENT_PK_UPDATE so receiveEvent can draw it. Each call builds its own client with 10 s
     * connect and write timeouts and a 20 s read timeout, adding headers, body logging and the
     * body copier in that order.
     */
    private void setpk() {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                // 拦截器
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .addInterceptor(RetrofitLogInterceptor)
                .build();
        Request request = new Request.Builder()
                .url(MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id)
                .get()
                .build();
        Call call = httpClient.newCall(request);
        // enqueue runs this callback on an OkHttp background thread, so the answer is applied on
        // the main thread. All label and visibility updates wait for the 1011 event handled in
        // receiveEvent.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("加载失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read on the OkHttp thread; only the parsed result work is moved to
                // the main thread.
                String result = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                // A missing key or bad JSON throws JSONException, which is only printed: values
                // read before it stay set, and the update event is not posted.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only errno 0 applies the answer; any other value leaves every field and
                    // label unchanged.
                    if (jsonObject.getInt("errno") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");

                        // basic_unit is stored here and shown only when receiveEvent runs.
                        basic_unit = data.getInt("basic_unit");
                        JSONArray person = data.getJSONArray("person");
                        // A non-empty person array replaces the selected players; an empty one
                        // keeps the list built in initView.
                        if (person.length() > 0) {
                            selectSubmitUserNumberName.clear();
                        }
                        for (int i = 0; i < person.length(); i++) {
                            JSONObject jsonObject1 = person.getJSONObject(i);
                            // Writes the server status into the shared beans matched by person_id,
                            // so the participant dialog shows the same selection.
                            for (int j = 0; j < selectUserNumberName.size(); j++) {
                                if (jsonObject1.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                    selectUserNumberName.get(j).setIsSelect(jsonObject1.getInt("status"));
                                }
                            }
                            // Only players with status 1 join the selected list.
                            if (jsonObject1.getInt("status") == 1) {
                                MatchPlayBean matchPlayBean = new MatchPlayBean();
                                matchPlayBean.setHeadportrait(jsonObject1.getString("img"));
                                matchPlayBean.setName(jsonObject1.getString("name"));
                                matchPlayBean.setId(jsonObject1.getInt("person_id"));
                                matchPlayBean.setIsSelect(jsonObject1.getInt("status"));
                                selectSubmitUserNumberName.add(matchPlayBean);
                            }
                        }

                        JSONArray order = data.getJSONArray("order");
                        for (int i = 0; i < order.length(); i++) {
                            JSONObject jsonObject1 = order.getJSONObject(i);
                            // Only fairways onFairwaySuccess loaded into invalidLoleList can be
                            // marked.
                            for (int j = 0; j < invalidLoleList.size(); j++) {
                                // A fairway with status 0 is marked invalid; any other status
                                // leaves the 0 mark set in onFairwaySuccess.
                                if (jsonObject1.getInt("fairway_id") == invalidLoleList.get(j).getFairway_id()) {
                                    if (jsonObject1.getInt("status") == 0) {
                                        invalidLoleList.get(j).setIsSelect(1);
                                    }
                                }
                            }
                        }
                        // Rebuilt from the marks so the invalid-hole label matches them when
                        // receiveEvent runs.
                        selectinvalidholeList.clear();
                        for (int i = 0; i < invalidLoleList.size(); i++) {
                            if (invalidLoleList.get(i).getIsSelect() == 1) {
                                FairwayBean selectInvalidhole = new FairwayBean();
                                selectInvalidhole.setFairway_name(invalidLoleList.get(i).getFairway_name());
                                selectInvalidhole.setFairway_id(invalidLoleList.get(i).getFairway_id());
                                selectInvalidhole.setIsSelect(invalidLoleList.get(i).getIsSelect());
                                selectinvalidholeList.add(selectInvalidhole);
                            }
                        }

                        JSONObject other = data.getJSONObject("other");
                        award = data.getString("award");
                        type = other.getInt("type");
                        score_type = other.getInt("score_type");
                        // Cleared first so a repeated load does not pile up old codes.
                        score_type_filedList.clear();
                        JSONArray score_type_filed = other.getJSONArray("score_type_filed");
                        for (int i = 0; i < score_type_filed.length(); i++) {
                            // Entries that do not parse as an int are skipped: ["1", "x", "3"]
                            // gives [1, 3].
                            try {
                                score_type_filedList.add(Integer.parseInt(score_type_filed.get(i).toString()));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        adit = data.getString("adit");
                        put_adit = data.getString("put_adit");
                        surplus_adit = other.getString("surplus_adit");
                        package_hole = other.getString("package_hole");
                        // The thug id is read only with exactly four selected players; with any
                        // other count fightId keeps its earlier value.
                        if (selectSubmitUserNumberName.size() == 4) {
                            fightId = other.getString("fight");
                        }
                        // All fields this event needs are set before it is posted, so receiveEvent
                        // can read them.
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_UPDATE, "refresh"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
                });
            }
        });
    }

    /**
     * Adds the login token as Authorization only when it is non-empty, plus a fixed client type,
     * the Android release and the device model on every request.
     */
    public static Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                String token = UserDataManager.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    builder.addHeader("Authorization", token);
                }
                builder.addHeader("Client-Type", "3");
                builder.addHeader("Client-Release", Build.VERSION.RELEASE);
                builder.addHeader("Client-Model", Build.MODEL);
                return chain.proceed(builder.build());
            }
        };
    }

    /**
     * Logs headers and full bodies of each request and response.
     */
    public static Interceptor getInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中不输出登录令牌
        interceptor.redactHeader("Authorization");
        return interceptor;
    }

    /**
     * EventBus接收事件
     *
     * @param msg EventMessage
     */
    @Override
    protected void receiveEvent(EventMessage msg) {
        // Only EVENT_PK_UPDATE is handled; it turns the fields set in setpk into labels,
        // checkboxes and row visibility.
        if (msg.getCode() == EventCode.EVENT_PK_UPDATE) {
            tvNumber.setText(basic_unit + "");
            // Names joined with "/": players A, B and C give "A/B/C"; an empty list leaves the
            // label null.
            String numberName = null;
            for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                if (i == 0) {
                    numberName = selectSubmitUserNumberName.get(i).getName();
                } else {
                    numberName = numberName + "/" + selectSubmitUserNumberName.get(i).getName();
                }
            }
            // Four or more players lock the classification row, the same rule as initView and
            // threeForFourNumber.
            if (selectSubmitUserNumberName.size() >= 4) {
                rlClassification.setEnabled(false);
            } else {
                rlClassification.setEnabled(true);
            }
            tvNumberParticipate.setText(numberName);
            // selectSubmitUserNumberName was refilled in setpk, so the grid is redrawn here.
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
            // Only exactly four players give the four-player label and thug row; any other count,
            // five included, shows the classification from type.
            if (selectSubmitUserNumberName.size() == 4) {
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
            if (score_type == 1) {
                tvScoring.setText("1/2/3分");
                rlRewardTitle.setVisibility(View.VISIBLE);
                llOneTwoThreeBranch.setVisibility(View.VISIBLE);
                ll8421.setVisibility(View.GONE);
                // Codes 1, 2 and 3 check best results, worst score and total number; codes not
                // listed leave their checkbox and flag as they were.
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
                tvScoring.setText("8421");
                rlRewardTitle.setVisibility(View.GONE);
                llOneTwoThreeBranch.setVisibility(View.GONE);
                ll8421.setVisibility(View.VISIBLE);
                // Codes are applied in list order, so later ones win: [2, 3] first enables the
                // rod-hole row, then code 3 disables it again with deduct_pointsType 2, and [3, 4]
                // ends with deduct_pointsType 3.
                for (int i = 0; i < score_type_filedList.size(); i++) {
                    if (score_type_filedList.get(i) == 1) {
                        ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        rod_hole_8421Type = 0;
                        rod_holeType = 0;
                        is_deduct_pointsType = 1;
                        rodHole8421.setEnabled(true);
                        tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    }
                    if (score_type_filedList.get(i) == 2) {
                        ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        rod_hole_8421Type = 1;
                        rod_holeType = 1;
                        is_deduct_pointsType = 1;
                        tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                        rodHole8421.setEnabled(true);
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
                tvScoring.setText("杆数相乘");
                rlRewardTitle.setVisibility(View.VISIBLE);
                llOneTwoThreeBranch.setVisibility(View.GONE);
                ll8421.setVisibility(View.GONE);
            }

            // adit "1" is "平洞过" and hides both dependent rows; otherwise the hole-closing row
            // shows and the remaining-adit row shows unless put_adit is "1".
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

            // Codes outside "1" to "5" leave the label as it was.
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

            // This runs after the adit block above, so its choice for the remaining-adit row
            // overrides the one made there, even when adit is "1". Codes outside 1–4 leave
            // holeclosingContent, the label and the row unchanged.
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

            // Only "2" shows "都可以收"; every other code, including an unknown one, shows "留给原组合收".
            if (surplus_adit.equals("2")) {
                tvRemainingadit.setText("都可以收");
            } else {
                tvRemainingadit.setText("留给原组合收");
            }
            // Only "1" shows "不包洞"; every other code shows "双帕及以上包洞".
            if (package_hole.equals("1")) {
                tvBaoDong.setText("不包洞");
            } else {
                tvBaoDong.setText("双帕及以上包洞");
            }

            // Refilled from fightId by comparing it with each id as a string: fightId "12" matches
            // the player whose id is 12. Earlier isSelect marks in selectAllUserName are not
            // cleared here.
            selectUserName.clear();
            for (int i = 0; i < selectAllUserName.size(); i++) {
                if (!TextUtils.isEmpty(fightId)) {
                    if (fightId.equals(selectAllUserName.get(i).getId() + "")) {
                        tvThugs.setText(selectAllUserName.get(i).getName());
                        selectAllUserName.get(i).setIsSelect(1);
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setNumber(selectAllUserName.get(i).getNumber());
                        matchPlayBean.setHeadportrait(selectAllUserName.get(i).getHeadportrait());
                        matchPlayBean.setName(selectAllUserName.get(i).getName());
                        matchPlayBean.setId(selectAllUserName.get(i).getId());
                        selectUserName.add(matchPlayBean);
                    }
                }
            }

            // Codes "1" to "9" match rewardArray entries by position; other codes leave the label
            // unchanged, and rewardContent is not updated.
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
    }
}
