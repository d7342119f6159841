/*
 * Runs the on-course scoring screen for a golf round: a satellite map of the current fairway with
 * an image overlay, the player's live position, and shot, penalty and putt records sent through
 * PKRulePresenter. init requests the fairway list, and onStadiometryFairwaySuccess picks the saved
 * or first fairway and registers one geofence per fairway. Every later change (hole pick, tee
 * pick, fence entry, record added or deleted) ends in getTestDistanceInfo, whose response redraws
 * the map and the score list. SharedPreferences keys such as ismapbitmap and holename carry redraw
 * state between these callbacks, and a submitted putt walks the round forward until the last
 * fairway asks for unmeasured holes and ends the round.
 */
package com.brivavex.golf.ui.home.balloffice;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NumberAdapter;
import com.brivavex.golf.adapter.PesonalScoringAdapter;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.DetailPkRuleRussBean;
import com.brivavex.golf.bean.FairwayBean;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.bean.PKRuleBean;
import com.brivavex.golf.bean.ResearchersListBean;
import com.brivavex.golf.bean.ScoreEndBean;
import com.brivavex.golf.bean.StadiometryFairwayBean;
import com.brivavex.golf.bean.TestDistanceBean;
import com.brivavex.golf.contract.PKRuleContract;
import com.brivavex.golf.presenter.PKRulePresenter;
import com.brivavex.golf.service.DaemonService;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.AppUtils;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.MapFunctionProxy;
import com.brivavex.golf.utils.MapScreenBrightnessController;
import com.brivavex.golf.utils.MapUtils;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UiUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.DialogUtils;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.QNumberPicker;
import com.brivavex.golf.weight.RoundImageView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import org.jetbrains.annotations.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

/**
 * Implements the presenter view so PKRulePresenter results arrive here, and GeoFenceListener so
 * the fence client can report fence creation; the camera callbacks only log.
 */
public class RangingScoringFragment extends BaseMvpFragment<PKRulePresenter> implements AMap.OnCameraChangeListener, GeoFenceListener, PKRuleContract.View {
    /**
     * Used both for the fence client's pending intent and for the receiver filter, so fence events
     * reach MyBroadcastReceiver through this action.
     */
    public static final String GEOFENCE_BROADCAST_ACTION = "com.brivavex.golf.broadcast";
    /**
     * Argument keys written by newInstance and read back in init; both sides must use the same
     * keys.
     */
    private static final String ARG_SHOW_CLIENTID = "clientId";
    private static final String ARG_SHOW_ORDERREF = "orderRef";
    private static final String ARG_SHOW_APPID = "app_id";
    private static final String ARG_SHOW_GROUP_NUM = "group_num";

    private static final String ARG_SHOW_PLAY_TIME = "play_time";
    private static final String ARG_SHOW_PERSON_LIST = "person_list";
    private static final String ARG_SHOW_PLAY_NAME = "name";
    private static final String IS_VIRTUAL = "is_virtual";
    /**
     * System broadcast for location provider changes, registered only when startLocation finds the
     * location service off.
     */
    private static final String GPS_ACTION = "android.location.PROVIDERS_CHANGED";
    /**
     * Codes passed to NumberAdapter and checked in showPop to tell a hole pick from a tee pick.
     */
    private static final int HOLENUMCODE = 34;
    private static final int TEECODE = 17;

    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * On release, a touch held at least this long places the measuring point; a shorter tap leaves
     * the map unchanged.
     */
    private static final int MAX_CLICK_DURATION = 200;//区分点击与长按的时间间隔（毫秒）


    @BindView(R.id.map)
    MapView mapView;
    View view;

    View mapImageView;
    private int clientId, app_id, fairways_id, is_virtual;
    private String orderRef, play_time, name;

    /**
     * Last fix from the location listener; shots send it as "lat,lng", penalty and putt records as
     * "lng,lat".
     */
    private double longitude;
    private double latitude;
    private AMap amap;
    @BindView(R.id.iv_distance_measuring_scoring)
    ImageView ivDistanceMeasuringScoring;
    @BindView(R.id.iv_primary_scoring)
    ImageView ivPrimaryScoring;
    @BindView(R.id.iv_penalty_rod_scoring)
    ImageView ivPenaltyRodScoring;
    boolean pop_location = false;
    PopupWindow mPopupWindow;

    /**
     * locationLatLng is the player's last fix and latlngA the putting-green point; the
     * green-to-player line and every distance label are drawn between these two.
     */
    private LatLng locationLatLng;
    private LatLng latlngA = null;
    /**
     * makerA marks the green, makerC the dragged point and markerLng the player; centerMarker
     * labels the green-side leg and centerMarker1 the player-side leg.
     */
    private Marker makerA, makerB, makerC, markerLng, centerMarker, centerMarker1;
    private Polyline locationToBallLine;
    private Polyline locationToTeeLine;
    QNumberPicker number_picker;
    @BindView(R.id.avatar)
    RoundImageView avatar;
    @BindView(R.id.ll_scoring_info)
    LinearLayout llScoringInfo;
    @BindView(R.id.rv_score)
    RecyclerView rvScore;
    @BindView(R.id.tv_hole_num)
    TextView tvHoleNum;
    @BindView(R.id.tv_tee_choose)
    TextView tvTeeChoose;
    @BindView(R.id.tv_standard)
    TextView tvStandard;
    @BindView(R.id.tv_overall_length)
    TextView tvOverallLength;
    @BindView(R.id.tv_putting_green)
    TextView tvPuttingGreen;
    @BindView(R.id.button_test)
    Button button_test;
    @BindView(R.id.tv_test_bundle_msg)
    TextView tv_test_bundle_msg;
    @BindView(R.id.tv_in_test_bundle_msg)
    TextView tv_in_test_bundle_msg;

    private PesonalScoringAdapter pesonalScoringAdapter;
    /**
     * Records for the current group, refilled on every distance-info response; the adapter holds
     * this same list, so it is cleared and refilled rather than replaced.
     */
    private List<TestDistanceBean.PersonDataBean> personalScoreBeanList = new ArrayList<>();
    private List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans;
    /**
     * Ordered black, gold, blue, white, red; tee labels pick their background from here by colour
     * name, not by list position.
     */
    private int[] teeColors = {R.drawable.tee_shape_black, R.drawable.tee_shape_gold, R.drawable.tee_shape_blue, R.drawable.tee_shape_white, R.drawable.tee_shape_red};
    private List<StadiometryFairwayBean> fairwayBeans = new ArrayList<>();

    private AMapLocationClient mLocationClient = null;
    private MapFunctionProxy mMapFunctionProxy;

    private BroadcastReceiver receiver;
    private AlertDialog mLocationServerDialog;
    /**
     * Tee key sent with every new record; it starts as blue and changes only through the tee
     * popup.
     */
    private String tee_coord = "blue_tee_coord";
    private StadiometryFairwayBean fairwayBean;
    private int group_num;
    private double putting_green;
    /**
     * 1 for a shot, 2 for a penalty, 3 for a putt; it keeps its value after the request, and
     * onTestDistanceInfoSuccess branches on it.
     */
    private int pole_type;
    private double overall_length;
    /**
     * Completion flag of the current fairway taken from its last matching record; 1 disables the
     * three scoring buttons, and with no matching record it keeps its earlier value.
     */
    private int is_end = 2;
    @BindView(R.id.shot)
    TextView shot;

    /**
     * Half the map width less 20% of that half, and half the map height, passed to
     * setMapPointToCenter; both are zero until the post in init runs after layout.
     */
    int width, height;
    @BindView(R.id.mNoLocationPage)
    ConstraintLayout mNoLocationPage;
    @BindView(R.id.mTvOpenLocation)
    TextView mTvOpenLocation;
    /**
     * Index into fairwayBeans of the current fairway, saved under the app_id key after each
     * distance-info response so a reopened screen resumes there.
     */
    int fairwayPos;
    private GeoFenceClient mGeoFenceClient;
    /**
     * Index of the row last tapped for deletion in the score list.
     */
    private int delPos;
    /**
     * Metres from the green to the dragged point, and from the dragged point to the player, as
     * last computed.
     */
    private float distanceA;
    private float distanceB;
    /**
     * Time of the last touch-down, compared on release against MAX_CLICK_DURATION.
     */
    private long startClickTime;
    /**
     * Controls screen brightness for the map view and is ended when the fragment stops being
     * visible.
     */
    private MapScreenBrightnessController brightnessController;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Views must be bound before initView, because init reads mapView and the text views.
        ButterKnife.bind(this, view);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        mapView.onCreate(savedInstanceState);// 必须要写
        mMapFunctionProxy = new MapFunctionProxy();

        // initView runs init, which calls mapView.getMap(), so it has to come after
        // mapView.onCreate.
        initView(view);
        brightnessController = new MapScreenBrightnessController(getActivity(), mapView, this);
        return view;
    }

    /**
     * The person list is cast to Serializable, so callers must pass a serializable implementation
     * such as ArrayList, or the cast throws.
     */
    public static RangingScoringFragment newInstance(int clientId, String orderRef, int app_id, int group_num, String play_time, List<LocationBallOfficeBean.DataDTO.UserInfoDTO> personDataBeans, String name, int is_virtual) {
        RangingScoringFragment fragment = new RangingScoringFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SHOW_CLIENTID, clientId);
        args.putString(ARG_SHOW_ORDERREF, orderRef);
        args.putInt(ARG_SHOW_APPID, app_id);
        args.putInt(ARG_SHOW_GROUP_NUM, group_num);
        args.putString(ARG_SHOW_PLAY_TIME, play_time);
        args.putSerializable(ARG_SHOW_PERSON_LIST, (Serializable) personDataBeans);
        args.putString(ARG_SHOW_PLAY_NAME, name);
        args.putInt(IS_VIRTUAL, is_virtual);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View v) {
        // Resets per-visit keys: an empty holename means no hole pick matches the saved name, and
        // ismapbitmap true makes the first addOverlayToMap draw the fairway image and move the
        // camera.
        SPUtils.getInstance().put("line", 1);

        String startDateStr = DateUtils.getSystemTime();
        SPUtils.getInstance().put("map_time", startDateStr);
        SPUtils.getInstance().put("holename", "");
        SPUtils.getInstance().put("ismapbitmap", true);//判断刚进页面是否第一次加载地图
        init();


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // Restarts DaemonService: a running instance is stopped first, then started in
            // foreground mode on Android O and later, where background starts are restricted; any
            // failure is only logged.
            if (AppUtils.isServiceWork(getContext(), "com.brivavex.golf.service.DaemonService")) {
                Intent daemonService = new Intent(getContext(), DaemonService.class);
                getContext().stopService(daemonService);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intentService = new Intent(getContext(), DaemonService.class);
                getContext().startForegroundService(intentService);
            } else {
                getContext().startService(new Intent(getContext(), DaemonService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopLocation();
        destroyLocation();
        // Receivers are set to null after unregistering, so onDestroy finds mBReceiver null and
        // does not unregister it a second time.
        if (mBReceiver != null) {
            getActivity().unregisterReceiver(mBReceiver);
            mBReceiver = null;
        }
        if (receiver != null) {
            BaseApplication.getApplication().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onError(String error, int errorCode) {
        ToastUtils.showShort(error);
        super.onError(error, errorCode);
    }

    @Override
    public void onTestDistanceInfoSuccess(TestDistanceBean testDistanceBean) {
        // Applies one distance-info response: either closes the hole after a putt, or refreshes
        // the buttons, par, tee label, overlay, green marker and score list.
        if (testDistanceBean != null) {
            try {
                // fairwayBean must already be chosen; if it is null the call throws, the catch
                // below swallows it, and the screen stays unchanged.
                fairways_id = fairwayBean.getFairways_id();
                SPUtils.getInstance().put("fairways_id", fairways_id);
                TestDistanceBean.ScoreDataBean scoreData = testDistanceBean.getScoreData();
                //可能会存在分数数据为空的状态。数据来源是单独的一个字段，有可能为空
                if (scoreData != null) {
                    // Refills the shared list in place so the adapter built in
                    // setPersonalScoringAdapter sees the new records.
                    personalScoreBeanList.clear();
                    personalScoreBeanList.addAll(testDistanceBean.getPersonData());
                    // After a putt the hole is closed instead of redrawn: logo ends as the last
                    // record on this fairway (0 if none match), the VIP flag comes from the last
                    // matching player, and alterTestState gets that record's person id, its par
                    // and the record count. For example, records on fairways 5, 5, 6 while on
                    // fairway 6 give logo 2.
                    if (pole_type == 3) {
                        if (personalScoreBeanList.size() != 0) {
                            int logo = 0;
                            for (int i = 0; i < personalScoreBeanList.size(); i++) {
                                if (fairwayBean.getFairways_id() == personalScoreBeanList.get(i).getFairway_id()) {
                                    logo = i;
                                }
                            }
                            int id = 0;

                            int userId = UserDataManager.getInstance().getUserId();
                            for (int k = 0; k < personDataBeans.size(); k++) {
                                if (userId == personDataBeans.get(k).getUserId()) {
                                    id = personDataBeans.get(k).getIsVip();
                                }
                            }

                            mPresenter.alterTestState(fairwayBean.getFairways_id(), userId, clientId, group_num, app_id, personalScoreBeanList.get(logo).getPerson_id(), play_time, id, personalScoreBeanList.get(logo).getStandard() + "", personalScoreBeanList.size(), null, null);
                            return;
                        }
                    }
                    //判断当前球道是否已完成
                    for (int i = 0; i < personalScoreBeanList.size(); i++) {
                        if (fairwayBean.getFairways_id() == personalScoreBeanList.get(i).getFairway_id()) {
                            // If several records belong to this fairway, the last one decides
                            // is_end.
                            is_end = personalScoreBeanList.get(i).getIs_end();
                        }
                    }
                    // is_end 1 locks shot, penalty and putt entry for a finished hole; any other
                    // value re-enables all three.
                    if (is_end == 1) {
                        ivPenaltyRodScoring.setEnabled(false);
                        ivPrimaryScoring.setEnabled(false);
                        ivDistanceMeasuringScoring.setEnabled(false);
                    } else {
                        ivPenaltyRodScoring.setEnabled(true);
                        ivPrimaryScoring.setEnabled(true);
                        ivDistanceMeasuringScoring.setEnabled(true);
                    }
                    // Par comes from scoreData; the tee label below follows the tee returned by
                    // the server, and an unknown or null value leaves the previous label in place.
                    tvStandard.setText("标准杆:" + scoreData.getStandard() + "杆");
                    //重复赋值，解决存在tee区相关数据为空的时候。如果没有重新赋值，则后续仍然会使用之前的值依然写死。规避非正常情况
                    if ("blue_tee_coord".equals(scoreData.getTee_ground())) {
                        tvTeeChoose.setText("蓝Tee");
                        tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                        tvTeeChoose.setBackgroundResource(teeColors[2]);
                    }
                    if ("white_tee_coord".equals(scoreData.getTee_ground())) {
                        tvTeeChoose.setText("白Tee");
                        tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.b3));
                        tvTeeChoose.setBackgroundResource(teeColors[3]);
                    }
                    if ("blank_tee_coord".equals(scoreData.getTee_ground())) {
                        tvTeeChoose.setText("黑Tee");
                        tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                        tvTeeChoose.setBackgroundResource(teeColors[0]);
                    }
                    if ("gold_tee_coord".equals(scoreData.getTee_ground())) {
                        tvTeeChoose.setText("金Tee");
                        tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                        tvTeeChoose.setBackgroundResource(teeColors[1]);
                    }
                    if ("red_tee_coord".equals(scoreData.getTee_ground())) {
                        tvTeeChoose.setText("红Tee");
                        tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                        tvTeeChoose.setBackgroundResource(teeColors[4]);

                    }
                    // The resume index is saved only here, so only a fairway whose data loaded
                    // becomes the resume point.
                    SPUtils.getInstance().put(app_id + "123", fairwayPos);
                    // Draw order: overlay and camera, then the green marker and its line, then a
                    // new adapter over the refreshed records.
                    addOverlayToMap(fairwayBean);
                    addMarkerMap(fairwayBean);
                    setPersonalScoringAdapter();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStadiometryFairwaySuccess(List<StadiometryFairwayBean> stadiometryFairwayBean) {
        // The list is copied in place, since the hole popup, fence receiver and next-fairway logic
        // all index into fairwayBeans.
        fairwayBeans.clear();
        fairwayBeans.addAll(stadiometryFairwayBean);
        Glide.with(getActivity())
                .load(UserDataManager.getInstance().getAvatarUrl())
                .placeholder(R.mipmap.ball_header)
                .error(R.mipmap.ball_header)
                .into(avatar);

        // Resumes at the index saved under app_id plus a fixed suffix, else the first fairway; an
        // empty list, or a saved index past its end, throws here.
        if (SPUtils.getInstance().contains(app_id + "123")) {
            int fairwayPo = SPUtils.getInstance().getInt(app_id + "123");
            fairwayPos = fairwayPo;
            fairwayBean = fairwayBeans.get(fairwayPo);
            tvHoleNum.setText(fairwayBean.getPart_name());
            mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
        } else {
            fairwayBean = fairwayBeans.get(0);
            tvHoleNum.setText(fairwayBean.getPart_name());
            mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
        }

        // Each fence corner arrives as a two-number list printed like [120.5, 30.25]; splitting on
        // the comma and stripping brackets gives 120.5 as longitude and 30.25 as latitude,
        // parseDouble ignores the leftover space, and DPoint takes latitude first.
        for (int i = 0; i < fairwayBeans.size(); i++) {
            // The fence's custom id is the fairway id, which MyBroadcastReceiver compares to
            // switch holes; mGeoFenceClient is created in init and must exist when this response
            // arrives.
            List<DPoint> list = new ArrayList<>();
            List<List<Double>> all_fence = fairwayBeans.get(i).getAll_fence();
            for (int j = 0; j < all_fence.size(); j++) {
                String[] jsonData_users = String.valueOf(all_fence.get(j)).split(",");
                String laString = jsonData_users[1].replaceAll("\\[|\\]", "");
                String lgString = jsonData_users[0].replaceAll("\\[|\\]", "");
                if (jsonData_users != null) {
                    list.add(new DPoint(Double.parseDouble(laString), Double.parseDouble(lgString)));
                }
            }
            //自定义id：通过GEOFENCE_BROADCAST_ACTION广播的customId字段返回
            mGeoFenceClient.addGeoFence(list, fairwayBeans.get(i).getFairways_id() + "");
        }
    }

    @Override
    public void onAddTestDistanceSuccess(int testDistanceBean) {
        // The penalty (pole_type 2) and putting (pole_type 3) flows close their popup here. The
        // putting flow continues in onTestDistanceInfoSuccess.
        if (pole_type == 2 || pole_type == 3) {
            if (mPopupWindow != null)
                mPopupWindow.dismiss();
        }
        // Every add reloads from the server; for a putt that reload takes the close-hole path in
        // onTestDistanceInfoSuccess.
        mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
    }

    @Override
    public void onDelTestDistanceSuccess(int testDistanceBean) {
        // Dragged-point lines and labels are cleared first, because the deleted shot may be a
        // vertex of the shot line.
        removeMakerCAndLine();
        mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);

    }


    @Override
    public void onResearchersListSuccess(ResearchersListBean responseBean) {


    }

    @Override
    public void onResearchersListError() {

    }


    @Override
    public void onScoreEndSuccess(int testDistanceBean) {
        // Tells other screens to refresh, drops the saved resume index so a new round starts at
        // the first fairway, and closes the hosting activity.
        EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
        ToastUtils.showShort("球局结束请求成功");
        SPUtils.getInstance().remove(app_id + "123"); // 移除app_id位置信息

        AppManager.getInstance().finishActivity(RangingScoringActivity.class);
    }

    @Override
    public void onResidueSuccess(ScoreEndBean scoreEndBean) {
        // A null result means nothing is left unmeasured, so the round ends at once; otherwise the
        // missing fairways are joined with commas, e.g. [3, 7, 12] gives "3,7,12", and the user
        // confirms in a dialog.
        if (scoreEndBean == null) {
            mPresenter.scoreEnd(group_num, clientId);
        } else {
            String str = null;
            for (int i = 0; i < scoreEndBean.getFairway().size(); i++) {
                if (i == 0) {
                    str = "" + scoreEndBean.getFairway().get(i);
                } else {
                    str = str + "," + scoreEndBean.getFairway().get(i);
                }
            }
            endShowDialog(str);
        }

    }

    @Override
    public void onAlterTestStateSuccess(int testDistanceBean) {
        // Finds the current fairway's position (last match). With 18 fairways, logo 17 asks for
        // unmeasured holes, while logo 4 moves on to index 5.
        int logo = 0;
        for (int i = 0; i < fairwayBeans.size(); i++) {
            if (fairwayBean.getFairways_id() == fairwayBeans.get(i).getFairways_id()) {
                logo = i;
            }
        }
        // 最后一个球道结束后查询剩余未测距的球洞
        if (logo == fairwayBeans.size() - 1) {
            mPresenter.residue(group_num, clientId);
        } else {
            fairwayPos = logo + 1;
            fairwayBean = fairwayBeans.get(fairwayPos);
            tvHoleNum.setText(fairwayBeans.get(logo + 1).getPart_name());
            // Forcing ismapbitmap and clearing the map makes the next distance-info response draw
            // the new fairway image and camera; holename is set so picking this hole from the list
            // counts as no change.
            SPUtils.getInstance().put("ismapbitmap", true);//判断刚进页面是否第一次加载地图
            SPUtils.getInstance().put("holename", fairwayBeans.get(logo + 1).getPart_name());
            amap.clear();
            mPresenter.getTestDistanceInfo(fairwayBeans.get(logo + 1).getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
        }

    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state, so it must be told to save along with the fragment.
        mapView.onSaveInstanceState(outState);
    }

    float distance;


    private void init() {
        // Map settings are applied only while amap is still null, so they run once for this
        // fragment.
        if (amap == null) {
            amap = mapView.getMap();
            // Satellite view with every gesture off, so the camera moves only from code and
            // touches are left for placing the measuring point.
            amap.setMapType(AMap.MAP_TYPE_SATELLITE);
            amap.getUiSettings().setZoomControlsEnabled(false);
            amap.getUiSettings().setZoomGesturesEnabled(false);
            amap.getUiSettings().setZoomInByScreenCenter(false);
            amap.getUiSettings().setScaleControlsEnabled(false);
            amap.getUiSettings().setScrollGesturesEnabled(false);
            amap.getUiSettings().setRotateGesturesEnabled(false);
            amap.getUiSettings().setTiltGesturesEnabled(false);
            amap.getUiSettings().setLogoBottomMargin(-100);//隐藏logo
            // Size is known only after layout, hence the post; for example a 1080 px wide map
            // gives 540 - 108 = 432, and a 1920 px tall one gives 960.
            mapView.post(new Runnable() {
                @Override
                public void run() {
                    width = (int) (mapView.getWidth() / 2 - (mapView.getWidth() / 2) * 0.2f);
                    height = (int) (mapView.getHeight() / 2);
                }
            });

            amap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    // Hides map text labels once tiles load, leaving only the satellite image and
                    // the fairway overlay.
                    amap.showMapText(false);
                }
            });
        }
        // Without arguments the fairway list is never requested, so no fairway is chosen and the
        // scoring buttons have no fairwayBean to use.
        if (getArguments() != null) {
            clientId = getArguments().getInt(ARG_SHOW_CLIENTID, 0);
            orderRef = getArguments().getString(ARG_SHOW_ORDERREF);
            app_id = getArguments().getInt(ARG_SHOW_APPID);
            group_num = getArguments().getInt(ARG_SHOW_GROUP_NUM);
            play_time = getArguments().getString(ARG_SHOW_PLAY_TIME);
            name = getArguments().getString(ARG_SHOW_PLAY_NAME);
            is_virtual = getArguments().getInt(IS_VIRTUAL);
            personDataBeans = (List<LocationBallOfficeBean.DataDTO.UserInfoDTO>) getArguments().getSerializable(ARG_SHOW_PERSON_LIST);
            // The presenter is created and attached here, before its first request.
            mPresenter = new PKRulePresenter();
            mPresenter.attachView(this);
            mPresenter.stadiometryFairway(app_id + "", clientId + "", group_num);
        }
        initLocation();

        //注册广播接收依据和围栏状态依据
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // One receiver handles both connectivity and fence broadcasts; only the fence action is
        // acted on.
        filter.addAction(GEOFENCE_BROADCAST_ACTION);
        mBReceiver = new MyBroadcastReceiver();

        // Registered on the activity, and unregistered in onDestroyView.
        getActivity().registerReceiver(mBReceiver, filter);

        //初始化GeoFenceClient
        mGeoFenceClient = new GeoFenceClient(getActivity());

        //添加围栏触发行为
        mGeoFenceClient.setActivateAction(GeoFenceClient.GEOFENCE_IN | GeoFenceClient.GEOFENCE_OUT | GeoFenceClient.GEOFENCE_STAYED);

        //创建pendingIntent
        mGeoFenceClient.createPendingIntent(GEOFENCE_BROADCAST_ACTION);

        // The fence client is set up after the fairway request has been sent; its pending intent
        // broadcasts GEOFENCE_BROADCAST_ACTION on entry, exit or dwell, and the fences themselves
        // are added when the fairway list arrives.
        mGeoFenceClient.setGeoFenceListener(this);

    }

    private void initLocation() {
        try {
            mLocationClient = new AMapLocationClient(getActivity());
            mLocationOption = new AMapLocationClientOption();

            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Continuous fixes every 10 s; each fix runs locationListener.
            mLocationOption.setInterval(10 * 1000);

            mLocationOption.setOnceLocation(false); //是否设置单次定位
            mLocationOption.setOnceLocationLatest(false);
            mLocationClient.setLocationOption(mLocationOption);
            //设置定位监听
            mLocationClient.setLocationListener(locationListener);
            // startLocation only checks the location service and permissions; the client actually
            // starts in finalStartLocation.
            startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startLocation() {
        // On API 23 and later with the location service off, watches provider changes (registered
        // once, on the application context) and asks the user to turn the service on; otherwise
        // goes straight to the permission request.
        if (Build.VERSION.SDK_INT >= 23 && !Util.isLocServiceEnable()) {
            if (receiver == null) {
                receiver = createGpsServer();
                BaseApplication.getApplication().registerReceiver(receiver, new IntentFilter(GPS_ACTION));
            }
            showLocationServerDialog();
        } else {
            requestPermission();
        }
    }

    private void requestPermission() {
        // Location starts only when all four permissions are granted; any denial leaves the client
        // stopped, and the open-location button can retry.
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
                .onExplainRequestReason(new ExplainReasonCallback() {
                    @Override
                    public void onExplainReason(@NotNull ExplainScope scope, @NotNull List<String> deniedList) {
                        scope.showRequestReasonDialog(deniedList, "您已拒绝了定位权限，为了您更好的使用应用，请重新打开", "去开启", "取消");
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NotNull ForwardScope scope, @NotNull List<String> deniedList) {
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启定位权限", "去开启", "取消");
                    }
                }).request(new RequestCallback() {
            @SuppressLint("InlinedApi")
            @Override
            public void onResult(boolean allGranted, @NotNull List<String> grantedList, @NotNull List<String> deniedList) {
                if (allGranted) {
                    finalStartLocation();
                }
            }
        });
    }

    private void finalStartLocation() {
        // Hiding the no-location page happens only on this granted path.
        mNoLocationPage.setVisibility(View.GONE);
        if (mLocationClient != null)
            mLocationClient.startLocation();
        // After location starts, suggests Wi-Fi to improve accuracy.
        showWifiTipsDialog();
    }

    private void showWifiTipsDialog() {

        try {
            // Wi-Fi state is read from the application context; an exception here only skips the
            // tip.
            boolean isWifiEnabled = ((WifiManager) BaseApplication.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE)).isWifiEnabled();
            if (!isWifiEnabled) {
                showWifiDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWifiDialog() {

        // The dialog cannot be dismissed by back or outside taps; choosing to open Wi-Fi sets
        // gotoOpenWifi, so later resumes recheck Wi-Fi and show the tip again if it is still off.
        MyDialog dialog = new MyDialog(getContext(), R.style.mdialog, isTrue -> {
            if (isTrue) {
                gotoOpenWifi = true;
                openWifi();
            }

        })
                .setTitle("提示")
                .setContent("开启WIFI能提高定位精准度")
                .setPositiveButton("开启");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void openWifi() {
        try {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLocationServerDialog() {

        // OK sends the user to location settings while the service is off; once it is on, OK
        // restarts the check and closes the dialog.
        mLocationServerDialog = DialogUtils.showLocationServerDialog(getActivity(), "当前定位，还没开启定位服务，请前往开启", new DialogUtils.OnTowButton() {
            @Override
            public void onCancelClick() {
                Toast.makeText(getContext(), "您已拒绝开启定位服务", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onOKClick() {
                if (!Util.isLocServiceEnable()) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    getContext().startActivity(intent);
                } else {
                    startLocation();
                    if (mLocationServerDialog != null) {
                        mLocationServerDialog.dismiss();
                        mLocationServerDialog = null;
                    }
                }
            }
        });
    }


    /**
     * Only closes the location-service dialog when the service turns on; starting location still
     * needs the dialog's OK or the open-location button.
     */
    private BroadcastReceiver createGpsServer() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String action = intent.getAction();
                    if (TextUtils.equals(action, GPS_ACTION)) {
                        boolean isOpen = Util.isLocServiceEnable();
                        if (isOpen) {
                            if (mLocationServerDialog != null) {
                                mLocationServerDialog.dismiss();
                                mLocationServerDialog = null;
                            }
                            Log.d("golftag", "已经开启位置服务");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void stopLocation() {
        try {
            if (mLocationClient != null)
                mLocationClient.stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destroyLocation() {
        if (mLocationClient != null) {
            // Releases the client; setting the field to null makes stopLocation and
            // finalStartLocation skip it afterwards.
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * A new adapter is built on every refresh over the shared list; tapping a row deletes that
     * record by its pole id, and the deletion callback reloads the list.
     */
    private void setPersonalScoringAdapter() {
        rvScore.setLayoutManager(new LinearLayoutManager(getContext()));
        pesonalScoringAdapter = new PesonalScoringAdapter(getContext(), personalScoreBeanList);
        pesonalScoringAdapter.setOnItemClickListener(new PesonalScoringAdapter.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                delPos = pos;

                mPresenter.delTestDistance(personalScoreBeanList.get(pos).getPoleId());

            }
        });
        rvScore.setAdapter(pesonalScoringAdapter);
        rvScore.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Draws the fairway image and sets the camera when a redraw is due, then installs the touch
     * handler that places the measuring point and labels distances.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void addOverlayToMap(StadiometryFairwayBean stadiometryFairwayBean) {
        if (stadiometryFairwayBean != null) {
            StadiometryFairwayBean.IosAngle ios_angle = stadiometryFairwayBean.getIos_angle();
            List<String> point = stadiometryFairwayBean.getPoint();
            // Both corner strings "a,b" are parsed before the flag check, so a missing corner
            // throws even when no redraw happens.
            String[] split = point.get(0).split(",");
            float left = Float.parseFloat(split[0]);
            float bottom_left = Float.parseFloat(split[1]);
            String[] split1 = point.get(1).split(",");
            float right = Float.parseFloat(split1[0]);
            float top_right = Float.parseFloat(split1[1]);
            // Image, zoom and camera are set only while ismapbitmap is true; the flag is cleared
            // when Glide delivers the image, so a refresh before that adds another overlay.
            if (SPUtils.getInstance().getBoolean("ismapbitmap")) {
                LatLng p1 = new LatLng(right, top_right);
                LatLng p2 = new LatLng(left, bottom_left);

                LatLngBounds bounds = new LatLngBounds(p1, p2);

                // Zoom defaults to a screen-based level; a saved zoom is rescaled for this map's
                // height, and rotation_angle becomes the camera bearing.
                float zoom = MapUtils.getMapZoomFormScreen(getContext());
                float angle = 0;
                if (ios_angle != null) {
                    if (!TextUtils.isEmpty(ios_angle.getZoom())) {
                        zoom = MapUtils.getMapZoomByOldZoom(getContext(), Float.parseFloat(ios_angle.getZoom()), mapView.getHeight());
                    }
                    amap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
                    angle = Float.parseFloat(ios_angle.getRotation_angle());
                }
                GroundOverlayOptions groundOverlayOptions = new GroundOverlayOptions();
                groundOverlayOptions.anchor(0.5f, 0.5f).positionFromBounds(bounds);
                GroundOverlay groundoverlay = amap.addGroundOverlay(groundOverlayOptions);
                float finalZoom = zoom;
                // Both caches are skipped, so the image is fetched again on every redraw.
                Glide.with(getContext())
                        .load(stadiometryFairwayBean.getImg_url())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // Expects Glide to deliver a BitmapDrawable, whose bitmap becomes
                                // the overlay image.
                                groundoverlay.setImage(BitmapDescriptorFactory.fromBitmap(((BitmapDrawable) resource).getBitmap()));
                                SPUtils.getInstance().put("ismapbitmap", false);//判断刚进页面是否第一次加载地图
                            }
                        });
                try {
                    // The camera centres between green and black tee; both strings end up as
                    // LatLng(first value, second value) despite the swapped local names. With an
                    // empty green the list is empty, and getCenterPoint divides by zero, giving
                    // NaN coordinates.
                    LinkedList<LatLng> list1 = new LinkedList<>();
                    if (!TextUtils.isEmpty(stadiometryFairwayBean.getPutting_green())) {
                        String[] split2 = stadiometryFairwayBean.getPutting_green().split(",");
                        double lat3 = Double.parseDouble(split2[1]);
                        double lng3 = Double.parseDouble(split2[0]);

                        String[] split3 = stadiometryFairwayBean.getBlank_tee_coord().split(",");
                        float lat4 = Float.parseFloat(split3[0]);
                        float lng4 = Float.parseFloat(split3[1]);

                        list1.add(new LatLng(lng3, lat3));
                        list1.add(new LatLng(lat4, lng4));
                    }

                    amap.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(getCenterPoint(list1), finalZoom, 0, angle)));
                } catch (Exception e) {
                }
                // Positions the fairway on screen using the width and height computed in init.
                mMapFunctionProxy.setMapPointToCenter(getContext(), name, amap, stadiometryFairwayBean, width, height);
            }
            // The touch handler is installed again on every call and reads the current records,
            // green and fix each time it runs.
            amap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                public void onTouch(MotionEvent motionEvent) {

                    int action = motionEvent.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            startClickTime = Calendar.getInstance().getTimeInMillis();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            addMakerMoveFromScreen(motionEvent);
                            break;
                        // Dragging places the point on every move; on release only a touch held
                        // 200 ms or more places it, so a 150 ms tap does nothing and a 250 ms
                        // press does.
                        case MotionEvent.ACTION_UP:
                            long duration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                            if (duration >= MAX_CLICK_DURATION) {
                                addMakerMoveFromScreen(motionEvent);
                            }
                            break;

                    }
                }

                // Converts the touch pixel to a map point, replaces makerC, and rebuilds the shot
                // line and the green–point–player line with yard labels on both legs.
                private void addMakerMoveFromScreen(MotionEvent motionEvent) {
                    try {
                        if (makerC != null) makerC.remove();
                        Projection projection = amap.getProjection();
                        Point point = new Point();
                        point.x = (int) motionEvent.getX();
                        point.y = (int) motionEvent.getY();
                        LatLng latLng = projection.fromScreenLocation(point);
                        makerC = amap.addMarker(new MarkerOptions().position(latLng).draggable(false)
                                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.move_point)));
                        makerC.setClickable(false);

                        if (polyline != null) {
                            polyline.remove();
                            initLine.remove();
                        }
                        if (endLine != null) {
                            endLine.remove();
                        }
                        if (locationToBallLine != null) {
                            locationToBallLine.remove();
                        }
                        LatLng currentLocation = locationLatLng;
                        List<LatLng> gcjLatLngs = new ArrayList<>();
                        List<LatLng> latLngs = new ArrayList<>();
                        latLngs.add(locationLatLng);
                        // The shot line runs from the player through each recorded shot (pole_type
                        // 1) in list order; shot points are stored as "lat,lng", and penalty or
                        // putt records are skipped.
                        for (int i = 0; i < personalScoreBeanList.size(); i++) {
                            if (personalScoreBeanList.get(i).getPole_type() == 1) {
                                if (!TextUtils.isEmpty(personalScoreBeanList.get(i).getPoint())) {
                                    String[] split3 = personalScoreBeanList.get(i).getPoint().split(",");
                                    float lat5 = Float.parseFloat(split3[0]);
                                    float lng5 = Float.parseFloat(split3[1]);
                                    LatLng latLng1 = new LatLng(lat5, lng5);
                                    latLngs.add(latLng1);
                                    gcjLatLngs.add(latLng1);
                                }
                            }
                        }
                        if (initLine != null) initLine.remove();
                        initLine = amap.addPolyline(new PolylineOptions().addAll(latLngs)
                                .width(getResources().getDimension(R.dimen.dp_2)).color(ContextCompat.getColor(getContext(), R.color.map_line_color)));
                        // Green to touched point to player; distanceA and distanceB measure the
                        // two legs in metres.
                        endLine = amap.addPolyline(new PolylineOptions().add(latlngA, latLng, locationLatLng)
                                .width(getResources().getDimension(R.dimen.dp_2)).color(ContextCompat.getColor(getContext(), R.color.map_line_color)));

                        distanceA = AMapUtils.calculateLineDistance(latlngA, latLng);

                        distanceB = AMapUtils.calculateLineDistance(latLng, currentLocation);


                        // An existing label marker is updated in place, and its icon is reset from
                        // view, which addCenterMarkerToMap has just inflated.
                        MarkerOptions markerA = addCenterMarkerToMap(latlngA, latLng, (float) distanceA);
                        if (centerMarker == null) {
                            centerMarker = amap.addMarker(markerA);
                        } else {
                            centerMarker.setMarkerOptions(markerA);
                            centerMarker.getOptions().icon(BitmapDescriptorFactory.fromView(view));
                        }

                        MarkerOptions markerB = addCenterMarkerToMap(latLng, currentLocation, (float) distanceB);
                        if (centerMarker1 == null) {
                            centerMarker1 = amap.addMarker(markerB);
                        } else {
                            centerMarker1.setMarkerOptions(markerB);
                            centerMarker1.getOptions().icon(BitmapDescriptorFactory.fromView(view));
                        }
                    } catch (Exception e) {
                    }
                }
            });

        }
    }

    /**
     * Sets the green point, refreshes the full-length yardage, and redraws the green marker with a
     * straight line to the player.
     */
    private void addMarkerMap(StadiometryFairwayBean stadiometryFairwayBean) {

        if (stadiometryFairwayBean != null) {
            try {
                // The green is read as "lat,lng" into latlngA, which the location listener and
                // drag handler then use as the green.
                if (!TextUtils.isEmpty(stadiometryFairwayBean.getPutting_green())) {
                    String[] split = stadiometryFairwayBean.getPutting_green().split(",");
                    double lat2 = Double.parseDouble(split[0]);
                    double lng2 = Double.parseDouble(split[1]);
                    latlngA = new LatLng(lat2, lng2);
                    // Restarting the location client asks for a fresh fix, so the player–green
                    // line and yardage follow the new green.
                    mLocationClient.stopLocation();
                    mLocationClient.startLocation();
                    String[] split2 = stadiometryFairwayBean.getBlank_tee_coord().split(",");
                    float lat3 = Float.parseFloat(split2[0]);
                    float lng3 = Float.parseFloat(split2[1]);
                    // Full length is measured from the black tee point whatever tee is selected,
                    // converted to yards by 1.0936 and rounded: 350 m gives 382.76, shown as 383.
                    double v = Math.round(AMapUtils.calculateLineDistance(new LatLng(lat3, lng3), latlngA) * 1.0936);
                    overall_length = v;
                    tvOverallLength.setText("全长:" + (int) overall_length + "码");
                } else {
                    // With no green, lengths read zero and latlngA keeps its earlier value.
                    putting_green = 0;
                    overall_length = 0;
                    tvOverallLength.setText("全长:0码");
                    tvPuttingGreen.setText("果岭中心:0码");
                }
                // Marker A is replaced, and initLine becomes the straight green-to-player line
                // until the next drag or location redraw.
                if (makerA != null) makerA.remove();
                if (makerB != null) makerB.remove();
                makerA = amap.addMarker(new MarkerOptions().position(latlngA).draggable(false)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.location)));
                makerA.setClickable(false);
                if (initLine != null) initLine.remove();
                initLine = amap.addPolyline(new PolylineOptions().add(latlngA, locationLatLng)
                        .width(getResources().getDimension(R.dimen.dp_2)).color(ContextCompat.getColor(getContext(), R.color.map_line_color)));
            } catch (Exception e) {
            }
        }
    }

    /**
     * initLine holds the player–green or shot line and endLine the green–point–player line; both
     * are removed and replaced on each redraw.
     */
    Polyline polyline = null, initLine = null, endLine = null;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

        // Logs each camera position.
        Log.i("tag", "onCameraChange:" + cameraPosition.toString());
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Logs zoom, bearing and the visible corners.
        float zoom = cameraPosition.zoom;//获取当前地图的缩放等级
        float bearing = cameraPosition.bearing;//获取当前地图的旋转角度
        Projection projection = amap.getProjection();
        LatLngBounds latLngBounds = projection.getVisibleRegion().latLngBounds;
        LatLng latLng2 = latLngBounds.northeast;//获取当前的屏幕的右上角经纬度
        LatLng latLng3 = latLngBounds.southwest;//获取当前的屏幕的左下角经纬度
        Log.i("tag", "东北角坐标:" + latLng2.latitude + "__" + latLng2.longitude + "___" + "西南角坐标:" + latLng3.latitude + "___" + latLng3.longitude + "缩放等级:" + zoom + "旋转角度:" + bearing);


    }

    // 求球面上各点的中心点，会清空传入的列表
    public static LatLng getCenterPoint(LinkedList<LatLng> points) {
        // Averages the points as unit vectors and converts back: (0,0) and (0,90) give x 0.5, y
        // 0.5, z 0, so longitude 45 and latitude 0. Null entries are skipped but still counted in
        // size, and an empty list gives 0/0, which is NaN.
        int size = points.size();
        //初始化变量为0
        double x = 0, y = 0, z = 0;
        while (!points.isEmpty()) {
            // 获取当前经纬度
            LatLng point = points.pollFirst();
            if (point != null) {
                double lat = point.latitude * Math.PI / 180;
                double lon = point.longitude * Math.PI / 180;
                //将经纬度转换为x,y,z
                x += Math.cos(lat) * Math.cos(lon);
                y += Math.cos(lat) * Math.sin(lon);
                z += Math.sin(lat);
            }
        }
        x = x / size;
        y = y / size;
        z = z / size;
        //算出最终显示出来的经纬度
        double centerLon = Math.atan2(y, x);
        // Latitude comes from z against the horizontal length, so the averaged vector need not
        // have unit length.
        double hyp = Math.sqrt(x * x + y * y);
        double centerLat = Math.atan2(z, hyp);

        return new LatLng(centerLat * 180 / Math.PI, centerLon * 180 / Math.PI);
    }


    /**
     * Scratch list reused by addCenterMarkerToMap; getCenterPoint empties it on every call.
     */
    LinkedList<LatLng> latLngLinkedList = new LinkedList<>();

    /**
     * Inflates a fresh label into the view field, which callers reuse for icon updates, and places
     * it at the spherical midpoint; e.g. 100 m becomes 109.36, shown as 109 yards.
     */
    private MarkerOptions addCenterMarkerToMap(LatLng latLngA, LatLng latLngB, float distance) {
        latLngLinkedList.clear();
        latLngLinkedList.add(latLngA);
        latLngLinkedList.add(latLngB);
        LatLng centerPoint = getCenterPoint(latLngLinkedList);
        view = getLayoutInflater().inflate(R.layout.map_text_pop, null);
        TextView tv_pop_text = (TextView) view.findViewById(R.id.tv_pop_text);
        double length = distance * 1.0936;
        Log.e("data===", Math.round(length) + "码");
        tv_pop_text.setText(Math.round(length) + "码");
        return new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view))
                .position(centerPoint).draggable(false);
    }

    /**
     * Builds a list popup under the anchor; a tee pick changes the tee, a hole pick changes the
     * fairway, and both end in a new distance-info request.
     */
    private void showPop(int whichpop, List<String> holeNums, int pop_width, View view) {
        View popup_content = LayoutInflater.from(getContext()).inflate(R.layout.item_popup, null, false);
        RecyclerView rv_popup = popup_content.findViewById(R.id.rv_popup);
        rv_popup.setLayoutManager(new LinearLayoutManager(getContext()));

        NumberAdapter numberAdapter = new NumberAdapter(whichpop);
        numberAdapter.setNewData(holeNums);
        rv_popup.setAdapter(numberAdapter);
        numberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int posi) {
                // fairwayPos and fairwayBean change only for the hole list.
                if (whichpop == HOLENUMCODE) {
                    fairwayPos = posi;
                    fairwayBean = fairwayBeans.get(posi);
                }
                switch (view.getId()) {
                    case R.id.number:
                        // The background set from the index is overwritten by the colour match
                        // below, because the popup list and teeColors are in different orders;
                        // tee_coord follows the colour name.
                        if (whichpop == TEECODE) {
                            tvTeeChoose.setText(holeNums.get(posi));
                            tvTeeChoose.setBackgroundResource(teeColors[posi]);
                            if (holeNums.get(posi).contains("白")) {
                                tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.b3));
                                tvTeeChoose.setBackgroundResource(teeColors[3]);
                                tee_coord = "white_tee_coord";
                            }
                            if (holeNums.get(posi).contains("蓝")) {
                                tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                                tvTeeChoose.setBackgroundResource(teeColors[2]);
                                tee_coord = "blue_tee_coord";
                            }
                            if (holeNums.get(posi).contains("黑")) {
                                tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                                tvTeeChoose.setBackgroundResource(teeColors[0]);
                                tee_coord = "blank_tee_coord";
                            }
                            if (holeNums.get(posi).contains("金")) {
                                tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                                tvTeeChoose.setBackgroundResource(teeColors[1]);
                                tee_coord = "gold_tee_coord";
                            }
                            if (holeNums.get(posi).contains("红")) {
                                tvTeeChoose.setTextColor(getActivity().getResources().getColor(R.color.white));
                                tvTeeChoose.setBackgroundResource(teeColors[4]);
                                tee_coord = "red_tee_coord";
                            }
                            removeMakerCAndLine();
                            mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
                        } else {
                            try {
                                tvHoleNum.setText(holeNums.get(posi));
                                // Picking the hole already shown just closes the popup; any other
                                // pick forces an overlay redraw on a cleared map.
                                if (holeNums.get(posi).equals(SPUtils.getInstance().getString("holename"))) {
                                    mPopupWindow.dismiss();
                                    return;
                                } else {
                                    SPUtils.getInstance().put("ismapbitmap", true);//判断刚进页面是否第一次加载地图
                                    amap.clear();
                                }
                                SPUtils.getInstance().put("holename", holeNums.get(posi));
                                removeMakerCAndLine();
                                mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);
                            } catch (Exception e) {
                            }
                        }
                        if (mPopupWindow != null)
                            mPopupWindow.dismiss();
                        break;
                }
            }
        });
        // The popup is rebuilt on every open and dropped below the tapped label.
        fillPopupWindow(pop_width, view, popup_content);
        mPopupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * The label markers and the two location lines are set to null, so the next draw adds fresh
     * ones instead of updating removed markers; the other lines and makerC are removed but keep
     * their references.
     */
    private void removeMakerCAndLine() {
        if (initLine != null) initLine.remove();
        if (polyline != null) polyline.remove();
        if (endLine != null) endLine.remove();
        if (locationToTeeLine != null) {
            locationToTeeLine.remove();
            locationToTeeLine = null;
        }
        if (locationToBallLine != null) {
            locationToBallLine.remove();
            locationToBallLine = null;
        }
        if (makerC != null) makerC.remove();
        if (centerMarker1 != null) {
            centerMarker1.remove();
            centerMarker1 = null;
        }
        if (centerMarker != null) {
            centerMarker.remove();
            centerMarker = null;
        }
    }

    /**
     * One popup serves penalties (pole_type 2) and putts (pole_type 3), with a count from 1 to 10
     * and a title and button text that depend on the type.
     */
    private void showPenaltyRodPop(int dist, int pop_width, View view) {
        View popup_content = LayoutInflater.from(getContext()).inflate(R.layout.pop_penalty_rod, null, false);
        number_picker = (QNumberPicker) popup_content.findViewById(R.id.number_picker);

        number_picker.setMaxValue(10);
        number_picker.setMinValue(1);
        TextView g_title = popup_content.findViewById(R.id.g_title);
        TextView g_content = popup_content.findViewById(R.id.g_content);
        TextView tv_commit = popup_content.findViewById(R.id.tv_commit);
        if (pole_type == 3) {
            g_title.setText("请选择推杆数量");
            g_content.setText("推");
            tv_commit.setText("提交推杆数量,并结束此洞");
        } else {
            g_title.setText("请选择罚杆数量");
            g_content.setText("罚");
            tv_commit.setText("提交");
        }
        tv_commit.setOnClickListener(view1 -> {
                    pop_location = false;

                    removeMakerCAndLine();
                    // The count goes in the value slot where a shot sends yards, the position is
                    // sent as "lng,lat", and the popup closes in onAddTestDistanceSuccess.
                    mPresenter.addTestDistance(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num, app_id, tee_coord,
                            (int) overall_length + "", fairwayBean.getPutting_green(), fairwayBean.getStandard() + "", pole_type,
                            number_picker.getValue() + "", longitude + "," + latitude);
                }
        );
        fillPopupWindow(pop_width, view, popup_content);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * A new window replaces mPopupWindow each time; the transparent background together with
     * outside touch lets a tap outside dismiss it.
     */
    private void fillPopupWindow(int pop_width, View view, View content) {
        mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(content);
        mPopupWindow.setWidth(pop_width);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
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

    @Override
    public void onResume() {
        super.onResume();
        // The map view follows the fragment lifecycle, and a pending Wi-Fi visit rechecks Wi-Fi on
        // return.
        mapView.onResume();
        if (gotoOpenWifi) {
            showWifiTipsDialog();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Brightness handling stops as soon as the fragment is hidden.
        if (!isVisibleToUser && brightnessController != null) brightnessController.end();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        try {
            // Fences are removed; mBReceiver is normally already null from onDestroyView, and
            // failures are only logged.
            mGeoFenceClient.removeGeoFence();
            if (mBReceiver != null)
                getActivity().unregisterReceiver(mBReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches the scoring buttons, hole and tee pickers, and the location retry; each scoring
     * action reads fairwayBean, so the fairway list must have loaded first.
     */
    @OnClick({R.id.iv_distance_measuring_scoring, R.id.iv_penalty_rod_scoring, R.id.tv_hole_num, R.id.iv_primary_scoring, R.id.tv_tee_choose, R.id.mTvOpenLocation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_distance_measuring_scoring:
                // A shot is kept at the player's "lat,lng", as the map reads pole_type 1 points,
                // with the distance to the green in yards.
                pole_type = 1;
                // The value sent is the last yards-to-green the location listener stored, not a
                // fresh measurement.
                mPresenter.addTestDistance(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num, app_id, tee_coord,
                        (int) overall_length + "", fairwayBean.getPutting_green(), fairwayBean.getStandard() + "", pole_type,
                        SPUtils.getInstance().getInt("putting_green") + "", latitude + "," + longitude);
                break;
            case R.id.iv_penalty_rod_scoring:
                pole_type = 2;
                // Penalty and putt popups both take the penalty button as anchor, and both appear
                // at the bottom of the screen.
                showPenaltyRodPop(0, UiUtils.getScreenWidth(getActivity()), ivPenaltyRodScoring);
                break;
            case R.id.iv_primary_scoring:
                pole_type = 3;
                showPenaltyRodPop(0, UiUtils.getScreenWidth(getActivity()), ivPenaltyRodScoring);
                break;
            case R.id.tv_hole_num:
                // Names are listed in fairwayBeans order, so the picked popup index equals the
                // fairway index.
                List<String> holeNums = new ArrayList<>();
                for (int i = 0; i < fairwayBeans.size(); i++) {
                    holeNums.add(fairwayBeans.get(i).getPart_name());
                }
                showPop(HOLENUMCODE, holeNums, tvHoleNum.getMeasuredWidth(), tvHoleNum);
                break;
            case R.id.tv_tee_choose:
                // Tee switching is refused once more than one record exists for the group.
                if (personalScoreBeanList.size() > 1) {
                    ToastUtils.showShort("已开球不可切换");
                    return;
                }
                List<String> tees = new ArrayList<>();
                tees.add("蓝Tee");
                tees.add("黑Tee");
                tees.add("金Tee");
                tees.add("白Tee");
                tees.add("红Tee");
                showPop(TEECODE, tees, tvTeeChoose.getMeasuredWidth(), tvTeeChoose);
                break;
            case R.id.mTvOpenLocation:
                // Retries the service check and permission request from the no-location page.
                startLocation();
                break;

        }
    }

    private MyBroadcastReceiver mBReceiver;


    /**
     * Ends the round only when the dialog reports false, which comes from the negative button
     * labelled to confirm ending; the other button keeps the round going.
     */
    private void endShowDialog(String str) {

        MyDialog dialog = new MyDialog(getActivity(), R.style.mdialog, isTrue -> {
            if (!isTrue) {
                mPresenter.scoreEnd(group_num, clientId);
            }
        })
                .setTitle("提示")
                .setContent("您还有球洞（" + str + "）未测距确定要结束")
                .setNegativeButton("确定结束")
                .setPositiveButton("我再看看");
        dialog.show();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_groundoverlay;
    }

    @Override
    public void haveFullStaffSuccess(int state, int num) {

    }

    @Override
    protected boolean isRegisteredEventBus() {
        // Returning true makes onCreateView register with EventBus; receiveEvent acts on nothing.
        return true;
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public void onAddPkRuleSetSuccess(int result) {

    }

    @Override
    public void onDetailPkRuleSuccess(DetailPkRuleRussBean detailPkRuleRussBean) {

    }

    @Override
    public void onFairwaySuccess(List<FairwayBean> fairwayList) {

    }

    @Override
    public void onPkRuleSuccess(List<PKRuleBean> pkRuleList) {

    }

    @Override
    public void onSetPkSuccess(int result) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void receiveEvent(EventMessage message) {

    }

    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {

    }

    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Once true, every onResume rechecks Wi-Fi.
     */
    private boolean gotoOpenWifi;


    /**
     * Each successful fix updates the stored position, the yards to green and the player dot;
     * lines are rebuilt only when both latitude and longitude differ from the last stored pair.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
                if (aMapLocation.getErrorCode() == 0) {
                    Log.d("golftag", "location.getErrorCode() = " + aMapLocation.getErrorCode());
                    latitude = aMapLocation.getLatitude(); // 获取纬度
                    longitude = aMapLocation.getLongitude(); // 获取经度
                    locationLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    try {
                        // Yards to green: e.g. 150 m times 1.0936 is 164.04, stored and shown as
                        // 164; the stored value is what a new shot record sends.
                        double length = Math.round(AMapUtils.calculateLineDistance(locationLatLng, latlngA) * 1.0936);
                        tvPuttingGreen.setText("果岭中心:" + (int) length + "码");
                        SPUtils.getInstance().put("putting_green", (int) length);
                        //网络定位成功获取到经纬度之后画上标准位置点
                        if (markerLng != null) markerLng.remove();
                        markerLng = amap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                                .position(new LatLng(latitude, longitude))
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.gps_point))));
                        // Both coordinates must change for a redraw; a move along only one axis
                        // keeps the old lines.
                        if (!SPUtils.getInstance().getString("ball_latitude").equals("" + latitude) && !SPUtils.getInstance().getString("ball_longitude").equals("" + longitude)) {
                            SPUtils.getInstance().put("ball_latitude", "" + latitude);
                            SPUtils.getInstance().put("ball_longitude", "" + longitude);

                            if (initLine != null) initLine.remove();
                            if (polyline != null) polyline.remove();
                            if (endLine != null) endLine.remove();
                            if (makerC != null) makerC.remove();
                            // Label markers are dropped here so that a new one is added below.
                            if (centerMarker1 != null) {
                                centerMarker.remove();
                                centerMarker1.remove();
                                centerMarker = null;
                                centerMarker1 = null;
                            }

                            initLine = amap.addPolyline(new PolylineOptions().add(latlngA, locationLatLng)
                                    .width(getResources().getDimension(R.dimen.dp_2)).color(ContextCompat.getColor(getContext(), R.color.map_line_color)));

                            distanceA = AMapUtils.calculateLineDistance(latlngA, locationLatLng);

                            LinkedList<LatLng> lista = new LinkedList<>();
                            lista.clear();
                            lista.add(locationLatLng);
                            lista.add(latlngA);
                            // The label sits between the green and the midpoint of player and
                            // green, about a quarter of the way from the green, and shows the full
                            // green-to-player distance.
                            LatLng latLng = getCenterPoint(lista);
                            MarkerOptions markerA = addCenterMarkerToMap(latlngA, latLng, (float) distanceA);
                            if (centerMarker == null) {
                                centerMarker = amap.addMarker(markerA);
                            } else {
                                centerMarker.setMarkerOptions(markerA);
                                centerMarker.getOptions().icon(BitmapDescriptorFactory.fromView(view));
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                    sb.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                    sb.append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
                }

            }
        }
    };

    /**
     * Switches to the fairway whose id matches an entered fence, then reloads its data; other
     * statuses only update the debug text.
     */
    class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Connectivity broadcasts also reach this receiver and are ignored.
            if (intent.getAction().equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                //获取围栏行为：
                int status = bundle.getInt(GeoFence.BUNDLE_KEY_FENCESTATUS);
                //获取自定义的围栏标识：
                String customId = bundle.getString(GeoFence.BUNDLE_KEY_CUSTOMID);
                //获取围栏ID:
                String fenceId = bundle.getString(GeoFence.BUNDLE_KEY_FENCEID);
                //获取当前有触发的围栏对象：
                GeoFence fence = bundle.getParcelable(GeoFence.BUNDLE_KEY_FENCE);

                Log.d("golftag", "地理围栏 status = " + status);
                switch (status) {
                    case GeoFence.STATUS_IN:
                        Log.e("data===STATUS_IN111", customId + "==");

                        // The last fairway whose id equals the fence's custom id becomes current;
                        // with no match the previous fairway stays.
                        for (int j = 0; j < fairwayBeans.size(); j++) {
                            Log.e("data===STATUS_IN", customId + "==" + fairwayBeans.get(j).getFairways_id());
                            if (customId.equals("" + fairwayBeans.get(j).getFairways_id())) {
                                fairwayPos = j;
                                fairwayBean = fairwayBeans.get(j);
                                tvHoleNum.setText(fairwayBean.getPart_name());
                            }

                        }
                        // Entering the fence of the hole already shown keeps the overlay;
                        // otherwise the map is cleared and redrawn. holename is not changed here.
                        if (fairwayBean.getPart_name().equals(SPUtils.getInstance().getString("holename"))) {
                            SPUtils.getInstance().put("ismapbitmap", false);
                        } else {
                            SPUtils.getInstance().put("ismapbitmap", true);
                            amap.clear();
                        }
                        removeMakerCAndLine();
                        mPresenter.getTestDistanceInfo(fairwayBean.getFairways_id(), UserDataManager.getInstance().getUserId(), clientId, group_num);

                        // Debug text recording the fairway chosen on entry.
                        tv_in_test_bundle_msg.setText("In " + "地理围栏status = " + status + " 当前围栏id = " + customId+" 当前球道名 = "+fairwayBean.getPart_name()+" 当前球道ID="+ fairwayBean.getFairways_id());
                        break;
                    case GeoFence.STATUS_OUT:
                        break;
                    case GeoFence.STATUS_STAYED:
                        break;
                    case GeoFence.STATUS_LOCFAIL:
                        Log.e("tag", "定位失败");
                        break;
                    default:
                        break;
                }
                // The final status line is written for every fence broadcast, with fairway details
                // once one is chosen.
                try {
                    if (fairwayBean != null) {
                        tv_test_bundle_msg.setText("Final " + "地理围栏status = " + status + " 当前围栏id = " + customId+" 当前球道名 = "+fairwayBean.getPart_name()+" 当前球道ID="+ fairwayBean.getFairways_id());
                    } else {
                        tv_test_bundle_msg.setText("Final " + "地理围栏status = " + status + " 当前围栏id = " + customId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }


}
