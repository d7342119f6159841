/*
 * Lets the user configure an 8421 match rule for one group and saves it. Group, course and player
 * details come from the launching Intent. PKRulePresenter then loads the fairways and the player
 * order, and the user picks participants, drags or randomly draws the order, chooses a give-take
 * option, marks invalid holes and picks a scoring variant. Tapping save packs all of this into a
 * single addPkRuleSet8421 request. On success, onAddPkRuleSetSuccess posts refresh events, calls
 * setPk and opens RangingScoringActivity, closing this screen and PKRuleActivity. State lives in
 * shared fields: the roster list, the grid-order list built from the same bean objects, the
 * fairway flag list and the int scoring flags.
 */
package com.brivavex.golf.ui.home.pkrule;

import android.app.AlertDialog;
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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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

/**
 * 比赛  8421设置
 */
public class PK8421Activity extends BaseMvpActivity<PKRulePresenter> implements PKRuleContract.View {

    /**
     * Passed to the presenter with every order request. Its text switches to 重抽 once the server
     * reports a draw or a local draw finishes.
     */
    @BindView(R.id.random_sorting)
    TextView randomSorting;
    /**
     * Overlay holding the GIF shown for the two seconds between a draw request's response and the
     * shuffle.
     */
    @BindView(R.id.smallRay)
    RelativeLayout smallRay;
    @BindView(R.id.smallimg)
    ImageView smallimg;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sava)
    TextView tvSava;

    @BindView(R.id.rl_number_participate)
    RelativeLayout rlNumberParticipate;
    @BindView(R.id.iv_number_participate)
    ImageView ivNumberParticipate;
    @BindView(R.id.tv_number_participate)
    TextView tvNumberParticipate;

    @BindView(R.id.rl_givetake_title)
    RelativeLayout rlGivetakeTitle;
    @BindView(R.id.rl_givetake)
    RelativeLayout rlGiveTake;
    @BindView(R.id.iv_givetake)
    ImageView ivGiveTake;
    @BindView(R.id.tv_givetake)
    TextView tvGiveTake;

    @BindView(R.id.iv_invalidhole_setting)
    ImageView ivInvalidholeSetting;
    @BindView(R.id.rl_invalidhole_setting)
    RelativeLayout rlInvalidholeSetting;
    @BindView(R.id.tv_invalidhole_setting)
    TextView tvInvalidholeSetting;

    @BindView(R.id.ball_game_back)
    RelativeLayout ballGameBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Number picker bounded to 1..100 in initView; its current value is sent as the total argument
     * on save.
     */
    @BindView(R.id.number_addsubtract_button_custom)
    NumberAddSubtractLayout addSubButton;

    /**
     * Options listed by showPop when type is 1.
     */
    private int[] number = {1, 2, 3, 4};
    private MatchPlayAdapter matchPlayAdapter;
    /**
     * Options listed by showPop when type is 5. On save each label is mapped back to yield_score
     * 1-5 in this same order.
     */
    private String[] givetakeArray = {"不让", "相互2让1", "相互3让1", "相互4让1", "相互5让1"};
    /**
     * Set only by the manual score dialog and sent as setScore on save; it stays 0 if that dialog
     * is never confirmed.
     */
    private int score = 0;
    private List<String> numberList = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private NumberAdapter numberAdapter;
    private NavigationDialog holeBottomSheetDialog;
    /**
     * Full roster with isSelect flags. The participant dialog edits it, and on save its unselected
     * entries are appended with status 0.
     */
    private List<MatchPlayBean> selectUserNumberName = new ArrayList<>();
    /**
     * Grid order shown by matchPlayAdapter, rearranged in place by drag and shuffle. On save the
     * selected entries are sent in this order.
     */
    private List<MatchPlayBean> selectSubmitUserNumberName = new ArrayList<>();

    private SelectUserAdapter selectUserAdapter;
    /**
     * Fairways from onFairwaySuccess. isSelect 1 marks a hole as invalid, which is sent as status
     * 0 on save.
     */
    private List<FairwayBean> invalidLoleList = new ArrayList<>();
    private List<FairwayBean> selectinvalidholeList = new ArrayList<>();
    private InvalidholeHaleAdapter invalidhaleAdapter;

    /**
     * On save only is_deduct_pointsType, rod_hole_8421Type and the two buckle flags are read to
     * pick the score_type_filed code. The click handlers clear the deduct and rod hole flags
     * whenever a buckle option is switched on.
     */
    private int is_deduct_pointsType = 0,//0 不让   1让
            rod_hole_8421Type = 0,// 0不让   1让
            buckle_one_plus_four_8421Type = 0,// 0不让   1让   0+4

    buckle_one_plus_two_8421Type = 0,// 0不让   1让   0+2,

    deduct_pointsType = 0,//0   1   2   3  0不让为0   1让 1    2  0+4为 2          0+ 2为3
            rod_holeType = 0;//0   1 0不让0  1让1

    @BindView(R.id.deduct_points_8421)
    RelativeLayout deductPoints8421;
    @BindView(R.id.rod_hole_8421)
    RelativeLayout rodHole8421;
    @BindView(R.id.buckle_one_plus_four_8421)
    RelativeLayout buckleOne_plus_Four_8421;

    @BindView(R.id.buckle_one_plus_two_8421)
    RelativeLayout buckleOne_plus_Two_8421;

    @BindView(R.id.iv_deduct_points_8421)
    ImageView ivDeductPoints8421;
    @BindView(R.id.iv_rod_hole_8421)
    ImageView ivRodHole8421;
    @BindView(R.id.iv_buckle_one_plus_four_8421)
    ImageView ivbuckleOne_plus_Four_8421;
    @BindView(R.id.iv_buckle_one_plus_two_8421)
    ImageView ivbuckleOne_plus_Two_8421;
    @BindView(R.id.tv_rod_hole_8421)
    TextView tvRodHole8421;

    /**
     * Copied from the Intent in initView and reused in every presenter call and in the Intent for
     * RangingScoringActivity.
     */
    private int clientId, app_id;
    private int group_num;
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> userinfo = new ArrayList<>();
    private String play_time, name, orderRef;
    private int is_virtual;
    private int id;
    private List<UserInfoSortBean> userInfoSortList = new ArrayList<>();
    private List<PostFairwayBean> postFairwayBeanList = new ArrayList<>();
    /**
     * Draw state as the string "0" or "1". Save runs it through Integer.parseInt, so a null or
     * non-numeric value from the server would throw there.
     */
    private String isDrawLots = "0";
    /**
     * Set true by the random sorting button and false only in initView. Once true, every later
     * order response plays the draw animation instead of rebuilding the lists.
     */
    private boolean sortlist;
    private MyDialog mResearchersListErrorDialog;
    /**
     * Ids of players left unselected when the participant dialog's submit was last tapped. Save
     * forces these to status 0.
     */
    private List<String> posList = new ArrayList<>();
    private List<MatchPlayBean> selectName = new ArrayList<>();

    /**
     * Everything here runs before any click handler can use the presenter or matchPlayAdapter.
     * userinfo.size() below assumes the userinfo extra was supplied.
     */
    @Override
    public void initView() {
        sortlist = false;
        tvTitle.setText("8421");
        clientId = getIntent().getIntExtra("clientId", 0);
        id = getIntent().getIntExtra("id", 0);
        group_num = getIntent().getIntExtra("group_num", 0);
        app_id = getIntent().getIntExtra("app_id", 0);
        userinfo = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getIntent().getSerializableExtra("userinfo");
        play_time = getIntent().getStringExtra("play_time");
        orderRef = getIntent().getStringExtra("orderRef");
        name = getIntent().getStringExtra("name");
        is_virtual = getIntent().getIntExtra("is_virtual", 0);
        mPresenter = new PKRulePresenter();
        mPresenter.attachView(this);

        // Both requests run asynchronously. Their results arrive in onFairwaySuccess and in
        // onResearchersListSuccess or onResearchersListError.
        mPresenter.getFairway(clientId + "", group_num + "");
        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);

        // Shows the head count from the Intent until the participant dialog replaces it with a
        // joined list of names.
        tvNumberParticipate.setText(userinfo.size() + "人");
        // Rod hole stays disabled until the deduct option is switched on in onViewClicked.
        rodHole8421.setEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter keeps this same list instance, so the swaps in onMove and the shuffle in
        // runnable are seen without handing it new data.
        matchPlayAdapter = new MatchPlayAdapter(this, selectSubmitUserNumberName);
        recyclerView.setAdapter(matchPlayAdapter);

        //ItemTouchHelper，用于拖拽排序实现
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            //设置允许拖动的方向
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                        @NonNull RecyclerView.ViewHolder viewHolder) {
                // With the 4-column GridLayoutManager set above, drags may go in all four
                // directions. Swipe flags are 0, so onSwiped is never reached.
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                //根据布局管理器的类型进行设置
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof GridLayoutManager) {
                    dragFlag = ItemTouchHelper.UP
                            | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT
                            | ItemTouchHelper.RIGHT;
                } else {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                }
                return makeMovementFlags(dragFlag, 0);
            }

            //与上面那个方法一起判断item的移动。
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder,
                                  @NonNull RecyclerView.ViewHolder target) {
                // Moves the dragged item by swapping neighbours step by step. Example: from 0 to 3
                // swaps (0,1), (1,2) and (2,3), so item A ends at index 3 and B, C, D each shift
                // left by one, the same as remove-and-insert. Returning true accepts the move.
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
                //更新adapter
                matchPlayAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            //当item被“拖拽完”的处理监听问题
            @Override
            public void clearView(@NonNull RecyclerView recyclerView,
                                  @NonNull RecyclerView.ViewHolder viewHolder) {
                //刷新列表
                super.clearView(recyclerView, viewHolder);
                // notifyItemMoved only animates the moved item without rebinding it, so every row
                // is rebound once the drag ends.
                matchPlayAdapter.notifyDataSetChanged();
            }

            //侧滑时触发，此处不处理
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // 设置属性
        addSubButton.setTotal(100); // 总数
        // Any value outside 1..100 triggers one of the warning toasts below instead of changing
        // the number.
        addSubButton.setLimit(1, 100); // 最小值和最大值
        addSubButton.setOnWarnListener(new NumberAddSubtractLayout.OnWarnListener() {
            @Override
            public void onTotalWarning(int warning) {
                ToastUtils.showShort("超过总数" + warning);
            }

            @Override
            public void onMinLimitWarning(int warning) {
                ToastUtils.showShort("不能少于" + warning);
            }

            @Override
            public void onMaxLimitWarning(int warning) {
                ToastUtils.showShort("不能大于" + warning);
            }
        });
    }

    /**
     * Makes the save button tappable again after a failed request.
     */
    @Override
    public void onError(String msg, int errorCode) {
        super.onError(msg, errorCode);
        tvSava.setEnabled(true);
    }

    /**
     * A null list leaves the fairway list empty. Every flag is reset to 0, so no hole starts out
     * invalid and any earlier picks are dropped.
     */
    @Override
    public void onFairwaySuccess(List<FairwayBean> list) {
        invalidLoleList.clear();
        if (list != null) {
            invalidLoleList.addAll(list);
        }
        for (int k = 0; k < invalidLoleList.size(); k++) {
            invalidLoleList.get(k).setIsSelect(0);
        }
    }

    /**
     * The empty callbacks below are required by PKRuleContract.View but have no work on this
     * screen.
     */
    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> list) {

    }

    @Override
    public void onAlterTestStateSuccess(int code) {

    }

    @Override
    public void onAddTestDistanceSuccess(int code) {

    }

    @Override
    public void onDelTestDistanceSuccess(int code) {

    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean bean) {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> list) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean data) {

    }

    /**
     * Runs after the rule is saved. It posts the score refresh only when the "map" preference is
     * true, posts the list and establish refreshes unconditionally, and then navigates away.
     */
    @Override
    public void onAddPkRuleSetSuccess(int code) {
        if (SPUtils.getInstance().getBoolean("map")) {
            EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PKSCORE, "refresh"));
        }
        // Stores the string value "sikp" under a key equal to app_id.
        SPUtils.getInstance().put(app_id + "", "sikp");
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));
        // The reply arrives in onSetPkSuccess, which is empty here; privacyCompliance then
        // finishes this activity straight away.
        mPresenter.setPk(group_num);
        ToastUtils.showShort("设置成功");
        dissMissDialog();
        privacyCompliance();
    }

    @Override
    public void onSetPkSuccess(int code) {

    }

    @Override
    public void onScoreEndSuccess(int code) {

    }

    @Override
    public void haveFullStaffSuccess(int fullStaff, int code) {

    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {

    }

    /**
     * Handles two cases. After a draw request it starts the animation and shuffles the current
     * list later. Otherwise it rebuilds both lists from the server order. personSort is assumed
     * non-null.
     */
    @Override
    public void onResearchersListSuccess(ResearchersListBean personSort) {
        isDrawLots = personSort.getIsDrawLots();
        if (TextUtils.equals("1", isDrawLots)) {
            randomSorting.setText("重抽");
        }
        // Keeps the existing lists and disables the button during the animation; runnable shuffles
        // and re-enables it 2000 ms later.
        if (sortlist) {
            randomSorting.setEnabled(false);
            smallRay.setVisibility(View.VISIBLE);
            Glide.with(this).asGif().load(R.drawable.small).diskCacheStrategy(DiskCacheStrategy.NONE).into(smallimg);
            mHandler.postDelayed(runnable, 2000);
        } else {
            // Each bean is added to both lists, so the two hold the same objects. Toggling
            // isSelect in the participant dialog therefore also changes what save reads from
            // selectSubmitUserNumberName. Example: four returned players get numbers 1 to 4, all
            // selected.
            selectSubmitUserNumberName.clear();
            selectUserNumberName.clear();
            for (int k = 0; k < personSort.getPersonSort().size(); k++) {
                MatchPlayBean matchPlayBean = new MatchPlayBean();
                matchPlayBean.setHeadportrait(personSort.getPersonSort().get(k).getAvatarUrl());
                matchPlayBean.setNumber(k + 1);
                matchPlayBean.setName(personSort.getPersonSort().get(k).getName());
                matchPlayBean.setIsSelect(1);
                matchPlayBean.setId(personSort.getPersonSort().get(k).getPersonId());
                selectUserNumberName.add(matchPlayBean);
                selectSubmitUserNumberName.add(matchPlayBean);
            }
            matchPlayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a retry dialog. Confirm repeats the same order request, and cancel finishes the
     * activity. Any exception while building or showing the dialog is only printed.
     */
    @Override
    public void onResearchersListError() {
        try {
            // Dismisses a dialog still open from an earlier failure, so repeated failures never
            // stack dialogs.
            if (mResearchersListErrorDialog != null) {
                mResearchersListErrorDialog.dismiss();
                mResearchersListErrorDialog = null;
            }
            mResearchersListErrorDialog = new MyDialog(this, R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean confirm) {
                    if (confirm) {
                        mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                    } else {
                        finish();
                    }
                    mResearchersListErrorDialog = null;
                }
            });
            mResearchersListErrorDialog.setTitle("提示")
                    .setContent("打球人员排序获取失败，请刷新")
                    .setNegativeButton("返回上级")
                    .setPositiveButton("刷新一下");
            mResearchersListErrorDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the no-argument constructor during construction, so it posts to the thread that
     * built the activity.
     */
    private Handler mHandler = new Handler();
    /**
     * Finishes a draw: a 100 ms vibration, isDrawLots set to "1" so save reports a draw, an
     * in-place shuffle of the grid list, and the button and overlay restored. onDestroy removes it
     * if still pending.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            VibrateHelp.vSimple(PK8421Activity.this, 100);
            isDrawLots = "1";
            // Only the grid order changes. The roster keeps its order, and the number field on
            // each bean is left as it was.
            Collections.shuffle(selectSubmitUserNumberName);
            matchPlayAdapter.notifyDataSetChanged();
            randomSorting.setText("重抽");
            smallRay.setVisibility(View.GONE);
            ToastUtils.showShort("抽签已完成");
            randomSorting.setEnabled(true);
        }
    };

    /**
     * One handler for every clickable view in the layout, dispatched by view id.
     */
    @OnClick({R.id.ball_game_back, R.id.rule,
            R.id.rl_number_participate,
            R.id.rl_givetake, R.id.rl_invalidhole_setting, R.id.deduct_points_8421,
            R.id.rod_hole_8421, R.id.buckle_one_plus_four_8421, R.id.buckle_one_plus_two_8421, R.id.random_sorting, R.id.tv_sava})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ball_game_back:
                finish();
                break;
            case R.id.random_sorting:
                // Sets sortlist before the request, so the response takes the animation path. The
                // server's isDrawLots is applied first, and runnable then sets it to "1".
                sortlist = true;
                mPresenter.getResearchersList(app_id, clientId, group_num, randomSorting);
                break;
            case R.id.tv_sava:
                // A tap that UI.isFastClick() rejects is dropped without saving.
                if (!UI.isFastClick()) {
                    return;
                }
                // Falls back to 1 if reading the picker throws.
                int total = 1;
                try {
                    total = addSubButton.getCurrentNumber();
                } catch (Exception e) {
                }
                userInfoSortList.clear();

                // Counts the selected players in the grid list, which shares beans with the
                // roster.
                int selectedCount = 0;
                for (int k = 0; k < selectSubmitUserNumberName.size(); k++) {
                    if (selectSubmitUserNumberName.get(k).getIsSelect() == 1) {
                        selectedCount++;
                    }
                }
                // With only some players selected, the selected ones are sent first in grid order
                // with status 1, then the unselected roster entries with status 0. Example: 3 of 4
                // selected gives three status-1 entries followed by one status-0 entry. Otherwise
                // every grid entry is sent with status 1.
                if (selectedCount > 0 && selectedCount < selectUserNumberName.size()) {
                    for (int k = 0; k < selectSubmitUserNumberName.size(); k++) {
                        if (selectSubmitUserNumberName.get(k).getIsSelect() != 1) {
                            continue;
                        }
                        UserInfoSortBean bean = new UserInfoSortBean();
                        bean.setPerson_id(selectSubmitUserNumberName.get(k).getId() + "");
                        bean.setStatus(1);
                        bean.setAvatar_url(selectSubmitUserNumberName.get(k).getHeadportrait() + "");
                        bean.setName(selectSubmitUserNumberName.get(k).getName() + "");
                        userInfoSortList.add(bean);
                    }
                    for (int k = 0; k < selectUserNumberName.size(); k++) {
                        if (selectUserNumberName.get(k).getIsSelect() == 0) {
                            UserInfoSortBean bean = new UserInfoSortBean();
                            bean.setPerson_id(selectUserNumberName.get(k).getId() + "");
                            bean.setStatus(0);
                            bean.setAvatar_url(selectUserNumberName.get(k).getHeadportrait() + "");
                            bean.setName(selectUserNumberName.get(k).getName() + "");
                            userInfoSortList.add(bean);
                        }
                    }
                } else {
                    for (int k = 0; k < selectSubmitUserNumberName.size(); k++) {
                        UserInfoSortBean bean = new UserInfoSortBean();
                        bean.setPerson_id(selectSubmitUserNumberName.get(k).getId() + "");
                        bean.setStatus(1);
                        bean.setAvatar_url(selectSubmitUserNumberName.get(k).getHeadportrait() + "");
                        bean.setName(selectSubmitUserNumberName.get(k).getName() + "");
                        userInfoSortList.add(bean);
                    }
                }
                // Maps the label shown in tvGiveTake to the yield_score code. 不让 gives 1, 相互2让1 to
                // 相互5让1 give 2 to 5, and any other text, such as 相互让3分 from the manual dialog,
                // gives 6.
                int givetake = 0;
                String some;
                some = tvGiveTake.getText().toString().trim();
                if (some.equals("不让")) {
                    givetake = 1;
                } else if (some.equals("相互2让1")) {
                    givetake = 2;
                } else if (some.equals("相互3让1")) {
                    givetake = 3;
                } else if (some.equals("相互4让1")) {
                    givetake = 4;
                } else if (some.equals("相互5让1")) {
                    givetake = 5;
                } else {
                    givetake = 6;
                }
                // Sends every fairway, not just the invalid ones. Status is 0 for a hole flagged
                // invalid and 1 for every other hole.
                postFairwayBeanList.clear();
                for (int k = 0; k < invalidLoleList.size(); k++) {
                    PostFairwayBean bean = new PostFairwayBean();
                    bean.setFairway_id(invalidLoleList.get(k).getFairway_id());
                    if (invalidLoleList.get(k).getIsSelect() == 1) {
                        bean.setStatus(0);
                    } else {
                        bean.setStatus(1);
                    }
                    postFairwayBeanList.add(bean);
                }
                // Builds a one-element code list, checked in this order. Deduct plus rod hole
                // gives 2, 0+4 gives 3, 0+2 gives 4, deduct alone gives 1, and nothing gives 0.
                // Example: deduct and rod hole both checked gives [2].
                List<Integer> integerList = new ArrayList<>();
                if (is_deduct_pointsType == 1 && rod_hole_8421Type == 1) {//代表同时让分
                    integerList.add(2);
                } else if (buckle_one_plus_four_8421Type == 1) {
                    integerList.add(3);
                } else if (buckle_one_plus_two_8421Type == 1) {
                    integerList.add(4);
                } else if (is_deduct_pointsType == 1) {
                    integerList.add(1);
                } else {
                    integerList.add(0);
                }
                // The rule settings go in a single AddMatchPlayBean carrying the manual score, the
                // give-take code and the score type list.
                List<AddMatchPlayBean> addMatchPlayBeanList = new ArrayList<>();
                AddMatchPlayBean commitBean = new AddMatchPlayBean();
                commitBean.setScore(score);
                commitBean.setYield_score(givetake);
                commitBean.setScore_type_filed(integerList);
                addMatchPlayBeanList.add(commitBean);

                // Forces status 0 for any player whose id was recorded in posList at the
                // participant dialog's last submit, even if that player was added to the sorted
                // list with status 1.
                for (int i = 0; i < userInfoSortList.size(); i++) {
                    for (int j = 0; j < posList.size(); j++) {
                        if (userInfoSortList.get(i).getPerson_id().equals(posList.get(j))) {
                            userInfoSortList.get(i).setStatus(0);
                        }
                    }
                }

                Log.e("list====0", new Gson().toJson(userInfoSortList));
                ((PKRulePresenter) mPresenter).addPkRuleSet8421(group_num + "", app_id + "", id + "", userInfoSortList, selectedCount + "", total + "", "1", "1", "1", addMatchPlayBeanList, postFairwayBeanList, Integer.parseInt(isDrawLots), clientId);
                break;
            case R.id.deduct_points_8421://扣分
                // Switching deduct on clears both buckle options and enables rod hole. Switching
                // it off also clears rod hole, because rod hole only counts together with deduct.
                if (is_deduct_pointsType == 0) {
                    deduct_pointsType = 1;
                    is_deduct_pointsType = 1;
                    buckle_one_plus_four_8421Type = 0;
                    buckle_one_plus_two_8421Type = 0;
                    rodHole8421.setEnabled(true);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(this.getResources().getColor(R.color.white));
                    rodHole8421.setEnabled(true);
                } else {
                    is_deduct_pointsType = 0;
                    deduct_pointsType = 0;
                    rod_hole_8421Type = 0;
                    rodHole8421.setEnabled(false);
                    ivDeductPoints8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                    tvRodHole8421.setTextColor(this.getResources().getColor(R.color.translucent_50_white));
                    rodHole8421.setEnabled(false);
                    ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.rod_hole_8421://进洞
                // Rod hole taps are ignored while deduct is off.
                if (is_deduct_pointsType == 0) {
                } else {
                    if (rod_hole_8421Type == 0) {
                        rod_hole_8421Type = 1;
                        rod_holeType = 1;
                        ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_pressed);
                        ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        tvRodHole8421.setTextColor(this.getResources().getColor(R.color.white));
                    } else {
                        rod_holeType = 0;
                        rod_hole_8421Type = 0;
                        ivRodHole8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                        tvRodHole8421.setTextColor(this.getResources().getColor(R.color.translucent_50_white));
                    }
                }
                break;
            // Switching 0+4 on clears deduct, rod hole and 0+2 and disables rod hole. Switching it
            // off clears only this flag.
            case R.id.buckle_one_plus_four_8421://同时 0+4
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
                    tvRodHole8421.setTextColor(this.getResources().getColor(R.color.translucent_50_white));
                } else {
                    buckle_one_plus_four_8421Type = 0;
                    deduct_pointsType = 0;
                    ivbuckleOne_plus_Four_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            // Mirrors the 0+4 case: switching on clears deduct, rod hole and 0+4, and switching
            // off clears only this flag.
            case R.id.buckle_one_plus_two_8421://同时 0+2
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
                    tvRodHole8421.setTextColor(this.getResources().getColor(R.color.translucent_50_white));
                } else {
                    buckle_one_plus_two_8421Type = 0;
                    deduct_pointsType = 0;
                    ivbuckleOne_plus_Two_8421.setBackgroundResource(R.mipmap.checkbox_pay_default);
                }
                break;
            case R.id.rl_number_participate:
                showSelectUserNumberDialog();
                break;

            case R.id.rl_givetake://相互让分
                // Type 5 fills the popup from givetakeArray and anchors it below rlGiveTake at
                // that row's width.
                int gw = rlGiveTake.getWidth();
                showPop(ivGiveTake, 0, gw, 5);
                break;

            case R.id.rl_invalidhole_setting:
                hideInput();
                // The hole sheet height in dp; showHoleDialog converts it to pixels with dip2px.
                int h = 276;
                showHoleDialog(h);
                break;
            case R.id.rule:
                Util.jumpPKRuleActivity(PK8421Activity.this, id);
                break;
        }
    }

    /**
     * Builds a one-column popup list chosen by type: 1 uses number and 5 uses givetakeArray. A
     * pick writes the label into the TextView that belongs to the type and dismisses the popup.
     */
    private void showPop(ImageView v, int gravity, int width, int type) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // numberList and numberAdapter are shared fields, so they are cleared and replaced on each
        // call to avoid appending to the previous popup's rows.
        numberList.clear();
        numberAdapter = new NumberAdapter(type);
        if (type == 1) {
            for (int i = 0; i < number.length; i++) {
                numberList.add("" + number[i]);
            }
        } else if (type == 5) {
            for (int i = 0; i < givetakeArray.length; i++) {
                numberList.add(givetakeArray[i]);
            }
        }

        numberAdapter.setNewData(numberList);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.number) {
                    String s = (String) adapter.getData().get(position);
                    if (type == 3) {
                        tvInvalidholeSetting.setText(s);
                    } else if (type == 1) {
                        tvNumberParticipate.setText(s);
                    } else if (type == 5) {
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
        // Focusable and outside-touchable, so tapping elsewhere dismisses it. The window is dimmed
        // to 0.5 while it is open, and the dismiss listener restores full opacity.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundAlpha(0.5f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // The popup is anchored below the row that opened it; types other than 1 and 5 get no
        // anchor.
        if (type == 1) {
            mPopupWindow.showAsDropDown(rlNumberParticipate);
        } else if (type == 5) {
            mPopupWindow.showAsDropDown(rlGiveTake);
        }
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //在dismiss中恢复透明度
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, which dims it behind popups.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Reads a manual score. Empty input and zero are rejected with a toast. A valid entry such as
     * 3 stores score 3 and shows 相互让3分, which save then maps to yield_score 6. Back is consumed,
     * so only submit closes the dialog.
     */
    private void showSUpdateNumberDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_updatenumber_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView tvSubmit = view.findViewById(R.id.submit);
        final EditText edittext = view.findViewById(R.id.edittext);
        edittext.setHint("设置分数");
        edittext.setSelection(edittext.getText().toString().length());
        // Input passes through IPSectionFilter before Integer.valueOf parses it on submit.
        edittext.setFilters(new InputFilter[]{new IPSectionFilter()});
        alertDialog.setOnKeyListener(keylistener);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String number = edittext.getText().toString().trim();
                if (TextUtils.isEmpty(number)) {
                    ToastUtils.showShort("分数不能为空！");
                    return;
                }
                if (Integer.valueOf(number) == 0) {
                    ToastUtils.showShort("分数不能为空0！");
                    return;
                }
                score = Integer.valueOf(number);
                tvGiveTake.setText("相互让" + Integer.valueOf(number) + "分");
                alertDialog.dismiss();
            }
        });
        edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the field whenever its whole text is exactly "0", so a leading zero
                // cannot stand alone; text like 10 is kept.
                if (edittext.getText().toString().matches("0")) {
                    edittext.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        alertDialog.show();
        // The width is set after show() so it applies to the created dialog window: three quarters
        // of the screen width, with height wrapping the content.
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Lists the roster with its isSelect flags. Each tap toggles one player, and submit records
     * the deselected ids. Back is consumed by keylistener, so only submit closes it.
     */
    private void showSelectUserNumberDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_user_clear, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mdialog).setView(view).create();
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvSubmit = view.findViewById(R.id.submit);
        LinearLayout ll_submit = view.findViewById(R.id.ll_submit);
        ll_submit.setVisibility(View.VISIBLE);
        tvTitle.setText("参与人数");
        tv_content.setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectUserAdapter = new SelectUserAdapter(this, selectUserNumberName);
        recyclerView.setAdapter(selectUserAdapter);
        selectUserAdapter.setOnClickListener(new SelectUserAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Deselecting is refused when at most one player is selected. Example: with two
                // selected, deselecting one is allowed and leaves one; tapping that last one then
                // shows the toast.
                List<MatchPlayBean> selectList = new ArrayList<>();
                selectList.clear();
                if (selectUserNumberName.get(position).getIsSelect() == 0) {
                    selectUserNumberName.get(position).setIsSelect(1);
                } else {
                    for (int j = 0; j < selectUserNumberName.size(); j++) {
                        if (selectUserNumberName.get(j).getIsSelect() == 1) {
                            MatchPlayBean matchPlayBean = new MatchPlayBean();
                            matchPlayBean.setNumber(selectUserNumberName.get(j).getNumber());
                            matchPlayBean.setHeadportrait(selectUserNumberName.get(j).getHeadportrait());
                            matchPlayBean.setName(selectUserNumberName.get(j).getName());
                            matchPlayBean.setId(selectUserNumberName.get(j).getId());
                            selectList.add(matchPlayBean);
                        }
                    }
                    if (selectList.size() <= 1) {
                        ToastUtils.showShort("最少选择1人!");
                        return;
                    }
                    selectUserNumberName.get(position).setIsSelect(0);
                }
                selectUserAdapter.notifyDataSetChanged();
                // Rebuilds selectName from the selected roster entries, numbered 1 upward in
                // roster order, and joins their names with "/". Example: A, B and C selected give
                // "A/B/C". matchPlayAdapter is refreshed because the grid shares these beans.
                selectName.clear();
                for (int j = 0; j < selectUserNumberName.size(); j++) {
                    if (selectUserNumberName.get(j).getIsSelect() == 1) {
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setHeadportrait(selectUserNumberName.get(j).getHeadportrait());
                        matchPlayBean.setName(selectUserNumberName.get(j).getName());
                        matchPlayBean.setId(selectUserNumberName.get(j).getId());
                        selectName.add(matchPlayBean);
                    }
                }
                String s1 = null;
                for (int j = 0; j < selectName.size(); j++) {
                    selectName.get(j).setNumber(j + 1);
                    if (j == 0) {
                        s1 = selectName.get(j).getName();
                    } else {
                        s1 = s1 + "/" + selectName.get(j).getName();
                    }
                }
                tvNumberParticipate.setText(s1);
                matchPlayAdapter.notifyDataSetChanged();
            }
        });

        // Repeats the label rebuild and also fills posList with the ids of every unselected
        // player, which save then forces to status 0.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                posList.clear();
                selectName.clear();
                for (int j = 0; j < selectUserNumberName.size(); j++) {
                    if (selectUserNumberName.get(j).getIsSelect() == 1) {
                        MatchPlayBean matchPlayBean = new MatchPlayBean();
                        matchPlayBean.setHeadportrait(selectUserNumberName.get(j).getHeadportrait());
                        matchPlayBean.setName(selectUserNumberName.get(j).getName());
                        matchPlayBean.setId(selectUserNumberName.get(j).getId());
                        selectName.add(matchPlayBean);
                    } else {
                        posList.add(String.valueOf(selectUserNumberName.get(j).getId()));
                    }
                }
                String s1 = null;
                for (int j = 0; j < selectName.size(); j++) {
                    selectName.get(j).setNumber(j + 1);
                    if (j == 0) {
                        s1 = selectName.get(j).getName();
                    } else {
                        s1 = s1 + "/" + selectName.get(j).getName();
                    }
                }
                tvNumberParticipate.setText(s1);
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnKeyListener(keylistener);
        alertDialog.show();
        alertDialog.getWindow().setLayout(UiUtils.getScreenWidth(this) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Consumes the first back press, when the repeat count is 0, so the dialogs using it are not
     * closed by back. All other keys return false and get default handling.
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

    /**
     * Creates a new bottom sheet on each call. It shows the fairways in a 9-column grid with fixed
     * item spacing, and each tap toggles that hole's invalid flag directly in invalidLoleList.
     */
    public void showHoleDialog(int many) {
        holeBottomSheetDialog = new NavigationDialog(this, R.style.BottomDialog);
        holeBottomSheetDialog.outDuration(100);
        holeBottomSheetDialog.inDuration(100);
        holeBottomSheetDialog.heightParam(UiUtils.dip2px(this, many));
        final View view = LayoutInflater.from(this).inflate(R.layout.dialog_hale, null);
        TextView tvBallgameversion = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 9));
        HashMap<String, Integer> spaceParams = new HashMap<>();
        spaceParams.put("top_decoration", 0);
        spaceParams.put("bottom_decoration", 24);
        spaceParams.put("left_decoration", 6);
        spaceParams.put("right_decoration", 0);
        recyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceParams));
        tvBallgameversion.setText("无效洞");
        tvContent.setVisibility(View.VISIBLE);
        invalidhaleAdapter = new InvalidholeHaleAdapter(this, invalidLoleList);
        recyclerView.setAdapter(invalidhaleAdapter);
        invalidhaleAdapter.setOnClickListener(new InvalidholeHaleAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Toggles invalidLoleList directly, so the change reaches save even if the sheet
                // closes without submit.
                if (invalidLoleList.get(position).getIsSelect() == 1) {
                    invalidLoleList.get(position).setIsSelect(0);
                } else {
                    invalidLoleList.get(position).setIsSelect(1);
                }
                invalidhaleAdapter.notifyDataSetChanged();
            }
        });

        TextView tvSubmit = view.findViewById(R.id.submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the flagged holes only to build the label. Names are joined with "/" plus
                // 洞; with none flagged, the default 无效洞设置 is restored.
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
                String s1 = null;
                for (int j = 0; j < selectinvalidholeList.size(); j++) {
                    if (j == 0) {
                        s1 = selectinvalidholeList.get(j).getFairway_name();
                    } else {
                        s1 = s1 + "/" + selectinvalidholeList.get(j).getFairway_name();
                    }
                }
                if (s1 == null) {
                    tvInvalidholeSetting.setText("无效洞设置");
                } else {
                    tvInvalidholeSetting.setText(s1 + "洞");
                }

                holeBottomSheetDialog.dismiss();
            }
        });

        holeBottomSheetDialog.setContentView(view);
        holeBottomSheetDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pk8421;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Sets the AMap privacy flags before opening RangingScoringActivity with the same group,
     * course and player extras. It then closes PKRuleActivity through AppManager and finishes this
     * activity.
     */
    private void privacyCompliance() {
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
        intent.putExtra("is_virtual", is_virtual);
        startActivity(intent);
//        关闭比赛规则页
        AppManager.getInstance().finishActivity(PKRuleActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes a pending draw runnable, so it cannot touch views after the activity is
        // destroyed.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard using the decor view's window token, skipping the call when there is
     * no decor view yet.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
