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
import com.app.yuewangame.LiveRoomActivity;
import com.io.agoralib.AgoraHelper;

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

    /** Asks the server to join the room, then opens the room screen with it. */
    public void enterRoom(final Activity activity, final UserForm form) {
        if (form == null) {
            return;
        }
        ProfileUpdater.getInstance().getLiveRoomInfo(form, new DataCallback<LiveRoomInfoP>() {
            @Override
            public void dataCallback(LiveRoomInfoP room) {
                Context context = activity != null ? activity : RuntimeData.getInstance().getContext();
                if (room == null || !room.isErrorNone()) {
                    Toast.makeText(context, room == null ? "网络连接失败，请检查网络" : room.getError_reason(),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                FRuntimeData.getInstance().setCurrentRoomId(room.getId());
                FRuntimeData.getInstance().setFloatUserForm(form);
                Intent intent = new Intent(context, LiveRoomActivity.class).putExtra("param", room);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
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
