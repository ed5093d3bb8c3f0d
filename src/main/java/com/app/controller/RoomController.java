package com.app.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.app.controller.impl.ProfileUpdater;

import com.app.form.UserForm;
import com.app.listener.ConversationListener;
import com.app.model.FRuntimeData;
import com.app.model.RuntimeData;
import com.app.model.protocol.LiveRoomInfoP;
import com.app.widget.DialogHelper;
import com.app.yuewangame.LiveRoomActivity;
import com.io.agoralib.AgoraHelper;

import floatwindow.float_lib.FloatWindowManager;

/**
 * Takes the user into voice rooms and keeps the room they are in.
 */
public class RoomController {
    private Activity host;

    /** The screen that hosts rooms; when it listens to the signalling service, it hears it. */
    public void register(Activity activity) {
        host = activity;
        if (activity instanceof ConversationListener) {
            AgoraHelper.getInstance(activity).setConversationListener((ConversationListener) activity);
        }
    }

    public void unregister(Activity activity) {
        if (host == activity) {
            host = null;
            AgoraHelper.getInstance(activity).setConversationListener(null);
        }
    }

    /** The room screen answers the home screen under this code when it is minimised. */
    public static final int REQUEST_ROOM = 110;
    /** The server's answer for a locked room entered without its password. */
    private static final int ERROR_PASSWORD_NEEDED = -10;

    /**
     * Asks the server to join the room, then opens the room screen with it; a locked room asks for
     * its password first. Opened from the home screen, the room screen reports back when minimised.
     */
    public void enterRoom(final Activity activity, final UserForm form) {
        if (form == null) {
            return;
        }
        ProfileUpdater.getInstance().getLiveRoomInfo(form, new DataCallback<LiveRoomInfoP>() {
            @Override
            public void dataCallback(LiveRoomInfoP room) {
                Context context = activity != null ? activity : RuntimeData.getInstance().getContext();
                if (room != null && room.getError_code() == ERROR_PASSWORD_NEEDED && activity != null) {
                    askPassword(activity, form);
                    return;
                }
                if (room == null || !room.isErrorNone()) {
                    Toast.makeText(context, room == null ? "网络连接失败，请检查网络" : room.getError_reason(),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                FRuntimeData.getInstance().setCurrentRoomId(room.getId());
                FRuntimeData.getInstance().setLiveRoomInfoP(room);
                FRuntimeData.getInstance().setFloatUserForm(form);
                FloatWindowManager.getInstance().dismiss();
                Intent intent = new Intent(context, LiveRoomActivity.class).putExtra("param", room);
                if (context == host) {
                    host.startActivityForResult(intent, REQUEST_ROOM);
                } else {
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            }
        });
    }

    private void askPassword(final Activity activity, final UserForm form) {
        DialogHelper.getInstance().showInputDialog(activity, "房间已上锁", "密码", "请输入密码", 0, "取消", "进入房间",
                new DialogHelper.DialogListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm(Object value) {
                        form.passWord = (String) value;
                        enterRoom(activity, form);
                    }
                });
    }

    /** Enters the room that an app://rooms/detail?id=N link names. */
    public void openRoomFromUrl(UserForm form) {
        String url = form.client_url;
        form.room_id = Integer.parseInt(url.substring(url.indexOf("id=") + 3).split("&")[0]);
        enterRoom(host, form);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
