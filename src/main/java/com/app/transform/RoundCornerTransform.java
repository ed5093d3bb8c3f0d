package com.app.transform;

import android.content.Context;

import com.app.image.RoundedCorners;

/**
 * The same rounding as {@link RoundedCorners}, under the name the hot tab imports.
 */
public class RoundCornerTransform extends RoundedCorners {
    public RoundCornerTransform(Context context, int radius, CornerType type) {
        super(context, radius, type);
    }
}
