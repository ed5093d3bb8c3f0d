/*
 * Glide bitmap transformation that redraws a loaded picture with rounded corners, either all four
 * or only the top two. The source is painted through a clamped shader into a bitmap of the same
 * size as one rounded rectangle. getId combines radius and type, so Glide's cache keeps results
 * with different rounding apart.
 */
package com.app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Rounds the corners of a loaded picture: all four, or the top two.
 */
public class RoundedCorners extends BitmapTransformation {
    public enum CornerType {ALL, TOP}

    private final int radius;
    private final CornerType type;

    public RoundedCorners(Context context, int radius, CornerType type) {
        super(Glide.get(context).getBitmapPool());
        this.radius = radius;
        this.type = type;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // The output follows the source's size, not outWidth/outHeight, and is allocated fresh
        // rather than taken from the pool.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Canvas canvas = new Canvas(result);
        // For TOP the rectangle reaches radius past the bottom, so the lower corners fall outside
        // the bitmap and stay square: height 100 and radius 10 give bottom 110.
        float bottom = type == CornerType.TOP ? source.getHeight() + radius : source.getHeight();
        canvas.drawRoundRect(new RectF(0, 0, source.getWidth(), bottom), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        return "RoundedCorners(" + radius + "," + type + ")";
    }
}
