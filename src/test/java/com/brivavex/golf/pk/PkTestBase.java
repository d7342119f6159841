package com.brivavex.golf.pk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.LocationBallOfficeBean;
import com.brivavex.golf.utils.UI;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubserver.Store;

/** A signed-in golfer's round and the intents the app builds to open its PK screens. */
abstract class PkTestBase extends AppTest {

    /** Golfer 1 creates a virtual round with golfers 2 and 3 and the given guests; answered as getTrip lists it. */
    static LocationBallOfficeBean.DataDTO round(String... guests) {
        signIn("13900000001");
        StringBuilder g = new StringBuilder("[{\"user_id\":2},{\"user_id\":3}");
        for (String n : guests) g.append(",{\"name\":\"").append(n).append("\"}");
        call("createVirtual", RequestBody.create(MediaType.parse("application/json"), "{\"client_id\":1,\"guest_info\":" + g + "]}"));
        List<JsonObject> groups = server.store().t("groups");
        return trip(groups.get(groups.size() - 1).get("id").getAsInt());
    }

    /** A round as the round list shows it. */
    static LocationBallOfficeBean.DataDTO trip(int group) {
        JsonObject trips = call("getTrip?group_id=" + group, null).getAsJsonObject("data");
        return new Gson().fromJson(trips.getAsJsonArray("data").get(0), LocationBallOfficeBean.DataDTO.class);
    }

    static JsonObject call(String path, RequestBody body) {
        Request.Builder b = new Request.Builder().url(server.url() + "api/v1/front/" + path)
                .header("Authorization", "Bearer " + UserDataManager.getInstance().getToken());
        try (Response r = new OkHttpClient().newCall((body == null ? b : b.post(body)).build()).execute()) {
            JsonObject o = JsonParser.parseString(r.body().string()).getAsJsonObject();
            assertEquals(o.toString(), 0, o.get("errno").getAsInt());
            return o;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The extras a round's rule screen gets (PKRuleActivity from the round list, the rule screens from it). */
    static Intent intent(LocationBallOfficeBean.DataDTO t) {
        return new Intent()
                .putExtra("clientId", t.getClientId()).putExtra("group_num", t.getGroupId()).putExtra("app_id", t.getAppointmentId())
                .putExtra("userinfo", (Serializable) t.getUserInfo()).putExtra("orderRef", t.getOrderRef())
                .putExtra("play_time", t.getTeeTime()).putExtra("name", t.getClientName()).putExtra("is_virtual", t.getIs_virtual());
    }

    /** Waits until the screen shows the round's players (the last one's name). */
    static <T extends Activity> T players(T a, LocationBallOfficeBean.DataDTO t) {
        String last = t.getUserInfo().get(t.getUserInfo().size() - 1).getName();
        waitFor(() -> find(a.getWindow().getDecorView(), last) != null);
        return a;
    }

    /** The rule sets the server stores for the round's group. */
    static List<JsonObject> sets(int group) {
        Store db = server.store();
        synchronized (db) {
            return db.all("pksets", x -> x.get("group_num").getAsInt() == group);
        }
    }

    /** The visible child of a list whose text view shows the text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * Taps a view of the screen as a user does, not within half a second of the last tap (save buttons ignore such
     * taps), and lets the main looper run (bound clicks ignore a second tap before that).
     */
    static void tap(Activity a, int id) {
        UI.clear();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks an option in the choice list the screen last popped up. */
    static void choose(String label) {
        shadowOf(Looper.getMainLooper()).idle();
        find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the tick view (clickId) of the named player's row in the list of the dialog shown last. */
    static void tick(String name, int clickId) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        row(list, name).findViewById(clickId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The intent as the receiving screen gets it on a device: written to a parcel and read back. */
    static Intent parcelled(Intent i) {
        Parcel p = Parcel.obtain();
        i.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    /** Waits for the next screen the app starts and answers its intent. */
    static Intent started(Activity a) {
        Intent[] next = new Intent[1];
        try {
            waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        } catch (AssertionError e) {
            throw new AssertionError("nothing started; last toast: " + ShadowToast.getTextOfLatestToast());
        }
        return next[0];
    }
}
