/*
 * Stand-in for the Android-PullToRefresh library (not available here): a frame around one
 * scrolling view; a drag down at the top, or up at the bottom, released past the distance asks the
 * listener to refresh.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public abstract class PullToRefreshBase<T extends View> extends FrameLayout {
    private static final int PULL_DISTANCE = 120;
    private Mode mode = Mode.BOTH;
    private OnRefreshListener2<T> listener;
    private float downY;
    private boolean refreshing;
    private final int touchSlop;

    public enum Mode {PULL_FROM_START, PULL_FROM_END, BOTH}

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The scrolling view inside. */
    public abstract T getRefreshableView();

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    /** Takes a drag away from the view inside once it pulls past the slop where that view can't scroll. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            return false;
        }
        return event.getAction() == MotionEvent.ACTION_MOVE && pull(event.getY() - downY, touchSlop) != null;
    }

    /** A release past the distance refreshes. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !refreshing && listener != null) {
            Mode pulled = pull(event.getY() - downY, PULL_DISTANCE);
            if (pulled != null) {
                refreshing = true;
                if (pulled == Mode.PULL_FROM_START) {
                    listener.onPullDownToRefresh(this);
                } else {
                    listener.onPullUpToRefresh(this);
                }
            }
        }
        return true;
    }

    /** The end that a pull of dy past the distance comes from, where the mode allows it, or null. */
    private Mode pull(float dy, float distance) {
        T view = getRefreshableView();
        if (dy > distance && mode != Mode.PULL_FROM_END && !view.canScrollVertically(-1)) {
            return Mode.PULL_FROM_START;
        }
        if (dy < -distance && mode != Mode.PULL_FROM_START && !view.canScrollVertically(1)) {
            return Mode.PULL_FROM_END;
        }
        return null;
    }
}
