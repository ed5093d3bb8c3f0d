/*
 * Clips the image to a rounded rectangle on each draw: with no radius set the radii are half the
 * width and height, giving a circle on a square view; setRadius switches to fixed corners given in
 * dp. A border, when its width is above 0, is stroked on the same outline after the image.
 */
package com.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image clipped to a circle, or to rounded corners once a corner radius is set, with an
 * optional border.
 */
public class CircleImageView extends ImageView {
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Below zero means no radius was set, so onDraw uses half the view's size instead.
     */
    private float radiusX = -1, radiusY = -1;
    /**
     * Zero until setBorder is called, which turns the border drawing off.
     */
    private int borderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Cropping fills the whole view, so the clip never leaves empty corners around the image.
        setScaleType(ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorder(int color, int width) {
        borderPaint.setColor(color);
        borderPaint.setStrokeWidth(width);
        borderWidth = width;
        invalidate();
    }

    /** Rounded corners of the given radii (dp) instead of a circle. */
    public void setRadius(int x, int y) {
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to pixels: on a screen of density 2, a radius of 8 becomes 16 px.
        radiusX = x * density;
        radiusY = y * density;
        invalidate();
    }

    public void setRoundRadius(int x, int y) {
        setRadius(x, y);
    }

    public void setCorner(int x, int y) {
        setRadius(x, y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        // On a 100 by 100 view this gives radius 50, a circle; on 100 by 60 the radii are 50 and
        // 30, an oval.
        float rx = radiusX < 0 ? getWidth() / 2f : radiusX;
        float ry = radiusY < 0 ? getHeight() / 2f : radiusY;
        clip.reset();
        clip.addRoundRect(bounds, rx, ry, Path.Direction.CW);
        // Saving first lets restore remove the clip, so the border below is not cut by it.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            // Moves the outline in by half the stroke so the border lies inside the view: width 4
            // insets 2 px per side; bounds is reset at the top of every draw.
            bounds.inset(borderWidth / 2f, borderWidth / 2f);
            canvas.drawRoundRect(bounds, rx, ry, borderPaint);
        }
    }
}
