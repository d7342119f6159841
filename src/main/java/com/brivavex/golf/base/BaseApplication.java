/*
 * A static block sets up SmartRefreshLayout header and footer factories. onCreate saves the
 * application context and instance, then starts the third-party SDKs only when the privacy
 * agreement flag is stored. initOtherSDK stores that flag, sets up WeChat, picks the server base
 * URL, starts Bugly, initializes the IM SDK, registers lifecycle callbacks and reports privacy
 * consent to AMap, so later launches start everything in onCreate.
 */
package com.brivavex.golf.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.amap.api.location.AMapLocationClient;
import com.brivavex.golf.BuildConfig;
import com.brivavex.golf.R;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.common.interfaceOrImplement.UserActivityLifecycleCallbacks;
import com.brivavex.golf.huanxinchat.common.utils.PreferenceManager;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.UI;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseApplication extends MultiDexApplication {
    /**
     * Assigned in onCreate; getContext and getApplication return null until then.
     */
    private static Context context;
    private static BaseApplication mInstance;
    private UserActivityLifecycleCallbacks mLifecycleCallbacks = new UserActivityLifecycleCallbacks();
    public IWXAPI wxApi;
    /**
     * 注册SmartRefreshLayout默认刷新头尾部类属性
     */
    static {  //启用矢量图兼容
        // Each time a header is created, the factory overwrites ClassicsHeader's static label
        // strings with text from that context's resources.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            ClassicsHeader.REFRESH_HEADER_REFRESHING = context.getString(R.string.refreshing);
            ClassicsHeader.REFRESH_HEADER_RELEASE = context.getString(R.string.release_refresh);
            ClassicsHeader.REFRESH_HEADER_FINISH = context.getString(R.string.refresh_finish);
            ClassicsHeader.REFRESH_HEADER_FAILED = context.getString(R.string.refresh_failed);
            return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            ClassicsFooter.REFRESH_FOOTER_LOADING = context.getString(R.string.be_loading);
            ClassicsFooter.REFRESH_FOOTER_FINISH = context.getString(R.string.loaded);
            ClassicsFooter.REFRESH_FOOTER_FAILED = context.getString(R.string.load_failed);
            return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
        });
        // Vector drawables from resources are enabled only below Lollipop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static BaseApplication getApplication() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        mInstance = this;
        UI.init(context);
        // Defaults to false, so on a first launch no third-party SDK is started.
        boolean isAgree = SPUtils.getInstance().getBoolean("is_agree_privacy", false);
        if (isAgree) {
            initOtherSDK();
        }
    }

    public void initOtherSDK() {
        // Storing the flag first makes later launches take the isAgree branch in onCreate.
        SPUtils.getInstance().put("is_agree_privacy", true);
        //微信
        wxApi = WXAPIFactory.createWXAPI(BaseApplication.getApplication(), "YOUR_WX_APP_ID");
        wxApi.registerApp("YOUR_WX_APP_ID");
        //切换环境
        checkEnvironment();
        // 运营监测bugly
        if (BuildConfig.BUILD_TYPE.equals("release")) {
            // Release builds pass false as Bugly's debug flag; all other builds pass true.
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_RELEASE_APP_ID", false);
        } else {
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_DEBUG_APP_ID", true);
        }
        //环信
        initHx();
        registerActivityLifecycleCallbacks();
        closeAndroidPDialog();
        // Tells AMap that the privacy policy was shown and accepted.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
    }

    /**
     * 检查环境变量
     */
    private void checkEnvironment() {
        // Sets MainConstant.CURRENT_URL, which requests such as BaseActivity's token refresh are
        // built on; release builds always use RELEASE_URL, while other builds read a stored tag
        // where empty or "debug" selects DEBUG_URL and any other value selects RELEASE_URL.
        if (BuildConfig.BUILD_TYPE.equals("release")) {
            MainConstant.CURRENT_URL = MainConstant.RELEASE_URL;
        } else {
            String environment = SPUtils.getInstance("Environment").getString("EnvironmentTag");
            if (TextUtils.isEmpty(environment)) {
                MainConstant.CURRENT_URL = MainConstant.DEBUG_URL;
            } else {
                if (TextUtils.equals(environment, "debug")) {
                    MainConstant.CURRENT_URL = MainConstant.DEBUG_URL;
                } else {
                    MainConstant.CURRENT_URL = MainConstant.RELEASE_URL;
                }
            }
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install loads the secondary dex files on devices without native multidex
        // support.
        MultiDex.install(this);
    }

    /**
     * 环信相关
     */
    private void initHx() {
        // 初始化SP工具
        PreferenceManager.init(this);
        // 判断如果关闭了自动登录，则SDK就不需要初始化
        if (DemoHelper.getInstance().getAutoLogin()) {
            DemoHelper.getInstance().init(this);
        }
    }

    /**
     * 注册Activity生命周期管理
     */
    private void registerActivityLifecycleCallbacks() {
        // Registered on the singleton, so getLifecycleCallbacks returns the same instance that
        // receives the activity events.
        mInstance.registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    /**
     * 获取UserActivityLifecycleCallbacks对象
     */
    public UserActivityLifecycleCallbacks getLifecycleCallbacks() {
        return mLifecycleCallbacks;
    }

    /**
     * 关闭Android P上的隐藏API警告弹窗
     */
    private void closeAndroidPDialog() {
        // Runs only on API 28; each reflection step has its own try, so a failure in the first
        // does not skip the second.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            try {
                Class aClass = Class.forName("android.content.pm.PackageParser$Package");
                Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
                // The constructor is only made accessible; nothing is constructed.
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                Class cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
                declaredMethod.setAccessible(true);
                Object activityThread = declaredMethod.invoke(null);
                Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                // The flag is set on the ActivityThread returned by calling the static
                // currentActivityThread with a null receiver.
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
