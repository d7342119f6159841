/*
 * Checks that a golfer who is not in a round can take over one of its guest seats from the sync
 * screen. The round and its scores are first created as user 1. The test then signs in as a third
 * user and opens the sync screen for that round. It picks the second guest and saves, then reads
 * the server store to confirm the seat and its stored score now belong to the new user.
 */
package com.brivavex.golf.round;

import static com.brivavex.golf.round.ScorecardTest.row;
import static com.brivavex.golf.round.ScorecardTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.balloffice.SyncOverActivity;
import com.brivavex.golf.ui.home.balloffice.SynchronousDataActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SyncTest extends AppTest {

    /** A golfer who scanned another's round code picks the guest they played as; the seat and its scores become theirs. */
    @Test
    public void syncAsGuestOfAnotherRound() {
        signIn("13900000001");
        // The round seats users 1 and 2 first, then each guest in the order given, so this makes
        // four seats.
        int gid = ScorecardTest.virtualRound(2, "老李", "小王");
        // The four stroke counts go to the seats in order, so the second guest gets 3 on fairway
        // 201.
        ScorecardTest.score(gid, 201, 4, 5, 6, 3);
        JsonObject trip = ScorecardTest.trip(gid);
        // Index 3 is the second guest, because virtualRound appends guests after the two user
        // seats.
        int seat = trip.getAsJsonArray("user_info").get(3).getAsJsonObject().get("person_id").getAsInt();

        // The round was created under the first sign-in, so from here every request runs as a
        // golfer who has no seat in it.
        signIn("13900000003");
        SynchronousDataActivity sync = Robolectric.buildActivity(SynchronousDataActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SynchronousDataActivity.class).putExtra("Appointment_id", trip.get("appointment_id").getAsInt()).putExtra("group_id", gid)).setup().get();
        RecyclerView guests = sync.findViewById(R.id.rv_data), golfers = sync.findViewById(R.id.rv_user_list);
        // Only guest seats are offered for claiming, so the two guests give two rows.
        waitFor(() -> guests.getAdapter().getItemCount() == 2);
        // The same screen lists the course name and the two user seats.
        assertEquals("翠湖山庄会员球场 2", text(sync.getWindow().getDecorView(), R.id.tv_ball_game_name) + " " + golfers.getAdapter().getItemCount());
        assertEquals("小王", text(row(guests, 1), R.id.name));
        row(guests, 1).findViewById(R.id.select_name).performClick();
        sync.findViewById(R.id.tv_sava).performClick();
        waitFor(sync::isFinishing);
        assertEquals(SyncOverActivity.class.getName(), shadowOf(sync).getNextStartedActivity().getComponent().getClassName());
        // The seat's user_id changes from the guest value 0 to the signed-in golfer's id.
        assertEquals(3, server.store().get("persons", seat).get("user_id").getAsInt());
        assertEquals(3, server.store().first("scores", x -> x.get("person_id").getAsInt() == seat).get("user_id").getAsInt());
    }
}
