package com.app.yuewangame.chatMessage;

import com.app.activity.PlainActivity;

/**
 * 头像 (the plainest screen: it opens with what it is handed).
 */
public class AvatarActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "头像";
    }
}
