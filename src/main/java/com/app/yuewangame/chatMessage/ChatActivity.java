/*
 * Shows one IM conversation with the user named in the MessageChatForm parameter, and sends text,
 * emoji, game invites and gifts to that user. The message list is rebuilt from the local
 * conversation on create, after each send, and whenever the IM listener reports new messages. The
 * GridView shows one panel adapter at a time. The emoji and gift panels appear at once with their
 * held lists and are redrawn when the server answers. Selections come back through the three
 * listener interfaces. A game invite or gift goes to the server first and becomes a chat line only
 * on success. The listener is added in onCreateContent and removed in onDestroy.
 */
package com.app.yuewangame.chatMessage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.app.activity.YWBaseActivity;
import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.form.MessageChatForm;
import com.app.model.protocol.EmojisP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.bean.EmojiB;
import com.app.model.protocol.bean.GamesB;
import com.app.model.protocol.bean.GiftB;
import com.app.widget.DialogHelper;
import com.app.yuewangame.adapter.ChatEmojiAdapter;
import com.app.yuewangame.adapter.ChatGameAdapter;
import com.app.yuewangame.adapter.ChatGiftAdapter;
import com.app.yuewangame.listener.EmojiSelectListener;
import com.app.yuewangame.listener.GameSelectListener;
import com.app.yuewangame.listener.GiftSelectListener;
import com.hi.sweet.main.R;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天: the conversation with one user through the IM service, with panels that send an emoji, a
 * game invite or a gift.
 */
public class ChatActivity extends YWBaseActivity implements View.OnClickListener, EmojiSelectListener,
        GameSelectListener, GiftSelectListener {
    /** whereFrom of a chat that a game match opened: it starts on the game panel. */
    public static final int FROM_MATCH_GAME = 1;

    /**
     * toUserId serves as the IM conversation key, the recipient of sent messages and, parsed as an
     * int, the gift recipient.
     */
    private MessageChatForm form;
    private EditText inputEdit;
    private GridView panel;
    private ArrayAdapter<String> messageAdapter;
    /**
     * Kept across panel switches; each new emoji adapter wraps this same list, so emojis loaded
     * earlier show at once.
     */
    private final List<EmojiB> emojis = new ArrayList<>();
    private final List<GiftB> gifts = new ArrayList<>();
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // The reload changes the adapter, so it is posted to the UI thread instead of running
            // inside the callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showMessages();
                }
            });
        }

        // The other events are ignored; only newly received messages redraw the list.
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat);
        // Everything below reads this form, so it is fetched first.
        form = (MessageChatForm) getParam();
        setTitle(form.toNickName);
        // Clicks on the back icon fall through to the last branch of onClick, which finishes the
        // screen.
        setLeftPic(R.drawable.icon_back_black, this);
        inputEdit = (EditText) findViewById(R.id.edt_chat_input);
        panel = (GridView) findViewById(R.id.gv_chat_panel);
        messageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ((ListView) findViewById(R.id.lv_chat_messages)).setAdapter(messageAdapter);
        for (int id : new int[]{R.id.btn_chat_send, R.id.txt_panel_emoji, R.id.txt_panel_game, R.id.txt_panel_gift}) {
            findViewById(id).setOnClickListener(this);
        }
        // Added before the first load, so a message that arrives during setup still triggers a
        // reload.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        showMessages();
        // A chat opened from a game match starts with the game panel open.
        if (form.getWhereFrom() == FROM_MATCH_GAME) {
            showPanel(new ChatGameAdapter(this, gamesOf(form), this));
        }
    }

    private static List<GamesB> gamesOf(MessageChatForm form) {
        return form.getGameList() == null ? new ArrayList<GamesB>() : form.getGameList();
    }

    private void showMessages() {
        messageAdapter.clear();
        // Every row is rebuilt from the whole conversation on each call, not just the new
        // messages.
        for (EMMessage message : EMClient.getInstance().chatManager().getConversation(form.toUserId)) {
            // A message addressed to the peer was sent by the signed-in user, so it is labelled
            // "我"; any other message carries the peer's nickname.
            boolean mine = form.toUserId.equals(message.getTo());
            messageAdapter.add((mine ? "我: " : form.toNickName + ": ") + message.getBody());
        }
    }

    private void send(String text) {
        // The list is rebuilt right after sending, so the new message appears at once.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, form.toUserId));
        showMessages();
    }

    private void showPanel(BaseAdapter adapter) {
        // Replaces whichever panel was showing; nothing in this class hides the panel again.
        panel.setAdapter(adapter);
        panel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_chat_send) {
            String text = inputEdit.getText().toString().trim();
            // Blank or whitespace-only input sends nothing and leaves the field as it is.
            if (!TextUtils.isEmpty(text)) {
                send(text);
                inputEdit.setText("");
            }
        } else if (v.getId() == R.id.txt_panel_emoji) {
            showPanel(new ChatEmojiAdapter(this, emojis, this));
            // The panel is already on screen with the held list; this reply swaps in the server's
            // list.
            ProfileUpdater.getInstance().getEmojis(new DataCallback<EmojisP>() {
                @Override
                public void dataCallback(EmojisP p) {
                    // A null or failed reply leaves the previous emojis on screen.
                    if (p != null && p.isErrorNone()) {
                        emojis.clear();
                        emojis.addAll(p.getEmojis());
                        ((BaseAdapter) panel.getAdapter()).notifyDataSetChanged();
                    }
                }
            });
        } else if (v.getId() == R.id.txt_panel_game) {
            showPanel(new ChatGameAdapter(this, gamesOf(form), this));
        } else if (v.getId() == R.id.txt_panel_gift) {
            showPanel(new ChatGiftAdapter(this, gifts, this, 0));
            // Same pattern as the emoji panel: show the held list first, then refill it from the
            // reply.
            ProfileUpdater.getInstance().getGiftList(1, 1, "", "", null, new DataCallback<GiftInfoP>() {
                @Override
                public void dataCallback(GiftInfoP p) {
                    if (p != null && p.isErrorNone()) {
                        gifts.clear();
                        gifts.addAll(p.getGifts());
                        ((BaseAdapter) panel.getAdapter()).notifyDataSetChanged();
                    }
                }
            });
        } else {
            // Any other registered click, which here is the back icon, closes the screen.
            finish();
        }
    }

    @Override
    public void onEmojiSelected(int position, EmojiB emoji) {
        // The emoji is sent as text: a fixed prefix followed by the emoji's name.
        send("[表情]" + emoji.getName());
    }

    @Override
    public void onGameSelected(final GamesB game) {
        // The chat line is sent only after the server accepts the invite. An error reply shows its
        // reason, and a null reply shows nothing.
        ProfileUpdater.getInstance().sendGameInvite(String.valueOf(game.getId()), 0, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                if (p != null && p.isErrorNone()) {
                    send("[游戏邀请]" + game.getName());
                } else if (p != null) {
                    showToast(p.getError_reason());
                }
            }
        });
    }

    @Override
    public void onGiftSelected(int position, View cell, final GiftB gift) {
        // Sends one of the chosen gift to the peer. The gift line is added to the chat only on
        // success.
        ProfileUpdater.getInstance().sendGift(gift.getGift_id(), 1, Integer.parseInt(form.toUserId), "chat",
                new DataCallback<GiftBackP>() {
                    @Override
                    public void dataCallback(GiftBackP p) {
                        if (p == null) {
                            netUnablePrompt();
                        } else if (p.isErrorNone()) {
                            showToast("赠送成功！");
                            send("[礼物]" + gift.getName());
                        } else if (p.getError() == -2) {
                            DialogHelper.getInstance().showPayDialog(ChatActivity.this, gift.getPay_type(), p.getPay_url());
                        } else {
                            showToast(p.getError_reason());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removed before the base teardown, so later IM messages no longer reload this screen's
        // list.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }
}
