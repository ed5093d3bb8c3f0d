package com.app.yuewangame.adapter;

/**
 * The choice of a text in a list.
 */
public class TextSelectAdapter {

    public interface OnSelectListener {
        void onSelect(int position);
    }
}
