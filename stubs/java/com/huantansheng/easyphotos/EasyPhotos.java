// Stand-in for EasyPhotos: the album is the platform image picker; picked images come back as Photo objects.
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public final class EasyPhotos {
    /** Result extra: an ArrayList of Photo. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /** The camera and the image engine are not used: the platform picker shows the images. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, null);
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(null, fragment);
    }

    public static final class AlbumBuilder {
        private final Activity activity;
        private final Fragment fragment;
        private int count = 1;
        private boolean gif = true;

        private AlbumBuilder(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        /** Only the camera would need it, and there is none here. */
        public AlbumBuilder setFileProviderAuthority(String authority) {
            return this;
        }

        public AlbumBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public AlbumBuilder setGif(boolean gif) {
            this.gif = gif;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(activity != null ? activity : fragment.requireContext(), EasyPhotosActivity.class)
                    .putExtra(EasyPhotosActivity.EXTRA_COUNT, count)
                    .putExtra(EasyPhotosActivity.EXTRA_GIF, gif);
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
