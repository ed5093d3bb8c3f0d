/*
 * Robolectric tests drive the home screen and the screens reached from it, signing in through
 * AppTestSupport or a freshly registered account. Each test builds its activity, acts by clicks,
 * taps, broadcasts, EventBus posts or messages delivered through the IM and Agora clients, then
 * checks views, toasts, dialogs, stored preferences, server replies or the queue of started
 * intents. openHome waits until the header shows a username, so later steps start from a loaded
 * profile. Dialog checks read Robolectric's latest-dialog record, so each test relies on the order
 * in which its dialogs appear.
 */
package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.tap;
import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.ActionMenuView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.activity.WebViewActivity;
import com.app.form.CallInfoForm;
import com.app.form.UserForm;
import com.app.model.FRuntimeData;
import com.app.model.WebSocketMsgForm;
import com.app.model.protocol.LiveRoomInfoP;
import com.app.util.PreferenceUtil;
import com.app.yuewangame.chatMessage.ConversationActivity;
import com.app.yuewangame.chatMessage.VioceRoomActivity;
import com.app.yuewangame.chatMessage.fragment.ConversationFragment;
import com.app.yuewangame.chatMessage.game.GameLobbyActivity;
import com.app.yuewangame.chatMessage.game.fragment.GameLobbyFragment;
import com.app.yuewangame.hot.FoundFragment;
import com.app.yuewangame.talent.TalentCertifactionActivity;
import com.google.gson.Gson;
import com.hi.sweet.main.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.io.agoralib.AgoraHelper;
import com.videoChat.views.VideoChatReadyActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Read through shadowOf for the queue of intents the app has started.
     */
    private Application app;
    /**
     * Set by openHome or by a test that builds its own home screen; the helpers below read it.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Each test signs in on its own, so setup only readies the server and keeps the
        // application.
        AppTestSupport.server();
        app = RuntimeEnvironment.getApplication();
    }

    private void openHome(String mobile) throws Exception {
        home = AppTestSupport.openHome(mobile);
        // A non-empty username means the profile request has returned; settle then lets the rest
        // of startup finish.
        waitFor(() -> ((TextView) home.findViewById(R.id.tv_username)).getText().length() > 0);
        AppTestSupport.settle();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Clicks a home view and reports what opened: null when nothing started, the URL when it was
     * the web view, otherwise the started class name.
     */
    private String click(int viewId) {
        home.findViewById(viewId).performClick();
        Intent started = nextStarted();
        return started == null ? null
                : started.getComponent().getClassName().equals(WebViewActivity.class.getName())
                ? started.getStringExtra("url") : started.getComponent().getClassName();
    }

    @Test
    public void tabsShowTheirPagesAndTheFoundTabItsMenuAndGames() throws Exception {
        openHome("13800000001");
        // The home tab starts selected.
        assertTrue(home.findViewById(R.id.tab_home_icon).isSelected());
        home.findViewById(R.id.view_message).performClick();
        // The conversation page is added under a tag once the tab switches, so the test waits for
        // it.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("ConversationFragment") != null);
        assertTrue(home.findViewById(R.id.tab_message_txt).isSelected());
        assertFalse(home.findViewById(R.id.tab_home_txt).isSelected());

        home.findViewById(R.id.view_found).performClick();
        FoundFragment found = (FoundFragment) home.getSupportFragmentManager().findFragmentByTag("FoundFragment");
        ListView menu = (ListView) found.getView().findViewById(R.id.lv_found_menu);
        // The Found menu fills to two entries, and the games line fills from the server.
        waitFor(() -> menu.getAdapter().getCount() == 2);
        waitFor(() -> ((TextView) found.getView().findViewById(R.id.txt_found_games)).getText().toString().startsWith("你画我猜"));
        // Item 1 opens the help page in the web view; item 0 opens the game lobby.
        menu.performItemClick(null, 1, 1);
        assertTrue(nextStarted().getStringExtra("url").contains("/m/help"));
        menu.performItemClick(null, 0, 0);
        assertEquals(GameLobbyActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The games entry swaps in the lobby fragment and hides the menu; the lobby's back icon
        // brings the menu back.
        found.getView().findViewById(R.id.layout_found_games).performClick();
        GameLobbyFragment lobby = (GameLobbyFragment) found.getChildFragmentManager().findFragmentById(R.id.layout_found_lobby);
        assertEquals(View.GONE, found.getView().findViewById(R.id.layout_found_menu).getVisibility());
        lobby.getView().findViewById(R.id.iv_top_left).performClick();
        assertEquals(View.VISIBLE, found.getView().findViewById(R.id.layout_found_menu).getVisibility());
    }

    @Test
    public void theHomeTabAvatarOpensTheDrawerWithItsWholeMenu() throws Exception {
        openHome("13800000001");
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.mdrawlayout);
        tap(home.findViewById(R.id.img_home_avatar));
        // Tapping the avatar opens the drawer with seven menu rows.
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals(7, ((ListView) home.findViewById(R.id.lst_view_menu)).getChildCount());
        tap(home.findViewById(R.id.layout_leftmenu_userinfo));
        // The user-info row opens the profile and closes the drawer, so the avatar is tapped again
        // before the account row.
        assertEquals(DetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        tap(home.findViewById(R.id.img_home_avatar));
        tap(home.findViewById(R.id.layout_leftmenu_useraccount));
        // The account page's URL carries the session token.
        assertTrue(nextStarted().getStringExtra("url").contains("/m/users/account?token="));
    }

    /**
     * The room item is the first child of the toolbar's ActionMenuView; null when no menu view is
     * present.
     */
    private TextView roomItem() {
        ViewGroup toolbar = (ViewGroup) home.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ActionMenuView) {
                return (TextView) ((ActionMenuView) toolbar.getChildAt(i)).getChildAt(0);
            }
        }
        return null;
    }

    private int enteredRoom() throws Exception {
        // Peeking leaves the intent queued; the get below pops it, so the next call sees the next
        // room entry.
        waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        return ((LiveRoomInfoP) shadowOf(home).getNextStartedActivityForResult().intent.getSerializableExtra("param")).getId();
    }

    @Test
    public void theRoomMenuCreatesTheUsersRoomAndThenEntersIt() throws Exception {
        // A newly registered account owns no room yet.
        String phone = SignInTest.newPhone();
        AppTestSupport.register(phone, "123456", true);
        PreferenceUtil.getInstance().putLong("sign_in", System.currentTimeMillis());
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        home = screen.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Startup loads the room types and shows a dialog that has to be closed before the toolbar
        // can be tapped.
        waitFor(() -> FRuntimeData.getInstance().getRoomsTypeP() != null && ShadowDialog.getLatestDialog() != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.v_close));
        // Before a room exists the item offers to create one; afterwards it reads as the user's
        // own room.
        assertEquals("创建房间", roomItem().getText().toString());
        tap(roomItem());
        AlertDialog tags = ShadowAlertDialog.getLatestAlertDialog();
        // Choosing the first tag and confirming creates the room and enters it.
        tap(tags.getListView().getChildAt(0));
        tap(tags.getButton(DialogInterface.BUTTON_POSITIVE));
        int roomId = enteredRoom();
        assertEquals("我的房间", roomItem().getText().toString());

        // After pause and resume the item enters the same room instead of creating another.
        screen.pause().resume();
        AppTestSupport.settle();
        tap(roomItem());
        assertEquals(roomId, enteredRoom());
    }

    @Test
    public void rankListsPagesAndOpensAnotherUsersProfile() throws Exception {
        // Nine more users give the rank list a full first page of 10 and something on a second
        // page.
        for (int i = 0; i < 9; i++) {
            AppTestSupport.newUserToken("排名" + i);
        }
        AppTestSupport.login("13800000001", "123456");
        RankListActivity rank = Robolectric.buildActivity(RankListActivity.class).setup().get();
        ListView list = (ListView) rank.findViewById(R.id.lv_rank);
        waitFor(() -> list.getAdapter().getCount() == 10);
        // The top label starts with rank 1.
        assertTrue(((TextView) rank.findViewById(R.id.txt_rank_top)).getText().toString().startsWith("1. 小鹿"));
        list.setSelection(9);
        waitFor(() -> list.getLastVisiblePosition() == 9);
        // Scrolling to the last row and then reporting the idle state, 0, to the scroll listener
        // triggers loading the next page.
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, 0);
        waitFor(() -> list.getAdapter().getCount() > 10);

        // A row's avatar opens that user's profile with a positive user id.
        tap(list.getChildAt(1).findViewById(R.id.icon_ranking_url));
        Intent profile = nextStarted();
        assertEquals(DetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertTrue(((UserForm) profile.getSerializableExtra("param")).user_id > 0);
    }

    @Test
    public void friendRequestsListAndAcceptOnTheServer() throws Exception {
        String asker = AppTestSupport.newUserToken("求好友");
        String phone = SignInTest.newPhone();
        AppTestSupport.register(phone, "123456", true);
        int me = AppTestSupport.login(phone, "123456").getId();
        // The other user following this account puts one request in its list.
        AppTestSupport.call("/api/users/follow", "token", asker, "user_id", String.valueOf(me));
        ConversationActivity requests = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        ListView list = (ListView) requests.findViewById(R.id.lv_friend_requests);
        waitFor(() -> list.getAdapter().getCount() == 1);
        // The row is built from the adapter instead of read from laid-out children.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("求好友", ((TextView) row.findViewById(R.id.friend_user_name)).getText().toString());
        row.findViewById(R.id.txt_friend_state2).performClick();
        // The row is rebuilt from the adapter because accepting changes the state shown in the
        // existing view.
        waitFor(() -> "已添加".equals(((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.txt_friend_state1)).getText().toString()));
        AppTestSupport.login(phone, "123456");
        // A fresh login reply shows the follow count of 1 after the accept.
        assertEquals(1, AppTestSupport.login(phone, "123456").getFollow_num());
    }

    @Test
    public void talentDescriptionChangesOnTheServer() throws Exception {
        AppTestSupport.login("13800000001", "123456");
        TalentCertifactionActivity talent = Robolectric.buildActivity(TalentCertifactionActivity.class).setup().get();
        TextView description = (TextView) talent.findViewById(R.id.txt_talent_description);
        waitFor(() -> description.getText().length() > 0);
        tap(talent.findViewById(R.id.txt_talent_edit_description));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Commit stays disabled while the description field is empty.
        assertFalse(dialog.findViewById(R.id.v_commit).isEnabled());
        ((TextView) dialog.findViewById(R.id.et_description)).setText("弹吉他");
        tap(dialog.findViewById(R.id.v_commit));
        // The page shows the new text only after the server accepts it.
        waitFor(() -> "弹吉他".equals(description.getText().toString()));
    }

    @Test
    public void backOnceWarnsAndTwiceCloses() throws Exception {
        openHome("13800000001");
        home.onBackPressed();
        // The first back press only shows the press-again toast.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aLauncherStartOverTheRunningHomeClosesAndLeavesItSignedIn() throws Exception {
        openHome("13800000001");
        ActivityController<HomeActivity> second = Robolectric.buildActivity(HomeActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // A launcher start that is not the task root stands for a second copy over the running
        // home.
        shadowOf(second.get()).setIsTaskRoot(false);
        second.create(); // a screen that finishes in onCreate goes straight to onDestroy
        assertTrue(second.get().isFinishing());
        second.destroy();
        // Closing that copy leaves the shared Agora session signed in for the first screen.
        assertTrue(AgoraHelper.getInstance(home).isLoggedIn());
    }

    @Test
    public void signInDialogShowsUntilTodaysBoxIsOpened() throws Exception {
        String phone = SignInTest.newPhone();
        AppTestSupport.register(phone, "123456", true);
        // A sign-in time of 0 makes the home screen show the daily sign-in box.
        PreferenceUtil.getInstance().putLong("sign_in", 0);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog box = ShadowDialog.getLatestDialog();
        tap(box.findViewById(R.id.v_box_2));
        // Opening a box stores the sign-in time.
        waitFor(() -> PreferenceUtil.getInstance().getLong("sign_in") > 0);
        assertTrue(((TextView) box.findViewById(R.id.tv_box_prompt2)).getText().toString().startsWith("签到成功"));
        tap(box.findViewById(R.id.v_close));
        assertFalse(box.isShowing());

        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> true);
        // Once today's sign-in is stored, a new home screen shows no new dialog, so the latest is
        // still the old box.
        assertTrue(ShadowDialog.getLatestDialog() == box);
        assertFalse(again.isFinishing());
    }

    @Test
    public void imSignallingAndSocketEventsReachTheHomeScreen() throws Exception {
        openHome("13800000001");
        View dot = home.findViewById(R.id.tv_message_tip);
        // Visiting messages and going back home adds the conversation fragment and leaves the
        // message tab unselected.
        home.findViewById(R.id.view_message).performClick();
        home.findViewById(R.id.view_home).performClick();

        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.setFrom("3");
        message.addBody("在吗");
        // Delivered as if received from user 3, so the message tab shows its dot and a count in
        // the conversation title.
        EMClient.getInstance().chatManager().deliver(message);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        ConversationFragment conversations = (ConversationFragment) home.getSupportFragmentManager()
                .findFragmentByTag("ConversationFragment");
        assertTrue(((TextView) conversations.getView().findViewById(R.id.txt_tab_title)).getText().toString().startsWith("消息 ("));

        // A one-slot array lets the receiver hand the broadcast back to the test.
        final Intent[] notice = new Intent[1];
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                notice[0] = intent;
            }
        }, new IntentFilter("refresh.conver"));
        // A "notice" command message is rebroadcast locally as "refresh.conver".
        EMMessage cmd = EMMessage.createSendMessage(EMMessage.Type.CMD);
        cmd.addBody(new com.hyphenate.chat.EMCmdMessageBody("notice"));
        cmd.setAttribute("content", "系统通知");
        EMClient.getInstance().chatManager().deliver(cmd);
        waitFor(() -> notice[0] != null);

        // Plain text and JSON without an action leave the dot hidden; the "friend" action shows
        // it.
        dot.setVisibility(View.INVISIBLE);
        AgoraHelper.getInstance(home).receiveMessage("3", "你好");
        AgoraHelper.getInstance(home).receiveMessage("3", "{}");
        AppTestSupport.settle();
        assertEquals(View.INVISIBLE, dot.getVisibility());
        AgoraHelper.getInstance(home).receiveMessage("3", "{\"action\":\"friend\"}");
        waitFor(() -> dot.getVisibility() == View.VISIBLE);

        // With the camera granted, a video invite goes straight to the ready screen with the
        // caller's nickname.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        AgoraHelper.getInstance(home).receiveInvite("room-1", "2", 0, "{\"action\":\"video\",\"from_nickname\":\"阿杰\"}");
        VideoChatReadyActivity video = Robolectric.buildActivity(VideoChatReadyActivity.class, nextStarted()).setup().get();
        assertEquals("阿杰", ((TextView) video.findViewById(R.id.txt_plain_content)).getText().toString());
        // A voice invite opens the voice room with the caller's account, "2", in a CallInfoForm.
        AgoraHelper.getInstance(home).receiveInvite("room-2", "2", 0, "{\"action\":\"voice\",\"from_nickname\":\"阿杰\"}");
        Intent voice = nextStarted();
        assertEquals("2", ((CallInfoForm) voice.getSerializableExtra("param")).account);
        VioceRoomActivity call = Robolectric.buildActivity(VioceRoomActivity.class, voice).setup().get();
        assertEquals("阿杰", ((TextView) call.findViewById(R.id.txt_plain_content)).getText().toString());

        WebSocketMsgForm unread = new Gson().fromJson(
                "{\"action\":\"unread_message_notice\",\"type\":\"feed_message\",\"message_num\":2}", WebSocketMsgForm.class);
        // Opening the message tab hides the dot, and an unread feed notice posted there keeps it
        // hidden; on the Found tab the same notice shows it.
        tap(home.findViewById(R.id.view_message));
        EventBus.getDefault().post(unread);
        assertEquals(View.INVISIBLE, dot.getVisibility());
        tap(home.findViewById(R.id.view_found));
        EventBus.getDefault().post(unread);
        assertEquals(View.VISIBLE, dot.getVisibility());
    }

    @Test
    public void localBroadcastsDoWhatTheirBranchesSay() throws Exception {
        openHome("13800000001");
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        FRuntimeData.getInstance().setCurrentRoomId(5);
        // Leaving the live room resets the current room id to 0.
        broadcasts.sendBroadcast(new Intent("action.finish.liveroom"));
        waitFor(() -> FRuntimeData.getInstance().getCurrentRoomId() == 0);

        com.app.controller.impl.ProfileUpdater.getInstance().getCurrentUser().setNickname("广播改名");
        // This broadcast makes the header re-read the current user's nickname.
        broadcasts.sendBroadcast(new Intent("editProflie"));
        waitFor(() -> "广播改名".equals(((TextView) home.findViewById(R.id.tv_username)).getText().toString()));

        UserForm room = new UserForm();
        room.room_id = 103;
        // The room id in the UserForm becomes the current room.
        broadcasts.sendBroadcast(new Intent("enterchatroom from chatroom").putExtra("param", room));
        waitFor(() -> FRuntimeData.getInstance().getCurrentRoomId() == 103);
        AppTestSupport.settle();

        // The sign-out broadcast finishes the home screen.
        broadcasts.sendBroadcast(new Intent("app login out"));
        waitFor(home::isFinishing);
    }

    @Test
    public void settingLogsOutToTheLoginScreen() throws Exception {
        openHome("13800000001");
        // Logging out in settings finishes home, opens the login screen and clears the stored
        // token and the current user.
        home.findViewById(R.id.layout_leftmenu_setting).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, nextStarted()).setup().get();
        setting.findViewById(R.id.txt_logout).performClick();
        waitFor(home::isFinishing);
        assertEquals(LoginRegistActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", PreferenceUtil.getInstance().getString("token"));
        assertNull(com.app.controller.impl.ProfileUpdater.getInstance().getCurrentUser());
    }
}
