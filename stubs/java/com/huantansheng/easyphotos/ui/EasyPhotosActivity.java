// Stand-in for EasyPhotos' album screen: opens the platform image picker and returns copies of the picks as Photo objects.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_COUNT = "count", EXTRA_GIF = "gif";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
            startActivityForResult(pick, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        ArrayList<Photo> photos = new ArrayList<>();
        int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
        boolean gif = getIntent().getBooleanExtra(EXTRA_GIF, true);
        for (Uri uri : uris) {
            // The platform picker has no upper bound on picks, so images past the count are
            // dropped here; the library's album stops selection at the count instead.
            if (photos.size() >= count) break;
            if (!gif && "image/gif".equals(getContentResolver().getType(uri))) continue;
            try {
                photos.add(copy(uri));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (photos.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        }
        finish();
    }

    /** Copies the picked image into the cache, so callers get a file path they can read and upload. */
    private Photo copy(Uri uri) throws IOException {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        }
        File dir = new File(getCacheDir(), "picked/" + System.nanoTime());
        File file = new File(dir, name);
        if (!dir.mkdirs()) throw new IOException("cannot create " + dir);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        // Path names a fresh cache copy, not the image's own file that the library's Photo points
        // to.
        return new Photo(name, uri, file.getAbsolutePath());
    }
}
