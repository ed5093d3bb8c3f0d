/*
 * Stand-in for the voice and signalling service (not available here): it keeps the signed-in
 * account and the channel, records the signalling messages it is asked to send, and hands the
 * messages and invites that arrive (receiveMessage, receiveInvite) to its listener, in process.
 */
package com.io.agoralib;

import android.content.Context;

import com.app.listener.ConversationListener;

import java.util.ArrayList;
import java.util.List;

public class AgoraHelper {
    private static AgoraHelper instance;
    private final List<String[]> sentMessages = new ArrayList<>();
    private String appId;
    private String account;
    private String channel;
    private ConversationListener listener;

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

    /** Who hears the signalling messages and call invites that arrive. */
    public void setConversationListener(ConversationListener listener) {
        this.listener = listener;
    }

    /** A signalling message from another account arrives. */
    public void receiveMessage(String fromAccount, String message) {
        if (listener != null) {
            listener.onFriendMessage(fromAccount, message);
        }
    }

    /** A call invite from another account arrives on a channel. */
    public void receiveInvite(String channelName, String fromAccount, int extra, String message) {
        channel = channelName;
        if (listener != null) {
            listener.onInviteReceived(channelName, fromAccount, extra, message);
        }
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
