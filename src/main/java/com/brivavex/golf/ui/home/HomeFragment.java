/*
 * Runs the golf app's home screen. It asks for location on first display and shows the resolved
 * city, opens a permission-gated QR scanner, launches the other home sections and starts an APK
 * download when the server reports a newer version. Location results arrive through
 * onLocationChanged. Presenter results arrive through the MineContract.View callbacks, and only
 * onHotUpdateSuccess and onSavePlayingPersonnelSuccess act on theirs. Bus events reach
 * receiveEvent and drive presenter calls, so mPresenter must already be attached in initView
 * before such events arrive.
 */
package com.brivavex.golf.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.azhon.appupdate.manager.DownloadManager;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseMvpFragment;
import com.brivavex.golf.bean.FriendlistBean;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.bean.ParsingBean;
import com.brivavex.golf.bean.QrCodeImageBean;
import com.brivavex.golf.bean.QueryFriendBean;
import com.brivavex.golf.bean.SelfUserInfoBean;
import com.brivavex.golf.contract.MineContract;
import com.brivavex.golf.presenter.MinePresenter;
import com.brivavex.golf.ui.home.ballgame.BallgameActivity;
import com.brivavex.golf.ui.home.balloffice.BallOfficesActivity;
import com.brivavex.golf.ui.home.teachvideo.TeachVideoActivity;
import com.brivavex.golf.ui.mine.MyReservationActivity;
import com.brivavex.golf.utils.AntiShakeUtils;
import com.brivavex.golf.utils.AppUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.LocationManager;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.Util;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.PermissionDialog;
import com.permissionx.guolindev.PermissionX;

/**
 * Acts as its own presenter view, as the update dialog's button listener and as the location
 * listener, so all three result paths land in this one object.
 */
public class HomeFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View, OnButtonClickListener, AMapLocationListener {

    @BindView(R.id.home_teaching)
    RelativeLayout homeTeaching;
    @BindView(R.id.home_match)
    RelativeLayout homeMatch;
    @BindView(R.id.home_booking)
    RelativeLayout homeBooking;
    @BindView(R.id.home_ballgame)
    RelativeLayout homeBallGame;
    @BindView(R.id.home_yuyue)
    RelativeLayout homeYuyue;
    /**
     * Shown after a scan permission request is refused; its listener reads this field to dismiss
     * itself.
     */
    private PermissionDialog dialog;
    /**
     * Holds the download manager obtained in startUpdate.
     */
    private DownloadManager manager;
    /**
     * Set in startUpdate from the server's flag and passed to the update configuration.
     */
    private boolean is_force_update;
    @BindView(R.id.home_sys)
    ImageView home_sys;
    @BindView(R.id.home_city)
    TextView home_city;
    /**
     * Explains the camera and storage request before the system prompt when either permission is
     * missing.
     */
    private MyDialog mCameraDialog;
    /**
     * Request code handed to the scanner; the scan result goes to the hosting activity because the
     * activity, not this fragment, is passed to ScanUtil.startScan.
     */
    private int REQUEST_CODE_SCAN_ONE = 4;

    /**
     * Set only while the location explanation dialog is showing; the dialog's callback clears it.
     */
    private MyDialog mLocationDialog;
    /**
     * Stays null unless startLocation ran, which onDestroy checks before stopping location.
     */
    private LocationManager mLocationManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View view) {
        // 5.0 以上修改状态栏
        if (Build.VERSION.SDK_INT >= 21) {
            // Makes the status bar transparent and lets the layout extend under it, so the home
            // layout must leave room for the bar itself.
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        try {
            // Both fine and coarse location must already be granted to skip the explanation
            // dialog; if either is missing, location starts only after the user confirms, and
            // declining leaves the city text unchanged.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                mLocationDialog = new MyDialog(getContext(), R.style.mdialog, false, new MyDialog.OncloseListener() {
                    @Override
                    public void onClick(boolean confirm) {
                        if (confirm) {
                            startLocation();
                        }
                        mLocationDialog = null;
                    }
                });
                mLocationDialog.setTitle("提示")
                        .setContent("为了在首页展示您当前的城市信息,需请求定位权限,是否允许打开定位权限?")
                        .setNegativeButton("不允许")
                        .setPositiveButton("允许");
                mLocationDialog.show();
            }
        } catch (Exception e) {
            // Any exception from the permission check or dialog setup is only printed, so the
            // presenter setup below still runs.
            e.printStackTrace();
        }


        mPresenter = new MinePresenter();
        mPresenter.attachView(this);

    }

    // 初始化定位
    private void startLocation() {
        // Registers this fragment as the listener, so fixes come back through onLocationChanged.
        mLocationManager = new LocationManager(getActivity(), this);
        //设置定位监听
        mLocationManager.setLocationClient(true, 3000, false, this);
        mLocationManager.startLocation();
    }

    @Override
    protected void loadNetData() {

    }

    @Override
    public void onGetQrcode(QrCodeImageBean qrCodeImageBean) {

    }

    @Override
    public void onError(String msg, int code) {
        super.onError(msg, code);
    }

    @Override
    public void onUpdateUserInfoSuccess(String resultStatus) {

    }

    @Override
    public void onGetUserInfoMeSuccess(SelfUserInfoBean selfUserInfoE) {

    }

    @Override
    public void onParsingCodeSuccess(ParsingBean parsingBean) {

    }

    @Override
    public void onQueryFriendsSuccess(QueryFriendBean queryFriendBean) {

    }

    @Override
    public void onfriendshipListSuccess(boolean isfriend, FriendlistBean friendlistBean) {

    }

    @Override
    public void onLogoutSuccess(int code) {

    }


    @Override
    public void getAccountCancellationSuccess(Object object) {

    }


    @Override
    public void onHotUpdateSuccess(HotUpdateBean updateBean) {
        // The download starts only when Util.compareVersion returns a negative value for the
        // installed version name against the server's version name.
        if (Util.compareVersion(AppUtils.getVersionName(getActivity()), updateBean.getVersion_name()) < 0) {
            startUpdate(updateBean);
        }

    }

    @Override
    public void onSavePlayingPersonnelSuccess(Object object) {
        // Success reply to the save request made from the scan event in receiveEvent.
        ToastUtils.show(getActivity(), "扫码成功");
    }


    @OnClick({R.id.home_teaching, R.id.home_match, R.id.home_booking, R.id.home_ballgame, R.id.home_yuyue, R.id.home_sys})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_sys:
                // Every branch except home_match first asks AntiShakeUtils whether the click is
                // too soon and drops it if so; home_match only shows a toast.
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                // With camera and storage already granted, requestPermission goes straight to the
                // scanner; otherwise the dialog explains first, and choosing the negative button
                // does nothing.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    requestPermission();
                } else {
                    mCameraDialog = new MyDialog(getContext(), R.style.mdialog, false, new MyDialog.OncloseListener() {
                        @Override
                        public void onClick(boolean confirm) {
                            if (confirm) {
                                requestPermission();
                            }
                        }
                    });
                    mCameraDialog.setTitle("提示")
                            .setContent("该功能需请求相机和存储权限,是否允许打开相机和存储权限?")
                            .setNegativeButton("不允许")
                            .setPositiveButton("允许");
                    mCameraDialog.show();
                }
                break;
            case R.id.home_teaching:
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                startActivity(new Intent(getActivity(), TeachVideoActivity.class));
                break;
            case R.id.home_match:
                ToastUtils.showShort("即将上线，敬请期待");
                break;
            case R.id.home_booking:
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                startActivity(new Intent(getActivity(), BallgameActivity.class));
                break;
            case R.id.home_ballgame:
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                startActivity(new Intent(getActivity(), BallOfficesActivity.class));
                break;
            case R.id.home_yuyue:
                if (AntiShakeUtils.isInvalidClick(view)) {
                    return;
                }
                startActivity(new Intent(getContext(), MyReservationActivity.class));
                break;
        }
    }

    private void requestPermission() {
        // Asks for camera and storage together; the scanner opens only if both are granted, and
        // any refusal leads to the settings prompt instead.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        ScanUtil.startScan(getActivity(), REQUEST_CODE_SCAN_ONE, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create());
                    } else {
                        PermissionShowDialog();
                    }
                });
    }

    private void PermissionShowDialog() {
        // Confirming opens this app's system settings page, and cancelling dismisses the dialog
        // through the dialog field.
        dialog = new PermissionDialog(getActivity(), R.style.mdialog, new PermissionDialog.OncloseListener() {
            @Override
            public void onClick(boolean confirm) {
                if (confirm) {
                    openSettion();
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setTitle("提示")
                .setContent("高球时代尝试获取以下权限失败相关功能无法正常使用")
                .setNegativeButton("取消")
                .setPositiveButton("进入设置");
        dialog.show();
    }

    //打开设置
    private void openSettion() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme plus this app's package name makes the settings screen open on
        // this app's own details page.
        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    /**
     * 事件驱动
     *
     * @param event
     */
    @Override
    protected void receiveEvent(EventMessage event) {
        // EVENT_USER reloads the user profile. SAO_YI_SAO sends the event's data as a string to
        // the presenter, so that data must be non-null or toString throws.
        int code = event.getCode();
        switch (code) {
            case EventCode.EVENT_USER:
                mPresenter.getUserInfoMe();
                break;
            case EventCode.SAO_YI_SAO:
                mPresenter.getSavePlayingPersonnel(event.getData().toString());
                break;
        }
    }

    @Override
    protected boolean isRegisteredEventBus() {
        return true;
    }

    @Override
    public void getUpdateInfoStateSuccess(boolean isCheck) {

    }

    private OnDownloadListenerAdapter listenerAdapter = new OnDownloadListenerAdapter() {
        @Override
        public void downloading(int max, int progress) {
            //正在下载,downloading
            int curr = (int) (progress / (double) max * 100.0);
            Log.d(">>>>>>>>>>>>>>>", "downloading: " + curr);
        }
    };
    private void startUpdate(HotUpdateBean updateBean) {
        // A server value of 0 means optional, and any other value makes the update forced.
        if (updateBean.getIs_force_update() == 0) {
            is_force_update = false;
        } else {
            is_force_update = true;
        }
        UpdateConfiguration configuration = new UpdateConfiguration()
                //输出错误日志
                .setEnableLog(true)
                //下载完成自动跳动安装页面
                .setJumpInstallPage(true)
                //设置对话框背景图片
                .setDialogImage(R.drawable.ic_dialog_default)
                //设置按钮的颜色
                .setDialogButtonColor(Color.parseColor("#1DBCA1"))
                //设置按钮的文字颜色
                .setDialogButtonTextColor(Color.WHITE)
                //设置是否显示通知栏进度
                .setShowNotification(true)
                //设置是否提示后台下载toast
                .setShowBgdToast(true)
                .setUsePlatform(true)
                //设置对话框按钮的点击监听
                .setButtonClickListener(this)
                //设置下载过程的监听
                .setOnDownloadListener(listenerAdapter)
                //设置强制更新
                .setForcedUpgrade(is_force_update);

        // The download manager comes from a shared instance for the activity, so each update call
        // reconfigures that same manager.
        manager = DownloadManager.getInstance(getActivity());


        // The file is always saved as golf.apk. The URL, version name, size and description come
        // from the server bean.
        manager.setApkName("golf.apk")
                .setApkUrl(updateBean.getUrl())
                .setSmallIcon(R.mipmap.login_logo)
                .setShowNewerToast(true)
                .setConfiguration(configuration)
                .setApkVersionCode(2)
                .setApkVersionName(updateBean.getVersion_name())
                .setApkSize(updateBean.getSize())
                .setApkDescription(updateBean.getMsg())
                .download();

    }

    @Override
    public void onButtonClick(int id) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location is stopped only if startLocation ever ran; when the permission dialog was
        // declined there is nothing to stop.
        if (mLocationManager != null) {
            mLocationManager.stopLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null fix or any non-zero error code is ignored, and the listener keeps waiting for the
        // next fix.
        if (aMapLocation == null) {
            return;
        }
        if (aMapLocation.getErrorCode() != 0) {
            return;
        }
        String city = aMapLocation.getCity();
        // The first fix with a non-empty city updates the label, stores latitude and longitude as
        // strings under ball_latitude and ball_longitude, and then stops location. Fixes without a
        // city keep location running.
        if (!TextUtils.isEmpty(city)) {
            home_city.setText(aMapLocation.getCity());
            SPUtils.getInstance().put("ball_latitude", aMapLocation.getLatitude() + "");
            SPUtils.getInstance().put("ball_longitude", aMapLocation.getLongitude() + "");
            mLocationManager.stopLocation();
        }
    }
}
