/*
 * init builds the socket address from a string resource and the session token, then connects; each
 * text frame is parsed with Gson on the socket's thread and handed to the main looper, where
 * deliver routes it. disConnect closes the socket, and init calls it first, so there is at most
 * one client at a time.
 */
package com.app.websocket;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;

import com.app.controller.impl.ProfileUpdater;
import com.app.model.RuntimeData;
import com.app.model.WebSocketMsgForm;
import com.app.util.LogUtil;
import com.google.gson.Gson;
import com.hi.sweet.main.R;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;

/**
 * Keeps the server's push socket open while the home screen lives and passes each push on, on the
 * main thread: a match notice as a local "match_notice" broadcast carrying the form under
 * "parcel", any other push as an EventBus event.
 */
public class WSManager {
    /**
     * Created when the class loads; everyone shares this instance and its one client.
     */
    private static WSManager instance = new WSManager();
    /**
     * Bound to the main looper, so deliver and everything it triggers run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebSocketClient client;

    public static WSManager instance() {
        return instance;
    }

    public void init() {
        // Closes any earlier socket first, so calling init again replaces the connection rather
        // than adding a second one.
        disConnect();
        // The token is appended as a query parameter, so it must be loaded before init or the
        // address carries no usable token.
        String url = RuntimeData.getInstance().getContext().getString(R.string.ws_url) + "?token="
                + ProfileUpdater.getInstance().getToken();
        client = new WebSocketClient(URI.create(url)) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String message) {
                // Parsed on the socket's own thread; malformed JSON makes Gson throw there, before
                // anything is posted.
                final WebSocketMsgForm form = new Gson().fromJson(message, WebSocketMsgForm.class);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs later on the main thread, in the order the frames arrived.
                        deliver(form);
                    }
                });
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception e) {
                // Errors are only logged; nothing reconnects here.
                LogUtil.e("WSManager", String.valueOf(e));
            }
        };
        // Returns at once; the library opens the connection on its own thread.
        client.connect();
    }

    private void deliver(WebSocketMsgForm form) {
        // Comparing from the literal keeps a form with a null action from throwing; it then goes
        // to EventBus.
        if ("match_notice".equals(form.getAction())) {
            Intent intent = new Intent("match_notice");
            intent.putExtra("parcel", form);
            LocalBroadcastManager.getInstance(RuntimeData.getInstance().getContext()).sendBroadcast(intent);
        } else {
            EventBus.getDefault().post(form);
        }
    }

    public void disConnect() {
        if (client != null) {
            // Closing and dropping the reference lets the next init start a fresh client.
            client.close();
            client = null;
        }
    }
}
