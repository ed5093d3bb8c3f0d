/* Stand-in for the Android-PullToRefresh library (not available here): pull to refresh around a ScrollView. */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {
    private final ScrollView scrollView;

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollView = new ScrollView(context);
        super.addView(scrollView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public ScrollView getRefreshableView() {
        return scrollView;
    }

    /** Children of the layout go into the scroll view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        scrollView.addView(child, params);
    }
}
