package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 设置 (the plainest screen: it opens with what it is handed).
 */
public class SettingActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "设置";
    }
}
