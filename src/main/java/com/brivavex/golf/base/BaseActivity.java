package com.brivavex.golf.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.service.DaemonService;
import com.brivavex.golf.ui.consumption.ConsumptionActivity;
import com.brivavex.golf.ui.home.balloffice.BallOfficesActivity;
import com.brivavex.golf.ui.home.balloffice.BatEvaluateActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.DisplayUtil;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.weight.LoadingDialog;
import com.brivavex.golf.weight.MyDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every screen uses this base. It binds views, registers on EventBus, tracks itself in AppManager
 * and applies the shared font scale.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    protected MyDialog dialog;
    protected LoadingDialog loadingDialog;
    /**
     * The scale is static, so one value applies to every activity created after it changes.
     */
    static float fontScale = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of -1 skips setContentView so a subclass can build its content in loadView.
        if (getLayoutId() != -1) setContentView(getLayoutId());
        loadView();
        UI.init(this);
        AppManager.getInstance().addActivity(this);
        // Binding comes after setContentView and loadView so that the views it looks up already
        // exist.
        ButterKnife.bind(this);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView runs on window attach, after onCreate and binding have finished. Subclass views
        // are ready by then.
        initView();
    }

    public void loadView() {

    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isRegisteredEventBus()) {
            EventBusUtils.unregister(this);
        }
        // The activity is removed from AppManager as it is destroyed, so the stack there holds
        // only live screens.
        AppManager.getInstance().finishActivity(this);
        finish();
    }

    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Registration is on by default, so each subclass receives these events unless it overrides
     * isRegisteredEventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventMessage eventMessage) {
        if (eventMessage != null) {
            receiveEvent(eventMessage);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyEventBusCome(EventMessage eventMessage) {
        if (eventMessage != null) {
            receiveStickyEvent(eventMessage);
        }
    }

    protected void receiveEvent(EventMessage event) {
        int code = event.getCode();
        switch (code) {
            case 1020:
                // If the dialog is already showing, a repeat event is ignored so the dialogs do
                // not stack.
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                dialog = new MyDialog(BaseActivity.this, R.style.mdialog, aBoolean -> {
                    if (aBoolean) {
                        startActivity(new Intent(BaseActivity.this, ConsumptionActivity.class));
                        dialog.dismiss();
                    }
                })
                        .setTitle("提示")
                        .setContent("您有一条消费信息待确认\n请及时查看并处理消费信息")
                        .setPositiveButton("去查看");
                dialog.show();
                break;
        }
    }

    protected void receiveStickyEvent(EventMessage event) {
    }

    @Override
    public Resources getResources() {
        // Every resource lookup goes through the static fontScale. Text sizes follow setFontScale
        // and not the system setting alone.
        return DisplayUtil.getResources(this, super.getResources(), fontScale);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, fontScale));
    }

    /**
     * 设置全局字体
     *
     * @param scale 字体缩放比例
     */
    public void setFontScale(float scale) {
        fontScale = scale;
        // Only this activity is recreated here. Other open activities pick up the new scale when
        // they next build their resources.
        DisplayUtil.recreate(this);
    }

    /**
     * 获取球童信息
     */
    protected void getCaddieInfo(int groupNum, int appointment_id, int client_id) {
        // All three values at zero means there is no round to look up. The page is closed and no
        // request is sent.
        if (groupNum == 0 && appointment_id == 0 && client_id == 0) {
            AppManager.getInstance().finishAppointPageActivity(BallOfficesActivity.class);
            return;
        }
        RetrofitClient.getInstance()
                .getApi()
                .getCaddieInfo(appointment_id, client_id)
                .compose(RxScheduler.Obs_io_main())
                .to(bindAutoDispose())
                .subscribe(new Observer<BaseObjectBean<CaddieInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseObjectBean<CaddieInfoBean> value) {
                        // groupNum is not sent to the server. It is only passed on to the
                        // evaluation screen.
                        getCaddieInfoSuccess(value, groupNum, appointment_id, client_id);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * 成功
     *
     * @param value          返回数据
     * @param group_num      组号
     * @param app_id         订单id
     * @param mCurrentClient 我的id
     */
    private void getCaddieInfoSuccess(BaseObjectBean<CaddieInfoBean> value, int group_num, int app_id, int mCurrentClient) {
        try {
            if (value.getErrno() == 0) {
                // This step and all below it run only when errno is 0.
                AppManager.getInstance().finishAppointPageActivity(BallOfficesActivity.class);
                EventBusUtils.post(new EventMessage<>(1002, "refresh"));
                EventBusUtils.post(new EventMessage<>(1012, "refresh"));
                if (value.getData() != null && value.getData().getCaddieData() != null && value.getData().getCaddieData().size() > 0) {
                    // The evaluation screen opens only when at least one caddie entry came back.
                    startActivity(new Intent(BaseActivity.this, BatEvaluateActivity.class)
                            .putExtra("clientId", mCurrentClient)
                            .putExtra("group_num", group_num)
                            .putExtra("app_id", app_id));
                }
                stopService(new Intent(BaseActivity.this, DaemonService.class));
                // These zeros match the all-zero case that getCaddieInfo treats as having nothing
                // to fetch.
                MainConstant.currentgroupNum = 0;
                MainConstant.currentAppId = 0;
                MainConstant.currentClientId = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
