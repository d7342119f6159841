/*
 * Checks the list of current rounds for a new player holding two bookings, one with its tee time
 * stamped now and one left for tomorrow morning. Tapping enter on the later round only raises a
 * dialog and leaves its game_state at 0. Tapping the current round opens the PK rule screen with
 * the group id and moves its game_state to 1. The assertions read back the stored group objects
 * that book returned.
 */
package com.brivavex.golf.round;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.balloffice.BallOfficesActivity;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BallOfficesTest extends RoundTest {

    /** My rounds are listed; one teeing off now is entered (on to its PK rules), one teeing off tomorrow is not open yet. */
    @Test
    public void listAndEnter() {
        String me = newPlayer();
        // The later round is booked first, yet the asserts below expect the current round at row 0
        // and the later one at row 1.
        JsonObject later = book(me, false, 2), now = book(me, true, 2);
        BallOfficesActivity activity = Robolectric.buildActivity(BallOfficesActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_ball_office);
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("滇池湖畔高尔夫球场", ((TextView) list.getChildAt(0).findViewById(R.id.tv_ball_game_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.tv_enter_ball_office).performClick();
        dialog("允许进入时间");
        assertEquals(0, later.get("game_state").getAsInt());

        list.getChildAt(0).findViewById(R.id.tv_enter_ball_office).performClick();
        assertEquals(now.get("id").getAsInt(), started(activity, PKRuleActivity.class).getIntExtra("group_num", 0));
        assertEquals(1, now.get("game_state").getAsInt());
    }
}
