/*
 * Builds a finished three-player virtual round with the ScorecardTest helpers: PK rule 1 is added,
 * holes 201 and 202 are scored, and the round is ended through the API. The test then walks
 * history, then the integral card, then the results screen. The card's second tab must show each
 * hole's PK points. The results must rank players by total strokes and mark the winner.
 */
package com.brivavex.golf.round;

import static com.brivavex.golf.round.ScorecardTest.api;
import static com.brivavex.golf.round.ScorecardTest.pk;
import static com.brivavex.golf.round.ScorecardTest.row;
import static com.brivavex.golf.round.ScorecardTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.balloffice.GameResultsActivity;
import com.brivavex.golf.ui.home.balloffice.HistoryBallOfficeActivity;
import com.brivavex.golf.ui.home.balloffice.IntegralCardActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HistoryTest extends AppTest {

    /**
     * A finished round is in the history; its row opens the integral card, whose 数字记分 tab shows the PK
     * points of the rule played; the results rank the players by strokes with the winner first.
     */
    @Test
    public void historyIntegralCardAndResults() {
        signIn("13900000001");
        int gid = ScorecardTest.virtualRound(2, "老李");
        api("POST", "addPkRuleSet", "{\"group_num\":" + gid + ",\"pk_id\":1,\"basic_unit\":1}");
        // Strokes per player on the two holes are 4+4=8, 5+4=9 and 6+5=11, so the ranking expects
        // 8 strokes first and 11 last.
        ScorecardTest.score(gid, 201, 4, 5, 6);
        ScorecardTest.score(gid, 202, 4, 4, 5);
        api("POST", "scoreEnd", "{\"group_id\":" + gid + ",\"is_end\":1}");

        HistoryBallOfficeActivity history = Robolectric.buildActivity(HistoryBallOfficeActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_ball_office);
        int at = ScorecardTest.historyRow(gid);
        waitFor(() -> list.getAdapter().getItemCount() > at);
        // The row's rl_data area, not its enter button, opens the integral card.
        row(list, at).findViewById(R.id.rl_data).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        assertEquals(IntegralCardActivity.class.getName(), next.getComponent().getClassName());
        IntegralCardActivity card = Robolectric.buildActivity(IntegralCardActivity.class, next).setup().get();
        ((TabLayout) card.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView holes = card.findViewById(R.id.rv_scoring_center);
        waitFor(() -> holes.getAdapter() != null && holes.getAdapter().getItemCount() > 0);
        // Hole 201 played 4, 5, 6 gives points 2, 0, -2; hole 202 played 4, 4, 5 gives 1, 1, -2.
        // The leader's 2+1=3 matches the PK score asserted below.
        assertEquals("2 0 -2", pk(holes, 0));
        assertEquals("1 1 -2", pk(holes, 1));

        // The results screen is opened from a built intent rather than by navigating to it.
        GameResultsActivity results = Robolectric.buildActivity(GameResultsActivity.class,
                ScorecardTest.roundIntent(GameResultsActivity.class, gid)).setup().get();
        RecyclerView ranks = results.findViewById(R.id.recyclerView);
        waitFor(() -> ranks.getAdapter().getItemCount() == 3);
        View first = row(ranks, 0), last = row(ranks, 2);
        assertEquals("1名 老周 总杆数:8杆 PK得分:3分", text(first, R.id.sort) + " " + text(first, R.id.nickname) + " "
                + text(first, R.id.pole_number) + " " + text(first, R.id.pk_score));
        assertEquals(View.VISIBLE, first.findViewById(R.id.is_win).getVisibility());
        assertEquals("3名 老李", text(last, R.id.sort) + " " + text(last, R.id.nickname));
        // The results screen links back to the integral card.
        results.findViewById(R.id.integralCard).performClick();
        assertEquals(IntegralCardActivity.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }
}
