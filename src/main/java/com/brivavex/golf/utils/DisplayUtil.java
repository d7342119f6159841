/*
 * Applies a fixed font scale to a context or a Resources object, replacing the fontScale of the
 * configuration it starts from. recreate rebuilds an activity.
 */
package com.brivavex.golf.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public class DisplayUtil {
    public static Context attachBaseContext(Context context, float fontScale){
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = fontScale;
        context = context.createConfigurationContext(configuration);
        return context;
    }

    public static Resources getResources(Context context, Resources resources, float fontScale){
        Configuration rConfigure = new Configuration(resources.getConfiguration());
        // A new context is built only when the scale differs. A matching scale returns the given
        // Resources object unchanged.
        if (rConfigure.fontScale != fontScale) {
            rConfigure.fontScale = fontScale;
            context = context.createConfigurationContext(rConfigure);
            resources = context.getResources();
        }
        return resources;
    }

    public static void recreate(Activity activity){
        activity.recreate();
    }

}
