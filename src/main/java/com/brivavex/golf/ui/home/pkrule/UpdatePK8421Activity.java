/*
 * Edits an existing 8421 PK rule set for one group. The course's fairways and the group's player
 * order are loaded through the presenter, and the saved rule detail is loaded with a separate
 * OkHttp request and written back into the screen. onFairwaySuccess and the first non-draw
 * onResearchersListSuccess each bump a counter, and only the second of them starts setpk; its
 * parsed result reaches the views through recovery. Dialogs, checkbox rows, drag and the draw then
 * edit the shared lists and flags. Tapping save rebuilds the player, fairway and scoring payloads
 * from that state and sends them through updatePkRuleSet8421.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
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

import androidx.annotation.NonNull;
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
import com.brivavex.golf.bean.AddMatchPlayBean;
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
import com.brivavex.golf.weight.IPSectionFilter;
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
 * Keeps all screen state in fields rather than a model. Presenter callbacks and setpk fill the
 * lists below, dialogs, drag and the draw edit them, and the save branch of onViewClicked turns
 * them into request payloads.
 */
public class UpdatePK8421Activity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    //规则详情
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Serves as the draw button. Its text switches to 重抽 once the server or a finished draw marks
     * the group as drawn, and it stays disabled while the draw animation plays.
     */
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    /**
     * The save trigger, handled in the tv_sava branch of onViewClicked; onError sets it enabled
     * again after any presenter error.
     */
    @BindView(R.id.tv_sava)
    TextView tvsava;
    private PopupWindow mPopupWindow;
    private NumberAdapter numberAdapter;
    /**
     * Values listed by showPop when it is called with type 1; each is turned into a string item.
     */
    private int[] number = new int[]{1, 2, 3, 4};
    @BindView(R.id.iv_invalidhole_setting)
    ImageView ivInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    private NavigationDialog holeBottomSheetDialog;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * Backing list for the dropdown popup, cleared and refilled on every showPop call, so its
     * items always match the last popup opened.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * Stepper for the basic unit: initView limits it to 1..100, recovery sets it to the saved
     * basic_unit, and the save path reads it back with a fallback of 1.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    //赠送设置
    @BindView(R.id.iv_givetake)
    ImageView ivGiveTake;
    @BindView(R.id.tv_givetake)
    TextView tvGiveTake;
    /**
     * Position i here pairs with yield code i + 1 in both the save mapping and recovery; for
     * example "相互3让1" sits at index 2 and is saved as code 3.
     */
    private String[] givetakeArray = new String[]{"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
    @BindView(R.id.rl_givetake)
    RelativeLayout rlGiveTake;
    /**
     * Reads the whole response body into a string and rebuilds the response around a fresh body
     * with the same media type and content. Later readers can therefore still call string() on it,
     * because the original stream has already been consumed at this point.
     */
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long t1 = System.currentTimeMillis();

            okhttp3.Response response = chain.proceed(chain.request());
            long t2 = System.currentTimeMillis();
            MediaType mediaType = response.body().contentType();
            String content = response.body().string();
            okhttp3.Response response1 = response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
            return response1;
        }
    };
    /**
     * Filled from intent extras in initView, each defaulting to 0 when absent; id is the pk_set_id
     * that setpk queries and the rule-set id sent on save.
     */
    private int clientId, pkid, id, group_num, app_id;
    /**
     * Full roster in the order the server returned it. isSelect is 1 for a participant and 0
     * otherwise, and both the participant dialog and setpk change it.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();
    /**
     * Play order shown in the four-column grid and submitted on save. It is built from the same
     * bean objects as the roster, then reordered by drag and by the draw shuffle.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    private SelectUserAdapter selectUserAdapter;
    /**
     * Custom mutual handicap points. The manual-score dialog sets it, and setpk restores it only
     * when the saved yield code is "6". It is sent as the score on save.
     */
    private int score = 0;
    /**
     * Fairways from getFairway. isSelect 1 marks a hole as invalid, which the save path sends as
     * status 0 and setpk restores from status 0.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copies of the fairways marked invalid, rebuilt by the hole dialog's submit and by setpk, and
     * used only to build the hole label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    private MatchPlayAdapter matchPlayAdapter;
    /**
     * Checkbox flags for the scoring rows. The save path reads is_deduct_pointsType, rod_holeType
     * and the two buckle flags to choose one scoring code, and deduct_pointsType records the last
     * exclusive choice (0 to 3).
     */
    private int is_deduct_pointsType = 0, rod_hole_8421Type = 0, buckle_one_plus_four_8421Type = 0, buckle_one_plus_two_8421Type = 0,
            deduct_pointsType = 0, rod_holeType = 0;
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    // 人员排序列表
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();

    // 无效洞
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    private String orderRef;
    private String play_time;
    @BindView(R.id.rl_givetake_title)
    RelativeLayout rlGivetakeTitle;
    @BindView(R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    @BindView(R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    @BindView(R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    @BindView(R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    @BindView(R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;
    @BindView(R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;
    @BindView(R.id.buckle_one_plus_two_8421)
    RelativeLayout buckleOne_plus_Two_8421;
    /**
     * Basic unit restored from the saved detail; it stays 1 if setpk never parses a response.
     */
    private int basic_unit = 1;
    @BindView(R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;
    /**
     * Scoring codes parsed from the saved detail and applied by recovery. The save path builds its
     * own local list of the same name, so this field is not what gets submitted.
     */
    private List<Integer> score_type_filedList = new ArrayList<>();
    /**
     * Yield code string from the saved detail, read by recovery to pick the handicap label.
     */
    private String yield_score;
    /**
     * Ids of roster members left unticked when the participant dialog was last submitted. The save
     * path forces these entries to status 0.
     */
    private List<String> posList = new ArrayList<>();
    @BindView(R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(R.id.smallimg)
    ImageView smallimg;
    /**
     * Copies of the ticked roster members, renumbered from 1, rebuilt on each toggle and each
     * submit of the participant dialog to produce the joined name label.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();

    // 是否已抽签
    private String isDrawLots = "0";

    /**
     * Created with the activity's thread, so the delayed draw runnable runs on the UI thread.
     * onDestroy removes that runnable.
     */
    private Handler mHandler = new Handler();
    /**
     * Ends a draw two seconds after the animation starts. It marks the group as drawn, vibrates
     * for 100 ms, shuffles only the grid order list, and restores the button. The roster list
     * keeps its server order.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isDrawLots = "1";
            VibrateHelp.vSimple(UpdatePK8421Activity.this, 100);
            //抽签动画提示结束了
            Collections.shuffle(selectSubmitUserNumberName);                                  //随机数
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText("重抽");
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort("抽签已完成");
            randomSorting.setEnabled(true);
        }
    };
    /**
     * Consumes the first back key event, where the repeat count is 0, so back does not close the
     * manual-score or participant dialogs. Other keys and repeated back events pass through.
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
     * False on open. The draw button sets it to true and nothing resets it, so every later
     * players-list response plays the draw animation instead of rebuilding the lists or counting
     * toward setpk.
     */
    private boolean sortlist;
    /** Counts the answers setpk waits for: the fairways and the first players list. */
    private int answers;

    /**
     * Two lookups go through the presenter; once both have answered, setpk loads the saved detail.
     */
    @Override
    public void initView() {
        // Set before the lookups below, so the first players-list response rebuilds the lists and
        // counts as one of the two answers setpk waits for.
        sortlist = false;

        tvTitle.setText("8421");
        rodHole8421.setEnabled(false);              //默认没选，红椒不可以选择
        // Missing extras fall back to 0 for the ids and to null for the strings and the user list.
        clientId = getIntent().getIntExtra("clientId", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        id = getIntent().getIntExtra("id", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        // The presenter is created and attached here, before its first use on the next lines.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // The fairway and player lookups run independently and may answer in either order. The
        // answers counter reaches 2 only after both have arrived, and only then does setpk run.
        mPresenter.getFairway(clientId + "", group_num + "");//无效洞
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);//排序

        // Four cells per row; getMovementFlags checks for this layout manager to allow dragging in
        // all four directions.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter holds the grid order list itself, so shuffles, swaps and server refills show
        // after a notify call without passing a new list.
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);         //整体排之后的数组
        recyclerView.setAdapter(matchPlayAdapter);
        //拖拽
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            // Swipe flags are 0, so items can only be dragged, never swiped away.
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                //拖拽
                int dragFlags = 0;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlags, 0);
            }

            // Moves the dragged item by swapping it with each neighbour in turn, which shifts
            // everything in between by one place. For example, moving from 0 to 2 in [A,B,C] gives
            // [B,A,C] and then [B,C,A].
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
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
                // Only the move is announced here; the full refresh waits for clearView, so the
                // drag animation is not interrupted mid-gesture.
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            // Left empty because the movement flags allow no swipe.
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            // Rebinds every grid cell once the drag ends, since onMove announced only item moves.
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                //拖拽结束后回调
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
        //人数配置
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
            public void onMaxLimitWarning(int maxLimit) {
                ToastUtils.showShort("不能大于" + maxLimit);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removes the pending draw runnable so it cannot touch views or the adapter after the
        // activity is destroyed.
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

    @Override
    public void onError(String error, int errno) {
        super.onError(error, errno);
        // Re-enables the save text after any presenter error, on top of the base class's own
        // handling.
        tvsava.setEnabled(true);
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> ruleBeans) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean dataBeanX) {

    }

    @Override
    public void onAddPkRuleSetSuccess(int id) {
        // Posts three refresh events so other EventBus subscribers can reload their PK data, then
        // asks the presenter to set the PK for this group before closing the screen.
        EventBusUtils.post(new EventMessage(EventCode.EVENT_PKSCORE, "refresh"));
        EventBusUtils.post(new EventMessage(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage(EventCode.EVENT_ESTABLISH, "refresh"));
        mPresenter.setPk(group_num);
        ToastUtils.showShort("修改成功");
        dissMissDialog();
        finish();
    }

    @Override
    public void onAddTestDistanceSuccess(int clientId) {

    }

    @Override
    public void onDelTestDistanceSuccess(int clientId) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onAlterTestStateSuccess(int clientId) {

    }

    @Override
    public void onSetPkSuccess(int id) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> fairwayBeans) {

    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBeans) {
        // A null result is treated as an empty fairway list, so the counter below still advances.
        invalidLoleList.clear();
        if (fairwayBeans != null) {
            invalidLoleList.addAll(fairwayBeans);
        }
        for (int i = 0; i < invalidLoleList.size(); i++) {
            // Clears every mark, so the invalid holes come only from the saved detail that setpk
            // applies afterwards.
            invalidLoleList.get(i).setIsSelect(0);
        }
        // The answer counter is bumped here and in the first non-draw players-list response;
        // whichever answer arrives second starts setpk.
        if (++answers == 2) setpk();
    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {

    }

    @Override
    public void haveFullStaffSuccess(int code, int person_id) {

    }

    @Override
    public void onScoreEndSuccess(int ratio) {

    }

    private MyDialog mResearchersListErrorDialog;

    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {
        // 是否已抽签
        isDrawLots = researchersListBean.getIsDrawLots();
        // Only a "1" changes the button text here; any other value leaves the current text in
        // place.
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText("重抽");
        }

        // In draw mode the lists are left untouched: the GIF plays and the runnable shuffles the
        // current grid order two seconds later.
        if (sortlist) {
            randomSorting.setEnabled(false);
            //抽签动画
            smallRay.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg);
            // Delayed by 2000 ms so the animation can play before the shuffle; the button stays
            // disabled until the runnable re-enables it.
            mHandler.postDelayed(runnable, 2000);
        } else {
            // Both lists are rebuilt from scratch, so a retry after an error replaces any earlier
            // entries instead of appending to them.
            selectSubmitUserNumberName.clear();
            selectUserNumberName.clear();
            for (int i = 0; i < researchersListBean.getPersonSort().size(); i++) {                                       //人员排序集合
                MatchPlayBean matchPlayBean = new MatchPlayBean();
                matchPlayBean.setHeadportrait((researchersListBean.getPersonSort().get(i).getAvatarUrl()));              //默认头像
                // Numbers start at 1 in server order; a later drag or shuffle reorders the beans
                // but does not renumber them here.
                matchPlayBean.setNumber(i + 1);                                                                 //打球顺序
                matchPlayBean.setName(researchersListBean.getPersonSort().get(i).getName());                     //名字
                matchPlayBean.setIsSelect(researchersListBean.getPersonSort().get(i).getStatus());               //状态        0-不参赛，1-参赛
                matchPlayBean.setId(researchersListBean.getPersonSort().get(i).getPersonId());                   //人id
                // The same bean goes into both lists, so a status change made through one list is
                // visible through the other.
                selectUserNumberName.add(matchPlayBean);
                selectSubmitUserNumberName.add(matchPlayBean);
            }
            matchPlayAdapter.notifyDataSetChanged();
            // Counts toward setpk only on this non-draw path.
            if (++answers == 2) setpk();
        }

    }

    @Override
    public void onResearchersListError() {
        try {
            // Dismisses any earlier error dialog first, so at most one is shown at a time.
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }

            mResearchersListErrorDialog = new MyDialog(UpdatePK8421Activity.this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean flag) {
                    // The positive button retries the same players-list request, which ends in
                    // either the success or the error callback again; the negative button leaves
                    // the screen.
                    if (flag) {
                        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                    } else {
                        finish();
                    }

                    // Cleared after either choice, so the next error builds a new dialog.
                    mResearchersListErrorDialog = null;
                }
            });
            mResearchersListErrorDialog.setTitle("提示").setContent("打球人员排序获取失败，请刷新").setNegativeButton("返回上级").setPositiveButton("刷新一下");
            mResearchersListErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ball_game_back, R.id.rl_number_participate, R.id.tv_sava, R.id.rl_invalidhole_setting, R.id.rl_givetake, R.id.random_sorting, R.id.deduct_points_8421, R.id.rod_hole_8421, R.id.buckle_one_plus_four_8421, R.id.buckle_one_plus_two_8421, R.id.rule})
    public void onViewClicked(View view) {
        // A single handler for all the clickable rows bound by the annotation above.
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this, pkid);
                break;
            case R.id.rl_number_participate://参与人数
                showSelectUserNumberDialog();
                break;
            case R.id.rl_invalidhole_setting://无效洞设置
                // The value is a height in dp; showHoleDialog converts it to pixels for the bottom
                // sheet.
                showHoleDialog(276);
                break;
            case R.id.rl_givetake://赠送
                // The popup takes the width of the row it drops from, so it lines up with that
                // row.
                int width = rlGiveTake.getWidth();
                showPop(ivGiveTake, 0, width, 5);
                break;
            case R.id.deduct_points_8421://是否扣减得分
                // Turning deduction on clears both buckle options and enables the rod-hole row.
                // Turning it off disables the rod-hole row and unticks it.
                if (is_deduct_pointsType == 0) {
                    deduct_pointsType = 1;
                    is_deduct_pointsType = 1;
                    rod_holeType = 0;
                    buckle_one_plus_four_8421Type = 0;
                    buckle_one_plus_two_8421Type = 0;
                    rodHole8421.setEnabled(true);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_30_white));
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
                    rodHole8421.setEnabled(true);
                } else {
                    deduct_pointsType = 0;
                    is_deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                    rodHole8421.setEnabled(false);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.rod_hole_8421:
                // Reachable only while the rod-hole row is enabled, which deduction switches on.
                // Both rod-hole flags change together.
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
                    tvRodHole8421.setTextColor(getResources().getColor(R.color.translucent_50_white));
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.buckle_one_plus_four_8421:
                // Selecting this buckle option is exclusive: it unticks deduction, the rod-hole
                // row and the other buckle option, and disables the rod-hole row.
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
                // Mirrors the other buckle option with deduct_pointsType 3; the two buckle options
                // clear each other.
                if (buckle_one_plus_two_8421Type == 0) {
                    deduct_pointsType = 3;
                    buckle_one_plus_two_8421Type = 1;
                    buckle_one_plus_four_8421Type = 0;
                    rod_hole_8421Type = 0;
                    is_deduct_pointsType = 0;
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
            case R.id.random_sorting:
                // Only requests the list again; the draw itself starts in
                // onResearchersListSuccess, because sortlist is now true.
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            case R.id.tv_sava:
                // Save proceeds only when UI.isFastClick() returns true; otherwise the tap is
                // ignored.
                if (!UI.isFastClick()) {
                    return;
                }
                // Falls back to 1 if reading the stepper throws; any exception is silently
                // ignored.
                int basicNumber = 1;
                try {
                    basicNumber = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                } //基础配置 basic_unit
                // Rebuilt on every save, so payloads from earlier taps do not pile up.
                userInfoSortList.clear();

                // When the grid list is non-empty but shorter than the roster, the grid entries
                // are sent in grid order, followed by every roster member whose status is 0. For
                // example, a grid of A and B with a roster of A, B and C where C is 0 sends A, B,
                // C.
                if (selectSubmitUserNumberName.size() > 0 && selectSubmitUserNumberName.size() < selectUserNumberName.size()) {
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {                                                          //拖拽的全部打球人员
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");                                       //人员ID
                        userInfoSortBean.setStatus(selectSubmitUserNumberName.get(i).getIsSelect());                                         //打球人员状态
                        userInfoSortBean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");                             //头像地址
                        userInfoSortBean.setName(selectSubmitUserNumberName.get(i).getName() + "");                                          //姓名
                        userInfoSortList.add(userInfoSortBean);
                    }
                    for (int i = 0; i < selectUserNumberName.size(); i++) {   //未参赛人员
                        if (selectUserNumberName.get(i).getIsSelect() == 0) {
                            UserInfoSortBean userInfoSortBean1 = new UserInfoSortBean();
                            userInfoSortBean1.setPerson_id(selectUserNumberName.get(i).getId() + "");
                            userInfoSortBean1.setStatus(0);
                            userInfoSortBean1.setAvatar_url(selectUserNumberName.get(i).getHeadportrait() + "");
                            userInfoSortBean1.setName(selectUserNumberName.get(i).getName() + "");
                            userInfoSortList.add(userInfoSortBean1);
                        }
                    }
                } else {
                    // Otherwise the payload is the grid list alone, in its current dragged or
                    // shuffled order, with each member's current status.
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                        userInfoSortBean.setStatus(selectSubmitUserNumberName.get(i).getIsSelect());
                        userInfoSortBean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                        userInfoSortBean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                        userInfoSortList.add(userInfoSortBean);
                    }

                }

                // Maps the handicap label to a yield code: the five fixed labels give 1 to 5, and
                // anything else, including a "相互让N分" label from the manual-score dialog, gives 6.
                String text = tvGiveTake.getText().toString().trim();
                int giveNumber = 6;                   //给让号yield_score
                if (text.equals("不让")) {
                    giveNumber = 1;
                } else if (text.equals("相互2让1")) {
                    giveNumber = 2;
                } else if (text.equals("相互3让1")) {
                    giveNumber = 3;
                } else if (text.equals("相互4让1")) {
                    giveNumber = 4;
                } else if (text.equals("相互5让1")) {
                    giveNumber = 5;
                } else {
                    giveNumber = 6;
                }
                // Every fairway is sent, not only the marked ones, so the server receives the full
                // open and closed state.
                postFairwayBeanList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    PostFairwayBean postFairwayBean = new PostFairwayBean();
                    postFairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    // A hole marked invalid goes out as status 0 and every other hole as 1; setpk
                    // reverses this when restoring.
                    if (invalidLoleList.get(i).getIsSelect() == 1) {                                             //0 是洞关闭 ，1 是打开
                        postFairwayBean.setStatus(0);
                    } else {
                        postFairwayBean.setStatus(1);
                    }
                    postFairwayBeanList.add(postFairwayBean);
                }
                // Exactly one scoring code is chosen, checked in this order: deduction with
                // rod-hole gives 2, the first buckle option gives 3, the second gives 4, deduction
                // alone gives 1, and nothing selected gives 0.
                List<Integer> score_type_filedList = new ArrayList<>();            //计分规则
                if (is_deduct_pointsType == 1 && rod_holeType == 1) {
                    score_type_filedList.add(2);
                } else if (buckle_one_plus_four_8421Type == 1) {
                    score_type_filedList.add(3);
                } else if (buckle_one_plus_two_8421Type == 1) {
                    score_type_filedList.add(4);
                } else if (is_deduct_pointsType == 1) {
                    score_type_filedList.add(1);
                } else {
                    score_type_filedList.add(0);
                }
                // A single entry carries the custom points, the yield code and the scoring code
                // list.
                List<AddMatchPlayBean> addMatchPlayBeanList = new ArrayList<>();                         //比洞赛小套
                AddMatchPlayBean addMatchPlayBean = new AddMatchPlayBean();
                addMatchPlayBean.setScore(score);
                addMatchPlayBean.setYield_score(giveNumber);
                addMatchPlayBean.setScore_type_filed(score_type_filedList);
                addMatchPlayBeanList.add(addMatchPlayBean);
                // Anyone left unticked at the last participant-dialog submit is forced to status
                // 0, whatever status their entry carried.
                for (int i = 0; i < userInfoSortList.size(); i++) {
                    for (int j = 0; j < posList.size(); j++) {
                        if (userInfoSortList.get(i).getPerson_id().equals(posList.get(j))) {
                            userInfoSortList.get(i).setStatus(0);
                        }
                    }
                }
                Log.e("list====0", new Gson().toJson(userInfoSortList));
                // isDrawLots is "0" until the researchers list response sets it or the draw sets
                // it to "1".
                mPresenter.updatePkRuleSet8421(group_num + "", id + "", pkid + "", userInfoSortList, selectSubmitUserNumberName.size() + "", basicNumber + "", null, null,
                        null, addMatchPlayBeanList, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                break;
        }
    }

    /**
     * Builds a dropdown list whose items depend on type: 1 lists the numbers 1 to 4 and 5 lists
     * the handicap labels. A tap writes the chosen text into the view that matches type and closes
     * the popup.
     */
    private void showPop(ImageView locationImage, int w, int width, int type) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.item_popup, null, false);              //组件item
        RecyclerView numberRecyclerView = view.findViewById(R.id.recyclerView);
        numberRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        numberList.clear();
        // A new adapter is created on every call, with the type passed in.
        numberAdapter = new NumberAdapter(type);
        if (type == 1) {
            for (int i = 0; i < number.length; i++) {
                numberList.add(number[i] + "");
            }
        } else if (type == 5) {
            for (int i = 0; i < givetakeArray.length; i++) {
                numberList.add(givetakeArray[i]);
            }
        }
        numberAdapter.setNewData(numberList);
        numberRecyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.number:
                        // The tapped item's text is taken from the adapter's data, which is the
                        // shared numberList.
                        String msg = (String) adapter.getData().get(position);
                        //条件筛选标签
                        if (type == 3) {
                            tvInvalidholeSetting.setText(msg);
                        } else if (type == 1) {
                            tvNumberParticipate.setText(msg);
                        } else if (type == 5) {
                            if (msg.equals("手动设置")) {
                                showSUpdateNumberDialog();
                            } else {
                                tvGiveTake.setText(msg);
                            }
                        }
                        mPopupWindow.dismiss();
                        break;
                }
            }
        });
        // The content view is sized here and then resized below to the row width passed in, so the
        // width argument decides the final width.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dims the activity window to half alpha while the popup is open; the dismiss listener
        // below restores full alpha.
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Each type drops from its own row, independent of the image passed as locationImage.
        if (type == 1) {
            mPopupWindow.showAsDropDown(rlNumberParticipate);
        } else if (type == 5) {
            mPopupWindow.showAsDropDown(rlGiveTake);
        }

        // Restores full window alpha however the popup closes, whether by an item tap or a touch
        // outside.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha in the activity window's layout attributes, which dims or restores the
     * whole screen behind a popup.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Lets the user enter custom mutual points. Empty and zero entries are rejected with a toast.
     * A valid entry sets score and a "相互让N分" label, which the save path then maps to yield code 6.
     * For example, entering 3 gives score 3 and code 6.
     */
    private void showSUpdateNumberDialog() {
        LayoutInflater numberDialog = LayoutInflater.from(this);
        View updateNumberDialog = numberDialog.inflate(R.layout.dialog_updatenumber_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(updateNumberDialog).create();
        TextView submit = updateNumberDialog.findViewById(R.id.submit);
        EditText edittext = updateNumberDialog.findViewById(R.id.edittext);
        edittext.setHint("设置分数");
        edittext.setSelection(edittext.getText().toString().length());
        // Input passes through IPSectionFilter before it reaches the text checks in the submit
        // listener.
        edittext.setFilters(new InputFilter[]{new IPSectionFilter()});
        // The shared key listener stops the first back press from closing this dialog.
        alertDialog.setOnKeyListener(keylistener);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = edittext.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("分数不能为空！");
                    return;
                }
                // Rejects a value that parses to zero, so score is only ever set to a non-zero
                // value here.
                if (Integer.valueOf(content) == 0) {
                    ToastUtils.showShort("分数不能为空0！");
                    return;
                }
                // The same text is parsed again for the label, so the label and score always show
                // the same number.
                score = Integer.valueOf(content);            //获取相互让的分数
                tvGiveTake.setText("相互让" + Integer.valueOf(content) + "分");
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        // The width is set after show(), at three quarters of the screen using integer division
        // first; for example 1080 / 4 * 3 gives 810 px.
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lets the user tick or untick roster members. Toggles write isSelect straight onto the shared
     * beans, so the grid sees them at once, while posList is updated only when submit is pressed.
     */
    private void showSelectUserNumberDialog() {                                                 //参与人员
        LayoutInflater clearInvalidholeDialog = LayoutInflater.from(this);
        View selectUserNumber = clearInvalidholeDialog.inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(selectUserNumber).create();
        TextView tv_content = selectUserNumber.findViewById(R.id.tv_content);
        TextView tv_title = selectUserNumber.findViewById(R.id.tv_title);
        TextView submit = selectUserNumber.findViewById(R.id.submit);
        LinearLayout ll_submit = selectUserNumber.findViewById(R.id.ll_submit);
        ll_submit.setVisibility(View.VISIBLE);
        tv_title.setText("参与人数");
        tv_content.setVisibility(View.GONE);

        RecyclerView recyclerView = selectUserNumber.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the roster list, so each toggle below shows after
        // notifyDataSetChanged.
        selectUserAdapter = new SelectUserAdapter(this, selectUserNumberName);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                List<MatchPlayBean> selectUserNumberName2 = new ArrayList<>();
                //判断是选中还是取消
                selectUserNumberName2.clear();
                // Ticking is always allowed. Unticking first counts the currently ticked members,
                // including the tapped one, and is refused when that count is 1 or less; with two
                // ticked, one can still be unticked.
                if (selectUserNumberName.get(position).getIsSelect() == 0) {
                    selectUserNumberName.get(position).setIsSelect(1);
                } else {
                    for (int j = 0; j < selectUserNumberName.size(); j++) {
                        //选中人员
                        if (selectUserNumberName.get(j).getIsSelect() == 1) {
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectUserNumberName.get(j).getNumber());                         //数字
                            matchPlayBean.setHeadportrait(selectUserNumberName.get(j).getHeadportrait());             //图片
                            matchPlayBean.setName(selectUserNumberName.get(j).getName());                             //名字
                            matchPlayBean.setId(selectUserNumberName.get(j).getId());                               //id
                            selectUserNumberName2.add(matchPlayBean);
                        }
                    }
                    // Returns before anything changes, so the last participant stays ticked and
                    // the label stays as it was.
                    if (selectUserNumberName2.size() <= 1) {
                        ToastUtils.showShort("最少选择1人!");
                        return;
                    }
                    // Unticks the tapped member only after the count check above has passed.
                    selectUserNumberName.get(position).setIsSelect(0);
                }
                selectUserAdapter.notifyDataSetChanged();
                selectName.clear();
                String msg = null;
                // Rebuilds the ticked copies in roster order to produce the label; with no one
                // ticked the label is null and the view shows empty text.
                for (int j = 0; j < selectUserNumberName.size(); j++) {
                    //选中人员
                    if (selectUserNumberName.get(j).getIsSelect() == 1) {
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setHeadportrait(selectUserNumberName.get(j).getHeadportrait());             //图片
                        matchPlayBean.setName(selectUserNumberName.get(j).getName());                             //名字
                        matchPlayBean.setId(selectUserNumberName.get(j).getId());                               //id
                        selectName.add(matchPlayBean);
                    }
                }
                // Numbers the copies from 1 and joins the names with "/"; for example, ticked A
                // and C give "A/C".
                for (int i = 0; i < selectName.size(); i++) {
                    selectName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        msg = selectName.get(i).getName();
                    } else {
                        msg = msg + "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(msg);
                matchPlayAdapter.notifyDataSetChanged();
            }
        });

        //提交
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first, so posList holds exactly the members unticked at this submit.
                posList.clear();

                selectName.clear();
                for (int j = 0; j < selectUserNumberName.size(); j++) {
                    //选中人员
                    if (selectUserNumberName.get(j).getIsSelect() == 1) {
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setHeadportrait(selectUserNumberName.get(j).getHeadportrait());             //图片
                        matchPlayBean.setName(selectUserNumberName.get(j).getName());                             //名字
                        matchPlayBean.setId(selectUserNumberName.get(j).getId());                               //id
                        selectName.add(matchPlayBean);
                    } else {
                        // Ids are stored as strings, matching the string person ids that the save
                        // path compares them against.
                        posList.add(selectUserNumberName.get(j).getId() + "");
                    }
                }
                // The label is recomputed the same way as after a toggle, so it matches the state
                // at submit time.
                String msg = null;
                for (int i = 0; i < selectName.size(); i++) {
                    selectName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        msg = selectName.get(i).getName();
                    } else {
                        msg = msg + "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(msg);
                alertDialog.dismiss();

            }
        });
        // Back does not close this dialog; only submit dismisses it.
        alertDialog.setOnKeyListener(keylistener);
        alertDialog.show();
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Shows a bottom sheet grid of fairways in which each tap toggles a hole's invalid mark.
     * Submit copies the marked holes into the selection list and writes their names joined by "/"
     * with 洞 appended, or the default label when none are marked.
     */
    public void showHoleDialog(int height) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        // The height argument is in dp and is converted to pixels for this device.
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tv_title = dialogLayout.findViewById(R.id.tv_title);
        TextView tv_content = dialogLayout.findViewById(R.id.tv_content);
        RecyclerView recyclerView = dialogLayout.findViewById(R.id.recyclerView);
        // Nine fairways per row, with spacing supplied by the decoration map below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> decoratoration = new HashMap<>();
        decoratoration.put("top_decoration", 0);
        decoratoration.put("bottom_decoration", 24);
        decoratoration.put("left_decoration", 6);
        decoratoration.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(decoratoration));
        tv_title.setText("无效洞");
        tv_content.setVisibility(View.VISIBLE);
        // The adapter holds the fairway list itself, so toggles change the data the save path
        // reads even if the sheet is closed without submit.
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Toggles between 1 (invalid) and 0; for example, tapping twice leaves the hole
                // unmarked again.
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });
        TextView submit = dialogLayout.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from scratch on each submit, so it mirrors the current marks.
                selectinvalidholeList.clear();
                for (int j = 0; j < invalidLoleList.size(); j++) {
                    //选中的洞
                    if (invalidLoleList.get(j).getIsSelect() == 1) {
                        FairwayBean FairwayBean = new FairwayBean();
                        FairwayBean.setFairway_name(invalidLoleList.get(j).getFairway_name());                         //名字
                        FairwayBean.setFairway_id(invalidLoleList.get(j).getFairway_id());                             //id
                        FairwayBean.setIsSelect(invalidLoleList.get(j).getIsSelect());
                        selectinvalidholeList.add(FairwayBean);
                    }
                }
                String msg = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        msg = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        msg = msg + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                // With no holes marked, msg stays null and the default label is shown instead of
                // "null洞".
                if (msg == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(msg + "洞");
                }
                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(dialogLayout);
        holeBottomSheetDialog.show();
    }

    /**
     * Loads the saved rule detail for pk_set_id id with a client built just for this request. On
     * errno 0 it merges player statuses and invalid holes into the lists, reads the basic unit,
     * scoring codes and yield, and then applies them through recovery. A failed call only hides
     * the loading dialog.
     */
    private void setpk() {
        showLoading();
        // Application interceptors run in the order they are added, so the header interceptor adds
        // its headers before the logging interceptor records the request, and the body-buffering
        // interceptor comes last.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                //添加公共参数
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .addInterceptor(RetrofitLogInterceptor)//这是上面的okhttp日志拦截部分
                .build();

        //创建一个请求
        Request request = new Request.Builder()
                .url(MainConstant.CURRENT_URL + "api/v1/front/detailPkRule?pk_set_id=" + id)
                .get()
                .build();

        // The call is enqueued, so both callbacks run off the UI thread and hop back to it through
        // runOnUiThread.
        Call call = httpClient.newCall(request);
        //对请求的结果 进行回调
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // On a network failure only the loading dialog is hidden; nothing is retried and
                // the views keep their defaults.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // Loading is hidden before the body is read, so a slow or bad body does not keep
                // the dialog on screen.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
                // This runs on the OkHttp callback thread. The body is read here, and the parsing
                // below, which fills the activity's lists, runs on the UI thread.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    int errno = jsonObject.getInt("errno");
                    // Any non-zero errno leaves the screen with the values the presenter callbacks
                    // loaded.
                    if (errno == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // getInt throws JSONException if the key is missing; the catch below then
                        // skips the rest, including recovery.
                        basic_unit = data.getInt("basic_unit");
                        JSONArray person = data.getJSONArray("person");
                        // Matches each saved person to roster beans by id; because the grid holds
                        // the same beans, its statuses change too. Ids that match no roster bean
                        // are ignored.
                        for (int i = 0; i < person.length(); i++) {
                            JSONObject personObject = person.getJSONObject(i);
                            for (int j = 0; j < selectUserNumberName.size(); j++) {
                                if (personObject.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                    selectUserNumberName.get(j).setIsSelect(personObject.getInt("status"));
                                }
                            }
                        }
                        // Saved fairway entries with status 0 are marked invalid, the reverse of
                        // the save mapping; other statuses leave the mark that onFairwaySuccess
                        // reset to 0.
                        JSONArray order = data.getJSONArray("order");
                        for (int i = 0; i < order.length(); i++) {
                            JSONObject orderObject = order.getJSONObject(i);
                            for (int j = 0; j < invalidLoleList.size(); j++) {
                                if (orderObject.getInt("fairway_id") == invalidLoleList.get(j).getFairway_id()) {
                                    if (orderObject.getInt("status") == 0) {
                                        invalidLoleList.get(j).setIsSelect(1);
                                    }
                                }
                            }
                        }

                        // Rebuilt so the hole label in recovery matches the restored marks.
                        selectinvalidholeList.clear();
                        for (int i = 0; i < invalidLoleList.size(); i++) {
                            //选中的洞
                            if (invalidLoleList.get(i).getIsSelect() == 1) {
                                FairwayBean FairwayBean = new FairwayBean();
                                FairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());                         //名字
                                FairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());                             //id
                                FairwayBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                                selectinvalidholeList.add(FairwayBean);
                            }
                        }
                        // The other object carries the scoring codes and the handicap settings.
                        JSONObject other = data.getJSONObject("other");
                        JSONArray score_type_filed = other.getJSONArray("score_type_filed");
                        // Appends to the field without clearing it first. This relies on setpk
                        // running once, when the fairways and the players list are both in.
                        // Elements that fail to parse as integers are skipped.
                        for (int i = 0; i < score_type_filed.length(); i++) {
                            try {
                                score_type_filedList.add(Integer.parseInt(score_type_filed.get(i).toString()));                        //计分规则
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        yield_score = other.getString("yield_score");
                        // The custom points are restored only for code "6"; for codes 1 to 5 score
                        // keeps its current value, and optInt gives 0 if the key is missing.
                        if (yield_score.equals("6")) {
                            score = other.optInt("score");
                        }

                        // This block already runs on the UI thread, so runOnUiThread calls
                        // recovery right away instead of posting it.
                        UpdatePK8421Activity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                recovery();
                            }
                        });

                    }
                } catch (JSONException e) {
                    // A parse error is only printed, so any fields updated before the failing key
                    // keep their new values and recovery does not run.
                    e.printStackTrace();
                }
                    }
                });
            }
        });
    }


    /**
     * Pushes the restored state into the views: the stepper, the participant and hole labels, the
     * scoring checkboxes with their flags, and the handicap label. It relies on setpk having set
     * yield_score first.
     */
    private void recovery() {
        addSubButton.setCurrentNumber(basic_unit);    //基础配置
        String msg = null;
        // Builds the label from ticked members in grid order. The msg null check lets the first
        // ticked member start the label even when it is not at index 0; for example, [A(0), B(1),
        // C(1)] gives "B/C".
        for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {                      //参与人员
            if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                if (i == 0) {
                    msg = selectSubmitUserNumberName.get(i).getName();
                } else {
                    if (msg == null) {
                        msg = selectSubmitUserNumberName.get(i).getName();
                    } else {
                        msg = msg + "/" + selectSubmitUserNumberName.get(i).getName();
                    }
                }
            }
        }
        tvNumberParticipate.setText(msg);
        matchPlayAdapter.notifyDataSetChanged();

        // Reuses msg for the hole label; it is reset so participant names do not leak into it.
        msg = null;
        for (int i = 0; i < selectinvalidholeList.size(); i++) {
            if (i == 0) {
                msg = selectinvalidholeList.get(i).getFairway_name();
            } else {
                msg = msg + "/" + selectinvalidholeList.get(i).getFairway_name();
            }
        }
        if (msg == null) {
            tvInvalidholeSetting.setText("无效洞设置");
        } else {
            tvInvalidholeSetting.setText(msg + "洞");
        }

        // Each saved code sets its checkbox and flags: 1 ticks deduction and enables rod-hole, 2
        // ticks deduction and rod-hole, 3 and 4 tick the buckle options and disable rod-hole. Any
        // other code only disables rod-hole.
        for (int i = 0; i < score_type_filedList.size(); i++) {
            if (score_type_filedList.get(i).intValue() == 1) {
                ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                rod_hole_8421Type = 0;
                rod_holeType = 0;             //红椒默认类型是0
                is_deduct_pointsType = 1;         //加减的状态
                rodHole8421.setEnabled(true);
                tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
            } else if (score_type_filedList.get(i).intValue() == 2) {
                ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                rod_hole_8421Type = 1;
                rod_holeType = 1;
                is_deduct_pointsType = 1;         //加减的状态
                rodHole8421.setEnabled(true);
                tvRodHole8421.setTextColor(getResources().getColor(R.color.white));
            } else if (score_type_filedList.get(i).intValue() == 3) {
                ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                buckle_one_plus_four_8421Type = 1;
                rodHole8421.setEnabled(false);
            } else if (score_type_filedList.get(i).intValue() == 4) {
                ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                buckle_one_plus_two_8421Type = 1;
                rodHole8421.setEnabled(false);
            } else {
                // An unknown code, including 0, leaves all checkboxes as they are and disables the
                // rod-hole row.
                rodHole8421.setEnabled(false);
            }

        }

        // 让号类型  1：不让  2~5：相互N让1  其他：相互让指定分数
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
            // Any code other than 1 to 5 shows the custom-points label with the current score; for
            // example, code "6" with score 3 shows "相互让3分".
            tvGiveTake.setText("相互让" + score + "分");
        }

    }


    /**
     * Tells the base class to register this activity with EventBus.
     */
    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }


    /**
     * Layout resource that the base class inflates and that the bound views above come from.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_pk8421;
    }

    //头部
    public static Interceptor getHeaderInterceptor() {
        // Builds a new interceptor on each call. It copies the request and adds the Authorization
        // header only when a token is stored, then always adds the client type, OS release and
        // device model headers.
        Interceptor headTokenInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder newBuilder = request.newBuilder();

                String token = UserDataManager.getInstance().getToken();
                // An empty or null token leaves Authorization out entirely rather than sending an
                // empty header.
                if (!TextUtils.isEmpty(token)) {
                    newBuilder.addHeader("Authorization", token);
                }

                //header 参数key
                newBuilder.addHeader("Client-Type", "3");
                // Release and model come from android.os.Build, so they describe the device the
                // app is running on.
                newBuilder.addHeader("Client-Release", Build.VERSION.RELEASE);
                newBuilder.addHeader("Client-Model", Build.MODEL);
                return chain.proceed(newBuilder.build());
            }
        };
        return headTokenInterceptor;
    }

    /**
     * Logs full request and response bodies and headers, with the Authorization header's value
     * redacted in the log output.
     */
    public static Interceptor getInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // 不在日志中输出登录凭证
        interceptor.redactHeader("Authorization");
        return interceptor;
    }

}
