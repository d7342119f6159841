/*
 * Runs a team activity's album tab end to end under Robolectric against the stub server. The event
 * helper seeds an activity whose album already holds one stored photo. The test then feeds two
 * picked photos into the app, checks that their bytes reached the stub endpoint, saves one into
 * the app's pictures folder, shares one to WeChat, and deletes all three from the full-image view.
 * After each step, images() reads the album back from the server's Store so waitFor can match the
 * grid against server state.
 */
package com.brivavex.golf.team;

import static com.brivavex.golf.team.TeamActivityTest.details;
import static com.brivavex.golf.team.TeamActivityTest.open;
import static com.brivavex.golf.team.TeamActivityTest.tab;
import static com.brivavex.golf.team.TeamActivityTest.team;
import static com.brivavex.golf.team.TeamActivityTest.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.team.TeamActivityDetailsActivity;
import com.brivavex.golf.ui.home.team.teamActivity.TeamActivityAlbumFragment;
import com.brivavex.golf.ui.home.team.teamActivity.TeamAlbumDetailsActivity;
import com.brivavex.golf.utils.AliYunUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

public class TeamAlbumTest extends AppTest {

    /** The founder uploads photos through OSS, saves an uploaded one and shares one to WeChat, and deletes all three from its full view, its counter staying in range. */
    @Test
    public void uploadSaveShareDelete() throws Exception {
        // The team and the activity come from TeamActivityTest's helpers; event() adds the lake
        // photo, so the grid starts with that photo plus the add tile.
        int team = team("星云湖队"), ev = event(team);
        // Uploads go to the stub server, so the URL read back below is served by it.
        AliYunUtils.ENDPOINT = server.url();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        TeamActivityDetailsActivity a = details(team, ev);
        // The fragment class passed in confirms that tab 4 is the album.
        View album = tab(a, 4, TeamActivityAlbumFragment.class);
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getChildCount() == 2);
        // Child 0 is the add tile; its click starts the picker activity whose result is faked
        // below.
        grid.getChildAt(0).findViewById(R.id.iv_add).performClick();
        ArrayList<Photo> photos = new ArrayList<>();
        // Each file holds its own name as bytes, so the content checks can tell a.jpg from b.jpg.
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File pic = new File(a.getCacheDir(), name);
            Files.write(pic.toPath(), name.getBytes());
            photos.add(new Photo(name, Uri.fromFile(pic), pic.getPath()));
        }
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", photos));
        // 3 images = lake plus the two uploads; 4 children = those three plus the add tile.
        waitFor(() -> images(ev).size() == 3 && grid.getChildCount() == 4);
        // Index 0 is still the lake photo, so index 1 is the upload of a.jpg, whose stored name
        // ends in "_a.jpg".
        String first = images(ev).get(1);
        assertTrue(first, first.endsWith("_a.jpg"));
        try (InputStream uploaded = new URL(first).openStream()) {
            assertArrayEquals("a.jpg".getBytes(), uploaded.readAllBytes());
        }

        ((CheckBox) album.findViewById(R.id.tv_check)).setChecked(true);
        waitFor(() -> grid.getChildCount() == 3);
        grid.getChildAt(1).findViewById(R.id.iv).performClick();
        album.findViewById(R.id.fl_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        File pictures = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Exactly one file is expected, and its bytes must be a.jpg's.
        waitFor(() -> pictures.listFiles().length == 1);
        assertArrayEquals("a.jpg".getBytes(), Files.readAllBytes(pictures.listFiles()[0].toPath()));

        // Waits for the check mark on the saved photo to clear before child 0 (the lake photo) is
        // selected for sharing.
        waitFor(() -> grid.getChildAt(1).findViewById(R.id.iv_check).getVisibility() == View.GONE);
        grid.getChildAt(0).findViewById(R.id.iv).performClick();
        album.findViewById(R.id.fl_share).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE + " com.tencent.mm", share.getAction() + " " + share.getComponent().getPackageName());
        assertEquals(1, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        ((CheckBox) album.findViewById(R.id.tv_check)).setChecked(false);
        waitFor(() -> grid.getChildCount() == 4);
        // With the add tile back at 0, child 2 is image 1 (a.jpg), so the full view's counter
        // starts at "2/3".
        grid.getChildAt(2).findViewById(R.id.iv).performClick();
        TeamAlbumDetailsActivity d = open(TeamAlbumDetailsActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals("2/3", text(d.getWindow().getDecorView(), R.id.tv_title));
        d.findViewById(R.id.fl_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> images(ev).size() == 2 && grid.getChildCount() == 3);
        assertFalse(images(ev).contains(first));
        // After deleting a.jpg the view stays at position 2, now of 2. The next delete steps back
        // to "1/1".
        assertEquals("2/2", text(d.getWindow().getDecorView(), R.id.tv_title));
        d.findViewById(R.id.fl_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> images(ev).size() == 1 && grid.getChildCount() == 2);
        assertEquals("1/1", text(d.getWindow().getDecorView(), R.id.tv_title));
        d.findViewById(R.id.fl_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        waitFor(() -> images(ev).isEmpty() && grid.getChildCount() == 1);
        // The last dialog is kept so the test can show that saving with an empty album opens no
        // new one.
        Dialog last = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.fl_save).performClick(); // nothing left to save: no prompt
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    /** An activity whose album already holds one photo kept on the server. */
    private static int event(int team) {
        // The photo's URL is stored as the event's only "image" entry; JsonObject.add replaces any
        // existing entry.
        int ev = TeamActivityTest.event(team, 0);
        server.files.put("files/lake.jpg", "lake".getBytes());
        JsonArray image = new JsonArray();
        image.add(server.url() + "files/lake.jpg");
        TeamActivityTest.stored("events", e -> TeamActivityTest.id(e) == ev).add("image", image);
        return ev;
    }

    /**
     * Copies the URLs while holding the Store's lock, so callers get a snapshot they can compare
     * without holding the lock.
     */
    private static List<String> images(int ev) {
        List<String> out = new ArrayList<>();
        Store db = server.store();
        synchronized (db) {
            JsonObject e = db.get("events", ev);
            e.getAsJsonArray("image").forEach(x -> out.add(x.getAsString()));
        }
        return out;
    }
}
