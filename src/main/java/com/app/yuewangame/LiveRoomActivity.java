package com.app.yuewangame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.activity.YWBaseActivity;
import com.app.controller.AppController;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.FRuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.LiveRoomInfoP;
import com.hi.sweet.main.R;

/**
 * 房间: the room the user joined. Back minimises it to the home screen's float window; leaving
 * quits the room on the server and tells the app the room is over.
 */
public class LiveRoomActivity extends YWBaseActivity {
    private LiveRoomInfoP room;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_live_room);
        room = (LiveRoomInfoP) getParam();
        setTitle(room.getName());
        ((TextView) findViewById(R.id.txt_room_id)).setText("房间ID: " + room.getId());
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setRightText("离开", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileUpdater.getInstance().post("/api/rooms/leave", GeneralResultP.class, null, "room_id", room.getId());
                AppController.getInstance().sendLocalBroadcast(new Intent("action.finish.liveroom"), null);
                finish();
            }
        });
    }

    /** Minimised: the home screen shows the room in its float window. */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra("data", FRuntimeData.getInstance().getFloatUserForm()));
        finish();
    }
}
