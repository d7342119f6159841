/*
 * Covers the friends features of the app: the 球友 tab, searching by phone and by name, friend
 * requests, the profile screen, and chat. Each test creates golfers and friend records on the test
 * server. It switches which golfer is acting with as() and drives the real screens. It then checks
 * both what is shown and the stored friendship status. Across the assertions, status 0 follows an
 * application, 1 acceptance, 2 refusal, and -1 is read after deleting. Chat tests initialise the
 * IM helper before any message is sent.
 */
package com.brivavex.golf.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.huanxinchat.DemoHelper;
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.home.QiuYouFragment;
import com.brivavex.golf.ui.home.chat.AddFriendSearchActivity;
import com.brivavex.golf.ui.home.chat.FriendApplicationActivity;
import com.brivavex.golf.ui.home.chat.SearchFriendActivity;
import com.brivavex.golf.ui.home.chat.UserDetailsActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FriendsTest extends SocialTest {

    /**
     * The friends tab shows my conversations, under my friends' names, and my friends; a friend's message
     * shows while the tab is open; a conversation opens the chat, a friend the profile.
     */
    @Test
    public void friendsTabShowsConversationsAndFriends() {
        JsonObject friend = golfer("吴晓燕");
        JsonObject me = golfer("周建明");
        // Status 1 with an empty message stores the two golfers as friends from the start.
        friendship(me, friend, 1, "");
        // The IM client must be initialised before a message is sent and before the tab loads
        // conversations.
        DemoHelper.getInstance().init(RuntimeEnvironment.getApplication());
        as(friend);
        // The message is addressed to the signed-in golfer's IM id and sent while acting as the
        // friend.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("周六打球吗", im(me)));
        as(me);
        MainActivity main = main();
        View tab = tab(main, 1, QiuYouFragment.class);
        until(main, () -> shows(tab, "周六打球吗"));
        // The conversation list is the first child of the tab's fragment container, not a view
        // with its own id.
        RecyclerView conversations = (RecyclerView) ((FrameLayout) tab.findViewById(R.id.fl_fragment)).getChildAt(0);
        until(main, () -> named(row(conversations, 0), "吴晓燕"));
        // A second message arriving while the tab stays open checks that the list updates live,
        // not only on first load.
        as(friend);
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("七点见", im(me)));
        as(me);
        until(main, () -> shows(tab, "七点见"));
        row(conversations, 0).performClick();
        // Tapping a conversation starts the chat screen with the friend's IM id as the
        // conversation.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(im(friend), chat.getStringExtra("conversationId"));

        // This switches the tab from conversations to the friend list, whose rows include the
        // friend's region.
        tab.findViewById(R.id.tv_friend).performClick();
        until(main, () -> shows(tab, "吴晓燕"));
        assertTrue(shows(tab, "云南省昆明市"));
        row(tab.findViewById(R.id.recyclerView), 0).findViewById(R.id.rl_name).performClick();
        assertEquals(im(friend), next(main, UserDetailsActivity.class).getIntent().getStringExtra("form_hxid"));
    }

    /** A phone search finds the golfer; applying sends the request with its message and the golfer's request list refreshes at once. */
    @Test
    public void searchAndApplyForFriend() {
        JsonObject other = golfer("郑小海");
        DemoHelper.getInstance().init(RuntimeEnvironment.getApplication());
        // The request screen is built before the applicant exists and stays open, so the check at
        // the end shows it refreshing without being rebuilt.
        FriendApplicationActivity requests = Robolectric.buildActivity(FriendApplicationActivity.class).setup().get();
        JsonObject me = golfer("周建明");
        MainActivity main = main();
        tab(main, 1, QiuYouFragment.class).findViewById(R.id.tv_add).performClick();
        AddFriendSearchActivity search = next(main, AddFriendSearchActivity.class);
        ((EditText) search.findViewById(R.id.contentEt)).setText(other.get("phone").getAsString());
        search.findViewById(R.id.search_img).performClick();
        RecyclerView result = search.findViewById(R.id.recyclerView);
        until(search, () -> shows(result, "郑小海") && shows(result, "申请添加"));

        row(result, 0).findViewById(R.id.addFriend_tv).performClick();
        AlertDialog apply = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(apply.getWindow().getDecorView()).setText("一起打球吧");
        apply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After applying, the row's button text changes to the applied string, and a toast
        // confirms that the request was sent.
        until(search, () -> shows(result, search.getString(R.string.applied)));
        assertEquals("添加好友申请已发送", ShadowToast.getTextOfLatestToast());
        // Status 0 means the request is stored but not yet answered.
        assertEquals(0, friendship(me, other));

        as(other);
        // Acting as the recipient, the screen opened earlier must show the applicant and the
        // message typed in the dialog.
        until(requests, () -> shows(requests.findViewById(R.id.rv_friend), "一起打球吧"));
        assertTrue(shows(requests.findViewById(R.id.rv_friend), "周建明"));
    }

    /** Searching my friends by name finds only friends; a result opens the profile. */
    @Test
    public void searchMyFriends() {
        JsonObject lin = golfer("林晓峰");
        JsonObject lin2 = golfer("林大海");
        golfer("林小雨");
        JsonObject me = golfer("周建明");
        // The two friendships run in opposite directions, so the name search has to find friends
        // whichever golfer applied.
        friendship(me, lin, 1, "");
        friendship(lin2, me, 1, "");
        MainActivity main = main();
        tab(main, 1, QiuYouFragment.class).findViewById(R.id.tv_search).performClick();
        SearchFriendActivity search = next(main, SearchFriendActivity.class);
        EditText key = search.findViewById(R.id.content_et);
        key.setText("林");
        // The search runs on the keyboard's search action, not on a button.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        until(search, () -> shows(list, "林晓峰") && shows(list, "林大海"));
        // A golfer whose name matches but who is no friend stays out of the results.
        assertFalse(shows(list, "林小雨"));
        row(list, 0).performClick();
        assertEquals(im(lin), next(search, UserDetailsActivity.class).getIntent().getStringExtra("form_hxid"));
    }

    /** My requests list each applicant and message; accepting makes us friends, refusing does not. */
    @Test
    public void acceptOrRefuseRequests() {
        JsonObject a = golfer("钱甲");
        JsonObject b = golfer("孙乙");
        JsonObject me = golfer("周建明");
        // Two pending requests, each with its own message, are made to the signed-in golfer.
        friendship(a, me, 0, "我是钱甲");
        friendship(b, me, 0, "我是孙乙");
        MainActivity main = main();
        View tab = tab(main, 1, QiuYouFragment.class);
        tab.findViewById(R.id.tv_apply).performClick();
        FriendApplicationActivity requests = next(main, FriendApplicationActivity.class);
        RecyclerView list = requests.findViewById(R.id.rv_friend);
        until(requests, () -> shows(list, "我是钱甲") && shows(list, "我是孙乙"));
        // Accepting closes the request screen, so the list is reopened below to check what
        // remains.
        row(list, 0).findViewById(R.id.addTv).performClick();
        until(requests, requests::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, friendship(a, me));

        tab.findViewById(R.id.tv_apply).performClick();
        FriendApplicationActivity again = next(main, FriendApplicationActivity.class);
        RecyclerView rest = again.findViewById(R.id.rv_friend);
        until(again, () -> shows(rest, "我是孙乙"));
        // Only the request that was not accepted is still listed.
        assertFalse(shows(rest, "我是钱甲"));
        row(rest, 0).findViewById(R.id.refuseTv).performClick();
        until(again, again::isFinishing);
        // Refusing closes the screen and stores status 2, which is not a friendship.
        assertEquals(2, friendship(b, me));
    }

    /** A golfer's profile offers adding; once friends it offers a message and deleting, which ends the friendship. */
    @Test
    public void profileAddsAndDeletesFriend() {
        JsonObject other = golfer("郑海涛");
        // The company is added to the golfer's record before the profile loads, so the profile
        // must show it.
        other.addProperty("company", "高原茶业");
        JsonObject me = golfer("周建明");
        UserDetailsActivity profile = profile(other);
        TextView action = profile.findViewById(R.id.delete_tv);
        until(profile, () -> action.getVisibility() == View.VISIBLE && "加为球友".contentEquals(action.getText()));
        assertTrue(shows(profile.findViewById(android.R.id.content), "高原茶业"));
        // The message button is hidden until the two golfers are friends.
        assertEquals(View.GONE, profile.findViewById(R.id.send_tv).getVisibility());
        action.performClick();
        AlertDialog apply = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(apply.getWindow().getDecorView()).setText("球场见过");
        apply.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(profile, () -> "已申请".contentEquals(action.getText()));
        assertEquals(0, friendship(me, other));

        // Marking the stored request as accepted stands in for the other golfer approving it; a
        // fresh profile screen is then opened to read the new state.
        server.store().first("friends", f -> f.get("to").getAsInt() == id(other)).addProperty("status", 1);
        UserDetailsActivity friendProfile = profile(other);
        TextView delete = friendProfile.findViewById(R.id.delete_tv);
        until(friendProfile, () -> delete.getVisibility() == View.VISIBLE && "删除球友".contentEquals(delete.getText()));
        assertEquals(View.VISIBLE, friendProfile.findViewById(R.id.send_tv).getVisibility());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        until(friendProfile, friendProfile::isFinishing);
        // After the deletion is confirmed, the profile closes and no friendship record is found.
        assertEquals(-1, friendship(me, other));
    }

    /**
     * A message sent from a friend's profile chat reaches the friend in the same conversation; the friend's
     * reply shows in my open chat under the friend's name.
     */
    @Test
    public void chatWithFriend() {
        JsonObject friend = golfer("吴晓燕");
        JsonObject me = golfer("周建明");
        friendship(me, friend, 1, "");
        DemoHelper.getInstance().init(RuntimeEnvironment.getApplication());
        // The main screen is started before the profile, which opens the chat.
        main();
        UserDetailsActivity profile = profile(friend);
        until(profile, () -> profile.findViewById(R.id.send_tv).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.send_tv).performClick();
        ChatActivity chat = next(profile, ChatActivity.class);
        ((EditText) chat.findViewById(R.id.im_input)).setText("明早七点出发");
        chat.findViewById(R.id.im_send).performClick();
        settle(chat);
        assertTrue(shows(chat.findViewById(R.id.im_message_list), "明早七点出发"));

        as(friend);
        // The reply screen is opened straight onto the conversation with the first golfer's IM id,
        // with chat type 1.
        ChatActivity reply = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", im(me)).putExtra("chatType", 1)).setup().get();
        settle(reply);
        assertTrue(shows(reply.findViewById(R.id.im_message_list), "明早七点出发"));
        ((EditText) reply.findViewById(R.id.im_input)).setText("好的");
        reply.findViewById(R.id.im_send).performClick();

        as(me);
        RecyclerView mine = chat.findViewById(R.id.im_message_list);
        // Row 0 of my chat is my own message, so the friend's reply must be row 1, headed by the
        // friend's name.
        until(chat, () -> shows(mine, "好的") && named(row(mine, 1), "吴晓燕"));
    }

    /** A message row names its sender (then the time). */
    private static boolean named(View row, String name) {
        // The sender's name is followed by two spaces and then the time, so matching on name plus
        // two spaces avoids also matching longer names that start the same way.
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString().startsWith(name + "  ");
    }

    /** The profile screen as the friends list opens it. */
    private static UserDetailsActivity profile(JsonObject u) {
        UserDetailsActivity a = Robolectric.buildActivity(UserDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserDetailsActivity.class).putExtra("form_hxid", im(u))).setup().get();
        settle(a);
        return a;
    }

    /**
     * Searches the view tree depth first and answers the first EditText found, or null if there is
     * none.
     */
    private static EditText findEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
