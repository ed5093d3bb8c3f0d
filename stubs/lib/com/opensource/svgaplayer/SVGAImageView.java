/*
 * Stand-in for the SVGA player library (not available here): it renders no SVGA file; a playback
 * shows the view for one second a loop and then reports the end to its callback.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private static final long LOOP_MILLIS = 1000;
    private int loops = 1;
    private SVGACallback callback;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Plays the named animation for its loops (0 is endless), then tells the callback. */
    public void play(String animationName) {
        setVisibility(VISIBLE);
        setContentDescription(animationName);
        if (loops > 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onFinished();
                    }
                }
            }, LOOP_MILLIS * loops);
        }
    }
}
