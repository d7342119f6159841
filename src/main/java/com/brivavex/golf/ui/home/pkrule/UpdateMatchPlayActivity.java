/*
 * Edits an existing PK rule set for one playing group. It loads the group's fairways and player
 * order through PKRulePresenter, then fetches the saved settings with its own OkHttp request and
 * writes them onto those lists and the on-screen labels. The pkid extra picks the game type (1, 2,
 * 3 or 8), which sets the title, the visible setting rows and the option labels the popups offer.
 * The user edits participants, play order (by drag or a timed random draw), invalid holes, reward,
 * give-take, adit, hole-closing and let-rod choices, the last from LetRodActivity. On save, the
 * labels are mapped back to numeric codes and sent through the presenter. Success posts refresh
 * events and closes the screen.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import java.io.Serializable;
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

public class UpdateMatchPlayActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    /**
     * Rule-set id from the intent. setpk sends it as pk_set_id, and every save sends it with the
     * update.
     */
    private int id;
    /**
     * score holds the manual give-take points, either typed in the manual dialog or loaded when
     * yield_score is "6". Save sets it back to null when a preset give-take label is chosen.
     * three, four and five carry the let-rod values from LetRodActivity or the saved settings, and
     * letHoleStateUpdate resets them to "0".
     */
    private String score = null, three,four,five,orderRef;
    private String play_time;
    /**
     * pkid selects the game type. number is the smallest count of selected players the participant
     * dialog lets the roster drop to: 2 for pkid 1 to 3, and 3 for pkid 8.
     */
    private int pkid, group_num, app_id, clientId, number,leastNumber;

    /**
     * Base unit read from the saved settings in setpk and pushed into the add/subtract control by
     * resetSetting. It stays 1 if no settings load.
     */
    private int basic_unit = 1;
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(R.id.smallimg)
    ImageView smallimg;
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.iv_givetake)
    ImageView ivGiveTake;
    @BindView(R.id.tv_givetake)
    TextView tvGiveTake;
    @BindView(R.id.rl_givetake)
    RelativeLayout rlGiveTake;
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.tv_adit)
    TextView tvAdit;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.rl_remainingadit_title)
    RelativeLayout rlRemainingaditTitle;
    @BindView(R.id.rl_adit_title)
    RelativeLayout rlAditTitle;
    @BindView(R.id.rl_givetake_title)
    RelativeLayout rlGivetakeTitle;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Option labels for the popups, filled per game type in initView. Save and resetSetting
     * translate between these labels and the server's numeric codes by exact text match. A label
     * changed here must also change in both of those places, or its code will no longer be found.
     */
    private String[] rewardArray;
    private String[] givetakeArray;
    private String[] aditArray;
    private String[] holeclosingArray;
    private String[] remainingaditArray;
    private NumberAdapter numberAdapter;
    @BindView(R.id.iv_remainingadit)
    ImageView ivRemainingadit;
    /**
     * Backing list for the popup adapter. showPop clears and refills it every time a popup opens.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * Fairways of the group, where isSelect 1 marks a hole as invalid. onFairwaySuccess resets
     * every flag to 0, setpk marks the saved invalid holes, and the hole dialog toggles them.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    private InvalidholeHaleAdapter invalidhaleAdapter;
    /**
     * Copies of the fairways currently marked invalid. It is rebuilt from invalidLoleList after
     * each change and used only to build the label text.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<FairwayBean>();
    /**
     * Per-fairway statuses built at save time: 0 for a hole marked invalid, 1 for every other
     * hole.
     */
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<PostFairwayBean>();
    private SelectUserAdapter selectUserAdapter;
    private MatchPlayAdapter matchPlayAdapter;
    /**
     * Full roster in the order the players list returned it, each entry with an isSelect flag. The
     * participant dialog edits these flags.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<MatchPlayBean>();
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<LocationBallOfficeBean.DataDTO.UserInfoDTO>();
    /**
     * Play order shown in the grid and sent on save. It holds the same MatchPlayBean objects as
     * selectUserNumberName. Dragging or shuffling therefore reorders only this list, while
     * selection changes show up in both lists.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<MatchPlayBean>();
    /**
     * Rebuilt on every save from the two lists above and sent as the player order with statuses.
     */
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<UserInfoSortBean>();
    private NavigationDialog holeBottomSheetDialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sava)
    TextView tvSava;
    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.iv_invalidhole_setting)
    ImageView ivInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;
    @BindView(R.id.tv_remainingadit)
    TextView tvRemainingadit;
    @BindView(R.id.rl_remainingadit)
    RelativeLayout rlRemainingadit;

    /**
     * Set to true by the draw button, which makes onResearchersListSuccess play the draw animation
     * instead of rebuilding the lists. Only initView sets it to false, so once a draw starts,
     * every later players-list answer also takes the draw branch.
     */
    private boolean sortlist;
    /** Counts the answers setpk waits for: the fairways and the first players list. */
    private int answers;
    /**
     * Let-rod mode, where 2 means no let-rod. That is the default and the value letHoleStateUpdate
     * restores. When the mode is 2 at save time for pkid 8, every fairway id of the group is sent
     * as let_hole.
     */
    private int is_let_rod=2;
    /*让杆情况*/
    private String selectLetRod,award,adit,put_adit,yield_score;
    /**
     * let_hole holds let-rod players (ids only) and let_rod holds fairways, as returned by
     * LetRodActivity or parsed in setpk. On a pkid 8 save, the player ids go out as
     * let_rod_person. When the mode is not 2, the fairway ids go out as let_hole.
     */
    private List<LetHoleBean> let_hole=new ArrayList<>();
    private List<LetRodPersonBean> let_rod=new ArrayList<>();
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.guize)
    LinearLayout guize;

    @Override
    public int getLayoutId() {

        return R.layout.activity_matchplay;
    }

    @Override
    public void initView() {
        sortlist = false;
        // Missing int extras read as 0.
        id = getIntent().getIntExtra("id", 0);
        pkid = getIntent().getIntExtra("pkid", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        userinfo = (List<LocationBallOfficeBean .DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        // The participant label starts as the roster size followed by 人, for example 4人 for four
        // users, until resetSetting replaces it with names.
        tvNumberParticipate.setText(userinfo.size() + "人");

        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        // Both calls feed the answers counter. onFairwaySuccess and each non-draw
        // onResearchersListSuccess add one, and the call that brings the count to 2 runs setpk.
        mPresenter.getFairway(clientId + "", group_num + "");
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
        // pkid 2 and 3 show the adit, give-take and hole-closing rows. pkid 1 hides adit and
        // hole-closing. pkid 8 hides give-take and shows the let-rod row. All four types hide the
        // remaining-adit row.
        if (pkid == 2) {
            tvTitle.setText("比洞赛");
            number = 2;
            givetakeArray = new String[]{"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32",
                    "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收"};
            leastNumber=2;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
        } else if (pkid == 3) {
            number = 2;
            tvTitle.setText("比杆比洞赛");
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
            leastNumber=2;
            givetakeArray = new String[]{"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32",
                    "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收"};
        } else if (pkid == 1) {
            tvTitle.setText("比杆赛");
            number = 2;
            rlAditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.GONE);
            rlGivetakeTitle.setVisibility(View.VISIBLE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            leastNumber=2;
            givetakeArray = new String[]{"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32",
                    "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
        } else if (pkid == 8) {
            tvTitle.setText("抢洞赛");
            number = 3;
            rlAditTitle.setVisibility(View.VISIBLE);
            rlGivetakeTitle.setVisibility(View.GONE);
            rlRemainingaditTitle.setVisibility(View.GONE);
            rlHoleclosingTitle.setVisibility(View.VISIBLE);
            rlLetrodTitle.setVisibility(View.VISIBLE);
            leastNumber=3;
            rewardArray = new String[]{"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8", "鸟+2鹰+16双鹰+32",
                    "鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8", "鸟*2鹰*16双鹰*32"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
            holeclosingArray = new String[]{"赢则全收", "帕收1/鸟收2/鹰全收", "帕收1/鸟收2/鹰收4", "赢收1/鸟收2/鹰全收"};
            remainingaditArray = new String[]{"留给原组合收", "都可以收"};
            aditArray = new String[]{"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};
        }
        // Four players per row. The adapter reads selectSubmitUserNumberName directly, so any
        // change to that list needs a notify call before it shows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);

        //实例化ItemTouchHelper对象
        ItemTouchHelper touchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof GridLayoutManager) {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    return makeMovementFlags(dragFlags, 0);
                } else {
                    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    return makeMovementFlags(dragFlags, 0);
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // A move is done by adjacent swaps, so the items in between each shift by one.
                // Example: dragging from 0 to 3 swaps (0,1), (1,2) and (2,3). The dragged player
                // ends at 3 and the old 1 to 3 end at 0 to 2.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectSubmitUserNumberName, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectSubmitUserNumberName, i, i - 1);
                    }
                }
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                matchPlayAdapter.notifyDataSetChanged();
            }

        });
        //用RecyclerView的ItemTouchHelper方法将ItemTouchHelper对象绑定
        touchHelper.attachToRecyclerView(recyclerView);

        //设置总数
        addSubButton.setTotal(100);
        //设置上下限
        addSubButton.setLimit(1, 100);
        //设置监听器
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
    protected void onDestroy() {
        // Removes a pending draw so the shuffle and view updates do not run after the activity is
        // destroyed.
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
    public void onError(String error, int code) {
        super.onError(error, code);
        tvSava.setEnabled(true);
    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBeans) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean pkRuleBeans) {

    }

    @Override
    public void haveFullStaffSuccess(int result, int status) {

    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBeans) {
        // The fairway list is replaced in place rather than reassigned, because
        // InvalidholeHaleAdapter is later built over this same list object.
        invalidLoleList.clear();
        if (fairwayBeans != null) {
            invalidLoleList.addAll(fairwayBeans);
        }
        // Every hole starts valid here. setpk later marks the saved invalid holes, which is why it
        // must wait for this answer.
        for (int i = 0; i < invalidLoleList.size(); i++) {
            invalidLoleList.get(i).setIsSelect(0);
        }
        // Only the increment that reaches exactly 2 runs setpk; any later increment passes it.
        if (++answers == 2) setpk();
    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> fairwayBeans) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean fairwayBeans) {

    }

    @Override
    public void onAddTestDistanceSuccess(int result) {

    }

    @Override
    public void onDelTestDistanceSuccess(int result) {

    }

    @Override
    public void onAlterTestStateSuccess(int result) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onScoreEndSuccess(int result) {

    }

    @Override
    public void onSetPkSuccess(int result) {
        // After a PK set succeeds, only the PK list listeners are told to refresh.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
    }

    /*更新设置*/
    @Override
    public void onAddPkRuleSetSuccess(int result) {
        // A successful update tells the score, PK list and establish listeners to refresh, then
        // closes this screen.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PKSCORE, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));
        dissMissDialog();
        ToastUtils.showShort("修改成功");
        finish();
    }

    @Override
    public void onResearchersListSuccess(ResearchersListBean bean) {
        //是否重抽
        isDrawLots = bean.getIsDrawLots();

        // A "1" from the server relabels the button as a redraw. isDrawLots is also parsed and
        // sent back on save.
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText("重抽");
        }
        // Draw branch: the fetched order is not used. The button is locked, a GIF plays without
        // disk caching, and runnable shuffles the local order 2000 ms later.
        if (sortlist) {
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.small).
                    diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        } else {
            // Normal branch: both lists are rebuilt from personSort, numbering players from 1 in
            // server order. Each MatchPlayBean goes into both lists, which is what lets a
            // selection change in one list show in the other.
            selectSubmitUserNumberName.clear();
            selectUserNumberName.clear();
            for (int i = 0; i < bean.getPersonSort().size(); i++) {
                MatchPlayBean matchPlayBean = new MatchPlayBean();
                matchPlayBean.setHeadportrait(bean.getPersonSort().get(i).getAvatarUrl());
                matchPlayBean.setNumber(i + 1);
                matchPlayBean.setName(bean.getPersonSort().get(i).getName());
                matchPlayBean.setIsSelect(bean.getPersonSort().get(i).getStatus());
                matchPlayBean.setId(bean.getPersonSort().get(i).getPersonId());
                /*记录默认*/
                selectUserNumberName.add(matchPlayBean);
                selectSubmitUserNumberName.add(matchPlayBean);
            }
            matchPlayAdapter.notifyDataSetChanged();
            // Only this branch counts toward answers, so a draw never triggers setpk.
            if (++answers == 2) setpk();
        }
    }
    /**
     * Kept so onResearchersListError can close an open error dialog before it shows a new one.
     */
    private MyDialog mResearchersListErrorDialog;
    /*获取打球人员排序失败弹窗*/
    @Override
    public void onResearchersListError() {
        // An earlier error dialog is dismissed first, so at most one is open. The listener clears
        // the field after either button.
        try {
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog = new MyDialog(this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean sure) {
                    // Refresh asks for the players list again with the current sortlist value. The
                    // other button closes the screen.
                    if (sure) {
                        //获取打球人员和顺序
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
            // A failure while building or showing the dialog is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Draw flag kept as a string. It is set from the players list, becomes "1" after a local draw,
     * and is parsed with Integer.parseInt on save.
     */
    private String isDrawLots = "0";
    /**
     * Main-thread handler for the delayed draw; onDestroy removes runnable from it.
     */
    private Handler mHandler = new Handler();
    /**
     * Completes a draw: it vibrates for 100 ms and shuffles only the play order list, so the
     * roster order in selectUserNumberName stays as loaded. It then hides the GIF and unlocks the
     * button.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            isDrawLots = "1";
            //抽签动画约2秒后执行
            VibrateHelp.vSimple(UpdateMatchPlayActivity.this, 100);
            Collections.shuffle(selectSubmitUserNumberName);
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText("重抽");
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort("抽签已完成");
            randomSorting.setEnabled(true);
        }
    };

    @OnClick({R.id.ball_game_back, R.id.rule, R.id.rl_reward, R.id.rl_holeclosing, R.id.rl_givetake, R.id.rl_adit, R.id.tv_sava, R.id.rl_invalidhole_setting, R.id.rl_number_participate, R.id.random_sorting, R.id.rl_remainingadit,R.id.rl_letrod_title})
    public void onViewClicked(View view) {
        // Popup type codes: 4 is reward, 5 give-take, 6 adit, 7 hole-closing and 8 remaining-adit.
        // Each popup is as wide as the row that opened it.
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this, pkid);
                break;
            case R.id.random_sorting:
                // Marks the next players-list answer as a draw before requesting it.
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            case R.id.rl_reward:
                int rewardPopwidth = rlReward.getWidth();
                showPop(ivReward, 0, rewardPopwidth, 4);
                break;
            case R.id.rl_holeclosing:
                int hcPopwidth = rlHoleclosing.getWidth();
                showPop(ivHoleclosing, 0, hcPopwidth, 7);
                break;
            case R.id.rl_givetake:
                int gtPopwidth = rlGiveTake.getWidth();
                showPop(ivGiveTake, 0, gtPopwidth, 5);
                break;
            case R.id.rl_adit:
                int adPopwidth = rlAdit.getWidth();
                showPop(ivAdit, 0, adPopwidth, 6);
                break;
            /*无效洞设置*/
            case R.id.rl_invalidhole_setting:
                // 276 is a height in dp; showHoleDialog converts it to pixels.
                showHoleDialog(276);
                break;
            case R.id.rl_remainingadit:
                int remainingaditPopwidth = rlRemainingadit.getWidth();
                showPop(ivRemainingadit, 0, remainingaditPopwidth, 8);
                break;
            /*参与人数*/
            case R.id.rl_number_participate:
                showSelectUserNumberDialog();
                break;
            /*让杆设置*/
            case R.id.rl_letrod_title:
                // The let-rod screen receives the current let-rod state, the play order and the
                // non-participant ids in posList. It returns its choices under request code 1 to
                // onActivityResult.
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
                intent.putExtra("seleList", (Serializable) posList);
                intent.putExtra("let_rod", (Serializable) let_rod);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_sava:
                // Save continues only when UI.isFastClick returns true; otherwise the click is
                // ignored.
                if (!UI.isFastClick()) {
                    return;
                }
                // Falls back to 1 if reading the control throws.
                int base_unit = 1;
                try {
                    base_unit = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                }
                userInfoSortList.clear();
                // When the play order list is non-empty but shorter than the roster, it is sent
                // first with its own statuses, and every deselected roster player is appended with
                // status 0. Otherwise the play order list alone is sent. Example: order [C, A]
                // from roster [A, B, C] with B deselected sends C, A, then B with 0.
                if (selectSubmitUserNumberName.size() > 0 && selectSubmitUserNumberName.size() < selectUserNumberName.size()) {
                    for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(selectSubmitUserNumberName.get(j).getId() + "");
                        userInfoSortBean.setStatus(selectSubmitUserNumberName.get(j).getIsSelect());
                        userInfoSortBean.setAvatar_url(selectSubmitUserNumberName.get(j).getHeadportrait() + "");
                        userInfoSortBean.setName(selectSubmitUserNumberName.get(j).getName() + "");
                        userInfoSortList.add(userInfoSortBean);
                    }
                    for (int k = 0; k < selectUserNumberName.size(); k++) {
                        if (selectUserNumberName.get(k).getIsSelect() == 0) {
                            UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                            userInfoSortBean.setPerson_id(selectUserNumberName.get(k).getId() + "");
                            userInfoSortBean.setStatus(0);
                            userInfoSortBean.setAvatar_url(selectUserNumberName.get(k).getHeadportrait() + "");
                            userInfoSortBean.setName(selectUserNumberName.get(k).getName() + "");
                            userInfoSortList.add(userInfoSortBean);
                        }
                    }
                } else {
                    for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(selectSubmitUserNumberName.get(j).getId() + "");
                        userInfoSortBean.setStatus(selectSubmitUserNumberName.get(j).getIsSelect());
                        userInfoSortBean.setAvatar_url(selectSubmitUserNumberName.get(j).getHeadportrait() + "");
                        userInfoSortBean.setName(selectSubmitUserNumberName.get(j).getName() + "");
                        userInfoSortList.add(userInfoSortBean);
                    }
                }

                String award = null;
                // Reward label to code: the label's position in rewardArray plus one, from "1" for
                // the first label to "9" for the last. A label that matches none leaves award
                // null.
                String awardtxt = tvReward.getText().toString().trim();
                if (awardtxt.equals("没有")) {
                    award = "1";
                } else if (awardtxt.equals("鸟+2鹰+5双鹰+10")) {
                    award = "2";
                } else if (awardtxt.equals("鸟+2鹰+10双鹰+20")) {
                    award = "3";
                } else if (awardtxt.equals("鸟+2鹰+4双鹰+8")) {
                    award = "4";
                } else if (awardtxt.equals("鸟+2鹰+16双鹰+32")) {
                    award = "5";
                } else if (awardtxt.equals("鸟*2鹰*5双鹰*10")) {
                    award = "6";
                } else if (awardtxt.equals("鸟*2鹰*10双鹰*20")) {
                    award = "7";
                } else if (awardtxt.equals("鸟*2鹰*4双鹰*8")) {
                    award = "8";
                } else if (awardtxt.equals("鸟*2鹰*16双鹰*32")) {
                    award = "9";
                }

                //默认为手动设置的让分
                String yield_score = "6";
                // yield_score starts as "6", the manual-points mode. The five preset labels map to
                // "1" to "5" and clear score. Any other text, such as the 相互让N分 label from the
                // manual dialog, keeps "6" and the score already set.
                String yield_scoretxt = tvGiveTake.getText().toString().trim();
                if (yield_scoretxt.equals("不让")) {
                    yield_score = "1";
                    score = null;
                } else if (yield_scoretxt.equals("相互2让1")) {
                    yield_score = "2";
                    score = null;
                } else if (yield_scoretxt.equals("相互3让1")) {
                    yield_score = "3";
                    score = null;
                } else if (yield_scoretxt.equals("相互4让1")) {
                    yield_score = "4";
                    score = null;
                } else if (yield_scoretxt.equals("相互5让1")) {
                    yield_score = "5";
                    score = null;
                }

                // Every fairway is sent: a hole marked invalid (isSelect 1) gets status 0, every
                // other hole gets 1. Example: holes 1, 2 and 3 with only 2 marked give statuses 1,
                // 0, 1. setpk reads status 0 back as invalid.
                postFairwayBeanList.clear();
                for (int m = 0; m < invalidLoleList.size(); m++) {
                    PostFairwayBean postFairwayBean = new PostFairwayBean();
                    postFairwayBean.setFairway_id(invalidLoleList.get(m).getFairway_id());
                    if (invalidLoleList.get(m).getIsSelect() == 1) {
                        postFairwayBean.setStatus(0);
                    } else {
                        postFairwayBean.setStatus(1);
                    }
                    postFairwayBeanList.add(postFairwayBean);
                }

                // i counts the selected players in the play order and is sent as the participant
                // count.
                int i = 0;
                for (MatchPlayBean matchPlayBean : selectSubmitUserNumberName) {
                    if (matchPlayBean.getIsSelect() == 1) {
                        i++;
                    }
                }
                String adit = null;
                String adittxt = tvAdit.getText().toString().trim();
                // Adit label to code "1" to "5". Any other text, including an empty label, falls
                // back to "2".
                if (adittxt.equals("平洞过")) {
                    adit = "1";
                } else if (adittxt.equals("下洞加1分")) {
                    adit = "2";
                } else if (adittxt.equals("下洞加2分")) {
                    adit = "3";
                } else if (adittxt.equals("下洞加3分")) {
                    adit = "4";
                } else if (adittxt.equals("下洞加倍")) {
                    adit = "5";
                } else {
                    adit = "2";
                }

                //平洞过时不提交收洞方式
                String put_adit = null;
                // With adit "1" the hole-closing row is hidden (see showPop and resetSetting), and
                // put_adit stays null. Otherwise the hole-closing label maps to "1" to "4", with
                // "2" as the fallback.
                if (!adit.equals("1")) {
                    String put_adittxt = tvHoleclosing.getText().toString().trim();
                    if (put_adittxt.equals("赢则全收")) {
                        put_adit = "1";
                    } else if (put_adittxt.equals("帕收1/鸟收2/鹰全收")) {
                        put_adit = "2";
                    } else if (put_adittxt.equals("帕收1/鸟收2/鹰收4")) {
                        put_adit = "3";
                    } else if (put_adittxt.equals("赢收1/鸟收2/鹰全收")) {
                        put_adit = "4";
                    } else {
                        put_adit = "2";
                    }
                }
                // pkid 1 passes null for both the adit and hole-closing codes.
                if (pkid == 1) { //比杆赛编辑设置
                    List<AddBIGanBean> calculate = new ArrayList<>();
                    AddBIGanBean addBIGanBean = new AddBIGanBean();
                    addBIGanBean.setScore(score);
                    addBIGanBean.setYield_score(yield_score);
                    calculate.add(addBIGanBean);
                    // Every person whose id is in posList, the non-participants, is forced to
                    // status 0, whatever the list above said. Ids are compared as strings, which
                    // is how posList stores them.
                    for (int a=0;a<userInfoSortList.size();a++) {
                        for (int b=0;b<posList.size();b++){
                            if (userInfoSortList.get(a).getPerson_id().equals(posList.get(b))){
                                userInfoSortList.get(a).setStatus(0);
                            }
                        }
                    }

                    Log.e("list====0", new Gson().toJson(userInfoSortList));
                    mPresenter.updatePkRuleSetBIGan(group_num + "", id + "", pkid + "", userInfoSortList, i + "", base_unit + "", award + "", null, null, calculate,
                            postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);

                } else if (pkid == 2 || pkid == 3) {
                    // pkid 2 and 3 send the same calculate block as pkid 1, plus the adit and
                    // put_adit codes.
                    List<AddBIGanBean> calculate = new ArrayList<>();
                    AddBIGanBean addBIGanBean = new AddBIGanBean();
                    addBIGanBean.setScore(score);
                    addBIGanBean.setYield_score(yield_score);
                    calculate.add(addBIGanBean);
                    for (int a=0;a<userInfoSortList.size();a++) {
                        for (int b=0;b<posList.size();b++){
                            if (userInfoSortList.get(a).getPerson_id().equals(posList.get(b))){
                                userInfoSortList.get(a).setStatus(0);
                            }
                        }
                    }
                    Log.e("list====0", new Gson().toJson(userInfoSortList));
                    mPresenter.updatePkRuleSetBIGan(group_num + "", id + "", pkid + "", userInfoSortList, i + "", base_unit + "", award + "", adit, put_adit, calculate,
                            postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                } else if (pkid == 8) {//抢洞赛编辑设置
                    // Let-rod players are sent by id only.
                    List<String> let_hole_person=new ArrayList<>();
                    for (int b=0;b<let_hole.size();b++){
                        let_hole_person.add(let_hole.get(b).getId()+"");
                    }
                    // This local list shadows the let_rod field, hence the qualified name below.
                    // With no let-rod (mode 2), every fairway id of the group is sent. Otherwise
                    // only the fairways chosen in LetRodActivity or loaded by setpk are sent.
                    List<String>let_rod=new ArrayList<>();
                    if (is_let_rod==2){
                        for (int c=0;c<invalidLoleList.size();c++){
                            let_rod.add(invalidLoleList.get(c).getFairway_id()+"");
                        }
                    }else {
                        for (int d=0;d<UpdateMatchPlayActivity.this.let_rod.size();d++){
                            let_rod.add(UpdateMatchPlayActivity.this.let_rod.get(d).getFairway_id()+"");
                        }
                    }
                    // The let-rod block goes out as a one-element list. The player ids fill
                    // let_rod_person and the fairway ids fill let_hole.
                    List<AddQiangDongBean>add=new ArrayList<>();
                    AddQiangDongBean addQiangDongBean=new AddQiangDongBean();
                    addQiangDongBean.setThree(three);
                    addQiangDongBean.setFour(four);
                    addQiangDongBean.setFive(five);
                    addQiangDongBean.setIs_let_rod(is_let_rod+"");
                    addQiangDongBean.setLet_rod_person(let_hole_person);
                    addQiangDongBean.setLet_hole(let_rod);
                    add.add(addQiangDongBean);

                    // pkid 8 maps the adit and hole-closing labels again, with the same codes and
                    // "2" fallbacks. Unlike the branches above, it always sends a hole-closing
                    // code, even when adit is "1".
                    String ad = null;
                    String ad2 = tvAdit.getText().toString().trim();
                    if (ad2.equals("平洞过")) {
                        ad = "1";
                    } else if (ad2.equals("下洞加1分")) {
                        ad = "2";
                    } else if (ad2.equals("下洞加2分")) {
                        ad = "3";
                    } else if (ad2.equals("下洞加3分")) {
                        ad = "4";
                    } else if (ad2.equals("下洞加倍")) {
                        ad = "5";
                    } else {
                        ad = "2";
                    }
                    String put_ad = null;
                    String put_ad2 = tvHoleclosing.getText().toString().trim();
                    if (put_ad2.equals("赢则全收")) {
                        put_ad = "1";
                    } else if (put_ad2.equals("帕收1/鸟收2/鹰全收")) {
                        put_ad = "2";
                    } else if (put_ad2.equals("帕收1/鸟收2/鹰收4")) {
                        put_ad = "3";
                    } else if (put_ad2.equals("赢收1/鸟收2/鹰全收")) {
                        put_ad = "4";
                    } else {
                        put_ad = "2";
                    }
                    for (int a=0;a<userInfoSortList.size();a++) {
                        for (int b=0;b<posList.size();b++){
                            if (userInfoSortList.get(a).getPerson_id().equals(posList.get(b))){
                                userInfoSortList.get(a).setStatus(0);
                            }
                        }
                    }
                    Log.e("list====0", new Gson().toJson(userInfoSortList));
                    mPresenter.upudatePkRuleSetQiangDong(group_num + "", id + "", pkid + "", userInfoSortList, i + "", base_unit + "", award + "", ad, put_ad, add,
                            postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                }
                break;
        }

    }
    /*未参与人员id*/
    private List<String>posList=new ArrayList<>();
    /**
     * Copies of the selected players, renumbered from 1, rebuilt by the participant dialog only to
     * build its label.
     */
    private List<MatchPlayBean> selectName = new ArrayList<MatchPlayBean>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return under request code 1 updates state. Any other return keeps the
        // previous let-rod choices.
        if (resultCode == RESULT_OK && requestCode == 1) {
            selectLetRod=data.getStringExtra("selectLetRod");
            // A missing extra reads as 0, which is handled like any let-rod mode other than 2.
            is_let_rod=data.getIntExtra("is_let_rod",0);
            let_hole= (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
            three=data.getStringExtra("three");
            four=data.getStringExtra("four");
            five=data.getStringExtra("five");
            let_rod= (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");
            // The label lists the names of let-rod players, matched by id against the roster and
            // joined with '/'. Example: ids 5 and 9 naming A and B give A/B. If no id matches, the
            // label keeps its old text.
            if (is_let_rod!=2){
                List<String>letRodName=new ArrayList<>();
                for (int i=0;i<let_hole.size();i++){
                    for (int j=0;j<selectUserNumberName.size();j++){
                        if (let_hole.get(i).getId()==selectUserNumberName.get(j).getId()){
                            letRodName.add(selectUserNumberName.get(j).getName());
                        }
                    }
                }
                String name = null;
                for (int j = 0; j < letRodName.size(); j++) {
                    if (j == 0) {
                        name = letRodName.get(j).toString();
                    } else {
                        name = name + "/" + letRodName.get(j).toString();
                    }
                }
                if (!TextUtils.isEmpty(name)){
                    tvLetrod.setText(name);
                }
            }else {
                tvLetrod.setText("不让杆");
            }
        }
    }

    /**
     * The current popup. The item listener dismisses it through this field, so a tap closes the
     * most recently opened popup.
     */
    private PopupWindow mPopupWindow;

    private void showPop(ImageView moreView, int Xoff, int width, int i) {
        // Builds a fresh popup for each opening. The type i picks which label array fills the
        // list, which label a tap writes to, and which row the popup drops below.
        LayoutInflater inflater = LayoutInflater.from(this);
        //引入窗口配置文件
        View view = inflater.inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        int type = i;
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        if (i == 4) {
            for (int j = 0; j < rewardArray.length; j++) {
                numberList.add(rewardArray[j]);
            }
        } else if (i == 5) {
            for (int j = 0; j < givetakeArray.length; j++) {
                numberList.add(givetakeArray[j]);
            }
        } else if (i == 6) {
            for (int j = 0; j < aditArray.length; j++) {
                numberList.add(aditArray[j]);
            }
        } else if (i == 7) {
            for (int j = 0; j < holeclosingArray.length; j++) {
                numberList.add(holeclosingArray[j]);
            }
        }else if (i == 8) {
            for (int j = 0; j < holeclosingArray.length; j++) {
                numberList.add(holeclosingArray[j]);
            }
        }
        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        // A tap on an item's number view writes that item's text to the label for this type, then
        // closes the popup.
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.number) {
                    String itemChild = (String) adapter.getData().get(position);
                    if (type == 3) {
                        tvInvalidholeSetting.setText(itemChild);
                    } else if (type == 1) {
                        tvNumberParticipate.setText(itemChild);
                    } else if (type == 4) {
                        tvReward.setText(itemChild);
                    } else if (type == 5) {
                        // The label 手动设置 opens the manual-points dialog instead of being written
                        // directly.
                        if (itemChild.equals("手动设置")) {
                            showSUpdateNumberDialog();
                        } else {
                            tvGiveTake.setText(itemChild);
                        }
                    } else if (type == 6) {
                        tvAdit.setText(itemChild);
                        // Choosing 平洞过 (code "1") hides the hole-closing row. This matches save
                        // for pkid 2 and 3, which sends no hole-closing code when adit is "1".
                        if (itemChild.equals("平洞过")) {
                            rlHoleclosingTitle.setVisibility(View.GONE);
                        } else {
                            rlHoleclosingTitle.setVisibility(View.VISIBLE);
                        }
                    } else if (type == 7) {
                        tvHoleclosing.setText(itemChild);
                    }
                    mPopupWindow.dismiss();
                }
            }
        });
        //创建窗口
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        /**设置背景颜色变暗*/
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置popupWindow弹出窗体动画
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        //设置popupWindow的焦点
        mPopupWindow.setFocusable(true);
        //设置popupWindow触摸点击
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Each type drops below its own row, so the list lines up with the label it edits.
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
        //窗口关闭时恢复背景亮度
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The dimming set when the popup opened is undone on every dismissal, whether by
                // an item tap or an outside touch.
                setBackgroundAlpha(1f);
            }
        });

    }

    /**
     * Sets the alpha of the whole activity window: 0.5 dims the screen behind a popup and 1
     * restores it.
     */
    public void setBackgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    private void showSUpdateNumberDialog() {
        // Asks for manual give-take points, which must be non-empty and not zero. The text check
        // rejects "0", and the integer check also rejects forms like "00". Example: typing 05
        // keeps score as "05" while the label shows 相互让5分.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_updatenumber_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView updatejuniorSubmit = view.findViewById(R.id.submit);
        EditText edittext = view.findViewById(R.id.edittext);
        edittext.setHint("设置分数");
        edittext.setSelection(edittext.getText().toString().length());
        edittext.setFilters(new InputFilter[]{new IPSectionFilter()});
        // The back key is consumed by keylistener while this dialog is open.
        alertDialog.setOnKeyListener(keylistener);
        updatejuniorSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                score = edittext.getText().toString().trim();
                if (TextUtils.isEmpty(score) || score.equals("0")) {
                    ToastUtils.showShort("分数不能为空或者为0！");
                    return;
                }
                if (!TextUtils.isEmpty(score)) {
                    if (Integer.valueOf(score) == 0) {
                        ToastUtils.showShort("分数不能为空或者为0！");
                        return;
                    }
                }
                tvGiveTake.setText("相互让" + Integer.valueOf(score) + "分");
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        // The dialog is sized after showing to three quarters of the screen width, using integer
        // division. Example: 1080 px gives 1080 / 4 * 3 = 810 px.
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    //屏蔽返回键关闭弹窗
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };

    /**
     * Opens the invalid-hole picker as a bottom dialog hight dp tall, built over invalidLoleList
     * itself. Taps therefore change the list used on save directly, and the submit button only
     * closes the dialog.
     */
    public void showHoleDialog(int hight) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, hight));
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvotherset = contentView.findViewById(R.id.tv_content);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        // Nine holes per row. The decoration map sets 24 below and 2 to the left of each cell, as
        // read by RecyclerViewSpacesItemDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> mapShape = new HashMap<>();
        mapShape.put("top_decoration", 0);
        mapShape.put("bottom_decoration", 24);
        mapShape.put("left_decoration", 2);
        mapShape.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(mapShape));
        tvTitle.setText("无效洞");
        tvotherset.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Toggles the hole, then rebuilds the invalid copies and the label. Example: holes
                // named 3 and 7 marked give 3/7洞. With none marked, the label returns to 无效洞设置.
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
                selectinvalidholeList.clear();
                for (int j = 0; j < invalidLoleList.size(); j++) {
                    if (invalidLoleList.get(j).getIsSelect() == 1) {
                        FairwayBean dataDTO = new FairwayBean();
                        dataDTO.setFairway_name(invalidLoleList.get(j).getFairway_name());
                        dataDTO.setFairway_id(invalidLoleList.get(j).getFairway_id());
                        dataDTO.setIsSelect(invalidLoleList.get(j).getIsSelect());
                        selectinvalidholeList.add(dataDTO);
                    }
                }
                String name = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        name = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        name = name + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                if (name == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(name + "洞");
                }
            }
        });
        TextView updateSubmit = contentView.findViewById(R.id.submit);
        updateSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holeBottomSheetDialog.dismiss();
            }
        });
        holeBottomSheetDialog.setContentView(contentView);
        holeBottomSheetDialog.show();
    }

    private void showSelectUserNumberDialog() {
        // Participant picker over selectUserNumberName. Taps toggle isSelect at once, and the
        // submit button records non-participants and resets the let-rod choices. The dialog cannot
        // be cancelled by an outside touch or by the back key.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView updateSubmit = view.findViewById(R.id.submit);
        LinearLayout linearlayout = view.findViewById(R.id.ll_submit);
        linearlayout.setVisibility(View.VISIBLE);
        tvTitle.setText("参与人数");
        tvContent.setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, selectUserNumberName);
        recyclerView.setAdapter(selectUserAdapter);

        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Selecting is always allowed. Deselecting is refused when the selected count is
                // already number or fewer. Example: with number 2, three selected players can drop
                // to two, but two cannot drop to one.
                List<MatchPlayBean> selectNumberName = new ArrayList<MatchPlayBean>();
                selectNumberName.clear();
                MatchPlayBean matchPlayBean = selectUserNumberName.get(position);
                int isSelect = matchPlayBean.getIsSelect();
                if (isSelect == 0) {
                    matchPlayBean.setIsSelect(1);
                } else {
                    for (int i = 0; i < selectUserNumberName.size(); i++) {
                        if (selectUserNumberName.get(i).getIsSelect() == 1) {
                            MatchPlayBean numberName = new MatchPlayBean();
                            numberName.setNumber(selectUserNumberName.get(i).getNumber());
                            numberName.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                            numberName.setName(selectUserNumberName.get(i).getName());
                            numberName.setId(selectUserNumberName.get(i).getId());
                            selectNumberName.add(numberName);
                        }
                    }
                    if (selectNumberName.size() <= number) {
                        ToastUtils.showShort("最少选择" + number + "人!");
                        return;
                    }
                    matchPlayBean.setIsSelect(0);
                }
                // The beans are shared with the play order list, so the grid is notified as well
                // as the dialog list.
                selectUserAdapter.notifyDataSetChanged();
                selectName.clear();
                for (int i = 0; i < selectUserNumberName.size(); i++) {
                    if (selectUserNumberName.get(i).getIsSelect() == 1) {
                        MatchPlayBean numberName = new MatchPlayBean();
                        numberName.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                        numberName.setName(selectUserNumberName.get(i).getName());
                        numberName.setId(selectUserNumberName.get(i).getId());
                        selectName.add(numberName);
                    }
                }
                String name = null;
                for (int i = 0; i < selectName.size(); i++) {
                    // Only the copies are renumbered from 1 in roster order for the label; the
                    // roster beans keep their numbers.
                    selectName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        name = selectName.get(i).getName();
                    } else {
                        name = name + "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(name);
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        updateSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // posList is cleared and rebuilt from the current flags, so on confirm it holds
                // exactly the deselected roster ids. letHoleStateUpdate then clears all let-rod
                // choices.
                posList.clear();
                selectName.clear();
                for (int i = 0; i < selectUserNumberName.size(); i++) {//遍历全部集合
                    if (selectUserNumberName.get(i).getIsSelect() == 1) {//筛选中了的
                        MatchPlayBean numberName = new MatchPlayBean();
                        numberName.setHeadportrait(selectUserNumberName.get(i).getHeadportrait());
                        numberName.setName(selectUserNumberName.get(i).getName());
                        numberName.setId(selectUserNumberName.get(i).getId());
                        selectName.add(numberName);//中了的进入新集合
                    }else {
                        posList.add(selectUserNumberName.get(i).getId()+"");
                        Log.e("list====>>>",i+"//");
                    }
                }
                String name = null;
                for (int i = 0; i < selectName.size(); i++) {//遍历中了的集合
                    selectName.get(i).setNumber(i + 1);
                    if (i == 0) {
                        name = selectName.get(i).getName();
                    } else {
                        name = name + "/" + selectName.get(i).getName();
                    }
                }
                tvNumberParticipate.setText(name);
                letHoleStateUpdate();
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnKeyListener(keylistener);
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Restores the no-let-rod state: mode 2, new empty player and fairway lists, values "0", and
     * the matching label.
     */
    private void letHoleStateUpdate(){
        selectLetRod="不让杆";
        is_let_rod=2;
        let_hole=new ArrayList<>();
        let_rod=new ArrayList<>();
        three="0";
        four="0";
        five="0";
        tvLetrod.setText(selectLetRod);
    }
    /**
     * Loads the saved settings over a separate OkHttp client, not through the presenter. It is
     * called once both the fairways and the players list are in, so the invalid-hole marks and
     * the saved player statuses land on the loaded lists.
     */
    private void setpk(){
        // A new client is built on each call. The header interceptor is added first, so the
        // logging interceptor after it sees the final headers.
        showLoading();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .addInterceptor(RetrofitLogInterceptor)
                .build();
        // Only the rule-set id is sent, as a query parameter on a GET.
        Request request = new Request.Builder()
                .url(MainConstant.CURRENT_URL+"api/v1/front/detailPkRule?pk_set_id="+id)
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call arg0, final IOException arg1) {
                // Request请求失败时调用：
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                    hideLoading();
                    }
                });
                Log.e("is_let_rod==IOException",arg1.getMessage()+"///");
            }

            @Override
            public void onResponse(Call arg0, Response arg1) throws IOException {
                // OkHttp runs this callback on a background thread, so hiding the loading dialog
                // is posted to the UI thread. The response is also parsed on the UI thread, and
                // the views are updated only later in resetSetting.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
                // The body is read fully here, on the callback thread, before parsing moves to the
                // UI thread.
                final String result = arg1.body().string();
                Log.e("is_let_rod====result", new Gson().toJson(result)+"///");
                // 获取Json的值
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A nonzero errno leaves every field unchanged, and resetSetting does not run.
                    int errno = jsonObject.getInt("errno");
                    if (errno == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        basic_unit = data.getInt("basic_unit");
                        JSONArray person = data.getJSONArray("person");
                        // Saved statuses are copied onto roster beans by person id, and the shared
                        // beans carry them into the play order list too. Each saved person whose
                        // status is not 1 is appended to posList, which is not cleared first.
                        for (int i =0; i < person.length(); i++) {
                            JSONObject person1 = person.getJSONObject(i);
                            for (int j = 0; j < selectUserNumberName.size(); j++) {
                                if (person1.getInt("person_id") == selectUserNumberName.get(j).getId()) {
                                    selectUserNumberName.get(j).setIsSelect(person1.getInt("status"));
                                }
                            }
                            if (person1.getInt("status")!=1){
                                posList.add(String.valueOf(person1.getInt("person_id")));
                            }
                        }
                        // A saved fairway with status 0 is marked invalid, the reverse of the save
                        // mapping in onViewClicked.
                        JSONArray order = data.getJSONArray("order");
                        for (int j =0; j < order.length(); j++) {
                            JSONObject order1 = order.getJSONObject(j);
                            for (int k = 0; k < invalidLoleList.size(); k++) {
                                if (order1.getInt("fairway_id") == invalidLoleList.get(k).getFairway_id()&&order1.getInt("status")==0) {
                                    invalidLoleList.get(k).setIsSelect(1);
                                }
                            }
                        }
                          selectinvalidholeList.clear();
                        for (int j = 0; j < invalidLoleList.size(); j++) {
                            if (invalidLoleList.get(j).getIsSelect() == 1) {
                                FairwayBean dataDTO = new FairwayBean();
                                dataDTO.setFairway_name(invalidLoleList.get(j).getFairway_name());
                                dataDTO.setFairway_id(invalidLoleList.get(j).getFairway_id());
                                dataDTO.setIsSelect(invalidLoleList.get(j).getIsSelect());
                                selectinvalidholeList.add(dataDTO);
                            }
                        }
                        // award, adit and put_adit are kept as code strings, and resetSetting
                        // turns them back into labels.
                        JSONObject other = data.getJSONObject("other");
                        award = data.getString("award");
                        adit = data.getString("adit");
                        put_adit = data.getString("put_adit");
                        // pkid 8 reads the let-rod block. With mode 2, the player and fairway
                        // lists are left as they are. Every other type reads yield_score, and
                        // reads score only for manual mode "6".
                        if (pkid==8){
                            is_let_rod=other.getInt("is_let_rod");
                            Log.e("is_let_rod====1", is_let_rod+"///");
                            if (is_let_rod!=2){
                                three=other.optString("three");
                                four=other.optString("four");
                                five=other.optString("five");
                                let_hole.clear();
                                JSONArray let_rod_personArray = other.getJSONArray("let_rod_person");
                                for (int l = 0; l < let_rod_personArray.length(); l++) {
                                    LetHoleBean letHoleBean=new LetHoleBean();
                                    // Entries are converted through their string form, so both
                                    // JSON numbers and numeric strings become ints.
                                    letHoleBean.setId(Integer.valueOf(let_rod_personArray.get(l)+""));
                                    let_hole.add(letHoleBean);
                                }
                                let_rod.clear();
                                JSONArray let_holeArray = other.getJSONArray("let_hole");
                                for (int l = 0; l < let_holeArray.length(); l++) {
                                    LetRodPersonBean letRodPersonBean=new LetRodPersonBean();
                                    letRodPersonBean.setFairway_id(Integer.valueOf(let_holeArray.get(l)+""));
                                    let_rod.add(letRodPersonBean);
                                }
                            }
                        }else {
                            yield_score=other.getString("yield_score");
                            if (yield_score.equals("6")) {
                                score = other.getString("score");
                            }
                        }
                        // This block already runs on the UI thread, where runOnUiThread runs the
                        // action at once.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                resetSetting();
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A missing key or wrong type stops parsing at that point. Fields set before
                    // it keep their new values, and resetSetting is skipped.
                    Log.e("is_let_rod==IOExcepti1",e.getMessage()+"///");
                    e.printStackTrace();
                }
                    }
                });
            }
        });
    }
    /**
     * Writes the settings loaded by setpk to the views and the unit control.
     */
    private void resetSetting(){
        addSubButton.setCurrentNumber(basic_unit);
        String name=null;
        // Names of the selected players in play order, joined with '/'. The null check covers a
        // first selected player past index 0. Example: statuses 0, 1, 1 for A, B, C give B, then
        // B/C.
        for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
            if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                if (i == 0) {
                    name = selectSubmitUserNumberName.get(i).getName();
                } else if (name == null) {
                    name = selectSubmitUserNumberName.get(i).getName();
                } else {
                    name = name + "/" + selectSubmitUserNumberName.get(i).getName();
                }
            }
        }
        tvNumberParticipate.setText(name);
        matchPlayAdapter.notifyDataSetChanged();

        String name1=null;
        // Same label rule as the hole dialog: names joined with '/' plus 洞, or the placeholder
        // when no hole is invalid.
        for (int i = 0; i < selectinvalidholeList.size(); i++) {
            if (i == 0) {
                name1 = selectinvalidholeList.get(i).getFairway_name();
            } else {
                name1 = name1 + "/" + selectinvalidholeList.get(i).getFairway_name();
            }
        }
        if (name1 == null) {
            tvInvalidholeSetting.setText("无效洞设置");
        } else {
            tvInvalidholeSetting.setText(name1 + "洞");
        }
        // Each code is turned back into its label. An unknown code leaves the label as it was.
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
        }else if (award.equals("9")) {
            tvReward.setText("鸟*2鹰*16双鹰*32");
        }
        // The hole-closing row is shown again, and its title row is hidden only when adit is "1".
        rlHoleclosing.setVisibility(View.VISIBLE);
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
        if (put_adit.equals("1")) {
            tvHoleclosing.setText("赢则全收");
        } else if (put_adit.equals("2")) {
            tvHoleclosing.setText("帕收1/鸟收2/鹰全收");
        } else if (put_adit.equals("3")) {
            tvHoleclosing.setText("帕收1/鸟收2/鹰收4");
        } else if (put_adit.equals("4")) {
            tvHoleclosing.setText("赢收1/鸟收2/鹰全收");
        }
        if (pkid==8){
            Log.e("is_let_rod====2", is_let_rod+"///");
            if (is_let_rod!=2) {
                List<String> letRodName = new ArrayList<>();
                for (int i = 0; i < let_hole.size(); i++) {
                    for (int j = 0; j < selectUserNumberName.size(); j++) {
                        if (let_hole.get(i).getId() == selectUserNumberName.get(j).getId()) {
                            letRodName.add(selectUserNumberName.get(j).getName());
                        }
                    }
                }
                String name2 = null;
                for (int j = 0; j < letRodName.size(); j++) {
                    if (j == 0) {
                        name2 = letRodName.get(j).toString();
                    } else {
                        name2 = name2 + "/" + letRodName.get(j).toString();
                    }
                }
                if (!TextUtils.isEmpty(name2)) {
                    tvLetrod.setText(name2);
                }
            } else {
                tvLetrod.setText("不让杆");
            }
        }else {
            // Codes outside "1" to "5" are shown as manual points with the loaded score.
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
    /**
     * Adds the token as Authorization when there is one, then the client type "3", the platform
     * release and the device model, to every request of the client.
     */
    public static Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();
                String token = UserDataManager.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    builder.addHeader("Authorization", token);
                }
                builder.addHeader("Client-Type", "3");
                builder.addHeader("Client-Release", Build.VERSION.RELEASE);
                builder.addHeader("Client-Model", Build.MODEL);
                Request request = builder.build();
                return chain.proceed(request);
            }

        };
    }

    public static Interceptor getInterceptor() {
        // Logs full request and response bodies, with the Authorization header value hidden.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //不在日志中输出登录凭证
        interceptor.redactHeader("Authorization");
        return interceptor;
    }
    //Response拦截器
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Reads the whole response body into a string and returns a copy of the response with
            // a new body of the same media type, so later readers still get the full content.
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
}
