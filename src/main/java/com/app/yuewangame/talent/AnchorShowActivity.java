package com.app.yuewangame.talent;

import com.app.activity.PlainActivity;

/**
 * 主播 (the plainest screen: it opens with what it is handed).
 */
public class AnchorShowActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "主播";
    }
}
