package com.videoChat.views;

import com.app.yuewangame.chatMessage.VioceRoomActivity;

/**
 * 视频通话: who calls, or whom the user calls, as the voice call shows it.
 */
public class VideoChatReadyActivity extends VioceRoomActivity {

    @Override
    protected String getScreenTitle() {
        return "视频通话";
    }
}
