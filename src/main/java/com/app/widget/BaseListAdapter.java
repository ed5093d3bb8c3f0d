package com.app.widget;

import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: refresh loads the first page, and scrolling to the last row loads the next one.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    private final List<T> data = new ArrayList<>();

    public BaseListAdapter(ListView listView) {
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && data.size() > 0
                        && view.getLastVisiblePosition() >= data.size() - 1) {
                    onLoadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    protected void loadFirstPage() {
    }

    protected void loadNextPage() {
    }

    /** Asks for the first page again; a list names it loadFirstPage or onPullRefresh. */
    protected void onPullRefresh() {
        loadFirstPage();
    }

    /** Asks for the next page; a list names it loadNextPage or onLoadMore. */
    protected void onLoadMore() {
        loadNextPage();
    }

    public void refresh() {
        onPullRefresh();
    }

    public void setData(List<T> items) {
        data.clear();
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(List<T> items) {
        data.addAll(items);
    }

    public void clearData() {
        data.clear();
    }

    public T getItemData(int position) {
        return data.get(position);
    }

    public T getItemAt(int position) {
        return data.get(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
