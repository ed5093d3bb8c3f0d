/*
 * Fills the shared title bar. Title changes are mirrored into its centre text, and the left icon
 * and right text are shown only when a screen sets them with a listener.
 */
package com.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hi.sweet.main.R;

/**
 * A screen with the app's title bar (layout_title): a title, a left icon and a right text.
 */
public abstract class YWBaseActivity extends CoreActivity {

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        TextView titleText = (TextView) findViewById(R.id.txt_top_center);
        // Layouts without the bar, or a title set before setContentView, leave the centre text
        // unfound and skip the update.
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void setLeftPic(int drawable, View.OnClickListener listener) {
        ImageView left = (ImageView) findViewById(R.id.iv_top_left);
        left.setImageResource(drawable);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(listener);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        TextView right = (TextView) findViewById(R.id.txt_top_right);
        right.setText(text);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    public void hiddenRight() {
        findViewById(R.id.txt_top_right).setVisibility(View.GONE);
    }
}
