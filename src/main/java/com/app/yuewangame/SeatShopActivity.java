package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 座驾商城 (the plainest screen: it opens with what it is handed).
 */
public class SeatShopActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "座驾商城";
    }
}
