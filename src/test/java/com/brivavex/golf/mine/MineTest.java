/*
 * Walks the Mine tab's screens and the teaching videos against seeded server data, using
 * SocialTest's helpers to open MainActivity, switch tabs, follow started activities, find
 * fragments and wait until text shows. Most tests first put a user and records into
 * server.store(), then drive taps and compare what is shown with the stored values. Course names
 * come from the store through course() rather than literals, so the text checks follow the seed.
 * confirmConsumption also reads the store afterward to see the status the server saved. slipOwner
 * resets the two seeded slips' statuses, so a slip confirmed in one test does not change what
 * another sees.
 */
package com.brivavex.golf.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivavex.golf.R;
import com.brivavex.golf.social.SocialTest;
import com.brivavex.golf.ui.consumption.ConfirmedFragment;
import com.brivavex.golf.ui.consumption.ConsumptionActivity;
import com.brivavex.golf.ui.consumption.ConsumptionDelActivity;
import com.brivavex.golf.ui.consumption.EndOrdFragment;
import com.brivavex.golf.ui.discount.AllQiuChangFragment;
import com.brivavex.golf.ui.discount.DiscountActivity;
import com.brivavex.golf.ui.discount.VipNoQiuChangFragment;
import com.brivavex.golf.ui.discount.VipQiuChangFragment;
import com.brivavex.golf.ui.home.HomeFragment;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.MineFragment;
import com.brivavex.golf.ui.home.teachvideo.AllVideoFragment;
import com.brivavex.golf.ui.home.teachvideo.PlayerFragment;
import com.brivavex.golf.ui.home.teachvideo.PromoteVideoFragment;
import com.brivavex.golf.ui.home.teachvideo.TeachVideoActivity;
import com.brivavex.golf.ui.mine.ExceptionalRecordActivity;
import com.brivavex.golf.ui.mine.MyCodeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public class MineTest extends SocialTest {
    /** The seed data's coupons and consumption slips belong to this phone. */
    private static final String PHONE = "13800138000";

    /** My coupons, by course, on the all / member / non-member course tabs. */
    @Test
    public void myCoupons() {
        slipOwner();
        // Makes the phone a member at course 1 only. That is why the member tab lists course 1
        // alone and the non-member tab lists courses 2 and 3.
        server.addMember(1, PHONE, "VIP0001");
        MainActivity main = main();
        tab(main, 3, MineFragment.class).findViewById(R.id.ll_youhuiquan).performClick();
        DiscountActivity coupons = next(main, DiscountActivity.class);
        View all = fragment(coupons, AllQiuChangFragment.class).getView();
        // The all-courses tab has to list all three seeded courses before the coupon text is
        // checked.
        until(coupons, () -> shows(all, course(1)) && shows(all, course(2)) && shows(all, course(3)));
        // Checks the coupon type label and a remaining count of 2.
        assertTrue(shows(all, "果岭费抵用券: ") && shows(all, "剩余 2 张"));
        ViewPager pager = coupons.findViewById(R.id.viewPager);
        // The page is selected before its fragment's view is fetched.
        pager.setCurrentItem(1);
        View members = fragment(coupons, VipQiuChangFragment.class).getView();
        until(coupons, () -> shows(members, course(1)));
        assertFalse(shows(members, course(2)));
        pager.setCurrentItem(2);
        View others = fragment(coupons, VipNoQiuChangFragment.class).getView();
        until(coupons, () -> shows(others, course(2)) && shows(others, course(3)));
        assertFalse(shows(others, course(1)));
    }

    /** My consumption slips: the pending one and the finished one, each with course, total and state. */
    @Test
    public void myConsumptionSlips() {
        slipOwner();
        ConsumptionActivity slips = slips();
        View pending = fragment(slips, ConfirmedFragment.class).getView();
        View done = fragment(slips, EndOrdFragment.class).getView();
        // The lists load separately, so both are waited on before anything is asserted.
        until(slips, () -> shows(pending, course(1)) && shows(done, course(3)));
        // 496.00 is the pending slip's total, which the detail screen later splits into 288 + 58 +
        // 150.
        assertTrue(shows(pending, "总计：￥496.00") && shows(pending, "待确认"));
        assertTrue(shows(done, "总计：￥178.00") && shows(done, "已完结"));
        // The finished slip's course must not leak into the pending list.
        assertFalse(shows(pending, course(3)));
    }

    /** A pending slip shows what I, my guest and my payer spent and the coupon used; confirming it leaves the pending list. */
    @Test
    public void confirmConsumption() {
        slipOwner();
        ConsumptionActivity slips = slips();
        View pending = fragment(slips, ConfirmedFragment.class).getView();
        RecyclerView list = pending.findViewById(R.id.rv_ball_office);
        until(slips, () -> shows(pending, course(1)));
        // Opens the detail of the first, and only, pending slip.
        row(list, 0).findViewById(R.id.opendel_tv).performClick();
        ConsumptionDelActivity slip = next(slips, ConsumptionDelActivity.class);
        View screen = slip.findViewById(android.R.id.content);
        until(slip, () -> shows(screen, "XF20240301001"));
        assertTrue(shows(screen, "等待确认") && shows(screen, "卡券使用：1张") && shows(screen, "云腿炒饭*1"));
        // The three line totals, 288.00 for me, 58.00 for the guest and 150.00 for the payer, add
        // up to the 496.00 shown on the pending list.
        assertTrue(shows(screen, "合计：¥288.00") && shows(screen, "合计：¥58.00") && shows(screen, "合计：¥150.00"));
        // Each name is looked up only inside its own section, so a name showing in the wrong
        // section fails.
        assertTrue(shows(slip.findViewById(R.id.day_pay_lay), "周建国") && shows(slip.findViewById(R.id.day_pay_behalf_lay), "吴晓梅"));
        slip.findViewById(R.id.confirm_tv).performClick();
        // Confirming closes the detail screen; the store is read only after that, once the request
        // has been handled.
        until(slip, slip::isFinishing);
        // Status 1 is the finished state, the one slip 2 is seeded with.
        assertEquals(1, server.store().get("slips", 1).get("status").getAsInt());
        // Back on the list, the pending page has to reload and show its empty-state text.
        until(slips, () -> shows(pending, "暂无数据"));
    }

    /** My QR code screen shows my name and the card code, which the server resolves to me. */
    @Test
    public void myQrCode() {
        // The returned user record supplies the IM name that the stored card must carry.
        JsonObject me = golfer("周建明");
        MainActivity main = main();
        tab(main, 3, MineFragment.class).findViewById(R.id.ll_qrcode).performClick();
        MyCodeActivity code = next(main, MyCodeActivity.class);
        until(code, () -> ((ImageView) code.findViewById(R.id.iv_qrcode)).getDrawable() != null);
        assertEquals("周建明", ((TextView) code.findViewById(R.id.name)).getText().toString());
        // reduce((a, b) -> b) keeps the last type-101 record in the store's order, so a card added
        // by this run is picked over earlier ones.
        JsonObject card = server.store().all("qrcodes", q -> q.get("type").getAsInt() == 101).stream()
                .reduce((a, b) -> b).get().getAsJsonObject("info");
        assertEquals(im(me), card.get("im_username").getAsString());
    }

    /** My tip records list each tip with caddie, course, amount and state. */
    @Test
    public void myTipRecords() {
        JsonObject me = golfer("周建明");
        // The tip is tied to the signed-in user through uid; status 1 is expected to show as the
        // success label.
        JsonObject tip = new JsonObject();
        tip.addProperty("uid", id(me));
        tip.addProperty("caddie_name", "李文静");
        tip.addProperty("job_num", "A08");
        tip.addProperty("client_name", course(2));
        tip.addProperty("avatar", "");
        tip.addProperty("money", "80.00");
        tip.addProperty("status", 1);
        tip.addProperty("created_at", "2024-03-02 15:30:00");
        tip.addProperty("out_trade_no", "T20240302153000");
        server.store().add("tips", tip);
        MainActivity main = main();
        tab(main, 3, MineFragment.class).findViewById(R.id.ll_exceptional_record).performClick();
        ExceptionalRecordActivity tips = next(main, ExceptionalRecordActivity.class);
        View list = tips.findViewById(R.id.recyclerView);
        until(tips, () -> shows(list, "李文静"));
        // The amount is shown with the currency sign and a full-width colon before it.
        assertTrue(shows(list, "￥：80.00") && shows(list, course(2)) && shows(list, "打赏成功") && shows(list, "A08"));
    }

    /** Teaching videos on three tabs; a tapped video starts loading in its player (the picture needs a real surface). */
    @Test
    public void watchTeachingVideos() {
        golfer("周建明");
        MainActivity main = main();
        tab(main, 0, HomeFragment.class).findViewById(R.id.home_teaching).performClick();
        TeachVideoActivity videos = next(main, TeachVideoActivity.class);
        assertTrue(shows(videos.findViewById(R.id.tabLayout), "全部") && shows(videos.findViewById(R.id.tabLayout), "职业选手"));
        RecyclerView all = fragment(videos, AllVideoFragment.class).getView().findViewById(R.id.recyclerView);
        // The counts add up: 17 on the promoted tab plus 6 on the players tab gives the 23 on the
        // all tab.
        assertEquals(23, all.getAdapter().getItemCount());
        ViewPager pager = videos.findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        // settle runs the work the page switch queued before the next fragment is read.
        settle(videos);
        assertEquals(17, ((RecyclerView) fragment(videos, PromoteVideoFragment.class).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        pager.setCurrentItem(2);
        settle(videos);
        assertEquals(6, ((RecyclerView) fragment(videos, PlayerFragment.class).getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Returns to the first page so the row holding the player is attached again.
        pager.setCurrentItem(0);
        settle(videos);
        // JzvdStd checks the connection type when started; a connected Wi-Fi network lets the tap
        // go straight to preparing.
        ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(net).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        JzvdStd player = row(all, 0).findViewById(R.id.videoplayer);
        player.startButton.performClick();
        // Without a real surface nothing plays, so the test stops at the preparing state and the
        // first video's URL.
        assertEquals(player, Jzvd.CURRENT_JZVD);
        assertEquals(Jzvd.STATE_PREPARING, player.state);
        assertEquals("https://media-cdn.example/videos/1.mp4", player.jzDataSource.getCurrentUrl().toString());
    }

    private static String course(int id) {
        // Reads the display name that the seed stores for the course with this id.
        return server.store().get("courses", id).get("client_name").getAsString();
    }

    /** Signs in the owner of the seed slips and coupons, with a profile, and puts the slips back as seeded. */
    private static void slipOwner() {
        // The seed's slips and coupons belong to PHONE, so this user must be signed in before
        // those screens load.
        signIn(PHONE);
        JsonObject u = server.store().userByPhone(PHONE);
        u.addProperty("name", "陈立新");
        u.addProperty("is_update", 1);
        // Slip 1 goes back to pending (0) and slip 2 to finished (1), undoing any earlier
        // confirmation.
        server.store().get("slips", 1).addProperty("status", 0);
        server.store().get("slips", 2).addProperty("status", 1);
    }

    private static ConsumptionActivity slips() {
        MainActivity main = main();
        // Entry from the Mine tab to the consumption list; the started ConsumptionActivity is
        // returned for the slip tests.
        tab(main, 3, MineFragment.class).findViewById(R.id.ll_qingdan).performClick();
        return next(main, ConsumptionActivity.class);
    }
}
