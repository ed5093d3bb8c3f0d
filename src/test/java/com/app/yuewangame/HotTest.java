/*
 * Robolectric tests drive the home screen's hot tab against the test server that setUp brings up
 * through AppTestSupport.server(). openHotTab signs in through AppTestSupport.openHome, runs the
 * main looper for a second, and waits until the loading overlay is gone. It then keeps the tab's
 * root view in hot, which text() and the assertions read. Launched screens are read from the
 * application shadow's queue of started activities, so each test takes intents in the order its
 * taps queued them. Tests that need the daily sign-in box register a fresh phone number, so that
 * user has not signed in yet.
 */
package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.form.UserForm;
import com.app.model.protocol.LiveRoomInfoP;
import com.app.yuewangame.chatMessage.game.GameLobbyActivity;
import com.app.yuewangame.chatMessage.game.StartMatchGameActivity;
import com.hi.sweet.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HotTest {
    /**
     * Its shadow holds the queue of activities started from any screen, which nextStarted drains.
     */
    private Application app;
    /**
     * Null until openHotTab runs, so text() may only be called after it.
     */
    private View hot;
    /**
     * Set by openHotTab; tests that switch bottom tabs tap views found through it.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Runs before any screen is built, so the requests made while the home activity is created
        // have a backend to answer them.
        AppTestSupport.server();
        app = RuntimeEnvironment.getApplication();
    }

    private void openHotTab(String mobile) throws Exception {
        home = AppTestSupport.openHome(mobile);
        // Advances the paused main looper's clock by one second so that work posted or delayed
        // during creation runs before the wait begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The loading overlay turning GONE marks the end of the first load; the null check keeps
        // the condition from throwing while the view is not yet in the layout.
        waitFor(() -> home.findViewById(R.id.rl_gif_loading) != null
                && home.findViewById(R.id.rl_gif_loading).getVisibility() == View.GONE);
        // Looked up only after loading, so the section views inside it already hold server data.
        hot = home.findViewById(R.id.prs_view_hot);
    }

    /** A user who has not signed in today: each load of the hot tab ends by offering the box again. */
    private void openHotTabUntilTheBoxIsClosed() throws Exception {
        // A never-used number gives a user with no sign-in today, which makes the hot tab offer
        // the box on load.
        String phone = SignInTest.newPhone();
        AppTestSupport.register(phone, "123456", false);
        openHotTab(phone);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Closing the box leaves the latest-dialog reference on a dismissed dialog, so a later
        // isShowing() check turns true only once another box is shown.
        AppTestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.v_close));
    }

    @Test
    public void aPullDownReloadsTheHotTabWithWhoEnteredARoom() throws Exception {
        openHotTab("13800000001");
        // The count is parsed as an int, so the field must hold a plain number; if it reads 4, the
        // wait below expects "5".
        int before = Integer.parseInt(text(R.id.txt_top_count2));
        // The new user enters room 101 through the server directly, so the tab can only show the
        // change after it reloads.
        AppTestSupport.call("/api/rooms/enter", "token", AppTestSupport.newUserToken("进房的人"), "room_id", "101");
        // A 300-pixel drag downward on the tab is the pull gesture that triggers the reload.
        AppTestSupport.drag(hot, 300);
        waitFor(() -> text(R.id.txt_top_count2).equals(String.valueOf(before + 1)));
    }

    @Test
    public void theHotTabReloadsWhenTheUserComesBackToIt() throws Exception {
        // The box must be closed first, so that a box showing later can only come from the reload.
        openHotTabUntilTheBoxIsClosed();
        AppTestSupport.tap(home.findViewById(R.id.view_message));
        // Two minutes of looper time pass on the message tab before the user returns to the home
        // tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        AppTestSupport.tap(home.findViewById(R.id.view_home));
        // The reload is detected through its side effect: this user has still not signed in, so
        // loading the tab shows the box again.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
    }

    private Intent nextStarted() {
        // Each call removes the intent it returns, so two calls in a row give two different
        // launches; it returns null when nothing is queued.
        return shadowOf(app).getNextStartedActivity();
    }

    private String text(int id) {
        // Searches only inside the hot tab, and the id must belong to a TextView or the cast
        // fails.
        return ((TextView) hot.findViewById(id)).getText().toString();
    }

    @Test
    public void homeTabShowsEverySectionAndBanners() throws Exception {
        openHotTab("13800000001");
        assertEquals(View.VISIBLE, hot.findViewById(R.id.ll_hot_top).getVisibility());
        assertEquals("午夜电台", text(R.id.txt_top_name2));
        assertEquals("甜歌小屋", text(R.id.txt_top_name3));
        assertEquals(View.VISIBLE, hot.findViewById(R.id.icon_room_redpacket2).getVisibility());
        assertEquals(View.VISIBLE, hot.findViewById(R.id.icon_room_lock3).getVisibility());
        assertEquals(View.VISIBLE, hot.findViewById(R.id.layout_new_top).getVisibility());
        // With these fixtures, the three grids (users, interest rooms and hot searches) each hold
        // exactly three entries.
        assertEquals(3, ((GridView) hot.findViewById(R.id.gv_hot_user)).getAdapter().getCount());
        assertEquals(3, ((GridView) hot.findViewById(R.id.gv_interest_room)).getAdapter().getCount());
        assertEquals(3, ((GridView) hot.findViewById(R.id.gv_hot_search)).getAdapter().getCount());

        // No wait precedes the check, so the banner tap must queue the GameLobbyActivity launch at
        // once.
        AppTestSupport.tap(hot.findViewById(R.id.banner));
        assertEquals(GameLobbyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRoomTapEntersTheRoom() throws Exception {
        openHotTab("13800000001");
        hot.findViewById(R.id.rl_hot_top1).performClick();
        // Entering a room launches asynchronously, so the test polls with peek, which leaves the
        // intent in the queue for nextStarted to take.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent room = nextStarted();
        assertEquals(LiveRoomActivity.class.getName(), room.getComponent().getClassName());
        // The room's data travels as a LiveRoomInfoP in the param extra; the first top slot is
        // expected to be room 101.
        assertEquals(101, ((LiveRoomInfoP) room.getSerializableExtra("param")).getId());
    }

    @Test
    public void moreRankAndSearchEntriesOpenTheirScreens() throws Exception {
        openHotTab("13800000001");
        hot.findViewById(R.id.ll_user_change).performClick();
        Intent more = nextStarted();
        assertEquals("新秀", more.getStringExtra("title"));
        // Robolectric does not start the activities that the app launches, so the captured intent
        // is replayed into a real MoreRoomsActivity.
        MoreRoomsActivity rooms = Robolectric.buildActivity(MoreRoomsActivity.class, more).setup().get();
        ListView list = (ListView) rooms.findViewById(R.id.lv_more_rooms);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // getView with a null convertView builds a fresh row whose click listener is the one the
        // adapter set.
        list.getAdapter().getView(0, null, list).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LiveRoomActivity.class.getName(), nextStarted().getComponent().getClassName());

        hot.findViewById(R.id.rl_rank).performClick();
        assertEquals(RankListActivity.class.getName(), nextStarted().getComponent().getClassName());

        GridView searches = (GridView) hot.findViewById(R.id.gv_hot_search);
        // Index 2 is the third hot-search cell; its launch carries a UserForm whose search_Type
        // the next line checks.
        searches.getAdapter().getView(2, null, searches).performClick();
        Intent search = nextStarted();
        assertEquals("游戏", ((UserForm) search.getSerializableExtra("param")).search_Type);
        SearchModuleActivity searchScreen = Robolectric.buildActivity(SearchModuleActivity.class, search).setup().get();
        ListView results = (ListView) searchScreen.findViewById(R.id.lv_search_rooms);
        waitFor(() -> results.getAdapter().getCount() == 3);
        ((EditText) searchScreen.findViewById(R.id.edt_search)).setText("100002");
        searchScreen.findViewById(R.id.txt_search).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent found = nextStarted();
        assertEquals(DetailsActivity.class.getName(), found.getComponent().getClassName());
        assertEquals(2, ((UserForm) found.getSerializableExtra("param")).user_id);
        ((EditText) searchScreen.findViewById(R.id.edt_search)).setText("999999");
        searchScreen.findViewById(R.id.txt_search).performClick();
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void quickMatchOpensTheGameOrRoomMatch() throws Exception {
        openHotTab("13800000001");
        hot.findViewById(R.id.rl_quickmatch).performClick();
        // The dialog is taken right after the tap, so the choice below goes to the dialog that
        // this tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ll_game_match).performClick();
        assertEquals(StartMatchGameActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The choice is reopened before the room match is picked, and the click goes through the
        // dialog reference taken first.
        hot.findViewById(R.id.rl_quickmatch).performClick();
        dialog.findViewById(R.id.ll_room_match).performClick();
        Intent matchIntent = nextStarted();
        assertEquals(MatchRoomActivity.class.getName(), matchIntent.getComponent().getClassName());

        // The match screen is built from its intent, as Robolectric will not start it.
        MatchRoomActivity match = Robolectric.buildActivity(MatchRoomActivity.class, matchIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second of looper time, the timer label is expected to begin with the waiting
        // prefix.
        assertTrue(((TextView) match.findViewById(R.id.txt_wait_timer)).getText().toString().startsWith("匹配中，预计等待时间"));
        // Nine more seconds (ten in all) of looper time pass before a room launch is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(LiveRoomActivity.class.getName(), nextStarted().getComponent().getClassName());
        // This button's id comes from the com.app.hx R class, not the app's own R.
        match.findViewById(com.app.hx.R.id.btn_cancle).performClick();
        assertTrue(match.isFinishing());
    }

    @Test
    public void signInBoxShowsWhenNotSignedTodayAndShowsTheReward() throws Exception {
        String phone = SignInTest.newPhone();
        // Unlike openHotTabUntilTheBoxIsClosed, this registration passes true, and the box must
        // still show on load.
        AppTestSupport.register(phone, "123456", true);
        openHotTab(phone);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog box = ShadowDialog.getLatestDialog();
        // The third box is opened; the wait then expects its prompt to start with the success
        // text.
        box.findViewById(R.id.v_box_3).performClick();
        waitFor(() -> ((TextView) box.findViewById(R.id.tv_box_prompt2)).getText().toString().startsWith("签到成功"));
    }
}
