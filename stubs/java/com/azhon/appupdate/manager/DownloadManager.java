// Stand-in for AppUpdate 3.x DownloadManager: offers the update in a dialog, downloads the APK and opens the installer.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Compares the set version code with the installed one, shows an AlertDialog, and on the update
 * button streams the APK into the external (else internal) cache on a thread named apk-download,
 * posting progress and the installer intent to the main thread.
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private final Context context;
    private String apkName = "update.apk", apkUrl, apkVersionName = "", apkSize = "", apkDescription = "";
    private int smallIcon, apkVersionCode = Integer.MAX_VALUE;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context;
    }

    /** The context shows the dialog, so it has to be an activity. */
    public static DownloadManager getInstance(Context context) {
        // Each call makes a new manager, unlike the library's shared instance.
        return new DownloadManager(context);
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    /** Without one the update is always offered. */
    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Offers the update when the APK's version code is above the installed one. */
    public void download() {
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        UpdateConfiguration c = configuration;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("发现新版本")
                .setIcon(c.dialogImage != 0 ? c.dialogImage : smallIcon)
                .setMessage("版本：" + apkVersionName + "\n大小：" + apkSize + "\n\n" + apkDescription)
                .setCancelable(!c.forcedUpgrade)
                .setPositiveButton("升级", (dialog, which) -> {
                    if (c.buttonClickListener != null) c.buttonClickListener.onButtonClick(OnButtonClickListener.UPDATE);
                    start();
                });
        if (!c.forcedUpgrade) {
            builder.setNegativeButton("取消", (dialog, which) -> {
                if (c.buttonClickListener != null) c.buttonClickListener.onButtonClick(OnButtonClickListener.CANCEL);
            });
        }
        // The colours are applied only to the shown dialog's positive button.
        Button update = builder.show().getButton(AlertDialog.BUTTON_POSITIVE);
        if (c.dialogButtonColor != 0) update.setBackgroundColor(c.dialogButtonColor);
        if (c.dialogButtonTextColor != 0) update.setTextColor(c.dialogButtonTextColor);
    }

    private long installedVersionCode() {
        try {
            return PackageInfoCompat.getLongVersionCode(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Downloads on a worker thread; the listener hears each stage on the main thread. */
    private void start() {
        Context app = context.getApplicationContext();
        UpdateConfiguration c = configuration;
        OnDownloadListener listener = c.onDownloadListener;
        Handler main = new Handler(Looper.getMainLooper());
        File dir = app.getExternalCacheDir() != null ? app.getExternalCacheDir() : app.getCacheDir();
        File apk = new File(dir, apkName);
        String url = apkUrl;
        if (c.showBgdToast) Toast.makeText(app, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        if (listener != null) listener.start();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    // getContentLength gives -1 when the size is unknown, and that -1 reaches the
                    // listener as max.
                    int max = connection.getContentLength(), progress = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        int done = progress += n;
                        if (listener != null) main.post(() -> listener.downloading(max, done));
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> {
                    if (listener != null) listener.done(apk);
                    if (c.jumpInstallPage) {
                        app.startActivity(new Intent(Intent.ACTION_VIEW)
                                .setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                });
            } catch (Exception e) {
                LogUtil.i(TAG, "download failed: " + e);
                if (listener != null) main.post(() -> listener.error(e));
            }
        }, "apk-download").start();
    }
}
