/*
 * Makes one vibration of the given length through the system Vibrator service.
 */
package com.brivavex.golf.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibrateHelp {
    /**
     * Vibrates once for millis milliseconds.
     */
    public static void vSimple(Context context, int millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The platform requires the VIBRATE permission for this call.
        vibrator.vibrate(millis);
    }
}
