package com.brivavex.golf.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.huanxinchat.common.livedatas.LiveDataBus;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.ui.mine.SetActivity;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.model.EaseEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SessionTest extends AppTest {

    /** Within the token's lifetime a resumed screen (settings) sends nothing; past it the server's new token replaces the old. */
    @Test
    public void tokenRefreshOnResume() {
        signIn("13900000002");
        UserDataManager user = UserDataManager.getInstance();
        String token = user.getToken();
        int tokens = server.store().t("tokens").size();
        Screens.open(SetActivity.class, new Intent());
        Screens.settle();
        assertEquals(token, user.getToken());
        assertEquals(tokens, server.store().t("tokens").size());

        user.setExpiresTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 7000 * 1000L)));
        Screens.open(SetActivity.class, new Intent());
        // the answer is stored off the main thread: token, lifetime, then time
        waitFor(() -> DateUtils.getGapMinutes(user.getExpiresTime(), DateUtils.getSystemTime()) < 60);
        assertNotEquals(token, user.getToken());
        assertNotNull(server.store().first("tokens", t -> t.get("token").getAsString().equals(user.getToken())));
        assertEquals(7200000, (int) user.getExpiresIn());
    }

    /** An expired token (errno 777) on the main screen's calls ends in one login screen with the token cleared. */
    @Test
    public void expiredTokenLogsOutOnce() {
        signIn("13900000002");
        server.store().expireTokens(server.store().userByPhone("13900000002").get("id").getAsInt());
        Screens.open(MainActivity.class, new Intent());
        waitFor(() -> UserDataManager.getInstance().getToken().isEmpty());
        Screens.settle();
        assertEquals(1, Screens.count(LoginActivity.class));
    }

    /** The IM's account changes (signed in elsewhere; a conflict, after its notice) end in one login screen from the main screens. */
    @Test
    public void imAccountChangeLogsOutOnce() {
        for (String event : new String[]{"kicked_by_another_device", "conflict"}) {
            signIn("13900000002");
            Screens.open(MainActivity.class, new Intent());
            Screens.open(SetActivity.class, new Intent());
            LiveDataBus.get().with("account_change", EaseEvent.class).postValue(EaseEvent.create(event, EaseEvent.TYPE.ACCOUNT));
            Screens.settle();
            if (event.equals("conflict")) {
                // the main screen may also have offered an update (a platform dialog) meanwhile
                ((AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).reduce((a, b) -> b).get())
                        .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                Screens.settle();
            }
            assertEquals(event, "", UserDataManager.getInstance().getToken());
            assertNull(EMClient.getInstance().getCurrentUser());
            assertEquals(event, 1, Screens.count(LoginActivity.class));
        }
    }
}
