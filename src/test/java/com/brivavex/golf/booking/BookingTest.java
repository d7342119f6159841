/*
 * Robolectric tests of the golf booking flow against the fake server. They cover the course list
 * with its location and membership filter, booking limits, the tee-time screen, the booking form,
 * preview, order details with QR code and sharing, adding and removing players, cancelling,
 * history and invitations. The static helpers build each step: golfer signs in a new user,
 * courseList opens the list once three courses have loaded, chooseCourse taps the lake course so
 * the form knows its booker, and pickTeeTime picks a day, head count and slot. book chains these
 * steps into a created appointment. Screens are built with Robolectric from the intents they
 * start, RecyclerViews are laid out by hand so their rows exist, and the server's records are
 * changed in place.
 */
package com.brivavex.golf.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.weight.MyDialog;
import com.brivavex.golf.weight.NavigationDialog;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.bean.GuestInfo;
import com.brivavex.golf.dialogs.AddUserOrderDialogFragment;
import com.brivavex.golf.ui.home.ballgame.AddBookingInformationActivity;
import com.brivavex.golf.ui.home.ballgame.BallgameActivity;
import com.brivavex.golf.ui.home.ballgame.OnlineBookingActtivity;
import com.brivavex.golf.ui.home.ballgame.PreviewOrderActivity;
import com.brivavex.golf.ui.home.ballgame.SubmitSuccessActivity;
import com.brivavex.golf.ui.mine.HistoryReservationActivity;
import com.brivavex.golf.ui.mine.InvitedOrderDetailsActivity;
import com.brivavex.golf.ui.mine.MyReservationActivity;
import com.brivavex.golf.ui.mine.OrderDetailsActivity;
import com.brivavex.golf.utils.SPUtils;
import com.brivavex.golf.utils.UserDataManager;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

public class BookingTest extends AppTest {
    /** The course list shows the distance from the first fix, filters by membership and opens a public course. */
    @Test
    public void findCourse() {
        golfer("林〇鸣");
        BallgameActivity a = courseList();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // 1/111.195 is about 0.0089932 degrees, so the fix is at 24.9672932. That is one kilometre
        // north of the course at 24.9583, as passed in latlng below.
        fix.setLatitude(24.9583 + 1 / 111.195);
        fix.setLongitude(102.6721);
        fix.setTime(System.currentTimeMillis());
        shadowOf(gps()).simulateLocation(fix);
        // The distance appears once the fix arrives, so the test waits until the text ends in
        // "km".
        waitFor(() -> text(row(list(a), "滇池湖畔高尔夫球场"), R.id.distance).endsWith("km"));
        assertEquals("1.00km", text(row(list(a), "滇池湖畔高尔夫球场"), R.id.distance));
        // The stored latitude is the fix's value; its first nine characters are compared so that
        // longer decimals don't matter.
        assertEquals("24.967293", SPUtils.getInstance().getString("ball_latitude").substring(0, 9));

        // Opens the filter menu and turns on the membership filter, which narrows the three
        // courses to one.
        click(a.findViewById(R.id.menu));
        click(a.findViewById(R.id.screen_membership));
        waitFor(() -> list(a).getChildCount() == 1);
        assertNotNull(row(list(a), "翠湖山庄会员球场"));
        assertTrue(toasted("为您找到1家球场"));
        // Tapping the filter again turns it off and brings back all three rows.
        click(a.findViewById(R.id.screen_membership));
        waitFor(() -> list(a).getChildCount() == 3);

        row(list(a), "滇池湖畔高尔夫球场").findViewById(R.id.home_booking).performClick();
        Intent next = started(a, OnlineBookingActtivity.class);
        // The booking screen gets the course id and hole count from the list row's course.
        assertEquals(1, next.getIntExtra("id", 0));
        assertEquals(18, next.getIntExtra("hole_number", 0));
        assertEquals("24.958300,102.672100", next.getStringExtra("latlng"));
        // The list tap stores the golfer's name for the booking form.
        assertEquals("林〇鸣", SPUtils.getInstance().getString("vip_name"));
    }

    /** A members-only course turns a non-member away and lets a registered member on as a VIP. */
    @Test
    public void membersOnlyCourse() {
        JsonObject me = golfer("林会员");
        BallgameActivity a = courseList();
        row(list(a), "翠湖山庄会员球场").findViewById(R.id.home_booking).performClick();
        waitFor(() -> toasted("仅限会员预订"));
        // A null next intent means the tap started no screen.
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        // Registers the golfer as a member with a card number. The next tap then stores VIP flags
        // and the card number for the booking.
        server.addMember(2, me.get("phone").getAsString(), "CH-0815");
        row(list(a), "翠湖山庄会员球场").findViewById(R.id.home_booking).performClick();
        assertEquals(1, started(a, OnlineBookingActtivity.class).getIntExtra("reserve_astrict_type", 0));
        assertTrue(SPUtils.getInstance().getBoolean("is_vip"));
        assertEquals("CH-0815", SPUtils.getInstance().getString("vip_card_num"));
    }

    /**
     * Two bookings at a course this month that nobody turned up for, and one played, still allow booking there; a
     * third no-show bars it for a week.
     */
    @Test
    public void restrictionAfterNoShows() {
        int uid = golfer("林限制").get("id").getAsInt();
        BallgameActivity a = courseList();
        // Two bookings whose tee time has just passed with no round entered, and one played one
        // below, are still within the limit.
        for (int i = 0; i < 2; i++) server.store().add("groups", booking(uid, 0));
        server.store().add("groups", booking(uid, 1));
        row(list(a), "阳宗海云岭球场").findViewById(R.id.home_booking).performClick();
        started(a, OnlineBookingActtivity.class);

        // A third no-show at the same course passes the limit, so the tap shows a notice instead
        // of starting a screen.
        server.store().add("groups", booking(uid, 0));
        row(list(a), "阳宗海云岭球场").findViewById(R.id.home_booking).performClick();
        // The notice is a dialog whose content view loads after it shows, so the test waits for
        // both.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_content) != null);
        String notice = ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_content)).getText().toString();
        // The bar lasts until seven days from now, that is 7 × 86,400,000 ms ahead, formatted as a
        // date.
        String until = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 7 * 86400000L));
        assertTrue(notice, notice.contains("您将在" + until));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    /**
     * The navigation icon hands the course's position to the map app; a date picked in the calendar lists its tee
     * times and shows its weather; a head count and a free slot lead on to the booking form; a smaller head count
     * brings back the tee times a larger one left out.
     */
    @Test
    public void pickDateAndTeeTime() {
        golfer("林一鸣");
        // Booking one place two days ahead leaves that tee time with fewer than four places free.
        book(1); // a tee time in two days then has fewer than four places free
        OnlineBookingActtivity a = teeTimes(3);
        PackageInfo map = new PackageInfo();
        map.packageName = "com.autonavi.minimap";
        // With a map app package installed, the navigation dialog's button can hand the position
        // over to it.
        shadowOf(BaseApplication.getApplication().getPackageManager()).installPackage(map);
        click(a.findViewById(R.id.iv_address));
        click(showing(NavigationDialog.class).findViewById(R.id.gaode_btn));
        // The map intent carries the latitude and longitude from the latlng extra.
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().endsWith("&lat=24.958300&lon=102.672100&dev=0"));

        // Tomorrow, for four people; this day is free of the earlier booking.
        Intent form = pickTeeTime(a, 4, 1);
        waitFor(() -> a.findViewById(R.id.weather_icon).getBackground() != null);
        assertEquals(day(1), form.getStringExtra("time"));
        assertEquals("4", form.getStringExtra("selecteNumber"));
        // The first listed slot is a morning one.
        assertTrue(form.getStringExtra("out_time").compareTo("12:00") < 0);
        assertEquals("A", form.getStringExtra("holesnine"));
        assertEquals(1, form.getIntExtra("hole_num", 0));
        assertEquals(3, form.getIntExtra("id", 0));
        assertTrue(form.getIntExtra("appointment_id", 0) > 0);

        // Two days ahead, where the tee time booked earlier now has too few places for four, so it
        // is left out of this list.
        pickTeeTime(a, 4, 2);
        BaseQuickAdapter<?, ?> slots = (BaseQuickAdapter<?, ?>) list(a).getAdapter();
        int forFour = slots.getData().size();
        click(a.findViewById(R.id.rl_number_persons));
        // Switches to one person; below four the screen asks for confirmation, which confirm
        // answers.
        withText(laidOut(shadowOf(BaseApplication.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView)), "1人", false).performClick();
        confirm();
        // The slot with room for only some players returns for a single player, so the list grows.
        assertTrue(forFour + " slots for four", slots.getData().size() > forFour);
    }

    /** The booking form creates the appointment at once, unnamed places as "待确认", and opens its details. */
    @Test
    public void createAppointment() {
        golfer("林二鸣");
        Intent details = book(2);
        // A new appointment starts in state 0.
        assertEquals(0, details.getIntExtra("state", -1));
        JsonObject g = server.store().get("groups", details.getIntExtra("group_id", 0));
        // The second place has no name yet and is kept on the server under "待确认".
        assertEquals(List.of("林二鸣", "待确认"), players(g));
        assertEquals(0, g.get("appointment_type").getAsInt());
        // The stored tee time is epoch milliseconds, formatted here to the booked day.
        assertEquals(day(2), new SimpleDateFormat("yyyy-MM-dd").format(new Date(g.get("tee").getAsLong())));
    }

    /** A tee time that filled up after it was picked is refused by the server, and the form says so. */
    @Test
    public void teeTimeTakenMeanwhile() {
        golfer("林三鸣");
        // The course-list tap is what tells the form its booker, so it comes before the form is
        // built.
        chooseCourse();
        // Three days ahead, for four places.
        Intent form = pickTeeTime(3, 4, 3);
        // The form creates the appointment as soon as it is built and opens its details, so the
        // four places are taken.
        AddBookingInformationActivity first = Robolectric.buildActivity(AddBookingInformationActivity.class, form).setup().get();
        started(first, OrderDetailsActivity.class);
        // The same intent a second time asks for four places that are no longer free.
        AddBookingInformationActivity again = Robolectric.buildActivity(AddBookingInformationActivity.class, form).setup().get();
        MyDialog full = showing(MyDialog.class);
        assertEquals("该时段剩余名额不足", text(full.getWindow().getDecorView(), R.id.dialog_content));
        click(full.findViewById(R.id.confirm));
        // Confirming the refusal finishes the form.
        assertTrue(again.isFinishing());
    }

    /** The preview lists the players, and submitting it books them and shows the success screen, which leads to my bookings. */
    @Test
    public void previewAndSubmit() {
        JsonObject me = golfer("林四鸣");
        JsonObject guest = golfer("林四友");
        // golfer leaves the guest signed in last, so the booker is signed in again.
        signIn(me.get("phone").getAsString());
        Intent form = pickTeeTime(3, 2, 1);
        // The preview is built from the extras the booking form would pass on. The booker is
        // listed with is_appointment 1 and the guest with 0.
        PreviewOrderActivity preview = Robolectric.buildActivity(PreviewOrderActivity.class, new Intent()
                .putExtra("appointment_id", form.getIntExtra("appointment_id", 0)).putExtra("selecteNumber", "2")
                .putExtra("id", 3).putExtra("appointment_type", "0").putExtra("appointment_time", form.getStringExtra("time"))
                .putExtra("out_time", form.getStringExtra("out_time")).putExtra("comment_info", "两人拼组")
                .putExtra("guest_info", new ArrayList<>(List.of(guest(me, 1), guest(guest, 0))))
                .putExtra("styles_id", 1).putExtra("partitions_id", form.getIntExtra("partitions_id", 0))
                .putExtra("address", "澄江县阳宗镇").putExtra("name", "阳宗海云岭球场").putExtra("holesnine", "A")
                .putExtra("hole_num", 1)).setup().get();
        assertEquals("拼组", text(preview.getWindow().getDecorView(), R.id.is_collage));
        assertNotNull(row(list(preview), "林四友"));
        click(preview.findViewById(R.id.place_order));
        Intent done = started(preview, SubmitSuccessActivity.class);
        JsonObject g = server.store().get("groups", done.getIntExtra("group_id", 0));
        // Submitting stores both players on the new group, in that order.
        assertEquals(List.of("林四鸣", "林四友"), players(g));
        assertEquals("两人拼组", g.get("comment").getAsString());
        SubmitSuccessActivity success = Robolectric.buildActivity(SubmitSuccessActivity.class, done).setup().get();
        click(success.findViewById(R.id.see_order));
        started(success, MyReservationActivity.class);
    }

    /** My current bookings list the new one; tapping my own booking opens its details. */
    @Test
    public void currentReservations() {
        JsonObject me = golfer("林五鸣");
        Intent details = book(4);
        // the main screen keeps my phone once it has loaded my profile
        UserDataManager.getInstance().setUserPhone(me.get("phone").getAsString());
        MyReservationActivity a = Robolectric.buildActivity(MyReservationActivity.class).setup().get();
        // Rows bind after the request answers; an empty name means the first row is not filled
        // yet.
        waitFor(() -> !text(list(a).getChildAt(0), R.id.tv_ball_game_name).isEmpty());
        View booking = list(a).getChildAt(0);
        assertEquals("阳宗海云岭球场", text(booking, R.id.tv_ball_game_name));
        // The people count and the group type share one text, with three spaces between them.
        assertEquals("4人   非拼组", text(booking, R.id.tv_people_num_value));
        assertEquals("待确认", text(booking, R.id.tv_status));
        assertTrue(text(booking, R.id.tv_tee_time_value).startsWith(day(2)));
        click(booking.findViewById(R.id.rl_data));
        // The details screen opens for the same group the booking created.
        assertEquals(details.getIntExtra("group_id", 0), started(a, OrderDetailsActivity.class).getIntExtra("group_id", -1));
    }

    /** A finished booking shows in the history, whose details open as history. */
    @Test
    public void pastReservations() {
        JsonObject me = golfer("林六鸣");
        int gid = book(4).getIntExtra("group_id", 0);
        JsonObject g = server.store().get("groups", gid);
        // Marks the stored booking as finished, so the history list shows it as completed.
        g.addProperty("appointment_state", 2);
        g.addProperty("app_state", 3);
        g.addProperty("is_end", 1);
        // the main screen keeps my phone once it has loaded my profile
        UserDataManager.getInstance().setUserPhone(me.get("phone").getAsString());
        MyReservationActivity current = Robolectric.buildActivity(MyReservationActivity.class).setup().get();
        click(current.findViewById(R.id.tv_history));
        HistoryReservationActivity a = Robolectric.buildActivity(HistoryReservationActivity.class, started(current, HistoryReservationActivity.class)).setup().get();
        waitFor(() -> !text(list(a).getChildAt(0), R.id.tv_status).isEmpty());
        assertEquals("已完成", text(list(a).getChildAt(0), R.id.tv_status));
        click(list(a).getChildAt(0).findViewById(R.id.rl_data));
        Intent details = started(a, OrderDetailsActivity.class);
        // History details are opened with isHistory 2.
        assertEquals(2, details.getIntExtra("isHistory", 0));
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class, details).setup().get();
        // The bottom button changes to calling the course once the finished details have loaded.
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.cancel_order).equals("联系球场"));
        assertEquals("已完成", text(d.getWindow().getDecorView(), R.id.tv_title));
        click(d.findViewById(R.id.tv_weixin));
        // A finished booking refuses WeChat invitations with a toast.
        assertTrue(toasted("球局已完成，不能邀请"));
    }

    /** My booking's details; its QR code, which a scanner reads; a WeChat invitation; a player found by member search added, then removed. */
    @Test
    public void organisedBooking() throws Exception {
        JsonObject me = golfer("林七鸣");
        JsonObject friend = golfer("林七友");
        // golfer left the friend signed in, so the booker is signed in again.
        signIn(me.get("phone").getAsString());
        OrderDetailsActivity d = details(book(4));
        View screen = d.getWindow().getDecorView();
        // Only the booker is named out of four places, so the count reads 1/4.
        assertEquals("1/4", text(screen, R.id.tv_number));
        assertEquals("非拼组", text(screen, R.id.isCollage));
        assertEquals("取消订单", text(screen, R.id.cancel_order));

        click(d.findViewById(R.id.tv_code));
        AlertDialog qr = showing(AlertDialog.class);
        assertTrue(withText(qr.getWindow().getDecorView(), "预定二维码", false) != null);
        // The key of the most recent stored QR record of that type is the one the dialog's code
        // encodes.
        String key = server.store().all("qrcodes", q -> q.get("type").getAsInt() == 201).stream().reduce((x, y) -> y).get().get("key").getAsString();
        // The server draws the code as a PNG at qr/<key>.png; decoding it must give a link that
        // ends with that key.
        assertTrue(scan(server.url() + "qr/" + key + ".png").endsWith("?code_key=" + key));
        qr.dismiss();

        installWeChat();
        click(d.findViewById(R.id.tv_weixin));
        // The share is started from the application context, so the test polls the application's
        // started intents.
        Intent toWeChat = started(BaseApplication.getApplication(), "com.tencent.mm.plugin.base.stub.WXEntryActivity");
        String page = "/pages/booking/get-booking-details?client_id=3&appointment_id=" + d.getIntent().getIntExtra("appointment_id", 0)
                + "&group_id=" + d.getIntent().getIntExtra("group_id", 0);
        // Some extra of the WeChat intent must carry the mini-program page, including the client,
        // appointment and group ids.
        assertTrue(toWeChat.getExtras().keySet().stream().anyMatch(k -> page.equals(String.valueOf(toWeChat.getExtras().get(k)))));

        // Searching by name: picking the result fills in the name, phone and title.
        addPlayer(d, R.id.tv_name, "林七", "林七友"); // found by name: the pick fills name, phone and title
        assertEquals(List.of("林七鸣", "待确认", "待确认", "林七友"), players(group(d)));
        assertEquals("2/4", text(screen, R.id.tv_number));

        // The row's option button on a named player offers to remove them.
        click(row(list(d, R.id.recycler_view), "林七友").findViewById(R.id.iv_option));
        MyDialog kick = showing(MyDialog.class);
        assertNotNull(withText(kick.getWindow().getDecorView(), "确定要踢掉打球人员“林七友”？", false));
        click(kick.findViewById(R.id.confirm));
        waitFor(() -> withText(list(d, R.id.recycler_view), "林七友", false) == null);
        assertEquals(List.of("林七鸣", "待确认", "待确认", "待确认"), players(group(d)));
        // The removed player's record stays on the server with status 3, which players() leaves
        // out because it only keeps statuses up to 1.
        assertEquals(3, server.store().first("persons", p -> p.get("user_id").getAsInt() == friend.get("id").getAsInt()).get("status").getAsInt());
    }

    /** Cancelling asks for a reason; a cancelled booking can only call the course. */
    @Test
    public void cancelAndCallCourse() {
        golfer("林八鸣");
        OrderDetailsActivity d = details(book(4));
        click(d.findViewById(R.id.cancel_order));
        AlertDialog reason = showing(AlertDialog.class);
        ((EditText) find(reason.getWindow().getDecorView(), EditText.class)).setText("临时有事");
        click(reason.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.cancel_order).equals("联系球场"));
        JsonObject g = group(d);
        // Cancelling sets the appointment state to 3 and stores the reason.
        assertEquals(3, g.get("appointment_state").getAsInt());
        assertEquals("临时有事", g.get("cancel_info").getAsString());
        // On a cancelled booking the same button dials the course.
        click(d.findViewById(R.id.cancel_order));
        Intent dial = shadowOf(d).getNextStartedActivity();
        // Action and number are joined into one string, so a single assert checks both.
        assertEquals(Intent.ACTION_DIAL + " tel:" + server.store().get("courses", 3).get("phone").getAsString(), dial.getAction() + " " + dial.getData());
    }

    /** An invited golfer finds the booking in his list, first has no time, then joins. */
    @Test
    public void answerInvitation() {
        JsonObject host = golfer("林九鸣");
        JsonObject guest = golfer("林九友");
        signIn(host.get("phone").getAsString());
        OrderDetailsActivity d = details(book(4));
        // Adds the guest by phone search, so the guest has an invitation waiting.
        addPlayer(d, R.id.ed_phone, guest.get("phone").getAsString(), "林九友");

        signIn(guest.get("phone").getAsString());
        // the main screen keeps my phone once it has loaded my profile
        UserDataManager.getInstance().setUserPhone(guest.get("phone").getAsString());
        MyReservationActivity mine = Robolectric.buildActivity(MyReservationActivity.class).setup().get();
        waitFor(() -> !text(list(mine).getChildAt(0), R.id.tv_ball_game_name).isEmpty());
        click(list(mine).getChildAt(0).findViewById(R.id.rl_data));
        InvitedOrderDetailsActivity a = Robolectric.buildActivity(InvitedOrderDetailsActivity.class, started(mine, InvitedOrderDetailsActivity.class)).setup().get();
        View screen = a.getWindow().getDecorView();
        // Both the course name and the join button must be ready before the answers are tried.
        waitFor(() -> !text(screen, R.id.name).isEmpty() && a.findViewById(R.id.join_order).getVisibility() == View.VISIBLE);
        assertEquals("阳宗海云岭球场", text(screen, R.id.name));

        // Declining ("没时间参加") asks for confirmation, then disables its own button.
        click(a.findViewById(R.id.dot_join_order));
        click(showing(MyDialog.class).findViewById(R.id.confirm));
        waitFor(() -> text(screen, R.id.tv_state).equals("没时间参加"));
        assertTrue(!a.findViewById(R.id.dot_join_order).isEnabled());

        click(a.findViewById(R.id.join_order));
        waitFor(() -> text(screen, R.id.tv_state).equals("已参加"));
        assertTrue(toasted("参加成功"));
        // The names are sorted because the server's order is not checked, only the set of players.
        assertEquals(List.of("待确认", "待确认", "林九友", "林九鸣"), players(group(d)).stream().sorted().toList());
    }

    /** What a scanner reads from the code picture at a URL. */
    static String scan(String url) throws Exception {
        // ImageIO reads the image from the URL; getRGB gives its pixels as packed ARGB ints, row
        // by row.
        BufferedImage img = ImageIO.read(new URL(url));
        int[] px = img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
        // ZXing binarises the pixels and decodes them; if no QR code is found it throws, which
        // fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(img.getWidth(), img.getHeight(), px)))).getText();
    }

    /** Fills a "待确认" place through the add dialog: the search text goes in the field, and the member found is picked. */
    static void addPlayer(OrderDetailsActivity d, int field, String search, String name) {
        // The first unnamed place's option button opens the add-player dialog.
        click(row(list(d, R.id.recycler_view), "待确认").findViewById(R.id.iv_option));
        waitFor(() -> !d.getSupportFragmentManager().getFragments().isEmpty());
        // The add dialog is taken as the details screen's first fragment; another fragment
        // attached first would fail this cast.
        AddUserOrderDialogFragment add = (AddUserOrderDialogFragment) d.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> add.getDialog() != null && add.getDialog().isShowing());
        EditText input = add.getDialog().findViewById(field);
        // Focus comes first so the field's text listener treats the typing as user input.
        input.requestFocus();
        input.setText(search);
        // Moves the paused main looper's clock on by one second, so search work posted with a
        // delay of up to a second runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> shadowOf(BaseApplication.getApplication()).getLatestPopupWindow() != null
                && shadowOf(BaseApplication.getApplication()).getLatestPopupWindow().isShowing());
        // The search results popup's list is laid out by hand so its first row exists to be
        // tapped.
        RecyclerView found = laidOut(shadowOf(BaseApplication.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.today_recycler));
        click(found.getChildAt(0).findViewById(R.id.ll_name));
        click(add.getDialog().findViewById(R.id.tv_save));
        // The test waits until the name is both on screen and stored as a player on the server.
        waitFor(() -> withText(list(d, R.id.recycler_view), name, false) != null && players(group(d)).contains(name));
    }

    static OrderDetailsActivity details(Intent intent) {
        OrderDetailsActivity d = Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup().get();
        // The details are ready once the player list has at least one row.
        waitFor(() -> list(d, R.id.recycler_view).getChildCount() > 0);
        return d;
    }

    static JsonObject group(Activity details) {
        // The group is looked up by the group_id the details screen was opened with; 0 if it is
        // missing.
        return server.store().get("groups", details.getIntent().getIntExtra("group_id", 0));
    }

    /** The names of a booking's players as the server keeps them (invited or joined). */
    static List<String> players(JsonObject g) {
        // Only records with status 0 or 1 count as players, so a removed player (status 3) is left
        // out.
        return server.store().all("persons", p -> p.get("group_id").getAsInt() == g.get("id").getAsInt() && p.get("status").getAsInt() <= 1)
                .stream().map(p -> p.get("name").getAsString()).toList();
    }

    /**
     * Builds a guest entry for the preview from a stored user. Sex, cart group and the empty card
     * and play numbers are fixed values.
     */
    static GuestInfo guest(JsonObject u, int isAppointment) {
        GuestInfo g = new GuestInfo();
        g.setName(u.get("name").getAsString());
        g.setTel(u.get("phone").getAsString());
        g.setSex(1);
        g.setIs_appointment(isAppointment);
        g.setBall_car_group(1);
        g.setVip_card_num("");
        g.setPlay_ball_num("");
        return g;
    }

    /** A new golfer with a name, signed in. */
    static JsonObject golfer(String name) {
        // The phone is 137 followed by eight random digits padded with zeros, so 42 gives
        // "13700000042".
        String phone = String.format("137%08d", new Random().nextInt(100000000));
        signIn(phone);
        JsonObject u = server.store().userByPhone(phone);
        u.addProperty("name", name);
        // Set on the stored record right after sign-in, so the app's next profile request reads
        // the name.
        u.addProperty("is_update", 1);
        return u;
    }

    /** WeChat on the device, signed with its certificate as the SDK knows it. */
    static void installWeChat() throws Exception {
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) cert.get(null))};
        // Same as in the WeChat login test, but installed on the app's own application.
        shadowOf(BaseApplication.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Books the first free morning tee time in two days at the lake course from the course list on; gives the details' intent. */
    static Intent book(int people) {
        // The course-list tap comes first, because it stores the booker the form uses.
        chooseCourse();
        // Builds the form from the tee-time screen's intent for the lake course (id 3), two days
        // ahead. Building it creates the appointment.
        AddBookingInformationActivity form = Robolectric.buildActivity(AddBookingInformationActivity.class, pickTeeTime(3, people, 2)).setup().get();
        return started(form, OrderDetailsActivity.class);
    }

    /** Taps the lake course in the course list, which keeps me as the booker for the form. */
    static void chooseCourse() {
        BallgameActivity a = courseList();
        row(list(a), "阳宗海云岭球场").findViewById(R.id.home_booking).performClick();
        started(a, OnlineBookingActtivity.class);
    }

    /**
     * Drives the tee-time screen of a course as the course list opens it: picks the day, the head count, and the
     * first slot with room; returns the booking form's intent.
     */
    static Intent pickTeeTime(int course, int people, int days) {
        return pickTeeTime(teeTimes(course), people, days);
    }

    static OnlineBookingActtivity teeTimes(int course) {
        // The extras are the ones the course list passes: the course id, 18 holes, a name, a fixed
        // position and an address.
        return Robolectric.buildActivity(OnlineBookingActtivity.class, new Intent()
                .putExtra("id", course).putExtra("hole_number", 18).putExtra("name", "球场")
                .putExtra("latlng", "24.958300,102.672100").putExtra("address", "地址")).setup().get();
    }

    static Intent pickTeeTime(OnlineBookingActtivity a, int people, int days) {
        BaseQuickAdapter<?, ?> slots = (BaseQuickAdapter<?, ?>) list(a).getAdapter();
        waitFor(() -> !slots.getData().isEmpty());
        // The first slot of today's list is kept, so a reload for the picked day can be told apart
        // by object identity.
        Object today = slots.getData().get(0);
        click(a.findViewById(R.id.rl_time));
        // The calendar shows days without a leading zero, so a day part "05" is looked up as "5";
        // only a clickable cell counts.
        withText(showing(NavigationDialog.class).findViewById(R.id.mnCalendar), String.valueOf(Integer.parseInt(day(days).substring(8))), true).performClick();
        waitFor(() -> !slots.getData().isEmpty() && slots.getData().get(0) != today);
        // The screen shows the chosen date with dots, so "yyyy-MM-dd" becomes "yyyy.MM.dd" for the
        // check.
        assertTrue(text(a.getWindow().getDecorView(), R.id.tv_time).startsWith(day(days).replace("-", ".")));
        click(a.findViewById(R.id.rl_number_persons));
        RecyclerView counts = laidOut(shadowOf(BaseApplication.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView));
        withText(counts, people + "人", false).performClick();
        // Fewer than four people brings up a confirmation dialog that has to be answered first.
        if (people < 4) confirm();
        // The first row's booking button picks the earliest listed slot, which then has to be
        // confirmed.
        list(a).getChildAt(0).findViewById(R.id.booking4).performClick();
        confirm();
        return started(a, AddBookingInformationActivity.class);
    }

    /** Taps a view and lets the main thread run what the tap posted (bound clicks re-arm there). */
    static void click(View v) {
        v.performClick();
        // Running the main looper right after the tap lets posted work, such as re-enabled clicks,
        // happen before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Answers the open two-button dialog, if any, with its confirm button. */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Does nothing when no showing dialog has a confirm view, so callers can use it where a
        // dialog is optional.
        if (d != null && d.isShowing() && d.findViewById(R.id.confirm) != null) d.findViewById(R.id.confirm).performClick();
    }

    static BallgameActivity courseList() {
        // Location permissions and an enabled GPS provider let the list screen ask for a fix
        // without prompting.
        shadowOf(BaseApplication.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(gps()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BallgameActivity a = Robolectric.buildActivity(BallgameActivity.class).setup().get();
        // All three courses must be in the list before rows can be looked up by name.
        waitFor(() -> list(a).getChildCount() == 3);
        return a;
    }

    /** The device's location service, as the app's location client reaches it. */
    static LocationManager gps() {
        // The shadow of this service is what simulateLocation feeds fixes into.
        return (LocationManager) BaseApplication.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** My booking at the lake course whose tee time has just passed, its round entered (1) or not (0). */
    static JsonObject booking(int uid, int entered) {
        JsonObject g = new JsonObject();
        g.addProperty("booker", uid);
        g.addProperty("client_id", 3);
        // A tee time one second in the past; game_state 1 marks a played round and 0 a no-show.
        g.addProperty("tee", System.currentTimeMillis() - 1000);
        g.addProperty("game_state", entered);
        return g;
    }

    static String day(int ahead) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, ahead);
        // Gives the local date that many days from today, so 2 means the day after tomorrow.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static RecyclerView list(Activity a) {
        return list(a, R.id.recyclerView);
    }

    static RecyclerView list(Activity a, int id) {
        return laidOut(a.findViewById(id));
    }

    static RecyclerView laidOut(RecyclerView rv) {
        // Without a real layout pass a RecyclerView has no child rows. Measuring exactly 1080 ×
        // 5000 and laying it out creates the visible rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    /** The list row holding a text. */
    static View row(RecyclerView rv, String text) {
        // Only rows that are already laid out are searched. A name that isn't there fails with an
        // AssertionError naming the text.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (withText(rv.getChildAt(i), text, false) != null) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** The first view under root showing the text (and, if asked, taking clicks). */
    static View withText(View root, String text, boolean clickable) {
        // Depth-first search: a matching TextView is returned, and with clickable set it must also
        // have a click listener.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && (!clickable || root.hasOnClickListeners())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text, clickable);
                if (v != null) return v;
            }
        }
        return null;
    }

    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first search that returns the first view of the type, starting with root itself,
        // or null.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    static String text(View root, int id) {
        View v = root.findViewById(id);
        // Missing, non-text or hidden views give "", so waits can test for emptiness without
        // checking visibility.
        return v instanceof TextView && v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : "";
    }

    static boolean toasted(String text) {
        return ShadowToast.showedToast(text);
    }

    /** Waits for the last shown dialog of a type that is still showing (screens left behind may show their loading dialogs meanwhile). */
    static <T extends Dialog> T showing(Class<T> type) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            // Goes through every dialog shown so far and keeps the last one of the type that is
            // still showing.
            for (Dialog x : ShadowDialog.getShownDialogs()) if (type.isInstance(x) && x.isShowing()) found[0] = x;
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Waits until the screen starts the given activity and returns the intent. */
    static Intent started(Activity a, Class<?> next) {
        return started(a, next.getName());
    }

    static Intent started(Context from, String next) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each poll takes one intent from the activity's or the application's started queue.
            // Intents for other screens are discarded, so they can't be read later.
            Intent i = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity() : shadowOf((android.app.Application) from).getNextStartedActivity();
            // Only an explicit intent whose class name matches is accepted.
            if (i != null && i.getComponent() != null && next.equals(i.getComponent().getClassName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }
}
