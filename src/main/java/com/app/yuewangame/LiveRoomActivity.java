package com.app.yuewangame;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.activity.YWBaseActivity;
import com.app.controller.AppController;
import com.app.controller.DataCallback;
import com.app.controller.FunctionRouter;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.FRuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.LiveRoomInfoP;
import com.app.model.protocol.LiveUserP;
import com.app.model.protocol.RoomStateP;
import com.app.model.protocol.bean.LiveSeatB;
import com.app.yuewangame.adapter.RoomUserAdapter;
import com.app.yuewangame.adapter.SeatRecyclerAdapter;
import com.app.yuewangame.presenter.RoomCallback;
import com.app.yuewangame.view.SeatListener;
import com.app.yuewangame.views.DialogInput;
import com.hi.sweet.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间: the room the user joined, drawn from the server's room state: its theme, its seats and its
 * users. Back minimises it to the home screen's float window; leaving quits the room on the server
 * and tells the app the room is over.
 */
public class LiveRoomActivity extends YWBaseActivity implements SeatListener, RoomCallback {
    private LiveRoomInfoP room;
    private final List<LiveSeatB> seats = new ArrayList<>();
    private SeatRecyclerAdapter seatAdapter;
    private RoomUserAdapter userAdapter;
    private LiveUserP lastUsers;
    private TextView themeText;
    private DialogInput.Builder themeDialog;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_live_room);
        room = (LiveRoomInfoP) getParam();
        setTitle(room.getName());
        ((TextView) findViewById(R.id.txt_room_id)).setText("房间ID: " + room.getId());
        themeText = (TextView) findViewById(R.id.txt_room_theme);
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        setRightText("离开", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post("/api/rooms/leave", null);
                AppController.getInstance().sendLocalBroadcast(new Intent("action.finish.liveroom"), null);
                finish();
            }
        });
        RecyclerView seatGrid = (RecyclerView) findViewById(R.id.recy_room_seats);
        seatGrid.setLayoutManager(new GridLayoutManager(this, 4));
        seatAdapter = new SeatRecyclerAdapter(seats, this);
        seatAdapter.setSelectedPosition(getCurrentUserId());
        seatGrid.setAdapter(seatAdapter);
        ListView userList = (ListView) findViewById(R.id.lv_room_users);
        userAdapter = new RoomUserAdapter(this, userList, this, 0);
        userList.setAdapter(userAdapter);
        findViewById(R.id.txt_take_seat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post("/api/rooms/seat/take", null);
            }
        });
        themeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTheme();
            }
        });
        loadState();
        refreshUserList();
    }

    private void loadState() {
        ProfileUpdater.getInstance().post("/api/rooms/state", RoomStateP.class, new DataCallback<RoomStateP>() {
            @Override
            public void dataCallback(RoomStateP state) {
                if (state == null || !state.isErrorNone()) {
                    return;
                }
                themeText.setText(state.getTheme());
                seats.clear();
                seats.addAll(state.getSeats());
                seatAdapter.notifyDataSetChanged();
                userAdapter.setKickEnabled(state.getOwner_id() == getCurrentUserId());
            }
        }, "room_id", room.getId());
    }

    /** Sends a room action and shows the room as the server has it after. */
    private void post(String path, final Runnable done, Object... form) {
        Object[] all = new Object[form.length + 2];
        all[0] = "room_id";
        all[1] = room.getId();
        System.arraycopy(form, 0, all, 2, form.length);
        ProfileUpdater.getInstance().post(path, GeneralResultP.class, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                if (p != null && !p.isErrorNone()) {
                    showToast(p.getError_reason());
                } else if (done != null) {
                    done.run();
                }
                loadState();
            }
        }, all);
    }

    /** One's own seat is left; others' seats show their users. */
    @Override
    public void onSeatClick(LiveSeatB seat) {
        seat.setSelect(false);
        if (seat.getUser_id() == getCurrentUserId()) {
            post("/api/rooms/seat/leave", null);
        }
    }

    private void editTheme() {
        themeDialog = new DialogInput.Builder(this).setTitle(true, "房间主题")
                .setCommitButton(true, "确定", new DialogInput.InputConfirmListener() {
                    @Override
                    public void onClick(DialogInput dlg, String inputText) {
                        post("/api/rooms/theme", null, "theme", inputText);
                        themeDialog.dismissDialog();
                    }
                })
                .setCancelButton(true, "取消", new DialogInput.InputConfirmListener() {
                    @Override
                    public void onClick(DialogInput dlg, String inputText) {
                        themeDialog.dismissDialog();
                    }
                })
                .showDialog();
    }

    @Override
    public void refreshUserList() {
        loadUsers(1);
    }

    /** Nothing is asked past the last page. */
    @Override
    public void loadMoreUsers() {
        if (lastUsers != null && lastUsers.getCurrent_page() < lastUsers.getTotal_page()) {
            loadUsers(lastUsers.getCurrent_page() + 1);
        }
    }

    private void loadUsers(final int page) {
        ProfileUpdater.getInstance().post("/api/rooms/users", LiveUserP.class, new DataCallback<LiveUserP>() {
            @Override
            public void dataCallback(LiveUserP p) {
                if (p == null || !p.isErrorNone()) {
                    return;
                }
                lastUsers = p;
                if (page == 1) {
                    userAdapter.updateUsers(p, false);
                } else {
                    userAdapter.addData(p.getUsers());
                    userAdapter.notifyDataSetChanged();
                }
            }
        }, "room_id", room.getId(), "page", page);
    }

    @Override
    public void kickUser(int userId, int position) {
        post("/api/rooms/kick", new Runnable() {
            @Override
            public void run() {
                refreshUserList();
            }
        }, "user_id", userId);
    }

    @Override
    public int getCurrentUserId() {
        return ProfileUpdater.getInstance().getCurrentUser().getId();
    }

    @Override
    public FunctionRouter getActivityRouter() {
        return AppController.getInstance().getFunctionRouter();
    }

    /** The list picks users only in its picking mode, which this room does not use. */
    @Override
    public void selectUser(int userId) {
    }

    /** Minimised: the home screen shows the room in its float window. */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra("data", FRuntimeData.getInstance().getFloatUserForm()));
        finish();
    }
}
