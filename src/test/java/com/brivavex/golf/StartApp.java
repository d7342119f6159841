/*
 * Launches the app the way a device launcher does, then prints each screen's visible texts and
 * hints, and saves PNGs when a directory is given. run resolves the launcher activity from a
 * MAIN/LAUNCHER intent, builds LoginActivity with it and stops there unless the phone property is
 * set. Otherwise it passes consent, requests and types the SMS code, and logs in. It then builds
 * the main screen from the intent the login started, feeds it a GPS fix and waits for the home
 * city to show. Between steps waitFor pumps the main looper, because network replies arrive on
 * other threads.
 */
package com.brivavex.golf;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start runner (not part of the test run): starts the stub server, launches the launcher activity through its
 * MAIN/LAUNCHER intent and prints what the screen shows. With -Dphone=1390000000x it then logs that user in through
 * the login screen (consent, SMS code as the phone receives it) and prints the main screen. StartAppPng renders PNGs.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        // A null directory makes show print text only and skip the pictures.
        run(null);
    }

    protected void run(String png) {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.APPLICATION_ID);
        // The launch intent is copied with its component set to the class the package manager
        // resolves, so the printout names the real launcher. The activity is still built as
        // LoginActivity.
        Intent resolved = new Intent(launch).setClassName(BuildConfig.APPLICATION_ID,
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0).activityInfo.name);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, resolved).setup().visible().get();
        show("launcher: " + resolved.getComponent().getShortClassName() + " (stub server " + server.url() + ")", login, png, "login");
        String phone = System.getProperty("phone");
        // With no phone given, the run ends after the launcher screen.
        if (phone == null || phone.isEmpty()) return;
        // The consent box is not ticked yet, so this click opens the privacy dialog; its positive
        // button agrees.
        login.findViewById(R.id.login).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that already holds makes waitFor idle the main looper once, running the
        // tasks the agree click posted.
        waitFor(() -> true);
        ((EditText) login.findViewById(R.id.et_phone_login)).setText(phone);
        login.findViewById(R.id.send_code).performClick();
        // Waits for the countdown text, such as 60s, that appears once the code request has been
        // answered.
        waitFor(() -> ((TextView) login.findViewById(R.id.send_code)).getText().toString().endsWith("s"));
        ((EditText) login.findViewById(R.id.et_code_login)).setText(server.smsCode(phone));
        login.findViewById(R.id.login).performClick();
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity on the next
        // line removes it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        // the user has allowed location and the GPS is on
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Location permission and the GPS provider are set before MainActivity is built, so they
        // already hold when it starts.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().visible().get();
        // Idles, sleeps a second of real time for background work, then idles again to deliver
        // what arrived meanwhile.
        waitFor(() -> true);
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> true);
        show("after login as " + phone + ": " + next.getComponent().getShortClassName(), main, png, "main");
        // The fix property takes latitude,longitude with a default point. A value without a comma
        // fails at at[1].
        String[] at = System.getProperty("fix", "24.8812,102.8327").split(",");
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(Double.parseDouble(at[0]));
        fix.setLongitude(Double.parseDouble(at[1]));
        // Accuracy, wall time and elapsed-realtime nanos are the fields a complete Location
        // carries.
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(gps).simulateLocation(fix);
        TextView city = main.findViewById(R.id.home_city);
        // Waits until the city text is non-empty; waitFor fails after about 10 seconds.
        waitFor(() -> city.getText().length() > 0);
        System.out.println("== GPS fix " + at[0] + "," + at[1] + ": the home screen's city is " + city.getText());
    }

    private static void show(String title, Activity activity, String png, String name) {
        System.out.println("== " + title);
        View root = activity.getWindow().getDecorView();
        print(root);
        if (png == null) return;
        // createBitmap throws on zero width or height, so the decor view must be laid out by this
        // point.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String file = png + "/" + name + ".png";
        try (OutputStream os = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        System.out.println("   (picture: " + file + ")");
    }

    /**
     * Walks the tree depth first and skips any hidden subtree. Each TextView, EditTexts and
     * buttons included, prints its trimmed text, or its hint in brackets when the text is empty.
     */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String s = text.getText().toString().trim();
            if (s.isEmpty() && text.getHint() != null) s = "[" + text.getHint() + "]";
            // Newlines become spaces so each view stays on one output line.
            if (!s.isEmpty()) System.out.println("   " + view.getClass().getSimpleName() + ": " + s.replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
