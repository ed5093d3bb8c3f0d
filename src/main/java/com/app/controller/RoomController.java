package com.app.controller;

import android.app.Activity;
import android.content.Intent;

import com.app.form.UserForm;
import com.app.listener.ConversationListener;
import com.app.model.FRuntimeData;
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

    public void enterRoom(Activity activity, UserForm form) {
        if (form == null) {
            return;
        }
        FRuntimeData.getInstance().setCurrentRoomId(form.room_id);
        FRuntimeData.getInstance().setFloatUserForm(form);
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
