/*
 * Walks a new player through creating a virtual round. A GPS fix picks the nearest course, two
 * users join through the API with the round's virtual key, and one of them is removed. Switching
 * to a course that has three nines goes through ChooseVenueActivity, whose result is handed back
 * by hand. Saving must store the parts and the virtual flag, keep two players, close the screen
 * and start the PK rule screen from the round list.
 */
package com.brivavex.golf.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.balloffice.BallOfficesActivity;
import com.brivavex.golf.ui.home.balloffice.ChooseVenueActivity;
import com.brivavex.golf.ui.home.balloffice.NewEstablishBallOfficeActivity;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

public class NewRoundTest extends RoundTest {

    /**
     * With no round yet, a virtual round is opened at the course nearest the player's fix; friends who join show up and
     * one is removed; on moving to a 27-hole course two nines are picked; creating it enters the round.
     */
    @Test
    public void createVirtualRound() {
        signedIn(newPlayer());
        // Location permissions are granted before any screen is built; fix later feeds the
        // position the nearest course is picked from.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BallOfficesActivity rounds = Robolectric.buildActivity(BallOfficesActivity.class, new Intent()).setup().get();
        rounds.findViewById(R.id.save).performClick();
        NewEstablishBallOfficeActivity screen = Robolectric.buildActivity(NewEstablishBallOfficeActivity.class,
                started(rounds, NewEstablishBallOfficeActivity.class)).setup().get();
        // fix idles the main looper for 11 seconds before simulating the position, so the screen
        // takes it as a fresh fix.
        fix(24.9585, 102.6722);
        TextView course = screen.findViewById(R.id.ball_name);
        // startsWith, because the course label can carry the chosen nines after the name, as in
        // the A/C check below.
        waitFor(() -> course.getText().toString().startsWith("滇池湖畔高尔夫球场"));

        RecyclerView seats = screen.findViewById(R.id.rv_user);
        waitFor(() -> seats.getAdapter().getItemCount() == 4);
        row(seats, 1).findViewById(R.id.iv_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_code).performClick();
        // Tapping tv_code in the add dialog leads to an AlertDialog, which the wait below expects.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        List<JsonObject> games = server.store().t("virtual");
        // The newest virtual record's key lets users 2 and 3 join directly, as friends would from
        // their own phones.
        String key = games.get(games.size() - 1).get("key").getAsString();
        for (int uid : new int[]{2, 3})
            RetrofitClient.getInstance().getApi().addUserToQiuJu(Map.of("virtual_key", key, "user_id", uid)).blockingFirst();
        waitFor(() -> "郑海".contentEquals(((TextView) row(seats, 2).findViewById(R.id.tv_name)).getText()));
        row(seats, 2).findViewById(R.id.iv_delete).performClick();
        // Deleting seat 2 frees it, so its add button shows again.
        waitFor(() -> row(seats, 2).findViewById(R.id.iv_add).getVisibility() == View.VISIBLE);

        course.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        AlertDialog parks = (AlertDialog) ShadowDialog.getLatestDialog();
        // indexOf finds the course by its text, so the test does not depend on where the course
        // sits in the list.
        shadowOf(parks.getListView()).performItemClick(indexOf(parks, "阳宗海云岭球场"));
        Intent pick = started(screen, ChooseVenueActivity.class);
        ChooseVenueActivity venues = Robolectric.buildActivity(ChooseVenueActivity.class, pick).setup().get();
        RecyclerView halves = venues.findViewById(R.id.recyclerView);
        waitFor(() -> halves.getAdapter().getItemCount() == 3);
        row(halves, 0).performClick();
        // Picking rows 0 and 2 of the three nines is expected to label the course A/C.
        row(halves, 2).performClick();
        venues.findViewById(R.id.sava).performClick();
        waitFor(venues::isFinishing);
        // Robolectric does not deliver a finished activity's result on its own, so the result
        // intent of venues is fed into the screen here.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(venues).getResultIntent());
        assertEquals("阳宗海云岭球场A/C", course.getText().toString());

        screen.findViewById(R.id.sava).performClick();
        waitFor(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> groups = server.store().t("groups");
        JsonObject round = groups.get(groups.size() - 1);
        assertEquals("[\"A\",\"C\"] 1", round.get("parts") + " " + round.get("is_virtual"));
        List<JsonObject> players = server.store().all("persons", p -> p.get("group_id").getAsInt() == round.get("id").getAsInt());
        // Two players remain: the creator and user 2, so the joiner removed from seat 2 was user
        // 3.
        assertEquals(2, players.size());
        assertEquals(2, players.get(1).get("user_id").getAsInt());
        assertTrue(screen.isFinishing());
        // The PK rule screen is started from the round list, not from the creation screen, which
        // is already finishing.
        assertEquals(round.get("id").getAsInt(), started(rounds, PKRuleActivity.class).getIntExtra("group_num", 0));
    }

    /**
     * Compares each list item's String.valueOf to the text; it throws AssertionError if no item
     * matches.
     */
    static int indexOf(AlertDialog d, String item) {
        for (int i = 0; i < d.getListView().getCount(); i++) if (item.equals(String.valueOf(d.getListView().getItemAtPosition(i)))) return i;
        throw new AssertionError("no " + item);
    }
}
