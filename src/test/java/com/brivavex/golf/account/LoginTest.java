/*
 * Drives the login screen against the stub server: SMS login, a wrong code, input checks with the
 * countdown, privacy consent and the two policy links. Each test launches LoginActivity with a
 * launcher intent. Most tests pass the privacy dialog through agree before anything else;
 * policyLinks never does, and consent first refuses. The click and agree helpers idle the main
 * looper after a press, so posted work runs before the asserts. waitFor from AppTest covers
 * replies that arrive from network threads.
 */
package com.brivavex.golf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.ui.web.WebHtmlActivity;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginTest extends AppTest {

    /** Phone and SMS code from the launcher screen lead to the main screen with a stored token. */
    @Test
    public void smsLoginReachesMain() {
        LoginActivity activity = launchLogin();
        agree(activity);
        ((EditText) activity.findViewById(R.id.et_phone_login)).setText("13900000001");
        activity.findViewById(R.id.send_code).performClick();
        // The countdown shows that the request was answered, and smsCode must be non-null before
        // it is typed into the field.
        waitFor(() -> server.smsCode("13900000001") != null && ((TextView) activity.findViewById(R.id.send_code)).getText().toString().endsWith("s"));
        ((EditText) activity.findViewById(R.id.et_code_login)).setText(server.smsCode("13900000001"));
        activity.findViewById(R.id.login).performClick();
        // Only an intent for MainActivity counts; any other started screen keeps the wait going
        // until its time limit.
        waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(UserDataManager.getInstance().getToken().length() > 0);
        // The stored chat id must equal the user the IM client is logged in as.
        assertEquals(UserDataManager.getInstance().getChatId(), EMClient.getInstance().getCurrentUser());
    }

    /** A wrong code shows the server's message and logs nobody in. */
    @Test
    public void wrongCodeShowsServerMessage() {
        LoginActivity activity = launchLogin();
        agree(activity);
        ((EditText) activity.findViewById(R.id.et_phone_login)).setText("13900000002");
        activity.findViewById(R.id.send_code).performClick();
        waitFor(() -> ((TextView) activity.findViewById(R.id.send_code)).getText().toString().endsWith("s"));
        ((EditText) activity.findViewById(R.id.et_code_login)).setText("000000".equals(server.smsCode("13900000002")) ? "111111" : "000000");
        activity.findViewById(R.id.login).performClick();
        // The "code sent" toast is still the latest one, so the wait continues until another
        // toast, the server's message, replaces it.
        waitFor(() -> ShadowToast.getLatestToast() != null && !"验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UserDataManager.getInstance().getToken());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    /** The screen's checks before each request, and the 60-second countdown once a code is sent. */
    @Test
    public void checksAndCountdown() {
        LoginActivity activity = launchLogin();
        agree(activity);
        EditText phone = activity.findViewById(R.id.et_phone_login);
        EditText code = activity.findViewById(R.id.et_code_login);
        TextView send = activity.findViewById(R.id.send_code);
        click(send);
        // An empty phone and a seven-digit one each get their own toast.
        assertEquals("手机号不能为空！", ShadowToast.getTextOfLatestToast());
        phone.setText("1390000");
        click(send);
        assertEquals("手机号格式不正确！", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000003");
        code.setText("123456");
        // With a valid phone and a typed code, but no code requested yet, login is refused.
        click(activity.findViewById(R.id.login));
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        click(send);
        // 60s is the first countdown text, and the button stays unclickable while it runs.
        waitFor(() -> "60s".equals(send.getText().toString()));
        assertFalse(send.isClickable());
        code.setText("");
        click(activity.findViewById(R.id.login));
        assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());
        // Idling the looper 30 simulated seconds moves the countdown from 60s to 30s. Another 30
        // seconds restores the label and the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isClickable());
    }

    /** Disagreeing changes nothing; agreeing ticks the box and starts the SDKs; a later start with consent stored starts them. */
    @Test
    public void consent() {
        BaseApplication app = BaseApplication.getApplication();
        LoginActivity activity = launchLogin();
        activity.findViewById(R.id.login).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((CheckBox) activity.findViewById(R.id.radio)).isChecked());
        assertNull(app.wxApi);
        assertFalse(SPUtils.getInstance().getBoolean("is_agree_privacy"));
        agree(activity);
        assertNotNull(app.wxApi);
        assertTrue(SPUtils.getInstance().getBoolean("is_agree_privacy"));
        // Clearing wxApi and calling onCreate again imitates a later app start; with consent
        // stored, onCreate sets it again.
        app.wxApi = null;
        app.onCreate();
        assertNotNull(app.wxApi);
    }

    /** The agreement and privacy links open the web screen with their titles and pages. */
    @Test
    public void policyLinks() throws InterruptedException {
        LoginActivity activity = launchLogin();
        TextView policy = activity.findViewById(R.id.policy);
        Spanned text = (Spanned) policy.getText();
        String[][] pages = {{"用户协议", MainConstant.PROTOCOL_URL}, {"隐私政策", MainConstant.PRIVACY_URL}};
        for (String[] page : pages) {
            Thread.sleep(600);
            // Takes the clickable span that covers the first character of the link's title in the
            // policy text.
            ClickableSpan link = text.getSpans(text.toString().indexOf(page[0]), text.toString().indexOf(page[0]) + 1, ClickableSpan.class)[0];
            link.onClick(policy);
            WebHtmlActivity web = Screens.open(WebHtmlActivity.class, Screens.next(WebHtmlActivity.class));
            assertTrue(Screens.shows(web.getWindow().getDecorView(), page[0]));
            // The web view must have loaded the page constant that goes with that title.
            assertEquals(page[1], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    /** Clicks a bound view and lets ButterKnife take the next click. */
    static void click(View view) {
        view.performClick();
        // ButterKnife blocks bound clicks after one and re-enables them in a main-looper task.
        // Idling runs that task, so the next performClick is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Login without the ticked box opens the privacy guide; agreeing ticks it. */
    static void agree(LoginActivity activity) {
        // Without the ticked box, login opens the privacy dialog instead of sending a request.
        activity.findViewById(R.id.login).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) activity.findViewById(R.id.radio)).isChecked());
    }

    static LoginActivity launchLogin() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.brivavex.golf");
        // Naming LoginActivity explicitly makes the intent match what a launcher tap delivers to
        // it.
        launch.setClassName("com.brivavex.golf", LoginActivity.class.getName());
        // setup() takes the activity through creation to a resumed, visible screen.
        return Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }
}
