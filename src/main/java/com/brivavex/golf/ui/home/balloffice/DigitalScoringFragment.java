package com.brivavex.golf.ui.home.balloffice;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.AddSubScoringAdapter;
import com.brivavex.golf.adapter.DigitalScoringAdapterTwo;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.AddScoreBean;
import com.brivavex.golf.bean.AddSubScoreBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.bean.ChangePkRuleBean;
import com.brivavex.golf.bean.CutCaddieBean;
import com.brivavex.golf.bean.DigitalScoreBean;
import com.brivavex.golf.bean.DigitalScoreBeanTwo;
import com.brivavex.golf.bean.IsEndBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PkRuleAllBean;
import com.brivavex.golf.bean.ScoreCardBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.ShearBean;
import com.brivavex.golf.bean.SwitchTheCaddyBean;
import com.brivavex.golf.contract.ScoreContract;
import com.brivavex.golf.presenter.ScorePresenter;
import com.brivavex.golf.utils.AntiShakeUtils;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.IOUtils;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ScreenShootUtil;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.ScoringScreenshotPortraitView;
import com.brivavex.golf.weight.ScoringScreenshotView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 球道计分成绩单
 */

public class DigitalScoringFragment extends BaseMvpFragment<ScorePresenter> implements ScoreContract.View {

    /**
     * Argument keys written by newInstance and read back on every requestData call. The client id,
     * group number and app id keys are also reused as extra names in the Intent that opens
     * BatEvaluateActivity.
     */
    private static final String ARG_SHOW_ACTIVITY_TYPE = "activity_type";
    private static final String ARG_SHOW_APPID = "app_id";
    private static final String ARG_SHOW_CLIENTID = "clientId";
    private static final String ARG_SHOW_GROUP_NUM = "group_num";
    private static final String ARG_SHOW_ORDERREF = "orderRef";
    private static final String ARG_SHOW_PERSON_LIST = "person_list";
    private static final String ARG_SHOW_PLAY_NAME = "name";
    private static final String ARG_SHOW_PLAY_TIME = "play_time";
    private static final String FROM_TYPE = "from_type";
    private static final String CAR_NUM = "golf_car_num";
    private static final String TOOL_NUM = "tool_num";
    private static final String CADDIE_NAME = "caddie_name";
    private static final String IS_HISTORY = "is_history";
    /**
     * Players of the latest figure-info response. addTop replaces this list with the response's
     * person data, and its order fixes which of the four column slots (one to four) each player
     * fills and the row order of the score popup built by getScoreList.
     */
    private List<DigitalScoreBeanTwo.PersonDataBean> personalScoreBeanList = new ArrayList<>(3);
    /**
     * Players passed in the creation arguments. addTop matches them to response players by user id
     * only to copy avatar URLs, and addCenter uses their count to decide how many footer total
     * columns to fill.
     */
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans = new ArrayList<>();
    /**
     * Set to 1 by addTop and to 2 by addCenter, then handed to the adapter through setType; when
     * initView builds the adapter it still holds its default 0.
     */
    private int type;

    /**
     * Total labels found inside the header layout that addTop inflates; addCenter writes the
     * signed stroke totals into them, so they stay null until addTop has run once.
     */
    private TextView tv_name_one_tot,tv_name_two_tot,tv_name_tee_tot,tv_name_four_tot;
    //球杆数
    private int oneScoreBefore, twoScoreBefore, threeScoreBefore,fourScoreBefore,oneScoreAfter, twoScoreAfter, threeScoreAfter,fourScoreAfter;
    /**
     * Per-player accumulators split into the front half and back half of the fairway list: the
     * Score set sums each fairway's reality value, the Show_pole set sums the parsed show_pole
     * strings. addCenter adds into them with +=, so clearData must zero them before each rebuild.
     */
    private int oneShow_poleBefore, twoShow_poleBefore, threeShow_poleBefore,fourShow_poleBefore,oneShow_poleAfter, twoShow_poleAfter, threeShow_poleAfter,fourShow_poleAfter;

    /**
     * Result of the completeness scan that runs after an edit when the stored "is_end" value is 1;
     * only true leads to the presenter's isEnd request.
     */
    private boolean isEndFairway = true;
    //分享按钮是否显示
    private boolean isShowShare = true;
    /**
     * Records which answer endShowDialog's listener received: 1 makes onScoreEndSuccess go on to
     * fetch caddie info, 0 stops after posting the refresh events.
     */
    private int isend = 0;
    /**
     * Set in initView so that onVisible doesn't request data before the views are bound.
     */
    private boolean isInitViewed = false;

    /**
     * Polling timer. Null means no polling is running, which is what startTimerRefresh checks
     * before creating another and what stopTimer restores.
     */
    private Timer mTimer;
    /**
     * Footer passed into the center adapter; it is kept invisible until addCenter has filled the
     * totals.
     */
    private View footView;
    /**
     * Gate for cell taps. It becomes true after the first figure-info response handled outside the
     * shared view (fromType not 1), so taps before any data has loaded open nothing.
     */
    private boolean isShowDialog = false;


    @BindView(R.id.ll_top_content)
    LinearLayout llTopContent;

    @BindView(R.id.rl_view)
    RelativeLayout rlView;
    //分享
    @BindView(R.id.shear_Tv)
    FrameLayout shear_Tv;

    @BindView(R.id.tvHoleSorting)
    FrameLayout tvHoleSorting;
    @BindView(R.id.tvLandscapeScreen)
    FrameLayout tvLandscapeScreen;

    @BindView(R.id.tvPortraitScreen)
    FrameLayout tvPortraitScreen;
    /**
     * Views rendered to bitmaps for sharing and viewing. addTop and addCenter feed them the same
     * names, tee grounds, OUT and IN subtotals, totals and rows as the on-screen card, so the
     * image matches what the user sees.
     */
    @BindView(R.id.scoringScreenshotView)
    ScoringScreenshotView scoringScreenshotView;
    @BindView(R.id.scoringScreenshotPortraitView)
    ScoringScreenshotPortraitView scoringScreenshotPortraitView;
    @BindView(R.id.test_iv)
    ImageView test_iv;

    @BindView(R.id.tv_ball_game_name)
    TextView tvBallGameName;
    @BindView(R.id.tv_tee_time_value)
    TextView tvTeeTimeValue;
    @BindView(R.id.tv_ball_children_value)
    TextView tvBallBhildrenValue;
    @BindView(R.id.tv_ball_children_num)
    TextView tvBallChildrenNum;
    @BindView(R.id.tv_ball_car_value)
    TextView tvBallCarValue;
    @BindView(R.id.tv_toolkit_value)
    TextView tvToolkitValue;

    //刷新
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_digital_scoring_center)
    RecyclerView rvDigitalScoringCenter;
    @BindView(R.id.rv_digital_scoring_bottom)
    RecyclerView rvDigitalScoringBottom;

    @BindView(2131297235)
    LinearLayout llContent;


    /**
     * Tee-colour picker that showPop opens under a player's tee label.
     */
    private PopupWindow mPopupWindow;
    /**
     * Score-entry popup created by fillRodPopupWindow. Its dismissal triggers a reload, and that
     * reload restarts polling.
     */
    private PopupWindow mPenaltyRodPopupWindow;
    /**
     * Explanation dialog shown before the storage permission request. One still on screen is
     * dismissed before a new one is built, so only one is visible at a time.
     */
    private MyDialog mFilePermissionDialog;
    /**
     * WeChat scene used by both share paths; it is assigned only at this declaration, so shares go
     * to a chat session.
     */
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;
    /**
     * One-shot flag. It is set when the edit result is "clearScore" and consumed by the next
     * onGetFigureInfoSuccess, which then skips scrolling to the tee hole so the list stays where
     * the user cleared.
     */
    private boolean mNoScroll;

    /**
     * Number of fairways in the last response, set in addCenter. It is static and public, so every
     * instance shares it. ROW / 2 splits the front and back halves: 18 gives 9 and 9, 9 gives 4
     * and 5.
     */
    public static int ROW = 18;
    //数据接口请求参数
    private int clientId;
    /**
     * Taken from the last rule with status 1 in onPkRuleAllSuccess.
     */
    private int pk_id;
    private int app_id;
    private String play_time;
    private int group_num;
    private int activity_type;
    private int fromType; //0，默认值。1,分享。
    private String clnName;
    private String caddieName;
    private String golfCarNum;
    private String toolNum;
    private boolean isHistory;


    //计分弹框是否显示
    private boolean showPenaltyRodPop;

    //计分弹框对应的行,未打开时为-1
    private int mCurrentRow = -1;

    //点击的球道下标
    private int pos;

    /**
     * Horizontal adapter holding one DigitalScoreBean per fairway plus the OUT and IN rows.
     * addCenter replaces its data on every response, and the adapter reports cell taps with the
     * tapped row index and fairway id.
     */
    private DigitalScoringAdapterTwo digitalScoringCenterAdapter;

    /**
     * Rows of the open score popup, one per player, built by getScoreList. The commit handler
     * reads them and compares each score with the baseline count recorded when the list was built.
     */
    private List<AddSubScoreBean> mAddSubScoreList;
    private AddSubScoringAdapter mAddSubScoringAdapter;
    /**
     * Kept as a field so that onGetFigureInfoSuccess can scroll to the tee hole.
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * Yardage entries of the fairway tapped last. The popup rows, and the rebuild of an open
     * popup, match players against these entries by person id.
     */
    private List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardageBeans = new ArrayList<>();

    /**
     * Rules from the last onPkRuleAllSuccess; they are cleared and refilled on each response.
     */
    private List<PkRuleAllBean.RuleBean> ruleList = new ArrayList<>();

    public DigitalScoringFragment() {
    }

    /**
     * Packs the round's identifiers and header texts into arguments; requestData reads them back
     * on every refresh. The player list is cast to Serializable, so the caller must pass a list
     * type that implements it, such as ArrayList, or the cast throws ClassCastException.
     */
    public static DigitalScoringFragment newInstance(int clientId, String orderRef, int app_id, int gourp_num, String year,
                                                     List<LocationBallOfficeBean.DataDTO.UserInfoDTO> UserInfoDTOList, String name, int activity_type,
                                                     String caddieName, String golfCarNum, String toolNum, int fromType, boolean isHistory) {
        DigitalScoringFragment fragment = new DigitalScoringFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SHOW_CLIENTID, clientId);
        args.putString(ARG_SHOW_ORDERREF, orderRef);
        args.putInt(ARG_SHOW_APPID, app_id);
        args.putInt(ARG_SHOW_GROUP_NUM, gourp_num);
        args.putString(ARG_SHOW_PLAY_TIME, year);
        args.putSerializable(ARG_SHOW_PERSON_LIST, (Serializable) UserInfoDTOList);
        args.putString(ARG_SHOW_PLAY_NAME, name);
        args.putInt(ARG_SHOW_ACTIVITY_TYPE, activity_type);
        args.putString(CADDIE_NAME, caddieName);
        args.putString(CAR_NUM, golfCarNum);
        args.putString(TOOL_NUM, toolNum);
        args.putInt(FROM_TYPE, fromType);
        args.putBoolean(IS_HISTORY, isHistory);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_digital_scoring;
    }

    /**
     * Attaches the presenter and triggers the first load, which scrolls to the tee hole. It then
     * wires pull-to-refresh and the four header buttons and builds the horizontal adapter with an
     * empty list and the hidden footer. isInitViewed is set first so onVisible can refresh from
     * then on.
     */
    @Override
    protected void initView(View view) {
        isInitViewed = true;
        SPUtils.getInstance().put("map", true);
        UserDataManager.getInstance().getUserId();

        mPresenter = new ScorePresenter();
        mPresenter.attachView(this);

        requestData(false);

        // Pull-to-refresh reloads without scrolling, so the user's horizontal position is kept;
        // onGetFigureInfoSuccess ends the refresh animation with a 500 ms delay.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            requestData(false, false);
        });

        //分享
        shear_Tv.setOnClickListener(v -> {
            // The anti-shake check drops repeated taps. The landscape screenshot view is rendered
            // here, in the click handler, and the bitmap is handed to shareBitmap, which sends it
            // from a background thread.
            if (AntiShakeUtils.isInvalidClick(v)) return;
            shareBitmap(ScreenShootUtil.createBitmapByScrollView(scoringScreenshotView));
        });
        tvHoleSorting.setOnClickListener(v -> {
            // Hole ordering is delegated to the host activity only when it is a
            // RangingScoringActivity; with any other host the tap does nothing.
            if (getActivity() instanceof RangingScoringActivity) {
                ((RangingScoringActivity) getActivity()).showBallOrder(UiUtils.getScreenWidth(getContext()), tvHoleSorting);
            }
        });
        // Landscape and portrait viewing differ only in which screenshot view is rendered and
        // which viewer activity receives the saved file.
        tvLandscapeScreen.setOnClickListener(v -> {
            getScreenShoot(v, scoringScreenshotView, LookScoringActivity.class);
        });

        tvPortraitScreen.setOnClickListener(v -> {
            getScreenShoot(v, scoringScreenshotPortraitView, LookScoringPortraitActivity.class);
        });

        // Inflated without a parent because the adapter attaches it, and invisible until addCenter
        // fills it.
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_choushuis, null, false);
        footView.setVisibility(View.INVISIBLE);
        digitalScoringCenterAdapter = new DigitalScoringAdapterTwo(getContext(), new ArrayList<DigitalScoreBean>(), type, true,2,1, null, footView);
        mLayoutManager = new LinearLayoutManager(getContext());
        // Fairways are laid out side by side, so scrollToPositionWithOffset moves horizontally to
        // a fairway row.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDigitalScoringCenter.setLayoutManager(mLayoutManager);
        rvDigitalScoringCenter.setAdapter(digitalScoringCenterAdapter);
    }

    /**
     * Checks both storage permissions first. If both are granted, the capture runs at once.
     * Otherwise an explanation dialog is shown, and only its confirm path goes on to the
     * PermissionX request.
     */
    private void getScreenShoot(View v, ViewGroup viewGroup, Class mClass) {
        if (AntiShakeUtils.isInvalidClick(v)) return;
        int hasStorage = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int hasWritePerm = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasStorage == PackageManager.PERMISSION_GRANTED && hasWritePerm == PackageManager.PERMISSION_GRANTED) {
            getScreenShootImp(viewGroup, mClass);
        } else {
            // An earlier explanation dialog still on screen is dismissed, so that only one is
            // showing.
            if (mFilePermissionDialog != null && mFilePermissionDialog.isShowing() && !getActivity().isFinishing()) {
                mFilePermissionDialog.dismiss();
                mFilePermissionDialog = null;
            }
            mFilePermissionDialog = new MyDialog(getContext(), R.style.mdialog, false, new MyDialog.OncloseListener() {
                @Override
                public void onClick(boolean isConfirm) {
                    if (isConfirm) {
                        getScreenShootImp(viewGroup, mClass);
                    }
                    // The reference is dropped on either answer, so the next tap builds a fresh
                    // dialog.
                    mFilePermissionDialog = null;
                }
            }).setTitle("提示").setContent("该功能需请求存储权限,是否允许打开存储权限?").setNegativeButton("不允许").setPositiveButton("允许");
            mFilePermissionDialog.show();
        }
    }

    /**
     * Requests both storage permissions through PermissionX, which shows the reason dialog after a
     * denial and the settings dialog after a permanent denial. The view is captured only when
     * every permission is granted: it is rendered, written to a file named "scoring" plus the
     * current milliseconds at quality 100, and the path goes to the viewer activity as the "bp"
     * extra. A partial grant ends without any message.
     */
    private void getScreenShootImp(ViewGroup viewGroup, Class mClass) {
        PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).onExplainRequestReason(new ExplainReasonCallback() {
            @Override
            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                scope.showRequestReasonDialog(deniedList, "您已拒绝了存储权限，为了您更好的使用应用，请重新打开", "去开启", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启存储权限", "去开启", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    Bitmap bt = ScreenShootUtil.createBitmapByScrollView(viewGroup);
                    IOUtils.writeBitmapToFile(getActivity(), "scoring" + System.currentTimeMillis(), bt, 100, new IOUtils.OnSaveSuccessCallBack() {
                        @Override
                        public void onSuccess(String filepath) {
                            Intent intent = new Intent(getActivity(), mClass);
                            intent.putExtra("bp", filepath);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds a request id for the WeChat SDK from the current time in milliseconds, prefixed by
     * type when one is given. Both share paths pass "img", which gives "img" followed by the
     * millisecond count.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis();
    }

    /**
     * Re-reads fromType and refreshes without scrolling each time the fragment becomes visible. It
     * skips the refresh in shared view (fromType 1) and before initView has bound the views.
     */
    @Override
    protected void onVisible() {
        if (getArguments() != null) {
            fromType = getArguments().getInt(FROM_TYPE);
            if (fromType != 1 && isInitViewed) requestData(false, false);
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    protected void loadNetData() {
    }

    /**
     * Refreshes without scrolling on resume, but only while the fragment is the visible page and
     * no score popup is open, so the open popup's rows are not rebuilt under the user.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !showPenaltyRodPop) requestData(false, false);
    }

    /**
     * Stops polling. startTimerRefresh also requires isResumed, so a response that arrives while
     * the fragment is paused can't restart it.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
    }

    /**
     * Cancels the timer and nulls the field. Nulling lets startTimerRefresh create a new timer
     * later, because it builds one only when the field is null.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Stops polling when the page is swiped away. Polling resumes with the next successful
     * response, since startTimerRefresh checks the visible hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            stopTimer();
        }
    }

    /**
     * Refresh that asks for a scroll to the tee hole once the response is applied.
     */
    private void requestData(boolean isEdit) {
        requestData(isEdit, true);
    }

    /**
     * Zeros the accumulators and reloads every argument into fields and header labels (a null
     * string leaves its label unchanged). It then issues two independent requests: figure info,
     * whose success rebuilds the whole card, and trip items, whose success can overwrite the
     * caddie, cart and toolkit labels. isEdit and isScroll are passed through so the response
     * handler knows whether to run the end-of-round check and whether to scroll.
     */
    private void requestData(boolean isEdit, boolean isScroll) {
        //清除数据
        clearData();
        if (getArguments() != null) {
            clientId = getArguments().getInt(ARG_SHOW_CLIENTID, 0);
            play_time = getArguments().getString(ARG_SHOW_PLAY_TIME);
            app_id = getArguments().getInt(ARG_SHOW_APPID);
            group_num = getArguments().getInt(ARG_SHOW_GROUP_NUM, 0);
            activity_type = getArguments().getInt(ARG_SHOW_ACTIVITY_TYPE, 0);
            personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getArguments().getSerializable(ARG_SHOW_PERSON_LIST);
            clnName = getArguments().getString(ARG_SHOW_PLAY_NAME);
            caddieName = getArguments().getString(CADDIE_NAME);
            golfCarNum = getArguments().getString(CAR_NUM);
            toolNum = getArguments().getString(TOOL_NUM);
            fromType = getArguments().getInt(FROM_TYPE);
            isHistory = getArguments().getBoolean(IS_HISTORY);
            // History rounds show the landscape button and hide hole ordering.
            if (isHistory){
                tvLandscapeScreen.setVisibility(View.VISIBLE);
                tvHoleSorting.setVisibility(View.GONE);
            }
            // The completeness check in onGetFigureInfoSuccess runs only when fromType is not 1,
            // so in shared view the share button stays as set here.
            if (fromType == 1) {
                //进来直接显示分享按钮
                shear_Tv.setVisibility(View.VISIBLE);
            }
            //球场信息
            if (clnName != null) {
                tvBallGameName.setText(clnName);
            }
            if (play_time != null) {
                tvTeeTimeValue.setText(play_time);
            }
            if (caddieName != null) {
                tvBallBhildrenValue.setText(caddieName);
            }
            if (golfCarNum != null) {
                tvBallCarValue.setText(golfCarNum);
            }
            if (toolNum != null) {
                tvToolkitValue.setText(toolNum);
            }
            tvBallChildrenNum.setText("");
        }
        //请求球道数据
        mPresenter.getFigureInfo(group_num + "", clientId, 0, app_id, isEdit, isScroll);
        //获取球童、球车、球包信息
        mPresenter.getTripItemInfo(group_num + "");
    }

    /**
     * Starts polling only when no timer exists and the fragment is both the visible page and
     * resumed. The first tick fires after 10 s and then every 10 s. TimerTask runs on the Timer's
     * own thread, so each tick posts requestData(false, false) to the UI thread, because that call
     * touches views. Example: a response at t = 0 with no timer running gives refreshes at 10 s,
     * 20 s and so on until stopTimer.
     */
    private void startTimerRefresh() {
        if (mTimer == null && getUserVisibleHint() && isResumed()) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestData(false, false);
                            Log.d("zhangsan", "====== Di Timer schedule");
                        }
                    });
                }
            }, 10000, 10000);
        }
    }

    /**
     * Applies a figure-info response. It ends the pull animation, rebuilds the header and then the
     * rows, and may scroll to the response's tee hole. Outside shared view it also decides whether
     * sharing is offered and, after an edit, whether the end-of-round check should run.
     */
    @Override
    public void onGetFigureInfoSuccess(DigitalScoreBeanTwo bean, boolean isEdit, boolean isScroll) {
        // Polling is skipped while the score popup is open. startTimerRefresh also refuses when a
        // timer already exists or the fragment isn't visible and resumed, so repeated successes
        // don't stack timers and a response after onPause starts none.
        if (!showPenaltyRodPop) {
            startTimerRefresh();
        }

        refreshLayout.finishRefresh(500);
        // Zeroed again here so that each response sums from zero even when two requests were in
        // flight, since addCenter adds into these fields with +=.
        clearData();

        addTop(bean);
        addCenter(bean);

        // A clear-score edit suppresses exactly one scroll. Otherwise the list scrolls only when
        // the request asked for it, to the adapter position given by tee_hole.
        if (mNoScroll) {
            mNoScroll = false;
        } else {
            if (isScroll) {
                mLayoutManager.scrollToPositionWithOffset(bean.getTee_hole(), 0);
            }
        }

        if (fromType != 1) {
            isShowShare = true;
            //判断是否显示分享,只有所有球道杆数全部录入成功才有分享
            //球道是否打完
            for (int i = 0; i < bean.getFairway().size(); i++) {
                // Sharing is hidden by a fairway with no yardage list, a player entry without
                // fairway data, or any reality of 0. Example: with 18 fairways and two players,
                // one entry on hole 7 without data makes the button GONE. The scan only ever
                // clears the flag, so it doesn't stop at the first gap.
                if (bean.getFairway().get(i).getYardage() == null) {
                    isShowShare = false;
                    continue;
                }
                for (int j = 0; j < bean.getFairway().get(i).getYardage().size(); j++) {
                    if (bean.getFairway().get(i).getYardage().get(j).getFairwayData() != null) {
                        if (bean.getFairway().get(i).getYardage().get(j).getFairwayData().getReality() == 0) {
                            isShowShare = false;
                        }
                    } else {
                        isShowShare = false;
                    }
                }
            }
            if (isShowShare) {
                shear_Tv.setVisibility(View.VISIBLE);
            } else {
                shear_Tv.setVisibility(View.GONE);
            }
            //编辑后判断球局是否打完
            if (isEdit) {
                // The completeness scan repeats the share-check rules, and only when the stored
                // "is_end" value is 1. Only a complete card sends isEnd, and its answer may open
                // the end-of-round dialog.
                if (SPUtils.getInstance().getInt("is_end") == 1) {
                    isEndFairway = true;
                    for (int i = 0; i < bean.getFairway().size(); i++) {
                        if (bean.getFairway().get(i).getYardage() == null) {
                            isEndFairway = false;
                            continue;
                        }
                        for (int j = 0; j < bean.getFairway().get(i).getYardage().size(); j++) {
                            if (bean.getFairway().get(i).getYardage().get(j).getFairwayData() != null) {
                                if (bean.getFairway().get(i).getYardage().get(j).getFairwayData().getReality() == 0) {
                                    isEndFairway = false;
                                }
                            } else {
                                isEndFairway = false;

                            }
                        }
                    }
                    //比赛结束
                    if (isEndFairway) {
                        //获取赛事结束状态
                        mPresenter.isEnd(app_id);
                    }
                }
            }
            // Cell taps are enabled only from here, once a response has been applied outside
            // shared view.
            isShowDialog = true;
        }

    }

    /**
     * Reloads after an edit with isEdit true and scrolling requested. A "clearScore" result sets
     * mNoScroll, so that reload doesn't jump to the tee hole.
     */
    @Override
    public void onEditFigureInfoSuccess(String data) {
        if (TextUtils.equals("clearScore", data)) {
            mNoScroll = true;
        }
        //更新数据
        requestData(true);
    }

    /**
     * A tee colour change reloads the card with scrolling so the new distances appear.
     */
    @Override
    public void onAddTeeDistanceSuccess(String result) {
        requestData(false);
    }

    /**
     * Score cards are not shown here. They are forwarded to the host activity when it is a
     * RangingScoringActivity, and any exception thrown by that handler is printed and swallowed.
     */
    @Override
    public void onScoreCardSuccess(ScoreCardBean bean) {
        try {
            if (getActivity() instanceof RangingScoringActivity) {
                ((RangingScoringActivity) getActivity()).onScoreCardSuccess(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first-hole callbacks of the contract have no effect on this card.
     */
    @Override
    public void getFirstHoleError() {

    }

    @Override
    public void getFirstHoleSuccess(Integer data, int holeIndex, View numberView) {

    }

    /**
     * After the end request succeeds, two EventBus messages tell other screens to refresh. Only
     * when isend is 1 does it go on to fetch caddie info, whose handler closes the scoring
     * activity.
     */
    @Override
    public void onScoreEndSuccess(int code) {
        EventBusUtils.post(new EventMessage(EventCode.EVENT_PK_LIST, "refresh"));
        EventBusUtils.post(new EventMessage(EventCode.EVENT_ESTABLISH, "refresh"));
        if (isend == 1) {
            mPresenter.getCaddieInfo(app_id, clientId);
        }
    }

    /**
     * Replaces ruleList with the response and sends one score-card request for each rule with
     * status 1. A request with rule id 0 is sent only when the response has no rules at all, so
     * rules that are present but all inactive trigger no request. pk_id ends up as the pk_id of
     * the last active rule, and any exception is swallowed.
     */
    @Override
    public void onPkRuleAllSuccess(PkRuleAllBean bean) {
        try {
            ruleList.clear();
            if (bean != null && bean.getRule() != null) {
                ruleList.addAll(bean.getRule());
                for (int i = 0; i < bean.getRule().size(); i++) {
                    if (bean.getRule().get(i).getStatus() == 1) {
                        mPresenter.getScoreCard(group_num, clientId, bean.getRule().get(i).getId());
                    }
                }
            }
            if (ruleList.size() == 0) {
                mPresenter.getScoreCard(group_num, clientId, 0);
            }
            for (int i = 0; i < ruleList.size(); i++) {
                if (ruleList.get(i).getStatus() == 1) {
                    pk_id = ruleList.get(i).getPk_id();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Ranging support has no effect on this card.
     */
    @Override
    public void getSupportRangingSuccess(Boolean bean, boolean isHistory) {
    }

    /**
     * Shares an image from the server to WeChat. A plain Thread downloads the bean's image URL,
     * wraps the bitmap in a WXImageObject, attaches a 400x300 thumbnail and sends the request to
     * mTargetScene. The download and bitmap work run off the UI thread, and failures are only
     * printed.
     */
    @Override
    public void onImageDemoSuccess(ShearBean bean) {
        try {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        //下载网络图片
                        Bitmap bitmap = Util.netToLoacalBitmap(bean.getImage());
                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                        /**
                         * 初始化一个WXImageObject对象
                         */
                        WXImageObject imageObject = new WXImageObject(bitmap);
                        /**
                         * 初始化一个WXMediaMessage对象
                         */
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imageObject;

                        /**
                         * 设置小图片
                         */
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 400, 300, true);
                        bitmap.recycle();
                        //设置缩略图
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                        /**
                         * 初始化Req
                         */
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        /**
                         * transaction字段用于唯一标识一个请求
                         */
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        /**
                         * SendMessageToWX.Req.WXSceneSession ： 好友
                         * SendMessageToWX.Req.WXSceneTimeline ： 朋友圈
                         * SendMessageToWX.Req.WXSceneFavorite ： 收藏
                         */
                        req.scene = mTargetScene;
                        api.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelectPkRuleSuccess(int code) {

    }

    @Override
    public void onDelPkRuleSuccess(int code) {
    }

    /**
     * Only an is_end value other than 1 opens the end-of-round dialog; a value of 1 does nothing.
     */
    @Override
    public void onIsEndSuccess(IsEndBean bean) {
        if (bean.getIs_end() == 1) {
        } else {
            endShowDialog();
        }
    }

    /**
     * Closes RangingScoringActivity for any non-null response. When the caddie list is non-empty
     * and the stored "balloffice_fragment_type" is not 1, it also opens BatEvaluateActivity with
     * the client id, group number and app id under this fragment's argument keys. A null bean does
     * nothing.
     */
    @Override
    public void onGetCaddieInfoSuccess(CaddieInfoBean bean) {
        if (bean != null) {
            if (bean.getCaddieData().size() == 0) {
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
            } else {
                AppManager.getInstance().finishActivity(RangingScoringActivity.class);
                if (SPUtils.getInstance().getInt("balloffice_fragment_type") != 1) {
                    Intent intent = new Intent(getActivity(), BatEvaluateActivity.class);
                    intent.putExtra(ARG_SHOW_CLIENTID, clientId);
                    intent.putExtra(ARG_SHOW_GROUP_NUM, group_num);
                    intent.putExtra(ARG_SHOW_APPID, app_id);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Uses the first data entry to overwrite the caddie, cart and toolkit fields and labels that
     * requestData filled from the arguments. An empty or missing list leaves them unchanged, and
     * exceptions are printed.
     */
    @Override
    public void getTripItemInfoSuccess(LocationBallOfficeBean mLocationBallOfficeBean) {
        if (null != mLocationBallOfficeBean) {
            LocationBallOfficeBean.DataDTO mDataBean;
            try {
                if (mLocationBallOfficeBean.getData() != null && mLocationBallOfficeBean.getData().size() != 0) {
                    mDataBean = mLocationBallOfficeBean.getData().get(0);
                    caddieName = mDataBean.getCaddieName();
                    tvBallBhildrenValue.setText(caddieName);
                    golfCarNum = mDataBean.getGolfCarNum();
                    tvBallCarValue.setText(golfCarNum);
                    toolNum = mDataBean.getToolNum();
                    tvToolkitValue.setText(toolNum);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * Opens the landscape viewer with the ShearBean itself as the "ScoringImg" extra, not a file
     * path as the screenshot buttons pass.
     */
    @Override
    public void getScoringImgSuccess(ShearBean bean) {
        Intent mIntent = new Intent(getActivity(), LookScoringActivity.class);
        mIntent.putExtra("ScoringImg", bean);
        startActivity(mIntent);
    }

    /**
     * Rebuilds the header from the response. It inflates a fresh top layout, takes the response's
     * players, feeds names and tee grounds to both screenshot views and copies avatars from the
     * argument list. For up to four players it then sets the name, tee label colour and tee
     * picker. Tee labels get the arrow drawable only when activity_type is 1; otherwise they are
     * disabled, and a disabled view delivers no clicks, so the picker listeners set below have no
     * effect.
     */
    private void addTop(DigitalScoreBeanTwo bean) {
        if (bean == null)
            return;
        type = 1;

        //中上部分
        View view = getActivity().getLayoutInflater().inflate(R.layout.top_digital_scorings, null, false);
        // Old views are removed first because every response inflates the header again; without
        // this the headers would stack.
        llTopContent.removeAllViews();
        llTopContent.addView(view);
        TextView tv_title = llTopContent.findViewById(R.id.tv_title);
        TextView tv_name_one = llTopContent.findViewById(R.id.tv_name_one);
        TextView tv_name_two = llTopContent.findViewById(R.id.tv_name_two);
        TextView tv_name_three = llTopContent.findViewById(R.id.tv_name_three);
        TextView tv_name_four = llTopContent.findViewById(R.id.tv_name_four);

        // Stored in fields because addCenter writes the signed totals into these labels after this
        // method returns.
        tv_name_one_tot = llTopContent.findViewById(R.id.tv_name_one_tot);
        tv_name_two_tot = llTopContent.findViewById(R.id.tv_name_two_tot);
        tv_name_tee_tot = llTopContent.findViewById(R.id.tv_name_tee_tot);
        tv_name_four_tot = llTopContent.findViewById(R.id.tv_name_four_tot);

        TextView tv_tee = llTopContent.findViewById(R.id.tv_tee);
        TextView tv_tee_1 = llTopContent.findViewById(R.id.tv_tee_one);
        TextView tv_tee_2 = llTopContent.findViewById(R.id.tv_tee_two);
        TextView tv_tee_3 = llTopContent.findViewById(R.id.tv_tee_three);
        TextView tv_tee_4 = llTopContent.findViewById(R.id.tv_tee_four);

        //人名
        if (bean.getPersonData() != null) {
            // The field takes the response's player list; when getPersonData is null the previous
            // players stay in place.
            personalScoreBeanList.clear();
            personalScoreBeanList = bean.getPersonData();
        }
        tv_title.setText("  姓名  ");
        DigitalScoreBean digitalScoresBean = new DigitalScoreBean();
        digitalScoresBean.setNum("  Tee  ");
        scoringScreenshotView.setName(personalScoreBeanList);
        scoringScreenshotView.setTeeGround(bean.getPersonData());


        scoringScreenshotPortraitView.setName(personalScoreBeanList);
        scoringScreenshotPortraitView.setTeeGround(bean.getPersonData());
        for (int i = 0; i < personalScoreBeanList.size(); i++) {
            for (int j = 0; j < personDataBeans.size(); j++) {
                // Avatars are matched by comparing argument user ids with response user ids. A
                // player with no match keeps whatever image the response bean held, and
                // getScoreList later uses that image as the popup head.
                if (personDataBeans.get(j).getUserId() == personalScoreBeanList.get(i).getUser_id()) {
                    personalScoreBeanList.get(i).setImage(personDataBeans.get(j).getAvatarUrl());
                }
            }
            // Bounds are set to the drawable's own size because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws nothing for a drawable whose bounds are empty.
            Drawable drawable = getResources().getDrawable(R.mipmap.down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            if (i == 0) {
                tv_name_one.setText(personalScoreBeanList.get(0).getName());
                if (activity_type == 1) {
                    tv_tee_1.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tv_tee_1.setEnabled(false);
                }
                // The tee colour is chosen by substring: "blue", "red", "gold", "white" or "blank"
                // in tee_ground selects the label text and background, and white also switches to
                // black text. Any other value leaves the default look. The blocks for the other
                // three slots differ only in the index and views.
                String tee_ground = bean.getPersonData().get(0).getTee_ground();
                if (tee_ground.contains("blue")) {
                    digitalScoresBean.setOneScore("蓝Tee");
                    tv_tee_1.setBackgroundResource(R.drawable.tee_shape_blue);
                } else if (tee_ground.contains("red")) {
                    digitalScoresBean.setOneScore("红Tee");
                    tv_tee_1.setBackgroundResource(R.drawable.tee_shape_red);
                } else if (tee_ground.contains("gold")) {
                    digitalScoresBean.setOneScore("金Tee");
                    tv_tee_1.setBackgroundResource(R.drawable.tee_shape_gold);
                } else if (tee_ground.contains("white")) {
                    digitalScoresBean.setOneScore("白Tee");
                    tv_tee_1.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_1.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                } else if (tee_ground.contains("blank")) {
                    digitalScoresBean.setOneScore("黑Tee");
                    tv_tee_1.setBackgroundResource(R.drawable.tee_shape_black);
                }
            } else if (i == 1) {
                tv_name_two.setText(personalScoreBeanList.get(1).getName());
                String tee_ground = bean.getPersonData().get(1).getTee_ground();
                if (activity_type == 1) {
                    tv_tee_2.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tv_tee_2.setEnabled(false);
                }
                if (tee_ground.contains("blue")) {
                    digitalScoresBean.setTwoScore("蓝Tee");
                    tv_tee_2.setBackgroundResource(R.drawable.tee_shape_blue);

                } else if (tee_ground.contains("red")) {
                    digitalScoresBean.setTwoScore("红Tee");
                    tv_tee_2.setBackgroundResource(R.drawable.tee_shape_red);

                } else if (tee_ground.contains("gold")) {
                    digitalScoresBean.setTwoScore("金Tee");
                    tv_tee_2.setBackgroundResource(R.drawable.tee_shape_gold);

                } else if (tee_ground.contains("white")) {
                    digitalScoresBean.setTwoScore("白Tee");
                    tv_tee_2.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_2.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                } else if (tee_ground.contains("blank")) {
                    digitalScoresBean.setTwoScore("黑Tee");
                    tv_tee_2.setBackgroundResource(R.drawable.tee_shape_black);
                }
            } else if (i == 2) {
                tv_name_three.setText(personalScoreBeanList.get(2).getName());
                String tee_ground = bean.getPersonData().get(2).getTee_ground();
                if (activity_type == 1) {
                    tv_tee_3.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tv_tee_3.setEnabled(false);
                }
                if (tee_ground.contains("blue")) {
                    digitalScoresBean.setThreeScore("蓝Tee");
                    tv_tee_3.setBackgroundResource(R.drawable.tee_shape_blue);
                } else if (tee_ground.contains("red")) {
                    digitalScoresBean.setThreeScore("红Tee");
                    tv_tee_3.setBackgroundResource(R.drawable.tee_shape_red);
                } else if (tee_ground.contains("gold")) {
                    digitalScoresBean.setThreeScore("金Tee");
                    tv_tee_3.setBackgroundResource(R.drawable.tee_shape_gold);
                } else if (tee_ground.contains("white")) {
                    digitalScoresBean.setThreeScore("白Tee");
                    tv_tee_3.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_3.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                } else if (tee_ground.contains("blank")) {
                    digitalScoresBean.setThreeScore("黑Tee");
                    tv_tee_3.setBackgroundResource(R.drawable.tee_shape_black);
                }
            } else if (i == 3) {
                tv_name_four.setText(personalScoreBeanList.get(3).getName());
                String tee_ground = bean.getPersonData().get(3).getTee_ground();
                if (activity_type == 1) {
                    tv_tee_4.setCompoundDrawables(null, null, drawable, null);
                } else {
                    tv_tee_4.setEnabled(false);
                }

                if (tee_ground.contains("blue")) {
                    digitalScoresBean.setFourScore("蓝Tee");
                    tv_tee_4.setBackgroundResource(R.drawable.tee_shape_blue);
                } else if (tee_ground.contains("red")) {
                    digitalScoresBean.setFourScore("红Tee");
                    tv_tee_4.setBackgroundResource(R.drawable.tee_shape_red);
                } else if (tee_ground.contains("gold")) {
                    digitalScoresBean.setFourScore("金Tee");
                    tv_tee_4.setBackgroundResource(R.drawable.tee_shape_gold);
                } else if (tee_ground.contains("white")) {
                    digitalScoresBean.setFourScore("白Tee");
                    tv_tee_4.setBackgroundResource(R.drawable.tee_shape_white);
                    tv_tee_4.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                } else if (tee_ground.contains("blank")) {
                    digitalScoresBean.setFourScore("黑Tee");
                    tv_tee_4.setBackgroundResource(R.drawable.tee_shape_black);
                }
            }

        }
        // Options of the tee picker in display order; showPop maps the chosen text back to a
        // distance key by the colour character it contains.
        List<String> list = new ArrayList<>();
        list.add("黑Tee");
        list.add("金Tee");
        list.add("蓝Tee");
        list.add("白Tee");
        list.add("红Tee");

        // Only the first four players get a picker, each bound to that player's person id.
        for (int i = 0; i < personalScoreBeanList.size(); i++) {
            if (i == 0) {
                setTeeListenter(tv_tee_1, personalScoreBeanList.get(0).getPerson_id(), list);
            } else if (i == 1) {
                setTeeListenter(tv_tee_2, personalScoreBeanList.get(1).getPerson_id(), list);
            } else if (i == 2) {
                setTeeListenter(tv_tee_3, personalScoreBeanList.get(2).getPerson_id(), list);
            } else if (i == 3) {
                setTeeListenter(tv_tee_4, personalScoreBeanList.get(3).getPerson_id(), list);
            }
        }

        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.e("view=====@@@@", "1");
            tv_title.setText("");
        } else {
            tv_title.setText("");
        }
    }

    /**
     * The popup width is read when the label is tapped, after it has been measured, so the picker
     * matches the label's width. The int passed as userId is a person id, which showPop sends
     * along with the tee choice.
     */
    private void setTeeListenter(TextView tv, int userId, List<String> list) {
        tv.setOnClickListener(v -> {
            int width = tv.getMeasuredWidth();
            showPop(0, list, userId, width, tv);
        });
    }

    /**
     * Builds one DigitalScoreBean per fairway with up to four player slots and adds each slot into
     * the front-half or back-half accumulators. It inserts an OUT row after the front half and an
     * IN row at the end, fills the footer totals and both screenshot views, and installs the tap
     * and scroll listeners. Rows follow the response's fairway order, so a fairway's position in
     * the list, not its number, decides which half it falls in.
     */
    private void addCenter(DigitalScoreBeanTwo bean) {
        if (bean == null)
            return;
        type = 2;

        List<DigitalScoreBean> lists = new ArrayList<>();
        List<DigitalScoreBeanTwo.FairwayBean> fairWayList = bean.getFairway();
        List<DigitalScoreBeanTwo.PersonDataBean> personData = bean.getPersonData();
        // ROW is set from this response before the half split below uses it. Example: 18 fairways
        // give ROW 18, front indices 0 to 8 (i + 1 ≤ 9) and back indices 9 to 17.
        ROW = fairWayList.size();
        //球道
        for (int i = 0; i < fairWayList.size(); i++) {
            DigitalScoreBean digitalScoreBean = new DigitalScoreBean();
            // The row label is the part name plus " Par:" and the standard, for example "A1
            // Par:4". showPenaltyRodPop splits on "Par:" to build its heading, so the two formats
            // must stay in step.
            digitalScoreBean.setNum(fairWayList.get(i).getPart_name() + " Par:" + fairWayList.get(i).getStandard());
            digitalScoreBean.setStandard(fairWayList.get(i).getStandard());
            digitalScoreBean.setFairway_id(fairWayList.get(i).getId());

            //球道标准杆下面的数据
            List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardage = fairWayList.get(i).getYardage();
            //球道标准杆下面的数据与球手一一对应
            for (int j = 0; j < personData.size(); j++) {
                //遍历球道数据
                if (yardage == null)
                    continue;
                // For player slot j, each yardage entry with the same person id is applied. A
                // fairway with no yardage list leaves every slot empty, and players beyond the
                // fourth have no slot below, so they are not shown.
                for (int k = 0; k < yardage.size(); k++) {
                    //找到同一个球手的数据
                    if (yardage.get(k).getPerson_id() == personData.get(j).getPerson_id()) {
                        if (j == 0) {
                            //判断是否打过球道
                            if (yardage.get(k).getFairwayData() != null) {
                                // With fairway data the slot gets the score text (show_pole),
                                // reality, user id, push and fine rods and yardage, and the row's
                                // standard and fairway id are overwritten from that data. Without
                                // data only the yardage is set, so the score and show_pole strings
                                // stay empty. The later slots repeat this with their own setters.
                                digitalScoreBean.setOneScore(yardage.get(k).getFairwayData().getShow_pole() + "");
                                digitalScoreBean.setOneReality(yardage.get(k).getFairwayData().getReality());
                                personData.get(j).setHaveScore(true);
                                digitalScoreBean.setStandard(yardage.get(k).getFairwayData().getStandard());
                                digitalScoreBean.setOneUserid(yardage.get(k).getFairwayData().getUser_id());
                                digitalScoreBean.setOnePush_rod(yardage.get(k).getFairwayData().getPush_rod());
                                digitalScoreBean.setOneFine_rod(yardage.get(k).getFairwayData().getFine_rod());
                                digitalScoreBean.setOneYardage(yardage.get(k).getYardage() + "");
                                digitalScoreBean.setOneShow_pole(yardage.get(k).getFairwayData().getShow_pole() + "");
                                digitalScoreBean.setFairway_id(yardage.get(k).getFairwayData().getFairway_id());
                            } else {
                                //无历史记录，则显示测距，蓝白红Tee
                                digitalScoreBean.setOneYardage(yardage.get(k).getYardage() + "");
                            }
                            //前九洞
                            if (i + 1 <= ROW / 2) {
                                // Reality goes into the ScoreBefore or ScoreAfter sum. The
                                // show_pole string is parsed into the Show_pole sum only when it
                                // is non-empty, so a fairway without data adds 0 reality and
                                // nothing else. Example with ROW 18: index 8 (i + 1 = 9) counts as
                                // front and index 9 counts as back.
                                oneScoreBefore += digitalScoreBean.getOneReality();
                                if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                                    oneShow_poleBefore += Integer.parseInt(digitalScoreBean.getOneShow_pole());
                                }
                                //后九洞
                            } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                oneScoreAfter += digitalScoreBean.getOneReality();
                                if (!TextUtils.isEmpty(digitalScoreBean.getOneShow_pole())) {
                                    oneShow_poleAfter += Integer.parseInt(digitalScoreBean.getOneShow_pole());
                                }
                            }
                        } else if (j == 1) {
                            //判断是否打过球道
                            if (yardage.get(k).getFairwayData() != null) {
                                digitalScoreBean.setTwoScore(yardage.get(k).getFairwayData().getShow_pole() + "");
                                digitalScoreBean.setTwoReality(yardage.get(k).getFairwayData().getReality());
                                personData.get(j).setHaveScore(true);
                                digitalScoreBean.setStandard(yardage.get(k).getFairwayData().getStandard());
                                digitalScoreBean.setTwoUserid(yardage.get(k).getFairwayData().getUser_id());
                                digitalScoreBean.setTwoPush_rod(yardage.get(k).getFairwayData().getPush_rod());
                                digitalScoreBean.setTwoFine_rod(yardage.get(k).getFairwayData().getFine_rod());
                                digitalScoreBean.setTwoYardage(yardage.get(k).getYardage() + "");
                                digitalScoreBean.setTwoShow_pole(yardage.get(k).getFairwayData().getShow_pole() + "");
                                digitalScoreBean.setFairway_id(yardage.get(k).getFairwayData().getFairway_id());
                            } else {
                                //无历史记录，则显示测距，蓝白红Tee
                                digitalScoreBean.setTwoYardage(yardage.get(k).getYardage() + "");
                            }
                            //前九洞
                            if (i + 1 <= ROW / 2) {
                                twoScoreBefore += digitalScoreBean.getTwoReality();
                                if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                                    twoShow_poleBefore += Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                                }
                                //后九洞
                            } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                twoScoreAfter += digitalScoreBean.getTwoReality();
                                if (!TextUtils.isEmpty(digitalScoreBean.getTwoShow_pole())) {
                                    twoShow_poleAfter += Integer.parseInt(digitalScoreBean.getTwoShow_pole());
                                }
                            }
                        } else if (j == 2) {
                            //判断是否打过球道
                            if (yardage.get(k).getFairwayData() != null) {
                                digitalScoreBean.setThreeScore(yardage.get(k).getFairwayData().getShow_pole() + "");
                                digitalScoreBean.setThreeReality(yardage.get(k).getFairwayData().getReality());
                                personData.get(j).setHaveScore(true);
                                digitalScoreBean.setStandard(yardage.get(k).getFairwayData().getStandard());
                                digitalScoreBean.setThreeUserid(yardage.get(k).getFairwayData().getUser_id());
                                digitalScoreBean.setThreePush_rod(yardage.get(k).getFairwayData().getPush_rod());
                                digitalScoreBean.setThreeFine_rod(yardage.get(k).getFairwayData().getFine_rod());
                                digitalScoreBean.setThreeYardage(yardage.get(k).getYardage() + "");
                                digitalScoreBean.setThreeShow_pole(yardage.get(k).getFairwayData().getShow_pole() + "");
                                digitalScoreBean.setFairway_id(yardage.get(k).getFairwayData().getFairway_id());
                            } else {
                                //无历史记录，则显示测距，蓝白红Tee
                                digitalScoreBean.setThreeYardage(yardage.get(k).getYardage() + "");
                            }
                            //前九洞
                            if (i + 1 <= ROW / 2) {
                                if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                                    threeShow_poleBefore += Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                                }
                                threeScoreBefore += digitalScoreBean.getThreeReality();
                                //后九洞
                            } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                if (!TextUtils.isEmpty(digitalScoreBean.getThreeShow_pole())) {
                                    threeShow_poleAfter += Integer.parseInt(digitalScoreBean.getThreeShow_pole());
                                }
                                threeScoreAfter += digitalScoreBean.getThreeReality();
                            }
                        } else if (j == 3) {
                            //判断是否打过球道
                            if (yardage.get(k).getFairwayData() != null) {
                                digitalScoreBean.setFourScore(yardage.get(k).getFairwayData().getShow_pole() + "");
                                digitalScoreBean.setFourShow_pole(yardage.get(k).getFairwayData().getShow_pole() + "");
                                digitalScoreBean.setFourReality(yardage.get(k).getFairwayData().getReality());
                                digitalScoreBean.setStandard(yardage.get(k).getFairwayData().getStandard());
                                digitalScoreBean.setFourUserid(yardage.get(k).getFairwayData().getUser_id());
                                digitalScoreBean.setFourPush_rod(yardage.get(k).getFairwayData().getPush_rod());
                                digitalScoreBean.setFourFine_rod(yardage.get(k).getFairwayData().getFine_rod());
                                digitalScoreBean.setFourYardage(yardage.get(k).getYardage() + "");
                                digitalScoreBean.setFairway_id(yardage.get(k).getFairwayData().getFairway_id());
                            } else {
                                //无历史记录，则显示测距，蓝白红Tee
                                digitalScoreBean.setFourYardage(yardage.get(k).getYardage() + "");
                            }
                            //前九洞
                            if (i + 1 <= ROW / 2) {
                                fourScoreBefore += digitalScoreBean.getFourReality();
                                if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                                    fourShow_poleBefore += Integer.parseInt(digitalScoreBean.getFourShow_pole());
                                }
                                //后九洞
                            } else if (i + 1 > ROW / 2 && i + 1 <= ROW) {
                                fourScoreAfter += digitalScoreBean.getFourReality();
                                if (!TextUtils.isEmpty(digitalScoreBean.getFourShow_pole())) {
                                    fourShow_poleAfter += Integer.parseInt(digitalScoreBean.getFourShow_pole());
                                }
                            }
                        }
                    }
                }

            }
            // One row is added per fairway, even when no player has data for it.
            lists.add(digitalScoreBean);
        }

        // The OUT row carries each player's front-half show_pole sum as both score and show_pole,
        // with yardage "0", and pushes the same sum to the screenshot views. It is inserted at ROW
        // / 2; with 18 fairways that is position 9, right after the ninth fairway.
        DigitalScoreBean digitalScoresBean = new DigitalScoreBean();
        digitalScoresBean.setNum("OUT");
        for (int i = 0; i < personData.size(); i++) {
            if (i == 0) {
                digitalScoresBean.setOneYardage("0");
                digitalScoresBean.setOneScore(oneShow_poleBefore + "");
                digitalScoresBean.setOneShow_pole(oneShow_poleBefore + "");
                scoringScreenshotView.setOutOne(oneShow_poleBefore + "");
                scoringScreenshotPortraitView.setOutOne(oneShow_poleBefore + "");
            } else if (i == 1) {
                digitalScoresBean.setTwoYardage("0");
                digitalScoresBean.setTwoScore(twoShow_poleBefore + "");
                digitalScoresBean.setTwoShow_pole(twoShow_poleBefore + "");
                scoringScreenshotView.setOutTwo(twoShow_poleBefore + "");
                scoringScreenshotPortraitView.setOutTwo(twoShow_poleBefore + "");
            } else if (i == 2) {
                digitalScoresBean.setThreeYardage("0");
                digitalScoresBean.setThreeScore(threeShow_poleBefore + "");
                digitalScoresBean.setThreeShow_pole(threeShow_poleBefore + "");
                scoringScreenshotView.setOutThree(threeShow_poleBefore + "");
                scoringScreenshotPortraitView.setOutThree(threeShow_poleBefore + "");
            } else if (i == 3) {
                digitalScoresBean.setFourYardage("0");
                digitalScoresBean.setFourScore(fourShow_poleBefore + "");
                digitalScoresBean.setFourShow_pole(fourShow_poleBefore + "");
                scoringScreenshotView.setOutFour(fourShow_poleBefore + "");
                scoringScreenshotPortraitView.setOutFour(fourShow_poleBefore + "");
            }
        }
        lists.add(ROW / 2, digitalScoresBean);

        // IN carries the back-half sums and is added at ROW + 1, which after the OUT insert is the
        // end of the list. Example: 18 fairways plus OUT give 19 rows, so IN lands at index 19;
        // with ROW 0 the two rows go to 0 and 1.
        DigitalScoreBean digitalScoresBean2 = new DigitalScoreBean();
        digitalScoresBean2.setNum("IN");
        for (int i = 0; i < personData.size(); i++) {
            if (i == 0) {
                digitalScoresBean2.setOneYardage("0");
                digitalScoresBean2.setOneScore(oneShow_poleAfter + "");
                digitalScoresBean2.setOneShow_pole(oneShow_poleAfter + "");
                scoringScreenshotView.setInOne(oneShow_poleAfter + "");
                scoringScreenshotPortraitView.setInOne(oneShow_poleAfter + "");
            } else if (i == 1) {
                digitalScoresBean2.setTwoYardage("0");
                digitalScoresBean2.setTwoScore(twoShow_poleAfter + "");
                digitalScoresBean2.setTwoShow_pole(twoShow_poleAfter + "");
                scoringScreenshotView.setInTwo(twoShow_poleAfter + "");
                scoringScreenshotPortraitView.setInTwo(twoShow_poleAfter + "");
            } else if (i == 2) {
                digitalScoresBean2.setThreeYardage("0");
                digitalScoresBean2.setThreeScore(threeShow_poleAfter + "");
                digitalScoresBean2.setThreeShow_pole(threeShow_poleAfter + "");
                scoringScreenshotView.setInThree(threeShow_poleAfter + "");
                scoringScreenshotPortraitView.setInThree(threeShow_poleAfter + "");
            } else if (i == 3) {
                digitalScoresBean2.setFourYardage("0");
                digitalScoresBean2.setFourScore(fourShow_poleAfter + "");
                digitalScoresBean2.setFourShow_pole(fourShow_poleAfter + "");
                scoringScreenshotView.setInFour(fourShow_poleAfter + "");
                scoringScreenshotPortraitView.setInFour(fourShow_poleAfter + "");
            }
        }
        lists.add(ROW + 1, digitalScoresBean2);

        //整个页面的底部
        LinearLayout ll_show_pole = footView.findViewById(R.id.ll_show_pole);
        View line = footView.findViewById(R.id.line);
        // The footer's show-pole row and its divider are hidden for this card.
        ll_show_pole.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

        TextView tv_value_one_tot = footView.findViewById(R.id.tv_value_one_tot);
        TextView tv_value_two_tot = footView.findViewById(R.id.tv_value_two_tot);
        TextView tv_value_three_tot = footView.findViewById(R.id.tv_value_three_tot);
        TextView tv_value_four_tot = footView.findViewById(R.id.tv_value_four_tot);

        TextView tv_pk_score_one_tot = footView.findViewById(R.id.tv_pk_score_one_tot);
        TextView tv_pk_score_two_tot = footView.findViewById(R.id.tv_pk_score_two_tot);
        TextView tv_pk_score_three_tot = footView.findViewById(R.id.tv_pk_score_three_tot);
        TextView tv_pk_score_four_tot = footView.findViewById(R.id.tv_pk_score_four_tot);

        //取消比杆赛背景色
        tv_pk_score_one_tot.setBackground(null);
        tv_pk_score_two_tot.setBackground(null);
        tv_pk_score_three_tot.setBackground(null);
        tv_pk_score_four_tot.setBackground(null);

        // Footer columns are filled for as many players as the argument list holds, up to four,
        // not for the response's player count. The value label is the reality sum over both
        // halves, dimmed when it is 0. The pk label is the show_pole sum: red when negative, plain
        // "0" when zero and prefixed with "+" when positive. Example: front 3 and back -1 give
        // "+2"; front -2 and back -1 give "-3" in red.
        for (int i = 0; i < personDataBeans.size(); i++) {
            if (i == 0) {
                if (oneScoreAfter + oneScoreBefore == 0) {
                    tv_value_one_tot.setText(0 + "");
                    scoringScreenshotView.setTOTOne(0 + "");
                    scoringScreenshotPortraitView.setTOTOne(0 + "");
                    tv_value_one_tot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                } else {
                    tv_value_one_tot.setText((oneScoreAfter + oneScoreBefore) + "");
                    scoringScreenshotView.setTOTOne((oneScoreAfter + oneScoreBefore) + "");
                    scoringScreenshotPortraitView.setTOTOne((oneScoreAfter + oneScoreBefore) + "");
                    tv_value_one_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                tv_pk_score_one_tot.setVisibility(View.VISIBLE);
                tv_name_one_tot.setVisibility(View.VISIBLE);

                if (oneShow_poleAfter + oneShow_poleBefore == 0) {
                    scoringScreenshotView.setTOTScoringOne(0 + "");
                    scoringScreenshotPortraitView.setTOTScoringOne(0 + "");
                }
                String pkNum = (oneShow_poleAfter + oneShow_poleBefore) + "";
                scoringScreenshotView.setTOTScoringOne(pkNum + "");
                scoringScreenshotPortraitView.setTOTScoringOne(pkNum + "");
                // The sign is tested on the text form, since an int's decimal text contains "-"
                // only when the value is negative.
                if (pkNum.contains("-")) {
                    tv_pk_score_one_tot.setText(pkNum);
                    tv_name_one_tot.setText(pkNum);
                    tv_pk_score_one_tot.setTextColor(getActivity().getResources().getColor(R.color.red));
                    tv_name_one_tot.setTextColor(getActivity().getResources().getColor(R.color.red));
                } else {
                    if (oneShow_poleAfter + oneShow_poleBefore == 0) {
                        tv_pk_score_one_tot.setText(pkNum);
                        tv_name_one_tot.setText(pkNum);
                    } else {
                        tv_pk_score_one_tot.setText("+" + pkNum);
                        tv_name_one_tot.setText("+" + pkNum);
                        scoringScreenshotView.setTOTScoringOne("+" + pkNum + "");
                        scoringScreenshotPortraitView.setTOTScoringOne("+" + pkNum + "");
                    }
                    tv_pk_score_one_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                    tv_name_one_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                }
            }
            // Slots two to four repeat the first slot's rules with their own accumulators and
            // views.
            if (i == 1) {
                if (twoScoreAfter + twoScoreBefore == 0) {
                    tv_value_two_tot.setText(0 + "");
                    scoringScreenshotView.setTOTTwo(0 + "");
                    scoringScreenshotPortraitView.setTOTTwo(0 + "");
                    tv_value_two_tot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                } else {
                    tv_value_two_tot.setText((twoScoreAfter + twoScoreBefore) + "");
                    scoringScreenshotView.setTOTTwo((twoScoreAfter + twoScoreBefore) + "");
                    scoringScreenshotPortraitView.setTOTTwo((twoScoreAfter + twoScoreBefore) + "");
                    tv_value_two_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                tv_pk_score_two_tot.setVisibility(View.VISIBLE);
                tv_name_two_tot.setVisibility(View.VISIBLE);

                if (twoShow_poleAfter + twoShow_poleBefore == 0) {
                    scoringScreenshotView.setTOTScoringTwo(0 + "");
                    scoringScreenshotPortraitView.setTOTScoringTwo(0 + "");
                }
                String pkNum = (twoShow_poleAfter + twoShow_poleBefore) + "";
                scoringScreenshotView.setTOTScoringTwo(pkNum + "");
                scoringScreenshotPortraitView.setTOTScoringTwo(pkNum + "");
                if (pkNum.contains("-")) {
                    tv_pk_score_two_tot.setText(pkNum);
                    tv_name_two_tot.setText(pkNum);
                    tv_pk_score_two_tot.setTextColor(getActivity().getResources().getColor(R.color.red));
                    tv_name_two_tot.setTextColor(getActivity().getResources().getColor(R.color.red));

                } else {
                    if (twoShow_poleAfter + twoShow_poleBefore == 0) {
                        tv_pk_score_two_tot.setText(pkNum);
                        tv_name_two_tot.setText(pkNum);
                    } else {
                        tv_pk_score_two_tot.setText("+" + pkNum);
                        tv_name_two_tot.setText("+" + pkNum);
                        scoringScreenshotView.setTOTScoringTwo("+" + pkNum + "");
                        scoringScreenshotPortraitView.setTOTScoringTwo("+" + pkNum + "");
                    }
                    tv_pk_score_two_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                    tv_name_two_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                }
            }
            if (i == 2) {
                if (threeScoreAfter + threeScoreBefore == 0) {
                    tv_value_three_tot.setText(0 + "");
                    scoringScreenshotView.setTOTThree(0 + "");
                    scoringScreenshotPortraitView.setTOTThree(0 + "");
                    tv_value_three_tot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                } else {
                    tv_value_three_tot.setText((threeScoreAfter + threeScoreBefore) + "");
                    scoringScreenshotView.setTOTThree((threeScoreAfter + threeScoreBefore) + "");
                    scoringScreenshotPortraitView.setTOTThree((threeScoreAfter + threeScoreBefore) + "");
                    tv_value_three_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                tv_pk_score_three_tot.setVisibility(View.VISIBLE);
                tv_name_tee_tot.setVisibility(View.VISIBLE);

                if (threeShow_poleAfter + threeShow_poleBefore == 0) {
                    scoringScreenshotView.setTOTScoringThree(0 + "");
                    scoringScreenshotPortraitView.setTOTScoringThree(0 + "");
                }
                String pkNum = (threeShow_poleAfter + threeShow_poleBefore) + "";
                scoringScreenshotView.setTOTScoringThree(pkNum + "");
                scoringScreenshotPortraitView.setTOTScoringThree(pkNum + "");
                if (pkNum.contains("-")) {
                    tv_pk_score_three_tot.setText(pkNum);
                    tv_name_tee_tot.setText(pkNum);
                    tv_pk_score_three_tot.setTextColor(getActivity().getResources().getColor(R.color.red));
                    tv_name_tee_tot.setTextColor(getActivity().getResources().getColor(R.color.red));

                } else {
                    if (threeShow_poleAfter + threeShow_poleBefore == 0) {
                        tv_pk_score_three_tot.setText(pkNum);
                        tv_name_tee_tot.setText(pkNum);
                    } else {
                        tv_pk_score_three_tot.setText("+" + pkNum);
                        tv_name_tee_tot.setText("+" + pkNum);
                        scoringScreenshotView.setTOTScoringThree("+" + pkNum + "");
                        scoringScreenshotPortraitView.setTOTScoringThree("+" + pkNum + "");
                    }
                    tv_pk_score_three_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                    tv_name_tee_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                }
            }
            if (i == 3) {
                if (fourScoreAfter + fourScoreBefore == 0) {
                    tv_value_four_tot.setText(0 + "");
                    scoringScreenshotView.setTOTFour(0 + "");
                    scoringScreenshotPortraitView.setTOTFour(0 + "");
                    tv_value_four_tot.setTextColor(getActivity().getResources().getColor(R.color.translucent_50_white));
                } else {
                    tv_value_four_tot.setText((fourScoreAfter + fourScoreBefore) + "");
                    scoringScreenshotView.setTOTFour((fourScoreAfter + fourScoreBefore) + "");
                    scoringScreenshotPortraitView.setTOTFour((fourScoreAfter + fourScoreBefore) + "");
                    tv_value_four_tot.setTextColor(getActivity().getResources().getColor(R.color.white));
                }
                tv_pk_score_four_tot.setVisibility(View.VISIBLE);
                tv_name_four_tot.setVisibility(View.VISIBLE);

                if (fourShow_poleAfter + fourShow_poleBefore == 0) {
                    scoringScreenshotView.setTOTScoringFour(0 + "");
                    scoringScreenshotPortraitView.setTOTScoringFour(0 + "");
                }
                String pkNum = (fourShow_poleAfter + fourShow_poleBefore) + "";
                scoringScreenshotView.setTOTScoringFour(pkNum + "");
                scoringScreenshotPortraitView.setTOTScoringFour(pkNum + "");
                if (pkNum.contains("-")) {
                    tv_pk_score_four_tot.setText(pkNum);
                    tv_name_four_tot.setText(pkNum);
                    tv_pk_score_four_tot.setTextColor(getActivity().getResources().getColor(R.color.red));
                    tv_name_four_tot.setTextColor(getActivity().getResources().getColor(R.color.red));
                } else {
                    if (fourShow_poleAfter + fourShow_poleBefore == 0) {
                        tv_pk_score_four_tot.setText(pkNum);
                        tv_name_four_tot.setText(pkNum);
                    } else {
                        tv_pk_score_four_tot.setText("+" + pkNum);
                        tv_name_four_tot.setText("+" + pkNum);
                        scoringScreenshotView.setTOTScoringFour("+" + pkNum + "");
                        scoringScreenshotPortraitView.setTOTScoringFour("+" + pkNum + "");
                    }
                    tv_pk_score_four_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                    tv_name_four_tot.setTextColor(getActivity().getResources().getColor(R.color.calendar_text));
                }
            }
        }

        //为适配器数据赋值
        digitalScoringCenterAdapter.setType(type);
        digitalScoringCenterAdapter.setData(lists);

        // The footer becomes visible only now, after its totals are filled.
        footView.setVisibility(View.VISIBLE);
        // Taps do nothing in shared view or before isShowDialog is set. row indexes lists, which
        // includes the OUT row, so past the front half it is not the fairway index. The fairway is
        // therefore found by fairway_id, its yardage is copied into yardageBeans, and its index is
        // kept in pos for getScoreList and the clear button. Example with 18 fairways: row 10 is
        // fairway index 9. The listener closes over this response's lists, so each rebuild
        // installs a new one.
        digitalScoringCenterAdapter.setOnItemClickListener(new DigitalScoringAdapterTwo.OnItemClickListener() {
            @Override
            public void onClick(int row, int column, int fairway_id) {
                if (fromType == 1) {
                    return;
                } else {
                    if (isShowDialog) {
                        for (int i = 0; i < fairWayList.size(); i++) {
                            if (fairWayList.get(i).getId() == fairway_id) {
                                yardageBeans.clear();
                                if (fairWayList.get(i).getYardage() != null) yardageBeans.addAll(fairWayList.get(i).getYardage());
                                pos = i;
                            }
                        }
                        showPenaltyRodPop(lists.get(row), fairWayList, UiUtils.getScreenWidth(getActivity()), yardageBeans,row,pos);
                    }
                }
            }
        });

        //计分弹框已打开时,刷新其中的杆数列表
        try {
            // Once a popup has been opened, its rows are rebuilt from the new row at mCurrentRow,
            // using the yardageBeans and pos captured by the last tap, and pushed into the
            // existing popup adapter. A failure here, for example a row index beyond the new list,
            // is only printed.
            if(mCurrentRow!=-1){
                mAddSubScoreList = getScoreList(lists.get(mCurrentRow),fairWayList, yardageBeans);
                mAddSubScoringAdapter.updateList(mAddSubScoreList);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Polling pauses while the card is being dragged or is settling and restarts when it comes
        // to rest, subject to startTimerRefresh's own visibility and resume checks.
        rvDigitalScoringCenter.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    startTimerRefresh();
                } else {
                    stopTimer();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The screenshot views receive the adapter's rows after setData, so the images include the
        // OUT and IN rows.
        scoringScreenshotView.setDigitalScore(digitalScoringCenterAdapter.getData());
        scoringScreenshotPortraitView.setDigitalScore(digitalScoringCenterAdapter.getData());
    }


    /**
     * Shows the message as a short toast before passing the error to the base class.
     */
    @Override
    public void onError(String msg, int code) {
        ToastUtils.showShort(msg);
        super.onError(msg, code);
    }

    /**
     * Opens the score-entry popup for one row. It stops polling, sets showPenaltyRodPop so
     * onResume and onGetFigureInfoSuccess don't refresh or restart the timer, and remembers the
     * row in mCurrentRow. It builds one editable row per player with getScoreList, lays the rows
     * out in two columns in landscape and one in portrait, and wires commit and clear. The popup
     * is shown at the bottom of the fragment's root view, as wide as the width passed in.
     */
    private void showPenaltyRodPop(DigitalScoreBean digitalScoresReportBean, List<DigitalScoreBeanTwo.FairwayBean> fairWayList, int width,
                                   List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardageBeans,int row,int pos) {
        stopTimer();
        showPenaltyRodPop =true;
        mCurrentRow = row;

        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_scoring, null, false);
        TextView tv_conventional_score=view.findViewById(R.id.conventional_score);
        TextView tv_clear=view.findViewById(R.id.tv_clear);
        tv_clear.setVisibility(View.VISIBLE);
        RecyclerView rv_score=view.findViewById(R.id.rv_score);

        // Tapping the conventional-score label only restyles it and shows the list.
        tv_conventional_score.setOnClickListener(v -> {
            tv_conventional_score.setBackgroundResource(R.drawable.bg_corners_6_b2);
            rv_score.setVisibility(View.VISIBLE);
        });
        TextView tv_num = view.findViewById(R.id.tv_num);
        TextView tv_commit = view.findViewById(R.id.tv_commit);
        //数据
        mAddSubScoreList = getScoreList(digitalScoresReportBean,fairWayList, yardageBeans);
        mAddSubScoringAdapter = new AddSubScoringAdapter(getContext(), mAddSubScoreList, true,tv_clear);
        DividerItemDecoration decor = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decor.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.score_dialog_indicator_divider));
        rv_score.addItemDecoration(decor);
        rv_score.setAdapter(mAddSubScoringAdapter);
        //屏幕方向变化的时候,RecyclerView使用方案
        if (getContext().getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE) {
            rv_score.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            rv_score.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        //标准杆数
        if (mAddSubScoreList.size() > 0) {
            // The heading is rebuilt from the row label: "A1 Par:4" splits into "A1 " and "4",
            // which gives "A1  (Par4)".
            String[] split = mAddSubScoreList.get(0).getNum().split("Par:");
            tv_num.setText(split[0] + " (Par" + split[1] + ")");
        }
        // Dismisses the popup first; its dismiss listener clears showPenaltyRodPop and reloads. It
        // then collects the changed rows: a row is sent when its score text is non-empty and
        // either parses to 0 or differs from the count that getScoreList recorded. Example:
        // baseline 5 with score 4 is sent, 5 with 5 is skipped, and "0" is always sent. The batch
        // goes to editFigureInfo with 1 as first argument, and onEditFigureInfoSuccess then
        // reloads with isEdit true.
        tv_commit.setOnClickListener(view1 -> {
            mPenaltyRodPopupWindow.dismiss();
            List<AddScoreBean> mBeans = new ArrayList<>();
            for (int i = 0; i < mAddSubScoreList.size(); i++) {
                AddSubScoreBean addSubScoreBean = mAddSubScoreList.get(i);
                if (!TextUtils.isEmpty(addSubScoreBean.getScore())) {
                    int saveScore = Integer.parseInt(addSubScoreBean.getScore());
                    if (0 == saveScore || addSubScoreBean.getCount() != saveScore) {
                        AddScoreBean addScoreBean = new AddScoreBean();
                        addScoreBean.setClientId(clientId);
                        addScoreBean.setScoreType(2);
                        addScoreBean.setAppId(addSubScoreBean.getAppId());
                        addScoreBean.setPersonId(addSubScoreBean.getPersonId());
                        addScoreBean.setFairwayId(addSubScoreBean.getFairwayId());
                        addScoreBean.setStandard(addSubScoreBean.getStandard());
                        if (!TextUtils.isEmpty(addSubScoreBean.getScore())) {
                            addScoreBean.setReality(Integer.parseInt(addSubScoreBean.getScore()));
                        } else {
                            addScoreBean.setReality(0);
                        }

                        addScoreBean.setPlayTime(addSubScoreBean.getPlayTime());
                        addScoreBean.setClientId(addSubScoreBean.getClientId());
                        addScoreBean.setUserType(addSubScoreBean.getUserType());
                        addScoreBean.setUserId(addSubScoreBean.getUserId());
                        addScoreBean.setId(addSubScoreBean.getId());
                        addScoreBean.setGroupId(addSubScoreBean.getGroupId());
                        mBeans.add(addScoreBean);
                    }
                }
            }
            mPresenter.editFigureInfo(1, mBeans, null, 0, 0, 0);
        });
        // Asks the presenter to clear the tapped fairway, identified by the fairway id at pos, for
        // the whole group. The popup stays open, and any exception is printed.
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    mPresenter.clearScore(group_num, app_id, fairWayList.get(pos).getId());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        // The popup is built first because showAtLocation needs mPenaltyRodPopupWindow to be set.
        // It is anchored bottom-centre on the fragment's root view.
        fillRodPopupWindow(width, getView(), view);
        mPenaltyRodPopupWindow.showAtLocation(getView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Creates a focusable popup whose transparent background lets an outside touch dismiss it. Any
     * dismissal, whether by commit, outside tap or back, clears showPenaltyRodPop and reloads
     * without scrolling. That response then restarts polling, since the flag is now false.
     */
    private void fillRodPopupWindow(int width, View node, View view) {
        mPenaltyRodPopupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        mPenaltyRodPopupWindow.setContentView(view);
        mPenaltyRodPopupWindow.setWidth(width);
        mPenaltyRodPopupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        mPenaltyRodPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPenaltyRodPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPenaltyRodPopupWindow.setFocusable(true);
        mPenaltyRodPopupWindow.setTouchable(true);
        mPenaltyRodPopupWindow.setOutsideTouchable(true);
        mPenaltyRodPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showPenaltyRodPop=false;
                requestData(false, false);
            }
        });
    }

    /**
     * Builds one popup row per player in personalScoreBeanList order. Each row gets the name,
     * avatar and row label, and for the first four players the score and oldScore from the row's
     * slot text. count holds the parsed score as the baseline compared at commit. Reality,
     * show_pole, push and fine counts and the record id come from that player's yardage entry.
     * Fairway id and standard are read from fairWayList at pos, so pos must already point at the
     * tapped fairway.
     */
    @NonNull
    private List<AddSubScoreBean> getScoreList(DigitalScoreBean digitalScoresReportBean, List<DigitalScoreBeanTwo.FairwayBean> fairWayList, List<DigitalScoreBeanTwo.FairwayBean.YardageBean> yardageBeans) {
        List<AddSubScoreBean> scoreBeans = new ArrayList<>();
        for (int i = 0; i < personalScoreBeanList.size(); i++) {
            AddSubScoreBean addSubScoreBean = new AddSubScoreBean();
            addSubScoreBean.setName(personalScoreBeanList.get(i).getName());
            addSubScoreBean.setHead(personalScoreBeanList.get(i).getImage());
            addSubScoreBean.setNum(digitalScoresReportBean.getNum());
            if (i == 0) {
                addSubScoreBean.setScore(digitalScoresReportBean.getOneScore());
                addSubScoreBean.setOldScore(digitalScoresReportBean.getOneScore());
            }
            if (i == 1) {
                addSubScoreBean.setScore(digitalScoresReportBean.getTwoScore());
                addSubScoreBean.setOldScore(digitalScoresReportBean.getTwoScore());
            }
            if (i == 2) {
                addSubScoreBean.setScore(digitalScoresReportBean.getThreeScore());
                addSubScoreBean.setOldScore(digitalScoresReportBean.getThreeScore());
            }
            if (i == 3) {
                addSubScoreBean.setScore(digitalScoresReportBean.getFourScore());
                addSubScoreBean.setOldScore(digitalScoresReportBean.getFourScore());
            }

            //记录球杆数原始数据
            if (!TextUtils.isEmpty(addSubScoreBean.getScore())) {
                addSubScoreBean.setCount(Integer.parseInt(addSubScoreBean.getScore()));
            }
            for (int j = 0; j < yardageBeans.size(); j++) {
                if (yardageBeans.get(j).getPerson_id() == personalScoreBeanList.get(i).getPerson_id()) {
                    if (yardageBeans.get(j).getFairwayData() != null) {
                        addSubScoreBean.setReality(yardageBeans.get(j).getFairwayData().getReality());
                        addSubScoreBean.setShow_pole(yardageBeans.get(j).getFairwayData().getShow_pole());
                        addSubScoreBean.setId(yardageBeans.get(j).getFairwayData().getId());
                        addSubScoreBean.setShow_pole(yardageBeans.get(j).getFairwayData().getShow_pole());
                        addSubScoreBean.setPush_pole_num(yardageBeans.get(j).getFairwayData().getPush_rod());
                        addSubScoreBean.setFine_pole_num(yardageBeans.get(j).getFairwayData().getFine_rod());
                        addSubScoreBean.setId(yardageBeans.get(j).getFairwayData().getId());
                    }
                }
            }
            // An empty score gives the row id -1, even when a yardage record was found above.
            if (TextUtils.isEmpty(addSubScoreBean.getScore())) {
                addSubScoreBean.setId(-1);
            }
            // Fairway id, standard and app id are set only when the fairway has yardage entries.
            // The app id comes from the first entry's fairway data when it has some, and from the
            // fragment's app_id otherwise.
            if (yardageBeans.size() > 0) {
                if (yardageBeans.get(0).getFairwayData() != null) {
                    addSubScoreBean.setFairwayId(fairWayList.get(pos).getId());
                    addSubScoreBean.setStandard(fairWayList.get(pos).getStandard());
                    addSubScoreBean.setAppId(yardageBeans.get(0).getFairwayData().getApp_id());
                } else {
                    addSubScoreBean.setFairwayId(fairWayList.get(pos).getId());
                    addSubScoreBean.setStandard(fairWayList.get(pos).getStandard());
                    addSubScoreBean.setAppId(app_id);
                }
            }
            addSubScoreBean.setGroupId(group_num + "");
            addSubScoreBean.setPlayTime(play_time);
            addSubScoreBean.setClientId(clientId);
            addSubScoreBean.setUserId(personalScoreBeanList.get(i).getUser_id());
            // is_vip 0 maps to user type 2; any other value is passed through as the user type.
            if (personalScoreBeanList.get(i).getIs_vip() == 0) {
                addSubScoreBean.setUserType(2);
            } else {
                addSubScoreBean.setUserType(personalScoreBeanList.get(i).getIs_vip());
            }
            addSubScoreBean.setScoreType(2);
            addSubScoreBean.setPersonId(personalScoreBeanList.get(i).getPerson_id());
            scoreBeans.add(addSubScoreBean);
        }
        return scoreBeans;
    }

    /**
     * Shows the tee-colour picker under the tapped label, at the label's width. Choosing an option
     * updates the label's text and background at once, sends the matching distance key for the
     * person id, and dismisses the picker. onAddTeeDistanceSuccess then reloads the card with
     * scrolling.
     */
    private void showPop(int type, List<String> list, int person_id, int width, TextView viewForm) {
        //视图
        View number = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, null, false);
        RecyclerView recyclerView = number.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //数据填充
        NumberAdapter numberAdapter = new NumberAdapter(type);
        numberAdapter.setNewData(list);
        recyclerView.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.number) {
                    String str = list.get(position);
                    viewForm.setText(str);
                    viewForm.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                    if (str.contains("蓝")) {
                        viewForm.setBackgroundResource(R.drawable.tee_shape_blue);
                        mPresenter.addTeeDistance(person_id, "blue_tee_distance");
                    } else if (str.contains("红")) {
                        viewForm.setBackgroundResource(R.drawable.tee_shape_red);
                        mPresenter.addTeeDistance(person_id, "red_tee_distance");
                    } else if (str.contains("金")) {
                        viewForm.setBackgroundResource(R.drawable.tee_shape_gold);
                        mPresenter.addTeeDistance(person_id, "gold_tee_distance");
                    } else if (str.contains("白")) {
                        viewForm.setBackgroundResource(R.drawable.tee_shape_white);
                        viewForm.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                        mPresenter.addTeeDistance(person_id, "white_tee_distance");
                    } else if (str.contains("黑")) {
                        viewForm.setBackgroundResource(R.drawable.tee_shape_black);
                        mPresenter.addTeeDistance(person_id, "blank_tee_distance");
                    }

                    mPopupWindow.dismiss();
                }
            }
        });

        //弹出
        fillPopupWindow(width, viewForm, number);
        mPopupWindow.showAsDropDown(viewForm, 0, 0);
    }

    /**
     * Same setup as the score popup but with an empty dismiss listener, so closing the tee picker
     * without a choice changes nothing and triggers no reload.
     */
    private void fillPopupWindow(int size, View node, View view) {
        mPopupWindow = new PopupWindow(view, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        mPopupWindow.setWidth(size);
        mPopupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.anim.anim_pop);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * EVENT_SCORECARD reloads everything with scrolling. EVENT_DIGITALSCORING zeros the
     * accumulators and requests only the figure info through the shorter presenter overload,
     * leaving the caddie, cart and toolkit labels as they are. Other codes are ignored.
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        int code = event.getCode();
        switch (code) {
            case EventCode.EVENT_SCORECARD:
                requestData(false);
                break;
            case EventCode.EVENT_DIGITALSCORING:
                //清除数据
                clearData();
                mPresenter.getFigureInfo(group_num + "", clientId, 0, app_id);
                break;
            default:
                break;
        }
    }

    /**
     * Called from requestData, from receiveEvent and again when a response arrives. Without it the
     * totals would grow with each poll: a front-half sum of 36 would show 72 after the next
     * refresh.
     */
    private void clearData() {
        //每次添加数据前先初始化数据,避免重复添加
        oneScoreBefore = 0;
        twoScoreBefore = 0;
        threeScoreBefore = 0;
        fourScoreBefore = 0;
        oneScoreAfter = 0;
        twoScoreAfter = 0;
        threeScoreAfter = 0;
        fourScoreAfter = 0;
        oneShow_poleBefore = 0;
        twoShow_poleBefore = 0;
        threeShow_poleBefore = 0;
        fourShow_poleBefore = 0;
        oneShow_poleAfter = 0;
        twoShow_poleAfter = 0;
        threeShow_poleAfter = 0;
        fourShow_poleAfter = 0;
    }

    /**
     * Asks whether to end the round. If the listener reports isConfirm true, isend becomes 0 and
     * scoreEnd is sent with 3; otherwise isend becomes 1 and scoreEnd is sent with 1. Only the
     * second path leads onScoreEndSuccess on to caddie info and to closing the scoring activity.
     */
    private void endShowDialog() {
        new MyDialog(getActivity(), R.style.mdialog, new MyDialog.OncloseListener() {
            @Override
            public void onClick(boolean isConfirm) {
                if (isConfirm) {
                    isend = 0;
                    mPresenter.scoreEnd(group_num, clientId, app_id, 3);
                } else {
                    isend = 1;
                    mPresenter.scoreEnd(group_num, clientId, app_id, 1);
                }
            }
        }).setTitle("提示").setContent("您已打完所有球道，是否结束球局？").setNegativeButton("确认结束").setPositiveButton("不结束").show();
    }

    /**
     * Sends an already rendered bitmap to WeChat from a new thread, with the same steps as
     * onImageDemoSuccess minus the download. The caller's bitmap is recycled once the thumbnail is
     * made, so it can't be drawn or reused afterwards.
     */
    private void shareBitmap(final Bitmap bitmap) {
        try {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                        /**
                         * 初始化一个WXImageObject对象
                         */
                        WXImageObject imageObject = new WXImageObject(bitmap);
                        /**
                         * 初始化一个WXMediaMessage对象
                         */
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imageObject;

                        /**
                         * 设置小图片
                         */
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 400, 300, true);
                        bitmap.recycle();
                        //设置缩略图
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                        /**
                         * 初始化Req
                         */
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        /**
                         * transaction字段用于唯一标识一个请求
                         */
                        req.transaction = buildTransaction("img");
                        req.message = msg;
                        /**
                         * SendMessageToWX.Req.WXSceneSession ： 好友
                         * SendMessageToWX.Req.WXSceneTimeline ： 朋友圈
                         * SendMessageToWX.Req.WXSceneFavorite ： 收藏
                         */
                        req.scene = mTargetScene;
                        api.sendReq(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These remaining contract callbacks do nothing on this card.
     */
    @Override
    public void onChangeFairwayOrderSuccess(int toDigital) {
    }

    @Override
    public void onResidueSuccess(ScoreEndBean bean) {

    }

    @Override
    public void onChangePkRule(ChangePkRuleBean bean) {
    }

    @Override
    public void onSwitchTheCaddySuccess(SwitchTheCaddyBean bean) {

    }

    @Override
    public void onCutCaddieSuccess(CutCaddieBean bean) {

    }

    @Override
    public void onNotarizeChangeCaddieSuccess(int bean) {

    }
}
