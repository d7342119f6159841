package com.brivavex.golf.round;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ScorecardTest extends AppTest {

    /** The 数字记分 tab shows each hole's PK points of the active rule; selecting or deleting a rule and a new first hole reload it. */
    @Test
    public void scorecardShowsPkOfSelectedRule() {
        signIn("13900000001");
        int gid = virtualRound(2, "老李");
        api("POST", "addPkRuleSet", "{\"group_num\":" + gid + ",\"pk_id\":2,\"basic_unit\":1}");
        api("POST", "addPkRuleSet", "{\"group_num\":" + gid + ",\"pk_id\":1,\"basic_unit\":1}");
        score(gid, 201, 4, 5, 6);
        RangingScoringActivity activity = pkTab(gid);
        RecyclerView card = activity.findViewById(R.id.rv_scoring_center), rules = activity.findViewById(R.id.rv_scoring_pk);
        waitFor(() -> rules.getAdapter().getItemCount() == 2 && card.getAdapter() != null && "2 0 -2".equals(pk(card, 0)));
        assertEquals("比洞", text(row(rules, 0), R.id.tv_name));

        row(rules, 0).findViewById(R.id.rl_delete).performClick(); // 比洞: the single best takes the hole from each other player
        waitFor(() -> "2 -1 -1".equals(pk(card, 0)));

        row(rules, 0).findViewById(R.id.query).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> rules.getAdapter().getItemCount() == 1 && "2 0 -2".equals(pk(card, 0)));
        assertEquals(1, server.store().all("pksets", x -> x.get("group_num").getAsInt() == gid).size());

        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(0).select(); // 记分卡: 球洞排序, start from the 4th hole
        activity.findViewById(R.id.tvHoleSorting).performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.tv_start_ball_set).performClick();
        row(pop.findViewById(R.id.rv_start_ball_number), 3).performClick();
        pop.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> server.store().get("groups", gid).get("first_hole").getAsInt() == 204);
    }

    /** The card's PK points follow the rule's options: 比洞 with 鸟+2鹰+5双鹰+10 adds 2 to a birdie's win over each player. */
    @Test
    public void scorecardPkOptions() {
        signIn("13900000001");
        int gid = virtualRound(2, "老李");
        api("POST", "addPkRuleSet", "{\"group_num\":" + gid + ",\"pk_id\":2,\"basic_unit\":1}");
        api("POST", "addPkRuleSet", "{\"group_num\":" + gid + ",\"pk_id\":2,\"basic_unit\":1,\"award\":2}");
        score(gid, 201, 3, 4, 5); // par 4: a birdie takes the hole
        RangingScoringActivity activity = pkTab(gid);
        RecyclerView card = activity.findViewById(R.id.rv_scoring_center), rules = activity.findViewById(R.id.rv_scoring_pk);
        waitFor(() -> rules.getAdapter().getItemCount() == 2 && card.getAdapter() != null && "6 -3 -3".equals(pk(card, 0))); // (1 + 2) from each
        row(rules, 0).findViewById(R.id.rl_delete).performClick(); // the rule without the award: 1 from each
        waitFor(() -> "2 -1 -1".equals(pk(card, 0)));
    }

    /** The round's scoring screen on its 数字记分 tab. */
    static RangingScoringActivity pkTab(int gid) {
        RangingScoringActivity activity = Robolectric.buildActivity(RangingScoringActivity.class,
                roundIntent(RangingScoringActivity.class, gid)).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        return activity;
    }

    /** A row of a list as the screen binds it. */
    static View row(RecyclerView list, int pos) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            RecyclerView.Adapter a = list.getAdapter();
            h = a.createViewHolder(list, a.getItemViewType(pos));
            a.bindViewHolder(h, pos);
        }
        return h.itemView;
    }

    /** The PK points of a hole row as shown, player by player. */
    static String pk(RecyclerView card, int pos) {
        View v = row(card, pos);
        return text(v, R.id.tv_pk_score_one) + " " + text(v, R.id.tv_pk_score_two) + " " + text(v, R.id.tv_pk_score_three);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Scores a hole for the players in seat order (strokes). */
    static void score(int gid, int fairwayId, int... strokes) {
        JsonObject trip = trip(gid);
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < strokes.length; i++) {
            int person = trip.getAsJsonArray("user_info").get(i).getAsJsonObject().get("person_id").getAsInt();
            data.append(i == 0 ? "" : ",").append("{\"group_id\":").append(gid).append(",\"person_id\":").append(person)
                    .append(",\"fairway_id\":").append(fairwayId).append(",\"score_type\":1,\"reality\":").append(strokes[i]).append('}');
        }
        api("POST", "addFigureInfo", "{\"type\":1,\"data\":[" + data + "]}");
    }

    /** A virtual round of 周建国 (signed in) on a course with 吴晓梅 (a user) and guests; answers its group id. */
    static int virtualRound(int clientId, String... guests) {
        StringBuilder g = new StringBuilder("{\"user_id\":1},{\"user_id\":2,\"name\":\"吴晓梅\"}");
        for (String name : guests) g.append(",{\"user_id\":0,\"name\":\"").append(name).append("\"}");
        api("POST", "createVirtual", "{\"client_id\":" + clientId + ",\"guest_info\":[" + g + "]}");
        List<JsonObject> groups = server.store().t("groups");
        return groups.get(groups.size() - 1).get("id").getAsInt();
    }

    static JsonObject trip(int gid) {
        return api("GET", "getTrip?group_id=" + gid, null).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** The position of a round in the history list. */
    static int historyRow(int gid) {
        JsonArray rows = api("GET", "getHistoryTrip?page=1", null).getAsJsonObject().getAsJsonArray("data");
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).getAsJsonObject().get("group_id").getAsInt() == gid) return i;
        throw new AssertionError("not in the history: " + gid);
    }

    /** A booking of 周建国 (signed in) with a guest on a tee time of a course tomorrow; answers its group id. */
    static int booking(int clientId) {
        long day = System.currentTimeMillis() / 1000 + 86400;
        for (JsonElement slot : api("GET", "queryList?id=" + clientId + "&hole_num=1&is_am=1&appointment_time=" + day, null).getAsJsonArray()) {
            if (slot.getAsJsonObject().get("vacancy_number").getAsInt() < 2) continue;
            return api("POST", "createAppointment", "{\"appointment_id\":" + slot.getAsJsonObject().get("id") + ",\"client_id\":" + clientId
                    + ",\"people_number\":2,\"guest_info\":[{\"name\":\"周建国\",\"tel\":\"13900000001\",\"is_appointment\":1},"
                    + "{\"name\":\"老李\",\"tel\":\"\",\"is_appointment\":0}]}").getAsJsonObject().get("group_id").getAsInt();
        }
        throw new AssertionError("no tee time");
    }

    /** A round's intent with the extras the round lists put on it. */
    static Intent roundIntent(Class<?> screen, int gid) {
        LocationBallOfficeBean.DataDTO d = new Gson().fromJson(trip(gid), LocationBallOfficeBean.DataDTO.class);
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("clientId", d.getClientId()).putExtra("group_num", d.getGroupId()).putExtra("app_id", d.getAppointmentId())
                .putExtra("person_list", (Serializable) d.getUserInfo()).putExtra("orderRef", d.getOrderRef())
                .putExtra("play_time", d.getTeeTime()).putExtra("name", d.getClientName()).putExtra("game_name", d.getGameName())
                .putExtra("caddie_name", d.getCaddieName()).putExtra("golf_car_num", d.getGolfCarNum())
                .putExtra("tool_num", d.getToolNum()).putExtra("is_virtual", d.getIs_virtual());
    }

    /** A call to the server as the signed-in user; answers its data, failing on a non-zero errno. */
    static JsonElement api(String method, String path, String json) {
        Request.Builder b = new Request.Builder().url(server.url() + "api/v1/front/" + path)
                .header("Authorization", UserDataManager.getInstance().getToken());
        if (json != null) b.method(method, RequestBody.create(MediaType.parse("application/json"), json));
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals(o.toString(), 0, o.get("errno").getAsInt());
            return o.get("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
