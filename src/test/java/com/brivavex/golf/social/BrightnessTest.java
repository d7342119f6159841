/*
 * Checks how the round screen handles the keep-screen-on setting from the Mine tab. With the
 * setting off, a round's window lacks FLAG_KEEP_SCREEN_ON. After the checkbox is ticked and the
 * preference is stored, a round rebuilt from the same intent sets the flag. Its map then drops
 * window brightness to 0 about a minute after the last touch. A tap restores the brightness, and
 * switching tabs leaves the flag set. enterRound books and enters a real round first, so the test
 * uses the app's own path into the screen.
 */
package com.brivavex.golf.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.MineFragment;
import com.brivavex.golf.ui.home.balloffice.BallOfficesActivity;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.ui.home.balloffice.RangingScoringFragment;
import com.brivavex.golf.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Calendar;

public class BrightnessTest extends SocialTest {

    /**
     * With the screen setting off the round lets the screen go off; with it on in Mine, the round keeps the screen on
     * from its start until it closes, its map dims a minute after the last touch, and a touch brings it back.
     */
    @Test
    public void mapDimsWhenIdleAndWakesOnTouch() throws InterruptedException {
        JsonObject me = golfer("周建明");
        MainActivity main = main();
        RangingScoringActivity off = enterRound(me);
        assertFalse(keepsScreenOn(off));
        off.finish();
        // Index 3 of the main tabs holds the Mine fragment; clicking the checkbox writes the
        // preference checked below.
        CheckBox setting = tab(main, 3, MineFragment.class).findViewById(R.id.cb_screen_brightness);
        setting.performClick();
        assertTrue(SPUtils.getInstance().getBoolean("cb_screen_brightness"));

        // A new screen is needed because the first one read the preference while it was still off;
        // reusing its intent keeps the same round.
        RangingScoringActivity round = Robolectric.buildActivity(RangingScoringActivity.class, off.getIntent()).setup().get();
        assertTrue(keepsScreenOn(round));
        View map = fragment(round, RangingScoringFragment.class).getView().findViewById(R.id.map);
        // The starting brightness is kept so the later check can show nothing changed before the
        // minute was up.
        float bright = round.getWindow().getAttributes().screenBrightness;
        touch(map);
        // Real sleeps are used because the dimming follows elapsed time from the last touch: at 59
        // s brightness must be unchanged, and after 1.5 s more (60.5 s) it must be 0.
        Thread.sleep(59000);
        // The condition is already true, so the wait returns at its first check; the assertion
        // after it reads the state once that wait has run.
        waitFor(() -> true);
        assertEquals(bright, round.getWindow().getAttributes().screenBrightness, 0f);
        Thread.sleep(1500);
        waitFor(() -> round.getWindow().getAttributes().screenBrightness == 0f);
        // Any touch on the map must undo the dimming, so brightness rises above 0 again.
        touch(map);
        waitFor(() -> round.getWindow().getAttributes().screenBrightness > 0f);
        ((TabLayout) round.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> true);
        assertTrue(keepsScreenOn(round));
    }

    private static boolean keepsScreenOn(Activity a) {
        // The flag is one bit of the window's layout flags, so a nonzero AND means the screen is
        // held on.
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    private static void touch(View v) {
        // A down event at time 0 and an up event at 50 ms on the same point (100, 100) make a
        // single tap.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** Books a round starting now for the golfer alone and enters it from the current rounds, as the golfer does. */
    private static RangingScoringActivity enterRound(JsonObject golfer) {
        APIService api = RetrofitClient.getInstance().getApi();
        // Tee times are queried for tomorrow: hour 0 is set, but minutes and seconds keep their
        // current values, and the query takes seconds, hence the division by 1000.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        // The first slot returned is booked with no check of its vacancy.
        int slot = api.OnlineBookingqQeryList("1", "1", "1", "11", String.valueOf(day.getTimeInMillis() / 1000)).blockingFirst().getData().get(0).getId();
        String body = "{\"appointment_id\":" + slot + ",\"client_id\":1,\"people_number\":1,\"appointment_type\":\"0\",\"hole_num\":1,"
                + "\"guest_info\":[{\"is_appointment\":1,\"name\":\"\",\"tel\":\"" + golfer.get("phone").getAsString() + "\"}]}";
        int group = api.createAppointment(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst().getData().getGroup_id();
        // Setting the group's tee to the current time in the server store makes the booked round
        // start now rather than tomorrow.
        server.store().get("groups", group).addProperty("tee", System.currentTimeMillis());
        // The PK call runs before the round list opens, so the round is ready to enter from its
        // row.
        api.setPk(group).blockingFirst();
        BallOfficesActivity rounds = Robolectric.buildActivity(BallOfficesActivity.class, new Intent()).setup().get();
        RecyclerView rows = rounds.findViewById(R.id.rv_ball_office);
        until(rounds, () -> rows.getChildCount() > 0);
        // Only the first row is tapped, which assumes the new booking is the only current round.
        rows.getChildAt(0).findViewById(R.id.tv_enter_ball_office).performClick();
        waitFor(() -> shadowOf(rounds).peekNextStartedActivity() != null);
        return next(rounds, RangingScoringActivity.class);
    }
}
