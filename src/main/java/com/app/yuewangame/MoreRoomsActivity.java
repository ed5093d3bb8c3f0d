/*
 * Lists every room of one kind and enters a room when it is tapped. start puts the kind under the
 * "title" extra. onCreateContent reads that extra back as the screen title and as the kind passed
 * to ProfileUpdater.getRooms. The reply fills the rooms list that the adapter shows.
 */
package com.app.yuewangame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.app.activity.YWBaseActivity;
import com.app.controller.AppController;
import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.form.UserForm;
import com.app.model.protocol.RoomListP;
import com.app.model.protocol.bean.RoomListB;
import com.app.yuewangame.adapter.RoomListAdapter;
import com.hi.sweet.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多房间: every room of one kind (热门, 新秀, 感兴趣的); a tap enters the room.
 */
public class MoreRoomsActivity extends YWBaseActivity implements RoomListAdapter.RoomClickListener {
    /**
     * This list is owned here and handed to the adapter, so new rooms appear by filling it and
     * then notifying the adapter.
     */
    private final List<RoomListB> rooms = new ArrayList<>();

    public static void start(Context context, String title) {
        context.startActivity(new Intent(context, MoreRoomsActivity.class).putExtra("title", title));
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_more_rooms);
        String kind = getIntent().getStringExtra("title");
        setTitle(kind);
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final RoomListAdapter adapter = new RoomListAdapter(this, rooms, this);
        ((ListView) findViewById(R.id.lv_more_rooms)).setAdapter(adapter);
        ProfileUpdater.getInstance().getRooms(kind, new DataCallback<RoomListP>() {
            @Override
            public void dataCallback(RoomListP p) {
                if (p != null && p.isErrorNone()) {
                    // The rooms are appended to what is already there, and a null or error reply
                    // leaves the list unchanged.
                    rooms.addAll(p.getRooms());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(RoomListB room) {
        // The form carries both the room id and its owner's user id for AppController.enterRoom.
        UserForm form = new UserForm();
        form.room_id = room.getId();
        form.user_id = room.getUser_id();
        AppController.getInstance().enterRoom(form);
    }
}
