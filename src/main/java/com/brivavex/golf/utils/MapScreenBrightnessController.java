/*
 * Keeps at most one pending dim countdown per instance. Each ACTION_DOWN on the watched view
 * restarts that 60-second countdown. When it expires, the Timer's background thread posts dark()
 * to the UI thread. isDart records whether the window is currently dimmed. mTimer stays set after
 * the countdown fires, so a new countdown needs end() or the touch handler's cancel first.
 */
package com.brivavex.golf.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.brivavex.golf.ui.home.balloffice.RangingScoringFragment;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Dims the activity window 60 s after the last touch, when the "cb_screen_brightness" preference
 * is on and the fragment is visible. A touch restores the brightness read at construction. With
 * the preference on, the window keeps the screen on from construction until the round screen closes.
 */
public class MapScreenBrightnessController {
    private Activity activity;
    /**
     * System brightness on the 0–255 scale, captured once at construction. restore() divides it by
     * 255 to get the window value, e.g. 125 → about 0.49.
     */
    int defVal;
    private Timer mTimer;
    private RangingScoringFragment rangingScoringFragment;
    /**
     * Set true by dark() and false by restore(). The touch handler picks end() plus start() when
     * it is true.
     */
    private boolean isDart = false; //是否黑屏

    public MapScreenBrightnessController(Activity activity, View view, RangingScoringFragment rangingScoringFragment) {
        this.activity = activity;
        this.rangingScoringFragment = rangingScoringFragment;
        if (view != null) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Both conditions are read on every touch. Switching the preference off or
                        // hiding the fragment stops touches from restarting the countdown, but a
                        // countdown already pending still fires.
                        if (SPUtils.getInstance().getBoolean("cb_screen_brightness") && rangingScoringFragment.isVisible) {
                            if (isDart) {  //黑暗状态下 ，如果点击屏幕 取消黑暗
                                // end() cancels the fired timer and restores brightness first.
                                // start() alone would do nothing here because mTimer is still set.
                                end();
                                //开始自动变暗
                                start();
                            } else {
                                // Cancelling and nulling is needed because start() ignores the
                                // call while mTimer is non-null. This resets the countdown to a
                                // full 60 s.
                                if (mTimer != null) {
                                    mTimer.cancel();
                                    mTimer = null;
                                }
                                start();
                            }
                        }
                    }
                    // Returning false leaves the touch unconsumed, so the view's own touch
                    // handling still runs.
                    return false;
                }
            });
        }

        //获取当前亮度
        defVal = getScreenBrightness();
        // The preference is read once here, so toggling it later neither adds nor clears the
        // keep-screen-on flag.
        if (SPUtils.getInstance().getBoolean("cb_screen_brightness")) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    //获取当前屏幕亮度
    private int getScreenBrightness() {
        // Fallback returned when the setting has no value or the read throws.
        int defVal = 125;
        try {
            ContentResolver cResolver = activity.getContentResolver();
            defVal = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS, defVal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defVal;
    }

    //变暗
    private void dark() {
        try {
            isDart = true;
            //把屏幕亮度设置为0
            WindowManager.LayoutParams param = activity.getWindow().getAttributes();
            // 0 / 255 is 0.0f, the darkest window brightness. It overrides this window only and
            // leaves the system setting unchanged.
            param.screenBrightness = (float) 0 / 255;
            activity.getWindow().setAttributes(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //恢复
    private void restore() {
        try {
            isDart = false;
            WindowManager.LayoutParams param = activity.getWindow().getAttributes();
            param.screenBrightness = (float) defVal / 255;
            activity.getWindow().setAttributes(param);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //开始自动变暗
    public void start() {
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        // TimerTask.run executes on the Timer's own thread, so the window change
                        // is posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                dark();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 60000L);
        }
    }

    //结束
    public void end() {
        //点击结束的时候停止计时器
        if (mTimer != null) {
            // Cancelling drops any pending dim, and nulling lets the next start() schedule a fresh
            // one.
            mTimer.cancel();
            mTimer = null;
        }
        try {
            // restore() is posted because end() may be called off the UI thread. runOnUiThread
            // runs it immediately when already on the UI thread.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    restore();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
