package com.brivavex.golf.social;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

/**
 * Golfers made for one test, and the screen steps a user takes: tabs, rows, the next screen.
 */
public abstract class SocialTest extends AppTest {
    private static final Random RND = new Random();

    /** A new golfer with a profile, signed in: the last one made is the user of the app. */
    protected static JsonObject golfer(String name) {
        String phone = String.format("136%08d", RND.nextInt(100000000));
        signIn(phone);
        JsonObject u = server.store().userByPhone(phone);
        u.addProperty("name", name);
        u.addProperty("nick_name", name);
        u.addProperty("area", "云南省昆明市");
        u.addProperty("is_update", 1);
        return u;
    }

    /** Signs the golfer in on this device. */
    protected static void as(JsonObject u) {
        signIn(u.get("phone").getAsString());
    }

    protected static int id(JsonObject u) {
        return u.get("id").getAsInt();
    }

    protected static String im(JsonObject u) {
        return u.get("im_username").getAsString();
    }

    /** A friend request from one golfer to another: status 0 asked, 1 accepted. */
    protected static void friendship(JsonObject from, JsonObject to, int status, String reason) {
        JsonObject f = new JsonObject();
        f.addProperty("from", id(from));
        f.addProperty("to", id(to));
        f.addProperty("status", status);
        f.addProperty("reason", reason);
        f.addProperty("time", System.currentTimeMillis() / 1000);
        server.store().add("friends", f);
    }

    /** The state between two golfers as the server keeps it, or -1 if none. */
    protected static int friendship(JsonObject a, JsonObject b) {
        JsonObject f = server.store().first("friends", x -> x.get("from").getAsInt() == id(a) && x.get("to").getAsInt() == id(b)
                || x.get("from").getAsInt() == id(b) && x.get("to").getAsInt() == id(a));
        return f == null ? -1 : f.get("status").getAsInt();
    }

    /** Calls the server as the signed-in user; gives the answer's data. */
    protected static JSONObject api(String method, String path, String json) {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path)
                .header("Authorization", com.brivavex.golf.utils.UserDataManager.getInstance().getToken())
                .method(method, json == null && method.equals("GET") ? null : RequestBody.create(MediaType.parse("application/json"), json == null ? "{}" : json)).build()).execute()) {
            JSONObject o = new JSONObject(r.body().string());
            if (o.getInt("errno") != 0) throw new AssertionError(o.getString("msg"));
            return o.optJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a bottom tab of the main screen and gives the tab's view. */
    protected static <T extends Fragment> View tab(MainActivity main, int index, Class<T> type) {
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(nav.getMenu().getItem(index).getItemId());
        settle(main);
        return fragment(main, type).getView();
    }

    protected static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(main);
        return main;
    }

    /** The screen that the activity started, created from the intent the app built. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + intent);
        }
        T a = Robolectric.buildActivity(expected, intent).setup().get();
        settle(a);
        return a;
    }

    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs the main looper a little, as frames pass, and lays the screen out. */
    protected static void settle(Activity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        layout(a.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for network answers, letting frames pass and laying the screen out, until the condition holds. */
    protected static void until(Activity a, BooleanSupplier condition) {
        waitFor(() -> {
            settle(a);
            return condition.getAsBoolean();
        });
    }

    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** The texts a view shows: every visible TextView under it. */
    protected static List<String> texts(View v) {
        List<String> l = new ArrayList<>();
        collect(v, l);
        return l;
    }

    private static void collect(View v, List<String> l) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), l);
        }
    }

    protected static boolean shows(View v, String text) {
        return texts(v).contains(text);
    }

    /** The row of a list at a position, as laid out on the screen. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) throw new AssertionError("no row " + position);
        return h.itemView;
    }

    /** A tee time booked by the golfer on the first course, the booker playing. */
    protected static int booking(JsonObject booker) {
        JsonObject g = new JsonObject();
        g.addProperty("client_id", 1);
        g.addProperty("booker", id(booker));
        g.addProperty("app_state", 0);
        g.addProperty("is_end", 0);
        int gid = server.store().add("groups", g).get("id").getAsInt();
        JsonObject p = new JsonObject();
        p.addProperty("group_id", gid);
        p.addProperty("user_id", id(booker));
        p.addProperty("status", 1);
        p.addProperty("is_virtual_person", 0);
        server.store().add("persons", p);
        return gid;
    }
}
