package com.brivavex.golf.huanxinchat.common.interfaceOrImplement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by the application for the IM layer; no IM screen state depends on the activities'
 * lifecycle, so there is nothing to do at each step.
 */
public class UserActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
