/*
 * Sets up each rule family from its own screen and checks what the stub server stores. Every test
 * makes a round, opens the rule screen with open() and picks options through tap(), choose() and
 * tick() from PkTestBase. save() then taps save, waits for scoring to start and returns the stored
 * set for field checks. open(), save() and person() are also used by the other PK test classes, so
 * a change to what they check affects those tests too.
 */
package com.brivavex.golf.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.dialogs.SelectGaoShouDialogFragment;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.ui.home.pkrule.FightAgainstLandlordsActivity;
import com.brivavex.golf.ui.home.pkrule.HitTigerActivity;
import com.brivavex.golf.ui.home.pkrule.MatchPlayActivity;
import com.brivavex.golf.ui.home.pkrule.PK8421Activity;
import com.brivavex.golf.ui.home.pkrule.RussActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Setting up each rule from its screen stores it for the round and opens scoring. */
public class SetUpRulesTest extends PkTestBase {

    /** 比洞 with a reward, a carry to the next hole and a hole-closing rule, over all 18 holes. */
    @Test
    public void matchPlay() {
        LocationBallOfficeBean.DataDTO t = round();
        MatchPlayActivity a = open(MatchPlayActivity.class, t, 2);
        tap(a, R.id.rl_reward);
        choose("鸟+2鹰+5双鹰+10");
        tap(a, R.id.rl_adit);
        choose("下洞加1分");
        tap(a, R.id.rl_holeclosing);
        choose("帕收1/鸟收2/鹰收4");
        JsonObject set = save(a, t, 2);
        // The test expects the three chosen options to be stored as these codes in award, adit and
        // put_adit.
        assertEquals(2, set.get("award").getAsInt());
        assertEquals(2, set.get("adit").getAsInt());
        assertEquals(3, set.get("put_adit").getAsInt());
        // No hole is left out here, so the order array has one entry for each of the 18 holes.
        assertEquals(18, set.getAsJsonArray("order").size());
    }

    /** Four players make 四人斗地主; the chosen hitter and 1/2/3分 (best ball) are stored; with three, 8421 扣一加二 chosen after 扣分 stores [4]. */
    @Test
    public void landlords() {
        // With the guest the round has four players, which is why the screen already shows 四人斗地主
        // without a choice.
        LocationBallOfficeBean.DataDTO t = round("老李");
        FightAgainstLandlordsActivity a = open(FightAgainstLandlordsActivity.class, t, 4);
        assertEquals("四人斗地主", ((TextView) a.findViewById(R.id.tv_classification)).getText().toString());
        tap(a, R.id.rl_thugs);
        // The second player is ticked as the hitter in the list dialog, and the test expects his
        // person id in "fight".
        tick(t.getUserInfo().get(1).getName(), R.id.select_name);
        tap(a, R.id.rl_scoring);
        choose("1/2/3分");
        JsonObject other = save(a, t, 4).getAsJsonObject("other");
        assertEquals(1, other.get("type").getAsInt());
        assertEquals(t.getUserInfo().get(1).getPerson_id(), other.get("fight").getAsInt());
        assertEquals(1, other.get("score_type").getAsInt());
        // score_type_filed is a JSON array, so it is compared as its JSON text.
        assertEquals("[1]", other.get("score_type_filed").toString());

        // A fresh round with no guests gives three players for the 8421 case.
        t = round();
        a = open(FightAgainstLandlordsActivity.class, t, 4);
        tap(a, R.id.rl_scoring);
        choose("8421");
        // 扣分 is tapped before 扣一加二, the order the method's doc names for the stored [4].
        tap(a, R.id.deduct_points_8421);
        tap(a, R.id.buckle_one_plus_two_8421);
        assertEquals("[4]", save(a, t, 4).getAsJsonObject("other").get("score_type_filed").toString());
    }

    /** A fixed tiger playing by holes. */
    @Test
    public void tiger() {
        LocationBallOfficeBean.DataDTO t = round();
        HitTigerActivity a = open(HitTigerActivity.class, t, 5);
        tap(a, R.id.rl_classification);
        choose("固定老虎");
        tap(a, R.id.rl_rule);
        choose("比洞");
        ((RecyclerView) a.findViewById(R.id.recyclerView_left)).getChildAt(0).findViewById(R.id.select_name).performClick();
        // This picks the first player in the list dialog shown last, and the test expects that
        // player's id as class_person.
        tick(t.getUserInfo().get(0).getName(), R.id.select_name);
        JsonObject other = save(a, t, 5).getAsJsonObject("other");
        assertEquals(t.getUserInfo().get(0).getPerson_id(), other.get("class_person").getAsInt());
        assertEquals(1, other.get("score_type").getAsInt());
    }

    /** 8421 with deduction and 3-for-1 give-take; a player unticked in 参与人数 is stored as not playing. */
    @Test
    public void eightFourTwoOne() {
        LocationBallOfficeBean.DataDTO t = round();
        PK8421Activity a = open(PK8421Activity.class, t, 6);
        tap(a, R.id.deduct_points_8421);
        tap(a, R.id.rl_givetake);
        choose("相互3让1");
        JsonObject other = save(a, t, 6).getAsJsonObject("other");
        // Turning on deduction alone is expected to store score_type_filed as [1].
        assertEquals("[1]", other.get("score_type_filed").toString());
        assertEquals(3, other.get("yield_score").getAsInt());

        t = round();
        a = open(PK8421Activity.class, t, 6);
        // Unticking the third player and confirming the dialog is expected to drop person_num from
        // 3 to 2. The person array still has all three entries, since save() checks its size, and
        // the unticked entry has status 0.
        tap(a, R.id.rl_number_participate);
        tick(t.getUserInfo().get(2).getName(), R.id.select_name);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        JsonObject set = save(a, t, 6);
        assertEquals(2, set.get("person_num").getAsInt());
        assertEquals(0, person(set, t.getUserInfo().get(2).getPerson_id()).get("status").getAsInt());
    }

    /** Dynamic 拉斯 where the two picked strong players never pair up, scored by multiplied strokes. */
    @Test
    public void russ() {
        // 拉斯 needs four players, so the round gets the guest 老李.
        LocationBallOfficeBean.DataDTO t = round("老李");
        RussActivity a = open(RussActivity.class, t, 7);
        tap(a, R.id.rl_expertsdontmeet);
        choose("选择高手");
        // The strong-player picker is a dialog fragment that attaches later, so the test waits for
        // it and then takes the first fragment.
        waitFor(() -> !a.getSupportFragmentManager().getFragments().isEmpty());
        SelectGaoShouDialogFragment pick = (SelectGaoShouDialogFragment) a.getSupportFragmentManager().getFragments().get(0);
        // In this picker the tick view is R.id.number rather than select_name; the first and
        // fourth players are picked.
        tick(t.getUserInfo().get(0).getName(), R.id.number);
        tick(t.getUserInfo().get(3).getName(), R.id.number);
        pick.dismiss();
        tap(a, R.id.rl_scoring);
        choose("杆数相乘");
        JsonObject other = save(a, t, 7).getAsJsonObject("other");
        assertEquals(3, other.get("portfolio_classify").getAsInt());
        // "high" holds the picked ids as strings, in the order they were ticked.
        assertEquals("[\"" + t.getUserInfo().get(0).getPerson_id() + "\",\"" + t.getUserInfo().get(3).getPerson_id() + "\"]", other.get("high").toString());
        assertEquals(4, other.get("score_type").getAsInt());
    }

    /** With four rules set, saving a new one deletes the one in position 1, as the app warns. */
    @Test
    public void fifthRule() {
        LocationBallOfficeBean.DataDTO t = round();
        // Four sets with pk ids 1, 3, 2, 1 are stored directly, so the screen's save is the fifth.
        for (int rule : new int[]{1, 3, 2, 1}) call("addPkRuleSet", RequestBody.create(MediaType.parse("application/json"),
                "{\"group_num\":" + t.getGroupId() + ",\"pk_id\":" + rule + ",\"basic_unit\":1}"));
        // The id of the first stored set is kept, because pk_id 1 alone cannot show which set
        // went: a later set also has pk_id 1.
        int first = sets(t.getGroupId()).get(0).get("id").getAsInt();
        MatchPlayActivity a = open(MatchPlayActivity.class, t, 2);
        // Saving with the screen's defaults is enough to make a fifth rule.
        tap(a, R.id.tv_sava);
        assertEquals(RangingScoringActivity.class.getName(), started(a).getComponent().getClassName());
        List<JsonObject> sets = sets(t.getGroupId());
        // [3, 2, 1, 2] means the first set (1) was dropped, the other three kept their order and
        // the new 比洞 (2) was added at the end.
        assertEquals("[3, 2, 1, 2]", sets.stream().map(x -> x.get("pk_id").getAsInt()).toList().toString());
        assertTrue(sets.stream().noneMatch(x -> x.get("id").getAsInt() == first));
    }

    /** Saving 比洞 before the round's players have arrived stores the rule. */
    @Test
    public void saveBeforePlayers() {
        // The players list answers 1.5 s late, so the save below happens before the screen has the
        // players.
        server.delays.put("researchersList", 1500L);
        try {
            LocationBallOfficeBean.DataDTO t = round();
            // The screen is built directly rather than with open(), because open() would wait for
            // the players and defeat the point of the test.
            MatchPlayActivity a = Robolectric.buildActivity(MatchPlayActivity.class, intent(t).putExtra("id", 2)).setup().get();
            tap(a, R.id.tv_sava);
            assertEquals(RangingScoringActivity.class.getName(), started(a).getComponent().getClassName());
            assertEquals(2, sets(t.getGroupId()).get(0).get("pk_id").getAsInt());
            // The players still show up after the save, so the late answer is handled once the
            // screen has moved on.
            players(a, t);
        } finally {
            // The delay is removed in finally so the next tests get prompt answers even if this
            // one fails.
            server.delays.remove("researchersList");
        }
    }

    /** Opens a rule's screen as the rule chooser does and waits for the round's players. */
    static <T extends Activity> T open(Class<T> screen, LocationBallOfficeBean.DataDTO t, int rule) {
        // The "id" extra carries the rule id, as the chooser sets it; players() then blocks until
        // the last player's name is on screen.
        return players(Robolectric.buildActivity(screen, intent(t).putExtra("id", rule)).setup().get(), t);
    }

    /** The stored rule's entry for a player. */
    static JsonObject person(JsonObject set, int id) {
        // The set's person array is searched linearly, and a missing id fails with the whole array
        // in the message.
        for (var e : set.getAsJsonArray("person")) if (e.getAsJsonObject().get("person_id").getAsInt() == id) return e.getAsJsonObject();
        throw new AssertionError("no person " + id + " in " + set.get("person"));
    }

    /** Saves, checks the stored rule and the way on to scoring, and answers the stored rule. */
    static JsonObject save(Activity a, LocationBallOfficeBean.DataDTO t, int rule) {
        // tap() clears the last-tap time first, so a save button that ignores quick repeat taps
        // still takes this tap.
        tap(a, R.id.tv_sava);
        assertEquals(RangingScoringActivity.class.getName(), started(a).getComponent().getClassName());
        // get(0) is the saved rule only when the round has no earlier sets; callers use fresh
        // rounds or rounds whose old sets are gone.
        JsonObject set = sets(t.getGroupId()).get(0);
        assertEquals(rule, set.get("pk_id").getAsInt());
        // One person entry is expected for each player in the round, players marked as not playing
        // included.
        assertEquals(t.getUserInfo().size(), set.getAsJsonArray("person").size());
        return set;
    }
}
