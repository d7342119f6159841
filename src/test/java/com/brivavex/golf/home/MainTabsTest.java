/*
 * Drives the main screen under Robolectric against the test server that AppTest exposes as server.
 * Each test signs in by phone, opens MainActivity through Screens and idles the main looper after
 * taps so queued UI work runs. The tests check that the bottom menu and the ViewPager stay in
 * step, that the back key toasts once and then goes home, that the Mine tab shows the profile the
 * server returns, and that each home shortcut starts its screen. The shared tab helper clicks a
 * menu item and checks that it became checked.
 */
package com.brivavex.golf.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.account.Screens;
import com.brivavex.golf.ui.home.HomeFragment;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.MineFragment;
import com.brivavex.golf.ui.home.QiuDuiFragment;
import com.brivavex.golf.ui.home.QiuYouFragment;
import com.brivavex.golf.ui.home.ballgame.BallgameActivity;
import com.brivavex.golf.ui.home.balloffice.BallOfficesActivity;
import com.brivavex.golf.ui.home.teachvideo.TeachVideoActivity;
import com.brivavex.golf.ui.mine.MyReservationActivity;
import com.brivavex.golf.utils.UserDataManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainTabsTest extends AppTest {

    /** The four pages follow the bottom menu and the menu follows the pages; back twice within 2 s goes home. */
    @Test
    public void tabsAndBack() {
        signIn("13900000001");
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        ViewPager pager = main.findViewById(R.id.viewPager);
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        Class<?>[] pages = {HomeFragment.class, QiuYouFragment.class, QiuDuiFragment.class, MineFragment.class};
        // Counting down from 3 means the first tap leaves page 0, so when index 0 comes last it is
        // reached by switching back to it.
        for (int i = 3; i >= 0; i--) {
            tab(main, i);
            assertEquals(i, pager.getCurrentItem());
            // getItem(i) gives the adapter's fragment for page i, so this checks the page-to-class
            // order as well as the position.
            assertTrue(pages[i].isInstance(((FragmentPagerAdapter) pager.getAdapter()).getItem(i)));
        }
        // Changing the page directly checks the other direction: the pager's page change must mark
        // the matching menu item.
        pager.setCurrentItem(2);
        assertTrue(nav.getMenu().getItem(2).isChecked());
        Screens.next("");
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_the_program), ShadowToast.getTextOfLatestToast());
        // The first back press only shows the exit toast and starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        main.onBackPressed();
        // The clock is not advanced between the two presses, so the second one falls inside the
        // exit window and starts an intent carrying the home category.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    /** The Mine tab shows the avatar, name and ball age that user/me answers. */
    @Test
    public void mineTabShowsProfile() {
        signIn("13900000003");
        // Points the stored user's avatar at a file the test server serves, so the head image has
        // something to load.
        server.store().userByPhone("13900000003").addProperty("avatar_url", server.url() + "files/share.png");
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        // Waits until the profile reply has reached UserDataManager, so the Mine tab is built with
        // the name already known.
        waitFor(() -> "郑海".equals(UserDataManager.getInstance().getUserName()));
        tab(main, 3);
        assertEquals("郑海", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("球龄:15年", ((TextView) main.findViewById(R.id.tv_ball_age)).getText().toString());
        ImageView head = main.findViewById(R.id.iv_head);
        // Converts 64dp to pixels; at density 1.5, for example, Math.round(96.0) gives 96.
        int size = Math.round(64 * main.getResources().getDisplayMetrics().density);
        // Each check idles the looper by 50 ms so delayed image-loading callbacks can run. It
        // passes only once a bitmap of the expected width is set.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return head.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == size;
        });
    }

    /** The home shortcuts open the videos, booking, rounds and reservations screens. */
    @Test
    public void homeShortcuts() {
        signIn("13900000001");
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        // The arrays pair by index: the shortcut at position i must start the activity class at
        // position i of the next array.
        int[] shortcuts = {R.id.home_teaching, R.id.home_booking, R.id.home_ballgame, R.id.home_yuyue};
        Class<?>[] screens = {TeachVideoActivity.class, BallgameActivity.class, BallOfficesActivity.class, MyReservationActivity.class};
        for (int i = 0; i < 4; i++) {
            main.findViewById(shortcuts[i]).performClick();
            // Idling lets the click's queued work run before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = Screens.next(screens[i]);
            // The simple class name becomes the failure message, so a missing launch names the
            // screen that did not start.
            assertNotNull(screens[i].getSimpleName(), next);
            // The captured intent is then used to open that screen.
            Screens.open(screens[i].asSubclass(Activity.class), next);
        }
    }

    /** Taps the bottom menu's item. */
    private static void tab(MainActivity main, int index) {
        // Child 0 of the navigation view is taken as the menu container, and its child at index is
        // that item's view, so a click goes through the real item listener.
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        ((ViewGroup) nav.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nav.getMenu().getItem(index).isChecked());
    }
}
