/*
 * Shows the presenter's hot search categories as text cells and reports a tapped category to a
 * listener. The count and the cells read getSearchCategories on each call, so notifyDataChanged
 * must follow any change to that list.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.yuewangame.presenter.HotPresenter;
import com.hi.sweet.main.R;

/**
 * The hot search categories; a tap searches that category.
 */
public class SearchAdapter extends BaseAdapter {
    private final Context context;
    private final HotPresenter presenter;
    /**
     * The listener may stay null, and taps are then ignored.
     */
    private OnSearchListener listener;

    public interface OnSearchListener {
        void onSearch(String id, String key);
    }

    public SearchAdapter(Context context, HotPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return presenter.getSearchCategories().size();
    }

    @Override
    public Object getItem(int position) {
        return presenter.getSearchCategories().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_hot_search, parent, false);
        }
        final String category = presenter.getSearchCategories().get(position);
        ((TextView) view).setText(category);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The id argument is always empty here, and only the category text is passed,
                    // as the key.
                    listener.onSearch("", category);
                }
            }
        });
        return view;
    }
}
