package com.app.jokes.activity;

import com.app.activity.PlainActivity;

/**
 * 动态详情 (the plainest screen: its title bar and a back icon).
 */
public class FeedsDetailsActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "动态详情";
    }
}
