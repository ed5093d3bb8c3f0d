/*
 * Redraws itself about every 50 ms, working out from the clock where three evenly spaced rings are
 * in a two-second cycle; each ring grows from the centre to the smaller half-side and fades as it
 * grows.
 */
package com.app.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that spread out from the centre and fade, again and again.
 */
public class SpreadView extends View {
    /**
     * Length of one full grow-and-fade cycle of a ring.
     */
    private static final long PERIOD_MILLIS = 2000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpreadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFF45189);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // Fraction from 0 up to 1 of the current cycle, taken from wall-clock time so no animation
        // state is kept.
        float phase = (System.currentTimeMillis() % PERIOD_MILLIS) / (float) PERIOD_MILLIS;
        for (int ring = 0; ring < 3; ring++) {
            // Rings sit a third of a cycle apart: at phase 0.5 they are at 0.5, 0.833 and 0.167,
            // drawn at those fractions of maxRadius.
            float progress = (phase + ring / 3f) % 1f;
            // Fades as the ring grows: progress 0.5 gives alpha 127, and progress near 1 is almost
            // invisible.
            paint.setAlpha((int) (255 * (1 - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
        }
        // Schedules the next frame, about 20 per second, for as long as the view keeps drawing.
        postInvalidateDelayed(50);
    }
}
