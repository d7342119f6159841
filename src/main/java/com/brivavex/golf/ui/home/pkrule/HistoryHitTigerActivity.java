/*
 * Loads a saved tiger-style PK rule for one group and shows its settings: players, fixed or
 * dynamic tiger, scoring rule, reward, carry-over condition, winning-hole setting, handicap and
 * invalid holes. Loading runs in a fixed order. initView builds the player lists from the intent
 * and asks the presenter for the group's fairways. onFairwaySuccess resets the hole list and calls
 * setpk, which fetches the rule over OkHttp, stores it in fields and posts EVENT_PK_UPDATE.
 * receiveEvent then turns those fields into label text and grid contents. The player lists are
 * shared state that the dialogs, popups and the LetRodActivity result all edit in place, so each
 * list must keep feeding the adapter it was bound to.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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
import com.brivavex.golf.adapter.HistoryFixedCombinationAadpter;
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
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.weight.NumberAddSubtractLayout;
import com.brivavex.golf.weight.RecyclerViewSpacesItemDecoration;

import java.io.IOException;
import java.io.Serializable;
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

/*历史赛事打老虎*/
public class HistoryHitTigerActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSava;
    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.random_sorting)
    TextView random_sorting;


    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    /**
     * id is the pk_set_id that setpk sends; pkid is only passed on to the rule page opened by the
     * rule button; is_let_rod starts at 2, which both onActivityResult and receiveEvent treat as
     * "no handicap", while any other value counts as a handicap.
     */
    private int id, pkid, is_let_rod = 2;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvnumber)
    TextView tvNumber;
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewright;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.rl_rule_title)
    RelativeLayout rlRuleTitle;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    @BindView(R.id.fixed_recyclerView)
    LinearLayout fixedRecyclerView;
    @BindView(R.id.rule)
    LinearLayout rule;
    /**
     * A new bottom sheet is built each time showHoleDialog runs, so this field always refers to
     * the most recently opened one.
     */
    private NavigationDialog holeBottomSheetDialog;

    /**
     * Every fairway of the group, where isSelect 1 marks an invalid hole; onFairwaySuccess clears
     * the marks, setpk adds saved marks, the hole dialog toggles them, and the hole adapter
     * renders this list directly.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copies of the marked holes in fairway order, rebuilt after every change; receiveEvent and
     * the hole dialog join their names into the invalid-hole label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * clientId and group_num come from the intent and go both into the fairway request and into
     * the extras for LetRodActivity.
     */
    private int clientId, app_id, group_num;
    /**
     * Options shown by the type 1 popup; a picked value is displayed as the number followed by
     * "人".
     */
    private int[] number = {3, 4};
    /**
     * Backing list for the option popup; showPop clears and refills it on every call, so it only
     * ever holds the latest popup's options.
     */
    private List<String> numberList = new ArrayList<>();
    private SelectUserAdapter selectUserAdapter;
    private PopupWindow mPopupWindow;

    private NumberAdapter numberAdapter;
    /**
     * receiveEvent shows the first entry when class_person is non-zero and the second otherwise;
     * picking the first entry in the popup shows the fixed-combination rows.
     */
    private String[] classificationArray = {"固定老虎", "动态老虎"};//分类
    /**
     * receiveEvent shows the second entry only for score_type "1" and the first entry for every
     * other code.
     */
    private String[] ruleArray = {"比杆", "比洞"};//规则
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    /**
     * Entry k matches award code k+1 as spelled out in receiveEvent, so code "3" shows the entry
     * at index 2.
     */
    private String[] rewardArray = {"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};//奖励
    /**
     * Entry k matches adit code k+1; the first entry, code "1", hides the winning-hole row in both
     * the popup and receiveEvent.
     */
    private String[] aditArray = {"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};//下代条件
    /**
     * put_adit codes 1 to 3 select the first three entries, and receiveEvent shows the last entry
     * for every other code.
     */
    private String[] holeclosingArray = {"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收"};//赢洞设置
    private MatchPlayAdapter matchPlayAdapter;
    /**
     * Shown by the left grid and kept at exactly one bean: an empty placeholder or the fixed
     * tiger. Selection code edits that bean in place instead of replacing it.
     */
    private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();
    /**
     * Working copies rebuilt from selection marks while a fixed-tiger dialog is open; only their
     * results are copied into the two displayed lists.
     */
    private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();
    /**
     * Shown by the right grid; its size also becomes that grid's span count, so all entries sit in
     * one row.
     */
    private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();
    private List<MatchPlayBean> rightSelectUserNamearray = new ArrayList<>();
    private HistoryFixedCombinationAadpter leftFixedCombinationAadpter;
    private HistoryFixedCombinationAadpter rightFixedCombinationAadpter;

    /**
     * Every player from the intent with a participation mark; all start as 1. These beans are
     * separate objects from those in the other two player lists.
     */
    private List<MatchPlayBean> userNumberParticipate = new ArrayList<>();
    /**
     * initView puts the same bean instances into this list and selectSubmitUserNumberName, so a
     * mark set through one list shows in the other until either list is refilled with new beans.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();
    /**
     * The chosen players shown by matchPlayAdapter; every update clears and refills this same list
     * rather than assigning a new one, so the adapter keeps seeing the current contents.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * Holds handicapped player ids; setpk fills it from the JSON key "let_rod_person", and
     * LetRodActivity returns it as "let_hole_person".
     */
    private List<LetHoleBean> let_hole = new ArrayList<>();
    /**
     * Holds fairway ids; setpk fills it from the JSON key "let_hole", and it round-trips through
     * LetRodActivity under "let_rod".
     */
    private List<LetRodPersonBean> let_rod = new ArrayList<>();
    private String selectLetRod;
    /**
     * Server codes kept as strings; receiveEvent compares them against literal codes to pick label
     * text.
     */
    private String three, four, five, award, adit, score_type, put_adit, orderRef, play_time;
    /**
     * class_person is the fixed tiger's person id, with 0 meaning a dynamic tiger; basic_unit
     * stays 1 until setpk reads the saved value.
     */
    private int class_person, basic_unit = 1;

    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        // Turns the save view back on after any presenter error so that another attempt can be
        // made.
        tvSava.setEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hittiger;
    }

    @Override
    public void initView() {
        tvTitle.setText("打老虎");
        tvSava.setVisibility(View.GONE);

        random_sorting.setVisibility(View.GONE);
        // Missing extras default to 0; an id of 0 would be sent by setpk as pk_set_id=0.
        id = getIntent().getIntExtra("id", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        // The list must be present, because both loops below iterate it without a null check.
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        // The presenter is attached before getFairway so that the fairway answer can reach
        // onFairwaySuccess.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // Starts the load chain; setpk runs only after this answer arrives, so holes exist before
        // saved invalid-hole marks are applied.
        mPresenter.getFairway(clientId + "", group_num + "");
        // Each bean created here is added to both lists, which makes the two lists share objects.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setIsSelect(0);
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            selectUserNumberName.add(matchPlayBean);
            selectSubmitUserNumberName.add(matchPlayBean);
        }

        // Separate beans, all marked as participating, so the participant dialog starts with
        // everyone ticked.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setIsSelect(1);
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            userNumberParticipate.add(matchPlayBean);
        }


        // The main player grid shows four players per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);
        addSubButton.setVisibility(View.GONE);
        tvNumber.setVisibility(View.VISIBLE);
        //左侧可选人员
        for (int i = 0; i < 1; i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            leftSelectUserName.add(matchPlayBean);
        }
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(this, 1));
        leftFixedCombinationAadpter = new HistoryFixedCombinationAadpter(this, leftSelectUserName);
        recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);

        // One empty slot per other player; for example, 4 players give 3 slots, which show in one
        // row because the span equals the slot count.
        for (int i = 0; i < selectSubmitUserNumberName.size() - 1; i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            rightSelectUserName.add(matchPlayBean);
        }
        recyclerViewright.setLayoutManager(new GridLayoutManager(this, rightSelectUserName.size()));
        rightFixedCombinationAadpter = new HistoryFixedCombinationAadpter(this, rightSelectUserName);
        recyclerViewright.setAdapter(rightFixedCombinationAadpter);
        // Opens the handicap editor with the current values; requestCode 1 is the code that
        // onActivityResult looks for.
        rlLetrodTitle.setOnClickListener(view -> {
            //让杆
            Intent intent = new Intent(this, LetRodActivity.class);
            intent.putExtra("is_let_rod", is_let_rod);
            intent.putExtra("clientId", clientId);
            intent.putExtra("selectLetRod", selectLetRod);
            intent.putExtra("three", three);
            intent.putExtra("four", four);
            intent.putExtra("five", five);
            intent.putExtra("group_num", group_num);
            intent.putExtra("let_hole_person", (Serializable) let_hole);
            intent.putExtra("listdetail", (Serializable) selectSubmitUserNumberName);
            intent.putExtra("let_rod", (Serializable) let_rod);
            intent.putExtra("type", 1);
            startActivityForResult(intent, 1);
        });


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void haveFullStaffSuccess(int code, int msg) {

    }

    @Override
    public void onAddTestDistanceSuccess(int code) {

    }

    @Override
    public void onDelTestDistanceSuccess(int code) {

    }

    @Override
    public void onAlterTestStateSuccess(int code) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> list) {

    }


    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean data) {

    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayList) {
        // Every hole starts unselected; setpk then marks the saved invalid holes.
        invalidLoleList.clear();
        // A null list is treated as empty, and setpk still runs.
        if (fairwayList != null) {
            invalidLoleList.addAll(fairwayList);
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        setpk();
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> list) {

    }

    @Override
    public void onAddPkRuleSetSuccess(int code) {
        // Only code 0 has an effect; any other code leaves the screen open and posts nothing.
        if (code == 0) {
            // The score refresh is sent only when the boolean preference "map" is true; the list
            // and establish refreshes are sent every time.
            if (SPUtils.getInstance().getBoolean("map")) {
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PKSCORE, "refresh"));
            }
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));


            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));

            // Asks the presenter to set the PK for the group, then closes the dialog and the
            // screen.
            mPresenter.setPk(group_num);
            dissMissDialog();
            ToastUtils.showShort("修改成功");
            finish();
        }


    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean data) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {

    }

    @Override
    public void onScoreEndSuccess(int code) {

    }


    @Override
    public void onSetPkSuccess(int code) {
        // Tells the PK list to reload once the presenter reports the set call.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
    }


    @OnClick({R.id.ball_game_back, R.id.rule})
    public void onViewClicked(View view) {
        // Back closes the screen; the rule row opens the rule page for pkid.
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this, pkid);
                break;
        }
    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {


    }

    @Override
    public void onResearchersListError() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored, so the handicap fields change
        // only when LetRodActivity finishes with RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 1) {
            selectLetRod = data.getStringExtra("selectLetRod");
            // A missing extra yields 0, which counts as a handicap because only 2 means none.
            is_let_rod = data.getIntExtra("is_let_rod", 0);
            let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
            three = data.getStringExtra("three");
            four = data.getStringExtra("four");
            five = data.getStringExtra("five");
            let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
            // Builds the label from participant names whose id matches a handicapped id; for
            // example, ids [7, 9] with players 7 = A and 9 = B give "A/B", and ids not found among
            // participants are skipped.
            if (is_let_rod != 2) {
                List<String> stringList = new ArrayList<>();
                String value = "";
                for (int i = 0; i < let_hole.size(); i++) {
                    for (int j = 0; j < userNumberParticipate.size(); j++) {
                        if (let_hole.get(i).getId() == userNumberParticipate.get(j).getId()) {
                            stringList.add(userNumberParticipate.get(j).getName());
                        }
                    }
                }

                for (int i = 0; i < stringList.size(); i++) {
                    if (i == 0) {
                        value = stringList.get(i);
                    } else {
                        value += "/" + stringList.get(i);
                    }
                }

                // If no name matched, the label keeps its previous text instead of going blank.
                if (!TextUtils.isEmpty(value)) {
                    tvLetrod.setText(value);
                }
            } else {

                tvLetrod.setText("不让");
            }
        }


    }

    /*
     *type 1参与人数 3分类 4规则 5奖励 6下代条件 7赢洞设置
     *
     */
    private void showPop(ImageView view, int strid, int width, int type) {
        // Builds a fresh popup on each call; type picks both the option list and the row the popup
        // drops down from (1 participants, 3 classification, 4 rule, 5 reward, 6 carry-over, 7
        // winning hole).
        LayoutInflater inflater = LayoutInflater.from(this);
        // 引入窗口配置文件
        View contentView = inflater.inflate(R.layout.item_popup, null, false);
        //显示内容容器
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager((this)));
        numberList.clear();
        // The adapter receives type as well as the options that are filled in below.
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
                numberList.add(rewardArray[i] + "");
            }
        } else if (type == 6) {
            for (int i = 0; i < aditArray.length; i++) {
                numberList.add(aditArray[i] + "");
            }
        } else if (type == 7) {
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i] + "");
            }
        }


        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_item:
                        // The tapped option becomes the matching label's text; types 3 and 6 also
                        // show or hide related rows.
                        String str = (String) adapter.getData().get(position);
                        if (type == 1) {
                            tvNumberParticipate.setText((str) + "人");
                        } else if (type == 3) {
                            tvClassification.setText((str) + "");
                            // Only the fixed tiger shows the fixed-combination grids and their
                            // title row.
                            if (str.equals("固定老虎")) {
                                fixedRecyclerView.setVisibility(View.VISIBLE);
                                rlRuleTitle.setVisibility(View.VISIBLE);
                            } else {
                                fixedRecyclerView.setVisibility(View.GONE);
                                rlRuleTitle.setVisibility(View.GONE);
                            }
                        } else if (type == 4) {
                            tvRule.setText((str) + "");
                        } else if (type == 5) {
                            tvReward.setText((str) + "");
                        } else if (type == 6) {
                            tvAdit.setText((str) + "");
                            // A tie that simply passes hides the winning-hole row; every other
                            // carry-over condition shows it.
                            if (str.equals("平洞过")) {
                                rlHoleclosingTitle.setVisibility(View.GONE);
                            } else {
                                rlHoleclosingTitle.setVisibility(View.VISIBLE);
                            }
                        } else if (type == 7) {
                            tvHoleclosing.setText((str) + "");

                        }
                        // The popup is assigned further down, before it is shown, so by the time a
                        // tap arrives it refers to this popup.
                        mPopupWindow.dismiss();
                        break;
                }
            }
        });
        // Passing true as focusable lets the popup take focus and take taps off the screen behind
        // it.
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);


        mPopupWindow.setContentView(contentView);
        // 设置宽度
        mPopupWindow.setWidth(width);
        // 设置高度
        mPopupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // 设置背景变暗
        setBackgroundAlpha(0.5f);
        // setBackgroundDrawable不能缺少，不然无法点击外边和按返回键消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup uses the anim_pop animation style.
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        // 获取焦点，点击屏幕其他地方弹出框消失
        mPopupWindow.setFocusable(true);
        // 设置允许在外点击消失
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The anchor row matches the label that a tap will update.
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

        // The background is restored on any dismissal, whether by item tap, outside tap or back
        // key.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                setBackgroundAlpha(1.0f);

            }

        });

    }

    /**
     * Changes the alpha of the whole activity window; it is 0.5 while a popup is open and 1.0
     * after it closes.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /*
     *初始化配置 选择球洞弹窗
     */
    public void showHoleDialog(int height) {
        // The height argument is in dp and is converted to pixels below; open and close animations
        // last 100 ms each.
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView content = view.findViewById(R.id.tv_content);
        RecyclerView gridView = view.findViewById(R.id.recyclerView);
        // Nine holes per row, so an 18-hole course shows as two rows.
        gridView.setLayoutManager(new GridLayoutManager(this, 9));
        // Spacing in pixels under the keys that RecyclerViewSpacesItemDecoration reads: 12 below
        // each hole and 6 to its left.
        HashMap<String, Integer> space = new HashMap<>();
        space.put("top_decoration", 0);
        space.put("bottom_decoration", 12);
        space.put("left_decoration", 6);
        space.put("right_decoration", 0);
        gridView.addItemDecoration(new RecyclerViewSpacesItemDecoration(space));
        tvTitle.setText("无效洞");

        content.setVisibility(View.VISIBLE);

        // The adapter is bound to invalidLoleList itself, so toggles persist after the dialog
        // closes and when it is reopened.
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        gridView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // A tap flips the hole between invalid (1) and valid (0).
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
                // Starts as null so that an empty selection shows the default label; for example,
                // holes "3" and "7" marked give "3/7洞".
                String value = null;
                // Rebuilt from scratch after each tap, so it always lists the marked holes in
                // fairway order.
                selectinvalidholeList.clear();
                for (int j = 0; j < invalidLoleList.size(); j++) {
                    if (invalidLoleList.get(j).getIsSelect() == 1) {
                        FairwayBean fairwayBean = new FairwayBean();
                        fairwayBean.setFairway_name(invalidLoleList.get(j).getFairway_name());
                        fairwayBean.setFairway_id(invalidLoleList.get(j).getFairway_id());
                        fairwayBean.setIsSelect(invalidLoleList.get(j).getIsSelect());
                        selectinvalidholeList.add(fairwayBean);
                    }
                }

                for (int i = 0; i < selectinvalidholeList.size(); i++) {

                    if (i == 0) {
                        value = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        value += "/" + selectinvalidholeList.get(i).getFairway_name();
                    }

                }
                if (value == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(value + "洞");
                }
            }
        });


        TextView submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit only closes the dialog, because each tap has already applied its change.
                holeBottomSheetDialog.dismiss();
            }
        });

        holeBottomSheetDialog.setContentView(view);
        holeBottomSheetDialog.show();
    }

    /*
     * number选择人数
     */
    private void showSelectUserDialog(int number) {
        // With number 1 the dialog picks the fixed tiger for the left slot; with 2 or 3 it picks
        // that many players for the right side.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView content = (TextView) view.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setText("选择固定老虎");
        content.setText("（请选择" + number + "人）");
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pre-marks the player whose name equals the current left slot; while the slot is still
        // the empty placeholder, no player with a non-empty name matches.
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
            // Otherwise only players already in rightSelectUserNamearray are pre-marked, matched
            // by id.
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


        selectUserAdapter = new SelectUserAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Before each toggle, marks are rebuilt from the working arrays, so the tap acts
                // on the committed picks rather than on the pre-marks made when the dialog opened.
                if (number == 1) {
                    //初始化选择人员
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
                    //初始化选择人员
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


                // Tapping an unmarked player adds them, unless the working array already holds
                // number players, in which case a toast reports the cap.
                if (selectSubmitUserNumberName.get(position).getIsSelect() == 0) {
                    if (number == 1) {
                        if (leftSelectUserNamearray.size() >= number) {
                            ToastUtils.showShort("最多只能选择" + number + "人!");
                            return;
                        }
                        selectSubmitUserNumberName.get(position).setIsSelect(1);
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setNumber(selectSubmitUserNumberName.get(position).getNumber());
                        matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(position).getHeadportrait());
                        matchPlayBean.setName(selectSubmitUserNumberName.get(position).getName());
                        matchPlayBean.setId(selectSubmitUserNumberName.get(position).getId());

                        leftSelectUserNamearray.add(matchPlayBean);
                    } else {
                        if (rightSelectUserNamearray.size() >= number) {
                            ToastUtils.showShort("最多只能选择" + number + "人!");
                            return;
                        }
                        selectSubmitUserNumberName.get(position).setIsSelect(1);
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setNumber(selectSubmitUserNumberName.get(position).getNumber());
                        matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(position).getHeadportrait());
                        matchPlayBean.setName(selectSubmitUserNumberName.get(position).getName());
                        matchPlayBean.setId(selectSubmitUserNumberName.get(position).getId());

                        rightSelectUserNamearray.add(matchPlayBean);
                    }
                } else {
                    // Tapping a marked player unmarks them and removes them from the working array
                    // by name.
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
                // After the toggle, the arrays are recomputed from the marks: for number 1, marked
                // players go left and every other player goes right.
                if (number == 1) {
                    leftSelectUserNamearray.clear();
                    rightSelectUserNamearray.clear();
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            matchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            matchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                            leftSelectUserNamearray.add(matchPlayBean);


                            // The pick is copied into the existing placeholder bean so that the
                            // left adapter, which holds that bean, shows it.
                            if (leftSelectUserNamearray.size() == 1) {
                                leftSelectUserName.get(0).setHeadportrait(leftSelectUserNamearray.get(0).getHeadportrait());
                                leftSelectUserName.get(0).setName(leftSelectUserNamearray.get(0).getName());
                                leftSelectUserName.get(0).setId(leftSelectUserNamearray.get(0).getId());
                            }
                        } else {
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            matchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            matchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                            rightSelectUserNamearray.add(matchPlayBean);


                        }
                    }
                    // The right grid is replaced only when 2 or 3 others remain; other counts
                    // leave its current entries.
                    if (rightSelectUserNamearray.size() == 2) {

                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);

                    } else if (rightSelectUserNamearray.size() == 3) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);

                    }
                    // Closes as soon as one tiger is chosen; for example, with players 1 to 4 and
                    // a tap on player 2, left becomes [2], right becomes [1, 3, 4], and the dialog
                    // dismisses.
                    if (leftSelectUserNamearray.size() == 1) {
                        leftFixedCombinationAadpter.notifyDataSetChanged();
                        rightFixedCombinationAadpter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                } else {
                    // For number 2 or 3 the sides flip: marked players go right and unmarked
                    // players go left.
                    leftSelectUserNamearray.clear();
                    rightSelectUserNamearray.clear();
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            matchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            matchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                            rightSelectUserNamearray.add(matchPlayBean);

                        } else {
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            matchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            matchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            matchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                            leftSelectUserNamearray.add(matchPlayBean);


                        }
                    }
                    // The left slot is filled only when exactly one player remains unmarked.
                    if (leftSelectUserNamearray.size() == 1) {
                        leftSelectUserName.get(0).setHeadportrait(leftSelectUserNamearray.get(0).getHeadportrait());
                        leftSelectUserName.get(0).setName(leftSelectUserNamearray.get(0).getName());
                        leftSelectUserName.get(0).setId(leftSelectUserNamearray.get(0).getId());
                    }
                    // Closes once the right side reaches the requested count; for example, 4
                    // players and number 3 close after the third pick, leaving the fourth as the
                    // left slot.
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
        // The back key is blocked, so the dialog closes only through a completed selection.
        dialog.setOnKeyListener(keylistener);
        dialog.show();
        // The width is set after show, at three quarters of the screen width.
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Consumes the first BACK key event so that the dialogs using it cannot be cancelled that way;
     * every other key event, including repeated BACK events, passes through.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;

        }
    };

    /*
     *参与人员选择
     */

    private void showSelectUserNumberDialog() {
        // The adapter edits userNumberParticipate directly, so ticks persist between openings of
        // this dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView content = (TextView) view.findViewById(R.id.tv_content);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        TextView tvSubmit = (TextView) view.findViewById(R.id.submit);
        LinearLayout ll_submit = view.findViewById(R.id.ll_submit);
        ll_submit.setVisibility(View.VISIBLE);
        tvTitle.setText("参与人数");
        content.setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, userNumberParticipate);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // This local list shadows the numberList field and only counts the current
                // participants.
                List<MatchPlayBean> numberList = new ArrayList<>();
                numberList.clear();
                // Ticking a player is always allowed; unticking is checked below.
                if (userNumberParticipate.get(position).getIsSelect() == 0) {

                    userNumberParticipate.get(position).setIsSelect(1);
                } else {
                    for (int i = 0; i < userNumberParticipate.size(); i++) {
                        if (userNumberParticipate.get(i).getIsSelect() == 1) {
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(userNumberParticipate.get(i).getNumber());
                            matchPlayBean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                            matchPlayBean.setName(userNumberParticipate.get(i).getName());
                            matchPlayBean.setId(userNumberParticipate.get(i).getId());
                            numberList.add(matchPlayBean);
                        }
                    }

                    // The count includes the player being unticked, so unticking is refused when 3
                    // or fewer are ticked; for example, with 4 ticked, one can be removed, leaving
                    // 3, and after that no more can be removed.
                    if (numberList.size() <= 3) {
                        ToastUtils.showShort("最少选择3人!");
                        return;
                    }

                    userNumberParticipate.get(position).setIsSelect(0);
                }

                selectUserAdapter.notifyDataSetChanged();
                // The main grid's list is refilled in place from the ticks, and the players are
                // renumbered 1 to n in list order.
                selectSubmitUserNumberName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setNumber(userNumberParticipate.get(i).getNumber());
                        matchPlayBean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        matchPlayBean.setName(userNumberParticipate.get(i).getName());
                        matchPlayBean.setId(userNumberParticipate.get(i).getId());
                        selectSubmitUserNumberName.add(matchPlayBean);
                    }
                }

                String value = "";
                for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                    selectSubmitUserNumberName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        value = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        value += "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }

                // A changed player set discards any fixed-tiger pick: the left side goes back to
                // one placeholder and the right side to n-1 placeholders.
                leftSelectUserName.clear();

                //左侧可选人员
                for (int i = 0; i < 1; i++) {
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setName("");
                    matchPlayBean.setHeadportrait("");
                    leftSelectUserName.add(matchPlayBean);
                }

                rightSelectUserName.clear();
                for (int i = 0; i < selectSubmitUserNumberName.size() - 1; i++) {
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setName("");
                    matchPlayBean.setHeadportrait("");
                    rightSelectUserName.add(matchPlayBean);
                }

                leftSelectUserNamearray.clear();
                rightSelectUserNamearray.clear();
                // A new layout manager is needed because the right grid's span equals its slot
                // count, which has just changed.
                recyclerViewright.setLayoutManager(new GridLayoutManager(HistoryHitTigerActivity.this, rightSelectUserName.size()));

                rightFixedCombinationAadpter.notifyDataSetChanged();
                leftFixedCombinationAadpter.notifyDataSetChanged();
                tvNumberParticipate.setText(value);
                matchPlayAdapter.notifyDataSetChanged();
            }
        });


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit repeats the list rebuild and the label so that the label is current even
                // if no tap happened, then closes the dialog.
                selectSubmitUserNumberName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setNumber(userNumberParticipate.get(i).getNumber());
                        matchPlayBean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        matchPlayBean.setName(userNumberParticipate.get(i).getName());
                        matchPlayBean.setId(userNumberParticipate.get(i).getId());
                        selectSubmitUserNumberName.add(matchPlayBean);
                    }
                }

                String value = "";
                for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                    selectSubmitUserNumberName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        value = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        value += "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(value);
                dialog.dismiss();


            }
        });


        dialog.setOnKeyListener(keylistener);
        dialog.show();
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);


    }

    /**
     * Fetches the saved rule for id and copies it into the fields; it is called only from
     * onFairwaySuccess, so invalidLoleList is already filled when the saved hole marks are
     * applied.
     */
    private void setpk() {
        // A new client is built on each call with 10 s connect and write timeouts and a 20 s read
        // timeout; the interceptors run in the order header, logging, body copy, so the log shows
        // the added headers.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor()).addInterceptor(getInterceptor()).addInterceptor(RetrofitLogInterceptor).build();
        // Plain GET whose only parameter is the pk_set_id taken from the intent.
        Request request = new Request.Builder().url(MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id).get().build();
        // OkHttp runs enqueue callbacks off the main thread. For that reason this callback applies
        // the answer on the main thread. It posts event 1011 at the end, and receiveEvent then
        // moves the values into the views.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("获取规则失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read as a string on the OkHttp thread before the switch, because it
                // can be consumed only once.
                String responseData = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                try {
                    JSONObject object = new JSONObject(responseData);
                    // Fields are updated only when errno is 0. On any other errno, on a network
                    // failure or on a missing JSON key, 1011 is never posted.
                    // The labels then keep the defaults set in initView.
                    if (object.getInt("errno") == 0) {
                        JSONObject data = object.getJSONObject("data");

                        //基本单位
                        basic_unit = data.getInt("basic_unit");
                        // The person array gives each player's saved status by person_id.
                        JSONArray person = data.getJSONArray("person");

                        // Marks are reset only when the server lists players; with an empty array,
                        // the selections made in initView stay.
                        if (person.length() > 0) {
                            selectSubmitUserNumberName.clear();
                            for (int i = 0; i < selectUserNumberName.size(); i++) {
                                selectUserNumberName.get(i).setIsSelect(0);
                            }
                            //参与人员设置
                            for (int i = 0; i < userNumberParticipate.size(); i++) {
                                userNumberParticipate.get(i).setIsSelect(0);
                            }
                        }


                        // Each entry's status is copied onto the matching bean in both mark lists
                        // by person_id, and players with status 1 are added to the main grid's
                        // list as new beans; for example, statuses {5: 1, 8: 0} leave only player
                        // 5 in that list.
                        for (int i = 0; i < person.length(); i++) {
                            JSONObject object1 = person.getJSONObject(i);
                            for (int j = 0; j < selectUserNumberName.size(); j++) {
                                if (object1.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                    selectUserNumberName.get(j).setIsSelect(object1.getInt("status"));
                                }
                            }

                            //参与人员设置
                            for (int j = 0; j < userNumberParticipate.size(); j++) {
                                if (object1.getInt("person_id") == userNumberParticipate.get(j).getId()) {
                                    userNumberParticipate.get(j).setIsSelect(object1.getInt("status"));
                                }
                            }

                            if (object1.getInt("status") == 1) {
                                MatchPlayBean matchPlayBean = new MatchPlayBean();
                                matchPlayBean.setHeadportrait(object1.getString("img"));
                                matchPlayBean.setName(object1.getString("name"));
                                matchPlayBean.setId(object1.getInt("person_id"));
                                matchPlayBean.setIsSelect(object1.getInt("status"));
                                selectSubmitUserNumberName.add(matchPlayBean);
                            }
                        }

                        // Each order entry is compared against the loaded holes by fairway_id.
                        JSONArray orders = data.getJSONArray("order");

                        // An order entry with status 0 marks its fairway as an invalid hole. Marks
                        // are only added here, never cleared, on the holes onFairwaySuccess
                        // loaded.
                        for (int i = 0; i < orders.length(); i++) {
                            JSONObject jo = orders.getJSONObject(i);

                            for (int j = 0; j < invalidLoleList.size(); j++) {

                                if (jo.getInt("fairway_id") == invalidLoleList.get(j).getFairway_id()) {
                                    if (jo.getInt("status") == 0) {
                                        invalidLoleList.get(j).setIsSelect(1);

                                    }
                                }

                            }
                        }


                        // Rebuilds the copies of the marked holes that receiveEvent uses for the
                        // invalid-hole label.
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

                        // The other object is read before award; if it is missing, the exception
                        // skips every field after this point.
                        JSONObject other = data.getJSONObject("other");

                        award = data.getString("award");
                        adit = data.getString("adit");
                        // put_adit is read only when adit is not "1"; otherwise it keeps its
                        // previous value, which receiveEvent does not read in that case.
                        if (!adit.equals("1")) {
                            put_adit = data.getString("put_adit");
                        }
                        is_let_rod = other.getInt("is_let_rod");
                        // Handicap details are read only when is_let_rod is not 2; with 2, the
                        // existing lists and three/four/five values are left as they were.
                        if (is_let_rod != 2) {
                            three = other.getString("three");
                            four = other.getString("four");
                            five = other.getString("five");
                            let_hole.clear();
                            // JSON "let_rod_person" holds person ids that become let_hole beans;
                            // for example, [12] gives one bean with id 12.
                            JSONArray let_rod_person = other.getJSONArray("let_rod_person");
                            for (int i = 0; i < let_rod_person.length(); i++) {
                                LetHoleBean letHoleBean = new LetHoleBean();
                                // Converting through toString lets the value be either a JSON
                                // number or a numeric string.
                                letHoleBean.setId(Integer.valueOf(let_rod_person.get(i).toString()));
                                let_hole.add(letHoleBean);
                            }
                            let_rod.clear();
                            // JSON "let_hole" holds fairway ids that become let_rod beans.
                            JSONArray let_hole1 = other.getJSONArray("let_hole");
                            for (int i = 0; i < let_hole1.length(); i++) {
                                LetRodPersonBean letRodPersonBean = new LetRodPersonBean();
                                letRodPersonBean.setFairway_id(Integer.valueOf(let_hole1.get(i).toString()));
                                let_rod.add(letRodPersonBean);
                            }
                        }
                        score_type = other.getString("score_type");
                        class_person = other.getInt("class_person");

                        // Posted only after every field above has been assigned.
                        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_UPDATE, "refresh"));

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // Fields assigned before the failing key keep their new values; the adapter is
                    // refreshed so that the grid reflects any change to its list.
                    matchPlayAdapter.notifyDataSetChanged();
                    ToastUtils.showShort("获取规则失败");
                }
                    }
                });


            }
        });
    }


    /**
     * A static instance shared by every client that setpk builds.
     */
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {

        @Override

        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();

            long t1 = System.currentTimeMillis();

            // The request is passed on unchanged.
            Response response = chain.proceed(chain.request());

            long t2 = System.currentTimeMillis();

            MediaType mediaType = response.body().contentType();

            // Reading the body consumes it, so the response below is rebuilt with the same content
            // and media type, leaving a fresh body that setpk's callback can still read.
            String content = response.body().string();

            return response.newBuilder()

                    .body(ResponseBody.create(mediaType, content))

                    .build();

        }
    };

    /**
     * Builds a new interceptor on each call; the token is read per request, so a token changed
     * later is picked up.
     */
    public static Interceptor getHeaderInterceptor() {

        return new Interceptor() {

            @Override

            public Response intercept(Chain chain) throws IOException {

                Request originalRequest = chain.request();

                Request.Builder requestBuilder = originalRequest.newBuilder();

                String token = UserDataManager.getInstance().getToken();

                // The Authorization header is left out when the token is null or empty.
                if (!TextUtils.isEmpty(token)) {

                    requestBuilder.addHeader("Authorization", token);

                }

                // Every request also carries the client type, the OS release and the device model.
                requestBuilder.addHeader("Client-Type", "3");

                requestBuilder.addHeader("Client-Release", android.os.Build.VERSION.RELEASE);

                requestBuilder.addHeader("Client-Model", android.os.Build.MODEL);
                Request request = requestBuilder.build();

                return chain.proceed(request);

            }

        };

    }

    public static Interceptor getInterceptor() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        // BODY level logs the request and response lines, headers and bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // 日志中不输出登录令牌
        interceptor.redactHeader("Authorization");

        return interceptor;

    }

    /**
     * Handles only EVENT_PK_UPDATE, which setpk posts after its parse; it reads award, adit and
     * score_type, which only setpk assigns.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        int code = event.getCode();
        switch (code) {
            case EventCode.EVENT_PK_UPDATE:

                // Shows the saved basic unit, which is 1 if setpk did not change it.
                tvNumber.setText(basic_unit + "");
                String value = "";
                String holeValue = null;

                // Joins the chosen players' names with "/", for example "A/B/C", for the
                // participant label.
                for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                    if (i == 0) {
                        value = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        value += "/" + selectSubmitUserNumberName.get(i).getName();
                    }

                }

                // Resets the right grid's span to the current size of rightSelectUserName.
                recyclerViewright.setLayoutManager(new GridLayoutManager(this, rightSelectUserName.size()));
                tvNumberParticipate.setText(value);
                matchPlayAdapter.notifyDataSetChanged();

                for (int i = 0; i < selectinvalidholeList.size(); i++) {

                    if (i == 0) {
                        holeValue = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        holeValue += "/" + selectinvalidholeList.get(i).getFairway_name();
                    }

                }
                // With no invalid holes the default label stays; otherwise the names are followed
                // by "洞".
                if (holeValue == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(holeValue + "洞");
                }
                //award 奖励
                if (award.equals("1")) {
                    // Award codes "1" to "9" show the rewardArray entries in order; any other code
                    // leaves the label unchanged.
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
//            put_adit  赢洞设置
//            1赢则全收  2帕收1/鸟收2/鹰全收  3帕收1/鸟收2/鹰收4  其他赢收1/鸟收2/鹰全收
//adit下代条件 1平洞过  2  下洞加1分 3 下洞加2分 4 下洞加3分 5 下洞加倍

                rlHoleclosing.setVisibility(View.VISIBLE);
                // Adit codes "1" to "5" show the aditArray entries; code "1" also hides the
                // winning-hole row, and any other code leaves the label unchanged.
                if (adit.equals("1")) {
                    tvAdit.setText("平洞过");
                    rlHoleclosingTitle.setVisibility(View.GONE);
                } else if (adit.equals("2")) {

                    tvAdit.setText("下洞加1分");
                } else if (adit.equals("3")) {

                    tvAdit.setText("下洞加2分");
                } else if (adit.equals("4")) {

                    tvAdit.setText("下洞加3分");
                } else if (adit.equals("5")) {

                    tvAdit.setText("下洞加倍");
                }

                // The winning-hole label is set only when adit is not "1", which is the same
                // condition under which setpk reads put_adit.
                if (!adit.equals("1")) {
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
//            is_let_rod 2不让杆
                if (is_let_rod != 2) {
                    // Starts as null so that, with no matching participant names, the handicap
                    // label keeps its previous text.
                    String letRodValue = null;

                    List<String> stringList = new ArrayList<>();

                    for (int i = 0; i < let_hole.size(); i++) {
                        for (int j = 0; j < userNumberParticipate.size(); j++) {
                            if (let_hole.get(i).getId() == userNumberParticipate.get(j).getId()) {
                                stringList.add(userNumberParticipate.get(j).getName());
                            }
                        }
                    }

                    for (int i = 0; i < stringList.size(); i++) {
                        if (i == 0) {
                            letRodValue = stringList.get(i);
                        } else {
                            letRodValue += "/" + stringList.get(i);
                        }
                    }
                    if (!TextUtils.isEmpty(letRodValue)) {
                        tvLetrod.setText(letRodValue);
                    }

                } else {
                    tvLetrod.setText("不让");

                }
//            score_type 1比洞  其他比杆
                if (score_type.equals("1")) {

                    tvRule.setText("比洞");
                } else {
                    tvRule.setText("比杆");
                }
                // A non-zero class_person means a fixed tiger: that player fills the left slot and
                // every other chosen player goes to the right side; for example, ids 5, 8 and 9
                // with class_person 8 give left [8] and right [5, 9].
                if (class_person != 0) {
                    tvClassification.setText("固定老虎");
                    fixedRecyclerView.setVisibility(View.VISIBLE);
                    rlRuleTitle.setVisibility(View.VISIBLE);
                    // Clears the right list so it can be refilled with the players other than the
                    // tiger.
                    rightSelectUserName.clear();
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        if (class_person == selectSubmitUserNumberName.get(i).getId()) {
                            // Edits the single left bean in place so that the left adapter shows
                            // the tiger.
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
                    // Adds that same bean to the working list, so the fixed-tiger dialog opens
                    // with the tiger counted as already picked.
                    leftSelectUserNamearray.addAll(leftSelectUserName);
                    leftFixedCombinationAadpter.notifyDataSetChanged();
                    rightFixedCombinationAadpter.notifyDataSetChanged();
                } else {
                    // A class_person of 0 shows a dynamic tiger and hides the fixed-combination
                    // grids and their title row.
                    tvClassification.setText("动态老虎");
                    fixedRecyclerView.setVisibility(View.GONE);
                    rlRuleTitle.setVisibility(View.GONE);

                }

                break;
        }
    }


    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true opts this screen in to event delivery, which receiveEvent needs in order
        // to get the update posted by setpk.
        return true;
    }
}
