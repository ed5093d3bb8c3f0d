/* Stand-in for the barcode library's screen helper (not available here): the screen's width. */
package com.app.zxing.utils;

import android.content.res.Resources;

public class ScreenUtils {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
