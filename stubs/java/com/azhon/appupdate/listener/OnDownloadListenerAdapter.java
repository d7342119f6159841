// Stand-in for AppUpdate OnDownloadListenerAdapter: an OnDownloadListener that ignores every stage unless overridden.
package com.azhon.appupdate.listener;

import java.io.File;

public abstract class OnDownloadListenerAdapter implements OnDownloadListener {
    @Override
    public void start() {
    }

    @Override
    public void downloading(int max, int progress) {
    }

    @Override
    public void done(File apk) {
    }

    @Override
    public void error(Exception e) {
    }
}
