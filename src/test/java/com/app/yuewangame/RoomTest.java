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
import android.widget.EditText;

import com.app.controller.AppController;
import com.app.form.UserForm;
import com.app.model.FRuntimeData;
import com.app.util.PreferenceUtil;
import com.hi.sweet.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RoomTest {
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        AppTestSupport.login("13800000001", "123456");
        PreferenceUtil.getInstance().putLong("sign_in", System.currentTimeMillis());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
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
}
