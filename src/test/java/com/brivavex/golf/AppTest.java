package com.brivavex.golf;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.huanxinchat.common.interfaceOrImplement.UserActivityLifecycleCallbacks;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.ui.home.ballgame.OnlineBookingActtivity;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.AliYunUtils;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.UserDataManager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the stub server once and points the app at it before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = new StubServer().start();
        }
        MainConstant.RELEASE_URL = server.url();
        MainConstant.DEBUG_URL = server.url();
        MainConstant.CURRENT_URL = server.url();
        AliYunUtils.ENDPOINT = server.url().replaceAll("/$", "");
        OnlineBookingActtivity.WEATHER_URL = server.url();
        AliYunUtils.AVATAR_URL = server.url() + AliYunUtils.BUCKET_NAME + "/";
        AliYunUtils.TEAM_ASSETS_URL = server.url() + AliYunUtils.BUCKET_NAME + "/";
        // singletons that would carry one test's app into the next
        UserDataManager.Companion.setInstence(null);
        AppManager.getInstance().finishAllActivity();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // a bound click re-enables bound clicks from a main-looper task, which a test's end may drop
            Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
            // the file provider keeps the roots of the first app that used it, and each test's app has new directories
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screens this test created and that are not yet destroyed. */
    private final List<Activity> live = new ArrayList<>();

    @Before
    public void trackActivities() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new UserActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                live.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                live.remove(activity);
            }
        });
    }

    /** Destroys the test's screens, as the system does with finished ones, so none observes the next test's events. */
    @After
    public void destroyActivities() {
        for (int i = live.size() - 1; i >= 0; i--) {
            try {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(live.get(i));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Signs a user in the way LoginActivity leaves the app after privacy consent and SMS login: consent given, token
     * stored, IM logged in. Screens under test then start as the app starts them.
     */
    protected static void signIn(String phone) {
        try {
            OkHttpClient http = new OkHttpClient();
            MediaType json = MediaType.parse("application/json; charset=utf-8");
            JSONObject key = post(http, "api/v1/front/verificationCodes/sendCode", RequestBody.create(json, "{\"phone\":\"" + phone + "\"}"));
            JSONObject login = post(http, "api/v1/front/user/login", RequestBody.create(json, new JSONObject()
                    .put("verification_key", key.getString("key"))
                    .put("verification_code", server.smsCode(phone)).toString()));
            BaseApplication.getApplication().initOtherSDK();
            UserDataManager.getInstance().setToken(login.getString("access_token"));
            UserDataManager.getInstance().setExpiresIn(login.getInt("expires_in"));
            UserDataManager.getInstance().setExpiresTime(DateUtils.getSystemTime());
            UserDataManager.getInstance().setChatId(login.getString("im_username"));
            EMClient.getInstance().login(login.getString("im_username"), login.getString("im_password"), new EMCallBack() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(int code, String error) {
                    throw new AssertionError(error);
                }
            });
            MainConstant.CURRENT_URL = server.url();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static JSONObject post(OkHttpClient http, String path, RequestBody body) throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(server.url() + path).post(body).build()).execute()) {
            return new JSONObject(response.body().string()).getJSONObject("data");
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
