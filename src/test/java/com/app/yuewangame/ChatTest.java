/*
 * Drives ChatActivity opened as if from a match game with one game, chatting with user 2, after
 * the server's giveBalance for user 1. Each panel action adds a line to the message list in order:
 * a game invite, typed text, an emoji, then a gift. A gift beyond the balance raises a recharge
 * dialog instead. A message delivered from user 2 appears last.
 */
package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.app.form.MessageChatForm;
import com.app.model.protocol.bean.GamesB;
import com.app.yuewangame.chatMessage.ChatActivity;
import com.google.gson.Gson;
import com.hi.sweet.main.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void chatFromAMatchSendsTextEmojiGameInviteAndGifts() throws Exception {
        AppTestSupport.server().giveBalance(1, 10, 0);
        AppTestSupport.login("13800000001", "123456");
        MessageChatForm form = new MessageChatForm();
        form.toUserId = "2";
        form.toNickName = "阿杰";
        form.setWhereFrom(ChatActivity.FROM_MATCH_GAME);
        form.setGameList(Collections.singletonList(new Gson().fromJson(
                "{\"id\":1,\"name\":\"你画我猜\",\"icon_url\":\"/m/games/1/icon\"}", GamesB.class)));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, new Intent().putExtra("param", form)).setup().get();
        ListView messages = (ListView) chat.findViewById(R.id.lv_chat_messages);
        GridView panel = (GridView) chat.findViewById(R.id.gv_chat_panel);

        // In the panel's default state the first cell is the one game from the form, so clicking
        // it sends the invite.
        panel.getAdapter().getView(0, null, panel).performClick();
        waitFor(() -> messages.getCount() == 1);
        assertEquals("我: [游戏邀请]你画我猜", messages.getItemAtPosition(0));

        ((EditText) chat.findViewById(R.id.edt_chat_input)).setText("你好");
        chat.findViewById(R.id.btn_chat_send).performClick();
        assertEquals("我: 你好", messages.getItemAtPosition(1));

        chat.findViewById(R.id.txt_panel_emoji).performClick();
        // Switching to emoji replaces the panel's adapter; six cells marks that the switch
        // happened.
        waitFor(() -> panel.getAdapter().getCount() == 6);
        panel.getAdapter().getView(0, null, panel).performClick();
        assertEquals("我: [表情]开心", messages.getItemAtPosition(2));

        chat.findViewById(R.id.txt_panel_gift).performClick();
        waitFor(() -> panel.getAdapter().getCount() == 4);
        // Gift 0 is expected to be affordable; the list line is checked only after the success
        // toast shows that the send finished.
        panel.getAdapter().getView(0, null, panel).performClick();
        waitFor(() -> "赠送成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("我: [礼物]玫瑰", messages.getItemAtPosition(3));
        // Gift 2 is expected to cost more than the balance, so a dialog whose positive button
        // offers 充值 appears instead of a message.
        panel.getAdapter().getView(2, null, panel).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE)
                .getText().toString().contains("充值"));

        EMMessage reply = EMMessage.createSendMessage(EMMessage.Type.TXT);
        reply.setFrom("2");
        reply.addBody("来一局");
        // deliver hands the message to the chat manager as if received, and the list shows it
        // under the nickname from the form.
        EMClient.getInstance().chatManager().deliver(reply);
        waitFor(() -> messages.getCount() == 5);
        assertEquals("阿杰: 来一局", messages.getItemAtPosition(4));
    }
}
