package com.app.yuewangame.chatMessage;

import com.app.activity.PlainActivity;

/**
 * 录制语音 (the plainest screen: it opens with what it is handed).
 */
public class RecorderVoiceActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "录制语音";
    }
}
