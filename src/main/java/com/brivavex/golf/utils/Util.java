/*
 * Static helpers used by screens: update offers, version comparison, bitmap encoding, number
 * formatting, opening rule pages, calendar booking checks, location checks, image download and
 * clipboard copy. netToLoacalBitmap and saveImageToSdCard read from the network with blocking
 * streams, and Android refuses network access on the main thread, so they must run off it.
 */
package com.brivavex.golf.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.Environment;
import android.text.TextUtils;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.brivavex.golf.R;
import com.brivavex.golf.base.BaseApplication;
import com.brivavex.golf.bean.HotUpdateBean;
import com.brivavex.golf.ui.web.WebHtmlActivity;
import com.brivavex.golf.weight.date.model.MNCalendarMonthModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class Util {

    /**
     * Offers the update when the server's version is newer than the installed one.
     */
    public static void upgradeApk(Activity activity, HotUpdateBean bean) {
        // Returns when the installed version is the same or newer. "1.2" and "1.2.0" compare
        // equal, so no update is offered for them.
        if (compareVersion(AppUtils.getVersionName(activity), bean.getVersion_name()) >= 0) {
            return;
        }
        // Any non-zero is_force_update makes the update forced.
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setJumpInstallPage(true)
                .setShowNotification(true)
                .setForcedUpgrade(bean.getIs_force_update() != 0);
        // The file is saved as golf.apk and shown with the server's version name, size and
        // message.
        DownloadManager.getInstance(activity)
                .setApkName("golf.apk")
                .setApkUrl(bean.getUrl())
                .setSmallIcon(R.mipmap.login_logo)
                .setConfiguration(configuration)
                .setApkVersionName(bean.getVersion_name())
                .setApkSize(bean.getSize())
                .setApkDescription(bean.getMsg())
                .download();
    }

    /**
     * Compares version names part by part as numbers: "1.10.0" is newer than "1.9.0".
     */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        // Missing trailing parts count as 0. Comparing "1.10" with "1.9.3" finds 10 against 9 at
        // index 1 and returns 1.
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A part that is not a plain integer throws NumberFormatException.
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value. Recycling only after compressing matters
        // because a recycled bitmap can no longer be read.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * Drops trailing zeros and a trailing dot: "3.50" -> "3.5", "2.0" -> "2".
     */
    public static String subZeroAndDot(String s) {
        // indexOf > 0 skips strings with no dot and strings that start with one, so "100" keeps
        // its zeros.
        if (s != null && s.indexOf(".") > 0) {
            // The lazy 0+? still takes every trailing zero because it is anchored at $. For
            // example, "2.00" becomes "2." and then "2".
            s = s.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * Opens the description of PK rule ruleId.
     */
    public static void jumpPKRuleActivity(Context context, int ruleId) {
        Intent intent = new Intent(context, WebHtmlActivity.class);
        intent.putExtra("title", "规则说明");
        intent.putExtra("html", "https://h5.app.example/pkRule_" + ruleId + ".html");
        context.startActivity(intent);
    }

    /**
     * A day can be booked when the calendar lists it with status 1.
     */
    public static boolean isEnableDate(List<MNCalendarMonthModel> eventDatas, String date) {
        // Locale.CHINA fixes the formatted digits. The comparison is on yyyy-MM-dd strings, so
        // date needs zero-padded month and day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (MNCalendarMonthModel model : eventDatas) {
            // The first model that falls on that day decides. A day that is not listed counts as
            // not bookable.
            if (model.getEventDate() != null && sdf.format(model.getEventDate()).equals(date)) {
                return model.getStatus() == 1;
            }
        }
        return false;
    }

    public static boolean isLocServiceEnable() {
        LocationManager lm = (LocationManager) BaseApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Location counts as on if either the GPS or the network provider is enabled.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static Bitmap netToLoacalBitmap(String url) {
        // Returns null when the connection fails or when decodeStream cannot decode the data.
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Downloads the image at url into the pictures folder; null on failure.
     */
    public static File saveImageToSdCard(Context context, String url) {
        if (TextUtils.isEmpty(url)) return null;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The millisecond timestamp keeps file names distinct between calls. The .jpg suffix is
        // fixed, whatever format the server sends.
        File file = new File(dir, "golf_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which the > 0 test ends on.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void clipboardCopy(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtils.showShort("已复制");
    }
}
