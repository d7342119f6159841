/*
 * onCreate sets the layout, adds the activity to AppManager and EventBus and starts observing IM
 * account events, while initView runs later, once the window attaches. onResume compares how long
 * ago the token was stored with its lifetime and may send a PUT refresh whose reply rewrites the
 * token and its timestamp in UserDataManager. Error codes reported through BaseView lead to
 * toasts, a single forced logout or a caddie lookup, and a successful lookup clears the shared
 * MainConstant appointment ids. Logout paths clear SPUtils and the token, close every activity and
 * open LoginActivity.
 */
package com.brivavex.golf.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import butterknife.ButterKnife;

import com.hyphenate.EMCallBack;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.util.EMLog;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.BaseObjectBean;
import com.brivavex.golf.bean.CaddieInfoBean;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.common.livedatas.LiveDataBus;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.net.RxScheduler;
import com.brivavex.golf.service.DaemonService;
import com.brivavex.golf.ui.consumption.ConsumptionActivity;
import com.brivavex.golf.ui.home.balloffice.BallOfficesActivity;
import com.brivavex.golf.ui.home.balloffice.BatEvaluateActivity;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.DisplayUtil;
import com.brivavex.golf.utils.EventBusUtils;
import com.brivavex.golf.utils.EventCode;
import com.brivavex.golf.utils.EventMessage;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.LoadingDialog;
import com.brivavex.golf.weight.MyDialog;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every screen uses this base. It binds views, registers on EventBus, tracks itself in AppManager,
 * applies the shared font scale and keeps the session (token refresh on resume, logout on errors
 * and IM account changes).
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Keeps the consumption prompt so that a repeated QINGDAN_LIST event can see it is already
     * showing.
     */
    protected MyDialog dialog;
    protected LoadingDialog loadingDialog;
    /**
     * Static, so every activity shares one value; it feeds both getResources and
     * attachBaseContext.
     */
    static float fontScale = 1;
    /**
     * Per instance, so each activity forces at most one logout for lost-session codes.
     */
    private boolean isPromptedTokenLose;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass that returns -1 skips setContentView; loadView runs next as a hook for any
        // custom setup.
        if (getLayoutId() != -1) setContentView(getLayoutId());
        loadView();
        UI.init(this);
        AppManager.getInstance().addActivity(this);
        // Binding comes after setContentView so that ButterKnife can find the inflated views.
        ButterKnife.bind(this);
        if (isRegisteredEventBus()) {
            EventBusUtils.register(this);
        }
        // The LiveData observer is tied to this activity's lifecycle, so it stops on destroy
        // without being removed explicitly.
        registerAccountObservable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //当前时间
        String currentTime=DateUtils.getSystemTime();
        String lastTime=UserDataManager.getInstance().getExpiresTime();
        // Minutes elapsed since the token was last stored, computed by DateUtils from two
        // system-time strings.
        int m = DateUtils.getGapMinutes(lastTime,currentTime);
        int validTime=UserDataManager.getInstance().getExpiresIn()/1000;
        int isactive=validTime-600;
        // Worked example: expiresIn 3600000 gives validTime 3600 and a threshold of 3000, so a
        // refresh is sent once the gap exceeds 3000; expiresIn 0 gives a threshold of -600, so any
        // non-negative gap refreshes on every resume.
        if (m>isactive){
            setToken();
        }
    }

    private void setToken(){
        // A new client is built for each refresh, and the header interceptor adds the current
        // token as Authorization when one is stored.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .addInterceptor(RetrofitLogInterceptor)
                .build();
        HashMap<String,String> tokenMap=new HashMap<>();
        // The map is empty, so the PUT body is an empty JSON object.
        String tokenStr=GsonUtil.gsonString(tokenMap);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), tokenStr);
        Request requestToken = new Request.Builder()
                .url(MainConstant.CURRENT_URL + "api/v1/front/user/refresh")
                .put(requestBody)
                .build();
        // Runs asynchronously on OkHttp's thread; a network failure is ignored and the old token
        // stays until a later resume tries again.
        client.newCall(requestToken).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result=response.body().string();
                try {
                    JSONObject jsInfo=new JSONObject(result);
                    int code = jsInfo.getInt("errno");
                    // data is read before errno is checked, so a reply without a data object
                    // throws JSONException, which is only printed.
                    JSONObject data=jsInfo.getJSONObject("data");
                    if (code==0){
                        UserDataManager.getInstance().setToken(data.getString("access_token"));
                        UserDataManager.getInstance().setExpiresIn(data.getInt("expires_in"));
                        // Storing the current time resets the gap that onResume measures, so the
                        // next refresh waits for the full threshold again.
                        UserDataManager.getInstance().setExpiresTime(DateUtils.getSystemTime());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }
    public static Interceptor getHeaderInterceptor(){
        Interceptor interceptor=new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originalRequest=chain.request();
                Request.Builder builder=originalRequest.newBuilder();
                String token =UserDataManager.getInstance().getToken();
                // While no token is stored, requests go out without an Authorization header rather
                // than with an empty one.
                if(!TextUtils.isEmpty(token)){
                    builder.addHeader("Authorization", token);
                }
                builder.addHeader("Client-Type","3");//安卓上传参数
                // The OS release and device model are sent on every request that passes through
                // this interceptor.
                builder.addHeader("Client-Release",Build.VERSION.RELEASE);
                builder.addHeader("Client-Model",Build.MODEL);
                Request newRequest=builder.build();
                return chain.proceed(newRequest);
            }
        };
        return  interceptor;
    }

    public static Interceptor getInterceptor(){
        HttpLoggingInterceptor httpLoggingInterceptor=new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines with body size, not headers or bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return httpLoggingInterceptor;
    }
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            long startNs = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());
            long tookMs = System.currentTimeMillis() - startNs;
            MediaType contentType = response.body().contentType();
            // The whole body is read into a single string, so every response passing through is
            // held fully in memory before it is rebuilt.
            String content = response.body().string();
            // the body can only be read once, so hand on a rebuilt copy
            return response.newBuilder()
                    .body(ResponseBody.create(contentType, content))
                    .build();
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // initView therefore runs after onCreate, once the window is attached, when the
        // ButterKnife views are already bound.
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
        AppManager.getInstance().finishActivity(this);
        finish();
    }

    /**
     * Subclasses return false to skip registering; onDestroy checks the same method, so
     * registering and unregistering stay paired.
     */
    protected boolean isRegisteredEventBus() {
        return true;
    }

    /**
     * Each subscribed activity receives every posted EventMessage; the null check guards posts
     * that carry no message.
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

    /**
     * Subclasses that override this must call super to keep the consumption prompt.
     */
    protected void receiveEvent(EventMessage event) {
        int code = event.getCode();
        switch (code) {
            case EventCode.QINGDAN_LIST:
                if (dialog != null && dialog.isShowing()) {
                    return;
                }
                // Every open activity is subscribed, so this check lets only the resumed one show
                // the dialog and prevents stacked copies behind it.
                if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    return;
                }
                // A true result opens ConsumptionActivity and dismisses the prompt; a false result
                // is not acted on here.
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

    /**
     * @param errMsg 错误信息
     * @param code 错误码
     */
    @Override
    public void onError(String errMsg, int code) {
        // Code -51 suppresses the toast; every other code shows errMsg before the checks below.
        if (code != -51) {
            ToastUtils.showShort(errMsg);
        }
        // Codes 777, 7 and 6 call DemoHelper.outLogin and show the long expiry toast once; later
        // calls on the same activity only get the short toast.
        if ((code == 777 ||code == 7 || code == 6) && !isPromptedTokenLose) {
            // token无效或者过期，自动登录失败，这时候需要重新登录
            isPromptedTokenLose = true;//代表防止提示多次token失效
            DemoHelper.getInstance().outLogin(this);
            Toast.makeText(BaseApplication.getApplication(), "登录已过期，请重新登录", Toast.LENGTH_LONG).show();
        }
        if (code == 114) {
            ToastUtils.showLong(errMsg);
            // Uses the appointment ids last stored in MainConstant; when all three are 0,
            // getCaddieInfo only closes BallOfficesActivity.
            getCaddieInfo(MainConstant.currentgroupNum,MainConstant.currentAppId,MainConstant.currentClientId);
        }
    }

    /**
     * Observe account changes (such as account removed,
     * kick off, password changes)
     */
    protected void registerAccountObservable() {
        // Only events flagged as account changes are handled; other events posted under the same
        // key are ignored.
        LiveDataBus.get().with("account_change", EaseEvent.class).observe(this, event -> {

            if (event == null) {
                return;
            }

            if(!event.isAccountChange()) {
                return;
            }

            // The first three names log out of IM with a callback that does the cleanup; conflict
            // and user_forbidden log out without a callback, and the cleanup waits until the user
            // presses OK in showExceptionDialog.
            String event1 = event.event;
            // account removed, password change, login on another device
            if (TextUtils.equals(event1, "account_removed")
                    || TextUtils.equals(event1, "kicked_by_change_password")
                    || TextUtils.equals(event1, "kicked_by_another_device")) {
                // Cleanup and the jump to LoginActivity happen only in onSuccess; on error the
                // stored token and preferences stay and only an error toast is shown.
                DemoHelper.getInstance().logout(false,new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        stopService();
                        SPUtils.getInstance().clear();
                        UserDataManager.getInstance().setToken("");
                        AppManager.getInstance().finishAllActivity();
                        startActivity(new Intent(BaseActivity.this,LoginActivity.class));
                    }

                    @Override
                    public void onError(int code, String message) {
                        EMLog.e("logout", "logout error: error code = "+code+" error message = "+message);
                        com.brivavex.golf.huanxinchat.common.utils.ToastUtils.showToast("logout error: error code = "+code+" error message = "+message);
                    }

                    @Override
                    public void onProgress(int progress, String status) {

                    }
                });
            } else if (TextUtils.equals(event1, "conflict")
                    || TextUtils.equals(event1, "account_removed")
                    || TextUtils.equals(event1, "user_forbidden")) {
                // logout huanxin
                DemoHelper.getInstance().logout(false,null);
                // show dialogs
                showExceptionDialog(event1);
            }
        });
    }
    /**
     * Kept so that a later account event replaces the open dialog instead of stacking a second
     * one.
     */
    private AlertDialog logoutDialog;
    /**
     * Show the dialog if exception happens caused by account change
     * @param errorCode
     */
    private void showExceptionDialog(String errorCode) {
        // The old dialog is dismissed only while the activity is not finishing.
        if(logoutDialog != null && logoutDialog.isShowing() && !isFinishing()){
            logoutDialog.dismiss();
        }
        logoutDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.em_account_logoff_notification)
                .setMessage(getExceptionMessageId(errorCode))
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        stopService();
                        SPUtils.getInstance().clear();
                        UserDataManager.getInstance().setToken("");
                        AppManager.getInstance().finishAllActivity();
                        startActivity(new Intent(BaseActivity.this,LoginActivity.class));

                    }
                }).setCancelable(false).create();
        // The dialog cannot be cancelled and outside taps are ignored, so OK is the only way out,
        // and it runs the same cleanup as the logout success path.
        logoutDialog.setCanceledOnTouchOutside(false);
        logoutDialog.show();
    }

    private int getExceptionMessageId(String errorCode) {
        if(errorCode.equals("conflict")) {
            return R.string.em_account_connect_conflict;
        } else if(errorCode.equals("account_removed")) {
            return R.string.em_account_user_remove;
        } else if(errorCode.equals("user_forbidden")) {
            return R.string.em_account_user_forbidden;
        }
        // Any name not mapped above, such as kicked_by_another_device, falls back to the generic
        // network error text.
        return R.string.Network_error;
    }

    final void stopService() {
        Intent intent;
        intent = new Intent(this, DaemonService.class);
        // stopService returns false and does nothing if DaemonService is not running.
        stopService(intent);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup is routed through DisplayUtil with the shared fontScale.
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
        // Only this activity is recreated here; other open activities pick up the new static value
        // on their next getResources call.
        DisplayUtil.recreate(this);
    }

    /**
     * 获取球童信息
     */
    protected void getCaddieInfo(int groupNum, int appointment_id, int client_id) {
        // All zeros matches the reset state that getCaddieInfoSuccess writes, so the page is
        // closed without a network call.
        if (groupNum == 0 && appointment_id == 0 && client_id == 0) {
            AppManager.getInstance().finishAppointPageActivity(BallOfficesActivity.class);
            return;
        }
        // Only appointment_id and client_id are sent; groupNum is passed on to the success handler
        // for the evaluation screen's extras.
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
                        getCaddieInfoSuccess(value, groupNum, appointment_id, client_id);
                    }

                    // Failures are dropped; the MainConstant ids stay set, so a later code 114
                    // repeats the same lookup.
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
            // A nonzero errno leaves everything unchanged, including the ids.
            if (value.getErrno() == 0) {
                AppManager.getInstance().finishAppointPageActivity(BallOfficesActivity.class);
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_PK_LIST, "refresh"));
                EventBusUtils.post(new EventMessage<>(EventCode.EVENT_ESTABLISH, "refresh"));
                // The evaluation screen opens only when the caddie list is present and non-empty;
                // the refresh events and cleanup happen either way.
                if (value.getData() != null && value.getData().getCaddieData() != null && value.getData().getCaddieData().size() > 0) {
                    startActivity(new Intent(BaseActivity.this, BatEvaluateActivity.class)
                            .putExtra("clientId", mCurrentClient)
                            .putExtra("group_num", group_num)
                            .putExtra("app_id", app_id));
                }
                stopService(new Intent(BaseActivity.this, DaemonService.class));
                // Clearing the ids sends the next code 114 into getCaddieInfo's all-zero branch.
                MainConstant.currentgroupNum = 0;
                MainConstant.currentAppId = 0;
                MainConstant.currentClientId = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
