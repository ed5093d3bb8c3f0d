package com.app.jokes.activity;

import com.app.activity.PlainActivity;

/**
 * 动态详情 (the plainest screen: it opens with what it is handed).
 */
public class FeedsDetailsActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "动态详情";
    }
}
