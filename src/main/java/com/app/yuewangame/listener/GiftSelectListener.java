package com.app.yuewangame.listener;

import android.view.View;

import com.app.model.protocol.bean.GiftB;

/**
 * A gift picked in a gift panel; cell is the picked cell's background.
 */
public interface GiftSelectListener {
    void onGiftSelected(int position, View cell, GiftB gift);
}
