package com.app.yuewangame.chatMessage;

import com.app.activity.PlainActivity;

/**
 * 好友请求 (the plainest screen: it opens with what it is handed).
 */
public class ConversationActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "好友请求";
    }
}
