/* Stand-in for the ImagePicker library (not available here): its screen helper. */
package com.lzy.imagepicker;

import android.app.Activity;

public class Utils {
    /** The screen's width in pixels. */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
