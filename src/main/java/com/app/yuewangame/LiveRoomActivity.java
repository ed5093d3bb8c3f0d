/*
 * Runs one live room taken from the param, and redraws it from the server after each action.
 * loadState fills the theme, the shared seat list, the seat button and the kick right; every room
 * action answers through roomAnswer, which shows any error and then calls loadState again. The
 * user list pages through loadUsers, and the particle launcher's four steps answer through
 * particleAnswer. Five panel buttons share one handler that switches a grid and a list between
 * emojis, gift notices, local songs, PK picking and PK history. Back minimises the room and
 * returns the float window's form, while "离开" tells the server and the app the room is left.
 */
package com.app.yuewangame;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.activity.YWBaseActivity;
import com.app.controller.AppController;
import com.app.controller.DataCallback;
import com.app.controller.FunctionRouter;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.FRuntimeData;
import com.app.form.UserForm;
import com.app.model.protocol.EmojisP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.GiftNotifyP;
import com.app.model.protocol.LiveRoomInfoP;
import com.app.model.protocol.LiveUserP;
import com.app.model.protocol.ParticleResultP;
import com.app.model.protocol.RoomStateP;
import com.app.model.protocol.bean.EmojiB;
import com.app.model.protocol.bean.LiveSeatB;
import com.app.model.protocol.bean.Music;
import com.app.yuewangame.adapter.GiftNotifyAdapter;
import com.app.yuewangame.adapter.MusicAdapter;
import com.app.yuewangame.adapter.PkRecordAdapter;
import com.app.yuewangame.adapter.PkSeatRecyclerAdapter;
import com.app.yuewangame.adapter.RoomEmojiAdapter;
import com.app.yuewangame.adapter.SeatListAdapter;
import com.app.yuewangame.listener.EmojiSelectListener;
import com.app.yuewangame.presenter.PkRecordPresenter;
import com.app.yuewangame.presenter.RoomActionCallback;
import com.app.yuewangame.adapter.RoomUserAdapter;
import com.app.yuewangame.adapter.SeatRecyclerAdapter;
import com.app.yuewangame.presenter.RoomCallback;
import com.app.yuewangame.view.SeatListener;
import com.app.yuewangame.views.DialogInput;
import com.app.yuewangame.widget.particle.ParticleController;
import com.google.gson.Gson;
import com.hi.sweet.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房间: the room the user joined, drawn from the server's room state: its theme, its seats, its
 * users, the particle launcher, and panels of emojis, gift notices, the local songs, PK picking and
 * the PK history. Back minimises it to the home screen's float window; leaving quits the room on the server
 * and tells the app the room is over.
 */
public class LiveRoomActivity extends YWBaseActivity implements SeatListener, RoomCallback, RoomActionCallback,
        EmojiSelectListener {
    /**
     * Must be a LiveRoomInfoP passed as the param; its id is sent with every room request.
     */
    private LiveRoomInfoP room;
    /**
     * Shared with the seat adapter and refilled in place by loadState.
     */
    private final List<LiveSeatB> seats = new ArrayList<>();
    private SeatRecyclerAdapter seatAdapter;
    private RoomUserAdapter userAdapter;
    /**
     * The last page answer, kept so loadMoreUsers knows the current and total page.
     */
    private LiveUserP lastUsers;
    private TextView themeText;
    /**
     * Kept so the dialog's own buttons can dismiss it.
     */
    private DialogInput.Builder themeDialog;
    private ParticleController particles;
    /**
     * Copies of the seats for PK picking, so ticks there leave the live seats unchanged.
     */
    private final List<LiveSeatB> pkLeft = new ArrayList<>();
    private final List<LiveSeatB> pkRight = new ArrayList<>();
    /** The user sits on a seat: the seat button leaves it. */
    private boolean seated;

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
                // Back goes through onBackPressed, so it minimises instead of leaving.
                onBackPressed();
            }
        });
        setRightText("离开", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells the server, broadcasts the end of the room and finishes at once, without
                // waiting for the server's answer.
                ProfileUpdater.getInstance().leaveRoom(room.getId(), roomAnswer(null));
                AppController.getInstance().sendLocalBroadcast(new Intent("action.finish.liveroom"), null);
                finish();
            }
        });
        RecyclerView seatGrid = (RecyclerView) findViewById(R.id.recy_room_seats);
        // Four seats per row.
        seatGrid.setLayoutManager(new GridLayoutManager(this, 4));
        seatAdapter = new SeatRecyclerAdapter(seats, this);
        // Passes the current user's id.
        seatAdapter.setSelectedPosition(getCurrentUserId());
        seatGrid.setAdapter(seatAdapter);
        ListView userList = (ListView) findViewById(R.id.lv_room_users);
        userAdapter = new RoomUserAdapter(this, userList, this, 0);
        userList.setAdapter(userAdapter);
        findViewById(R.id.txt_take_seat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // seated is set by loadState, so the button follows the last room state the server
                // sent.
                if (seated) {
                    ProfileUpdater.getInstance().leaveSeat(room.getId(), roomAnswer(null));
                } else {
                    ProfileUpdater.getInstance().takeSeat(room.getId(), roomAnswer(null));
                }
            }
        });
        themeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTheme();
            }
        });
        // The activity is both the context and the callback that receives launcher steps.
        particles = new ParticleController(this, this);
        findViewById(R.id.txt_panel_emoji).setOnClickListener(panelClick);
        findViewById(R.id.txt_panel_gifts).setOnClickListener(panelClick);
        findViewById(R.id.txt_panel_music).setOnClickListener(panelClick);
        findViewById(R.id.txt_panel_pk).setOnClickListener(panelClick);
        findViewById(R.id.txt_panel_pk_records).setOnClickListener(panelClick);
        findViewById(R.id.txt_pk_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPk();
            }
        });
        // The seats and theme stay empty until the server's room state arrives.
        loadState();
        refreshUserList();
    }

    private final View.OnClickListener panelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both containers are reused by every panel; each click sets a new adapter in one of
            // them.
            RecyclerView panelGrid = (RecyclerView) findViewById(R.id.recy_room_panel);
            ListView panelList = (ListView) findViewById(R.id.lv_room_panel);
            // Each panel shows only its own containers: the grid, the list, or both for PK picking.
            boolean listPanel = v.getId() == R.id.txt_panel_emoji || v.getId() == R.id.txt_panel_pk_records;
            // Emoji and PK history use only the list; gift notices and music use only the grid.
            panelGrid.setVisibility(listPanel ? View.GONE : View.VISIBLE);
            // The PK panel shows both the list and the grid, one for each side.
            panelList.setVisibility(listPanel || v.getId() == R.id.txt_panel_pk ? View.VISIBLE : View.GONE);
            // The grid has 4 columns for PK seats and 1 column for gift notices and songs.
            panelGrid.setLayoutManager(new GridLayoutManager(LiveRoomActivity.this, v.getId() == R.id.txt_panel_pk ? 4 : 1));
            // The start button is only visible on the PK panel.
            findViewById(R.id.txt_pk_start).setVisibility(v.getId() == R.id.txt_panel_pk ? View.VISIBLE : View.GONE);
            if (v.getId() == R.id.txt_panel_emoji) {
                showEmojis(panelList);
            } else if (v.getId() == R.id.txt_panel_gifts) {
                showGiftNotices(panelGrid);
            } else if (v.getId() == R.id.txt_panel_music) {
                panelGrid.setAdapter(new MusicAdapter(localSongs(), LiveRoomActivity.this));
            } else if (v.getId() == R.id.txt_panel_pk) {
                pickPkSeats(panelGrid, panelList);
            } else {
                // Any other button, the PK history, gets a new presenter and adapter on every
                // open, then loads from the start.
                PkRecordPresenter records = new PkRecordPresenter(LiveRoomActivity.this, room.getId());
                PkRecordAdapter adapter = new PkRecordAdapter(LiveRoomActivity.this, records, panelList);
                records.setAdapter(adapter);
                panelList.setAdapter(adapter);
                adapter.refresh();
            }
        }
    };

    private void showEmojis(final ListView panel) {
        ProfileUpdater.getInstance().getEmojis(new DataCallback<EmojisP>() {
            @Override
            public void dataCallback(EmojisP p) {
                // A failed or missing answer leaves the list showing the previous panel's adapter.
                if (p != null && p.isErrorNone()) {
                    panel.setAdapter(new RoomEmojiAdapter(LiveRoomActivity.this, p.getEmojis(), LiveRoomActivity.this));
                }
            }
        });
    }

    /** The emoji plays over the sender's seat, or over the launcher when the sender sits nowhere. */
    @Override
    public void onEmojiSelected(int position, EmojiB emoji) {
        // The launcher view is the fallback when the user's seat has no visible cell.
        View over = findViewById(R.id.img_particle);
        RecyclerView seatGrid = (RecyclerView) findViewById(R.id.recy_room_seats);
        for (int i = 0; i < seats.size(); i++) {
            RecyclerView.ViewHolder seat = seatGrid.findViewHolderForAdapterPosition(i);
            // A seat cell that is not laid out gives null, so an off-screen own seat falls back to
            // the launcher.
            if (seats.get(i).getUser_id() == getCurrentUserId() && seat != null) {
                over = seat.itemView;
            }
        }
        // Plays the emoji's image over the chosen view, with 2 passed as the effect's count.
        particles.playEmojiEffect(over, emoji.getImage_url(), 2);
    }

    /** Hands the launcher the answer to its step: 0 show, 1 send, 2 launch, 3 stop. */
    private DataCallback<ParticleResultP> particleAnswer(final int step) {
        return new DataCallback<ParticleResultP>() {
            @Override
            public void dataCallback(ParticleResultP result) {
                // Without an answer the launcher's handler is not called for any step.
                if (result == null) {
                    netUnablePrompt();
                    return;
                }
                // Errors are shown at every step; the stop step also shows its text on success.
                if (!result.isErrorNone() || step == 3) {
                    showToast(result.getError_reason());
                }
                if (step == 0) {
                    particles.handleShowResult(result);
                } else if (step == 1) {
                    particles.handleSendResult(result);
                } else if (step == 2) {
                    // The launch step goes to the cancel handler, and the particle starts only
                    // when the launch succeeded.
                    particles.handleCancelResult(result);
                    if (result.isErrorNone()) {
                        particles.startParticle(result.getParticle());
                    }
                } else {
                    particles.handleStopResult(result);
                }
            }
        };
    }

    @Override
    public void requestParticleSelect() {
        // Step 0: asks which particles can be shown in this room.
        ProfileUpdater.getInstance().showParticles(room.getId(), particleAnswer(0));
    }

    @Override
    public void selectParticleTarget(int userId) {
        // Step 1: sends a particle to the chosen user.
        ProfileUpdater.getInstance().sendParticle(room.getId(), userId, particleAnswer(1));
    }

    @Override
    public void launchParticle(int particleId) {
        // Step 2: launches the particle by id.
        ProfileUpdater.getInstance().launchParticle(room.getId(), particleId, particleAnswer(2));
    }

    @Override
    public void stopParticle(int particleId, int seconds) {
        // Step 3: stops it after the given seconds.
        ProfileUpdater.getInstance().stopParticle(room.getId(), particleId, seconds, particleAnswer(3));
    }

    /** Who sent what in this room; a sender's name opens the sender's profile. */
    private void showGiftNotices(final RecyclerView panel) {
        ProfileUpdater.getInstance().getGiftNotices(room.getId(), new DataCallback<GiftNotifyP>() {
            @Override
            public void dataCallback(GiftNotifyP p) {
                // A failed answer leaves the panel as it was.
                if (p != null && p.isErrorNone()) {
                    GiftNotifyAdapter adapter = new GiftNotifyAdapter(LiveRoomActivity.this, p.getGift_notices());
                    adapter.setListener(new GiftNotifyAdapter.OnGiftSenderListener() {
                        @Override
                        public void onSenderClick(int senderId) {
                            // Only the user id is filled in; the details screen loads the rest.
                            UserForm form = new UserForm();
                            form.user_id = senderId;
                            getActivityRouter().openActivity(DetailsActivity.class, form);
                        }
                    });
                    panel.setAdapter(adapter);
                }
            }
        });
    }

    /** The songs on this device. */
    private List<Music> localSongs() {
        List<Music> songs = new ArrayList<>();
        // Reads every device song with all columns and no filter or sort.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        if (cursor != null) {
            Gson gson = new Gson();
            while (cursor.moveToNext()) {
                // The keys must match Music's JSON field names, because the map is turned into a
                // Music by a Gson round trip.
                Map<String, Object> song = new HashMap<>();
                song.put("id", cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                song.put("name", cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)));
                song.put("singer_name", cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)));
                song.put("path", cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)));
                song.put("albumId", cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)));
                song.put("duration", cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)));
                songs.add(gson.fromJson(gson.toJson(song), Music.class));
            }
            // Only closed when the query returned a cursor; a null cursor gives an empty list.
            cursor.close();
        }
        return songs;
    }

    /** The two sides of a PK are picked among the seated users: one in the list, one in the grid. */
    private void pickPkSeats(RecyclerView grid, final ListView list) {
        // Cleared on each open, so earlier picks do not carry over.
        pkLeft.clear();
        pkRight.clear();
        for (LiveSeatB seat : seats) {
            // Each side gets its own copy, so picking on one side does not tick the same seat on
            // the other.
            pkLeft.add(copyOf(seat));
            pkRight.add(copyOf(seat));
        }
        // Any tap on either side redraws only the list side.
        SeatListener redraw = new SeatListener() {
            @Override
            public void onSeatClick(LiveSeatB seat) {
                ((BaseAdapter) list.getAdapter()).notifyDataSetChanged();
            }
        };
        list.setAdapter(new SeatListAdapter(pkLeft, redraw));
        grid.setAdapter(new PkSeatRecyclerAdapter(pkRight, redraw));
    }

    /**
     * Deep copy by Gson: the copy has the same JSON fields but shares no objects with the live
     * seat.
     */
    private static LiveSeatB copyOf(LiveSeatB seat) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(seat), LiveSeatB.class);
    }

    private void startPk() {
        int left = 0;
        int right = 0;
        // The last ticked seat wins; with none ticked the side stays 0.
        for (LiveSeatB seat : pkLeft) {
            left = seat.isSelect() ? seat.getUser_id() : left;
        }
        for (LiveSeatB seat : pkRight) {
            right = seat.isSelect() ? seat.getUser_id() : right;
        }
        // Needs one user on each side, and two different users: picking user 5 on both sides is
        // refused.
        if (left == 0 || right == 0 || left == right) {
            showToast("请选择两位PK的用户");
            return;
        }
        // The PK is started with the mode "send_gift_user".
        ProfileUpdater.getInstance().startPk(room.getId(), left, right, "send_gift_user", roomAnswer(null));
    }

    private void loadState() {
        ProfileUpdater.getInstance().getRoomState(room.getId(), new DataCallback<RoomStateP>() {
            @Override
            public void dataCallback(RoomStateP state) {
                // On failure the previous state stays on screen.
                if (state == null || !state.isErrorNone()) {
                    return;
                }
                themeText.setText(state.getTheme());
                seats.clear();
                seats.addAll(state.getSeats());
                seatAdapter.notifyDataSetChanged();
                // Also writes the seats into the app's shared room info, so other screens see the
                // same seats.
                FRuntimeData.getInstance().getLiveRoomInfoP().setRoom_seats(state.getSeats());
                // Reset, then set if any seat holds the current user, so leaving a seat clears it.
                seated = false;
                for (LiveSeatB seat : seats) {
                    seated |= seat.getUser_id() == getCurrentUserId();
                }
                ((TextView) findViewById(R.id.txt_take_seat)).setText(seated ? "下麦" : "上麦");
                // Only the room owner can kick users from the list.
                userAdapter.setKickEnabled(state.getOwner_id() == getCurrentUserId());
            }
        });
    }

    /** Takes the answer to a room action and shows the room as the server has it after. */
    private DataCallback<GeneralResultP> roomAnswer(final Runnable done) {
        return new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                // An error shows its reason and skips done; a good or null answer runs done.
                if (p != null && !p.isErrorNone()) {
                    showToast(p.getError_reason());
                } else if (done != null) {
                    done.run();
                }
                // The room is reloaded after every answer, error or not.
                loadState();
            }
        };
    }

    /** A tapped seat is not kept picked; one's own seat is left with 下麦. */
    @Override
    public void onSeatClick(LiveSeatB seat) {
        // Clears the tap's pick mark right away, so seat taps never leave a seat selected.
        seat.setSelect(false);
    }

    private void editTheme() {
        themeDialog = new DialogInput.Builder(this).setTitle(true, "房间主题")
                .setCommitButton(true, "确定", new DialogInput.InputConfirmListener() {
                    @Override
                    public void onClick(DialogInput dlg, String inputText) {
                        // Sends the text as typed; the theme on screen changes when loadState
                        // reloads.
                        ProfileUpdater.getInstance().setRoomTheme(room.getId(), inputText, roomAnswer(null));
                        // Closes before the server answers.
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
        // Page 1 replaces the whole list.
        loadUsers(1);
    }

    /** Nothing is asked past the last page. */
    @Override
    public void loadMoreUsers() {
        // With page 2 of 3 loaded it asks for page 3; at page 3 of 3, or before any page loads, it
        // asks for nothing.
        if (lastUsers != null && lastUsers.getCurrent_page() < lastUsers.getTotal_page()) {
            loadUsers(lastUsers.getCurrent_page() + 1);
        }
    }

    private void loadUsers(final int page) {
        ProfileUpdater.getInstance().getRoomUsers(room.getId(), page, new DataCallback<LiveUserP>() {
            @Override
            public void dataCallback(LiveUserP p) {
                if (p == null || !p.isErrorNone()) {
                    return;
                }
                lastUsers = p;
                // The first page replaces the rows; later pages are appended.
                if (page == 1) {
                    userAdapter.updateUsers(p, false);
                } else {
                    userAdapter.addData(p.getUsers());
                    userAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void kickUser(int userId, int position) {
        // On success the user list also reloads from page 1, after the room state.
        ProfileUpdater.getInstance().kickUser(room.getId(), userId, roomAnswer(new Runnable() {
            @Override
            public void run() {
                refreshUserList();
            }
        }));
    }

    @Override
    public int getCurrentUserId() {
        // Read from ProfileUpdater's current user on every call, so seat and owner checks follow
        // that user.
        return ProfileUpdater.getInstance().getCurrentUser().getId();
    }

    @Override
    public FunctionRouter getActivityRouter() {
        // Uses the app-wide function router, also used for gift senders' profiles.
        return AppController.getInstance().getFunctionRouter();
    }

    /** The list picks users only in its picking mode, which this room does not use. */
    @Override
    public void selectUser(int userId) {
    }

    /** Minimised: the home screen shows the room in its float window. */
    @Override
    public void onBackPressed() {
        // Does not leave the room on the server; the caller gets the float window's form under
        // "data".
        setResult(RESULT_OK, new Intent().putExtra("data", FRuntimeData.getInstance().getFloatUserForm()));
        finish();
    }
}
