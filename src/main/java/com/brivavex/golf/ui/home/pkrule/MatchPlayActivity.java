/*
 * Collects a group's PK rule settings before play and submits them through PKRulePresenter.
 * initView reads the intent extras, chooses the format from id (1, 2, 3 or 8) and requests the
 * fairways and the player order. The user then picks participants, reorders players by dragging or
 * a timed shuffle, chooses options from popups, marks invalid holes and, for id 8, sets let-rod
 * data in LetRodActivity. Saving turns the visible label texts back into numeric codes, so each
 * label offered in the option arrays must match a string compared in the save branch. On a code-0
 * reply the screen posts refresh events and hands over to RangingScoringActivity.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

import com.amap.api.maps.MapsInitializer;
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
import com.brivavex.golf.bean.AddBIGanBean;
import com.brivavex.golf.bean.AddQiangDongBean;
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
import com.brivavex.golf.weight.IPSectionFilter;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.weight.NumberAddSubtractLayout;
import com.brivavex.golf.weight.RecyclerViewSpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the PKRuleContract view; only the fairway, player-order, save and set-PK callbacks do
 * any work here, and the other contract callbacks are empty.
 */
public class MatchPlayActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_givetake)
    TextView tvGiveTake;
    @BindView(R.id.iv_givetake)
    ImageView ivGiveTake;
    @BindView(R.id.rl_givetake)
    RelativeLayout rlGiveTake;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.iv_invalidhole_setting)
    ImageView ivInvalidholeSetting;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sava)
    TextView tvSava;
    @BindView(R.id.rl_adit_title)
    RelativeLayout rlAditTitle;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.rl_givetake_title)
    RelativeLayout rlGivetakeTitle;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    /**
     * Holds the popup most recently built by showPop; an item click in that popup dismisses it
     * through this field.
     */
    private PopupWindow mPopupWindow;
    private NumberAdapter numberAdapter;
    /**
     * Shared backing list for the option popup; showPop clears and refills it on every call before
     * giving it to a new NumberAdapter.
     */
    private List<String> numberList = new ArrayList<>();
    private String[] rewardArray;
    private String[] remainingaditArray;
    private String[] holeclosingArray;
    /**
     * Filled per format in initView; the id 8 branch does not assign it and hides the give-take
     * row instead.
     */
    private String[] givetakeArray;//让多少杆
    private String[] aditArray;//加洞罚多少杆
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * Every fairway of the course, as returned by onFairwaySuccess; isSelect 1 marks a hole as
     * invalid, and the save branch sends each entry with status 0 for invalid and 1 otherwise.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();//无效洞列表
    /**
     * Copy of the marked holes, rebuilt on each confirm of the hole dialog and used only to build
     * the row's label.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();//选择是的无效洞列表
    /**
     * Holds the typed score from the manual dialog; the save branch sets it back to null whenever
     * the give-take label is one of the five presets.
     */
    private String score = null;//手动设置的相互让分数
    private NavigationDialog holeBottomSheetDialog;
    private MatchPlayAdapter matchPlayAdapter;
    private SelectUserAdapter selectUserAdapter;
    private MyDialog mResearchersListErrorDialog;

    /**
     * Fairway payload for the submit, cleared and rebuilt on every save.
     */
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * Full roster from the server, where isSelect 1 means the player takes part; the participant
     * dialog flips these flags in place.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();//人员分组排序
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    /**
     * Order shown in the grid and sent on save; dragging and the shuffle reorder it in place, and
     * it holds the same bean instances as selectUserNumberName, so a flag change in one list shows
     * in the other.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    /**
     * Scratch list of the selected players, used only to build the participant label.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();
    /**
     * Player payload for the submit, cleared and rebuilt on every save.
     */
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    /**
     * Minimum number of selected players; the participant dialog refuses a deselection once only
     * this many remain.
     */
    private int number;//用来提示用户选择的最少人数
    private String five;
    private String four;
    private String three;
    private String selectLetRod;
    /**
     * Set by the draw button so that the next player-order reply starts the shuffle animation
     * instead of reloading the list; only initView sets it back to false.
     */
    private boolean sortlist;
    /**
     * id selects the format branch in initView and in the save branch; clientId and group_num go
     * into every presenter request.
     */
    private int id, clientId;//赛制类型id
    private int group_num;
    private int app_id;
    /**
     * 2 means no let-rod, which is also the value letHoleStateUpdate restores; LetRodActivity can
     * return other values.
     */
    private int is_let_rod = 2;
    private List<LetHoleBean> let_hole = new ArrayList<>();//让洞人员
    private List<LetRodPersonBean> let_rod = new ArrayList<>();//让杆人员

    @BindView(R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(R.id.smallimg)
    ImageView smallimg;
    private Handler mHandler = new Handler();
    /**
     * These three values and is_virtual are only forwarded to RangingScoringActivity after a
     * successful save.
     */
    private String play_time;
    private String orderRef;
    private String name;
    private int is_virtual;//是否虚拟球局
    /**
     * Kept as a string because the server sends it that way; the save branch parses it with
     * Integer.parseInt, so it must hold a numeric string by then.
     */
    private String isDrawLots = "0";//是否已抽签：0否 1是
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;

    /**
     * Finishes a draw two seconds after onResearchersListSuccess posts it: it vibrates, marks the
     * order as drawn, shuffles the grid list in place, hides the animation overlay and re-enables
     * the draw button that was disabled while the draw ran. onDestroy removes it if it is still
     * pending.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            VibrateHelp.vSimple(MatchPlayActivity.this, 100);
            isDrawLots = "1";
            // Only the grid order changes; selectUserNumberName keeps its order, because the two
            // lists are separate lists that share their elements.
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
        return R.layout.activity_matchplay;
    }

    @Override
    public void initView() {
        sortlist = false;
        // Every extra falls back to 0 or null when missing; userinfo must be present, because its
        // size is read at once for the participant count.
        id = getIntent().getIntExtra("id", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        name = getIntent().getStringExtra("name");
        is_virtual = getIntent().getIntExtra("is_virtual", 0);
        // The count label stays until the participant dialog replaces it with the chosen names.
        tvNumberParticipate.setText(userinfo.size() + "人");
        // The presenter must be attached before the two requests below, since their replies arrive
        // through this view's callbacks.
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        mPresenter.getFairway(clientId + "", group_num + "");
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
        // Each format sets the title, the minimum number of players, which option rows are visible
        // and the labels each popup may offer; an id outside 1, 2, 3 and 8 leaves the arrays
        // unset.
        if (id == 2) {
            number = 2;
            tvTitle.setText("比洞赛");
            // The order of these labels is irrelevant on save; only the exact text matters,
            // because the save branch compares strings.
            givetakeArray = new String[]{"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收"};
            tvAdit.setText("平洞过");
            tvHoleclosing.setText("赢则全收");
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);
        } else if (id == 3) {
            tvTitle.setText("比杆比洞赛");
            number = 2;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);
            tvAdit.setText("平洞过");
            tvHoleclosing.setText("赢则全收");
            givetakeArray = new String[]{"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收"};
        } else if (id == 1) {
            tvTitle.setText("比杆赛");
            number = 2;
            rlAditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            givetakeArray = new String[]{"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
        } else if (id == 8) {
            tvTitle.setText("抢洞赛");
            number = 3;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.GONE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);
            // initView makes the let-rod row visible only in this branch, so LetRodActivity is
            // reached only for the format with id 8.
            rlLetrodTitle.setVisibility(View.VISIBLE);
            tvAdit.setText("平洞过");
            tvHoleclosing.setText("赢则全收");
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32", "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收"};
            remainingaditArray = new String[]{"留给原组合收", "都可以收"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
        }
        // Four players per row in the draw grid.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);
        // Drag-to-reorder for the draw grid; swiping is disabled by passing 0 as the swipe flags.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final int dragFlags;

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

                // A grid cell may move in four directions, while a linear list moves only up or
                // down.
                if (layoutManager instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                } else {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }

                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Moves one item by swapping neighbours, so each player in between shifts by one
                // place; for example, a move from 0 to 2 on [A,B,C,D] gives [B,A,C,D] and then
                // [B,C,A,D].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectSubmitUserNumberName, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {

                        Collections.swap(selectSubmitUserNumberName, i, i - 1);
                    }
                }
                // Notifies only the move during the drag; the full refresh waits for clearView.
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                //不进行操作
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // After the drop, every cell is rebound so that any cells bound during the move
                // show their final positions.
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // The value read here on save is sent as the gif field; it is kept between 1 and 100, and
        // the listeners below only show toasts when a limit is hit.
        addSubButton.setTotal(100);
        // 设置减最小值
        addSubButton.setLimit(1, 100);
        // 设置监听回调
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onTotalWarning(int total) {
                ToastUtils.showShort("超过总数" + total);
            }

            @Override
            public void onMinLimitWarning(int min) {
                ToastUtils.showShort("不能少于" + min);
            }

            @Override
            public void onMaxLimitWarning(int max) {
                ToastUtils.showShort("不能大于" + max);
            }
        });

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Re-enables the save button after any failed request, so the user can try again.
     */
    @Override
    public void onError(String msg, int errorCode) {
        super.onError(msg, errorCode);
        tvSava.setEnabled(true);
    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBeans) {
        // Clears and refills in place because the hole dialog's adapter is built on this same list
        // object; a null reply leaves it empty.
        invalidLoleList.clear();
        if (fairwayBeans != null) {
            invalidLoleList.addAll(fairwayBeans);
        }
        // No hole starts out invalid, whatever flag the server sent.
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
    }

    @Override
    public void onAddPkRuleSetSuccess(int code) {
        // Any other code is ignored, leaving the screen open.
        if (code == 0) {
            if (SPUtils.getInstance().getBoolean("map")) {
                EventBusUtils.post(new EventMessage(EventCode.EVENT_PKSCORE, "refresh"));
            }
            // Stores a marker under the app_id key after a successful save.
            SPUtils.getInstance().put(app_id + "", "sikp");
            EventBusUtils.post(new EventMessage(EventCode.EVENT_PK_LIST, "refresh"));
            EventBusUtils.post(new EventMessage(EventCode.EVENT_ESTABLISH, "refresh"));

            // After the save it calls setPk, then dismisses the loading dialog and leaves through
            // privacyCompliance, which finishes this activity.
            mPresenter.setPk(group_num);
            dissMissDialog();
            ToastUtils.showShort("设置成功");
            privacyCompliance();
        }
    }

    @Override
    public void onSetPkSuccess(int code) {
        EventBusUtils.post(new EventMessage(EventCode.EVENT_PK_LIST, "refresh"));
    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {
        // A missing flag counts as "0" (not drawn), which keeps the later parseInt from failing.
        isDrawLots = researchersListBean.getIsDrawLots() != null ? researchersListBean.getIsDrawLots() : "0";
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText("重抽");
        }
        // In draw mode the reply's player list is not used; the button is disabled and the GIF
        // overlay is shown until the delayed runnable shuffles the current grid order.
        if (sortlist) {
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            // The GIF is not cached on disk, so it is decoded afresh for each draw.
            Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        } else {
            // Reload mode: both lists are rebuilt from the server order, numbered from 1, with
            // every player selected.
            selectSubmitUserNumberName.clear();
            selectUserNumberName.clear();
            for (int i = 0; i < researchersListBean.getPersonSort().size(); i++) {
                MatchPlayBean bean = new MatchPlayBean();
                bean.setHeadportrait(researchersListBean.getPersonSort().get(i).getAvatarUrl());
                bean.setNumber(i + 1);
                bean.setName(researchersListBean.getPersonSort().get(i).getName());
                bean.setIsSelect(1);
                bean.setId(researchersListBean.getPersonSort().get(i).getPersonId());
                selectUserNumberName.add(bean);
                // The same bean goes into both lists, so the grid and the participant dialog
                // always show one shared selection flag.
                selectSubmitUserNumberName.add(bean);
            }
            matchPlayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResearchersListError() {
        try {
            // Dismisses any earlier error dialog first, so repeated failures leave only one dialog
            // on screen.
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog = new MyDialog(this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean onclick) {
                    // Refresh retries the request with the same arguments, and the other button
                    // leaves the screen; either way the field is cleared so the next failure
                    // builds a new dialog.
                    if (onclick) {
                        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                    } else {
                        finish();
                    }
                    mResearchersListErrorDialog = null;
                }
            });
            mResearchersListErrorDialog.setTitle("提示").setContent("打球人员排序获取失败，请刷新").setNegativeButton("返回上级").setPositiveButton("刷新一下");
            mResearchersListErrorDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onScoreEndSuccess(int code) {

    }

    @Override
    public void haveFullStaffSuccess(int code, int score) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onAddTestDistanceSuccess(int code) {

    }

    @Override
    public void onDelTestDistanceSuccess(int code) {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBeanList) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBeans) {

    }


    @Override
    public void onAlterTestStateSuccess(int code) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> stadiometryFairwayBeans) {

    }

    @OnClick({R.id.ball_game_back, R.id.random_sorting, R.id.rl_adit, R.id.rl_givetake, R.id.rl_holeclosing,
            R.id.rl_invalidhole_setting, R.id.rl_letrod_title, R.id.rl_number_participate, R.id.rl_remainingadit,
            R.id.rl_reward, R.id.rule, R.id.tv_sava})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ballGame_Back:
                finish();
                break;
            case R.id.random_sorting:
                // The draw itself happens in onResearchersListSuccess, which sees this flag once
                // the fresh player list arrives.
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            case R.id.rl_number_participate:
                showSelectUserNumberDialog();
                break;
            case R.id.rl_reward:
                // The popup is as wide as the row it drops from; the last argument selects the
                // option set: 4 reward, 5 give-take, 6 extra hole, 7 hole closing, 8 remaining
                // holes.
                int rewardwidth = rlReward.getWidth();
                showPop(ivReward, 0, rewardwidth, 4);
                break;
            case R.id.rl_givetake:
                int giveTakewidth = rlGiveTake.getWidth();
                showPop(ivGiveTake, 0, giveTakewidth, 5);
                break;
            case R.id.rl_adit:
                int aditwidth = rlAdit.getWidth();
                showPop(ivAdit, 0, aditwidth, 6);
                break;
            case R.id.rl_remainingadit:
                int remainingaditwidth = rlRemainingadit.getWidth();
                showPop(ivRemainingadit, 0, remainingaditwidth, 8);
                break;
            case R.id.rl_holeclosing:
                int holeclosingwidth = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, holeclosingwidth, 7);
                break;
            case R.id.rl_invalidhole_setting:
                // The keyboard is hidden before the bottom sheet opens; 276 is a height in dp that
                // showHoleDialog converts to pixels.
                hideInput();//隐藏键盘
                showHoleDialog(276);//无效洞
                break;
            case R.id.rl_letrod_title:
                // Passes the current let-rod settings, the grid order and the deselected ids; the
                // result comes back in onActivityResult under request code 1.
                Intent intent = new Intent(this, LetRodActivity.class);
                intent.putExtra("is_let_rod", is_let_rod);
                intent.putExtra("clientId", clientId);
                intent.putExtra("selectLetRod", selectLetRod);
                intent.putExtra("three", three);
                intent.putExtra("four", four);
                intent.putExtra("five", five);
                intent.putExtra("group_num", group_num);
                //让洞人员列表
                intent.putExtra("let_hole_person", (Serializable) let_hole);
                intent.putExtra("listdetail", (Serializable) selectSubmitUserNumberName);
                intent.putExtra("seleList", (Serializable) posList);
                intent.putExtra("let_rod", (Serializable) let_rod);
                startActivityForResult(intent, 1);
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this, id);
                break;
            case R.id.tv_sava:
                // Saving goes ahead only when UI.isFastClick() returns true; otherwise the tap is
                // dropped.
                if (!UI.isFastClick()) {
                    return;
                }
                // Falls back to 1 if the counter cannot be read.
                int gif = 1;
                try {
                    gif = addSubButton.getCurrentNumber();
                } catch (Exception e) {

                }
                userInfoSortList.clear();
                // When the grid holds fewer players than the roster, the grid players go first
                // with status 1, followed by the roster players whose flag is 0 with status 0;
                // otherwise only the grid players are sent, each with status 1.
                if (selectSubmitUserNumberName.size() > 0 && selectSubmitUserNumberName.size() < selectUserNumberName.size()) {
                    //第一个循环参与人员
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        UserInfoSortBean bean = new UserInfoSortBean();
                        bean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                        bean.setStatus(1);
                        bean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                        bean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                        userInfoSortList.add(bean);
                    }
                    //告诉服务器没有参加的人员
                    for (int i = 0; i < selectUserNumberName.size(); i++) {
                        if (selectUserNumberName.get(i).getIsSelect() == 0) {
                            UserInfoSortBean bean = new UserInfoSortBean();
                            bean.setPerson_id(selectUserNumberName.get(i).getId() + "");
                            bean.setStatus(0);
                            bean.setAvatar_url(selectUserNumberName.get(i).getHeadportrait() + "");
                            bean.setName(selectUserNumberName.get(i).getName() + "");
                            userInfoSortList.add(bean);
                        }
                    }
                } else {
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        UserInfoSortBean bean = new UserInfoSortBean();
                        bean.setPerson_id(selectSubmitUserNumberName.get(i).getId() + "");
                        bean.setStatus(1);
                        bean.setAvatar_url(selectSubmitUserNumberName.get(i).getHeadportrait() + "");
                        bean.setName(selectSubmitUserNumberName.get(i).getName() + "");
                        userInfoSortList.add(bean);
                    }
                }

                //奖励
                int reward = 1;
                String tvReward_str = tvReward.getText().toString().trim();
                if (!tvReward_str.equals("没有")) {
                    if (tvReward_str.equals("鸟+2鹰+5双鹰+10")) {
                        reward = 2;
                    } else if (tvReward_str.equals("鸟+2鹰+10双鹰+20")) {
                        reward = 3;
                    } else if (tvReward_str.equals("鸟+2鹰+4双鹰+8")) {
                        reward = 4;
                    } else if (tvReward_str.equals("鸟+2鹰+16双鹰+32")) {
                        reward = 5;
                    } else if (tvReward_str.equals("鸟*2鹰*5双鹰*10")) {
                        reward = 6;
                    } else if (tvReward_str.equals("鸟*2鹰*10双鹰*20")) {
                        reward = 7;
                    } else if (tvReward_str.equals("鸟*2鹰*4双鹰*8")) {
                        reward = 8;
                    } else if (tvReward_str.equals("鸟*2鹰*16双鹰*32")) {
                        reward = 9;
                    } else {
                        reward = 1;
                    }
                }
                //相互让几杆
                int yield_score = 6;
                String giveTakes = tvGiveTake.getText().toString().trim();
                if (giveTakes.equals("不让")) {
                    score = null;
                    yield_score = 1;
                } else if (giveTakes.equals("相互2让1")) {
                    score = null;
                    yield_score = 2;
                } else if (giveTakes.equals("相互3让1")) {
                    score = null;
                    yield_score = 3;
                } else if (giveTakes.equals("相互4让1")) {
                    score = null;
                    yield_score = 4;
                } else if (giveTakes.equals("相互5让1")) {
                    score = null;
                    yield_score = 5;
                }

                //无效洞
                postFairwayBeanList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    PostFairwayBean bean = new PostFairwayBean();
                    bean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        bean.setStatus(0);
                    } else {
                        bean.setStatus(1);
                    }
                    postFairwayBeanList.add(bean);
                }
                // Counts the selected players still in the grid; the count is sent as the number
                // of players in the draw.
                int drawNumber = 0;//抽签人数
                for (MatchPlayBean item : selectSubmitUserNumberName) {
                    if (item.getIsSelect() == 1) drawNumber++;
                }
                // The stroke format has no extra-hole or hole-closing settings, so it sends "1"
                // for both.
                if (id == 1) {//比杆赛
                    List<AddBIGanBean> user_fraction = new ArrayList<>();
                    AddBIGanBean addBIGanBean = new AddBIGanBean();
                    addBIGanBean.setScore(score);
                    addBIGanBean.setYield_score(yield_score + "");
                    user_fraction.add(addBIGanBean);
                    // Every player whose id is in posList is set to status 0, matched as strings,
                    // even if an earlier loop gave them status 1.
                    for (int i = 0; i < userInfoSortList.size(); i++) {
                        for (int y = 0; y < posList.size(); y++) {
                            if (userInfoSortList.get(i).getPerson_id().equals(posList.get(y))) {
                                userInfoSortList.get(i).setStatus(0);
                            }
                        }
                    }
                    String json = new Gson().toJson(userInfoSortList);
                    Log.e("list====0", json);
                    // A value of isDrawLots that is not numeric would make parseInt throw at this
                    // point.
                    mPresenter.addPkRuleSetBIGan(group_num + "", app_id + "", id + "", userInfoSortList, drawNumber + "", gif + "", reward + "", 1 + "", 1 + "", user_fraction, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                } else if (id == 2 || id == 3) { //比洞赛和比杆比洞赛
                    List<AddBIGanBean> user_fraction = new ArrayList<>();
                    AddBIGanBean addBIGanBean = new AddBIGanBean();
                    addBIGanBean.setScore(score);
                    addBIGanBean.setYield_score(yield_score + "");
                    user_fraction.add(addBIGanBean);
                    //剩洞处理
                    String loserWinAdit = tvAdit.getText().toString().trim();
                    int loser_withhold = 2;
                    if (loserWinAdit.equals("平洞过")) {
                        loser_withhold = 1;
                    } else if (loserWinAdit.equals("下洞加1分")) {
                        loser_withhold = 2;
                    } else if (loserWinAdit.equals("下洞加2分")) {
                        loser_withhold = 3;
                    } else if (loserWinAdit.equals("下洞加3分")) {
                        loser_withhold = 4;
                    } else if (loserWinAdit.equals("下洞加倍")) {
                        loser_withhold = 5;
                    }
                    //赢则全收
                    int loser_single_winHoleClosing = 1;
                    // Hole closing is read only when the extra-hole choice is not "平洞过", which
                    // matches the row being hidden for that choice; otherwise it stays 1, and
                    // unmatched text gives 2.
                    if (!loserWinAdit.equals("平洞过")) {
                        String loserWinAdit_str = tvHoleclosing.getText().toString().trim();
                        if (loserWinAdit_str.equals("赢则全收")) {
                            loser_single_winHoleClosing = 1;
                        } else if (loserWinAdit_str.equals("帕收1/鸟收2/鹰全收")) {
                            loser_single_winHoleClosing = 2;
                        } else if (loserWinAdit_str.equals("帕收1/鸟收2/鹰收4")) {
                            loser_single_winHoleClosing = 3;
                        } else if (loserWinAdit_str.equals("赢收1/鸟收2/鹰全收")) {
                            loser_single_winHoleClosing = 4;
                        } else {
                            loser_single_winHoleClosing = 2;
                        }
                    }
                    for (int i = 0; i < userInfoSortList.size(); i++) {
                        for (int y = 0; y < posList.size(); y++) {
                            if (userInfoSortList.get(i).getPerson_id().equals(posList.get(y))) {
                                userInfoSortList.get(i).setStatus(0);
                            }
                        }
                    }
                    String json = new Gson().toJson(userInfoSortList);
                    Log.e("list====1", json);
                    mPresenter.addPkRuleSetBIGan(group_num + "", app_id + "", id + "", userInfoSortList, drawNumber + "", gif + "", reward + "", loser_withhold + "", loser_single_winHoleClosing + "", user_fraction, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                } else if (id == 8) {//抢洞赛
                    // Collects the ids of the let-hole players chosen in LetRodActivity.
                    List<String> letHole = new ArrayList<>();
                    for (int i = 0; i < let_hole.size(); i++) {
                        letHole.add(let_hole.get(i).getId() + "");
                    }
                    List<String> letRod = new ArrayList<>();
                    // With no let-rod (2) every course fairway id is sent; otherwise only the
                    // fairway ids returned in let_rod.
                    if (is_let_rod == 2) {
                        for (int i = 0; i < invalidLoleList.size(); i++) {
                            letRod.add(invalidLoleList.get(i).getFairway_id() + "");
                        }
                    } else {
                        for (int i = 0; i < let_rod.size(); i++) {
                            letRod.add(let_rod.get(i).getFairway_id() + "");
                        }
                    }
                    List<AddQiangDongBean> user_fraction = new ArrayList<>();
                    AddQiangDongBean addQiangDongBean = new AddQiangDongBean();
                    addQiangDongBean.setThree(three);
                    addQiangDongBean.setFour(four);
                    addQiangDongBean.setFive(five);
                    addQiangDongBean.setIs_let_rod(is_let_rod + "");
                    // The player ids go into setLet_rod_person and the fairway ids into
                    // setLet_hole.
                    addQiangDongBean.setLet_rod_person(letHole);
                    addQiangDongBean.setLet_hole(letRod);
                    user_fraction.add(addQiangDongBean);

                    //平洞过
                    int adit = 2;
                    String aditStr = tvAdit.getText().toString().trim();
                    if (aditStr.equals("平洞过")) {
                        adit = 1;
                    } else if (aditStr.equals("下洞加1分")) {
                        adit = 2;
                    } else if (aditStr.equals("下洞加2分")) {
                        adit = 3;
                    } else if (aditStr.equals("下洞加3分")) {
                        adit = 4;
                    } else if (aditStr.equals("下洞加倍")) {
                        adit = 5;
                    }
                    //赢则全收
                    int holeClosing = 2;
                    String holeClosingStr = tvHoleclosing.getText().toString().trim();
                    if (holeClosingStr.equals("赢则全收")) {
                        holeClosing = 1;
                    } else if (holeClosingStr.equals("帕收1/鸟收2/鹰全收")) {
                        holeClosing = 2;
                    } else if (holeClosingStr.equals("帕收1/鸟收2/鹰收4")) {
                        holeClosing = 3;
                    } else if (holeClosingStr.equals("赢收1/鸟收2/鹰全收")) {
                        holeClosing = 4;
                    }
                    for (int i = 0; i < userInfoSortList.size(); i++) {
                        for (int y = 0; y < posList.size(); y++) {
                            if (userInfoSortList.get(i).getPerson_id().equals(posList.get(y))) {
                                userInfoSortList.get(i).setStatus(0);
                            }
                        }
                    }
                    String json = new Gson().toJson(userInfoSortList);
                    Log.e("list====3", json);

                    // Takes the same reward, draw, invalid-hole and counter values as the other
                    // formats, but submits through the endpoint for this format with the let-rod
                    // bean.
                    mPresenter.addPkRuleSetQiangDong(group_num + "", app_id + "", id + "", userInfoSortList, drawNumber + "", gif + "", reward + "", adit + "", holeClosing + "", user_fraction, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);

                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached only when LetRodActivity returns RESULT_OK for request 1, and the data intent is
        // read as non-null; a missing is_let_rod extra becomes 0, which counts as let-rod mode.
        if (resultCode == RESULT_OK && requestCode == 1) {//抢洞赛设置完成
            selectLetRod = data.getStringExtra("selectLetRod");
            is_let_rod = data.getIntExtra("is_let_rod", 0);
            let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
            three = data.getStringExtra("three");
            four = data.getStringExtra("four");
            five = data.getStringExtra("five");
            let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
            // For let-rod mode, builds the label from roster names whose ids match let_hole, in
            // let_hole order and joined by "/", so ids 7 then 3 give "name7/name3"; if no id
            // matches, the label is left as it was.
            if (is_let_rod != 2) {
                String hole = null;
                List<String> text = new ArrayList<>();
                for (int i = 0; i < let_hole.size(); i++) {
                    for (int y = 0; y < selectUserNumberName.size(); y++) {
                        if (let_hole.get(i).getId() == selectUserNumberName.get(y).getId()) {
                            text.add(selectUserNumberName.get(y).getName());
                        }
                    }
                }

                for (int i = 0; i < text.size(); i++) {
                    if (i == 0) {
                        hole = text.get(i);
                    } else {
                        hole += "/" + text.get(i);
                    }
                }
                if (!TextUtils.isEmpty(hole)) {
                    tvLetrod.setText(hole);
                }
            } else {
                // Mode 2 means no let-rod, so the row shows "不让杆".
                tvLetrod.setText("不让杆");
            }


        }
    }

    /**
     * @param view
     * @Description: 弹窗
     */
    private void showPop(ImageView view, int xoff, int width, int type) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(this);
        // The popup's RecyclerView lists the option labels; NumberAdapter receives the type so it
        // can render each set.
        View layoutPop = inflater.inflate(R.layout.item_popup, null, false);
        RecyclerView pop_recyclerView = (RecyclerView) layoutPop.findViewById(R.id.recyclerView);
        pop_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list and adapter are rebuilt on every call, so a popup always shows the current
        // array for its type.
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        if (type == 4) {//奖励
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
        } else if (type == 5) {//相互让
            for (int i = 0; i < givetakeArray.length; i++) {
                numberList.add(givetakeArray[i]);
            }
        } else if (type == 6) {//加洞罚杆数
            for (int i = 0; i < aditArray.length; i++) {
                numberList.add(aditArray[i]);
            }
        } else if (type == 7) {//赢洞全收
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        } else if (type == 8) {//抢洞剩洞处理
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        }
        numberAdapter.setNewData(numberList);
        pop_recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a tap on the item's number view counts; the chosen text goes into the row
                // that the save branch later reads back.
                if (view.getId() == R.id.number) {
                    String item = (String) adapter.getData().get(position);
                    if (type == 3) {
                        tvInvalidholeSetting.setText(item);
                    } else if (type == 1) {
                        tvNumberParticipate.setText(item);
                    } else if (type == 4) { //奖励设置
                        tvReward.setText(item);
                    } else if (type == 5) { //相互让设置
                        // An item labelled "手动设置" opens the manual score dialog instead of setting
                        // the label directly.
                        if (item.equals("手动设置")) {
                            showSUpdateNumberDialog();//手动设置对话框
                        } else {
                            tvGiveTake.setText(item);
                        }
                    } else if (type == 6) {  //加洞罚杆数
                        tvAdit.setText(item);
                        // The hole-closing row is shown only when there is extra-hole scoring,
                        // matching the branch for ids 2 and 3, which ignores hole closing for
                        // "平洞过".
                        if (item.equals("平洞过")) {//隐藏全赢收选项
                            rlHoleclosingTitle.setVisibility(View.GONE);
                        } else {
                            rlHoleclosingTitle.setVisibility(View.VISIBLE);
                        }
                    } else if (type == 7) { //赢洞全收
                        tvHoleclosing.setText(item);
                    }
                    mPopupWindow.dismiss();
                }
            }
        });
        // 实例化一个PopupWindow
        mPopupWindow = new PopupWindow(layoutPop, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(layoutPop);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景透明
        this.setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // 设置弹窗位置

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
        // Restores full opacity however the popup is closed, whether by a pick or by a tap
        // outside.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * 弹窗后设置屏幕背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the activity's own window: 1 is opaque and 0.5 is half transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * @Description: 手动设置分数对话框
     */
    private void showSUpdateNumberDialog() {
        // Dialog for a custom give-take score; a valid entry is stored in score and shown as
        // "相互让N分", which the save branch then sends with yield_score 6.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_updatenumber_clear, null, false);
        AlertDialog customDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView submit = (TextView) view.findViewById(R.id.submit);
        //分数输入框
        EditText edittext = (EditText) view.findViewById(R.id.edittext);
        edittext.setHint("设置分数");
        edittext.setSelection(edittext.getText().toString().length());//让光标显示在末尾
        edittext.setFilters(new InputFilter[]{new IPSectionFilter()}); //限制输入内容
        // Uses the shared key listener, so the back key does not close this dialog.
        customDialog.setOnKeyListener(keylistener);
        //设置监听
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置确定按钮点击事件
                score = edittext.getText().toString().trim(); //拿到用户在EdiViText中输入的字符
                // Rejects empty input and a lone "0"; the inner check also rejects text such as
                // "00" that parses to zero.
                if (!TextUtils.isEmpty(score) && !score.equals("0")) {
                    if (!TextUtils.isEmpty(score) && Integer.valueOf(score) == 0) {
                        ToastUtils.showShort("分数不能为空或者为0！");
                    } else {
                        // Integer.valueOf strips leading zeros from the label, while score keeps
                        // the text exactly as typed.
                        tvGiveTake.setText("相互让" + Integer.valueOf(score) + "分");
                        customDialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort("分数不能为空或者为0！");
                }
            }
        });

        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入为0时清空
                if (edittext.getText().toString().matches("0")) {
                    edittext.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }


        });
        customDialog.show();

        // The size is set after show(), when the window exists; the dialog is three quarters of
        // the screen width, so 1080 px gives 810 px.
        Window win = customDialog.getWindow();
        win.setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 返回键监听
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        // Consumes the first back press (repeat count 0) so a dialog that uses this listener
        // cannot be closed with back; a repeated back event falls through to the default case and
        // is not consumed.
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        return true;
                    }
                default:
                    return false;
            }
        }
    };

    //------------------------------------------------无效洞开始---------------------------------------------------------------------------

    public void showHoleDialog(int height) {
        // Bottom sheet for marking invalid holes, with 100 ms open and close animations and a
        // height given in dp.
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, height));
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Nine holes per row, spaced by the decoration values below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("top_decoration", 0);
        map.put("bottom_decoration", 24);
        map.put("left_decoration", 2);
        map.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
        tv_title.setText("无效洞");
        tv_content.setVisibility(View.VISIBLE);
        // The adapter works directly on invalidLoleList, so each toggle changes what the save
        // branch sends even if the dialog is closed without confirming.
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                // A tap flips one hole between marked (1) and unmarked (0).
                if (invalidLoleList.get(pos).getIsSelect() == 1) {
                    invalidLoleList.get(pos).setIsSelect(0);
                } else {
                    invalidLoleList.get(pos).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });
        TextView submit = (TextView) view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming only rebuilds the row label from the marked holes: names "3" and "7"
                // give "3/7洞", and with no mark the label goes back to "无效洞设置".
                selectinvalidholeList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        FairwayBean bean = new FairwayBean();
                        bean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                        bean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                        bean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                        selectinvalidholeList.add(bean);
                    }
                }
                String hole = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        hole = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        hole += "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                if (hole == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(hole + "洞");
                }
                holeBottomSheetDialog.dismiss();

            }
        });
        holeBottomSheetDialog.setContentView(view);
        holeBottomSheetDialog.show();
    }
    //------------------------------------------------无效洞结束---------------------------------------------------------------------------


    private List<String> posList = new ArrayList<>();

    /**
     * @Description: 设置打球参与人员
     */
    private void showSelectUserNumberDialog() {
        // Participant picker over the full roster; it cannot be cancelled by tapping outside or by
        // the back key, so its submit button is the only way to close it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog customDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView submit = (TextView) view.findViewById(R.id.submit);
        LinearLayout ll_submit = (LinearLayout) view.findViewById(R.id.ll_submit);
        ll_submit.setVisibility(View.VISIBLE);
        tv_title.setText("参与人数");
        tv_content.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the roster list, so each toggle changes the same beans that the grid
        // and the save branch read.
        selectUserAdapter = new SelectUserAdapter(this, selectUserNumberName);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int pos) {
                List<MatchPlayBean> list = new ArrayList<>();
                list.clear();
                // Selecting is always allowed; deselecting is allowed only while more than number
                // players are selected, so with number 2, three selected can drop to two, but two
                // cannot drop to one.
                MatchPlayBean bean = selectUserNumberName.get(pos);
                if (bean.getIsSelect() == 0) {
                    bean.setIsSelect(1);
                } else {
                    for (int i = 0; i < selectUserNumberName.size(); i++) { //不能少于最少人数
                        if (selectUserNumberName.get(i).getIsSelect() == 1) {
                            // These copies serve only to count the selected players and are not
                            // kept.
                            MatchPlayBean Bean = new MatchPlayBean();
                            Bean.setNumber(selectUserNumberName.get(i).getNumber());
                            Bean.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                            Bean.setName(selectUserNumberName.get(i).getName());
                            Bean.setId(selectUserNumberName.get(i).getId());
                            list.add(Bean);
                        }
                    }
                    if (list.size() <= number) {
                        ToastUtils.showShort("最少选择" + number + "人!");
                        return;
                    } else {
                        bean.setIsSelect(0);
                    }
                }
                // Refreshes the label with the selected names joined by "/", renumbering the
                // copies from 1, and redraws the grid, whose beans share these flags.
                selectUserAdapter.notifyDataSetChanged();
                selectName.clear();
                for (int i = 0; i < selectUserNumberName.size(); i++) {
                    if (selectUserNumberName.get(i).getIsSelect() == 1) {
                        MatchPlayBean Bean = new MatchPlayBean();
                        Bean.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                        Bean.setName(selectUserNumberName.get(i).getName());
                        Bean.setId(selectUserNumberName.get(i).getId());
                        selectName.add(Bean);
                    }
                }
                String user_no = null;
                for (int i = 0; i < selectName.size(); i++) {
                    selectName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        user_no = selectName.get(i).getName();
                    } else {
                        user_no += "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(user_no);
                matchPlayAdapter.notifyDataSetChanged();
            }

        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // posList is rebuilt from scratch here, so it reflects only the flags at the
                // moment of confirming, not the earlier toggles.
                posList.clear();
                selectName.clear();
                for (int i = 0; i < selectUserNumberName.size(); i++) {
                    if (selectUserNumberName.get(i).getIsSelect() == 1) {
                        MatchPlayBean Bean = new MatchPlayBean();
                        Bean.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                        Bean.setName(selectUserNumberName.get(i).getName());
                        Bean.setId(selectUserNumberName.get(i).getId());
                        selectName.add(Bean);
                    }else{
                        posList.add(String.valueOf(selectUserNumberName.get(i).getId()));
                        Log.e("list====>>>",(i)+"//");
                    }
                }
                String user_no = null;
                for (int i = 0; i < selectName.size(); i++) {
                    selectName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        user_no = selectName.get(i).getName();
                    } else {
                        user_no += "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(user_no);
                // Any change of participants discards the let-rod settings, since they may refer
                // to players who are no longer in the match.
                letHoleStateUpdate();
                customDialog.dismiss();
            }
        });
        customDialog.setOnKeyListener(keylistener);
        customDialog.setCancelable(false);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();

        Window win = customDialog.getWindow();
        win.setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * @Description:让洞/让杆 状态修改
     */
    private void letHoleStateUpdate() {
        // Restores the no-let-rod state: mode 2, empty let-hole and let-rod lists, "0" for three,
        // four and five, and the row label "不让杆".
        selectLetRod = "不让杆";
        is_let_rod = 2;
        let_hole = new ArrayList<>();
        let_rod = new ArrayList<>();
        three = "0";
        four = "0";
        five = "0";
        tvLetrod.setText(selectLetRod);
    }

    private void privacyCompliance() {
        /**
         * 隐私政策合规
         */
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        // Forwards the group, client, play time, name, full player list and the virtual flag
        // received in initView to the scoring screen.
        Intent intent = new Intent(this, RangingScoringActivity.class);
        intent.putExtra("orderRef", orderRef);
        intent.putExtra("clientId", clientId);
        intent.putExtra("play_time", play_time);
        intent.putExtra("app_id", app_id);
        intent.putExtra("group_num", group_num);
        intent.putExtra("name", name);
        intent.putExtra("person_list", (Serializable) userinfo);
        intent.putExtra("is_virtual", is_virtual);
        startActivity(intent);
        // Closes the PKRuleActivity still on the back stack and then this screen, so back from
        // scoring does not return to rule setup.
        AppManager.getInstance().finishActivity(PKRuleActivity.class);
        finish();
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's view exists, and in that case there is
        // nothing to hide.
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes a pending shuffle so that it cannot run against views of an activity that is
        // being destroyed.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

}
