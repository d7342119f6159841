/*
 * Robolectric tests of the profile screens against the fake server. One test changes the signed-in
 * user's stored record, checks that the personal-center screen shows it, then edits and saves the
 * fields and reads them back from the record and from a fresh screen. The other runs the main
 * screen's first-run dialog through picking an avatar, uploading it and saving a name. Both tests
 * sign in first. Both also rely on the store's user object being live: the app reads what the test
 * writes into it, and the app's updates show up in it.
 */
package com.brivavex.golf.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;

import com.brivavex.golf.AppTest;
import com.brivavex.golf.R;
import com.brivavex.golf.ui.home.MainActivity;
import com.brivavex.golf.ui.mine.PersonalCenterActivity;
import com.brivavex.golf.utils.AliYunUtils;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

public class ProfileTest extends AppTest {

    /** My profile shows what user/me answers; saving sends the edits to user/update, and they show again. */
    @Test
    public void editProfile() {
        signIn("13900000041");
        // The returned object is the server's stored record. The names set here are what the
        // profile request returns, and the asserts after saving read the app's update from this
        // same object.
        JsonObject me = server.store().userByPhone("13900000041");
        me.addProperty("name", "李娜");
        me.addProperty("nick_name", "娜娜");
        PersonalCenterActivity profile = Screens.open(PersonalCenterActivity.class, new Intent());
        // The profile loads asynchronously, so the test waits for the name before it checks the
        // other fields.
        waitFor(() -> "李娜".equals(text(profile, R.id.et_name)));
        assertEquals("娜娜", text(profile, R.id.et_nick_name));
        // No sex is set on the record here, and the screen is expected to start with the man
        // option checked.
        assertTrue(((RadioButton) profile.findViewById(R.id.rb_man)).isChecked());
        ((EditText) profile.findViewById(R.id.et_name)).setText("李雪");
        ((EditText) profile.findViewById(R.id.et_nick_name)).setText("小雪");
        ((RadioButton) profile.findViewById(R.id.rb_woman)).setChecked(true);
        profile.findViewById(R.id.tv_save).performClick();
        // The screen finishes once saving is done, so finishing is the signal that the edits have
        // been sent.
        waitFor(profile::isFinishing);
        assertEquals("李雪", me.get("name").getAsString());
        assertEquals("小雪", me.get("nick_name").getAsString());
        // Picking the woman option is stored on the server as sex 0.
        assertEquals(0, me.get("sex").getAsInt());
        PersonalCenterActivity again = Screens.open(PersonalCenterActivity.class, new Intent());
        waitFor(() -> "李雪".equals(text(again, R.id.et_name)));
        assertTrue(((RadioButton) again.findViewById(R.id.rb_woman)).isChecked());
    }

    /** A new user completes the profile on the main screen: the picked avatar goes to OSS, the name and its address to user/update. */
    @Test
    public void firstRunProfile() throws Exception {
        // Uploads go to the fake server instead. A trailing slash is stripped, so a server URL
        // ending in "/" is used without it.
        AliYunUtils.ENDPOINT = server.url().replaceAll("/$", "");
        // Granted up front, so tapping the avatar opens the picker instead of a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        signIn("13900000051");
        MainActivity main = Screens.open(MainActivity.class, new Intent());
        // A one-element array lets the lambda below store the dialog it finds. The dialog must be
        // attached and have its view before its fields can be used.
        DialogFragment[] init = new DialogFragment[1];
        waitFor(() -> (init[0] = (DialogFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null)) != null && init[0].getView() != null);
        init[0].requireView().findViewById(R.id.iv_head).performClick();
        Intent album = Screens.await(EasyPhotosActivity.class);
        EasyPhotosActivity picker = Screens.open(EasyPhotosActivity.class, album);
        // The picked photo is a content URI whose stream serves the bytes of a file the server
        // already holds.
        Uri photo = Uri.parse("content://media/external/images/media/avatar.png");
        byte[] png = server.files.get("files/share.png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png));
        // The picker itself started an activity for a result. Answering it with the photo makes
        // the picker finish with a result, which the main screen then receives for its album
        // request.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        shadowOf(main).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload lands under the bucket with the photo URI's file name as its key.
        waitFor(() -> server.files.containsKey(AliYunUtils.BUCKET_NAME + "/avatar.png"));
        assertArrayEquals(png, server.files.get(AliYunUtils.BUCKET_NAME + "/avatar.png"));
        // Lets the main thread handle the upload's follow-up before the text fields are filled.
        Screens.settle();
        ((EditText) init[0].requireView().findViewById(R.id.et_nick_name)).setText("新球友");
        ((EditText) init[0].requireView().findViewById(R.id.et_name)).setText("王刚");
        init[0].requireView().findViewById(R.id.tv_save).performClick();
        JsonObject me = server.store().userByPhone("13900000051");
        waitFor(() -> "王刚".equals(me.get("name").getAsString()));
        // The saved avatar URL is fetched and must return exactly the picked bytes.
        try (InputStream avatar = new URL(me.get("avatar_url").getAsString()).openStream()) {
            assertArrayEquals(png, avatar.readAllBytes());
        }
        waitFor(() -> !init[0].isAdded());
    }

    /**
     * The view is cast to EditText, so an id that belongs to another kind of view throws
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
