package com.brivavex.golf;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivavex.golf.net.MainConstant;
import com.brivavex.golf.utils.AppManager;
import com.brivavex.golf.utils.UserDataManager;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the stub server once and points the app at it before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @Before
    public void pointAppAtServer() {
        if (server == null) {
            server = new StubServer().start();
        }
        MainConstant.RELEASE_URL = server.url();
        MainConstant.DEBUG_URL = server.url();
        MainConstant.CURRENT_URL = server.url();
        // singletons that would carry one test's app into the next
        UserDataManager.Companion.setInstence(null);
        AppManager.getInstance().finishAllActivity();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
