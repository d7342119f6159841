package com.brivavex.golf.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the tests read off the app: the screens it started and the texts it shows. */
public final class Screens {
    private Screens() {
    }

    /** Opens a screen with the intent the app built (or a plain one). */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next started screen of that class (skipping others), or null. */
    public static Intent next(String className) {
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && className.equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    public static Intent next(Class<?> screen) {
        return next(screen.getName());
    }

    /** How many screens of that class were started since the last look. */
    public static int count(Class<?> screen) {
        int n = 0;
        while (next(screen) != null) n++;
        return n;
    }

    /** Waits (running the main looper) until a screen of that class is started, and gives its intent. */
    public static Intent await(Class<?> screen) {
        Intent[] found = new Intent[1];
        if (!run(() -> (found[0] = next(screen)) != null, 10000)) throw new AssertionError(screen.getSimpleName() + " not started");
        return found[0];
    }

    /** Runs the main looper for a while, for answers that must not come. */
    public static void settle() {
        run(() -> false, 800);
    }

    private static boolean run(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** Whether a shown view under root has exactly this text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
