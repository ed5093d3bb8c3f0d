package com.app.yuewangame.chatMessage.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The app's list of cells, with pull-down refresh at the top and pull-up load-more at the end.
 */
public class LFRecyclerView extends RecyclerView {
    private static final int PULL_DISTANCE = 120;
    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean autoLoadMore;
    private boolean busy;
    private float downY;
    private LFRecyclerViewListener listener;

    public interface LFRecyclerViewListener {
        void onRefresh();

        void onLoadMore();
    }

    public LFRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefresh(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** With auto load-more, reaching the end loads the next page without a pull. */
    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** Applies the settings made above. */
    public void applySettings() {
        clearOnScrollListeners();
        if (loadMoreEnabled && autoLoadMore) {
            addOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    if (dy > 0 && !canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        }
    }

    public void setLFRecyclerViewListener(LFRecyclerViewListener listener) {
        this.listener = listener;
    }

    public void stopRefresh(boolean succeeded) {
        busy = false;
    }

    public void stopLoadMore() {
        busy = false;
    }

    private void loadMore() {
        if (!busy && listener != null) {
            busy = true;
            listener.onLoadMore();
        }
    }

    /** Every touch of the list passes here, also one that starts on a cell that takes it. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && listener != null && !busy) {
            float dy = event.getY() - downY;
            if (dy > PULL_DISTANCE && refreshEnabled && !canScrollVertically(-1)) {
                busy = true;
                listener.onRefresh();
            } else if (dy < -PULL_DISTANCE && loadMoreEnabled && !canScrollVertically(1)) {
                loadMore();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
