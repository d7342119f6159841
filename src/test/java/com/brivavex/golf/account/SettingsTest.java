/*
 * Robolectric tests of the settings screen and the update offer. Each test signs a user in, drives
 * the screens by taps, and then checks both what they show and the fake server's stored tokens and
 * users. The first test walks through the version badge, the update dialog, both policy pages and
 * logout, in that order. Cancelling the account deletes the user on the server. The update test
 * follows the main screen's offer through to a downloaded file and the installer intent.
 */
package com.brivavex.golf.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.login.LoginActivity;
import com.brivavex.golf.ui.mine.SetActivity;
import com.brivavex.golf.ui.web.WebHtmlActivity;
import com.brivavex.golf.utils.UserDataManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class SettingsTest extends AppTest {

    /** Settings shows the version, flags the newer release and offers it, opens the policy pages, and logs out. */
    @Test
    public void settingsAndLogout() {
        signIn("13900000001");
        SetActivity set = Screens.open(SetActivity.class, new Intent());
        assertEquals("V1.6.11", ((TextView) set.findViewById(R.id.version)).getText().toString());
        // The new-version badge appears only after the version check answers, so the test waits
        // for it instead of asserting at once.
        waitFor(() -> set.findViewById(R.id.new_version).getVisibility() == View.VISIBLE);
        LoginTest.click(set.findViewById(R.id.update_version));
        // The update offer is a platform AlertDialog, whose title is read through its shadow.
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString().contains("新版本"));
        ShadowDialog.getLatestDialog().dismiss();
        // Each title and URL is paired by index with the link view at the same position in links.
        String[][] pages = {{"隐私政策", MainConstant.PRIVACY_URL}, {"用户协议", MainConstant.PROTOCOL_URL}};
        int[] links = {R.id.privacy_Policy, R.id.agreement};
        for (int i = 0; i < 2; i++) {
            LoginTest.click(set.findViewById(links[i]));
            // Screens.next skips any other started screens and returns the policy page's intent,
            // which the page is then opened with.
            WebHtmlActivity web = Screens.open(WebHtmlActivity.class, Screens.next(WebHtmlActivity.class));
            assertTrue(Screens.shows(web.getWindow().getDecorView(), pages[i][0]));
            // The WebView shadow records the last URL the page asked it to load.
            assertEquals(pages[i][1], shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        }
        // The user id is read before logout so that the token lookup afterwards can use it.
        int uid = server.store().userByPhone("13900000001").get("id").getAsInt();
        LoginTest.click(set.findViewById(R.id.logout));
        confirm();
        Screens.await(LoginActivity.class);
        assertEquals("", UserDataManager.getInstance().getToken());
        // After logout, no token row for that user remains on the server.
        assertNull(server.store().first("tokens", t -> t.get("uid").getAsInt() == uid));
    }

    /** Cancelling the account, once confirmed, removes it on the server and returns to the login screen. */
    @Test
    public void cancelAccount() {
        signIn("13900000031");
        SetActivity set = Screens.open(SetActivity.class, new Intent());
        LoginTest.click(set.findViewById(R.id.close_account));
        confirm();
        Screens.await(LoginActivity.class);
        // userByPhone returns null once the account has been deleted on the server.
        assertNull(server.store().userByPhone("13900000031"));
        assertEquals("", UserDataManager.getInstance().getToken());
    }

    /** A newer version from hotUpdate is offered on the main screen; upgrading downloads the served file and opens the installer. */
    @Test
    public void appUpdate() throws Exception {
        signIn("13900000001");
        Screens.open(MainActivity.class, new Intent());
        // The offer only appears after the main screen's version check answers, so the test waits
        // for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(offer).getMessage().toString().contains("1.10.0"));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        // Each poll takes one started intent off the queue, so intents without ACTION_VIEW are
        // discarded until the installer's intent arrives.
        waitFor(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The installer's data URI points at the downloaded file, whose bytes must match the file
        // the server served.
        assertArrayEquals(server.files.get("files/golf-update.apk"), Files.readAllBytes(new File(install[0].getData().getPath()).toPath()));
    }

    /** Confirms the open two-button dialog. */
    private static void confirm() {
        // This only works for the app's own dialog, which has a confirm view. If the latest dialog
        // has none, findViewById returns null and the click fails with a NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        LoginTest.click(dialog.findViewById(R.id.confirm));
    }
}
