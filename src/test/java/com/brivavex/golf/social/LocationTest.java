/*
 * Exercises the app's use of GPS fixes under Robolectric: a home screen that turns a fix into a
 * city label and saved coordinates, and a background service that uploads each fix while the
 * booked round is in play. Each test sets up signed-in golfers and stored rounds through the
 * inherited helpers. It then feeds positions through fix, which idles the main looper before
 * handing the location manager shadow a new GPS location. Before each test, permissions are
 * granted and the GPS provider is turned on, so the app's location requests can be served.
 */
package com.brivavex.golf.social;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import com.brivavex.golf.R;
import com.brivavex.golf.service.DaemonService;
import com.brivavex.golf.ui.home.HomeFragment;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class LocationTest extends SocialTest {

    /**
     * Runs before each test, so both tests start with location allowed and the GPS provider on.
     */
    @Before
    public void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(gps()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The home screen shows the city where I am and keeps my position for the course list. */
    @Test
    public void homeShowsMyCity() {
        golfer("周建明");
        MainActivity main = main();
        TextView city = tab(main, 0, HomeFragment.class).findViewById(R.id.home_city);
        fix(25.6065, 100.2676);
        until(main, () -> "大理白族自治州".contentEquals(city.getText()));
        // The saved coordinates are the fix's values as strings, so 25.6065 is checked as
        // "25.6065".
        assertEquals("25.6065", SPUtils.getInstance().getString("ball_latitude"));
        assertEquals("100.2676", SPUtils.getInstance().getString("ball_longitude"));
    }

    /** During a round each position fix goes to the server; when the round is over the service stops sending. */
    @Test
    public void uploadPositionDuringRound() throws InterruptedException {
        JsonObject me = golfer("周建明");
        JsonObject round = server.store().get("groups", booking(me));
        round.addProperty("game_state", 1);
        Robolectric.buildService(DaemonService.class, new Intent(RuntimeEnvironment.getApplication(), DaemonService.class)).create().startCommand(0, 1);
        fix(24.8812, 102.8327);
        // The server keeps the upload as latitude and longitude with six decimals each, so 24.8812
        // is checked as "24.881200".
        waitFor(() -> "24.881200,102.832700".equals(position(me)));
        fix(24.8815, 102.8331);
        waitFor(() -> "24.881500,102.833100".equals(position(me)));

        // The fix that follows this change is still stored, as the last assertion shows, and after
        // it the service clears its location client.
        round.addProperty("game_state", 2);
        round.addProperty("is_end", 1);
        fix(24.8821, 102.8335);
        waitFor(() -> DaemonService.mLocationClient == null);
        // A fix sent once the client is null must not change the stored position; the sleep and
        // the empty waitFor give any late upload time to land before the check.
        fix(24.8830, 102.8340);
        Thread.sleep(300);
        waitFor(() -> true);
        assertEquals("24.882100,102.833500", position(me));
    }

    private static String position(JsonObject u) {
        return u.has("position") ? u.get("position").getAsString() : null;
    }

    private static LocationManager gps() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Some seconds later the GPS reports a position. */
    private static void fix(double lat, double lng) {
        // Advances the main looper clock by 11 seconds before each fix, so tasks due within that
        // span run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        // elapsedRealtime grows with each idleFor, so every later fix carries a later time than
        // the one before.
        l.setTime(System.currentTimeMillis() + SystemClock.elapsedRealtime());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps()).simulateLocation(l);
        waitFor(() -> true);
    }
}
