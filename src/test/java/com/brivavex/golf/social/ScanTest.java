/*
 * Drives the home screen's scan button through the scanner activity with three server-made codes
 * and checks where each one leads. A golfer card opens that golfer's profile; a round invitation
 * asks to join and seats the user; a sync code asks to sync and opens the data sync screen with
 * the round's ids. The codes are created while the organiser is signed in. golfer then signs in
 * the scanning user, because the last golfer made is the app's user. scan feeds the scanner a text
 * carrying the key and passes its result back to the main activity, and confirm answers the
 * question dialog that the scan raises.
 */
package com.brivavex.golf.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.HomeFragment;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.balloffice.SynchronousDataActivity;
import com.brivavex.golf.ui.home.chat.UserDetailsActivity;
import com.google.gson.JsonObject;
import com.huawei.hms.hmsscankit.ScanKitActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ScanTest extends SocialTest {

    /** Scanning a golfer's card opens their profile; a round invitation seats me in the round; a sync code opens data sync. */
    @Test
    public void scanCodes() throws Exception {
        JsonObject organiser = golfer("吴晓燕");
        // Type 101, requested while the organiser is signed in, gives the organiser's own card.
        String card = key(api("POST", "api/v1/front/getQrCode", "{\"type\":101,\"is_use_clipboard\":1}"));
        int group = booking(organiser);
        // The invite names this booking's group, appointment 7 and course 1; the sync code below
        // carries the same appointment and group, which the sync screen later receives as extras.
        String invite = key(api("GET", "api/v1/wechat/qrcode?group_id=" + group + "&appointment_id=7&client_id=1", null));
        String sync = key(api("POST", "api/v1/front/getQrCode",
                "{\"type\":202,\"is_use_clipboard\":1,\"info\":{\"Appointment_id\":7,\"group_id\":" + group + "}}"));
        JsonObject me = golfer("周建明");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity main = main();
        View home = tab(main, 0, HomeFragment.class);

        scan(main, home, card);
        until(main, () -> shadowOf(main).peekNextStartedActivity() != null);
        UserDetailsActivity profile = next(main, UserDetailsActivity.class);
        until(profile, () -> "吴晓燕".contentEquals(((TextView) profile.findViewById(R.id.tv_name)).getText()));

        scan(main, home, invite);
        confirm(main, "检查到有新的球局邀请，是否加入？");
        until(main, () -> "扫码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Joining adds a persons record for me in the organiser's group.
        assertNotNull(server.store().first("persons", p -> p.get("group_id").getAsInt() == group && p.get("user_id").getAsInt() == id(me)));

        scan(main, home, sync);
        confirm(main, "检查到正在发起同步数据，是否立即同步？");
        until(main, () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SynchronousDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra("Appointment_id", 0));
        assertEquals(group, next.getIntExtra("group_id", 0));
    }

    /** The key a code's image names: the scanned text carries it as code_key. */
    private static String key(JSONObject qr) throws Exception {
        // Keeps what follows the last slash of the code image path and drops ".png"; for example
        // ".../abc.png" gives "abc".
        return qr.getString("code").replaceAll(".*/", "").replace(".png", "");
    }

    /** Taps the scan button and points the camera at a code with the key. */
    private static void scan(MainActivity main, View home, String key) throws InterruptedException {
        Thread.sleep(1000); // the button ignores a tap within a second of the last
        home.findViewById(R.id.home_sys).performClick();
        settle(main);
        // startActivityForResult also puts the scanner intent in the plain started queue. Taking
        // it out here stops the later peekNextStartedActivity checks from seeing it in place of
        // the screen the scan opens.
        shadowOf(main).getNextStartedActivity();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ScanKitActivity.class.getName(), request.intent.getComponent().getClassName());
        ScanKitActivity camera = Robolectric.buildActivity(ScanKitActivity.class, request.intent).setup().get();
        // The first child of the scanner's content holds an edit field at index 0 and a button at
        // index 1; typing the scanned text and tapping the button sets the scanner's result.
        ViewGroup screen = (ViewGroup) ((ViewGroup) camera.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) screen.getChildAt(0)).setText("https://qr.app.example/scan?code_key=" + key);
        screen.getChildAt(1).performClick();
        // Hands the scanner's result to the main activity with RESULT_OK, as if returning from the
        // scanner.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        settle(main);
    }

    private static void confirm(MainActivity main, String question) {
        // The text check tells the wanted dialog apart from an earlier one, since getLatestDialog
        // can still return the dialog of a previous scan.
        until(main, () -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), question));
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.confirm).performClick();
    }
}
