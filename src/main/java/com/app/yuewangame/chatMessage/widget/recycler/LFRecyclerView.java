package com.app.yuewangame.chatMessage.widget.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The app's list of cells.
 */
public class LFRecyclerView extends RecyclerView {
    public LFRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
