/*
 * Exercises PKRuleActivity, the rule chooser. The tests cover opening a rule's screen from a
 * server-loaded card, the 拉斯 player-count check, the reset warning after a player is removed, and
 * skipping straight to scoring. Each test makes a fresh round on the stub server with round(). It
 * then checks the intent the screen starts and what the server stores, read through trip() and
 * sets().
 */
package com.brivavex.golf.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.ui.home.pkrule.MatchPlayActivity;
import com.brivavex.golf.ui.home.pkrule.PK8421Activity;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PkRuleTest extends PkTestBase {

    /** The rule cards come from the server; 比洞 opens its set-up screen, 拉斯 wants four players. */
    @Test
    public void pickRule() {
        LocationBallOfficeBean.DataDTO t = round();
        PKRuleActivity a = Robolectric.buildActivity(PKRuleActivity.class, intent(t)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The cards arrive from the server after the screen starts, so the test waits for the 拉斯
        // row before tapping it.
        waitFor(() -> row(list, "拉斯") != null);
        row(list, "拉斯").performClick();
        // round() with no guests gives three players, one short of the four that 拉斯 requires, so
        // only the toast appears and no screen starts.
        waitFor(() -> "人数不能少于4人".equals(ShadowToast.getTextOfLatestToast()));
        row(list, "比洞").performClick();
        Intent next = started(a);
        assertEquals(MatchPlayActivity.class.getName(), next.getComponent().getClassName());
        // 比洞 opens with id 2, the same rule id the set-up tests pass when they open
        // MatchPlayActivity.
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals(t.getGroupId(), next.getIntExtra("group_num", 0));
    }

    /** Once a player has left a round with a rule, picking a rule warns that its rules are reset; the new rule replaces them. */
    @Test
    public void playerChangeResetsRules() {
        // The guest 老李 makes four players, so removing him leaves the three the later rule is
        // saved for.
        LocationBallOfficeBean.DataDTO t = round("老李");
        // An 8421 rule (id 6) is stored first, so the round already has a rule when its players
        // change.
        SetUpRulesTest.save(SetUpRulesTest.open(PK8421Activity.class, t, 6), t, 6);
        LocationBallOfficeBean.DataDTO.UserInfoDTO guest = t.getUserInfo().stream().filter(p -> "老李".equals(p.getName())).findFirst().get();
        // The player is removed directly on the server; call() fails the test unless errno is 0.
        call("removePlayer", RequestBody.create(MediaType.parse("application/json"),
                "{\"group_id\":" + t.getGroupId() + ",\"person_id\":" + guest.getPerson_id() + "}"));
        // The round is fetched again so the chooser's intent carries the player list after the
        // removal.
        t = trip(t.getGroupId());
        PKRuleActivity a = Robolectric.buildActivity(PKRuleActivity.class, intent(t)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> row(list, "比洞") != null);
        row(list, "比洞").performClick();
        // Instead of starting the next screen, the chooser shows the reset warning dialog, checked
        // by its text below.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "有新球员加入或者被踢出，将会重置该球局的PK规则"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // After confirming, the started intent builds MatchPlayActivity, which waits for the
        // remaining players and is saved as rule 2; save() checks that the first stored set is
        // rule 2.
        SetUpRulesTest.save(players(Robolectric.buildActivity(MatchPlayActivity.class, started(a)).setup().get(), t), t, 2);
        // Exactly one set is left, so the earlier 8421 set is gone rather than kept next to the
        // new one.
        assertEquals(1, sets(t.getGroupId()).size());
    }

    /** Skipping marks the round as set and goes on to scoring. */
    @Test
    public void skipToScoring() {
        LocationBallOfficeBean.DataDTO t = round();
        PKRuleActivity a = Robolectric.buildActivity(PKRuleActivity.class, intent(t)).setup().get();
        tap(a, R.id.skip);
        Intent next = started(a);
        assertEquals(RangingScoringActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(next.getSerializableExtra("person_list"));
        // The skip is checked on the server's copy of the round, not only in the started intent.
        assertEquals(1, trip(t.getGroupId()).getIsSetpk());
    }
}
