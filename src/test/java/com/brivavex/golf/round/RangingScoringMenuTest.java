/*
 * Goes through the round screen's overflow menu in order: handing scoring to the caddie, setting
 * the first hole, opening a new PK rule, and ending the round. Each step is checked on the stored
 * group object that book returned, or on the intent or dialog the step produces.
 */
package com.brivavex.golf.round;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.balloffice.BatEvaluateActivity;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class RangingScoringMenuTest extends RoundTest {

    /** The round's menu hands scoring to the caddie, sets the first hole, opens a new PK rule (for a round already set: no 跳过) and ends the round on to the caddie's evaluation. */
    @Test
    public void menu() {
        // Four players, so the booking takes the slot alone, as appointment_type 1.
        JsonObject g = book(newPlayer(), true, 4);
        RangingScoringActivity activity = play(g);

        // The confirm dialog must appear and the toast must show before caddie_scoring reads 1.
        pick(activity, "切换球童记分");
        dialog("为你测距积分").findViewById(R.id.confirm).performClick();
        waitFor(() -> "您已切换球童记分模式".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, g.get("caddie_scoring").getAsInt());

        pick(activity, "球洞排序");
        waitFor(() -> popup().findViewById(R.id.tv_start_ball_set) != null);
        View order = popup();
        order.findViewById(R.id.tv_start_ball_set).performClick();
        // Row 3 of the start-hole list is expected to set fairway 104, the fourth counted from
        // 101.
        row(order.findViewById(R.id.rv_start_ball_number), 3).performClick();
        order.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> g.get("first_hole").getAsInt() == 104);

        pick(activity, "新增PK规则");
        Intent chooser = started(activity, PKRuleActivity.class);
        assertEquals(g.get("id").getAsInt() + " 0 滇池湖畔高尔夫球场", chooser.getIntExtra("group_num", 0) + " " + chooser.getIntExtra("is_virtual", -1) + " " + chooser.getStringExtra("name"));
        // Once the round already has a rule set, the PK screen hides its skip button.
        assertEquals(View.GONE, Robolectric.buildActivity(PKRuleActivity.class, chooser).setup().get().findViewById(R.id.skip).getVisibility()); // set already: no 跳过

        pick(activity, "结束球局");
        dialog("结束球局后将无法再做更改").findViewById(R.id.confirm).performClick();
        // Ending with holes left unscored raises a second dialog naming them; cancel there still
        // leads on to the evaluation.
        dialog("您还有球洞（A1,A2,").findViewById(R.id.cancel).performClick();
        started(activity, BatEvaluateActivity.class);
        assertEquals(1, g.get("is_end").getAsInt());
    }

    /** Opens the screen's menu and taps an item. */
    static void pick(RangingScoringActivity activity, String item) {
        activity.findViewById(R.id.tv_more).performClick();
        RecyclerView items = popup().findViewById(R.id.today_recycler);
        // Every menu row is checked, bound through row, because rows in a popup list are not laid
        // out.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View row = row(items, i);
            if (item.contentEquals(((android.widget.TextView) row.findViewById(R.id.number)).getText())) {
                row.findViewById(R.id.number).performClick();
                return;
            }
        }
        // Reached only when no row's text matches the item.
        throw new AssertionError("no menu item " + item);
    }
}
