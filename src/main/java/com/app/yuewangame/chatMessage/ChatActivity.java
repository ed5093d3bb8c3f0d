package com.app.yuewangame.chatMessage;

import com.app.activity.PlainActivity;

/**
 * 聊天 (the plainest screen: it opens with what it is handed).
 */
public class ChatActivity extends PlainActivity {
    /** whereFrom of a chat that a game match opened. */
    public static final int FROM_MATCH_GAME = 1;

    @Override
    protected String getScreenTitle() {
        return "聊天";
    }
}
