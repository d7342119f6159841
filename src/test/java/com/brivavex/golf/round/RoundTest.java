package com.brivavex.golf.round;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.OnlineBooKingqQeryListBean;
import com.brivavex.golf.net.APIService;
import com.brivavex.golf.net.RetrofitClient;
import com.brivavex.golf.ui.home.balloffice.BallOfficesActivity;
import com.brivavex.golf.ui.home.balloffice.RangingScoringActivity;
import com.brivavex.golf.utils.UserDataManager;

import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/** Rounds booked through the server's booking API by a signed-in player, for the screens that play them. */
abstract class RoundTest extends AppTest {
    private static int players;

    /** A phone no one has signed in with yet: a new player with no rounds. */
    static String newPlayer() {
        return String.format("1391000%04d", ++players);
    }

    /** Signs the phone in and books 18 holes at course 1 for it and guests (4 players book the slot alone); the tee time is now or tomorrow morning. */
    static JsonObject book(String phone, boolean teeNow, int players) {
        APIService api = signedIn(phone);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        day.set(Calendar.HOUR_OF_DAY, 0);
        String time = String.valueOf(day.getTimeInMillis() / 1000);
        OnlineBooKingqQeryListBean slot = api.OnlineBookingqQeryList("1", "1", "1", "11", time).blockingFirst().getData().stream()
                .filter(s -> s.getVacancy_number() >= players).findFirst().get();
        StringBuilder guests = new StringBuilder("{\"is_appointment\":1,\"name\":\"\",\"tel\":\"" + phone + "\"}");
        for (int i = 1; i < players; i++) guests.append(",{\"is_appointment\":0,\"name\":\"球友").append(i).append("\",\"tel\":\"\"}");
        String body = "{\"appointment_id\":" + slot.getId() + ",\"client_id\":1,\"people_number\":" + players + ",\"appointment_type\":\""
                + (players == 4 ? 1 : 0) + "\",\"hole_num\":1,\"guest_info\":[" + guests + "]}";
        int gid = api.createAppointment(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst().getData().getGroup_id();
        JsonObject group = server.store().get("groups", gid);
        if (teeNow) group.addProperty("tee", System.currentTimeMillis());
        return group;
    }

    /** Signs the phone in and, as the main screen does, loads its profile (the screens of a round read the user id). */
    static APIService signedIn(String phone) {
        signIn(phone);
        APIService api = RetrofitClient.getInstance().getApi();
        UserDataManager.getInstance().setUserId(api.getUserInfoMe().blockingFirst().getData().getId());
        return api;
    }

    /** Enters a round from the list of current rounds with its PK rules set, as the player does, and opens its screen. */
    static RangingScoringActivity play(JsonObject group) {
        RetrofitClient.getInstance().getApi().setPk(group.get("id").getAsInt()).blockingFirst();
        BallOfficesActivity list = Robolectric.buildActivity(BallOfficesActivity.class, new Intent()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_ball_office);
        waitFor(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.tv_enter_ball_office).performClick();
        return Robolectric.buildActivity(RangingScoringActivity.class, started(list, RangingScoringActivity.class)).setup().get();
    }

    /** A row of a list, bound as the screen binds it (lists in popups are not laid out). */
    static View row(RecyclerView list, int pos) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        if (h == null) {
            h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(pos));
            list.getAdapter().bindViewHolder(h, pos);
        }
        return h.itemView;
    }

    /** The content of the popup the screen showed last. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The dialog showing the text, once it shows. */
    static Dialog dialog(String text) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView content = d.findViewById(R.id.dialog_content);
                if (d.isShowing() && content != null && content.getText().toString().contains(text)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The start of an activity of that class, once the screen has made one (other starts are passed over). */
    static Intent started(Activity from, Class<?> to) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && to.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The device's GPS reports a position, some seconds after the last one. */
    static void fix(double lat, double lng) {
        LocationManager gps = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(gps).simulateLocation(l);
    }
}
