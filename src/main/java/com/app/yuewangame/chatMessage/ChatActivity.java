package com.app.yuewangame.chatMessage;

import com.app.activity.PlainActivity;

/**
 * 聊天 (the plainest screen: it opens with what it is handed).
 */
public class ChatActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "聊天";
    }
}
