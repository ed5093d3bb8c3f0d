package com.app.yuewangame.chatMessage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.base.BaseFragmentTab;
import com.hi.sweet.main.R;
import com.hyphenate.chat.EMClient;

/**
 * The message tab: the signed-in user's IM conversations.
 */
public class ConversationFragment extends BaseFragmentTab {
    private TextView titleText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        titleText = (TextView) view.findViewById(R.id.txt_tab_title);
        refreshConversations();
        return view;
    }

    public void refreshConversations() {
        if (titleText != null) {
            titleText.setText("消息 (" + EMClient.getInstance().chatManager().getAllConversations().size() + ")");
        }
    }
}
