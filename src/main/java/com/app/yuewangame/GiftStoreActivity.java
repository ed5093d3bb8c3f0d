package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 礼物商城 (the plainest screen: it opens with what it is handed).
 */
public class GiftStoreActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "礼物商城";
    }
}
