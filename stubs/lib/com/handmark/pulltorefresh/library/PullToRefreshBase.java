/*
 * Stand-in for the Android-PullToRefresh library (not available here): a frame around one
 * scrolling view; pulling down at the top, or up at the bottom, asks the listener to refresh.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PullToRefreshBase<T extends View> extends FrameLayout {
    private static final int PULL_DISTANCE = 120;
    private Mode mode = Mode.BOTH;
    private OnRefreshListener2<T> listener;
    private float downY;
    private boolean refreshing;

    public enum Mode {PULL_FROM_START, PULL_FROM_END, BOTH}

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The scrolling view inside. */
    public abstract T getRefreshableView();

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !refreshing && listener != null) {
            float dy = event.getY() - downY;
            T view = getRefreshableView();
            if (dy > PULL_DISTANCE && mode != Mode.PULL_FROM_END && !view.canScrollVertically(-1)) {
                refreshing = true;
                listener.onPullDownToRefresh(this);
            } else if (dy < -PULL_DISTANCE && mode != Mode.PULL_FROM_START && !view.canScrollVertically(1)) {
                refreshing = true;
                listener.onPullUpToRefresh(this);
            }
        }
        return false;
    }
}
