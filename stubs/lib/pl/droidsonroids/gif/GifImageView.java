/*
 * Stand-in for android-gif-drawable's GifImageView (its native decoder is Android-only): an
 * ImageView that shows the frame it is given.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
