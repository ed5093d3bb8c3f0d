package com.app.yuewangame.chatMessage;

import com.app.activity.PlainActivity;

/**
 * 消息 (the plainest screen: its title bar and a back icon).
 */
public class MessageInfoActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "消息";
    }
}
