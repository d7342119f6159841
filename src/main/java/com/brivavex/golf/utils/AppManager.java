/*
 * Keeps a process-wide list of added activities and finishes them one at a time, by class, or all
 * at once. Every finish goes through finishActivity(Activity), which finishes an activity only if
 * it is still in the list, and removes it. The loops iterate over a copy because finishActivity
 * removes entries during the loop.
 */
package com.brivavex.golf.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of live activities.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final List<Activity> activityStack = new ArrayList<>();

    public static AppManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        // remove returns false for an activity already removed or never added, so such an activity
        // is not finished here.
        if (activity != null && activityStack.remove(activity)) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The match is on the exact class, so subclasses of cls are not matched.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Does the same as finishActivity(Class).
     */
    public void finishAppointPageActivity(Class<?> cls) {
        finishActivity(cls);
    }

    /**
     * Finishes every activity except those of the given class.
     */
    public void finishAppointPage(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        activityStack.clear();
    }
}
