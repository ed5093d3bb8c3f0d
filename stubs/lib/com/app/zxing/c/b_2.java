/* Stand-in for the barcode library's screen helper (not available here): the screen's width. */
package com.app.zxing.c;

import android.content.res.Resources;

public class b_2 {
    public static int a() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
