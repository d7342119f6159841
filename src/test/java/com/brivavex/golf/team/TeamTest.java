/*
 * Covers the team screens under Robolectric against the stub server: the my-teams tab, create and
 * edit, search and apply, the public profile, quit and dissolve, roles, members, and request
 * review. Most tests seed data through the app's own Retrofit API via team(), which signs the
 * founder in. A later signIn switches the acting user for both API calls and screens. Checks read
 * the UI through row, text and find, and the server's Store through stored(). The dialog helpers
 * answer, ok and press act on the latest dialog and then idle the main looper, so click handlers
 * finish before the next step.
 */
package com.brivavex.golf.team;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.adapter.TeamArchitectureAdapter;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.team.CreateTeamActivity;
import com.brivavex.golf.ui.home.team.DetailsTeamActivity;
import com.brivavex.golf.ui.home.team.LookDetailsTeamActivity;
import com.brivavex.golf.ui.home.team.SearchTeamActivity;
import com.brivavex.golf.ui.home.team.TeamApplyActivity;
import com.brivavex.golf.ui.home.team.TeamApplyDetailsActivity;
import com.brivavex.golf.ui.home.team.TeamArchitectureActivity;
import com.brivavex.golf.ui.home.team.TeamMemberActivity;
import com.brivavex.golf.ui.home.team.TeamMemberDetailsActivity;
import com.brivavex.golf.utils.AliYunUtils;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.Store;

public class TeamTest extends AppTest {

    /** The teams tab lists my teams; the founder's row offers edit, and a row opens the team's home. */
    @Test
    public void myTeamsTab() {
        // team() leaves the founder signed in, so the row should show the founder's edit icon.
        int id = team("13900000003", "滇池队");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Child 0 of the bottom navigation holds the item views; index 2 is the teams tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomNavigationView)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        // The fragment is found by simple class name because its class is not imported here.
        RecyclerView list = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("QiuDuiFragment")).findFirst().get()
                .requireView().findViewById(R.id.recyclerView);
        // Rows arrive asynchronously from the server, so the test waits for the named row before
        // reading it.
        View row = waitRow(list, R.id.tv_name, "滇池队");
        // The location is the place team() seeds for every team.
        assertEquals("海南省三亚市", text(row, R.id.location));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_edit).getVisibility());
        row.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsTeamActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra defaults to 0, so a missing extra fails this check.
        assertEquals(id, next.getIntExtra("team_id", 0));
    }

    /** Empty fields are refused; a full form with an uploaded icon creates the team; an edit keeps its founding date. */
    @Test
    public void createTeam() throws Exception {
        signIn("13900000003");
        AliYunUtils.ENDPOINT = server.url();
        CreateTeamActivity a = open(CreateTeamActivity.class, new Intent());
        // Submitting an empty form must raise the team-name toast.
        a.findViewById(R.id.tv_create).performClick();
        waitFor(() -> "请输入球队名称".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) a.findViewById(R.id.et_name)).setText("洱海队");
        // The photo click starts the picker. The first result answers the picker, and the second
        // answers the activity it led to, carrying the file URI as data.
        a.findViewById(R.id.iv_photo).performClick();
        File pic = new File(a.getCacheDir(), "hai.jpg");
        Files.write(pic.toPath(), new byte[]{1, 2, 3});
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo("hai.jpg", Uri.fromFile(pic), pic.getPath()));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        // The icon is stored under golf-assets/ with its file name, and the upload tip becomes
        // invisible.
        waitFor(() -> server.files.containsKey("golf-assets/hai.jpg") && a.findViewById(R.id.tv_upload_photo_tips).getVisibility() == View.INVISIBLE);

        ((EditText) a.findViewById(R.id.et_address)).setText("云南省大理市");
        a.findViewById(R.id.iv_rili).performClick();
        // DatePicker months are zero-based: updateDate(2020, 2, 5) selects 5 March 2020, which
        // matches the 2020-03-05 parsed below.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class, v -> true).updateDate(2020, 2, 5);
        ok();
        ((EditText) a.findViewById(R.id.et_slogan)).setText("风花雪月");
        a.findViewById(R.id.iv_size).performClick();
        // Wheel value 2 is shown as "200人以下" and stored as a team_scale of 200.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, v -> true).setValue(2);
        ok();
        assertEquals("200人以下", text(a, R.id.et_size));
        ((CheckBox) a.findViewById(R.id.cb_apply)).setChecked(true);
        a.findViewById(R.id.tv_create).performClick();
        waitFor(a::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        JsonObject t = stored("teams", x -> x.get("team_name").getAsString().equals("洱海队"));
        try (InputStream icon = new URL(t.get("team_image").getAsString()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, icon.readAllBytes());
        }
        assertEquals("云南省大理市", t.get("team_place").getAsString());
        // establish_time is in seconds, so local midnight of the chosen day is divided by 1000.
        long founded = new SimpleDateFormat("yyyy-MM-dd").parse("2020-03-05").getTime() / 1000;
        assertEquals(founded, t.get("establish_time").getAsLong());
        assertEquals(200, t.get("team_scale").getAsInt());
        assertEquals(0, t.get("is_seek").getAsInt());

        // Passing team_id opens the form in edit mode; it is ready once the stored slogan is
        // loaded.
        CreateTeamActivity edit = open(CreateTeamActivity.class, new Intent().putExtra("team_id", t.get("id").getAsInt()));
        waitFor(() -> "风花雪月".equals(text(edit, R.id.et_slogan)));
        ((EditText) edit.findViewById(R.id.et_slogan)).setText("苍山洱海");
        edit.findViewById(R.id.tv_create).performClick();
        waitFor(edit::isFinishing);
        // t was fetched before the edit, so these checks depend on the Store updating that same
        // object in place.
        assertEquals("苍山洱海", t.get("team_slogan").getAsString());
        assertEquals(founded, t.get("establish_time").getAsLong());
    }

    /** A search by area and name lists a team open to applications; applying sends the recommender and reason. */
    @Test
    public void searchAndApply() {
        team("13900000001", "苍山队");
        // The place is changed directly in the Store so the team matches the area chosen in the
        // picker.
        stored("teams", x -> x.get("team_name").getAsString().equals("苍山队")).addProperty("team_place", "云南省昆明市");
        signIn("13900000002");
        SearchTeamActivity a = open(SearchTeamActivity.class, new Intent());
        EditText key = a.findViewById(R.id.et_search);
        key.setText("苍山");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        a.findViewById(R.id.tv_location).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        turn(find(picker, NumberPicker.class, p -> true), "云南省");
        // The city wheel is found by content only after the province turn has refilled it, which
        // is why turn() calls the change listener.
        turn(find(picker, NumberPicker.class, p -> List.of(p.getDisplayedValues()).contains("昆明市")), "昆明市");
        ok();
        assertEquals("昆明市", text(a, R.id.tv_location));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> {
            // Each poll advances the main looper by 500 ms, so delayed work posted by the search
            // can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return row(list, R.id.tv_name, "苍山队") != null;
        });
        row(list, R.id.tv_name, "苍山队").findViewById(R.id.join).performClick();
        // The two boxes are filled in view-tree order: recommender, then reason.
        answer("周建国", "想一起打球");
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject apply = stored("tapply", x -> x.get("team_name").getAsString().equals("苍山队"));
        // A join request is stored with type 1; the quit test below expects type 2.
        assertEquals(1, apply.get("type").getAsInt());
        assertEquals("周建国", apply.get("recommend_name").getAsString());
        assertEquals("想一起打球", apply.get("reason").getAsString());
    }

    /** From a team's home the top card opens its public profile. */
    @Test
    public void publicProfile() {
        int id = team("13900000001", "玉龙队");
        DetailsTeamActivity home = openHome(id, "玉龙队");
        home.findViewById(R.id.cl_top).performClick();
        LookDetailsTeamActivity a = open(LookDetailsTeamActivity.class, shadowOf(home).getNextStartedActivity());
        waitFor(() -> "玉龙队".equals(text(a, R.id.tv_name)));
        assertEquals("海南省三亚市", text(a, R.id.tv_address));
        assertEquals("100人以下", text(a, R.id.tv_member));
        assertEquals("2020-01-01", text(a, R.id.tv_date));
        assertEquals("以球会友", text(a, R.id.tv_slogan));
    }

    /** A member can only ask to quit; the founder sees the requests entry and dissolves the team. */
    @Test
    public void quitAndDissolve() {
        // Phone 13900000002 is added as a plain member, so signing in as that phone shows the
        // member's view.
        int id = team("13900000001", "抚仙湖队", "13900000002");
        signIn("13900000002");
        DetailsTeamActivity a = openHome(id, "抚仙湖队");
        assertEquals(View.GONE, a.findViewById(R.id.tv_dissolution_team).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.cl_apply).getVisibility());
        a.findViewById(R.id.tv_out_team).performClick();
        answer("工作忙");
        waitFor(() -> "申请提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, stored("tapply", x -> x.get("team_name").getAsString().equals("抚仙湖队")).get("type").getAsInt());

        signIn("13900000001");
        DetailsTeamActivity f = openHome(id, "抚仙湖队");
        assertEquals(View.GONE, f.findViewById(R.id.tv_out_team).getVisibility());
        assertEquals(View.VISIBLE, f.findViewById(R.id.cl_apply).getVisibility());
        f.findViewById(R.id.tv_dissolution_team).performClick();
        answer("球队合并");
        waitFor(f::isFinishing);
        // The dissolved team's row must no longer be found in the Store.
        assertNull(stored("teams", x -> x.get("id").getAsInt() == id));
    }

    /** The founder adds a role, drags it to the top and deletes it; a role that still has members is kept. */
    @Test
    public void teamRoles() {
        int id = team("13900000001", "哀牢山队");
        TeamArchitectureActivity a = open(TeamArchitectureActivity.class, new Intent().putExtra("team_id", id));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // A new team starts with the roles 球员 and 队长; the tips view shows for the founder.
        waitRow(list, R.id.item_tv, "球员");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_tips).getVisibility());
        a.findViewById(R.id.tv_add).performClick();
        answer("教练");
        View coach = waitRow(list, R.id.item_tv, "教练");

        TeamArchitectureAdapter adapter = (TeamArchitectureAdapter) list.getAdapter();
        RecyclerView.ViewHolder held = list.getChildViewHolder(coach);
        // The drag is driven through the adapter's callbacks. The new role moves from position 2
        // over 1 to 0 and should end first with sort 1.
        adapter.onItemDragStart(held);
        adapter.onItemDragMoving(held, list.findViewHolderForAdapterPosition(1));
        adapter.onItemDragMoving(held, list.findViewHolderForAdapterPosition(0));
        adapter.onItemDragEnd(held);
        waitFor(() -> adapter.getData().get(0).getRole_name().equals("教练") && adapter.getData().get(0).getSort() == 1);

        waitRow(list, R.id.item_tv, "队长").performClick();
        // The test presses button2 on the row's dialog, then the confirm button of the next
        // dialog.
        press(android.R.id.button2);
        press(R.id.confirm);
        // The founder still holds 队长, so its deletion is refused with this message.
        assertEquals("架构下有人员在职，无法删除", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_content));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitRow(list, R.id.item_tv, "教练").performClick();
        press(android.R.id.button2);
        press(R.id.confirm);
        // Removing 教练 leaves the two starting roles.
        waitFor(() -> adapter.getData().size() == 2);
        assertTrue(adapter.getData().stream().noneMatch(b -> b.getRole_name().equals("教练")));
    }

    /** The founder adds a member by phone (an unregistered phone is refused) and finds members by real name. */
    @Test
    public void membersListSearchAdd() {
        int id = team("13900000001", "梅里队");
        TeamMemberActivity a = open(TeamMemberActivity.class, new Intent().putExtra("team_id", id));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Phones are shown wrapped in full-width parentheses.
        waitRow(list, R.id.phone_tv, "（13900000001）");
        a.findViewById(R.id.tv_add).performClick();
        answer("13911112222");
        // An unregistered phone is refused by a dialog message and no row is added.
        waitFor(() -> "手机号未注册高球时代无法添加".equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_content)));
        a.findViewById(R.id.tv_add).performClick();
        answer("13900000003");
        View added = waitRow(list, R.id.phone_tv, "（13900000003）");
        // A newly added member gets the 球员 role.
        assertEquals("球员", text(added, R.id.role_name_tv));
        EditText key = a.findViewById(R.id.et_search);
        key.setText("郑海");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The name search must leave one row, and the founder's row must not be among the results.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && row(list, R.id.phone_tv, "（13900000001）") == null);
    }

    /** A member's page shows the profile; the founder removes the member and the list reloads. */
    @Test
    public void memberDetailsAndKick() {
        int id = team("13900000001", "老君山队", "13900000003");
        TeamMemberActivity members = open(TeamMemberActivity.class, new Intent().putExtra("team_id", id));
        RecyclerView list = members.findViewById(R.id.recyclerView);
        waitRow(list, R.id.phone_tv, "（13900000003）").performClick();
        TeamMemberDetailsActivity a = open(TeamMemberDetailsActivity.class, shadowOf(members).getNextStartedActivity());
        waitFor(() -> "13900000003".equals(text(a, R.id.tv_phone)));
        assertEquals("球员", text(a, R.id.tv_architecture));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_chat).getVisibility());
        a.findViewById(R.id.tv_out_team).performClick();
        answer("长期不参加活动");
        waitFor(a::isFinishing);
        assertEquals("踢出球队成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> row(list, R.id.phone_tv, "（13900000003）") == null);
        // The kick is recorded as a tapply row with is_kick 1.
        assertEquals(1, stored("tapply", x -> x.get("team_name").getAsString().equals("老君山队")).get("is_kick").getAsInt());
    }

    /** The founder passes a join request and refuses a quit request, each with its own list. */
    @Test
    public void reviewRequests() {
        int id = team("13900000001", "高黎贡队", "13900000002");
        signIn("13900000002");
        // The member's quit request and another user's join request are sent through the API, each
        // as the user signed in at that moment.
        RetrofitClient.getInstance().getApi().quitTeam(map("team_id", id, "reason", "搬家")).blockingFirst();
        signIn("13900000003");
        RetrofitClient.getInstance().getApi().applyJoinTeam(map("team_id", id, "recommend_name", "李", "reason", "想打球")).blockingFirst();
        signIn("13900000001");
        TeamApplyActivity list = open(TeamApplyActivity.class, new Intent().putExtra("team_id", id).putExtra("team_name", "高黎贡队"));
        RecyclerView join = list.findViewById(R.id.rv_join_team);
        View request = waitRow(join, R.id.tv_reason, "想打球");
        // An unreviewed join request shows 已申请; once passed it shows 已通过.
        assertEquals("已申请", text(request, R.id.tv_status));
        request.performClick();
        TeamApplyDetailsActivity a = open(TeamApplyDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> "入队申请".equals(text(a, R.id.tv_state_title)));
        assertEquals("李", text(a, R.id.tv_reference));
        assertEquals("高黎贡队", text(a, R.id.tv_msg4));
        a.findViewById(R.id.tv_pass).performClick();
        press(R.id.confirm);
        waitFor(a::isFinishing);
        waitFor(() -> "已通过".equals(text(row(join, R.id.tv_reason, "想打球"), R.id.tv_status)));

        // This switches to the quit-request list, which has its own RecyclerView.
        list.findViewById(R.id.tv_out_team).performClick();
        View quit = waitRow(list.findViewById(R.id.rv_out_team), R.id.tv_reason, "搬家");
        quit.performClick();
        TeamApplyDetailsActivity q = open(TeamApplyDetailsActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> "退队申请".equals(text(q, R.id.tv_state_title)));
        q.findViewById(R.id.tv_no_pass).performClick();
        answer("比赛在即");
        waitFor(q::isFinishing);
        List<String> members = new ArrayList<>();
        RetrofitClient.getInstance().getApi().searchTeamMember(map("team_id", id, "search", "")).blockingFirst().getData()
                .forEach(m -> members.add(m.getPhone()));
        // Passing the join and refusing the quit leaves all three phones in the member list,
        // founder first.
        assertEquals(List.of("13900000001", "13900000002", "13900000003"), members);
    }

    private static DetailsTeamActivity openHome(int id, String name) {
        // The wait returns only once the header shows the team name, so callers can check
        // visibility flags right away.
        DetailsTeamActivity a = open(DetailsTeamActivity.class, new Intent().putExtra("team_id", id).putExtra("team_name", name));
        waitFor(() -> name.equals(text(a, R.id.tv_name)));
        return a;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setClass points any intent, including one taken from getNextStartedActivity, at the
        // given class; setup() takes the activity through to resumed.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Signs the founder in and makes a team through the app's own API, with members added; returns its id. */
    private static int team(String founder, String name, String... members) {
        signIn(founder);
        APIService api = RetrofitClient.getInstance().getApi();
        // Every field is fixed except the name. The stored date 1577836800 is what the profile
        // test expects to see as 2020-01-01, and errno 0 marks success.
        assertEquals(0, api.createTeam(map("team_name", name, "team_icon", "", "team_place", "海南省三亚市", "establish_time", 1577836800,
                "team_slogan", "以球会友", "team_scale", 100, "team_introduce", "", "is_seek", 0)).blockingFirst().getErrno());
        // The id is found by team name, so names must be unique within a test.
        int id = api.getTeamList().blockingFirst().getData().stream().filter(t -> t.getTeam_name().equals(name)).findFirst().get().getTeam_id();
        // Each added phone must already be a registered user, or the errno check fails.
        for (String phone : members) assertEquals(0, api.addMember(map("team_id", id, "phone", phone)).blockingFirst().getErrno());
        return id;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        // Arguments alternate key then value. An odd count throws ArrayIndexOutOfBoundsException,
        // a key that is not a String throws ClassCastException, and a repeated key keeps the last
        // value.
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static JsonObject stored(String table, Predicate<JsonObject> p) {
        Store db = server.store();
        synchronized (db) {
            // The Store's lock is held for the lookup; the object returned stays live and can
            // change after the lock is released.
            return db.first(table, p);
        }
    }

    /** Turns a picker wheel to a shown value, as a finger does (its change listener hears of it). */
    private static void turn(NumberPicker wheel, String value) {
        int old = wheel.getValue();
        // setValue does not notify the listener, so the listener is called by reflection with the
        // old and new values. indexOf gives -1 if the value is not shown.
        wheel.setValue(List.of(wheel.getDisplayedValues()).indexOf(value));
        NumberPicker.OnValueChangeListener l = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
        l.onValueChange(wheel, old, wheel.getValue());
    }

    /** Types into the latest dialog's text boxes and presses its OK button. */
    private static void answer(String... texts) {
        Dialog d = ShadowDialog.getLatestDialog();
        List<EditText> boxes = new ArrayList<>();
        collect(d.getWindow().getDecorView(), EditText.class, boxes);
        // Boxes are filled in tree order. Extra texts throw IndexOutOfBoundsException, and boxes
        // without a text stay untouched.
        for (int i = 0; i < texts.length; i++) boxes.get(i).setText(texts[i]);
        ok();
    }

    private static void ok() {
        // button1 is the dialog's positive button.
        press(android.R.id.button1);
    }

    private static void press(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // Idling runs work posted by the click before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View waitRow(RecyclerView list, int id, String text) {
        waitFor(() -> row(list, id, text) != null);
        // waitFor returns no value, so the row is looked up again once it exists.
        return row(list, id, text);
    }

    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            // Children with NO_POSITION are not bound to the adapter, so views being removed are
            // never matched.
            if (list.getChildAdapterPosition(v) != RecyclerView.NO_POSITION && text.equals(text(v, id))) return v;
        }
        return null;
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        // Returns null when the root or the view is missing, so polls can run before a screen has
        // loaded without throwing.
        TextView v = root == null ? null : root.findViewById(id);
        return v == null ? null : v.getText().toString();
    }

    private static <T extends View> T find(View root, Class<T> type, Predicate<T> p) {
        List<T> all = new ArrayList<>();
        collect(root, type, all);
        // Returns the first match in depth-first order, or null if none matches.
        return all.stream().filter(p).findFirst().orElse(null);
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        // Adds the parent before its children, so results come in pre-order.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
        }
    }
}
