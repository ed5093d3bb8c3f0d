package com.app.util;

import android.content.Context;
import android.media.AudioManager;

import java.util.Random;

public class DpUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float dip2px(Context context, float dip) {
        return dip * context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** A whole number from min up to, not including, max. */
    public static int randomInt(int min, int max) {
        return min + new Random().nextInt(max - min);
    }

    /** True while the phone is in a call, so an incoming invite is not shown. */
    public static boolean isBusy(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio != null && audio.getMode() != AudioManager.MODE_NORMAL;
    }
}
