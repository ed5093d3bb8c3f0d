package com.app.jokes.activity;

import com.app.activity.PlainActivity;

/**
 * 个人动态 (the plainest screen: it opens with what it is handed).
 */
public class PersonalFeedsActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "个人动态";
    }
}
