package com.app.hx.manager;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

/**
 * The app's side of the IM service: signs the user in and out, and keeps the new-message notifier.
 */
public class ImClient {
    private static ImClient instance = new ImClient();
    private final Notifier notifier = new Notifier();

    public static ImClient getInstance() {
        return instance;
    }

    public void login(String userId, String password, EMCallBack callback) {
        EMClient.getInstance().login(userId, password, callback);
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        EMClient.getInstance().logout(callback);
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /** The new-message notification; this build shows none, so there is nothing to clear. */
    public static class Notifier {
        public void reset() {
        }
    }
}
