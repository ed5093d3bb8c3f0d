/*
 * Tests LiveRoomActivity flows: locked rooms, the float badge after minimising, seats, kicking
 * users, gift and PK panels, music and the particle launcher. setUp funds user 1 and opens home as
 * that user. enter asks AppController.enterRoom for a room and waits until home either starts the
 * room for a result or shows a password dialog. It returns the intent, or null on the dialog path.
 * openRoom builds the activity from that intent by hand, since Robolectric does not start it, and
 * waits until the seat grid holds 8 cells. SongsProvider serves whatever cursor a test stores in
 * its static field.
 */
package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.app.controller.AppController;
import com.app.form.UserForm;
import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.FRuntimeData;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.LiveRoomInfoP;
import com.hi.sweet.main.R;
import com.io.agoralib.MusicManager;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoomTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // User 1 gets 1000 in each of the two amounts giveBalance takes; user 1 is the account
        // 13800000001, which openHome signs in with.
        AppTestSupport.server().giveBalance(1, 1000, 1000);
        home = AppTestSupport.openHome("13800000001");
        AppTestSupport.settle();
    }

    private Intent enter(int roomId) throws Exception {
        UserForm form = new UserForm();
        form.room_id = roomId;
        // Entry goes through the app's controller rather than a tap, so any room id can be
        // requested.
        AppController.getInstance().enterRoom(form);
        // && binds tighter than ||, so the wait ends on a for-result launch or on a showing alert
        // dialog.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // A launch is taken from the queue and returned; null means the password dialog came up
        // instead.
        return shadowOf(home).peekNextStartedActivityForResult() == null ? null
                : shadowOf(home).getNextStartedActivityForResult().intent;
    }

    private Intent enterStarted() throws Exception {
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    private void answerPassword(String password) {
        // Acts on the latest alert dialog, which is the password prompt that enter left showing.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aLockedRoomWantsItsPasswordAndRefusesAWrongOne() throws Exception {
        // Room 102 is locked, so enter returns null and the password prompt is showing.
        assertNull(enter(102));
        answerPassword("0000");
        waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password queues no launch at all.
        assertNull(shadowOf(home).peekNextStartedActivityForResult());

        assertNull(enter(102));
        answerPassword("1234");
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        assertEquals(LiveRoomActivity.class.getName(),
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // A correct password also records 102 as the current room id.
        assertEquals(102, FRuntimeData.getInstance().getCurrentRoomId());
    }

    @Test
    public void minimisingShowsTheFloatWindowAndLeavingEndsTheRoom() throws Exception {
        Intent open = enter(103);
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, open).setup().get();
        // Back from the room minimises it rather than leaving, and the result is handed to home as
        // the real return would be.
        room.onBackPressed();
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, shadowOf(room).getResultIntent());
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // The badge is the last child added to home's decor view; its toString is the failure
        // message if the type check fails.
        View badge = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(badge.toString(), badge instanceof android.widget.TextView);
        AppTestSupport.tap(badge);
        Intent back = shadowOf(home).getNextStartedActivityForResult().intent;
        // The badge starts an activity declared singleTask, which Robolectric does not route back
        // to home, so the next line delivers the intent to home's onNewIntent.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK,
                home.getPackageManager().getActivityInfo(back.getComponent(), 0).launchMode);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, back);
        // Home then re-enters room 103, whose id travels in the param extra.
        assertEquals(103, ((LiveRoomInfoP) enterStarted().getSerializableExtra("param")).getId());

        LiveRoomActivity again = Robolectric.buildActivity(LiveRoomActivity.class, open).setup().get();
        // The top-right control leaves the room: the activity finishes, the current room id drops
        // to 0 and the badge is removed from the decor view.
        again.findViewById(R.id.txt_top_right).performClick();
        assertTrue(again.isFinishing());
        waitFor(() -> FRuntimeData.getInstance().getCurrentRoomId() == 0);
        assertTrue(badge.getParent() == null);
    }

    private LiveRoomActivity openRoom(int roomId) throws Exception {
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, enter(roomId)).setup().get();
        // A loaded room draws 8 seat cells; until then the count differs.
        waitFor(() -> ((RecyclerView) room.findViewById(R.id.recy_room_seats)).getAdapter().getItemCount() == 8);
        return room;
    }

    /** The seat cell at index, as the room draws it now. */
    private static View seat(LiveRoomActivity room, int index) {
        // A fresh holder bound to index gives the cell's current state whether or not it is on
        // screen.
        RecyclerView grid = (RecyclerView) room.findViewById(R.id.recy_room_seats);
        RecyclerView.ViewHolder holder = grid.getAdapter().createViewHolder(grid, 0);
        grid.getAdapter().bindViewHolder(holder, index);
        return holder.itemView;
    }

    private static String seatName(LiveRoomActivity room, int index) {
        return ((TextView) seat(room, index).findViewById(R.id.tv_username)).getText().toString();
    }

    @Test
    public void aSeatIsTakenAndLeftWhileOthersShowTheirUsers() throws Exception {
        LiveRoomActivity room = openRoom(105);
        // Seat 0 is already held by a fixture user in room 105.
        assertEquals("阿杰", seatName(room, 0));
        TextView button = (TextView) room.findViewById(R.id.txt_take_seat);
        AppTestSupport.tap(button);
        // Taking a seat puts the signed-in user in seat 1 and switches the button's label; the
        // wait needs both.
        waitFor(() -> "小鹿".equals(seatName(room, 1)) && "下麦".equals(button.getText().toString()));
        AppTestSupport.tap(button);
        // Leaving empties seat 1's name and restores the button's first label.
        waitFor(() -> "".equals(seatName(room, 1)) && "上麦".equals(button.getText().toString()));
    }

    /** The signed-in user sends a gift through the app's client, as a profile's gift popup does. */
    private static void sendGift(int giftId, int userId) throws Exception {
        // The callback stores the server reply in the array because the anonymous class cannot
        // assign a local variable.
        final Object[] answer = new Object[1];
        ProfileUpdater.getInstance().sendGift(giftId, 1, userId, "", new DataCallback<GiftBackP>() {
            @Override
            public void dataCallback(GiftBackP p) {
                answer[0] = p;
            }
        });
        waitFor(() -> answer[0] != null);
    }

    @Test
    public void theOwnerKicksAUserAndATapOpensProfiles() throws Exception {
        // Two new users enter room 104 through the server before the room opens, and only the
        // first takes a seat.
        for (String listener : new String[]{"听众甲", "听众乙"}) {
            String token = AppTestSupport.newUserToken(listener);
            AppTestSupport.call("/api/rooms/enter", "token", token, "room_id", "104");
            if (listener.equals("听众甲")) {
                AppTestSupport.call("/api/rooms/seat/take", "token", token, "room_id", "104");
            }
        }
        LiveRoomActivity room = openRoom(104);
        ListView users = (ListView) room.findViewById(R.id.lv_room_users);
        // At least three rows: the two listeners plus at least one more, read from row 0 later.
        waitFor(() -> users.getAdapter().getCount() >= 3);
        int before = users.getAdapter().getCount();
        View second = users.getAdapter().getView(1, null, users);
        // Row 1 is the seated listener, whose role label must read the seated text.
        assertEquals("上麦", ((TextView) second.findViewById(R.id.txt_user_role)).getText().toString());
        second.findViewById(R.id.txt_out_persol).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> users.getAdapter().getCount() == before - 1);
        // The kicked user's row now shows the next listener, who holds no seat.
        assertEquals("", ((TextView) users.getAdapter().getView(1, second, users).findViewById(R.id.txt_user_role)).getText().toString());

        users.getAdapter().getView(0, null, users).findViewById(R.id.item_room_userlist).performClick();
        Intent own = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), own.getComponent().getClassName());
        // Row 0 opens a profile with no param extra, while row 1 passes a UserForm with a positive
        // user_id.
        assertNull(own.getSerializableExtra("param"));
        users.getAdapter().getView(1, null, users).findViewById(R.id.item_room_userlist).performClick();
        Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(((UserForm) other.getSerializableExtra("param")).user_id > 0);
    }

    @Test
    public void theLauncherRefusesAUserShortOfDiamonds() throws Exception {
        // A fresh user has none of the balance setUp gave user 1.
        AppTestSupport.register(SignInTest.newPhone(), "123456", true);
        LiveRoomActivity room = openRoom(106);
        AppTestSupport.tap(room.findViewById(R.id.img_particle));
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // No dialog of any kind may have been shown: the launcher stops at the toast.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    @Test
    public void theThemeIsEditedWithDialogInput() throws Exception {
        LiveRoomActivity room = openRoom(107);
        room.findViewById(R.id.txt_room_theme).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Commit stays disabled while the theme field is empty.
        assertFalse(dialog.findViewById(R.id.tv_commit).isEnabled());
        ((EditText) dialog.findViewById(R.id.tv_input)).setText("今晚唱情歌");
        // Five characters typed against a limit of 12 give the counter "5/12".
        assertEquals("5/12", ((TextView) dialog.findViewById(R.id.tv_rest_count)).getText().toString());
        dialog.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "今晚唱情歌".equals(((TextView) room.findViewById(R.id.txt_room_theme)).getText().toString()));
    }

    @Test
    public void giftNoticesListWhoSentWhatAndOpenTheSender() throws Exception {
        LiveRoomActivity room = openRoom(105);
        // Gift 1 goes to user 2 while the signed-in user is in room 105, so the gift panel has one
        // notice to list.
        sendGift(1, 2);
        AppTestSupport.tap(room.findViewById(R.id.txt_panel_gifts));
        RecyclerView panel = (RecyclerView) room.findViewById(R.id.recy_room_panel);
        waitFor(() -> panel.getChildCount() >= 1);
        assertEquals("阿杰", ((TextView) panel.getChildAt(0).findViewById(R.id.txt_receive_name)).getText().toString());
        assertEquals("小鹿", ((TextView) panel.getChildAt(0).findViewById(R.id.txt_sender_name)).getText().toString());
        AppTestSupport.tap(panel.getChildAt(0));
        Intent sender = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Launches queued earlier are discarded until the sender's profile launch is reached.
        while (!DetailsActivity.class.getName().equals(sender.getComponent().getClassName())) {
            sender = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertTrue(((UserForm) sender.getSerializableExtra("param")).user_id > 0);
    }

    @Test
    public void aLocalSongIsHandedToTheMusicManager() throws Exception {
        MatrixCursor songs = new MatrixCursor(new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.DURATION});
        // The duration is in milliseconds: 269000 ms is 269 s, or 4 minutes 29 seconds, which the
        // row must show as "4:29".
        songs.addRow(new Object[]{1L, "晴天", "周同学", "/sdcard/qingtian.mp3", 7L, 269000});
        // The static field is set before the provider is created, because Robolectric builds the
        // provider instance itself.
        SongsProvider.songs = songs;
        // Registering the provider under the "media" authority, the one MediaStore uses, sends the
        // app's song query to it.
        Robolectric.buildContentProvider(SongsProvider.class).create("media");
        LiveRoomActivity room = openRoom(105);
        ListView emojis = (ListView) room.findViewById(R.id.lv_room_panel);
        // The emoji panel is opened first so its list has an adapter; switching to music must then
        // hide that list.
        AppTestSupport.tap(room.findViewById(R.id.txt_panel_emoji));
        waitFor(() -> emojis.getAdapter() != null);
        AppTestSupport.tap(room.findViewById(R.id.txt_panel_music));
        assertEquals(View.GONE, emojis.getVisibility());
        RecyclerView panel = (RecyclerView) room.findViewById(R.id.recy_room_panel);
        // The music panel shows one child per song, so exactly one is expected.
        waitFor(() -> panel.getChildCount() == 1);
        assertEquals("4:29", ((TextView) panel.getChildAt(0).findViewById(R.id.tv_music_duration)).getText().toString());
        AppTestSupport.tap(panel.getChildAt(0).findViewById(R.id.img_add));
        // The added song becomes the last entry of MusicManager's list.
        assertEquals("晴天", MusicManager.getInstance().getMusics().get(MusicManager.getInstance().getMusics().size() - 1).getName());
    }

    @Test
    public void pkSeatsArePickedAndTheHistoryShowsThePk() throws Exception {
        LiveRoomActivity room = openRoom(105);
        // The user must sit in seat 1 first, since the PK panel lists seats.
        AppTestSupport.tap(room.findViewById(R.id.txt_take_seat));
        waitFor(() -> "小鹿".equals(seatName(room, 1)));
        AppTestSupport.tap(room.findViewById(R.id.txt_panel_pk));
        ListView left = (ListView) room.findViewById(R.id.lv_room_panel);
        RecyclerView right = (RecyclerView) room.findViewById(R.id.recy_room_panel);
        // The left list shows all 8 seats; tapping the first avatar checks its box, and the second
        // cell on the right is picked as the opponent.
        assertEquals(8, left.getAdapter().getCount());
        AppTestSupport.tap(left.getChildAt(0).findViewById(R.id.img_avatar));
        assertTrue(((CheckBox) left.getChildAt(0).findViewById(R.id.cb_seat_check_status)).isChecked());
        AppTestSupport.tap(right.getChildAt(1).findViewById(R.id.img_avatar));
        AppTestSupport.tap(room.findViewById(R.id.txt_pk_start));
        // AppTestSupport.settle lets the PK start complete before a gift is sent during it.
        AppTestSupport.settle();
        sendGift(1, 2);

        AppTestSupport.tap(room.findViewById(R.id.txt_panel_pk_records));
        ListView history = (ListView) room.findViewById(R.id.lv_room_panel);
        waitFor(() -> history.getChildCount() == 1);
        View record = history.getChildAt(0);
        assertEquals("小鹿", ((TextView) record.findViewById(R.id.txt_right_name)).getText().toString());
        assertEquals("1", ((TextView) record.findViewById(R.id.txt_left_number)).getText().toString());
        assertEquals("0", ((TextView) record.findViewById(R.id.txt_right_number)).getText().toString());
        // The record names the signed-in user on the right with a score of 0, gives the left side
        // 1, and shows the PK type text.
        assertEquals("按人数PK", ((TextView) record.findViewById(R.id.txt_pk_type)).getText().toString());
    }

    /** The launcher's dialog of seats that opened after the one given (the home's sign-in box may open in between). */
    private static android.app.Dialog aimDialogAfter(android.app.Dialog previous) throws Exception {
        // A single-element array lets the lambda hand its find back to the caller.
        final android.app.Dialog[] aim = new android.app.Dialog[1];
        waitFor(() -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                // A match must be a showing dialog with the seat grid that is not previous; when
                // several match, the last one in the shown list wins.
                if (dialog != previous && dialog.isShowing() && dialog.findViewById(R.id.gridview_pk_seat) != null) {
                    aim[0] = dialog;
                }
            }
            return aim[0] != null;
        });
        return aim[0];
    }

    @Test
    public void aParticleIsAimedLaunchedAndStoppedAndAnEmojiPlays() throws Exception {
        LiveRoomActivity room = openRoom(106);
        View launcher = room.findViewById(R.id.img_particle);
        TextView tip = (TextView) room.findViewById(R.id.tv_particle_tip);
        AppTestSupport.tap(room.findViewById(R.id.txt_take_seat));
        waitFor(() -> "小鹿".equals(seatName(room, 1)));
        AppTestSupport.tap(launcher);
        android.app.Dialog aim = aimDialogAfter(null);
        RecyclerView aimSeats = (RecyclerView) aim.findViewById(R.id.gridview_pk_seat);
        waitFor(() -> aimSeats.getChildCount() > 0);
        // Seat 1 in the aim dialog shows the signed-in user who just sat there.
        assertEquals("小鹿", ((TextView) aimSeats.getChildAt(1).findViewById(R.id.tv_username)).getText().toString());
        aim.findViewById(R.id.btn_submit).performClick();
        // Submitting with nobody picked only shows a toast and leaves the dialog open.
        assertEquals("未选择用户或者选择的用户过期", ShadowToast.getTextOfLatestToast());
        aim.findViewById(R.id.img_host_avatar).performClick();
        aim.findViewById(R.id.btn_submit).performClick();
        // Picking the host and submitting arms the launcher, which its tip shows.
        waitFor(() -> "长按发射".equals(tip.getText().toString()));
        launcher.performLongClick();
        // One task at a time, so that the flying particles' frames do not run the clock past the launch.
        long end = System.currentTimeMillis() + 10000;
        // The loop stops once the tip changes to the release text, or after 10 s of wall-clock
        // time.
        while (!"松手取消".equals(tip.getText().toString()) && System.currentTimeMillis() < end) {
            // With nothing due, it sleeps instead of idling, so the looper clock does not jump
            // ahead.
            if (shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
                Thread.sleep(20);
            } else {
                shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            }
        }
        // A bare ACTION_UP at the origin, with down and event times of 0, is the release.
        launcher.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        waitFor(() -> "发射结束，共0秒".equals(ShadowToast.getTextOfLatestToast())); // let go before the first tick
        Thread.sleep(1000); // taps a second apart
        launcher.performClick();
        android.app.Dialog again = aimDialogAfter(aim);
        again.findViewById(R.id.img_host_avatar).performClick();
        again.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "长按发射".equals(tip.getText().toString()));
        launcher.performLongClick();
        waitFor(() -> "发射结束，共5秒".equals(ShadowToast.getTextOfLatestToast())); // held until the countdown ends
        // Once the 5-second hold has ended, the count label is empty.
        assertEquals("", ((TextView) room.findViewById(R.id.tv_particle_count)).getText().toString());

        room.findViewById(R.id.txt_panel_emoji).performClick();
        ListView emojis = (ListView) room.findViewById(R.id.lv_room_panel);
        waitFor(() -> emojis.getAdapter() != null && emojis.getAdapter().getCount() > 0);
        List<View> flown = new ArrayList<>();
        ((ViewGroup) room.findViewById(android.R.id.content)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                flown.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        emojis.getAdapter().getView(0, null, emojis).performClick();
        // The emoji tap must add at least one view to the content layout.
        waitFor(() -> !flown.isEmpty());
    }

    /** The device's media store with the songs a test puts there. */
    public static class SongsProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider; every test shares it, so each test sets
         * it before building the provider.
         */
        static Cursor songs;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return songs;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
