package com.brivavex.golf.pk;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.ui.home.pkrule.*;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The edit and history screens of each rule family, opened on a rule set up from its own screen with a base unit of 3. */
public class SavedRuleTest extends PkTestBase {

    record Family(int pk, Class<? extends Activity> create, Class<? extends Activity> update, Class<? extends Activity> history,
                  int save, Consumer<Activity> options, String... guests) {
    }

    static final List<Family> FAMILIES = List.of(
            new Family(2, MatchPlayActivity.class, UpdateMatchPlayActivity.class, HistoryMatchPlayActivity.class, R.id.tv_sava, a -> { }),
            new Family(4, FightAgainstLandlordsActivity.class, UpdateFightAgainstLandlordsActivity.class, HistoryFightAgainstLandlordsActivity.class,
                    R.id.tv_sava, a -> scoring(a, "杆数相乘")),
            new Family(5, HitTigerActivity.class, UpdateHitTigerActivity.class, HistoryHitTigerActivity.class, R.id.tv_sava, a -> {
                tap(a, R.id.rl_classification);
                choose("动态老虎");
            }),
            new Family(6, PK8421Activity.class, UpdatePK8421Activity.class, HistoryPK8421Activity.class, R.id.tv_sava, a -> { }),
            new Family(7, RussActivity.class, UpdateRussActivity.class, HistoryRussActivity.class, R.id.tvsava, a -> scoring(a, "杆数相乘"), "老李"));

    /**
     * Each edit screen shows the saved base unit, invalid hole and players (拉斯 has no 参与人数 label), also when the
     * players list answers after the saved rule; raising the unit updates the stored rule and keeps the hole.
     */
    @Test
    public void changeSavedRule() {
        server.delays.put("researchersList", 1500L);
        try {
            for (Family f : FAMILIES) {
                LocationBallOfficeBean.DataDTO t = round(f.guests());
                Activity a = Robolectric.buildActivity(f.update(), saved(f, t)).setup().get();
                ViewGroup counter = players(a, t).findViewById(R.id.number_addsubtract_button_custom);
                TextView holes = a.findViewById(R.id.tv_invalidhole_setting), who = a.findViewById(R.id.tv_number_participate);
                String names = String.join("/", t.getUserInfo().stream().map(u -> u.getName()).toList());
                waitFor(() -> find(counter, "3") != null && "A5洞".equals(holes.getText().toString())
                        && (who == null || names.equals(who.getText().toString())));
                find(counter, "+").performClick();
                tap(a, f.save());
                waitFor(a::isFinishing);
                assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
                JsonObject set = sets(t.getGroupId()).get(0);
                assertEquals(4, set.get("basic_unit").getAsInt());
                assertEquals(f.pk(), set.get("pk_id").getAsInt());
                assertEquals(f.history().getSimpleName(), List.of(105), invalid(set));
            }
        } finally {
            server.delays.remove("researchersList");
        }
    }

    /** Each history screen, opened three times, shows the saved base unit, invalid hole and players (拉斯 has no 参与人数 label). */
    @Test
    public void viewSavedRule() {
        for (Family f : FAMILIES) {
            LocationBallOfficeBean.DataDTO t = round(f.guests());
            Intent i = saved(f, t);
            String names = String.join("/", t.getUserInfo().stream().map(u -> u.getName()).toList());
            for (int n = 0; n < 3; n++) {
                Activity a = Robolectric.buildActivity(f.history(), i).setup().get();
                TextView unit = a.findViewById(R.id.tvnumber), holes = a.findViewById(R.id.tv_invalidhole_setting),
                        who = a.findViewById(R.id.tv_number_participate);
                waitFor(() -> "3".equals(unit.getText().toString()) && "A5洞".equals(holes.getText().toString())
                        && (who == null || names.equals(who.getText().toString())));
            }
        }
    }

    /** The fairways the stored rule leaves out. */
    static List<Integer> invalid(JsonObject set) {
        List<Integer> l = new ArrayList<>();
        set.getAsJsonArray("order").forEach(e -> {
            if (e.getAsJsonObject().get("status").getAsInt() == 0) l.add(e.getAsJsonObject().get("fairway_id").getAsInt());
        });
        return l;
    }

    /** Sets the rule up with a base unit of 3 and hole A5 left out; answers the extras the score card opens its screens with. */
    static Intent saved(Family f, LocationBallOfficeBean.DataDTO t) {
        Activity c = SetUpRulesTest.open(f.create(), t, f.pk());
        ViewGroup counter = c.findViewById(R.id.number_addsubtract_button_custom);
        find(counter, "+").performClick();
        find(counter, "+").performClick();
        f.options().accept(c);
        waitFor(() -> { // the 无效洞 dialog lists the holes once the screen has them
            tap(c, R.id.rl_invalidhole_setting);
            Dialog d = ShadowDialog.getLatestDialog();
            View hole = row(d.findViewById(R.id.recyclerView), "A5");
            if (hole == null) d.dismiss();
            else hole.findViewById(R.id.ll_number).performClick();
            return hole != null;
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        SetUpRulesTest.save(c, t, f.pk());
        int id = sets(t.getGroupId()).get(0).get("id").getAsInt();
        return intent(t).putExtra("id", id).putExtra("pkid", f.pk());
    }

    static void scoring(Activity a, String rule) {
        tap(a, R.id.rl_scoring);
        choose(rule);
    }
}
