/*
 * Stand-in for the voice and signalling service (not available here): it keeps the signed-in
 * account and the channel, and records the signalling messages it is asked to send, in process.
 */
package com.io.agoralib;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AgoraHelper {
    private static AgoraHelper instance;
    private final List<String[]> sentMessages = new ArrayList<>();
    private String appId;
    private String account;
    private String channel;

    public static synchronized AgoraHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AgoraHelper();
        }
        return instance;
    }

    public void init(String appId, String signalingKey, String account) {
        this.appId = appId;
        this.account = account;
    }

    public void loginSignaling(String appId, String signalingKey, String account) {
        init(appId, signalingKey, account);
    }

    public void login(String account) {
        this.account = account;
    }

    public boolean isLoggedIn() {
        return account != null;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** Sends a signalling message to an account; each one is kept, [to, message]. */
    public void sendMessage(String toAccount, String message) {
        sentMessages.add(new String[]{toAccount, message});
    }

    public List<String[]> getSentMessages() {
        return sentMessages;
    }

    public void refuseInvite(String channelName, String fromAccount) {
        sendMessage(fromAccount, "refuse:" + channelName);
    }

    public void leaveChannel() {
        channel = null;
    }

    public void destroy() {
        account = null;
        channel = null;
    }
}
