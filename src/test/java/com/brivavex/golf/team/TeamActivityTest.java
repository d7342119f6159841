/*
 * Tests the team activity screens against the stub server: the activity list and its history,
 * registering for an activity with guests and then editing and cancelling, the registration lists
 * that members and the founder see, grouping and ranking. The static helpers below set state in
 * one of two ways. Some go through the app's own API client (team, register, and the profile cache
 * in me); others write into the server's store under its lock (event, strokes). Other test classes
 * in the package import these helpers. A test usually builds a team, publishes an event, signs in
 * and opens a screen, then waits on rows, dialogs and toasts before checking the store. team
 * leaves the founder signed in, so a test switches user with me afterwards.
 */
package com.brivavex.golf.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.pkrule.PKRuleActivity;
import com.brivavex.golf.ui.home.team.TeamActivityActivity;
import com.brivavex.golf.ui.home.team.TeamActivityDetailsActivity;
import com.brivavex.golf.ui.home.team.dialog.TeamActivityApplyDialogFragment;
import com.brivavex.golf.ui.home.team.dialog.TeamActivityApplyEditDialogFragment;
import com.brivavex.golf.ui.home.team.dialog.TeamCarryFragment;
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityGroupingActivity;
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityGroupingListFragment;
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityRankingFragment;
import com.brivavex.golf.ui.home.team.teamActivity.TeamRankingListActivity;
import com.brivavex.golf.ui.home.team.teamActivity.history.TeamHistoryActivityActivity;
import com.brivavex.golf.ui.home.team.teamActivity.teamApplication.TeamApplyDefaultFragment;
import com.brivavex.golf.ui.home.team.teamActivity.teamApplication.TeamApplyManagerFragment;
import com.brivavex.golf.utils.DateUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.Store;

public class TeamActivityTest extends AppTest {
    /**
     * Phones of the two users the tests sign in as; me and team look them up in the store by these
     * numbers.
     */
    static final String FOUNDER = "13900000001", MEMBER = "13900000002";

    /** A member registers from the activity list and cancels there; the team's past activity is under history. */
    @Test
    public void activitiesAndHistory() {
        // One activity keeps the seeded dates and one is moved 40 days earlier; the earlier one is
        // the one history lists.
        int team = team("宜良队"), now = event(team, 0), old = event(team, -40);
        me(MEMBER);
        TeamActivityActivity a = open(TeamActivityActivity.class, new Intent().putExtra("team_id", team));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        View row = waitRow(list, R.id.tv_part, "报名参加");
        assertEquals("滇池湖畔高尔夫球场", text(row, R.id.tv_address));
        row.findViewById(R.id.tv_part).performClick();
        // Submitting the apply dialog registers the member straight from the list.
        dialog(a, TeamActivityApplyDialogFragment.class).findViewById(R.id.tv_apply).performClick();
        waitRow(list, R.id.tv_part, "已参加").findViewById(R.id.tv_part).performClick();
        // Tapping the joined label asks whether to cancel; confirming removes the registration.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitRow(list, R.id.tv_part, "报名参加");
        assertNull(stored("regs", x -> i(x, "event_id") == now));

        a.findViewById(R.id.tv_history).performClick();
        TeamHistoryActivityActivity h = open(TeamHistoryActivityActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView past = h.findViewById(R.id.recyclerView);
        waitRow(past, R.id.tv_part, "已结束").performClick();
        // Only the moved-back activity counts as history; the current one stays off this list.
        assertEquals(1, past.getAdapter().getItemCount());
        // Tapping the past row starts its details screen with that activity's id.
        assertEquals(old, shadowOf(h).getNextStartedActivity().getIntExtra("event_id", 0));
    }

    /** On an activity's page a member registers (return trip, double room, no dinner, a guest), edits it and cancels. */
    @Test
    public void registerEditCancel() {
        int team = team("石林队"), ev = event(team, 0);
        me(MEMBER);
        TeamActivityDetailsActivity a = details(team, ev);
        a.findViewById(R.id.tv_application).performClick();
        View d = dialog(a, TeamActivityApplyDialogFragment.class);
        // The name field is filled in from the profile cache that me set.
        assertEquals("吴晓梅", text(d, R.id.et_name));
        ((EditText) d.findViewById(R.id.et_weixin)).setText("xm88");
        pick(d, R.id.iv_traffic, R.id.tv_return);
        ((EditText) d.findViewById(R.id.et_go_to_traffic)).setText("MU5701");
        ((EditText) d.findViewById(R.id.et_return_traffic)).setText("MU5702");
        pick(d, R.id.iv_stay, R.id.tv_self_double);
        pick(d, R.id.iv_dinner, R.id.tv_un_participate_in);
        ((RadioButton) d.findViewById(R.id.rb_yes)).setChecked(true);
        // Lets the guest row that rb_yes reveals settle before its fields are filled.
        pause();
        ((EditText) d.findViewById(R.id.et_friend_name_one)).setText("李四");
        ((EditText) d.findViewById(R.id.et_friend_phone_one)).setText("1380000");
        d.findViewById(R.id.tv_apply).performClick();
        // A seven-digit guest phone is refused with a toast naming guest 1; the eleven-digit
        // number that follows passes.
        waitFor(() -> "嘉宾1手机号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) d.findViewById(R.id.et_friend_phone_one)).setText("13800000004");
        d.findViewById(R.id.tv_apply).performClick();
        // The edit bar appears once the registration is saved.
        waitFor(() -> a.findViewById(R.id.ll_edit_application).getVisibility() == View.VISIBLE);
        JsonObject reg = stored("regs", x -> i(x, "event_id") == ev);
        // The form's choices arrive as codes: the return trip gives traffic_mode 3 with both
        // flights, the double room gives stay 2, skipping dinner gives is_attend_dinner 1,
        // bringing a guest gives is_carry 0, and the guest's phone is in guest_data.
        assertEquals("xm88 3 MU5701 MU5702 2 1 0 13800000004", String.join(" ", s(reg, "wechat_num"), s(reg, "traffic_mode"),
                s(reg, "trip"), s(reg, "journey"), s(reg, "stay"), s(reg, "is_attend_dinner"), s(reg, "is_carry"),
                s(reg.getAsJsonArray("guest_data").get(0).getAsJsonObject(), "guest_phone")));

        a.findViewById(R.id.tv_edit_application).performClick();
        View e = dialog(a, TeamActivityApplyEditDialogFragment.class);
        // The edit dialog fills itself from the saved registration; the return flight appearing
        // shows that the data has arrived.
        waitFor(() -> "MU5702".equals(text(e, R.id.et_return_traffic)));
        pause();
        assertEquals("李四", text(e, R.id.et_friend_name_one));
        assertEquals("跟团（双人间）", text(e, R.id.tv_stay));
        ((RadioButton) e.findViewById(R.id.rb_no)).setChecked(true);
        pick(e, R.id.iv_traffic, R.id.tv_self_driving);
        e.findViewById(R.id.tv_apply).performClick();
        // reg is the record read earlier; the wait polls it until the edit reaches it, with self
        // driving as traffic_mode 1, and the answer of no guests turns is_carry to 1.
        waitFor(() -> i(reg, "traffic_mode") == 1);
        assertEquals(1, i(reg, "is_carry"));

        a.findViewById(R.id.tv_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Cancelling brings back the apply button, and the record is gone from the store.
        waitFor(() -> a.findViewById(R.id.tv_application).getVisibility() == View.VISIBLE);
        assertNull(stored("regs", x -> i(x, "event_id") == ev));
    }

    /** A member sees who registered and their role; the founder sees each registration's details and its guests. */
    @Test
    public void registrationList() {
        int team = team("阳宗海队"), ev = event(team, 0);
        me(MEMBER);
        // One guest, so register sends is_carry 0.
        register(team, ev, "[{\"guest_name\":\"李四\",\"guest_phone\":\"13800000004\"}]");
        TeamActivityDetailsActivity m = details(team, ev);
        // For a member, tab 1 shows the plain registrant list; the founder gets the manager table
        // on the same tab.
        View plain = waitRow(tab(m, 1, TeamApplyDefaultFragment.class).findViewById(R.id.recyclerView), R.id.tv_name, "吴晓梅");
        assertEquals("球员", text(plain, R.id.tv_flag));

        me(FOUNDER);
        TeamActivityDetailsActivity a = details(team, ev);
        View table = tab(a, 1, TeamApplyManagerFragment.class);
        waitRow(table.findViewById(R.id.rv_name), R.id.tv_name, "吴晓梅");
        // The manager table keeps names and details in two lists; the details row is found by the
        // member's phone.
        View row = waitRow(table.findViewById(R.id.rv_content), R.id.tv_phone, MEMBER);
        assertEquals("是 1", text(row, R.id.tv_have_carry) + " " + text(row, R.id.tv_carry_num));
        row.findViewById(R.id.tv_carry_num).performClick();
        View guests = dialog(a, TeamCarryFragment.class);
        assertEquals("李四 13800000004", text(guests, R.id.et_carry_name1) + " " + text(guests, R.id.et_carry_phone1));
        // Only one guest was sent, so the second guest row stays hidden.
        assertEquals(View.GONE, guests.findViewById(R.id.ll_2).getVisibility());
    }

    /** The grouping list links the managers' page and opens the groups, mine marked; my group leads to the PK rule choice. */
    @Test
    public void grouping() {
        int team = team("抚仙队"), ev = event(team, 0);
        me(MEMBER);
        register(team, ev, "[]");
        TeamActivityDetailsActivity a = details(team, ev);
        View list = tab(a, 2, TeamActivityGroupingListFragment.class);
        // The managers' link asks first; after the positive button copies the link, idling the
        // looper lets that finish before the clipboard is read.
        list.findViewById(R.id.tv_grouping_manager).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://team.example/", clip.getPrimaryClip().getItemAt(0).getText().toString());
        waitRow(list.findViewById(R.id.recyclerView), R.id.tv_start, "进入分组").performClick();

        TeamActivityGroupingActivity g = open(TeamActivityGroupingActivity.class, shadowOf(a).getNextStartedActivity());
        // The group numbered 1 is the member's and carries the tv_my_tag mark.
        View mine = waitRow(g.findViewById(R.id.recyclerView), R.id.tv_grouping_num, "1");
        // The config is the copy event made; the group record supplies the tee time and app_id
        // that the screen must show and pass on.
        JsonObject config = stored("configs", x -> i(x, "event_id") == ev), group = stored("groups", x -> i(x, "event_id") == ev);
        assertEquals(s(config, "client_name") + " 10min", text(g.getWindow().getDecorView(), R.id.tv_client_name) + " "
                + text(g.getWindow().getDecorView(), R.id.tv_interval));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_my_tag).getVisibility());
        assertEquals(DateUtils.dataY_M_D_mm(group.get("tee").getAsLong()), text(mine, R.id.tv_time));
        waitRow(mine.findViewById(R.id.recyclerview), R.id.item_tv, "吴晓梅");
        // Tapping my group starts the PK rule screen with the group's app_id.
        mine.findViewById(R.id.view_touch_click).performClick();
        waitFor(() -> shadowOf(g).peekNextStartedActivity() != null);
        Intent next = shadowOf(g).getNextStartedActivity();
        assertEquals(PKRuleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(i(group, "app_id"), next.getIntExtra("app_id", 0));
    }

    /** A configuration's ranking lists its players by total strokes, fewest first. */
    @Test
    public void ranking() {
        int team = team("澄江队"), ev = event(team, 0);
        // team left the founder signed in, so this registers the founder; the member registers
        // next.
        register(team, ev, "[]");
        me(MEMBER);
        register(team, ev, "[]");
        int config = id(stored("configs", x -> i(x, "event_id") == ev));
        // the organiser's grouping seats the registrants
        RetrofitClient.getInstance().getApi().getEventGroupList(map("config_id", config, "event_id", ev)).blockingFirst();
        // strokes needs the seating made just above, since it looks up each player's persons
        // record in a group of this event.
        strokes(ev, FOUNDER, 80);
        strokes(ev, MEMBER, 75);
        TeamActivityDetailsActivity a = details(team, ev);
        waitRow(tab(a, 3, TeamActivityRankingFragment.class).findViewById(R.id.recyclerView), R.id.tv_start, "查看排名").performClick();
        TeamRankingListActivity r = open(TeamRankingListActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView rows = r.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        // Fewer strokes ranks first, so the member's 75 comes before the founder's 80.
        assertEquals("第1名 吴晓梅 总杆数：75", text(rows.getChildAt(0), R.id.tv_ranking) + " " + text(rows.getChildAt(0), R.id.tv_name)
                + " " + text(rows.getChildAt(0), R.id.tv_gross_score));
        assertEquals("第2名 周建国 总杆数：80", text(rows.getChildAt(1), R.id.tv_ranking) + " " + text(rows.getChildAt(1), R.id.tv_name)
                + " " + text(rows.getChildAt(1), R.id.tv_gross_score));
    }

    /** Signs a user in and fills the profile cache the way MainActivity does after user/me. */
    static void me(String phone) {
        // Besides signing in, me puts the user's id, name and phone in the profile cache, which
        // the screens and register read.
        signIn(phone);
        JsonObject u = stored("users", x -> s(x, "phone").equals(phone));
        UserDataManager.getInstance().setUserId(id(u));
        UserDataManager.getInstance().setUserName(s(u, "name"));
        UserDataManager.getInstance().setUserPhone(phone);
    }

    /** The founder makes a team through the app's API and adds the member; the founder stays signed in. */
    static int team(String name) {
        me(FOUNDER);
        APIService api = RetrofitClient.getInstance().getApi();
        api.createTeam(map("team_name", name, "team_icon", "", "team_place", "云南省昆明市", "establish_time", 1577836800,
                "team_slogan", "以球会友", "team_scale", 100, "team_introduce", "", "is_seek", 0)).blockingFirst();
        // Finds the new team by name in the founder's list; if two teams share the name, the first
        // one wins.
        int id = api.getTeamList().blockingFirst().getData().stream().filter(t -> t.getTeam_name().equals(name)).findFirst().get().getTeam_id();
        // Adding the member by phone must give errno 0.
        assertEquals(0, api.addMember(map("team_id", id, "phone", MEMBER)).blockingFirst().getErrno());
        return id;
    }

    /** An activity the back office publishes for the team (the seeded one, moved by some days) with its grouping set-up. */
    static int event(int team, int days) {
        Store db = server.store();
        // Holds the store's lock, the same one that stored and strokes take, across the read and
        // both adds.
        synchronized (db) {
            // The seeded activity, found by its intro, serves as the template; deepCopy leaves the
            // seed itself unchanged.
            JsonObject seed = db.first("events", x -> s(x, "event_intro").equals("春季月例赛")), e = seed.deepCopy();
            // Dropping id lets add give the copy a new one.
            e.remove("id");
            e.addProperty("team_id", team);
            // Each time moves by whole days counted in seconds, so days -40 shifts it by
            // -3,456,000.
            for (String k : new String[]{"start_time", "end_time", "off_time"}) e.addProperty(k, e.get(k).getAsLong() + days * 86400L);
            int id = id(db.add("events", e));
            // The seed's grouping config is copied too, then pointed at the new activity and its
            // start time.
            JsonObject c = db.first("configs", x -> i(x, "event_id") == id(seed)).deepCopy();
            c.remove("id");
            c.addProperty("event_id", id);
            c.addProperty("start_time", e.get("start_time").getAsLong());
            db.add("configs", c);
            return id;
        }
    }

    /** Registers the signed-in user, as the apply dialog sends it, with the given guests. */
    static void register(int team, int event, String guests) {
        // Name and phone come from the profile cache, so me must have run for the right user;
        // is_carry is 1 when guests is "[]" and 0 otherwise.
        String json = "{\"team_id\":" + team + ",\"event_id\":" + event + ",\"name\":\"" + UserDataManager.getInstance().getName()
                + "\",\"phone\":\"" + UserDataManager.getInstance().getUserPhone() + "\",\"wechat_num\":\"xm88\",\"traffic_mode\":0,\"stay\":0,"
                + "\"is_attend_dinner\":0,\"is_carry\":" + (guests.equals("[]") ? 1 : 0) + ",\"guest_data\":" + guests + "}";
        assertEquals(0, RetrofitClient.getInstance().getApi().addNewRegistrants(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).blockingFirst().getErrno());
    }

    /** Scores a player's round in the event as the scoring screens store it: one total of strokes. */
    static void strokes(int event, String phone, int total) {
        Store db = server.store();
        synchronized (db) {
            int uid = id(db.userByPhone(phone));
            // Finds the player's persons record whose group belongs to this event; that record
            // exists only after the grouping has seated the player.
            JsonObject p = db.first("persons", x -> i(x, "user_id") == uid && i(db.get("groups", i(x, "group_id")), "event_id") == event);
            JsonObject s = new JsonObject();
            s.addProperty("group_id", i(p, "group_id"));
            s.addProperty("person_id", id(p));
            // The whole total is stored in reality, as one score record for the player.
            s.addProperty("reality", total);
            db.add("scores", s);
        }
    }

    static TeamActivityDetailsActivity details(int team, int event) {
        return open(TeamActivityDetailsActivity.class, new Intent().putExtra("team_id", team).putExtra("event_id", event));
    }

    /** Turns the activity's pager to a tab and returns the view of the fragment of that type it shows. */
    static View tab(TeamActivityDetailsActivity a, int index, Class<? extends Fragment> type) {
        ((ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(index);
        // The pager's fragment is found the same way as a dialog fragment, by its type once its
        // view exists.
        return dialog(a, type);
    }

    /** The view of the activity's fragment (or dialog fragment) of the given type, once it is shown. */
    static View dialog(FragmentActivity a, Class<? extends Fragment> type) {
        // Waits until a fragment of the type is attached and has a view, then returns the first
        // fragment of that type.
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
    }

    /** A user's moment between taps (the form scrolls to a shown guest row after 200 ms). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Opens a drop-down beside a field and taps one of its items. */
    static void pick(View form, int arrow, int item) {
        form.findViewById(arrow).performClick();
        // The drop-down is the latest popup window, and the item is tapped inside its content
        // view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass points the given intent at the type before the activity is built, whether the
        // intent is new or one a screen started.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Keys and values alternate; keys must be Strings, and a repeated key overwrites the
        // earlier value, so map("a",1,"b",2) gives {a=1, b=2}.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static JsonObject stored(String table, Predicate<JsonObject> p) {
        Store db = server.store();
        // Takes the same lock as event and strokes, so a read does not land in the middle of their
        // writes.
        synchronized (db) {
            return db.first(table, p);
        }
    }

    static View waitRow(View list, int id, String text) {
        waitFor(() -> row((RecyclerView) list, id, text) != null);
        // After the wait, looks the row up again and returns that result.
        return row((RecyclerView) list, id, text);
    }

    static View row(RecyclerView list, int id, String text) {
        // Idling first applies pending list updates. Only attached child views are searched, so a
        // row off the screen is not found, and the first match wins.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(text(list.getChildAt(i), id))) return list.getChildAt(i);
        }
        return null;
    }

    static int i(JsonObject o, String k) {
        // Gives 0 for a null object, a missing key or JSON null, so lookups on absent records
        // compare as 0.
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? 0 : o.get(k).getAsInt();
    }

    static String s(JsonObject o, String k) {
        // Has no null handling, so a missing key fails here.
        return o.get(k).getAsString();
    }

    static int id(JsonObject o) {
        return i(o, "id");
    }

    static String text(View root, int id) {
        // Returns null for a null root or a missing view, so a comparison with expected text fails
        // instead of throwing.
        TextView v = root == null ? null : root.findViewById(id);
        return v == null ? null : v.getText().toString();
    }
}
