package com.brivavex.golf.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.hyphenate.EMCallBack;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallFloatWindow;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.util.EMLog;
import com.brivavex.golf.R;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.common.livedatas.LiveDataBus;
import com.brivavex.golf.huanxinchat.section.av.MultipleVideoActivity;
import com.brivavex.golf.huanxinchat.section.av.VideoCallActivity;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.service.DaemonService;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.GsonUtil;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.ToastUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.brivavex.golf.weight.LoadingDialog;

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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseMvp2Activity extends BaseActivity {
    private HashMap<Class<? extends BasePresenter2>, BasePresenter2> mPresenters;
    protected boolean bActive = false;
    private boolean isPromptedTokenLose;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bActive = true;
        registerAccountObservable();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        //当前时间
        String currentTime=DateUtils.getSystemTime();
        String lastTime=UserDataManager.getInstance().getExpiresTime();
        int m = DateUtils.getGapMinutes(lastTime,currentTime);
        int validTime=UserDataManager.getInstance().getExpiresIn()/1000;
        int isactive=validTime-600;
        // Refresh once the gap since the last refresh passes the stored lifetime minus 600. With
        // getExpiresIn() = 7200000, validTime is 7200 and isactive is 6600, so a gap of 6601 or
        // more triggers a refresh.
        if (m>isactive){
            setToken();
        }
    }

    /**
     * Asks the server for a new token without blocking the UI. A failed call is ignored. The
     * stored token, lifetime and refresh time change only when errno is 0.
     */
    private void setToken(){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getInterceptor())
                .addInterceptor(RetrofitLogInterceptor)
                .build();
        HashMap<String,String> tokenMap=new HashMap<>();
        String tokenStr=GsonUtil.gsonString(tokenMap);
        RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), tokenStr);
        Request requestToken = new Request.Builder()
                .url(MainConstant.CURRENT_URL + "api/v1/front/user/refresh")
                .put(requestBody)
                .build();
        client.newCall(requestToken).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // This runs on an OkHttp worker thread, not the main thread.
                String result=response.body().string();
                try {
                    JSONObject jsInfo=new JSONObject(result);
                    int code = jsInfo.getInt("errno");
                    // This reads "data" before errno is checked. If "data" is missing, it throws
                    // JSONException, which is caught and printed, and nothing is stored.
                    JSONObject data=jsInfo.getJSONObject("data");
                    if (code==0){
                        UserDataManager.getInstance().setToken(data.getString("access_token"));
                        UserDataManager.getInstance().setExpiresIn(data.getInt("expires_in"));
                        UserDataManager.getInstance().setExpiresTime(DateUtils.getSystemTime());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }
    /**
     * Every request gets the client headers. Authorization is added only when a non-empty token is
     * stored.
     */
    public static Interceptor getHeaderInterceptor(){
        Interceptor interceptor=new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request originalRequest=chain.request();
                Request.Builder builder=originalRequest.newBuilder();
                String token =UserDataManager.getInstance().getToken();
                if(!TextUtils.isEmpty(token)){
                    builder.addHeader("Authorization", token);
                }
                builder.addHeader("Client-Type","3");//安卓上传参数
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
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return httpLoggingInterceptor;
    }
    /**
     * This buffers the whole response body as a string before passing it on, so large bodies are
     * held fully in memory.
     */
    public static Interceptor RetrofitLogInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            long startNs = System.currentTimeMillis();
            Response response = chain.proceed(chain.request());
            long tookMs = System.currentTimeMillis() - startNs;
            MediaType contentType = response.body().contentType();
            String content = response.body().string();
            // the body can only be read once, so hand on a rebuilt copy
            return response.newBuilder()
                    .body(ResponseBody.create(contentType, content))
                    .build();
        }
    };

    /**
     * 获取实例化后具体类型的presenter
     */
    public  <T extends BasePresenter2> T getPresenter(Class<T> cls) {
        // Presenters are cached one per class for this activity. A second call with the same class
        // returns the same instance.
        T presenter = null;
        try{
            if(mPresenters == null){
                mPresenters = new HashMap<>();
            }
            BasePresenter2 basePresenter = mPresenters.get(cls);
            if(basePresenter != null){
                return (T)basePresenter;
            }
            try {
                // This needs an accessible no-arg constructor. If it fails, the error is printed,
                // nothing is cached, and null is returned.
                presenter =  cls.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(presenter != null){
                presenter.setView(this);//调用presenter必要步骤，view与presenter通过mView,mPresenter解藕
                mPresenters.put(cls,presenter);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        return presenter;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy() stops EventBus delivering to an activity that is
        // being torn down.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Every cached presenter gets onDestroy after the activity's own teardown. The map itself
        // is not cleared.
        if(mPresenters != null){
            for (Class key : mPresenters.keySet()) {
                com.brivavex.golf.base.BasePresenter2 basePresenter = mPresenters.get(key);
                if(basePresenter != null){
                    basePresenter.onDestroy();
                }
            }
        }
        bActive = false;
    }


    @Override
    public void showLoading() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * The flag f is used only when the dialog is first created. Later calls reuse the existing
     * dialog whatever f is.
     */
    public void showLoadingDialog(String msg, boolean f) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, f);
        }
        loadingDialog.setMessage(msg);
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * @param errMsg 错误信息
     * @param code 错误码
     */
    @Override
    public void onError(String errMsg, int code) {
        // Code -51 is reported without a toast. Every other code shows errMsg.
        if (code != -51) {
            ToastUtils.showShort(errMsg);
        }
        // The flag is never reset, so this activity instance logs out and warns about the expired
        // login at most once.
        if ((code == 777 ||code == 7 || code == 6) && !isPromptedTokenLose) {
            // token无效或者过期，自动登录失败，这时候需要重新登录
            isPromptedTokenLose = true;//代表防止提示多次token失效
            DemoHelper.getInstance().outLogin(this);
            Toast.makeText(BaseApplication.getApplication(), "登录已过期，请重新登录", Toast.LENGTH_LONG).show();
        }
        // For 114 a long toast is shown as well as the short one above, then getCaddieInfo runs
        // with the current MainConstant values.
        if (code == 114) {
            ToastUtils.showLong(errMsg);
            getCaddieInfo(MainConstant.currentgroupNum,MainConstant.currentAppId,MainConstant.currentClientId);
        }
    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams bound with this converter are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Observe account changes (such as account removed,
     * kick off, password changes)
     */
    protected void registerAccountObservable() {
        // Observing with this activity as owner means events stop arriving once it is destroyed.
        LiveDataBus.get().with("account_change", EaseEvent.class).observe(this, event -> {

            if (event == null) {
                return;
            }

            if(!event.isAccountChange()) {
                return;
            }

            String event1 = event.event;
            // account removed, password change, login on another device
            if (TextUtils.equals(event1, "account_removed")
                    || TextUtils.equals(event1, "kicked_by_change_password")
                    || TextUtils.equals(event1, "kicked_by_another_device")) {
                DemoHelper.getInstance().logout(false,new EMCallBack() {

                    @Override
                    public void onSuccess() {
                        // Stops the service, clears preferences and the token, finishes every
                        // activity and then opens login. This is the same cleanup the logout
                        // dialog runs.
                        stopService();
                        SPUtils.getInstance().clear();
                        UserDataManager.getInstance().setToken("");
                        AppManager.getInstance().finishAllActivity();
                        startActivity(new Intent(BaseMvp2Activity.this,LoginActivity.class));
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
    private AlertDialog logoutDialog;
    /**
     * Show the dialog if exception happens caused by account change
     * @param errorCode
     */
    private void showExceptionDialog(String errorCode) {
        // Any earlier logout dialog is dismissed so only one is on screen. The new one cannot be
        // cancelled by back or by an outside touch.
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
                        startActivity(new Intent(BaseMvp2Activity.this,LoginActivity.class));

                    }
                }).setCancelable(false).create();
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
        // Any code not listed falls back to the network error text.
        return R.string.Network_error;
    }

    /**
     * This overload stops DaemonService. It is final, so subclasses cannot change which service
     * account logout stops.
     */
    final void stopService() {
        Intent intent;
        intent = new Intent(this, DaemonService.class);
        stopService(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Nothing is reopened when no call is running or the floating call window is already
        // visible.
        if (EaseCallKit.getInstance().getCallState() == EaseCallState.CALL_IDLE ||
                EaseCallFloatWindow.getInstance(this).isShowing() ) {
            return;
        }
        // Brings the running call screen back to the front. Conference calls use the multi-party
        // screen and all others use the one-to-one screen.
        if (EaseCallKit.getInstance().getCallType() == EaseCallType.CONFERENCE_CALL) {
            startActivity(new Intent(this, MultipleVideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            startActivity(new Intent(this, VideoCallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
