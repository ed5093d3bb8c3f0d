package com.app.listener;

/**
 * What the signalling service hands to the home screen: friend messages, call invites, room changes.
 */
public interface ConversationListener {
    void onFriendMessage(String account, String message);

    void onInviteReceived(String channelId, String account, int extra, String message);

    void onRoomStateChanged(int roomId);
}
