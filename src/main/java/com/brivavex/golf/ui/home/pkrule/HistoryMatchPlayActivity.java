/*
 * Shows a saved PK rule fetched from the server and lets the user change the choices on screen
 * through popups and dialogs. initView reads the game keys and player list from the intent, picks
 * the option labels and visible rows by pkid, and asks the presenter for the group's holes.
 * onFairwaySuccess then calls setpk, which fetches the saved rule with its own OkHttp client,
 * writes the parsed values into shared fields and lists on the main thread, and posts
 * EVENT_PK_UPDATE. receiveEvent turns those fields into view text. The holes and the intent's
 * players must be in place before setpk's answer is parsed, because server ids are matched against
 * both lists.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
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
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.IPSectionFilter;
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
 * 历史比杆赛 ，设置PK规则
 */
public class HistoryMatchPlayActivity  extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    @BindView(R.id.tvnumber)
    TextView tvNumber;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    /**
     * Grid adapter built on selectSubmitUserNumberName. That list object is cleared and refilled,
     * never reassigned, so this adapter keeps seeing every rebuild once it is notified.
     */
    private MatchPlayAdapter matchPlayAdapter;
    @BindView(R.id.bar_title)
    TextView tvTitle;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;


    /**
     * Most recent popup from showPop. Each item tap dismisses it, and its dismiss listener sets
     * the window alpha back to 1.
     */
    private PopupWindow mPopupWindow;
    private NumberAdapter numberAdapter;
    /**
     * Labels for the open popup. showPop clears and refills this one list on each call and hands
     * it to a new NumberAdapter.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * Every hole of the group from onFairwaySuccess, where isSelect 1 marks a hole as invalid.
     * invalidhaleAdapter reads this list object, so it is refilled in place.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copies of the holes marked invalid, kept in invalidLoleList order. It is rebuilt from the
     * flags after each change and read by receiveEvent for the label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * Every player passed in the intent, each with an isSelect flag of 0 or 1. The selection
     * dialog and setpk change only the flags here, and let-rod names are looked up in this list by
     * id.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    /**
     * Players taking part, shown by the grid. It is rebuilt either from the flags in
     * selectUserNumberName or from the server's person list.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private NavigationDialog holeBottomSheetDialog;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    private SelectUserAdapter selectUserAdapter;
    private int number;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.iv_givetake)
    ImageView ivGiveTake;
    @BindView(R.id.rl_givetake)
    RelativeLayout rlGiveTake;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(R.id.tv_givetake)
    TextView tvGiveTake;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_sava)
    TextView tvSava;
    @BindView(R.id.iv_invalidhole_setting)
    ImageView ivInvalidholeSetting;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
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
    @BindView(R.id.rl_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_adit_title)
    RelativeLayout rlAditTitle;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    @BindView(R.id.rl_givetake_title)
    RelativeLayout rlGivetakeTitle;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    
    /**
     * Option labels for the popups, chosen by pkid. For rewards, add-on, hole closing and mutual
     * give, receiveEvent maps a stored code n to the label at index n-1. For example, award "2"
     * matches rewardArray[1].
     */
    private String[] givetakeArray;
    private String[] rewardArray;
    private String[] aditArray;
    private String[] holeclosingArray;
    private String[] remainingaditArray;

    /**
     * yield_score holds the mutual-give code, where "6" means a custom score kept in score. three,
     * four and five are let-rod values, read only for pkid 8.
     */
    private String yield_score, three, four, five;
    /**
     * Game keys from the intent, each 0 when missing. clientId and group_num select the holes
     * fetched in initView.
     */
    private int pkid, clientId, group_num,app_id;
    private String play_time, orderRef;
    private int leastNumber;//不能小于最小参与人数
    /**
     * Custom mutual-give score as text. It is set from the manual dialog, or from the saved rule
     * when yield_score is "6".
     */
    private String score = null;
    /**
     * Codes are stored as strings from the saved rule. receiveEvent calls equals on them, so setpk
     * must assign them before EVENT_PK_UPDATE is handled.
     */
    private String award, adit, put_adit;//奖励，补分，收杆规则
    /**
     * Starts at 1 and is replaced by the saved value; tvNumber shows it.
     */
    private int basic_unit = 1; //每分多少元修改基础单位
    private int id;//需要更新拿PK设置的id
    /**
     * Any value other than 2 is treated as let rod on, including 0 from a missing result extra.
     */
    private int is_let_rod = 2;//2为不让杆
    /**
     * Player ids given strokes, from let_rod_person in the saved rule or from the let-rod screen.
     * They are matched against selectUserNumberName by id to build the names.
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();
    /**
     * Entries from the saved rule's let_hole array, each keeping only a fairway id.
     */
    private List<LetRodPersonBean> let_rod = new ArrayList<>();
    /**
     * Raw let-rod text from the result for request code 1, stored as it is.
     */
    private String selectLetRod;
    @Override
    public int getLayoutId() {
        return R.layout.activity_matchplay;
    }
    /**
     * receiveEvent handles EVENT_PK_UPDATE, which setpk posts through the event bus, so this must
     * stay true for the saved rule to reach the views.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Reads the intent, sets up the presenter and the rows for each pkid, and fills both player
     * lists before any server answer arrives. The save and random-sort buttons are hidden, so this
     * screen shows the rule without saving it.
     */
    @Override
    public void initView() {
        randomSorting.setVisibility(View.GONE);
        tvSava.setVisibility(View.GONE);
        // id is the saved rule's pk_set_id that setpk requests. A missing extra gives 0.
        id = getIntent().getIntExtra("id", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        // The caller must supply userinfo: the count text and the player loop below both read it
        // directly.
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");


        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        // Shows a head count until the saved rule arrives, e.g. 4 players give "4人". receiveEvent
        // later replaces it with the joined names.
        tvNumberParticipate.setText(userinfo.size() + "人");
        // onFairwaySuccess loads the saved rule through setpk once the holes are in.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // The holes are requested by clientId and group_num passed as strings. The chain that
        // loads the saved rule starts here.
        mPresenter.getFairway(clientId + "", group_num + "");
        //1比杆赛，2比洞赛，3比杆比洞赛，8抢洞赛
        if (pkid == 2) {
            // pkid 2 needs at least two players and shows the add-on, mutual-give and hole-closing
            // rows. The other branches follow the same pattern with their own rows. No branch runs
            // for other pkid values, so the label arrays then stay null.
            tvTitle.setText("比洞赛");
            number=2;
            givetakeArray = new String[]{"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8",
                    "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20",
                    "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4"};
            leastNumber = 2;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        } else if (pkid == 3) {
            //3比杆比洞赛
            number=2;
            tvTitle.setText("比杆比洞赛");
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
            leastNumber = 2;
            givetakeArray = new String[]{"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8",
                    "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20",
                    "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4"};
        } else if (pkid == 1) {
            //1比杆赛
            tvTitle.setText("比杆赛");
            number=2;
            // Stroke play hides the add-on and hole-closing rows but keeps mutual give.
            rlAditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);

            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            leastNumber = 2;
            givetakeArray = new String[]{"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8",
                    "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20",
                    "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
        }else if (pkid == 8) {
            //抢洞赛
            tvTitle.setText("抢洞赛");
            // pkid 8 needs three players, hides mutual give and shows the let-rod row instead.
            // givetakeArray stays null in this branch, and remainingaditArray is set only here.
            number=3;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.GONE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
            rlLetrodTitle.setVisibility(View.VISIBLE);
            leastNumber = 3;
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8",
                    "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20",
                    "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4"};
            remainingaditArray = new String[]{"留给原组合收", "都可以收"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
        }

        // Both lists get the same bean objects at first, so a flag set through one list shows in
        // the other until either list is rebuilt. Numbers run 1..n in intent order.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean bean = new MatchPlayBean();
            bean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            bean.setNumber(i + 1);
            bean.setName(userinfo.get(i).getName());
            bean.setIsSelect(0);
            bean.setId(userinfo.get(i).getPerson_id());
            selectUserNumberName.add(bean);
            selectSubmitUserNumberName.add(bean);
        }

        // Four-column grid of the players taking part.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(HistoryMatchPlayActivity.this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);
        // The plus/minus control is hidden, and tvNumber shows basic_unit in its place.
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
     * Re-enables the save button after any presenter error, on top of the base handling.
     */
    @Override
    public void onError(String err, int type) {
        super.onError(err, type);
        tvSava.setEnabled(true);
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> bean) {
    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> bean) {
        // A null result leaves an empty list. Every hole starts unmarked, and setpk's response
        // marks the invalid ones; its values reach the views through the 1011 event.
        invalidLoleList.clear();
        //无效洞服务
        if (bean != null) {
            invalidLoleList.addAll(bean);
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        setpk();
    }

    @Override
    public void haveFullStaffSuccess(int pkid, int result) {

    }


    /**
     * Any response value triggers a refresh of the PK list; the value is not checked.
     */
    @Override
    public void onSetPkSuccess(int response) {
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
    }

    /**
     * Only response 0 counts as saved. It refreshes the list and establish screens, and the score
     * screen too when the stored map flag is true. It then closes the dialog and this screen. Any
     * other value does nothing.
     */
    @Override
    public void onAddPkRuleSetSuccess(int response) {
        if (response == 0) {
            if(SPUtils.getInstance().getBoolean("map")){
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PKSCORE, "refresh"));
            }
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));
            dissMissDialog();
            ToastUtils.showShort("修改成功");
            finish();

        }
    }



    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> bean) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean bean) {

    }

    @Override
    public void onAddTestDistanceSuccess(int pkid) {

    }

    @Override
    public void onDelTestDistanceSuccess(int pkid) {

    }

    @Override
    public void onAlterTestStateSuccess(int pkid) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean bean) {

    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean bean) {

    }

    @Override
    public void onResearchersListError() {

    }

    @Override
    public void onScoreEndSuccess(int pkid) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean pkid) {

    }


    @OnClick({R.id.rl_back, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
        // Opens the rule description for the current pkid.
        case R.id.rule:
                Util.jumpPKRuleActivity(HistoryMatchPlayActivity.this,pkid);
                break;
        }
    }


    /**
     * Takes the let-rod settings back from the screen opened with request code 1, stores them in
     * the same fields setpk fills, and redraws the let-rod row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            //接收抢洞赛让杆的设置
              selectLetRod = data.getStringExtra("selectLetRod");
            String participantsPG = null;
            // A missing extra yields 0, which counts as let rod on.
            is_let_rod = data.getIntExtra("is_let_rod", 0);
            let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
            three = data.getStringExtra("three");
            four = data.getStringExtra("four");
            five = data.getStringExtra("five");
            let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
            // Names are collected in let_hole order and matched to players by id. For example, ids
            // [7, 3] with players 3 = A and 7 = B give "B/A". Ids with no matching player are
            // skipped, and if none match, the row keeps its current text.
            if (is_let_rod != 2) {
                List<String> participatingPlayers= new ArrayList<>();
                for (int k = 0; k < let_hole.size(); k++) {
                    for (int l = 0; l < selectUserNumberName.size(); l++) {
                        if (let_hole.get(k).getId() == selectUserNumberName.get(l).getId()) {
                            participatingPlayers.add(selectUserNumberName.get(l).getName());
                        }
                    }
                }
                for (int k = 0; k < participatingPlayers.size(); k++) {
                    if (k == 0) {
                        participantsPG = participatingPlayers.get(k);
                    } else {
                        participantsPG = participantsPG + "/" + participatingPlayers.get(k);

                    }
                }
                if (!TextUtils.isEmpty(participantsPG)) {
                    tvLetrod.setText(participantsPG);
                }
            }else{
                tvLetrod.setText("不让");

            }

        }
    }
    /**
     * 弹出选项列表
     */
    private void showPop(ImageView imageView, int popheight, int width, int type) {
        // Builds a fresh popup on each call. type picks the label array, what a tapped item
        // updates, and the row the popup drops down from. Types 4 to 8 fill the list; types 1 and
        // 3 have click handling but get no labels here.
        LayoutInflater mLayoutInflater = LayoutInflater.from(this);
        View mMenuView = mLayoutInflater.inflate(R.layout.item_popup, null, false);
        RecyclerView rvPop = (RecyclerView) mMenuView.findViewById(R.id.rv);

        rvPop.setLayoutManager(new LinearLayoutManager(this));
        // The list is cleared here, so the object that backed the last popup is reused for this
        // one.
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        //奖励
        if (type == 4) {
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
        } else if (type == 5) {
            for (int i = 0; i < givetakeArray.length; i++) {
                numberList.add(givetakeArray[i]);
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
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        }
        numberAdapter.setNewData(numberList);
        rvPop.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_text:
                        // The label text itself is what gets shown, so each row displays the exact
                        // array string.
                        String str = (String) adapter.getData().get(position);
                        //选择无效洞
                        if (type == 3) {
                            tvInvalidholeSetting.setText(str);
                        } else if (type == 1) {
                            tvNumberParticipate.setText(str);
                        } else if (type == 4) {
                            tvReward.setText(str);
                        } else if (type == 5) {
                            // An item reading 手动设置 opens the custom score dialog instead of
                            // setting the text.
                            if (str.equals("手动设置")) {
                                showSUpdateNumberDialog();
                            } else {
                                tvGiveTake.setText(str);
                            }
                        } else if (type == 6) {
                            tvAdit.setText(str);
                            // 平洞过 hides the hole-closing row, and any other add-on shows it.
                            // receiveEvent does the same for stored adit "1".
                            if (str.equals("平洞过")) {
                                rlHoleclosingTitle.setVisibility(View.GONE);
                            } else {
                                rlHoleclosingTitle.setVisibility(View.VISIBLE);
                            }
                        } else if (type == 7) {
                            tvHoleclosing.setText(str);
                        }
                        // Every item tap closes the popup, and its dismiss listener then restores
                        // full window alpha.
                        mPopupWindow.dismiss();
                        break;

                }
            }
        });


        // 创建一个PopuWidow对象
        mPopupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 使其聚集
        mPopupWindow.setContentView(mMenuView);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the activity window to half alpha while the popup is open; the dismiss listener
        // sets it back to 1.
        setBackgroundAlpha(0.5f);
        // A background drawable is set together with outside-touchable, so a tap outside the popup
        // closes it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // 设置popuWindow显示位置
        if (type == 1) {
            mPopupWindow.showAsDropDown(rlNumberParticipate);
        } else if (type == 4) {
            mPopupWindow.showAsDropDown(rlReward);
        } else if (type == 5) {
            mPopupWindow.showAsDropDown(rlGiveTake);

        } else if (type == 6) {
            mPopupWindow.showAsDropDown(rlAdit);

        } else if (type == 7) {
            mPopupWindow.showAsDropDown(rlHoleclosing);
        }

        // 设置popuWindow关闭监听
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // 用于设置的背景透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // 0.5 dims the whole activity window behind a popup, and 1 restores it.
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 相互让 多少分的设置
     */
    private void showSUpdateNumberDialog() {
        // Modal dialog for a custom mutual-give score. keylistener swallows the back key, and a
        // valid submit closes the dialog.
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_updatenumber_clear, (ViewGroup) null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view1).create();
        TextView tvSubmit = (TextView) view1.findViewById(R.id.submit);
        EditText edittext = (EditText) view1.findViewById(R.id.edittext);
        edittext.setHint("设置分数");
        edittext.setSelection(edittext.getText().toString().length());
        edittext.setFilters(new InputFilter[]{
                new IPSectionFilter()});
        dialog.setOnKeyListener(keylistener);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // score is stored before the checks, so a rejected entry still replaces the field.
                score = edittext.getText().toString().trim();
                //当前分数不能为空
                if (TextUtils.isEmpty(score) || score.equals("0")) {
                    ToastUtils.showShort("分数不能为空或者为0！");
                } else if (!TextUtils.isEmpty(score) && Integer.valueOf(score) == 0) {
                    ToastUtils.showShort("分数不能为空或者为0！");
                } else {
                    // Integer.valueOf drops leading zeros, so "05" shows as 相互让5分.
                    tvGiveTake.setText("相互让" + Integer.valueOf(score) + "分");
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        // The width is three quarters of the screen, with the division done first: 1080 px gives
        // 1080 / 4 = 270, times 3 = 810.
        window.setLayout(UiUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 拦截返回键，防止对话框被关闭
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        // Returns true only for the first back event (repeat count 0), which consumes it and keeps
        // the dialog open. Other keys and repeated events return false and get the default
        // handling.
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * 展示符合条件的所有洞
     */
    public void showHoleDialog(int height) {
        // Bottom sheet that lists every loaded hole in a nine-column grid; the height is given in
        // dp and converted to pixels. A tap flips the flag in invalidLoleList itself, so the
        // choices persist across openings of the sheet.
        holeBottomSheetDialog = new NavigationDialog(this,
                R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tvTitle = view.findViewById(R.id.bar_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        final RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 9));
        // Spacing reaches the decoration through these four keys; only the bottom and left gaps
        // are non-zero.
        HashMap<String, Integer> space = new HashMap<>();
        space.put("top_decoration", 0);
        space.put("bottom_decoration", 24);
        space.put("left_decoration", 2);
        space.put("right_decoration", 0);
        rv.addItemDecoration(new RecyclerViewSpacesItemDecoration(space));
        tvTitle.setText("无效洞");
        tvContent.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(HistoryMatchPlayActivity.this, invalidLoleList);
        rv.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int posttion) {
                // Flips the tapped hole between 0 and 1.
                if (invalidLoleList.get(posttion).getIsSelect() == 1) {
                    invalidLoleList.get(posttion).setIsSelect(0);
                } else {
                    invalidLoleList.get(posttion).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();

                String invalidhole = null;
                // The selected copies are rebuilt from scratch in hole order and joined with "/".
                // For example, holes named 3 and 7 give "3/7洞", and no selection gives the
                // placeholder text.
                selectinvalidholeList.clear();
                for (int j = 0; j < invalidLoleList.size(); j++) {
                    if (invalidLoleList.get(j).getIsSelect() == 1) {
                        FairwayBean bean = new FairwayBean();
                        bean.setFairway_name(invalidLoleList.get(j).getFairway_name());
                        bean.setFairway_id(invalidLoleList.get(j).getFairway_id());
                        bean.setIsSelect(invalidLoleList.get(j).getIsSelect());
                        selectinvalidholeList.add(bean);
                    }
                }

                for (int k = 0; k < selectinvalidholeList.size(); k++) {
                    if (k == 0) {
                        invalidhole = selectinvalidholeList.get(k).getFairway_name();
                    } else {
                        invalidhole = invalidhole + "/" + selectinvalidholeList.get(k).getFairway_name();

                    }
                }
                if (invalidhole == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(invalidhole + "洞");
                }
            }
        });
        TextView tv_submit = (TextView) view.findViewById(R.id.submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only dismisses the sheet; the choices already live in invalidLoleList
                // and selectinvalidholeList.
                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(view);
        holeBottomSheetDialog.show();
    }
    /**
     * 参与人数
     */
    private void showSelectUserNumberDialog() {
        // Dialog for choosing who takes part, with a confirm button. Taps change flags in
        // selectUserNumberName, and both the taps and the confirm rebuild
        // selectSubmitUserNumberName from those flags.
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, (ViewGroup) null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view1).create();
        TextView tv_content = (TextView) view1.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) view1.findViewById(R.id.bar_title);
        TextView tvSubmit = (TextView) view1.findViewById(R.id.submit);
        LinearLayout llSubmit = (LinearLayout) view1.findViewById(R.id. ll_submit);
        llSubmit.setVisibility(View.VISIBLE);
        tvTitle.setText("参与人数");
        tv_content.setVisibility(View.GONE);
        RecyclerView rv = (RecyclerView) view1.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(HistoryMatchPlayActivity.this, selectUserNumberName);
        rv.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int posttion) {
                List<MatchPlayBean> selectUserList = new ArrayList<>();
                selectUserList.clear();
                // Tapping an unselected player always selects them. A selected player is dropped
                // only after the current selection is counted.
                if (selectUserNumberName.get(posttion).getIsSelect() == 0) {
                    selectUserNumberName.get(posttion).setIsSelect(1);
                } else {
                    for (int j = 0; j < selectUserNumberName.size(); j++) {
                        if (selectUserNumberName.get(j).getIsSelect() == 1) {
                            MatchPlayBean bean = new MatchPlayBean();
                            bean.setNumber(selectUserNumberName.get(j).getNumber());
                            bean.setHeadportrait(selectUserNumberName.get(j).getHeadportrait());
                            bean.setName(selectUserNumberName.get(j).getName());
                            bean.setId(selectUserNumberName.get(j).getId());
                            selectUserList.add(bean);
                        }
                    }
                    //最少添加3个人
                    if (selectUserList.size() <= 3) {
                        ToastUtils.showShort("最少选择3人!");
                        return;
                    }
                    selectUserNumberName.get(posttion).setIsSelect(0);
                }
                selectUserAdapter.notifyDataSetChanged();
                // Rebuilt in place so matchPlayAdapter, which holds this list, sees the change.
                // The beans are new copies and get their numbers below.
                selectSubmitUserNumberName.clear();
                for (int j = 0; j < selectUserNumberName.size(); j++) {
                    if (selectUserNumberName.get(j).getIsSelect() == 1) {
                        MatchPlayBean bean = new MatchPlayBean();
                        bean.setHeadportrait(selectUserNumberName.get(j).getHeadportrait());
                        bean.setName(selectUserNumberName.get(j).getName());
                        //排序
                        bean.setId(selectUserNumberName.get(j).getId());
                        selectSubmitUserNumberName.add(bean);
                    }
                }
                //选择人数限制
                if (selectSubmitUserNumberName.size() < leastNumber) {
                    ToastUtils.showShort("最少选择" + leastNumber + "人!");
                    selectSubmitUserNumberName.clear();
                    return;
                }
                String participantsPG = null;
                // Numbers are reassigned 1..n in list order. For example, keeping players 1, 3 and
                // 4 renumbers them 1, 2 and 3.
                for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                    selectSubmitUserNumberName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        participantsPG = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        participantsPG = participantsPG + "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(participantsPG);
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                // Confirm rebuilds the list the same way without the leastNumber check, then
                // closes the dialog.
                selectSubmitUserNumberName.clear();
                for (int j = 0; j < selectUserNumberName.size(); j++) {
                    if (selectUserNumberName.get(j).getIsSelect() == 1) {
                        MatchPlayBean bean = new MatchPlayBean();
                        bean.setHeadportrait(selectUserNumberName.get(j).getHeadportrait());
                        bean.setName(selectUserNumberName.get(j).getName());
                        //排序
                        bean.setId(selectUserNumberName.get(j).getId());
                        selectSubmitUserNumberName.add(bean);
                    }
                }
                String participantsPG = null;
                for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                    selectSubmitUserNumberName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        participantsPG = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        participantsPG = participantsPG + "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(participantsPG);
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(keylistener);

        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(UiUtils.getScreenWidth(this) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Fetches the saved rule for id with a client built on each call: 10 s connect and write
     * timeouts and a 20 s read timeout. The header interceptor is added before the loggers, so
     * they see the added headers. invalidLoleList and selectUserNumberName must already be filled,
     * because the server's ids are matched against them.
     */
    private void setpk(){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .addInterceptor(RetrofitLogInterceptor)
                .build();

        // pk_set_id is the id extra, so a missing extra requests 0.
        final Request request = new Request.Builder().url(MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id).get().build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only shows a toast. No fields change and EVENT_PK_UPDATE is
                // not posted, so the views keep their initial text.
                ToastUtils.showShort("加载失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The answer is applied on the main thread, where the adapters read the lists;
                // every view update waits for the 1011 event handled in receiveEvent.
                String responseStr = response.body().string();

                // The body text is read on the OkHttp thread before this hop, because string()
                // does blocking I/O and consumes the body.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                try {
                    JSONObject jsonObjectMain = new JSONObject(responseStr);
                    // Any errno other than 0 is ignored without a message. Each getInt, getString,
                    // getJSONObject and getJSONArray below throws JSONException on a missing key,
                    // which skips every later step and the event.
                    if (jsonObjectMain.getInt("errno") == 0) {
                        JSONObject jsonObject=jsonObjectMain.getJSONObject("data");
                        basic_unit=jsonObject.getInt("basic_unit");
                        JSONArray dataArray=jsonObject.getJSONArray("person");
                        // An empty person array keeps the list built from the intent; otherwise
                        // the server's players replace it.
                        if (dataArray.length()>0){
                            selectSubmitUserNumberName.clear(); }
                        // Example: person 5 with status 1 and person 9 with status 0 flag player 5
                        // as 1 and player 9 as 0. The submitted list then holds only player 5,
                        // built from the server's img and name.
                        for (int i=0;i<dataArray.length();i++){
                            JSONObject   value= dataArray.getJSONObject(i);
                            for (int k = 0; k < selectUserNumberName.size(); k++) {
                                //加入选中的人
                                if(value.getInt("person_id") == selectUserNumberName.get(k).getId()){
                                    selectUserNumberName.get(k).setIsSelect(value.getInt("status"));
                                }
                            }
                            if (value.getInt("status")==1){
                                MatchPlayBean bean = new MatchPlayBean();
                                bean.setHeadportrait(value.getString("img"));
                                bean.setName(value.getString("name"));
                                bean.setId(value.getInt("person_id"));
                                bean.setIsSelect(value.getInt("status"));
                                selectSubmitUserNumberName.add(bean);//这个就是前期要选中的人
                            }

                        }

                        JSONArray orderArray=jsonObject.getJSONArray("order");

                        // Each order entry with status 0 marks its fairway as invalid. Any other
                        // status leaves the flag as onFairwaySuccess cleared it.
                        for (int i=0;i<orderArray.length();i++){
                            JSONObject value=  orderArray.getJSONObject(i);
                            // Invalid-hole marks apply to the holes onFairwaySuccess loaded. A
                            // fairway_id not among them is ignored.
                            for (int k = 0; k < invalidLoleList.size(); k++) {
                                if (value.getInt("fairway_id")==invalidLoleList.get(k).getFairway_id()) {
                                    if (value.getInt("status")==0){
                                        //无效洞
                                        invalidLoleList.get(k).setIsSelect(1);

                                    }
                                }
                            }
                        }
                        // Same rebuild as in showHoleDialog, so receiveEvent can join the invalid
                        // hole names.
                        selectinvalidholeList.clear();
                        for (int j = 0; j < invalidLoleList.size(); j++) {
                            if (invalidLoleList.get(j).getIsSelect() == 1) {
                                FairwayBean bean = new FairwayBean();
                                bean.setFairway_name(invalidLoleList.get(j).getFairway_name());
                                bean.setFairway_id(invalidLoleList.get(j).getFairway_id());
                                bean.setIsSelect(invalidLoleList.get(j).getIsSelect());
                                selectinvalidholeList.add(bean);
                            }
                        }

                        JSONObject other=jsonObject.getJSONObject("other");


                          award=jsonObject.getString("award");//奖励
                          adit=jsonObject.getString("adit");//下洞加分
                          put_adit=jsonObject.getString("put_adit");//收洞规则
                        // pkid 8 reads the let-rod data; every other pkid reads the mutual-give
                        // code instead.
                        if (pkid==8){
                            is_let_rod = other.getInt("is_let_rod");
                            // let_rod_person ids fill let_hole as LetHoleBean ids, and let_hole
                            // ids fill let_rod as fairway ids. Each element is parsed from its
                            // string form, and both lists are cleared before they are refilled.
                            if (is_let_rod != 2) {
                                three = other.getString("three");
                                four = other.getString("four");
                                five = other.getString("five");
                                let_hole.clear();
                                JSONArray letrodArray= other.getJSONArray("let_rod_person");
                                for (int i=0;i<letrodArray.length();i++){
                                    LetHoleBean bean = new LetHoleBean();
                                    bean.setId(Integer.valueOf(letrodArray.get(i).toString()));
                                    let_hole.add(bean);
                                }
                                let_rod.clear();
                                JSONArray letholeArray= other.getJSONArray("let_hole");
                                for (int i=0;i<letholeArray.length();i++){
                                    LetRodPersonBean bean = new LetRodPersonBean();
                                    bean.setFairway_id(Integer.valueOf(letholeArray.get(i).toString()));
                                    let_rod.add(bean);
                                }

                            }

                        }else{
  //  yield_score (pkid==1||pkid==2||pkid==3比洞赛参数)
                           yield_score=other.getString("yield_score");
                           // Code "6" is the custom score, whose value comes from other.score.
                           if (yield_score.equals("6")){
                               score=other.getString("score");

                           }
                        }
                        // Posted last, after every field is set, so receiveEvent reads a complete
                        // rule.
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_UPDATE, "refresh"));


                    }

                } catch (JSONException ex) {
                    // Parse errors are only printed. Fields set before the failure keep their new
                    // values, and no event is posted.
                    ex.printStackTrace();
                }
            }
        });
            }
        });

    }

    /**
     * Adds client headers to every request. Authorization carries the stored token only when it is
     * non-empty; Client-Type is "3", and the OS release and device model come from Build.
     */
    public static Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder builder = request.newBuilder();
                String token = UserDataManager.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    builder.addHeader("Authorization", token);
                }
                builder.addHeader("Client-Type", "3");
                builder.addHeader("Client-Release", Build.VERSION.RELEASE);
                builder.addHeader("Client-Model", Build.MODEL);
                request = builder.build();
                return chain.proceed(request);
            }
        };
    }


    /**
     * Logs full request and response bodies. Because it is added after the header interceptor, it
     * sees the headers that interceptor added.
     */
    public static Interceptor getInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 日志中不输出登录令牌
        httpLoggingInterceptor.redactHeader("Authorization");
        return httpLoggingInterceptor;
    }
    /**
     * Reads the whole body into a String and returns a copy with a fresh body of the same content
     * type. A ResponseBody can be consumed only once, so the copy lets the caller read it again.
     * The full body is held in memory.
     */
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.currentTimeMillis();

            Response response = chain.proceed(chain.request());
            long t2 = System.currentTimeMillis();
            MediaType contentType = response.body().contentType();
            String string = response.body().string();

            return response.newBuilder().body(ResponseBody.create(contentType, string))
                    .build();

        }
    };


    /**
     * Applies the fields setpk filled once EVENT_PK_UPDATE arrives, and ignores other codes. Each
     * stored code maps to the same label as the popup array entry at index code-1.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        if (event.getCode() == EventCode.EVENT_PK_UPDATE) {
                //赋值上次设置

                //基础单位
                tvNumber.setText(basic_unit + "");
                //参与人
                String participantsPG = null;
                // Names are joined in list order with "/", e.g. A and B give "A/B". An empty list
                // leaves null, so setText clears the row.
                for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                    if (i == 0) {
                        participantsPG = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        participantsPG = participantsPG + "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(participantsPG);
                matchPlayAdapter.notifyDataSetChanged();

                //无效洞

                String hales = null;
                for (int j = 0; j < selectinvalidholeList.size(); j++) {
                    if (j == 0) {
                        hales = selectinvalidholeList.get(j).getFairway_name();
                    } else {
                        hales = hales + "/" + selectinvalidholeList.get(j).getFairway_name();
                    }
                }
                // No invalid holes shows the placeholder text, the same as the hole sheet shows.
                if (hales == null) {
                    tvInvalidholeSetting.setText("无效洞设置");

                } else {
                    tvInvalidholeSetting.setText(hales + "洞");

                }
                //奖励award
                if (award.equals("1")){
                    //没有
                    tvReward.setText("没有");
                }else if (award.equals("2")){
                    // Example: award "3" shows rewardArray[2]. Codes outside 1 to 9 leave the
                    // row's text unchanged.
                    tvReward.setText("鸟+2鹰+5双鹰+10");
                }else if (award.equals("3")){
                    tvReward.setText("鸟+2鹰+10双鹰+20");
                }else if (award.equals("4")){
                    tvReward.setText("鸟+2鹰+4双鹰+8");
                }else if (award.equals("5")){
                    tvReward.setText("鸟+2鹰+16双鹰+32");
                }else if (award.equals("6")){
                    tvReward.setText("鸟*2鹰*5双鹰*10");
                }else if (award.equals("7")){
                    tvReward.setText("鸟*2鹰*10双鹰*20");
                }else if (award.equals("8")){
                    tvReward.setText("鸟*2鹰*4双鹰*8");
                }else if (award.equals("9")){
                    tvReward.setText("鸟*2鹰*16双鹰*32");
                }
                //收洞
                rlHoleclosing.setVisibility(View.VISIBLE);
                //下洞加分
                if (adit.equals("1")){
                    // Code "1" hides the hole-closing row, as choosing 平洞过 in the popup does;
                    // other codes leave its visibility unchanged.
                    tvAdit.setText("平洞过");
                    rlHoleclosingTitle.setVisibility(View.GONE);
                }else if (adit.equals("2")){
                    tvAdit.setText("下洞加1分");
                }else if (adit.equals("3")){
                    tvAdit.setText("下洞加2分");
                }else if (adit.equals("4")){
                    tvAdit.setText("下洞加3分");
                }else if (adit.equals("5")){
                    tvAdit.setText("下洞加倍");
                }
                //收洞规则put_adit
                if (put_adit.equals("1")){
                    tvHoleclosing.setText("赢则全收");

                }else if (put_adit.equals("2")){
                    tvHoleclosing.setText("帕收1/鸟收2/鹰全收");

                }else if (put_adit.equals("3")){
                    tvHoleclosing.setText("帕收1/鸟收2/鹰收4");

                }
                // pkid 8 rebuilds the let-rod names the same way onActivityResult does; other
                // pkids show the mutual-give code.
                if (pkid==8){
                    if (is_let_rod != 2) {
                        //选择让杆人数
                        String participatingPlayersContent = null;
                        List<String> participatingPlayers= new ArrayList<>();
                        for (int k = 0; k < let_hole.size(); k++) {
                            for (int l = 0; l < selectUserNumberName.size(); l++) {
                                if (let_hole.get(k).getId() == selectUserNumberName.get(l).getId()) {
                                    participatingPlayers.add(selectUserNumberName.get(l).getName());
                                }
                            }
                        }
                        for (int k = 0; k < participatingPlayers.size(); k++) {
                            if (k == 0) {
                                participatingPlayersContent = participatingPlayers.get(k);
                            } else {
                                participatingPlayersContent = participatingPlayersContent + "/" + participatingPlayers.get(k);

                            }
                        }
                        if (!TextUtils.isEmpty(participatingPlayersContent)) {
                            tvLetrod.setText(participatingPlayersContent);
                        }
                    }else{
                        tvLetrod.setText("不让");

                    }
                }else{
                    //赋值相互让杆
                    if (yield_score.equals("1")) {
                        tvGiveTake.setText("不让");
                    } else if (yield_score.equals("2")) {
                        //相互2让1
                        tvGiveTake.setText("相互2让1");
                    } else if (yield_score.equals("3")) {
                        tvGiveTake.setText("相互3让1");

                    } else if (yield_score.equals("4")) {
                        tvGiveTake.setText("相互4让1");

                    } else if (yield_score.equals("5")) {
                        tvGiveTake.setText("相互5让1");

                    } else {
                        // Codes other than 1 to 5 show the custom score; for example, yield_score
                        // "6" with score "4" gives 相互让4分.
                        tvGiveTake.setText("相互让" + score + "分");

                    }
                }

        }
    }
}
