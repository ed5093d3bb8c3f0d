package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 添加好友 (the plainest screen: it opens with what it is handed).
 */
public class AddFriendActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "添加好友";
    }
}
