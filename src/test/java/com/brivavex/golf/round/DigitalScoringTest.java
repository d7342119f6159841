package com.brivavex.golf.round;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.balloffice.BatEvaluateActivity;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;

public class DigitalScoringTest extends RoundTest {

    /**
     * Strokes entered hole by hole show relative to par, summed per half (OUT, IN) and as gross strokes (TOT);
     * a cleared hole drops out, a tee change shows its yardages, and the last hole ends the round.
     */
    @Test
    public void scoreHoles() {
        JsonObject g = book(newPlayer(), true, 2);
        RangingScoringActivity activity = play(g);
        RecyclerView card = scoringTab(activity);

        enter(card, 0, 1, -1);  // A1 par 4: bogey, birdie
        enter(card, 10, 2, 0);  // B1 par 4 (after the OUT column): double bogey, par
        enter(card, 11, -1, -1); // B2 par 3: birdie, birdie
        waitFor(() -> "+1".equals(cell(card, 0, R.id.tv_value_one)) && "-1".equals(cell(card, 11, R.id.tv_value_two)));
        assertEquals("-1", cell(card, 0, R.id.tv_value_two));
        assertEquals("1 -1", cell(card, 9, R.id.tv_value_one) + " " + cell(card, 9, R.id.tv_value_two));   // OUT
        assertEquals("1 -1", cell(card, 19, R.id.tv_value_one) + " " + cell(card, 19, R.id.tv_value_two)); // IN
        View tot = row(card, 20);
        assertEquals("13 +2", text(tot, R.id.tv_value_one_tot) + " " + text(activity.findViewById(R.id.ll_top_content), R.id.tv_name_one_tot));
        assertEquals("9 -2", text(tot, R.id.tv_value_two_tot) + " " + text(activity.findViewById(R.id.ll_top_content), R.id.tv_name_two_tot));

        row(card, 10).findViewById(R.id.tv_value_one).performClick(); // clear B1
        popup().findViewById(R.id.tv_clear).performClick();
        waitFor(() -> "-1".equals(cell(card, 19, R.id.tv_value_one)));

        activity.findViewById(R.id.ll_top_content).findViewById(R.id.tv_tee_one).performClick(); // my tee: white
        RecyclerView tees = popup().findViewById(R.id.recyclerView);
        row(tees, 3).findViewById(R.id.number).performClick();
        waitFor(() -> "363".equals(cell(card, 1, R.id.tv_value_one))); // A2 from the white tee

        // every other hole scored at par by the server's API, the last one on the card ends the round
        for (int h = 102; h <= 118; h++) if (h != 110 && h != 111) par(g, h);
        long settled = System.currentTimeMillis() + 1000; // answers to the tee change still on their way land first
        waitFor(() -> System.currentTimeMillis() > settled);
        enter(card, 10, 0, 0);
        waitFor(() -> activity.findViewById(R.id.shear_Tv).getVisibility() == View.VISIBLE);
        dialog("您已打完所有球道").findViewById(R.id.cancel).performClick();
        started(activity, BatEvaluateActivity.class);
        assertEquals(1, g.get("is_end").getAsInt());
    }

    static RecyclerView scoringTab(RangingScoringActivity activity) {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 3);
        tabs.getTabAt(1).select();
        RecyclerView card = activity.findViewById(R.id.rv_digital_scoring_center);
        waitFor(() -> card.getAdapter().getItemCount() == 21);
        return card;
    }

    /** Opens a hole's score popup, moves each player's score by the steps given (+ or -) and saves. */
    static void enter(RecyclerView card, int column, int... steps) {
        row(card, column).findViewById(R.id.tv_value_one).performClick();
        View pop = popup();
        RecyclerView players = pop.findViewById(R.id.rv_score);
        for (int p = 0; p < steps.length; p++) {
            View player = row(players, p);
            if (steps[p] == 0) player.findViewById(R.id.tv_value).performClick();
            for (int i = 0; i < Math.abs(steps[p]); i++) player.findViewById(steps[p] > 0 ? R.id.tv_add : R.id.tv_sub).performClick();
        }
        pop.findViewById(R.id.tv_commit).performClick();
    }

    static String cell(RecyclerView card, int column, int id) {
        return text(row(card, column), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Scores a hole at par for every player through the scoring API. */
    static void par(JsonObject g, int hole) {
        StringBuilder data = new StringBuilder();
        for (JsonObject p : server.store().all("persons", x -> x.get("group_id").getAsInt() == g.get("id").getAsInt())) {
            data.append(data.length() == 0 ? "" : ",").append("{\"score_type\":2,\"reality\":0,\"group_id\":").append(g.get("id"))
                    .append(",\"person_id\":").append(p.get("id")).append(",\"fairway_id\":").append(hole).append("}");
        }
        RetrofitClient.getInstance().getApi().editFigureInfo(RequestBody.create(MediaType.parse("application/json"),
                "{\"type\":1,\"data\":[" + data + "]}")).blockingFirst();
    }
}
