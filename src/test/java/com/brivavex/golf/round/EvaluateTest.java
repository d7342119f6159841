/*
 * Drives the caddie evaluation reached from the round history. A booked round is ended through the
 * scoreEnd call, its history row is tapped, and BatEvaluateActivity is built from the intent that
 * tap started. The caddie name and bag contents are checked against the server store. Saving with
 * the clubs-wrong option but no text must raise a toast, and a full save must write an evaluation
 * record and hide the row's button. The click helper idles the main looper after each tap, so work
 * queued by one tap runs before the next.
 */
package com.brivavex.golf.round;

import static com.brivavex.golf.round.ScorecardTest.api;
import static com.brivavex.golf.round.ScorecardTest.row;
import static com.brivavex.golf.round.ScorecardTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.balloffice.BatEvaluateActivity;
import com.brivavex.golf.ui.home.balloffice.HistoryBallOfficeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class EvaluateTest extends AppTest {

    /**
     * A finished booked round in the history offers 确认球杆; the evaluation shows the caddie and the clubs,
     * wants a text when the clubs are wrong, and stores the grade, the confirmed clubs and the tip.
     */
    @Test
    public void evaluateCaddieFromHistory() {
        signIn("13900000001");
        int gid = ScorecardTest.booking(1);
        JsonObject trip = ScorecardTest.trip(gid);
        // The app_id is taken from the trip's appointment_id, and is_end 1 makes the round
        // finished, so its history row offers 确认球杆.
        api("POST", "scoreEnd", "{\"group_id\":" + gid + ",\"client_id\":1,\"app_id\":" + trip.get("appointment_id") + ",\"is_end\":1}");
        HistoryBallOfficeActivity history = Robolectric.buildActivity(HistoryBallOfficeActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_ball_office);
        int at = ScorecardTest.historyRow(gid);
        // The row at historyRow's position exists only once the adapter holds more items than that
        // index.
        waitFor(() -> list.getAdapter().getItemCount() > at);
        assertEquals("确认球杆", text(row(list, at), R.id.tv_enter_ball_office));
        row(list, at).findViewById(R.id.tv_enter_ball_office).performClick();

        // The history row's tap only records a start intent; the evaluation screen is built from
        // it by hand.
        BatEvaluateActivity evaluate = Robolectric.buildActivity(BatEvaluateActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
        waitFor(() -> trip.get("caddie_name").getAsString().equals(text(evaluate.getWindow().getDecorView(), R.id.bat_name)));
        JsonObject bag = server.store().get("caddies", server.store().get("groups", gid).get("caddie_id").getAsInt()).getAsJsonObject("bag");
        // board_rod is a JSON array joined with four spaces, then a space and the umbrella's JSON
        // text; for example, entries a and b with umbrella 1 read "a    b 1".
        assertEquals(String.join("    ", new Gson().fromJson(bag.get("board_rod"), String[].class)) + " " + bag.get("umbrella"),
                text(evaluate.getWindow().getDecorView(), R.id.tv_woodenpole) + " " + text(evaluate.getWindow().getDecorView(), R.id.umbrella));
        click(evaluate, R.id.ll_qgyw);
        // Saving right after choosing the clubs-wrong option, with no text entered, must be
        // refused with the toast below.
        click(evaluate, R.id.sava);
        waitFor(() -> "请输入球杆有误的信息~".equals(ShadowToast.getTextOfLatestToast()));

        click(evaluate, R.id.ll_qrww);
        click(evaluate, R.id.ll_lh);
        click(evaluate, R.id.price_200);
        click(evaluate, R.id.sava);
        waitFor(evaluate::isFinishing);
        List<JsonObject> stored = server.store().t("evaluations");
        JsonObject e = stored.get(stored.size() - 1);
        // Expected: grade 2, is_error 2, reward_caddie_id as a one-element array holding the
        // group's caddie id, and pay_type 1.
        assertEquals("2 2 [" + server.store().get("groups", gid).get("caddie_id") + "] 1",
                e.get("grade") + " " + e.get("is_error") + " " + e.get("reward_caddie_id") + " " + e.get("pay_type"));
        waitFor(() -> row(list, at).findViewById(R.id.tv_enter_ball_office).getVisibility() != android.view.View.VISIBLE);
    }

    /** Taps a view bound by the screen; bound taps take effect one at a time, as a finger gives them. */
    static void click(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Without idling, the work posted by one tap could still be pending when the next tap
        // lands.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
