package com.videoChat.views;

import com.app.activity.PlainActivity;

/**
 * 视频通话 (the plainest screen: it opens with what it is handed).
 */
public class VideoChatReadyActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "视频通话";
    }
}
