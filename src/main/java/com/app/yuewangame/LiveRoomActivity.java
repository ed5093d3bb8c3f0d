package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 房间 (the plainest form of the room screen: it shows the room it is handed).
 */
public class LiveRoomActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "房间";
    }
}
