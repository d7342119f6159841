/*
 * Builds and submits a "hit the tiger" betting rule for one playing group through PKRulePresenter.
 * initView reads the group and its players from the launching Intent, asks the presenter for the
 * fairway list and the stored player order, and sets up the draggable order grid and the fixed
 * tiger left and right slots. Dropdown popups, a bottom sheet and two dialogs write the user's
 * choices into labels and into lists shared across methods, and the save click reads those labels
 * back and maps them to numeric codes. A save is accepted only after onResearchersListSuccess or
 * the draw runnable has set isDrawLots. A successful save posts refresh events, opens
 * RangingScoringActivity and finishes this screen.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.brivavex.golf.adapter.InvalidholeHaleAdapter;
import com.brivavex.golf.adapter.MatchPlayAdapter;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.SelectUserAdapter;
import com.brivavex.golf.adapter.UserNameSelectAdapter;
import com.brivavex.golf.base.BaseMvpActivity;
import com.brivavex.golf.bean.AddHitTigerBean;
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
 * The screen is the view side of PKRuleContract; only the error, fairway, save, set-pk and
 * researcher-list callbacks have bodies here, and the other contract callbacks are empty.
 */
public class HitTigerActivity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;//参与人数
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.rl_classification)
    RelativeLayout rlClassification;
    @BindView(R.id.tv_classification)
    TextView tvClassification;//老虎分类
    @BindView(R.id.iv_classification)
    ImageView ivClassification;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.tv_rule)
    TextView tvRule;//打法
    @BindView(R.id.iv_rule)
    ImageView ivRule;
    @BindView(R.id.rl_reward)
    RelativeLayout rlReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;//打中洞口奖励
    @BindView(R.id.iv_reward)
    ImageView ivReward;
    @BindView(R.id.rl_adit)
    RelativeLayout rlAdit;
    @BindView(R.id.tv_adit)
    TextView tvAdit;//洞口boss
    @BindView(R.id.iv_adit)
    ImageView ivAdit;
    @BindView(R.id.rl_holeclosing)
    RelativeLayout rlHoleclosing;
    @BindView(R.id.tv_holeclosing)
    TextView tvHoleclosing;//奖励百搭
    @BindView(R.id.iv_holeclosing)
    ImageView ivHoleclosing;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_right)
    RecyclerView recyclerViewright;
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;
    @BindView(R.id.rule)
    LinearLayout rule;
    @BindView(R.id.rl_rule_title)
    RelativeLayout rlRuleTitle;
    @BindView(R.id.rl_holeclosing_title)
    RelativeLayout rlHoleclosingTitle;
    @BindView(R.id.fixed_recyclerView)
    LinearLayout fixedRecyclerView;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    @BindView(R.id.rl_letrod_title)
    RelativeLayout rlLetrodTitle;
    @BindView(R.id.tv_letrod)
    TextView tvLetrod;
    @BindView(R.id.smallimg)
    ImageView smallimg;
    @BindView(R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sava)
    TextView tvSava;
    @BindView(R.id.ballGame_back)
    RelativeLayout ballGameBack;


    /**
     * Holds the dropdown most recently opened by showPop, so the item click listener inside it can
     * dismiss it; each showPop call replaces it.
     */
    private PopupWindow mPopupWindow;
    private MatchPlayAdapter matchPlayAdapter;
    /**
     * One backing list shared by every dropdown; showPop clears and refills it, so it only ever
     * holds the options of the popup that is open.
     */
    private List<String> numberList = new ArrayList<>();
    /**
     * Options for popup type 1; onViewClicked never passes type 1, so these only appear if another
     * caller does.
     */
    private int[] number = {3, 4};//参与人数
    private String[] classificationArray = {"固定老虎", "动态老虎"};//老虎分类
    private String[] ruleArray = {"比杆", "比洞"};//比赛规则
    /**
     * The save handler maps these exact texts to the codes "1" to "9" in array order, so a label
     * edited here but not in that chain falls back to code "1".
     */
    private String[] rewardArray = {"没有", "鸟+2鹰+5双鹰+10", "鸟+2鹰+10双鹰+20", "鸟+2鹰+4双鹰+8",
            "鸟+2鹰+16双鹰+32","鸟*2鹰*5双鹰*10", "鸟*2鹰*10双鹰*20", "鸟*2鹰*4双鹰*8",
            "鸟*2鹰*16双鹰*32"};//打中洞口奖励
    /**
     * Mapped to codes "1" to "5" on save; choosing the first entry also hides the holeclosing row
     * and forces hole_closing to "1".
     */
    private String[] aditArray = {"平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍"};//洞口boss
    /**
     * Mapped to codes "1" to "3" by text on save; any other text, including the last entry, gives
     * "4".
     */
    private String[] holeclosingArray = {"赢则全收", "帕洞1/鸟洞2/鹰全收", "帕洞1/鸟洞2/鹰洞4", "赢洞1/鸟洞2/鹰全收"};//奖励百搭
    /**
     * Display list of the left fixed tiger adapter; every rebuild leaves exactly one bean in it,
     * and the save reads its id as the tiger.
     */
    private List<MatchPlayBean> leftSelectUserName = new ArrayList<>();
    /**
     * Scratch list rebuilt on each click in showSelectUserDialog from the isSelect flags; only its
     * size and contents decide what gets copied into the display lists.
     */
    private List<MatchPlayBean> leftSelectUserNamearray = new ArrayList<>();
    private List<MatchPlayBean> rightSelectUserName = new ArrayList<>();
    private List<MatchPlayBean> rightSelectUserNamearray = new ArrayList<>();
    /**
     * Every player from the Intent, with isSelect toggled by the participant dialog; the same list
     * is sent to LetRodActivity and used to look up names for the handicap label.
     */
    private List<MatchPlayBean> userNumberParticipate = new ArrayList<>();
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();

    /**
     * Players the tiger dialog chooses from; its size is sent as the participant count on save,
     * and when it is non-empty it decides which players get status 1.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();
    /**
     * Backing list of matchPlayAdapter, so its order is the player order sent on save; drags and
     * the draw rearrange it in place.
     */
    private List<MatchPlayBean> selectSubmitUserNumber = new ArrayList<>();
    private NumberAdapter numberAdapter;
    private FixedCombinationAadpter leftFixedCombinationAadpter;
    private FixedCombinationAadpter rightFixedCombinationAadpter;
    private SelectUserAdapter selectUserAdapter;
    private InvalidholeHaleAdapter invalidhaleAdapter;
    private UserNameSelectAdapter userNumberParticipateAdapter;
    private MyDialog mResearchersListErrorDialog;
    private NavigationDialog holeBottomSheetDialog;
    /**
     * Must arrive as a non-null extra, because initView reads its size straight away.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * Fairways of the course with isSelect set to 1 when the user has marked the hole invalid; the
     * hole dialog adapter and the save both read this same list.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    /**
     * Copy of the marked fairways, rebuilt only to build the label when the hole dialog is
     * submitted.
     */
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    private int id;
    private int app_id;
    private int group_num;
    private int clientId;
    private String play_time;
    private String orderRef;
    private String name;
    private int is_virtual;

    /**
     * Starts at 2; onActivityResult and letHoleStateUpdate are the only places that change it.
     */
    private int is_let_rod = 2;// 是否让杆 1让杆 2不让杆
        /**
         * These handicap fields round-trip through LetRodActivity: they are sent out on the
         * handicap click and replaced from the returned Intent.
         */
        private List<LetHoleBean> let_hole = new ArrayList<>();//让杆人
        private List<LetRodPersonBean> let_rod = new ArrayList<>();//让洞的洞口       仅让洞时使用
        private String selectLetRod;//让杆选择
        /**
         * Null until LetRodActivity returns or letHoleStateUpdate sets them to "0"; the save
         * copies them into the rule bean as they are.
         */
        private String three;//选择的多少洞
        private String four;
        private String five;

    /**
     * Ids of players left unselected when the participant dialog is submitted, sent to
     * LetRodActivity as "seleList".
     */
    private List<String> posList = new ArrayList<>();
    /**
     * Working copy of the selected players, rebuilt on every click and on submit of the
     * participant dialog.
     */
    private List<MatchPlayBean> selectName = new ArrayList<>();
    /**
     * Set by the draw button; while true, a researcher-list response starts the draw animation
     * instead of rebuilding the player lists. Nothing here sets it back to false after the first
     * draw.
     */
    private boolean sortlist;
    /**
     * Created while the activity is constructed on the main thread, so the delayed draw runnable
     * runs on the main thread and may touch views.
     */
    private Handler mHandler = new Handler();

    /**
     * Null until the first researcher-list response; the save refuses to run while it is empty and
     * sends it as an int.
     */
    private String isDrawLots;
    /**
     * Runs 2000 ms after a draw starts. It shuffles the grid list in place and renumbers it from
     * 1, so A,B,C shuffled to C,A,B becomes C=1, A=2, B=3, and sets isDrawLots to "1" so the save
     * reports a draw.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //手机震动
            VibrateHelp.vSimple(HitTigerActivity.this,100);
            isDrawLots="1";
                // The shuffle works on the adapter's own list, so a single notifyDataSetChanged is
                // enough to show the new order.
                Collections.shuffle(selectSubmitUserNumber);//随机排序
                for (int i=0;i<selectSubmitUserNumber.size();i++){
                    selectSubmitUserNumber.get(i).setNumber(i+1);
                }
                matchPlayAdapter.notifyDataSetChanged();//更新页面
                randomSorting.setText("重抽");
                smallRay.setVisibility(View.GONE);
                ToastUtils.showShort("抽签已完成");
                // Turned back on here because onResearchersListSuccess disables the button when
                // the draw starts, which keeps two draws from overlapping.
                randomSorting.setEnabled(true);
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_hittiger;
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Missing int extras default to 0, and the cast of "userinfo" is unchecked. The presenter is
     * attached before both requests so their callbacks can reach this view.
     */
    @Override
    public void initView() {
        sortlist = false;
        tvTitle.setText("打老虎");
        id = getIntent().getIntExtra("id", 0);
        clientId = getIntent().getIntExtra("clientId", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        name = getIntent().getStringExtra("name");
        is_virtual= getIntent().getIntExtra("is_virtual",0);
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);
        mPresenter.getFairway("" + clientId, "" + group_num);
        mPresenter.getResearchersList(app_id, clientId, group_num,randomSorting);

        // Shows the full Intent player count at first; submitting the participant dialog later
        // replaces this with the chosen names.
        tvNumberParticipate.setText(userinfo.size() + "人");

        // Every player starts selected and numbered from 1 in Intent order, so the participant
        // dialog opens with everyone ticked.
        for (int i = 0; i < userinfo.size(); i++) {//参与人数名单
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(userinfo.get(i).getAvatarUrl());
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(userinfo.get(i).getName());
            matchPlayBean.setIsSelect(1);// 不选为未选 0  选中为 1
            matchPlayBean.setId(userinfo.get(i).getPerson_id());
            userNumberParticipate.add(matchPlayBean);
        }

        //参赛人数
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The grid shares selectSubmitUserNumber, which stays empty until the stored order arrives
        // in onResearchersListSuccess.
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumber);
        recyclerView.setAdapter(matchPlayAdapter);
        // 一个RecyclerView开启拖拽功能需要做以下三步
        // 第一步：创建一个ItemTouchHelper(ItemTouchHelper.Callback callback)对象，并将callback对象传入，这个类主要管理item的拖动和侧滑
        // 第二步：创建一个ItemTouchHelper.Callback(){}实现其中方法
        // 第三步：ItemTouchHelper对象.attachToRecyclerView(RecyclerView)就可以实现拖拽，这里也可以调用子类的方法添加其他功能

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            /**
             * 设置是否能"拖动"和"滑动删除"
             * @param recyclerView 使用的RecyclerView是哪个
             * @param viewHolder ViewHolder是哪个
             * @return          返回一个int类型的标识，它确定了拖动的方向和滑动的方向，使用.makeMovementFlags( , )方法
             */
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // On the grid all four drag directions are allowed; the swipe flags are 0, so
                // onSwiped is never called and cards cannot be removed by swiping.
                int dragFlags;
                //如果是GridView样式的RecyclerView
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                            ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                    //设置拖拽方向的Flag，不需要侧滑删除的话第二个参数就给0，反之给相应的方向
                } else {//如果是ListView样式的RecyclerView
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
                //将两个Flag用表示合并的方法合并，然后再返回
            }

            /**
             * 这个方法就是拖动后你想要怎么处理数据了（其实就是交换一下数据的位置）
             * @param recyclerView 使用的RecyclerView是哪个
             * @param srcViewHolder 拖动的ViewHolder
             * @param targetViewHolder 目标位置的ViewHolder
             * @return 返回是否成功移动
             */
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder srcViewHolder,
                                  @NonNull RecyclerView.ViewHolder targetViewHolder) {
                //拿到当前拖拽到的item的viewHolder
                int fromPosition = srcViewHolder.getAdapterPosition();
                // Positions are read from the adapter at the moment of the move, and each move
                // call shifts the card one step at a time.
                int toPosition = targetViewHolder.getAdapterPosition();
                //如果是从第一个到最后一个顺序排列的，通常来说这里是左右交换Collections.swap(list, i, i + 1);
                if (fromPosition < toPosition) {
                    // Adjacent swaps carry the card along instead of a single swap; moving from 0
                    // to 2 on A,B,C swaps (0,1) then (1,2), giving B,C,A, which is the
                    // remove-and-insert order that notifyItemMoved describes.
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(selectSubmitUserNumber, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(selectSubmitUserNumber, i, i - 1);
                    }
                }
                // Logged after the swaps, so the name at fromPosition is the card that shifted
                // into the gap, not the card being dragged.
                Log.i("TAG", "fromPosition:" + fromPosition + "" +
                        selectSubmitUserNumber.get(fromPosition).getName()+"  toPosition:" + toPosition+""
                        +selectSubmitUserNumber.get(toPosition).getName());
                // Only list order changes; each bean keeps its old number value, and the save
                // sends list order and takes no numbers from the beans.
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                //更新item顺序
                return true;
            }


            // A full refresh once the drag ends lets every cell rebind to its final position.
            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                matchPlayAdapter.notifyDataSetChanged();
            }

            /**
             * 滑动删除会调用的方法
             * @param viewHolder 被删除的ViewHolder
             * @param direction 删除的方向
             */
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                //我们不需要这个功能，所以这里什么都不用写
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // Winning-number counter with a total of 100 and an allowed range of 1 to 100; the save
        // reads it and falls back to 1 if reading throws.
        addSubButton.setTotal(100);
        addSubButton.setLimit(1, 100);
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

        //固定组合老虎
        for (int i = 0; i < 1; i++) {
            // The one empty left-slot bean; its id keeps the bean's default until a tiger is
            // chosen, and the save rejects an id of 0 under the fixed tiger class.
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            leftSelectUserName.add(matchPlayBean);
        }
        //左侧
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(this, 1));
        // One column, since the left side only ever shows the single fixed tiger.
        leftFixedCombinationAadpter = new FixedCombinationAadpter(this, leftSelectUserName);
        recyclerViewLeft.setAdapter(leftFixedCombinationAadpter);
        leftFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                showSelectUserDialog(1);
            }
        });
        // Bound to rightSelectUserName, which starts empty; no layout manager is set for the right
        // list until the player order or the participant dialog fills it with slots.
        rightFixedCombinationAadpter = new FixedCombinationAadpter(this, rightSelectUserName);
        //右侧
        recyclerViewright.setAdapter(rightFixedCombinationAadpter);
        rightFixedCombinationAadpter.setOnClickListener(new FixedCombinationAadpter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // The number of people to pick is the current number of right slots; with 4
                // participants there are 3 slots, so the dialog asks for 3.
                showSelectUserDialog(rightSelectUserName.size());
            }
        });

    }

    /**
     * Turns the save control back on after any failed request so the user can try again.
     */
    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
        tvSava.setEnabled(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleBeanList) {

    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayBeanList) {
        // Cleared and refilled in place because the hole dialog adapter holds this same list
        // object; a null response leaves it empty.
        invalidLoleList.clear();
        if (fairwayBeanList != null) {
            invalidLoleList.addAll(fairwayBeanList);
        }
        //初始化数据

        for (int i = 0; i < invalidLoleList.size(); i++) {
            // Every fairway starts unmarked, so with no changes the save sends status 1 for every
            // hole.
            invalidLoleList.get(i).setIsSelect(0);
        }
    }

    /**
     * Success is signalled only by msg 0; any other value leaves the screen as it is.
     */
    @Override
    public void onAddPkRuleSetSuccess(int msg) {
        if (msg == 0) {
            // The PK score refresh is posted only when the stored "map" flag is true; the two list
            // refreshes are always posted.
            if (SPUtils.getInstance().getBoolean("map")) {
                EventBusUtils.post(new EventMessage(EventCode.EVENT_PKSCORE, "refresh"));
            }
            // Stores a marker string under the app_id key.
            SPUtils.getInstance().put("" + app_id, "sikp");
            EventBusUtils.post(new EventMessage(EventCode.EVENT_PK_LIST, "refresh"));
            EventBusUtils.post(new EventMessage(EventCode.EVENT_ESTABLISH, "refresh"));
            // Its result arrives in onSetPkSuccess, which posts one more list refresh.
            mPresenter.setPk(group_num);
            dissMissDialog();
            ToastUtils.showShort("设置成功");
            // Starts the scoring screen and finishes this one, so this must stay the last step of
            // the success path.
            privacyCompliance();

        }

    }

    @Override
    public void onAddTestDistanceSuccess(int code) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {

    }

    @Override
    public void onScoreEndSuccess(int code) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleBean) {

    }

    @Override
    public void onDelTestDistanceSuccess(int code) {

    }

    @Override
    public void onAlterTestStateSuccess(int code) {

    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> fairwayBeanList) {

    }

    @Override
    public void haveFullStaffSuccess(int code, int msg) {

    }

    @Override
    public void onSetPkSuccess(int code) {
        EventBusUtils.post(new EventMessage(EventCode.EVENT_PK_LIST, "refresh"));
    }

    @Override
    public void onResidueSuccess(ScoreEndBean mScoreEndBean) {

    }

    /**
     * Two modes: if the draw button started this request, the response only triggers the animated
     * local shuffle; otherwise the grid, the tiger source list and the right slots are rebuilt
     * from the stored order.
     */
    @Override
    public void onResearchersListSuccess(ResearchersListBean researchersListBean) {
        // A value of "1" means a draw already happened, so the button text changes to redraw.
        isDrawLots = researchersListBean.getIsDrawLots();
        if(TextUtils.equals("1",isDrawLots)){
            randomSorting.setText("重抽");

        }
        // In draw mode the person order in the response is not used; the button is disabled, a GIF
        // covers the grid, and the shuffle runs 2000 ms later.
        if(sortlist){
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .asGif()
                    .load(R.drawable.small)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        }else {

        // The same bean object goes into both lists below, so the isSelect changes the tiger
        // dialog makes are also visible through the grid's list.
        selectSubmitUserNumberName.clear();
        selectUserNumberName.clear();
        selectSubmitUserNumber.clear();
        // The person sort list must be non-null; numbers follow the stored order starting at 1.
        for (int i = 0; i < researchersListBean.getPersonSort().size(); i++) {//参与人数名单
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setHeadportrait(researchersListBean.getPersonSort().get(i).getAvatarUrl());
            matchPlayBean.setNumber(i + 1);
            matchPlayBean.setName(researchersListBean.getPersonSort().get(i).getName());
            matchPlayBean.setIsSelect(1);//选中
            matchPlayBean.setId(researchersListBean.getPersonSort().get(i).getPersonId());
            selectUserNumberName.add(matchPlayBean);
            selectSubmitUserNumberName.add(matchPlayBean);
            selectSubmitUserNumber.add(matchPlayBean);
        }
        matchPlayAdapter.notifyDataSetChanged();
        //循环添加
        for (int i = 0; i < selectSubmitUserNumberName.size() - 1; i++) {
            MatchPlayBean matchPlayBean = new MatchPlayBean();
            matchPlayBean.setName("");
            matchPlayBean.setHeadportrait("");
            rightSelectUserName.add(matchPlayBean);
        }
        //右侧适配器
        recyclerViewright.setLayoutManager(new GridLayoutManager(this, rightSelectUserName.size()));
        rightFixedCombinationAadpter.notifyDataSetChanged();
        }
    }

    /**
     * Any earlier error dialog is dismissed first so only one is ever shown. Refresh repeats the
     * request and back finishes the screen; the reference is cleared after either choice.
     * Exceptions while building or showing it are printed and otherwise ignored.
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
                public void onClick(boolean b) {
                    if (b) {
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

    @OnClick({R.id.rl_number_participate, R.id.rl_classification, R.id.rl_rule, R.id.rl_reward, R.id.rl_adit, R.id.rl_holeclosing,
            R.id.rl_invalidhole_setting,R.id.rl_letrod_title,  R.id.tv_sava,R.id.rule,R.id.random_sorting,R.id.ballGame_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.rl_number_participate:
                showSelectUserNumberDialog();
                break;
            case R.id.rl_classification:
                // Types 3 to 7 pick the option array and the row the popup drops under; the popup
                // is as wide as its row.
                showPop(ivClassification, 0, rlClassification.getWidth(), 3);
                break;
            case R.id.rl_rule:
                showPop(ivRule, 0, rlRule.getWidth(), 4);
                break;
            case R.id.rl_reward:
                showPop(ivReward, 0, rlReward.getWidth(), 5);
                break;
            case R.id.rl_adit:
                showPop(ivAdit, 0, rlAdit.getWidth(), 6);
                break;
            case R.id.rl_holeclosing:
                showPop(ivHoleclosing, 0, rlHoleclosing.getWidth(), 7);
                break;
            case R.id.rl_invalidhole_setting://无效洞设置
                // The keyboard is hidden before the bottom sheet opens; 276 is its height in dp.
                hideInput();
                showHoleDialog(276);

                break;
            case R.id.random_sorting://重排
                // The flag must be set before the request so that the response takes the draw
                // branch.
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            case R.id.rl_letrod_title:
                // Sends the current handicap state and the full player list; request code 1 is the
                // only code onActivityResult handles.
                Intent intent = new Intent(this, LetRodActivity.class);
                intent.putExtra("is_let_rod", is_let_rod);
                intent.putExtra("clientId", clientId);
                intent.putExtra("selectLetRod", selectLetRod);
                intent.putExtra("three", three);
                intent.putExtra("four", four);
                intent.putExtra("five", five);
                intent.putExtra("group_num", group_num);
                intent.putExtra("let_hole_person", (Serializable) let_hole);
                intent.putExtra("listdetail", (Serializable) userNumberParticipate);
                intent.putExtra("seleList", (Serializable) posList);
                intent.putExtra("let_rod", (Serializable) let_rod);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_sava:
                // The save proceeds only when UI.isFastClick() returns true; otherwise the click
                // is dropped.
                if (!UI.isFastClick()) {
                    return;
                }
                // Stays 1 if reading the counter throws.
                int winNum = 1;
                try {
                    winNum = addSubButton.getCurrentNumber();
                } catch (Exception ignored) {
                }
                int type = 2;//1 比洞  2 比杆
                // Only the "比洞" label gives 1; any other text, including the initial label, gives
                // 2.
                if (tvRule.getText().toString().trim().equals("比洞")) {
                    type = 1;
                } else {
                    type = 2;
                }
                // The reward text becomes its array position plus one: "鸟*2鹰*5双鹰*10" is the sixth
                // entry, so it sends "6"; text that matches nothing keeps "1".
                String reward = "1";//1没有 2-9依次对应其余奖励选项
                String ruleRewardStr = tvReward.getText().toString().trim();
                if (ruleRewardStr.equals("没有")) {
                    reward = "1";
                } else if (ruleRewardStr.equals("鸟+2鹰+5双鹰+10")) {
                    reward = "2";
                } else if (ruleRewardStr.equals("鸟+2鹰+10双鹰+20")) {
                    reward = "3";
                } else if (ruleRewardStr.equals("鸟+2鹰+4双鹰+8")) {
                    reward = "4";
                } else if (ruleRewardStr.equals("鸟+2鹰+16双鹰+32")) {
                    reward = "5";
                } else if (ruleRewardStr.equals("鸟*2鹰*5双鹰*10")) {
                    reward = "6";
                } else if (ruleRewardStr.equals("鸟*2鹰*10双鹰*20")) {
                    reward = "7";
                } else if (ruleRewardStr.equals("鸟*2鹰*4双鹰*8")) {
                    reward = "8";
                } else if (ruleRewardStr.equals("鸟*2鹰*16双鹰*32")) {
                    reward = "9";
                }

                // Status is inverted from the flag: a hole marked invalid (isSelect 1) is sent
                // with status 0, and every other hole with status 1. For 18 holes with two marked,
                // 16 go out as 1 and 2 as 0.
                postFairwayBeanList.clear();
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

                // let_hole holds the players given strokes, and their ids become the
                // let_rod_person list.
                List<String> letRod = new ArrayList<>();
                for (int i = 0; i < let_hole.size(); i++) {
                    letRod.add("" + let_hole.get(i).getId());
                }
                List<String> letHole = new ArrayList<>();
                // With no handicap (2), every fairway id is sent, including holes marked invalid;
                // otherwise only the fairways returned by LetRodActivity are sent.
                if (is_let_rod == 2) {
                    for (int i = 0; i < invalidLoleList.size(); i++) {
                        letHole.add("" + invalidLoleList.get(i).getFairway_id());
                    }
                } else {
                    for (int i = 0; i < let_rod.size(); i++) {
                        letHole.add("" + let_rod.get(i).getFairway_id());
                    }
                }
                // The tiger id is required only for the fixed class; with any other class it stays
                // 0 and is sent as 0.
                int ruleOne = 0;//固定老虎
                if (tvClassification.getText().toString().trim().equals("固定老虎")) {
                    if (leftSelectUserName.size() > 0) {
                        ruleOne = leftSelectUserName.get(0).getId();
                        if (ruleOne == 0) {
                            ToastUtils.showShort("请选择老虎");
                            return;
                        }
                    } else {
                        ToastUtils.showShort("请选择老虎");
                        return;
                    }

                }
                // The server takes a list, but it always holds this one bean.
                List<AddHitTigerBean> ruleTwoBeanList = new ArrayList<>();
                AddHitTigerBean mDetailPkRuleRuleTwoBean = new AddHitTigerBean();
                mDetailPkRuleRuleTwoBean.setIs_let_rod("" + is_let_rod);
                mDetailPkRuleRuleTwoBean.setThree(three);
                mDetailPkRuleRuleTwoBean.setFour(four);
                mDetailPkRuleRuleTwoBean.setFive(five);
                mDetailPkRuleRuleTwoBean.setLet_rod_person(letRod);
                mDetailPkRuleRuleTwoBean.setLet_hole(letHole);
                mDetailPkRuleRuleTwoBean.setClass_person(ruleOne);
                mDetailPkRuleRuleTwoBean.setScore_type(type);
                ruleTwoBeanList.add(mDetailPkRuleRuleTwoBean);
                // Starts as "2", so a label matching none of the five texts sends "2".
                String adit = "2";//洞口boss

                String ruleAdit = tvAdit.getText().toString().trim();
                if (ruleAdit.equals("平洞过")) {
                    adit = "1";
                } else if (ruleAdit.equals("下洞加1分")) {
                    adit = "2";
                } else if (ruleAdit.equals("下洞加2分")) {
                    adit = "3";
                } else if (ruleAdit.equals("下洞加3分")) {
                    adit = "4";
                } else if (ruleAdit.equals("下洞加倍")) {
                    adit = "5";
                }

                String hole_closing = "1";//奖励百搭

                String ruleHoleClosing = tvHoleclosing.getText().toString().trim();
                // A flat-hole boss ("1") forces hole_closing to "1" whatever the label says, which
                // matches the popup hiding that row for this choice.
                if (adit.equals("1")) {
                    hole_closing = "1";
                } else if (ruleHoleClosing.equals("赢则全收")) {
                    hole_closing = "1";
                } else if (ruleHoleClosing.equals("帕洞1/鸟洞2/鹰全收")) {
                    hole_closing = "2";
                } else if (ruleHoleClosing.equals("帕洞1/鸟洞2/鹰洞4")) {
                    hole_closing = "3";
                } else {
                    hole_closing = "4";
                }
                userInfoSortList.clear();
                // With no chosen-player list, everyone in the grid is sent with status 1.
                if (selectSubmitUserNumberName == null || selectSubmitUserNumberName.size()==0) {
                    for (int i = 0; i < selectSubmitUserNumber.size(); i++) {
                        UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                        userInfoSortBean.setPerson_id(selectSubmitUserNumber.get(i).getId() + "");
                        userInfoSortBean.setStatus(1);
                        userInfoSortBean.setAvatar_url(selectSubmitUserNumber.get(i).getHeadportrait() + "");
                        userInfoSortBean.setName(selectSubmitUserNumber.get(i).getName() + "");
                        userInfoSortList.add(userInfoSortBean);
                    }
                }else {
                // Otherwise each grid player gets status 1 only if the same id is in the chosen
                // list: grid A,B,C,D with A,C,D chosen sends 1,0,1,1 in grid order.
                for (int i = 0; i < selectSubmitUserNumber.size(); i++) {
                    int status = 0;
                    for (int j = 0; j < selectSubmitUserNumberName.size(); j++) {
                        if (selectSubmitUserNumber.get(i).getId() == selectSubmitUserNumberName.get(j).getId()) {
                            status = 1;
                        }
                    }
                    UserInfoSortBean userInfoSortBean = new UserInfoSortBean();
                    userInfoSortBean.setPerson_id(selectSubmitUserNumber.get(i).getId() + "");
                    userInfoSortBean.setStatus(status);
                    userInfoSortBean.setAvatar_url(selectSubmitUserNumber.get(i).getHeadportrait() + "");
                    userInfoSortBean.setName(selectSubmitUserNumber.get(i).getName() + "");
                    userInfoSortList.add(userInfoSortBean);
                    }
                }
               Log.e("list====0",new Gson().toJson(userInfoSortList)+"==posList="+ new Gson().toJson(posList));

                // The save is refused while isDrawLots is still empty. It is filled only by
                // onResearchersListSuccess or by the draw runnable, so saving depends on the list
                // request having answered first. The participant count sent is the size of
                // selectSubmitUserNumberName.
                if (TextUtils.isEmpty(isDrawLots)) {
                    ToastUtils.showShort("打球人员排序获取中，请稍后");
                    return;
                }
                // Integer.parseInt needs isDrawLots to be numeric text such as "1"; other text
                // would throw here.
                mPresenter.addPkRuleSetHitTiger("" + group_num, "" + app_id, "" + id, userInfoSortList, "" + selectSubmitUserNumberName.size(), "" + winNum, "" + reward, adit, hole_closing, ruleTwoBeanList, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);


                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(this,id);
                break;
        }
    }


    /**
     * A resultCode of -1 is Activity.RESULT_OK, and only request code 1 (the handicap screen) is
     * handled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            if (requestCode == 1) {
                selectLetRod = data.getStringExtra("selectLetRod");//返回的是否让杆文字
                Log.d("yanjin", "selectLetRod = " + selectLetRod );
                // A missing extra gives 0, and any value other than 2 is treated as a handicap
                // below.
                is_let_rod = data.getIntExtra("is_let_rod", 0);//返回的是否让杆1让杆 2不让杆
                Log.d("yanjin", "is_let_rod = " + is_let_rod );
                // Both list extras must come back non-null, because they are iterated and printed
                // right away.
                let_hole = (List<LetHoleBean>) data.getSerializableExtra("let_hole_person");
                for (LetHoleBean letHoleBean:let_hole){
                    Log.d("yanjin", "letHoleBean = " + letHoleBean.toString() );
                }
                three = data.getStringExtra("three");//让杆3洞
                Log.d("yanjin", "three = " + three );
                four = data.getStringExtra("four");//让杆4洞
                Log.d("yanjin", "four = " + four );
                five = data.getStringExtra("five");//让杆5洞
                Log.d("yanjin", "five = " + five );
                let_rod = (List<LetRodPersonBean>) data.getSerializableExtra("let_rod");//仅让洞时使用
                Log.d("yanjin", "let_rod = " + let_rod.toString() );
                // Names are looked up by id in the full player list and joined with "/", so ids 7
                // and 9 give "A/B"; if no id matches, the label keeps its old text.
                if (is_let_rod != 2) {//让杆
                    String sele = null;
                    List<String> nameList = new ArrayList<>();
                    for (int a = 0; a < let_hole.size(); a++) {
                        for (int b = 0; b < userNumberParticipate.size(); b++) {
                            if (let_hole.get(a).getId() == userNumberParticipate.get(b).getId()) {
                                nameList.add(userNumberParticipate.get(b).getName());
                            }
                        }
                    }
                    for (int i = 0; i < nameList.size(); i++) {
                        if (i == 0) {
                            sele = nameList.get(i);
                        } else {
                            sele = sele + "/" + nameList.get(i);
                        }
                    }
                    if (!TextUtils.isEmpty(sele)) {
                        tvLetrod.setText(sele);
                    }
                } else {
                    tvLetrod.setText("不让杆");
                }
            }
        }

    }

    /**
     * 弹窗
     *
     * @param v
     * @param xoff
     * @param weith
     * @param type
     */

    private void showPop(ImageView v, int xoff, int weith, int type) {
        // Each call inflates a new popup and adapter for the given type, fills the shared option
        // list, shows the popup under the matching row and dims the window until it closes.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view1 = layoutInflater.inflate(R.layout.item_popup, null, false);

        //初始化控件
        RecyclerView recyclerView_popup = view1.findViewById(R.id.recyclerView);
        recyclerView_popup.setLayoutManager(new LinearLayoutManager(this));
        // The shared list is cleared before refilling, so options from an earlier popup never
        // carry over.
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        // A type outside 1 and 3 to 7 leaves the list empty, and no showAsDropDown branch shows
        // the popup.
        if (type == 1) {
            for (int i = 0; i < number.length; i++) {
                numberList.add("" + number[i]);
            }
        } else if (type == 3) {//固定老虎
            for (int i = 0; i < classificationArray.length; i++) {
                numberList.add("" + classificationArray[i]);
            }
        } else if (type == 4) {//规则
            for (int i = 0; i < ruleArray.length; i++) {
                numberList.add("" + ruleArray[i]);
            }
        } else if (type == 5) {//奖励
            for (int i = 0; i < rewardArray.length; i++) {
                numberList.add(rewardArray[i]);
            }
        } else if (type == 6) {//洞口boss
            for (int i = 0; i < aditArray.length; i++) {
                numberList.add(aditArray[i]);
            }
        } else if (type == 7) {// boss平洞
            for (int i = 0; i < holeclosingArray.length; i++) {
                numberList.add(holeclosingArray[i]);
            }
        }
        numberAdapter.setNewData(numberList);
        recyclerView_popup.setAdapter(numberAdapter);
        // Only clicks on the item's number child count; the chosen text is written to that row's
        // label and the popup is dismissed.
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.number) {
                    String numberadapter = (String) adapter.getData().get(position);
                    if (type == 1) {
                        tvNumberParticipate.setText(numberadapter + "人");
                    } else if (type == 3) {//老虎分类
                        tvClassification.setText(numberadapter);
                        // The fixed class shows the slot area and the tiger title row; the dynamic
                        // class hides both, and the save then sends tiger id 0.
                        if (numberadapter.equals("固定老虎")) {
                            fixedRecyclerView.setVisibility(View.VISIBLE);
                            rlRuleTitle.setVisibility(View.VISIBLE);
                        } else {
                            fixedRecyclerView.setVisibility(View.GONE);
                            rlRuleTitle.setVisibility(View.GONE);
                        }
                    } else if (type == 4) {//打法
                        tvRule.setText(numberadapter);
                    } else if (type == 5) {
                        tvReward.setText(numberadapter);
                    } else if (type == 6) {
                        tvAdit.setText(numberadapter);
                        // Hiding the holeclosing row here matches the save, which ignores that
                        // label for a flat-hole boss.
                        if (numberadapter.equals("平洞过")) {
                            rlHoleclosingTitle.setVisibility(View.GONE);
                        } else {
                            rlHoleclosingTitle.setVisibility(View.VISIBLE);

                        }

                    } else if (type == 7) {
                        tvHoleclosing.setText(numberadapter);
                    }

                    // Dismissing fires the dismiss listener below, which restores the window
                    // alpha.
                    mPopupWindow.dismiss();
                }
            }
        });

        // Created as focusable, so it takes touch focus while open; the width set later overrides
        // WRAP_CONTENT.
        mPopupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);    //创建对象

        mPopupWindow.setContentView(view1);   // 设置布局文件
        mPopupWindow.setWidth(weith);      //设置宽度
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); //设置高度
        //窗口背景色 暗淡  范围从0.0f-1.0f  0.0f为完全透明   1.0f完全不透明
        setBackgroundAlpha(0.5f);
        // A background drawable must be set for the outside-touch dismissal below to work.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());   //设置背景  为了点击外面可以消失
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);  //设置加载动画
        mPopupWindow.setFocusable(true);        //可以获取焦点
        mPopupWindow.setTouchable(true);        //可以接收触摸事件
        mPopupWindow.setOutsideTouchable(true); //可以点击外部消失(此话必须要设置  背景颜色否则此设置无效)

        //在对应条目下方显示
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

        // Without this the window would stay at 0.5 alpha after the popup closes.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {    //关闭窗口时让背景恢复正常   暗淡-正常
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    //设置背景透明度
    public void setBackgroundAlpha(float ba) {  //实际作用就是修改窗口属性
        //通过修改窗口属性来实现窗口淡出的效果
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes(); //初始化窗口属性 通过Activity
        // Changes the alpha of the whole activity window: 0.5 while a popup is open and 1.0 after.
        layoutParams.alpha = ba;    //范围从0.0f-1.0f   0.0f为完全透明   1.0f完全不透明
        getWindow().setAttributes(layoutParams);
    }


    /**
     * 展示无效洞选择弹框
     */
    public void showHoleDialog(int height) {

        // A new dialog is built on each call, and its height is converted from dp to pixels.
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(com.brivavex.golf.utils.UiUtils.dip2px(this, height));

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);

        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        RecyclerView haleRecyclerView = contentView.findViewById(R.id.recyclerView);

        // Nine holes per row, so 18 fairways fill two rows.
        haleRecyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        Map<String, Integer> offsetMap = new HashMap<>();
        offsetMap.put("top_decoration", 0);//上下之间间距
        offsetMap.put("bottom_decoration", 12);
        offsetMap.put("left_decoration", 6);//左右之间间距
        offsetMap.put("right_decoration", 0);
        haleRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(offsetMap));

        tv_title.setText("无效洞");
        tv_content.setVisibility(View.VISIBLE);




        // The adapter shares invalidLoleList, so toggles persist between openings, and the save
        // reads them even if the sheet closes without submit; submit only updates the label.
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);

        haleRecyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping a hole flips its flag between 0 and 1.
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);

                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });

        TextView tv_submit = contentView.findViewById(R.id.submit);//提交
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the label from the marked holes in list order; holes named 3 and 12 give
                // "3/12洞".
                selectinvalidholeList.clear();
                for (int i = 0; i < invalidLoleList.size(); i++) {
                    if (invalidLoleList.get(i).getIsSelect() == 1) {
                        FairwayBean mFairwayBean = new FairwayBean();
                        mFairwayBean.setFairway_name(invalidLoleList.get(i).getFairway_name());
                        mFairwayBean.setFairway_id(invalidLoleList.get(i).getFairway_id());
                        mFairwayBean.setIsSelect(invalidLoleList.get(i).getIsSelect());
                        selectinvalidholeList.add(mFairwayBean);
                    }
                }
                String sele = null;
                for (int i = 0; i < selectinvalidholeList.size(); i++) {
                    if (i == 0) {
                        sele = selectinvalidholeList.get(i).getFairway_name();
                    } else {
                        sele = sele + "/" + selectinvalidholeList.get(i).getFairway_name();
                    }
                }
                // With no hole marked, the row goes back to its default text.
                if(sele==null){
                    tvInvalidholeSetting.setText("无效洞设置");
                }else {
                    tvInvalidholeSetting.setText(sele+"洞");
                }
                holeBottomSheetDialog.dismiss();
            }
        });



        holeBottomSheetDialog.setContentView(contentView);

        holeBottomSheetDialog.show();

    }
    /**
     * Shared by both selection dialogs: it consumes the back key when the repeat count is 0 and
     * leaves every other key to the default handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
            if (keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0){
                return true;
            }else {
                return false;
            }

        }
    };

    /**
     * 选择老虎dialog
     */
    private void showSelectUserDialog(int number) {
        // Picks the fixed tiger (number 1, left) or the right group (number equals the right slot
        // count). The choice is kept as isSelect flags on the chosen-player list and as the left
        // and right scratch lists, which are repartitioned after every tap.
        View landLayout = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog builder = new AlertDialog.Builder(HitTigerActivity.this, R.style.mdialog)
                .setView(landLayout)
                .create();
        TextView tv_content = landLayout.findViewById(R.id.tv_content);
        TextView tv_title = landLayout.findViewById(R.id.tv_title);
        tv_title.setText("选择固定老虎");
        tv_content.setText("（请选择" + number + "人）");
        RecyclerView recyclerView_select_user = landLayout.findViewById(R.id.recyclerView);
        recyclerView_select_user.setLayoutManager(new LinearLayoutManager(this));

        // Left mode marks the player whose name equals the left slot's name, so an empty
        // placeholder marks nobody unless a player's name is empty too.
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
            // Right mode marks the players whose ids are in the right scratch list.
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


        // The adapter shows the chosen-player list, so the flags set above decide which rows
        // appear ticked.
        selectUserAdapter = new SelectUserAdapter(this, selectSubmitUserNumberName);
        recyclerView_select_user.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Flags are first reset from the scratch list of the current side, so a tap always
                // starts from the last stored choice.
                if (number == 1) {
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
                // Selecting is refused once that side's scratch list already holds number people;
                // deselecting removes the person by name.
                if (selectSubmitUserNumberName.get(position).getIsSelect() == 0) {
                    if (number == 1) {
                        if (leftSelectUserNamearray.size() >= number) {
                            ToastUtils.showShort("最多只能选择" + number + "人!");
                            return;
                        }

                        selectSubmitUserNumberName.get(position).setIsSelect(1);
                        MatchPlayBean mMatchPlayBean = new MatchPlayBean();
                        mMatchPlayBean.setNumber(selectSubmitUserNumberName.get(position).getNumber());
                        mMatchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(position).getHeadportrait());
                        mMatchPlayBean.setName(selectSubmitUserNumberName.get(position).getName());
                        mMatchPlayBean.setId(selectSubmitUserNumberName.get(position).getId());
                        leftSelectUserNamearray.add(mMatchPlayBean);
                    } else {
                        if (rightSelectUserNamearray.size() >= number) {
                            ToastUtils.showShort("最多只能选择" + number + "人!");
                            return;
                        }
                        selectSubmitUserNumberName.get(position).setIsSelect(1);
                        MatchPlayBean mMatchPlayBean = new MatchPlayBean();
                        mMatchPlayBean.setNumber(selectSubmitUserNumberName.get(position).getNumber());
                        mMatchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(position).getHeadportrait());
                        mMatchPlayBean.setName(selectSubmitUserNumberName.get(position).getName());
                        mMatchPlayBean.setId(selectSubmitUserNumberName.get(position).getId());
                        rightSelectUserNamearray.add(mMatchPlayBean);
                    }
                } else {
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

                // After a left tap the players are split again: the ticked one goes to the left
                // slot and everyone else to the right. With 4 players and B ticked, the left slot
                // is B and the right is A,C,D.
                if (number == 1) {
                    leftSelectUserNamearray.clear();
                    rightSelectUserNamearray.clear();
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {
                        if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                            MatchPlayBean mMatchPlayBean = new MatchPlayBean();
                            mMatchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            mMatchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            mMatchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            mMatchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                            leftSelectUserNamearray.add(mMatchPlayBean);
                            if (leftSelectUserNamearray.size() == 1) {
                                leftSelectUserName.get(0).setHeadportrait(leftSelectUserNamearray.get(0).getHeadportrait());
                                leftSelectUserName.get(0).setName(leftSelectUserNamearray.get(0).getName());
                                leftSelectUserName.get(0).setId(leftSelectUserNamearray.get(0).getId());

                            }
                        } else {
                            MatchPlayBean mMatchPlayBean = new MatchPlayBean();
                            mMatchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            mMatchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            mMatchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            mMatchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                            rightSelectUserNamearray.add(mMatchPlayBean);
                        }
                    }
                    // The right display list is replaced only when 2 or 3 players remain, which is
                    // the case for 3 or 4 participants.
                    if (rightSelectUserNamearray.size() == 2) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                    } else if (rightSelectUserNamearray.size() == 3) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                    }

                    // The dialog closes as soon as exactly one tiger is chosen.
                    if (leftSelectUserNamearray.size() == 1) {//选择固定老虎
                        leftFixedCombinationAadpter.notifyDataSetChanged();
                        rightFixedCombinationAadpter.notifyDataSetChanged();
                        builder.dismiss();
                    }

                } else {
                    // Right mode splits the other way: ticked players go right and unticked go
                    // left, and the left slot is filled only when exactly one player is left
                    // unticked.
                    leftSelectUserNamearray.clear();
                    rightSelectUserNamearray.clear();
                    for (int i = 0; i < selectSubmitUserNumberName.size(); i++) {//点击选择右侧老虎
                        if (selectSubmitUserNumberName.get(i).getIsSelect() == 1) {
                            MatchPlayBean mMatchPlayBean = new MatchPlayBean();
                            mMatchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            mMatchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            mMatchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            mMatchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                            rightSelectUserNamearray.add(mMatchPlayBean);
                        } else {
                            MatchPlayBean mMatchPlayBean = new MatchPlayBean();
                            mMatchPlayBean.setNumber(selectSubmitUserNumberName.get(i).getNumber());
                            mMatchPlayBean.setHeadportrait(selectSubmitUserNumberName.get(i).getHeadportrait());
                            mMatchPlayBean.setName(selectSubmitUserNumberName.get(i).getName());
                            mMatchPlayBean.setId(selectSubmitUserNumberName.get(i).getId());
                            leftSelectUserNamearray.add(mMatchPlayBean);
                        }
                    }
                    if (leftSelectUserNamearray.size() == 1) {
                        leftSelectUserName.get(0).setHeadportrait(leftSelectUserNamearray.get(0).getHeadportrait());
                        leftSelectUserName.get(0).setName(leftSelectUserNamearray.get(0).getName());
                        leftSelectUserName.get(0).setId(leftSelectUserNamearray.get(0).getId());
                    }


                    // The right side is stored and the dialog closes only when the ticked count
                    // equals the requested count; with 4 players, ticking A,C,D stores them and
                    // makes B the tiger.
                    if (rightSelectUserNamearray.size() == 2 && number == 2) {//选择右侧老虎结果提交
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                        builder.dismiss();
                    } else if (rightSelectUserNamearray.size() == 3 && number == 3) {
                        rightSelectUserName.clear();
                        rightSelectUserName.addAll(rightSelectUserNamearray);
                        builder.dismiss();
                    }
                    leftFixedCombinationAadpter.notifyDataSetChanged();
                    rightFixedCombinationAadpter.notifyDataSetChanged();
                }


            }
        });

        // With the back key consumed, the dialog closes by a completed choice or by a touch
        // outside it.
        builder.setOnKeyListener(keylistener);
        builder.show();
        // Sized to three quarters of the screen width after show(), once its window exists.
        builder.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);//大小

    }


    /**
     * 选择参赛人dialog
     */
    private void showSelectUserNumberDialog() {

        // Opens the participant picker, which cannot be cancelled; each tap changes the flags in
        // userNumberParticipate at once and resets the tiger slots, and the save control commits
        // the selection to the lists the save reads.
        View landLayout = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog builder = new AlertDialog.Builder(HitTigerActivity.this, R.style.mdialog)
                .setView(landLayout)
                .create();
        TextView tv_content = landLayout.findViewById(R.id.tv_content);
        TextView tv_title = landLayout.findViewById(R.id.tv_title);
        TextView submit = landLayout.findViewById(R.id.submit);//保存
        LinearLayout ll_submit = landLayout.findViewById(R.id.ll_submit);//保存
        ll_submit.setVisibility(View.VISIBLE);
        tv_title.setText("参与人数");
        tv_content.setVisibility(View.GONE);
        RecyclerView recyclerView_select_user = landLayout.findViewById(R.id.recyclerView);
        recyclerView_select_user.setLayoutManager(new LinearLayoutManager(this));
        Log.e("data====@",new Gson().toJson(userNumberParticipate));
        userNumberParticipateAdapter = new UserNameSelectAdapter(this, userNumberParticipate);
        recyclerView_select_user.setAdapter(userNumberParticipateAdapter);
        userNumberParticipateAdapter.setOnClickListener(new UserNameSelectAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                List<MatchPlayBean> selectedList=new ArrayList<>();
                selectedList.clear();
                // Selecting is always allowed; deselecting is refused while 3 or fewer are ticked,
                // so from 4 ticked one can go and 3 always remain.
                if (userNumberParticipate.get(position).getIsSelect() == 0) {
                    userNumberParticipate.get(position).setIsSelect(1);
                } else {
                    for (int i = 0; i < userNumberParticipate.size(); i++) {//统计当前已选中的人
                        if (userNumberParticipate.get(i).getIsSelect() == 1) {
                            MatchPlayBean mMatchPlayBean = new MatchPlayBean();
                            mMatchPlayBean.setNumber(userNumberParticipate.get(i).getNumber());
                            mMatchPlayBean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                            mMatchPlayBean.setName(userNumberParticipate.get(i).getName());
                            mMatchPlayBean.setId(userNumberParticipate.get(i).getId());
                            selectedList.add(mMatchPlayBean);
                        }
                    }
                    if(selectedList.size()<=3) {
                        ToastUtils.showShort("最少选择3人!");
                        return;
                    }
                    userNumberParticipate.get(position).setIsSelect(0);

                }


                userNumberParticipateAdapter.notifyDataSetChanged();
                // The tiger choice is thrown away on every tap because the set of players changed:
                // the left slot becomes one empty bean, and the right gets one empty slot per
                // remaining player but one.
                selectName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean mMatchPlayBean = new MatchPlayBean();
                        mMatchPlayBean.setNumber(userNumberParticipate.get(i).getNumber());
                        mMatchPlayBean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        mMatchPlayBean.setName(userNumberParticipate.get(i).getName());
                        mMatchPlayBean.setId(userNumberParticipate.get(i).getId());
                        selectName.add(mMatchPlayBean);
                    }
                }
                //循环添加



                leftSelectUserNamearray.clear();
                rightSelectUserNamearray.clear();
                leftSelectUserName.clear();
                for (int i = 0; i < 1; i++) {
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setName("");
                    matchPlayBean.setHeadportrait("");
                    leftSelectUserName.add(matchPlayBean);
                }

                rightSelectUserName.clear();
                for (int i = 0; i < selectName.size()-1; i++) {
                    MatchPlayBean matchPlayBean = new MatchPlayBean();
                    matchPlayBean.setName("");
                    matchPlayBean.setHeadportrait("");
                    rightSelectUserName.add(matchPlayBean);
                }

                // The right grid gets one column per new slot, as in onResearchersListSuccess.
                recyclerViewright.setLayoutManager(new GridLayoutManager(HitTigerActivity.this, rightSelectUserName.size()));
                rightFixedCombinationAadpter.notifyDataSetChanged();
                leftFixedCombinationAadpter.notifyDataSetChanged();
                matchPlayAdapter.notifyDataSetChanged();
            }
        });
        // Commits the selection: new beans go into the chosen-player list, unticked ids go into
        // posList, and the chosen players are renumbered from 1 and joined with "/" into the
        // label.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen-player list is filled with new beans here, so from now on tiger
                // dialog flags no longer touch the grid's beans.
                selectSubmitUserNumberName.clear();
                posList.clear();
                selectName.clear();
                for (int i = 0; i < userNumberParticipate.size(); i++) {
                    if (userNumberParticipate.get(i).getIsSelect() == 1) {
                        MatchPlayBean mMatchPlayBean = new MatchPlayBean();
                        mMatchPlayBean.setNumber(userNumberParticipate.get(i).getNumber());
                        mMatchPlayBean.setHeadportrait(userNumberParticipate.get(i).getHeadportrait());
                        mMatchPlayBean.setName(userNumberParticipate.get(i).getName());
                        mMatchPlayBean.setId(userNumberParticipate.get(i).getId());
                        selectSubmitUserNumberName.add(mMatchPlayBean);
                        selectName.add(mMatchPlayBean);
                    }else{
                        posList.add(String.valueOf(userNumberParticipate.get(i).getId()));
                    }
                }
                        //循环添加

                        String sele = null;
                        for (int i = 0; i < selectName.size(); i++) {
                            selectName.get(i).setNumber(i+1);
                            if (i == 0) {
                                sele = selectName.get(i).getName();
                            } else {
                                sele = sele + "/" + selectName.get(i).getName();
                            }
                        }
                        tvNumberParticipate.setText(sele);
                // Handicap settings are reset because the players they named may no longer be in
                // the group.
                letHoleStateUpdate();
                builder.dismiss();
            }
        });
        builder.setOnKeyListener(keylistener);
        // Together with the key listener, this leaves the save control as the only way to close
        // the dialog.
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
        builder.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);//大小

    }

    /**
     * 修改参赛人让杆
     */
    private void letHoleStateUpdate() {

        // Resets the handicap to none, with empty player and fairway lists and "0" for the three
        // hole counts, and updates the label.
        selectLetRod = "不让杆";// 是否让杆
        is_let_rod = 2;// 是否让杆 1让杆 2不让杆
        let_hole = new ArrayList<>();//让杆人
        let_rod = new ArrayList<>();//让洞的洞口       仅让洞时使用
        three = "0";//选择的多少洞
        four = "0";
        five = "0";
        tvLetrod.setText(selectLetRod);

    }
    /**
     * Marks the map library's privacy notice as shown and agreed before opening
     * RangingScoringActivity, which gets the group's Intent data and the full player list.
     */
    private void privacyCompliance() {
        //设置隐私政策弹框是否包含高德隐私政策条款
        //true 代表包含高德隐私条款 false 代表不包含高德隐私条款
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);

        Intent intent = new Intent(this, RangingScoringActivity.class);
        intent.putExtra("orderRef", orderRef);
        intent.putExtra("clientId", clientId);
        intent.putExtra("play_time", play_time);
        intent.putExtra("app_id", app_id);
        intent.putExtra("group_num", group_num);
        intent.putExtra("name", name);
        intent.putExtra("person_list", (Serializable) userinfo);
        intent.putExtra("is_virtual",is_virtual);
        startActivity(intent);
        // The rule list screen and this screen both close, so back from the scoring screen does
        // not return to them.
        AppManager.getInstance().finishActivity(PKRuleActivity.class);

        finish();
    }
    @Override
    protected void onDestroy() {
        // Removes a pending draw so the runnable cannot touch views and adapters after the screen
        // is destroyed.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * 隐藏软键盘
     */
    private void hideInput() {
        // peekDecorView returns null before the window has a decor view, and then nothing is
        // hidden.
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
