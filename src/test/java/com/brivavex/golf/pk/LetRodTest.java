/*
 * Drives the let-rod flow from the 比洞 set-up screen (opened with rule id 8) into LetRodActivity
 * and back, and checks what the saved rule stores. The test picks one player, gives two strokes on
 * par 4s and submits. It then returns LetRodActivity's result to MatchPlayActivity through a
 * parcel, as the system would. Saving through SetUpRulesTest.save finally reads the rule's "other"
 * object from the stub server.
 */
package com.brivavex.golf.pk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.ui.home.pkrule.LetRodActivity;
import com.brivavex.golf.ui.home.pkrule.MatchPlayActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LetRodTest extends PkTestBase {

    /** In 抢洞 a player gets two strokes on par 4s; the handicap goes back to the rule and is stored with it. */
    @Test
    public void strokeHandicap() {
        LocationBallOfficeBean.DataDTO t = round();
        LocationBallOfficeBean.DataDTO.UserInfoDTO who = t.getUserInfo().get(2);
        // Rule id 8 goes in as the "id" extra, and save() later expects the stored pk_id to be 8
        // as well.
        MatchPlayActivity a = SetUpRulesTest.open(MatchPlayActivity.class, t, 8);
        tap(a, R.id.rl_letrod_title);
        Intent req = started(a);
        // The request is parcelled first, so LetRodActivity only gets extras that survive a parcel
        // round trip, as on a device.
        LetRodActivity l = Robolectric.buildActivity(LetRodActivity.class, parcelled(req)).setup().get();
        RecyclerView holes = l.findViewById(R.id.recyclerView_rodhole);
        // The hole list fills later, so the test waits for all 18 rows; the last assertion expects
        // one let_hole entry per hole.
        waitFor(() -> holes.getAdapter().getItemCount() == 18);
        row(l.findViewById(R.id.recyclerView), who.getName()).findViewById(R.id.select_name).performClick();
        // Two taps on the par-4 plus button give the stored "four" of 2, while "three" is never
        // touched and stays 0.
        tap(l, R.id.btn_plus_4);
        tap(l, R.id.btn_plus_4);
        tap(l, R.id.submit);
        // The latest toast is the failure message, so a rejected submit shows the screen's reason.
        assertEquals(ShadowToast.getTextOfLatestToast(), Activity.RESULT_OK, shadowOf(l).getResultCode());
        // The result intent is parcelled too, so MatchPlayActivity reads the handicap only from
        // what survives a parcel.
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, parcelled(shadowOf(l).getResultIntent()));
        assertEquals(who.getName(), ((TextView) a.findViewById(R.id.tv_letrod)).getText().toString());
        JsonObject other = SetUpRulesTest.save(a, t, 8).getAsJsonObject("other");
        assertEquals("1", other.get("is_let_rod").getAsString());
        // let_rod_person is a JSON array holding the person id as a string, e.g. ["42"] for id 42.
        assertEquals("[\"" + who.getPerson_id() + "\"]", other.get("let_rod_person").toString());
        assertEquals("2", other.get("four").getAsString());
        assertEquals("0", other.get("three").getAsString());
        assertEquals(18, other.getAsJsonArray("let_hole").size());
    }
}
