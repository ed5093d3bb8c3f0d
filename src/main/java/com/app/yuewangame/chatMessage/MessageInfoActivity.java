package com.app.yuewangame.chatMessage;

import com.app.activity.PlainActivity;

/**
 * 消息 (the plainest screen: it opens with what it is handed).
 */
public class MessageInfoActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "消息";
    }
}
