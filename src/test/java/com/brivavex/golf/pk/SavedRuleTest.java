package com.brivavex.golf.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.ui.home.pkrule.*;
import com.brivavex.golf.utils.EventMessage;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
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

    /** P8: each edit screen shows the saved base unit; raising it updates the stored rule. */
    @Test
    public void changeSavedRule() {
        for (Family f : FAMILIES) {
            LocationBallOfficeBean.DataDTO t = round(f.guests());
            Activity a = Robolectric.buildActivity(f.update(), saved(f, t)).setup().get();
            ViewGroup counter = players(a, t).findViewById(R.id.number_addsubtract_button_custom);
            waitFor(() -> find(counter, "3") != null);
            find(counter, "+").performClick();
            tap(a, f.save());
            waitFor(a::isFinishing);
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            JsonObject set = sets(t.getGroupId()).get(0);
            assertEquals(4, set.get("basic_unit").getAsInt());
            assertEquals(f.pk(), set.get("pk_id").getAsInt());
        }
    }

    /** P9: each history screen shows the saved base unit. */
    @Test
    public void viewSavedRule() throws InterruptedException {
        Loaded loaded = new Loaded();
        EventBus.getDefault().register(loaded);
        for (Family f : FAMILIES) {
            LocationBallOfficeBean.DataDTO t = round(f.guests());
            Intent i = saved(f, t);
            Activity a;
            // All but the Russ screen fill their player list off the main thread and notify it with event 1011, so the
            // main looper must not lay the screen out in between: the server answers once the screen is up, and the
            // looper runs again once the event is on its way.
            synchronized (server.store()) {
                a = Robolectric.buildActivity(f.history(), i).setup().get();
            }
            if (f.history() != HistoryRussActivity.class) assertTrue(loaded.events.tryAcquire(10, TimeUnit.SECONDS));
            TextView unit = a.findViewById(R.id.tvnumber);
            waitFor(() -> "3".equals(unit.getText().toString()));
        }
    }

    /** Counts the 1011 events, after the screens have queued them (lower priority). */
    public static class Loaded {
        final Semaphore events = new Semaphore(0);

        @Subscribe(priority = -1)
        public void on(EventMessage<?> m) {
            if (m.getCode() == 1011) events.release();
        }
    }

    /** Sets the rule up with a base unit of 3; answers the extras the score card opens its screens with. */
    static Intent saved(Family f, LocationBallOfficeBean.DataDTO t) {
        Activity c = SetUpRulesTest.open(f.create(), t, f.pk());
        ViewGroup counter = c.findViewById(R.id.number_addsubtract_button_custom);
        find(counter, "+").performClick();
        find(counter, "+").performClick();
        f.options().accept(c);
        SetUpRulesTest.save(c, t, f.pk());
        int id = sets(t.getGroupId()).get(0).get("id").getAsInt();
        return intent(t).putExtra("id", id).putExtra("pkid", f.pk());
    }

    static void scoring(Activity a, String rule) {
        tap(a, R.id.rl_scoring);
        choose(rule);
    }
}
