/*
 * Fills a LinearLayout with one image per medal URL, replacing whatever it held before.
 */
package com.medal;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.image.ImageLoader;

import java.util.List;

/**
 * Shows a user's medals in a row.
 */
public class MedalUtils {

    public static void bindMedals(Context context, LinearLayout layout, List<String> medalUrls, ImageLoader loader) {
        layout.removeAllViews();
        // This is 20dp in pixels: at density 2.0 each medal is 40 by 40 pixels, with a 10-pixel
        // right gap from size / 4 in integer division.
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        for (String url : medalUrls) {
            ImageView medal = new ImageView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = size / 4;
            layout.addView(medal, params);
            loader.displayImage(url, medal);
        }
    }
}
