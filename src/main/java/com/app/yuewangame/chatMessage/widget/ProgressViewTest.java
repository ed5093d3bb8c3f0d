package com.app.yuewangame.chatMessage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The experience bar: current count out of the next level's count.
 */
public class ProgressViewTest extends ProgressBar {
    public ProgressViewTest(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public void setMaxCount(int max) {
        setMax(max);
    }

    public void setCurrentCount(int current) {
        setProgress(current);
    }
}
