package com.brivavex.golf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.utils.UserDataManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /** A1: phone and SMS code from the launcher screen lead to the main screen with a stored token. */
    @Test
    public void smsLoginReachesMain() {
        LoginActivity activity = launchLogin();
        agree(activity);
        ((EditText) activity.findViewById(R.id.et_phone_login)).setText("13900000001");
        activity.findViewById(R.id.send_code).performClick();
        waitFor(() -> server.smsCode("13900000001") != null && ((TextView) activity.findViewById(R.id.send_code)).getText().toString().endsWith("s"));
        ((EditText) activity.findViewById(R.id.et_code_login)).setText(server.smsCode("13900000001"));
        activity.findViewById(R.id.login).performClick();
        waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(UserDataManager.getInstance().getToken().length() > 0);
    }

    /** A1: a wrong code shows the server's message and logs nobody in. */
    @Test
    public void wrongCodeShowsServerMessage() {
        LoginActivity activity = launchLogin();
        agree(activity);
        ((EditText) activity.findViewById(R.id.et_phone_login)).setText("13900000002");
        activity.findViewById(R.id.send_code).performClick();
        waitFor(() -> server.smsCode("13900000002") != null);
        ((EditText) activity.findViewById(R.id.et_code_login)).setText("000000".equals(server.smsCode("13900000002")) ? "111111" : "000000");
        activity.findViewById(R.id.login).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && !"验证码获取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", UserDataManager.getInstance().getToken());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }

    /** A5: login without the ticked box opens the privacy guide; agreeing ticks it. */
    static void agree(LoginActivity activity) {
        activity.findViewById(R.id.login).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) activity.findViewById(R.id.radio)).isChecked());
    }

    static LoginActivity launchLogin() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.brivavex.golf");
        launch.setClassName("com.brivavex.golf", LoginActivity.class.getName());
        return Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
    }
}
