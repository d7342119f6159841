/*
 * Shows a saved 8421 PK rule for one group and lets the roster, the invalid holes and the
 * give-take label be adjusted on screen. initView reads the group context from the intent, builds
 * the roster from userinfo and asks the presenter for the course holes. onFairwaySuccess resets
 * those holes and calls setpk, which fetches the saved rule with its own OkHttp client, writes the
 * JSON answer into the activity's shared fields and posts EVENT_PK_UPDATE. receiveEvent then turns
 * those fields into labels, checkbox images and enabled states, while the roster and hole dialogs
 * edit the same lists.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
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
import com.brivavex.golf.weight.IPSectionFilter;
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.weight.NumberAddSubtractLayout;
import com.brivavex.golf.weight.RecyclerViewSpacesItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
 * Screen for the 8421 rule type. Hole data arrives through the PKRuleContract.View callbacks,
 * while the saved rule detail arrives through setpk and the EventBus path that
 * isRegisteredEventBus enables by returning true.
 */
public class HistoryPK8421Activity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    /**
     * Course client id, sent with group_num to getFairway to fetch the holes; it is 0 when the
     * intent lacks it.
     */
    private int clientId;
    /**
     * Rule id handed to the rule description page when the rule entry is tapped.
     */
    private int pkid;
    /**
     * Saved rule id, which setpk sends as the pk_set_id query parameter, so the detail request
     * depends on it.
     */
    private int id;
    private int app_id;
    /**
     * Group number used both for the hole request and for setPk after a rule is saved.
     */
    private int group_num;
    private String play_time;
    private String orderRef;
    @BindView(R.id.back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvsava)
    TextView tvsava;
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.tvnumber)
    TextView tvNumber;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.iv_invalidhole_setting)
    ImageView ivInvalidholeSetting;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.rl_givetake)
    RelativeLayout rlGiveTake;
    @BindView(R.id.rl_givetake_title)
    RelativeLayout rlGivetakeTitle;
    @BindView(R.id.iv_givetake)
    ImageView ivGiveTake;
    @BindView(R.id.tv_givetake)
    TextView tvGiveTake;
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    @BindView(R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    @BindView(R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    @BindView(R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;
    @BindView(R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(R.id.buckle_one_plus_two_8421)
    RelativeLayout buckleOne_plus_Two_8421;
    @BindView(R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;
    @BindView(R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    @BindView(R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    @BindView(R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;

    /**
     * Grid adapter for the players at the top of the screen. It is built over
     * selectSubmitUserNumberName, which is why that list is refilled in place and followed by
     * notifyDataSetChanged.
     */
    private MatchPlayAdapter matchPlayAdapter;
    private SelectUserAdapter selectUserAdapter;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * Replaced on each showHoleDialog call; the submit handler dismisses whichever sheet is
     * current.
     */
    private NavigationDialog holeBottomSheetDialog;

    /**
     * Recreated on each showPop; the item click listener dismisses the current one, which is the
     * one just shown.
     */
    private PopupWindow mPopupWindow;
    /**
     * Choices for popup type 1, turned into the strings "1" to "4".
     */
    private int[] number = {1, 2, 3, 4};
    /**
     * Give-take choices for popup type 5. Index k holds the text receiveEvent shows for
     * yield_score k+1, e.g. index 2, "相互3让1", for "3".
     */
    private String[] givetakeArray = {"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
    private NumberAdapter numberAdapter;
    /**
     * Custom give-take score as a decimal string. It is set by the manual score dialog, or by
     * setpk from other.score only when yield_score is "6", and receiveEvent shows it for any
     * yield_score outside "1" to "5".
     */
    private String score = null;
    /**
     * Backing list for the popup adapter, cleared and refilled on each showPop.
     */
    private List<String> numberList = new ArrayList<>();

    /**
     * Full roster with one entry per userinfo item; isSelect 1 marks a participating player. Both
     * the selection dialog and setpk write isSelect here.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();
    /**
     * Participants shown in the grid and in the participant label. It is rebuilt from the selected
     * entries of selectUserNumberName, with Number set to the position counted from 1.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();

    /**
     * All holes from getFairway; isSelect 1 marks a hole as invalid.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copies of the marked holes, rebuilt by the hole dialog's submit and by setpk; receiveEvent
     * joins their names for the label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//已选无效洞
    /**
     * Set to 1 by receiveEvent when score code 1 or 2 is loaded.
     */
    private int is_deduct_pointsType = 0;
    /**
     * Becomes 1 for score code 2 and is reset to 0 by code 1, so the later code in the list
     * decides the value.
     */
    private int rod_hole_8421Type = 0;//杆与洞
    /**
     * Set to 1 when score code 3 is loaded.
     */
    private int buckle_one_plus_four_8421Type = 0;//单杆+总杆
    /**
     * Set to 1 when score code 4 is loaded.
     */
    private int buckle_one_plus_two_8421Type = 0;//单杆+赎杆
    private int deduct_pointsType = 0;//是否杆与洞
    /**
     * receiveEvent keeps this equal to rod_hole_8421Type.
     */
    private int rod_holeType = 0;//杆与洞

    /**
     * Players passed in the intent under "userinfo". initView iterates it directly, so the extra
     * has to be present.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * Base unit shown in tvNumber; it stays 1 until setpk reads data.basic_unit.
     */
    private int basic_unit = 1;
    /**
     * Score type codes from other.score_type_filed. receiveEvent handles codes 1 to 4 and ignores
     * any others.
     */
    private List<Integer> score_type_filedList = new ArrayList<>();
    /**
     * Give-take code in the form the server sends it, a string compared against "1" to "6".
     */
    private String yield_score;

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pk8421;
    }

    @Override
    public void initView() {
        tvTitle.setText("8421");
        // The save action and random sorting are hidden on this screen.
        tvsava.setVisibility(View.GONE);
        randomSorting.setVisibility(View.GONE);
        // Missing int extras become 0. id feeds setpk, and clientId with group_num feeds
        // getFairway.
        clientId = getIntent().getIntExtra("clientId", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        id = getIntent().getIntExtra("id", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");

        // The presenter is created and attached before getFairway, since the hole answer comes
        // back through onFairwaySuccess on this view.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        //无效洞
        mPresenter.getFairway(clientId + "", group_num + "");
        // Each bean is added to both lists, so the two lists share the same objects until a dialog
        // or setpk rebuilds selectSubmitUserNumberName. Every player starts unselected yet still
        // appears in the grid, e.g. four userinfo entries give four grid cells, each with isSelect
        // 0.
        for (int i = 0; i < userinfo.size(); i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            matchPlayBean.setIsSelect(0);
            selectUserNumberName.add(matchPlayBean);
            selectSubmitUserNumberName.add(matchPlayBean);
        }
        // Four players per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);
        // The unit is displayed as text taken from basic_unit instead of the add/subtract stepper.
        addSubButton.setVisibility(View.GONE);
        tvNumber.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String message, int type) {
        // After the base class handles the error, tvsava is made tappable again.
        super.onError(message, type);
        tvsava.setEnabled(true);
    }

    /**
     * Presenter callbacks for data this screen does not use are left empty.
     */
    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onAddTestDistanceSuccess(int i) {

    }

    @Override
    public void onDelTestDistanceSuccess(int i) {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBeanList) {

    }


    /**
     * Every hole starts unselected, and a null list leaves it empty. setpk then loads the saved
     * rule; it runs after matchPlayAdapter is created, because the 1011 handler notifies it.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBeanList) {
        invalidLoleList.clear();
        if (fairwayBeanList != null)
            invalidLoleList.addAll(fairwayBeanList);
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        setpk();
    }


    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    @Override
    public void onSetPkSuccess(int i) {

    }

    @Override
    public void onScoreEndSuccess(int i) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {

    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {

    }

    @Override
    public void onResearchersListError() {

    }

    @Override
    public void haveFullStaffSuccess(int i, int i1) {

    }

    @Override
    public void onAlterTestStateSuccess(int i) {

    }

    @Override
    public void onAddPkRuleSetSuccess(int i) {
        // EVENT_PKSCORE is posted only when the "map" preference is true. The list and establish
        // refreshes are posted on each call, and setPk is requested for group_num before the
        // screen closes.
        if (SPUtils.getInstance().getBoolean("map")) {
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PKSCORE, "refresh"));
        }
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));
        mPresenter.setPk(group_num);
        ToastUtils.showShort("修改成功");
        dissMissDialog();
        finish();
    }

    @OnClick({R.id.back, R.id.rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            // The rule entry opens the rule description for pkid.
            case R.id.rule:
                Util.jumpPKRuleActivity(this, pkid);
                break;
        }
    }

    /**
     * Shows a list popup of choices for the given type and writes the tapped text into the
     * matching label. Type 1 lists "1" to "4" below rlNumberParticipate, type 5 lists
     * givetakeArray below rlGiveTake, and width is the popup width in pixels.
     */
    private void showPop(ImageView imageView, int poi, int width, int type) {
        //提供一个布局，提供一个view,相当于setContest
        View view = LayoutInflater.from(this).inflate(R.layout.item_popup, null, false);
        RecyclerView navigation_recyclerView = view.findViewById(R.id.recyclerView);
        navigation_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // numberList is shared with the previous popup's adapter, so it is cleared before a new
        // adapter is filled.
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        if (type == 1) {//显示人数
            for (int i = 0; i < number.length; i++) {
                numberList.add(number[i] + "");
            }
        } else if (type == 5) {//显示让杆方式
            for (int i = 0; i < givetakeArray.length; i++) {
                numberList.add(givetakeArray[i]);
            }
        }
        numberAdapter.setNewData(numberList);
        navigation_recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on the tv_numbe child count, and the item's own text is the value
                // written back.
                if (view.getId() == R.id.tv_numbe) {
                    String s = (String) adapter.getData().get(position);
                    if (type == 3) {
                        tvInvalidholeSetting.setText(s);
                    } else if (type == 1) {//显示人数
                        tvNumberParticipate.setText(s);
                    } else if (type == 5) {//显示让杆方式
                        if (s.equals("手动设置")) {
                            showSUpdateNumberDialog();
                        } else {
                            tvGiveTake.setText(s);
                        }
                    }
                    mPopupWindow.dismiss();
                }
            }
        });
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        mPopupWindow.setContentView(view);
        //设置宽高
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The window is dimmed to half opacity while the popup is open, and the dismiss listener
        // sets it back to 1.0.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Each type is anchored below the row it edits.
        if (type == 1) {
            mPopupWindow.showAsDropDown(rlNumberParticipate);
        } else if (type == 5) {
            mPopupWindow.showAsDropDown(rlGiveTake);
        }
        //popu窗口关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });

    }

    /**
     * Changes the alpha of the whole activity window: 0.5 dims everything behind a popup and 1.0
     * restores it.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alpha;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Asks for a custom give-take score. A blank entry or one whose value is 0 is refused with a
     * toast and the dialog stays open. Otherwise the value is stored in score and shown, e.g.
     * typing "05" stores "5" and shows "相互让5分".
     */
    private void showSUpdateNumberDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_updatenumber_clear, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView tvsubmit = view.findViewById(R.id.submit);
        EditText edittext = view.findViewById(R.id.edittext);
        edittext.setHint("设置分数");
        edittext.setSelection(edittext.getText().toString().length());
        // Input is limited by IPSectionFilter before Integer.valueOf parses it on submit.
        InputFilter[] filters = {new IPSectionFilter()};
        edittext.setFilters(filters);
        // keylistener consumes the back key, so back does not close this dialog.
        dialog.setOnKeyListener(keylistener);

        tvsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = edittext.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.showShort("分数不能为空！");
                    return;
                }
                // Integer.valueOf ignores leading zeros, so "00" counts as 0 and is refused.
                if (Integer.valueOf(trim) == 0) {
                    ToastUtils.showShort("分数不能为空0！");
                    return;
                }
                score = Integer.valueOf(trim) + "";
                tvGiveTake.setText("相互让" + Integer.valueOf(trim) + "分");
                dialog.dismiss();
            }
        });
        dialog.show();
        // The width is three quarters of the screen, with the integer division done first: a 1080
        // px screen gives 1080 / 4 * 3 = 810 px.
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets players be added to or removed from the participant list. Each row tap toggles isSelect
     * in selectUserNumberName and at once rebuilds selectSubmitUserNumberName, the participant
     * label and the grid. Submit rebuilds the list and label once more and closes the dialog.
     */
    private void showSelectUserNumberDialog() {
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mdialog).
                setView(view).create();
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tvsubmit = view.findViewById(R.id.submit);

        LinearLayout ll_submit = view.findViewById(R.id.ll_submit);
        ll_submit.setVisibility(View.VISIBLE);
        tv_title.setText("参与人数");
        tv_content.setVisibility(View.GONE);
        RecyclerView recylerView = view.findViewById(R.id.recyclerView);
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        // A new SelectUserAdapter is built over the full roster on each opening, so ticks set by
        // setpk or by earlier taps show up.
        selectUserAdapter = new SelectUserAdapter(this, selectUserNumberName);
        recylerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {

            @Override
            public void onClick(int position) {
                // currently selected users, counted before a deselection
                List<MatchPlayBean> list = new ArrayList<>();
                list.clear();
                // Selecting goes ahead at once, while deselecting first counts who is currently
                // selected.
                if (selectUserNumberName.get(position).getIsSelect() == 0) {

                    selectUserNumberName.get(position).setIsSelect(1);

                } else {
                    for (int i = 0; i < selectUserNumberName.size(); i++) {
                        if (selectUserNumberName.get(i).getIsSelect() == 1) {
                            MatchPlayBean userBean = new MatchPlayBean();
                            userBean.setNumber(selectUserNumberName.get(i).getNumber());
                            userBean.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                            userBean.setName(selectUserNumberName.get(i).getName());
                            userBean.setId(selectUserNumberName.get(i).getId());
                            list.add(userBean);
                        }
                    }
                    // The count is taken before the tap is applied, so a deselection goes through
                    // only from four or more. With 4 selected it proceeds and leaves 3; with 3 it
                    // is refused and nothing changes.
                    if (list.size() <= 3) {
                        ToastUtils.showShort("最少选择3人!");
                        return;
                    }
                    selectUserNumberName.get(position).setIsSelect(0);

                }
                selectUserAdapter.notifyDataSetChanged();
                // Refilled in place because matchPlayAdapter was built over this list object, and
                // the new copies get fresh numbers below.
                selectSubmitUserNumberName.clear();
                for (int i = 0; i < selectUserNumberName.size(); i++) {
                    if (selectUserNumberName.get(i).getIsSelect() == 1) {
                        MatchPlayBean userBean = new MatchPlayBean();
                        userBean.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                        userBean.setName(selectUserNumberName.get(i).getName());
                        userBean.setId(selectUserNumberName.get(i).getId());
                        selectSubmitUserNumberName.add(userBean);
                    }
                }
                // With nobody selected, the list is left empty and the label is not updated.
                if (selectSubmitUserNumberName.size() < 1) {
                    ToastUtils.showShort("最少选择1人!");
                    selectSubmitUserNumberName.clear();
                    return;
                }
                String numbername = null;

                // Players are numbered 1, 2, 3 in roster order and their names are joined with
                // "/", e.g. A, B and C give "A/B/C".
                for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                    selectSubmitUserNumberName.get(j).setNumber(j + 1);
                    if (j == 0) {
                        numbername = selectSubmitUserNumberName.get(j).getName();
                    } else {
                        numbername = numbername + "/" + selectSubmitUserNumberName.get(j).getName();
                    }
                }
                tvNumberParticipate.setText(numbername);
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        tvsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit rebuilds the participant list and label from the current ticks before
                // closing. The grid is not notified here; the row taps already did that.
                selectSubmitUserNumberName.clear();
                for (int i = 0; i < selectUserNumberName.size(); i++) {
                    if (selectUserNumberName.get(i).getIsSelect() == 1) {
                        MatchPlayBean userBean = new MatchPlayBean();
                        userBean.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                        userBean.setName(selectUserNumberName.get(i).getName());
                        userBean.setId(selectUserNumberName.get(i).getId());
                        selectSubmitUserNumberName.add(userBean);
                    }
                }

                String numbername = null;
                for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                    selectSubmitUserNumberName.get(j).setNumber(j + 1);
                    if (j == 0) {
                        numbername = selectSubmitUserNumberName.get(j).getName();
                    } else {
                        numbername = numbername + "/" + selectSubmitUserNumberName.get(j).getName();
                    }
                }
                tvNumberParticipate.setText(numbername);
                dialog.dismiss();
            }
        });
        dialog.setOnKeyListener(keylistener);
        dialog.show();
        dialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Shared by both dialogs. The first back key event, with repeat count 0, is consumed so back
     * does not dismiss the dialog; any other key, or a repeated back event, is left to the default
     * handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {


        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }

        }
    };

    /**
     * Opens a bottom sheet for marking invalid holes. The argument is the sheet height in dp,
     * converted to pixels. Holes from invalidLoleList are shown nine to a row, and tapping one
     * flips its isSelect between 0 and 1.
     */
    public void showHoleDialog(int position) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100); //退出时的动画时间
        holeBottomSheetDialog.inDuration(100);  //进入时的动画时间
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, position));
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        RecyclerView recylerView = view.findViewById(R.id.recyclerView);
        recylerView.setLayoutManager(new GridLayoutManager(this, 9));
        // Spacing passed to RecyclerViewSpacesItemDecoration: 24 below each hole and 6 on its
        // left, none above or on the right.
        Map<String, Integer> space = new HashMap<>();
        space.put("top_decoration", 0);
        space.put("bottom_decoration", 24);
        space.put("left_decoration", 6);
        space.put("right_decoration", 0);
        recylerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(space));

        tv_title.setText("无效洞");
        tv_content.setVisibility(View.VISIBLE);
        // Built over invalidLoleList, whose isSelect flags persist between openings, including the
        // marks setpk made.
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recylerView.setAdapter(invalidhaleAdapter);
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
        TextView submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit copies the marked holes into selectinvalidholeList, which receiveEvent
                // also reads to build its label.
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

                // Names are joined with "/" and given the 洞 suffix, e.g. holes "3" and "7" give
                // "3/7洞". With no marked hole CityName stays null and the default label is shown.
                String CityName = null;
                for (int j = 0; j < selectinvalidholeList.size(); j++) {
                    if (j == 0) {
                        CityName = selectinvalidholeList.get(j).getFairway_name();
                    } else {
                        CityName = CityName + "/" + selectinvalidholeList.get(j).getFairway_name();
                    }
                }
                if (CityName == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(CityName + "洞");
                }
                holeBottomSheetDialog.dismiss();
            }
        });

        holeBottomSheetDialog.setContentView(view);
        holeBottomSheetDialog.show();

    }

    /**
     * Fetches the saved rule detail for id and copies it into this activity's fields. It has to
     * run after invalidLoleList is filled, because invalid holes are matched against that list.
     * EVENT_PK_UPDATE is posted only when errno is 0 and every expected key parses; a
     * JSONException part way through stops parsing, leaves the fields already set, and posts
     * nothing.
     */
    private void setpk() {
        // A new client is built per call, with 10 s connect and write timeouts and a 20 s read
        // timeout. Interceptors run in the order added: the header interceptor adds its headers
        // before the logging interceptor sees the request, and RetrofitLogInterceptor, added last,
        // sits closest to the network.
        OkHttpClient client = new OkHttpClient.Builder().
                connectTimeout(10, TimeUnit.SECONDS) /*设置连接超时时间*/
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .addInterceptor(RetrofitLogInterceptor)
                .build();
        // A GET to detailPkRule under MainConstant.CURRENT_URL, with the saved rule id as
        // pk_set_id.
        String url = MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id;
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            // A network failure is told in a toast. No event is posted, so the screen keeps the
            // roster from initView and the default labels.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                ToastUtils.showShort("加载失败，请检查网络");
            }

            /**
             * 后台返回的数据是否数成功的。
             * @param call
             * @param response
             * @throws IOException
             */
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread, so the answer is applied on the main thread,
                // leaving all view updates to receiveEvent, which event 1011 triggers at the
                // end. The body can be read only once.
                String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    // Any non-zero errno leaves every field and label as it was.
                    if (jsonObject.getInt("errno") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        basic_unit = data.getInt("basic_unit");
                        JSONArray person = data.getJSONArray("person");
                        // The participant list is cleared only when the server sends at least one
                        // person; an empty array keeps the roster from initView.
                        if (person.length() > 0) {
                            selectSubmitUserNumberName.clear();
                        }
                        for (int i = 0; i < person.length(); i++) {
                            JSONObject jsonObject1 = person.getJSONObject(i);
                            // The server status is copied onto the roster entry with the same
                            // person_id, so the selection dialog opens with those ticks. Roster
                            // entries the server does not mention keep their current flag.
                            for (int j = 0; j < selectUserNumberName.size(); j++) {
                                if (jsonObject1.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                    selectUserNumberName.get(j).setIsSelect(jsonObject1.getInt("status"));
                                }
                            }
                            // Participants are built from the server's own name and img rather
                            // than from userinfo, so a person with status 1 appears even if absent
                            // from the roster.
                            if (jsonObject1.getInt("status") == 1) {
                                MatchPlayBean userBean = new MatchPlayBean();
                                userBean.setHeadportrait(jsonObject1.getString("img"));
                                userBean.setName(jsonObject1.getString("name"));
                                userBean.setId(jsonObject1.getInt("person_id"));
                                userBean.setIsSelect(jsonObject1.getInt("status"));
                                selectSubmitUserNumberName.add(userBean);
                            }
                        }
                        JSONArray orderjsonarray = data.getJSONArray("order");
                        for (int i = 0; i < orderjsonarray.length(); i++) {
                            JSONObject jsonObject1 = orderjsonarray.getJSONObject(i);

                            // setpk runs from onFairwaySuccess, so invalidLoleList holds the
                            // holes. An order entry with status 0 marks its hole as invalid.
                            for (int j = 0; j < invalidLoleList.size(); j++) {
                                if (jsonObject1.getInt("fairway_id") == invalidLoleList.get(j).getFairway_id()) {
                                    if (jsonObject1.getInt("status") == 0) {
                                        invalidLoleList.get(j).setIsSelect(1);
                                    }
                                }
                            }
                        }
                        // Rebuilt from the marks just applied, in the same way as the hole
                        // dialog's submit.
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
                        JSONObject other = data.getJSONObject("other");

                        JSONArray score_type_filed = other.getJSONArray("score_type_filed");

                        // Entries are appended without clearing, which relies on setpk running
                        // once per activity, from onFairwaySuccess. A non-numeric entry is
                        // skipped and the rest still load.
                        for (int i = 0; i < score_type_filed.length(); i++) {
                            try {
                                score_type_filedList.add(Integer.parseInt(score_type_filed.get(i).toString()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // getString throws if yield_score is missing, which drops the update
                        // event. A numeric value comes back as its text, e.g. 6 becomes "6".
                        yield_score = other.getString("yield_score");

                        // Only code "6" carries a custom score; for other codes score keeps its
                        // earlier value.
                        if (yield_score.equals("6")) {
                            score = other.getString("score");
                        }


                        // Posted from the main thread once all fields are in place, so
                        // receiveEvent can build the labels from them.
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

    //设置请求头
    public static Interceptor getHeaderInterceptor() {
        // Adds the client headers to every request: Authorization with the stored token only when
        // it is non-empty, Client-Type 3, the Android release string and the device model.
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
                return chain.proceed(builder.build());
            }
        };
    }

    //添加拦截器
    public static Interceptor getInterceptor() {
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and the full bodies of requests and responses.
        loggingInterceptor.setLevel(level);
        // keep the auth token out of the log output
        loggingInterceptor.redactHeader("Authorization");
        return loggingInterceptor;
    }

    /**
     * Reads the whole response body into a string and returns a copy of the response whose body is
     * rebuilt from that string with the original media type. A body can be consumed only once, so
     * this keeps the response readable for the caller, at the cost of holding the full body in
     * memory.
     */
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Request request = chain.request();
            long requestTime = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());
            long responseTime = System.currentTimeMillis();
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    /**
     * Renders the state setpk loaded when EVENT_PK_UPDATE arrives and ignores other codes. It
     * reads the fields without fetching again, so it depends on setpk having filled them,
     * yield_score included.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        if (event.getCode() == EventCode.EVENT_PK_UPDATE) {
            // tvNumber shows basic_unit, e.g. "2" when the server sent 2.
            tvNumber.setText(basic_unit + "");
            String numbername = null;
            // Participant names are joined with "/" in list order. The grid is notified because it
            // reads the same list.
            for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                if (j == 0) {
                    numbername = selectSubmitUserNumberName.get(j).getName();
                } else {
                    numbername = numbername + "/" + selectSubmitUserNumberName.get(j).getName();
                }
            }
            tvNumberParticipate.setText(numbername);
            matchPlayAdapter.notifyDataSetChanged();

            // Same label rule as the hole dialog's submit, with the default text shown when no
            // hole is marked.
            String CityName = null;
            for (int j = 0; j < selectinvalidholeList.size(); j++) {
                if (j == 0) {
                    CityName = selectinvalidholeList.get(j).getFairway_name();
                } else {
                    CityName = CityName + "/" + selectinvalidholeList.get(j).getFairway_name();
                }
            }
            if (CityName == null) {
                tvInvalidholeSetting.setText("无效洞设置");
            } else {
                tvInvalidholeSetting.setText(CityName + "洞");
            }
            // Codes are applied in list order and only switch icons to the checked image, so a
            // later code can override the enabled state set by an earlier one: [3, 1] ends with
            // rodHole8421 enabled, [1, 3] with it disabled.
            for (int i = 0; i < score_type_filedList.size(); i++) {
                if (score_type_filedList.get(i) == 1) {
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    // Code 1 marks deduct points without rod and hole, so both rod-and-hole flags
                    // go back to 0.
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

                    rodHole8421.setEnabled(true);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                }
                // Codes 3 and 4 disable the rod and hole row.
                if (score_type_filedList.get(i) == 3) {
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    buckle_one_plus_four_8421Type = 1;

                    rodHole8421.setEnabled(false);
                }
                if (score_type_filedList.get(i) == 4) {
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    buckle_one_plus_two_8421Type = 1;

                    rodHole8421.setEnabled(false);
                }
            }
            // Codes "1" to "5" map to the fixed texts in givetakeArray. Any other value shows the
            // stored score, e.g. "6" with score "3" shows "相互让3分".
            if (yield_score.equals("1")) {
                tvGiveTake.setText("不让");
            } else if (yield_score.equals("2")) {
                tvGiveTake.setText("相互2让1");
            } else if (yield_score.equals("3")) {
                tvGiveTake.setText("相互3让1");
            } else if (yield_score.equals("4")) {
                tvGiveTake.setText("相互4让1");
            } else if (yield_score.equals("5")) {
                tvGiveTake.setText("相互5让1");
            } else {
                tvGiveTake.setText("相互让" + score + "分");
            }
        }
    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> bean) {

    }
}
