/*
 * Covers three screens that pick friends from a list: sharing album photos to a friend in chat,
 * seating friends in a virtual round, and inviting friends to a booked tee time. Each test makes
 * golfers and an accepted friendship in the stub server's store and opens the activity with the
 * extras it reads. It then taps rows found through the inherited row helper and checks both the
 * screen's outcome and the records the server now holds. The last golfer made is the app's user,
 * so the order of creation decides who does the picking.
 */
package com.brivavex.golf.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.R;
import com.brivavex.golf.adapter.NewSelectFriendsAdapter;
import com.brivavex.golf.bean.TeamAlbumBean;
import com.brivavex.golf.huanxinchat.section.chat.activity.ChatActivity;
import com.brivavex.golf.ui.home.chat.NewSelectFriendsActivity;
import com.brivavex.golf.ui.home.chat.SelectFriendsActivity;
import com.brivavex.golf.ui.home.chat.ShareFileSelectFriendsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class PickFriendsTest extends SocialTest {

    /** Album photos shared to a friend arrive in our chat as image messages, and the chat opens. */
    @Test
    public void shareAlbumPhotosToFriend() {
        JsonObject friend = golfer("吴晓燕");
        JsonObject me = golfer("周建明");
        friendship(me, friend, 1, "");
        ArrayList<TeamAlbumBean> photos = new ArrayList<>();
        for (String name : new String[]{"a", "b"}) {
            // Both album entries reuse the bytes of an existing server file under new paths, so
            // the app can fetch each photo from the stub server.
            server.files.put("album/" + name + ".png", server.files.get("files/share.png"));
            TeamAlbumBean photo = new TeamAlbumBean();
            photo.setPath(server.url() + "album/" + name + ".png");
            photos.add(photo);
        }
        // File type 1 with the photo list makes the screen share album images; tapping a friend
        // sends them and closes the screen.
        ShareFileSelectFriendsActivity share = Robolectric.buildActivity(ShareFileSelectFriendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShareFileSelectFriendsActivity.class)
                        .putExtra("team_album_photos", photos).putExtra("share_file_to_friend_file_type", 1)).setup().get();
        RecyclerView list = share.findViewById(R.id.recyclerView);
        until(share, () -> shows(list, "吴晓燕"));
        // Row 0 is the only friend, so one tap picks the recipient.
        row(list, 0).performClick();
        until(share, share::isFinishing);
        Intent chat = shadowOf(share).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(im(friend), chat.getStringExtra("conversationId"));

        // Signing in as the friend lets the IM client read the conversation from the receiving
        // side: two messages, one per photo, the last one an image.
        as(friend);
        EMConversation received = EMClient.getInstance().chatManager().getConversation(im(me));
        assertEquals(2, received.getAllMessages().size());
        assertEquals(EMMessage.Type.IMAGE, received.getLastMessage().getType());
    }

    /** Ticking a friend for a virtual round seats them in it; ticking again takes them out. */
    @Test
    public void pickFriendsForVirtualRound() throws Exception {
        JsonObject friend = golfer("吴晓燕");
        JsonObject me = golfer("周建明");
        // This friendship is stored in the other direction, from the friend to me, and the friend
        // still appears in the list.
        friendship(friend, me, 1, "");
        // The server creates the virtual round for these coordinates and returns its key and
        // course client id, which the screen takes as extras.
        JSONObject round = api("POST", "api/v1/wechat/virtualGame?latitude_longitude=24.88,102.83", null);
        String key = round.getString("key");
        NewSelectFriendsActivity pick = Robolectric.buildActivity(NewSelectFriendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewSelectFriendsActivity.class)
                        .putExtra("client_id", String.valueOf(round.getInt("client_id"))).putExtra("virtual_key", key)).setup().get();
        RecyclerView list = pick.findViewById(R.id.recyclerView);
        NewSelectFriendsAdapter rows = (NewSelectFriendsAdapter) list.getAdapter();
        until(pick, () -> shows(list, "吴晓燕"));
        row(list, 0).findViewById(R.id.selectFriend_tv).performClick();
        until(pick, () -> rows.getData().get(0).isSelect());
        // The tick reaches the server before any confirm: the round's users array already holds
        // the friend's id.
        assertTrue(seated(key).contains(new JsonPrimitive(id(friend))));

        row(list, 0).findViewById(R.id.selectFriend_tv).performClick();
        until(pick, () -> !rows.getData().get(0).isSelect());
        // Unticking takes the friend back out, leaving one entry in the array.
        assertEquals(1, seated(key).size());
        // Confirming then closes the screen.
        pick.findViewById(R.id.affirm_tv).performClick();
        assertTrue(pick.isFinishing());
    }

    /** Friends picked for a tee time are invited to it, no more than its free places. */
    @Test
    public void pickFriendsForTeeTime() {
        JsonObject[] friends = {golfer("钱一"), golfer("孙二"), golfer("李三"), golfer("赵四")};
        JsonObject me = golfer("周建明");
        for (JsonObject f : friends) friendship(me, f, 1, "");
        // booking already seats me, so the group starts with one person.
        int group = booking(me);
        SelectFriendsActivity pick = Robolectric.buildActivity(SelectFriendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectFriendsActivity.class).putExtra("key", String.valueOf(group))).setup().get();
        RecyclerView list = pick.findViewById(R.id.recyclerView);
        until(pick, () -> shows(list, "赵四"));
        // All four friends are ticked; the fourth goes past the limit and brings up the limit
        // toast instead.
        for (int i = 0; i < 4; i++) row(list, i).findViewById(R.id.selectFriend_tv).performClick();
        settle(pick);
        assertEquals("最多选择3个球友", ShadowToast.getTextOfLatestToast());
        pick.findViewById(R.id.affirm_tv).performClick();
        until(pick, pick::isFinishing);
        // The screen finishes with result code 5 and hands back the group key it was opened with.
        assertEquals(5, shadowOf(pick).getResultCode());
        assertEquals(String.valueOf(group), shadowOf(pick).getResultIntent().getStringExtra("key"));
        // Four persons in the group: the booker plus three picks, 1 + 3 = 4, with friends[3] left
        // out.
        assertEquals(4, server.store().all("persons", p -> p.get("group_id").getAsInt() == group).size());
        assertEquals(null, server.store().first("persons", p -> p.get("group_id").getAsInt() == group && p.get("user_id").getAsInt() == id(friends[3])));
    }

    /**
     * The users array of the first virtual round whose key matches.
     */
    private static JsonArray seated(String key) {
        return server.store().first("virtual", v -> v.get("key").getAsString().equals(key)).getAsJsonArray("users");
    }
}
