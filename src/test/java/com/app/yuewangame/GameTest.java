/*
 * Robolectric tests drive the game screens against the server from AppTestSupport, with one fixed
 * account logged in before each test. Each test builds or reaches an activity, drives it by taps,
 * drags or advancing the main looper's clock, then checks the next started Intent's target class
 * or its "param" extra. waitFor polls a condition while responses arrive, and idleFor runs delayed
 * posts such as the match screen's timers. Started intents queue in order, so two tests discard
 * queued intents until they reach the one they check.
 */
package com.app.yuewangame;

import static com.app.yuewangame.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.TextView;

import com.app.activity.WebViewActivity;
import com.app.controller.AppController;
import com.app.form.MessageChatForm;
import com.app.form.UserForm;
import com.app.standin.StandInServer;
import com.app.yuewangame.chatMessage.ChatActivity;
import com.app.yuewangame.chatMessage.game.GameLobbyActivity;
import com.app.yuewangame.chatMessage.game.MatchGameActivity;
import com.app.yuewangame.chatMessage.game.StartMatchGameActivity;
import com.app.yuewangame.chatMessage.widget.recycler.LFRecyclerView;
import com.hi.sweet.main.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Kept so a test can ask the server about its state, as the invite test does with isOnline.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Every test begins signed in as the same account, so screens that need a session can be
        // built directly.
        server = AppTestSupport.server();
        AppTestSupport.login("13800000001", "123456");
    }

    private Intent nextStarted() {
        // Pops the oldest queued started-activity intent, or returns null once the queue is empty,
        // so consecutive calls walk through the screens in launch order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void idleFor(long millis) {
        // Advances the paused main looper's clock, running every post that falls due in that
        // window; the match tests rely on it to pass their fixed delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Drags the list by a finger on its cells until it can go no further that way, then pulls once more. */
    private static void pull(RecyclerView view, int dy) {
        // A positive dy moves the finger down, so the loop runs while content can still scroll
        // toward the top; a negative dy waits for the bottom. The last drag, made at the edge, is
        // the overscroll the list reacts to.
        while (view.canScrollVertically(dy > 0 ? -1 : 1)) {
            AppTestSupport.drag(view, dy);
        }
        AppTestSupport.drag(view, dy);
    }

    @Test
    public void lobbyLinkListsGamesLoadsMoreAndOpensAMatch() throws Exception {
        // Goes through the URL router rather than building the lobby, so the test also checks that
        // the link maps to GameLobbyActivity.
        AppController.getInstance().getFunctionRouter().openUrl("app://games");
        Intent lobbyIntent = nextStarted();
        assertEquals(GameLobbyActivity.class.getName(), lobbyIntent.getComponent().getClassName());
        // Robolectric only records the router's intent, so it is replayed into a built activity to
        // get a live lobby.
        GameLobbyActivity lobby = Robolectric.buildActivity(GameLobbyActivity.class, lobbyIntent).setup().get();
        LFRecyclerView list = (LFRecyclerView) lobby.findViewById(R.id.recy_game_lobby);
        // The first page holds 11 items.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        // Overscrolling at the bottom loads more: 11 becomes 13.
        pull(list, -200);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        // A second pull at the bottom adds nothing; settle lets any request finish before the
        // count is checked.
        pull(list, -200);
        AppTestSupport.settle();
        assertEquals(13, list.getAdapter().getItemCount());
        // Overscrolling at the top refreshes and the list drops back to the first page of 11.
        pull(list, 200);
        waitFor(() -> list.getAdapter().getItemCount() == 11);

        // Row 0 carries game_id 1 into the match screen inside a UserForm under "param".
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Intent match = nextStarted();
        assertEquals(MatchGameActivity.class.getName(), match.getComponent().getClassName());
        assertEquals(1, ((UserForm) match.getSerializableExtra("param")).game_id);
    }

    @Test
    public void theFoundTabsLobbyShowsTheGamesAndOpensAMatch() throws Exception {
        HomeActivity home = AppTestSupport.openHome("13800000001");
        // The Found tab has to be shown before its games entry can be tapped to reveal the grid
        // lobby.
        AppTestSupport.tap(home.findViewById(R.id.view_found));
        AppTestSupport.tap(home.findViewById(R.id.layout_found_games));
        GridView grid = (GridView) home.findViewById(R.id.gv_game_lobby);
        // At least two cells must exist before the second one can be tapped.
        waitFor(() -> grid.getChildCount() > 1);
        AppTestSupport.tap(grid.getChildAt(1));
        Intent match = nextStarted();
        // The home screen may have queued other intents, so they are skipped until the match
        // screen's.
        while (match != null && !MatchGameActivity.class.getName().equals(match.getComponent().getClassName())) {
            match = nextStarted();
        }
        // The second cell maps to game_id 2.
        assertEquals(2, ((UserForm) match.getSerializableExtra("param")).game_id);
    }

    @Test
    public void startScreenStartsARandomMatchAndBackCloses() {
        // Built with no extras, so no game is preset.
        StartMatchGameActivity start = Robolectric.buildActivity(StartMatchGameActivity.class).setup().get();
        start.findViewById(R.id.v_start_match).performClick();
        assertEquals(MatchGameActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The top-left icon acts as back and finishes the screen.
        start.findViewById(R.id.iv_top_left).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void randomMatchShowsBothSidesThenOpensTheChat() throws Exception {
        // Without a "param" extra the match screen runs the random-match path.
        MatchGameActivity match = Robolectric.buildActivity(MatchGameActivity.class).setup().get();
        // 3100 ms passes the matching delay; the opponent's name then arrives asynchronously on
        // the right side.
        idleFor(3100);
        TextView right = (TextView) match.findViewById(R.id.tv_user_right);
        waitFor(() -> right.getText().length() > 0);
        // The left side shows the signed-in account's nickname.
        assertEquals("小鹿", ((TextView) match.findViewById(R.id.tv_user_left)).getText().toString());
        // A further 1600 ms lets the delayed hop into the chat run; the match screen finishes as
        // it goes.
        idleFor(1600);
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        MessageChatForm form = (MessageChatForm) chat.getSerializableExtra("param");
        // The chat opens with the opponent shown on the right.
        assertEquals(right.getText().toString(), form.toNickName);
        assertTrue(match.isFinishing());
    }

    @Test
    public void inviteMatchGoesOnWhenTheInvitedUserAccepts() throws Exception {
        // Home is started so that user 1 becomes online on the server before it sends the invite.
        Robolectric.buildActivity(HomeActivity.class).setup();
        waitFor(() -> server.isOnline(1));
        UserForm form = new UserForm();
        // A preset game_id makes the match screen invite a player instead of matching randomly.
        form.game_id = 3;
        MatchGameActivity match = Robolectric.buildActivity(MatchGameActivity.class,
                new Intent().putExtra("param", form)).setup().get();
        // A second account, logged in through the raw API, plays the invited user.
        Map<String, Object> other = AppTestSupport.call("/api/users/login", "mobile", "13800000002", "password", "123456");
        waitFor(() -> {
            try {
                // The JSON reply's numbers come back as Double, so success is tested against
                // Double 0; the accept is retried until the invite exists on the server.
                return Double.valueOf(0).equals(AppTestSupport.call("/api/games/accept", "token",
                        (String) other.get("token"), "user_id", "1").get("error"));
            } catch (Exception e) {
                // The lambda cannot throw checked exceptions, so a failed call fails the test this
                // way.
                throw new AssertionError(e);
            }
        });
        TextView right = (TextView) match.findViewById(R.id.tv_user_right);
        // The right side takes the accepting user's nickname.
        waitFor(() -> "阿杰".equals(right.getText().toString()));
        idleFor(1600);
        Intent game = nextStarted();
        // Queued intents are skipped until the web view; its URL carries game 3's page.
        while (!WebViewActivity.class.getName().equals(game.getComponent().getClassName())) {
            game = nextStarted();
        }
        assertTrue(game.getStringExtra("url").contains("/m/games/3"));
        assertTrue(match.isFinishing());
    }

    @Test
    public void inviteTimesOutAfterThirtySecondsAndCancelWithdrawsIt() throws Exception {
        UserForm form = new UserForm();
        // Nobody accepts this invite, so the screen waits for its timeout.
        form.game_id = 4;
        MatchGameActivity waiting = Robolectric.buildActivity(MatchGameActivity.class,
                new Intent().putExtra("param", form)).setup().get();
        waitFor(() -> true);
        // 30100 ms passes the 30 s limit: a timeout toast shows and the screen closes.
        idleFor(30100);
        assertEquals("匹配超时~~~", ShadowToast.getTextOfLatestToast());
        assertTrue(waiting.isFinishing());

        // A second screen for the same game tests cancelling before the timeout.
        MatchGameActivity cancelled = Robolectric.buildActivity(MatchGameActivity.class,
                new Intent().putExtra("param", form)).setup().get();
        waitFor(() -> true);
        cancelled.findViewById(R.id.v_cancel_match_game).performClick();
        assertTrue(cancelled.isFinishing());
        Map<String, Object> other = AppTestSupport.call("/api/users/login", "mobile", "13800000002", "password", "123456");
        // The withdrawal reaches the server off the main thread, so the test sleeps before
        // checking that accepting now reports the invite as no longer valid.
        Thread.sleep(300);
        assertEquals("邀请已失效", AppTestSupport.call("/api/games/accept", "token", (String) other.get("token"),
                "user_id", "1").get("error_reason"));
    }
}
