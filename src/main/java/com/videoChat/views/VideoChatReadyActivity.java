package com.videoChat.views;

import com.app.form.CallInfoForm;
import com.app.yuewangame.chatMessage.VioceRoomActivity;

/**
 * 视频通话: who calls, as the voice call shows it; every video invite that opens it comes from the caller.
 */
public class VideoChatReadyActivity extends VioceRoomActivity {

    @Override
    protected String getScreenTitle() {
        return "视频通话";
    }

    @Override
    protected boolean isIncoming(CallInfoForm call) {
        return true;
    }
}
