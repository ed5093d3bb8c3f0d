package com.app.yuewangame.chatMessage;

import com.app.activity.PlainActivity;

/**
 * 语音通话 (the plainest screen: it opens with what it is handed).
 */
public class VioceRoomActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "语音通话";
    }
}
