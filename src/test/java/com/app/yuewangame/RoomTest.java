package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.app.controller.AppController;
import com.app.form.UserForm;
import com.app.model.FRuntimeData;
import com.hi.sweet.main.R;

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
        AppTestSupport.server();
        home = AppTestSupport.openHome("13800000001");
        AppTestSupport.settle();
    }

    private Intent enter(int roomId) throws Exception {
        UserForm form = new UserForm();
        form.room_id = roomId;
        AppController.getInstance().enterRoom(form);
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null
                || ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        return shadowOf(home).peekNextStartedActivityForResult() == null ? null
                : shadowOf(home).getNextStartedActivityForResult().intent;
    }

    private void answerPassword(String password) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aLockedRoomWantsItsPasswordAndRefusesAWrongOne() throws Exception {
        assertNull(enter(102));
        answerPassword("0000");
        waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(home).peekNextStartedActivityForResult());

        assertNull(enter(102));
        answerPassword("1234");
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        assertEquals(LiveRoomActivity.class.getName(),
                shadowOf(home).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(102, FRuntimeData.getInstance().getCurrentRoomId());
    }

    @Test
    public void minimisingShowsTheFloatWindowAndLeavingEndsTheRoom() throws Exception {
        Intent open = enter(103);
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, open).setup().get();
        room.onBackPressed();
        shadowOf(home).receiveResult(open, Activity.RESULT_OK, shadowOf(room).getResultIntent());
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        View badge = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(badge.toString(), badge instanceof android.widget.TextView);

        LiveRoomActivity again = Robolectric.buildActivity(LiveRoomActivity.class, open).setup().get();
        again.findViewById(R.id.txt_top_right).performClick();
        assertTrue(again.isFinishing());
        waitFor(() -> FRuntimeData.getInstance().getCurrentRoomId() == 0);
        assertTrue(badge.getParent() == null);
    }

    private LiveRoomActivity openRoom(int roomId) throws Exception {
        LiveRoomActivity room = Robolectric.buildActivity(LiveRoomActivity.class, enter(roomId)).setup().get();
        waitFor(() -> ((RecyclerView) room.findViewById(R.id.recy_room_seats)).getAdapter().getItemCount() == 8);
        return room;
    }

    /** The seat cell at index, as the room draws it now. */
    private static View seat(LiveRoomActivity room, int index) {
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
        assertEquals("阿杰", seatName(room, 0));
        room.findViewById(R.id.txt_take_seat).performClick();
        waitFor(() -> "小鹿".equals(seatName(room, 1)));
        seat(room, 1).findViewById(R.id.img_avatar).performClick();
        waitFor(() -> "".equals(seatName(room, 1)));
    }

    @Test
    public void theOwnerKicksAUserAndATapOpensProfiles() throws Exception {
        LiveRoomActivity room = openRoom(104);
        ListView users = (ListView) room.findViewById(R.id.lv_room_users);
        waitFor(() -> users.getAdapter().getCount() >= 3);
        int before = users.getAdapter().getCount();
        View second = users.getAdapter().getView(1, null, users);
        second.findViewById(R.id.txt_out_persol).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> users.getAdapter().getCount() == before - 1);

        users.getAdapter().getView(0, null, users).findViewById(R.id.item_room_userlist).performClick();
        Intent own = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), own.getComponent().getClassName());
        assertNull(own.getSerializableExtra("param"));
        users.getAdapter().getView(1, null, users).findViewById(R.id.item_room_userlist).performClick();
        Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(((UserForm) other.getSerializableExtra("param")).user_id > 0);
    }

    @Test
    public void theThemeIsEditedWithDialogInput() throws Exception {
        LiveRoomActivity room = openRoom(107);
        room.findViewById(R.id.txt_room_theme).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_input)).setText("今晚唱情歌");
        assertEquals("5/12", ((TextView) dialog.findViewById(R.id.tv_rest_count)).getText().toString());
        dialog.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "今晚唱情歌".equals(((TextView) room.findViewById(R.id.txt_room_theme)).getText().toString()));
    }
}
