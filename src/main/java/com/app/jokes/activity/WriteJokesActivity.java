package com.app.jokes.activity;

import com.app.activity.PlainActivity;

/**
 * 发布动态 (the plainest screen: its title bar and a back icon).
 */
public class WriteJokesActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "发布动态";
    }
}
