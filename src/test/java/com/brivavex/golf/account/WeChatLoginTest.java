/*
 * Robolectric test of WeChat login. WeChat is installed as a package signed the way the SDK
 * expects, and the login button's auth request is caught as a started intent. A response carrying
 * a chosen code is then sent back to the app's entry screen, as WeChat itself would. The first
 * round leads to phone binding, whose result is handed back to the login screen by hand before the
 * main screen starts. The second round reuses the same code and goes straight to the main screen.
 */
package com.brivavex.golf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.login.BindPhoneActivity;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.utils.WxLoginUtils;
import com.brivavex.golf.wxapi.WXEntryActivity;
import com.hjq.bar.TitleBar;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class WeChatLoginTest extends AppTest {

    /**
     * A WeChat account without a phone binds one and is logged in; signed in again it goes straight to the
     * main screen; a later visit to the login screen does not use the old code again.
     */
    @Test
    public void weChatLogin() throws Exception {
        // Clears the stored helper instance, so this test's login screen creates a new one.
        WxLoginUtils.Companion.setInstence(null);
        // Must run before the WeChat button is tapped, so the SDK finds the package installed.
        installWeChat();
        // nanoTime makes the code differ between runs, so the union id asserted below, "union_"
        // plus the code, belongs to no earlier user.
        String code = "c" + System.nanoTime();
        LoginActivity login = LoginTest.launchLogin();
        LoginTest.agree(login);
        weChatAuthorises(login, code);
        Intent bind = Screens.await(BindPhoneActivity.class);
        BindPhoneActivity bindPhone = Screens.open(BindPhoneActivity.class, bind);
        ((EditText) bindPhone.findViewById(R.id.etPhone)).setText("13900000021");
        ((TitleBar) bindPhone.findViewById(R.id.title_bar)).getRightView().performClick();
        waitFor(bindPhone::isFinishing);
        // The bind screen's result is delivered to the login screen, with the bind intent as the
        // original request.
        shadowOf(login).receiveResult(bind, shadowOf(bindPhone).getResultCode(), shadowOf(bindPhone).getResultIntent());
        Screens.await(MainActivity.class);
        assertEquals("union_" + code, server.store().userByPhone("13900000021").get("unionid").getAsString());
        assertTrue(login.isFinishing());
        // Destroys the finished first login screen before a second one is launched.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(login);

        LoginActivity again = LoginTest.launchLogin();
        Screens.settle();
        // Launching login on its own starts no main screen; only a new WeChat answer leads on.
        assertEquals(0, Screens.count(MainActivity.class));
        LoginTest.agree(again);
        // The same code gives the same union id, which is now bound to a phone, so no binding
        // screen is started.
        weChatAuthorises(again, code);
        Screens.await(MainActivity.class);
        assertNull(Screens.next(BindPhoneActivity.class));
    }

    /** The login button sends the auth request to WeChat; WeChat answers the app's entry screen with a code. */
    private static void weChatAuthorises(LoginActivity login, String code) {
        login.findViewById(R.id.mBtnWeiXin).performClick();
        // The SDK starts WeChat's stub entry class, and the request is rebuilt from that intent's
        // extras.
        Intent toWeChat = Screens.next("com.tencent.mm.plugin.base.stub.WXEntryActivity");
        SendAuth.Req req = new SendAuth.Req(toWeChat.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The response echoes the request's state, as a real WeChat answer would.
        resp.state = req.state;
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = login.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        // Sending starts the app's entry screen with the response bundle. The test then opens that
        // started intent and adds the token extra that a message from WeChat carries.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Screens.open(WXEntryActivity.class, Screens.next(WXEntryActivity.class).putExtra("wx_token_key", "com.tencent.mm.openapi.token"));
    }

    /** WeChat on the device, signed with its certificate as the SDK knows it. */
    private static void installWeChat() throws Exception {
        // Reads the SDK's private signature constant by reflection, so the installed package's
        // signature matches what the SDK checks for.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }
}
