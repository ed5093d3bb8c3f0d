package com.app.yuewangame.iview;

import android.view.View;

/**
 * A tap on a cell of the profile's gift grid.
 */
public interface GiftClickListener {
    void onGiftClick(View view, int position);
}
