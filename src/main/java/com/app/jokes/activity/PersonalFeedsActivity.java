package com.app.jokes.activity;

import com.app.activity.PlainActivity;

/**
 * 个人动态 (the plainest screen: its title bar and a back icon).
 */
public class PersonalFeedsActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "个人动态";
    }
}
