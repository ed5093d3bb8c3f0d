package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 我的座驾 (the plainest screen: it opens with what it is handed).
 */
public class AutoActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "我的座驾";
    }
}
