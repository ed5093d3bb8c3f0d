/*
 * Shows the message tab as text rows, one per IM conversation, each giving the conversation key
 * and the body of its last message, under a title with the conversation count.
 * refreshConversations reads every conversation from the IM client and rebuilds the list on each
 * call. It is public, so it can also be called from outside the fragment.
 */
package com.app.yuewangame.chatMessage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.app.base.BaseFragmentTab;
import com.hi.sweet.main.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The message tab: the signed-in user's IM conversations, each with its last message.
 */
public class ConversationFragment extends BaseFragmentTab {
    private TextView titleText;
    private ArrayAdapter<String> conversationAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conversation, container, false);
        titleText = (TextView) view.findViewById(R.id.txt_tab_title);
        conversationAdapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                new ArrayList<String>());
        ((ListView) view.findViewById(R.id.lv_conversations)).setAdapter(conversationAdapter);
        refreshConversations();
        return view;
    }

    public void refreshConversations() {
        // titleText is set only in onCreateView, so a call made before the view exists returns
        // without reading the IM client.
        if (titleText == null) {
            return;
        }
        Map<String, List<EMMessage>> conversations = EMClient.getInstance().chatManager().getAllConversations();
        titleText.setText("消息 (" + conversations.size() + ")");
        conversationAdapter.clear();
        for (Map.Entry<String, List<EMMessage>> conversation : conversations.entrySet()) {
            List<EMMessage> messages = conversation.getValue();
            // The last element of each list is shown; an empty conversation shows its key followed
            // by nothing.
            conversationAdapter.add(conversation.getKey() + ": "
                    + (messages.isEmpty() ? "" : messages.get(messages.size() - 1).getBody()));
        }
    }
}
