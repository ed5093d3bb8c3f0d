package com.app.utils;

import android.app.Activity;
import android.os.CountDownTimer;

/**
 * Runs a callback after a delay: onStart at once, onTick each second, onFinish at the end, all on
 * the main thread, unless the activity has finished by then.
 */
public class DelayUtils {

    public interface DelayCallback {
        void onStart();

        void onTick();

        void onFinish();
    }

    public static void delay(final Activity activity, long millis, final DelayCallback callback) {
        callback.onStart();
        new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!activity.isFinishing()) {
                    callback.onTick();
                }
            }

            @Override
            public void onFinish() {
                if (!activity.isFinishing()) {
                    callback.onFinish();
                }
            }
        }.start();
    }
}
