package com.brivavex.golf.round;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.ui.home.balloffice.RangingScoringFragment;

import com.amap.api.maps.MapView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class RangingTest extends RoundTest {

    /**
     * The hole map gives the hole's length and, from the GPS fix, the distance to the green; shots, penalties and putts
     * are recorded (a tapped record is deleted), putts close the hole and move on to the next one, and the player's
     * position picks the hole.
     */
    @Test
    public void rangeAndRecord() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE);
        JsonObject g = book(newPlayer(), true, 2);
        RangingScoringActivity activity = play(g);
        waitFor(() -> "全长:412码".equals(text(activity, R.id.tv_overall_length)));
        assertEquals("A1 标准杆:4杆 蓝Tee", text(activity, R.id.tv_hole_num) + " " + text(activity, R.id.tv_standard) + " " + text(activity, R.id.tv_tee_choose));

        fix(24.9583, 102.6721); // on the black tee
        waitFor(() -> "果岭中心:412码".equals(text(activity, R.id.tv_putting_green)));
        // aiming at the point where the map put the middle of the hole: the labels give both halves
        MapView map = activity.findViewById(R.id.map);
        int x = (int) field(activity, "width"), y = (int) field(activity, "height");
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0));
        assertEquals("206码", ((TextView) ((View) field(activity, "view")).findViewById(R.id.tv_pop_text)).getText().toString());

        RecyclerView records = activity.findViewById(R.id.rv_score);
        activity.findViewById(R.id.iv_distance_measuring_scoring).performClick(); // a shot from the tee
        waitFor(() -> records.getChildCount() == 1);
        fix(24.95964, 102.672308); // where it came down
        waitFor(() -> "果岭中心:247码".equals(text(activity, R.id.tv_putting_green)));
        activity.findViewById(R.id.iv_distance_measuring_scoring).performClick();
        waitFor(() -> records.getChildCount() == 2);
        assertEquals("412码 247码", distance(records, 0) + " " + distance(records, 1));
        assertEquals("[412 24.9583,102.6721, 247 24.95964,102.672308]", server.store().all("poles", p -> p.get("group_id").getAsInt() == g.get("id").getAsInt()
                && p.get("pole_type").getAsInt() == 1).stream().map(p -> p.get("num_or_yard") + " " + p.get("point").getAsString()).toList().toString());

        record(activity, R.id.iv_penalty_rod_scoring, 1);
        waitFor(() -> records.getChildCount() == 3 && "罚杆".equals(distance(records, 2)));
        records.getChildAt(2).findViewById(R.id.iv_delete).performClick();
        waitFor(() -> records.getAdapter().getItemCount() == 2);
        record(activity, R.id.iv_penalty_rod_scoring, 1);
        waitFor(() -> records.getAdapter().getItemCount() == 3);
        record(activity, R.id.iv_primary_scoring, 2); // two putts end the hole: 5 strokes on a par 4
        waitFor(() -> "A2 全长:402码".equals(text(activity, R.id.tv_hole_num) + " " + text(activity, R.id.tv_overall_length))
                && records.getAdapter().getItemCount() == 0); // A2's own length and records loaded
        JsonObject a1 = server.store().first("scores", s -> s.get("group_id").getAsInt() == g.get("id").getAsInt() && s.get("fairway_id").getAsInt() == 101);
        assertEquals("5 1", a1.get("reality") + " " + a1.get("show_pole"));

        activity.findViewById(R.id.tv_hole_num).performClick();
        row(popup().findViewById(R.id.rv_popup), 2).findViewById(R.id.number).performClick();
        waitFor(() -> "A3 标准杆:3杆".equals(text(activity, R.id.tv_hole_num) + " " + text(activity, R.id.tv_standard)));

        fix(24.95988, 102.68031); // walking onto the fifth fairway
        waitFor(() -> "A5 标准杆:4杆 全长:437码".equals(text(activity, R.id.tv_hole_num) + " " + text(activity, R.id.tv_standard) + " " + text(activity, R.id.tv_overall_length)));
    }

    /** Picks a count in the penalty or putt popup and submits it. */
    static void record(RangingScoringActivity activity, int button, int count) {
        activity.findViewById(button).performClick();
        View pop = popup();
        ((NumberPicker) pop.findViewById(R.id.number_picker)).setValue(count);
        pop.findViewById(R.id.tv_commit).performClick();
    }

    /** A value the hole map keeps for itself: the point it centres the hole on, the distance label it drew last. */
    static Object field(RangingScoringActivity activity, String name) {
        try {
            Field field = RangingScoringFragment.class.getDeclaredField(name);
            field.setAccessible(true);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof RangingScoringFragment) return field.get(f);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no map");
    }

    static String distance(RecyclerView records, int pos) {
        return ((TextView) row(records, pos).findViewById(R.id.tv_distance)).getText().toString();
    }

    static String text(RangingScoringActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
