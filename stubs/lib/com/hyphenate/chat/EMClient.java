/*
 * Stand-in for the IM SDK (not available here): an in-process IM client. It signs a user in
 * locally, keeps the message listeners and each signed-in user's conversations, and delivers the
 * messages handed to it to every listener.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMClient {
    private static EMClient instance = new EMClient();
    private final ChatManager chatManager = new ChatManager();
    private String currentUser;

    public static EMClient getInstance() {
        return instance;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void login(String user, String password, EMCallBack callback) {
        currentUser = user;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(EMCallBack callback) {
        currentUser = null;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static class ChatManager {
        private final List<EMMessageListener> listeners = new ArrayList<>();
        /** Each signed-in user's conversations: the user to (the other user to the messages). */
        private final Map<String, Map<String, List<EMMessage>>> conversations = new LinkedHashMap<>();

        public void addMessageListener(EMMessageListener listener) {
            listeners.add(listener);
        }

        public void removeMessageListener(EMMessageListener listener) {
            listeners.remove(listener);
        }

        /** The signed-in user's conversations. */
        public Map<String, List<EMMessage>> getAllConversations() {
            Map<String, List<EMMessage>> mine = conversations.get(instance.currentUser);
            if (mine == null) {
                mine = new LinkedHashMap<>();
                conversations.put(instance.currentUser, mine);
            }
            return mine;
        }

        /** The messages with a user, oldest first. */
        public List<EMMessage> getConversation(String userId) {
            List<EMMessage> conversation = getAllConversations().get(userId);
            if (conversation == null) {
                conversation = new ArrayList<>();
                getAllConversations().put(userId, conversation);
            }
            return conversation;
        }

        /** Keeps a sent message in the conversation with its receiver. */
        public void sendMessage(EMMessage message) {
            getConversation(message.getTo()).add(message);
        }

        public void deleteConversation(String userId, boolean deleteMessages) {
            getAllConversations().remove(userId);
        }

        /** Keeps an arriving message in its sender's conversation and hands it to the listeners. */
        public void deliver(EMMessage message) {
            List<EMMessage> messages = new ArrayList<>();
            messages.add(message);
            if (message.getType() == EMMessage.Type.CMD) {
                for (EMMessageListener listener : new ArrayList<>(listeners)) {
                    listener.onCmdMessageReceived(messages);
                }
                return;
            }
            getConversation(message.getFrom()).add(message);
            for (EMMessageListener listener : new ArrayList<>(listeners)) {
                listener.onMessageReceived(messages);
            }
        }
    }
}
