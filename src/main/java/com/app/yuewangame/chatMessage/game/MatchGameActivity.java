/*
 * Runs one of two matching flows and, on a match, shows both players side by side for 1.5 seconds
 * before moving on. With no game form, or with one whose game_id is 0 or whose isNeedChat is true,
 * it waits 3 seconds, calls requestMatch, and opens ChatActivity with the matched user from
 * showMatchResult. Otherwise it sends a game invite and gives up after 30 seconds unless a local
 * "match_notice" broadcast arrives first, then opens either a chat or the URL the broadcast
 * carries. The receiver registered in initListeners uses currentUser and imageLoader from
 * initViews, and finish unregisters it.
 */
package com.app.yuewangame.chatMessage.game;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.app.base.CommonActivity;
import com.app.controller.impl.ProfileUpdater;
import com.app.form.MessageChatForm;
import com.app.form.UserForm;
import com.app.presenter.BasePresenter;
import com.app.presenter.ImageLoader;
import com.app.model.WebSocketMsgForm;
import com.app.model.protocol.MatchGameP;
import com.app.model.protocol.UserDetailP;
import com.app.utils.CheckUtils;
import com.app.utils.DelayUtils;
import com.app.util.LogUtil;
import com.app.widget.CircleImageView;
import com.app.yuewangame.chatMessage.ChatActivity;
import com.app.yuewangame.chatMessage.game.presenter.MatchGamePresenter;
import com.app.yuewangame.chatMessage.game.view.MatchGameView;
import com.app.yy.message.R;
import com.skyfishjy.library.RippleBackground;

/**
 * 游戏匹配界面
 */
public class MatchGameActivity extends CommonActivity implements View.OnClickListener, MatchGameView
{

    private RippleBackground rippleView;
    private CircleImageView avatarImage;
    private View matchingLayout;
    private View cancelButton;
    private View successLayout;
    private View vsLayout;
    private CircleImageView leftAvatar;
    private CircleImageView rightAvatar;
    private TextView leftName;
    private TextView rightName;
    private View detailsLayout;

    //Data模块
    private MatchGamePresenter presenter;
    private ImageLoader imageLoader;
    private UserDetailP currentUser;
    private LocalBroadcastManager broadcastManager;
    private MatchNoticeReceiver matchReceiver;
    private UserForm gameForm;
    /**
     * Stays empty unless the form carries a non-zero game_id; onBackPressed skips cancelInvite
     * while it is empty.
     */
    private String gameId = "";
    private boolean needChat = true;//匹配成功后是否进入聊天
    /**
     * Set only by the match broadcast; the 30-second invite timeout reads it to decide whether to
     * close the screen.
     */
    private boolean matched;

    @Override
    public BasePresenter getPresenter()
    {
        return getMatchPresenter();
    }

    public MatchGamePresenter getMatchPresenter()
    {
        // Created on first use so getPresenter and the delayed callbacks share one instance.
        if (CheckUtils.isNull(presenter))
            presenter = new MatchGamePresenter(this);
        return presenter;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_match_game;
    }

    @Override
    public void initViews()
    {
        // The logged-in user fills the left seat of the result view, both in showMatchResult and
        // in the broadcast receiver.
        currentUser = ProfileUpdater.getInstance().getCurrentUser();

        View title_layout = findViewById(R.id.layout_title);
        title_layout.setBackgroundColor(getResources().getColor(R.color.transparent));
        avatarImage = (CircleImageView) findViewById(R.id.tv_user_head);
        rippleView = (RippleBackground) findViewById(R.id.rippleView);
        matchingLayout = findViewById(R.id.v_match_game_ing);
        cancelButton = findViewById(R.id.v_cancel_match_game);

        successLayout = findViewById(R.id.v_match_game_success);
        vsLayout = findViewById(R.id.v_match_game_vs);
        leftAvatar = (CircleImageView) findViewById(R.id.iv_user_left);
        leftAvatar.setBorder(Color.parseColor("#FFFFFF"), 3);
        rightAvatar = (CircleImageView) findViewById(R.id.iv_user_right);
        rightAvatar.setBorder(Color.parseColor("#FFFFFF"), 3);
        leftName = (TextView) findViewById(R.id.tv_user_left);
        rightName = (TextView) findViewById(R.id.tv_user_right);
        detailsLayout = findViewById(R.id.ll_match_details);

        imageLoader = new ImageLoader(R.drawable.avatar_default_round);
        if (!CheckUtils.isEmpty(currentUser.getAvatar_url()))
            imageLoader.displayImage(currentUser.getAvatar_url(), avatarImage, R.drawable.img_default_photo);
        // With the title's back controls hidden, the screen closes through onBackPressed (cancel
        // button or back key), a result, a failure or the timeout, each ending in finish.
        findViewById(R.id.iv_top_left).setVisibility(View.GONE);
        findViewById(R.id.btn_top_left).setVisibility(View.GONE);
        findViewById(R.id.view_top_left).setVisibility(View.GONE);
        rippleView.startRippleAnimation();

        gameForm = (UserForm) getParam();
        // needChat and gameId change only for a form with a non-zero game_id; for example, game_id
        // 7 with isNeedChat false gives gameId "7" and the invite path.
        if (gameForm != null)
            if(gameForm.game_id != 0)
            {
                gameId = String.valueOf(gameForm.game_id);
                needChat = gameForm.isNeedChat;
            }
        // Random match: the ripple runs for 3 seconds, then the presenter is asked for a match,
        // whose answer arrives in showMatchResult or requestDataFail.
        if (needChat)
            DelayUtils.delay(getActivity(), 3000, new DelayUtils.DelayCallback()
            {
                @Override
                public void onStart()
                {

                }

                @Override
                public void onTick()
                {

                }

                @Override
                public void onFinish()
                {
                    getMatchPresenter().requestMatch();
                }
            });
        else
            DelayUtils.delay(getActivity(), 30000, new DelayUtils.DelayCallback()
            {
                @Override
                public void onStart()
                {
                    // The invite goes out as soon as the 30-second wait starts, with isDiamondGame
                    // passed as 1 or 0.
                    getMatchPresenter().sendInvite(gameId, gameForm.isDiamondGame ? 1 : 0);
                }

                @Override
                public void onTick()
                {

                }

                @Override
                public void onFinish()
                {
                    // Fires 30 seconds after the invite. If the broadcast arrived first, say at 12
                    // seconds, matched is true and the receiver's own delayed step closes the
                    // screen instead.
                    if (!matched)
                    {
                        showToast("匹配超时~~~");
                        finish();
                    }
                }
            });
    }


    @Override
    public void initListeners()
    {
        avatarImage.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        LogUtil.log("XX测试", "注册匹配广播");
        matchReceiver = new MatchNoticeReceiver();
        // Only broadcasts with the "match_notice" action reach the receiver, and through
        // LocalBroadcastManager they can only come from inside this app's process.
        IntentFilter intentFilter = new IntentFilter("match_notice");
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(matchReceiver, intentFilter);
    }

    @Override
    public void finish()
    {
        // Leaving through finish releases the receiver registered in initListeners; a screen the
        // system destroys releases it in onDestroy.
        broadcastManager.unregisterReceiver(matchReceiver);
        // Cleared so onDestroy does not unregister the same receiver a second time.
        matchReceiver = null;
        LogUtil.log("XX测试", "取消注册匹配广播");
        if (rippleView != null)
            rippleView.stopRippleAnimation();
        super.finish();
    }

    @Override
    protected void onDestroy()
    {
        if (matchReceiver != null)
            broadcastManager.unregisterReceiver(matchReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v)
    {
        // The cancel button goes through onBackPressed rather than straight to finish, so a
        // pending invite is withdrawn before closing.
        int id = v.getId();
        if (id == R.id.iv_top_left || id == R.id.btn_top_left || id == R.id.view_top_left)
            finish();
        else if (id == R.id.v_cancel_match_game)
            onBackPressed();
    }

    @Override
    public void showMatchResult(final MatchGameP matchGame)
    {
        // The matched user fills the right seat; each small avatar is loaded only when its URL is
        // non-empty.
        final UserDetailP matchUser = matchGame.getMatch_user();
        if (!CheckUtils.isEmpty(currentUser.getAvatar_small_url()))
            imageLoader.displayImage(currentUser.getAvatar_small_url(), leftAvatar, R.drawable.img_default_photo);
        leftName.setText(currentUser.getNickname());
        if (!CheckUtils.isEmpty(matchUser.getAvatar_small_url()))
            imageLoader.displayImage(matchUser.getAvatar_small_url(), rightAvatar, R.drawable.img_default_photo);
        rightName.setText(matchUser.getNickname());

        showMatchedViews();
        successLayout.setVisibility(View.VISIBLE);
        hideMatchingViews();
        // After 1.5 seconds on the result view, a chat with the matched user is opened with
        // in-status 1, type "user" and the match's game list, and this screen closes.
        DelayUtils.delay(getActivity(), 1500, new DelayUtils.DelayCallback()
        {
            @Override
            public void onStart()
            {

            }

            @Override
            public void onTick()
            {

            }

            @Override
            public void onFinish()
            {
                MessageChatForm form = new MessageChatForm();
                form.toUserId = String.valueOf(matchUser.getId());
                form.toNickName = matchUser.getNickname();
                form.toUserAvatar = matchUser.getAvatar_small_url();
                form.setInStatus(1);
                form.setChatType("user");
                form.setGameList(matchGame.getGames());
                goTo(ChatActivity.class, form);
                finish();
            }
        });
    }

    private void showMatchedViews()
    {
        detailsLayout.setVisibility(View.VISIBLE);
        leftAvatar.setVisibility(View.VISIBLE);
        rightAvatar.setVisibility(View.VISIBLE);

        leftName.setVisibility(View.VISIBLE);
        rightName.setVisibility(View.VISIBLE);
    }

    private void hideMatchingViews()
    {
        matchingLayout.setVisibility(View.GONE);
        rippleView.setVisibility(View.GONE);
        avatarImage.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    @Override
    public void requestDataFail(final String message)
    {
        // The message is shown at once in onStart, and the screen closes 2 seconds later.
        DelayUtils.delay(getActivity(), 2000, new DelayUtils.DelayCallback()
        {
            @Override
            public void onStart()
            {
                showToast(message);
            }

            @Override
            public void onTick()
            {

            }

            @Override
            public void onFinish()
            {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        // Only the invite path has anything to withdraw; cancelInvite gets the same game id and
        // 1-or-0 diamond flag that sendInvite used.
        if (!needChat)
            if (!CheckUtils.isEmpty(gameId) && !CheckUtils.isNull(gameForm))
                getMatchPresenter().cancelInvite(gameId, gameForm.isDiamondGame ? 1 : 0);
        finish();
    }

    class MatchNoticeReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            LogUtil.log("XX测试", "游戏匹配到了");
            // The filter already limits the action to match_notice; this check also drops a null
            // action.
            if (intent.getAction() != null && "match_notice".equals(action))
            {
                // The match details arrive as a parcelable WebSocketMsgForm under the "parcel"
                // key; a notice without user_info is ignored, and the invite timeout keeps
                // running.
                final WebSocketMsgForm form = (WebSocketMsgForm) intent.getParcelableExtra("parcel");
                if (!CheckUtils.isNull(form.getUser_info()))
                {
                    if (!CheckUtils.isEmpty(currentUser.getAvatar_small_url()))
                        imageLoader.displayImage(currentUser.getAvatar_small_url(), leftAvatar, R.drawable.img_default_photo);
                    leftName.setText(currentUser.getNickname());
                    // Unlike showMatchResult, the right seat here uses the full avatar URL from
                    // the notice.
                    if (!CheckUtils.isEmpty(form.getUser_info().getAvatar_url()))
                        imageLoader.displayImage(form.getUser_info().getAvatar_url(), rightAvatar, R.drawable.img_default_photo);
                    rightName.setText(form.getUser_info().getNickname());

                    showMatchedViews();
                    successLayout.setVisibility(View.VISIBLE);
                    hideMatchingViews();
                    // Set before the 1.5-second wait, so a timeout firing during that wait does
                    // not close the screen.
                    matched = true;

                    DelayUtils.delay(getActivity(), 1500, new DelayUtils.DelayCallback()
                    {
                        @Override
                        public void onStart()
                        {

                        }

                        @Override
                        public void onTick()
                        {

                        }

                        @Override
                        public void onFinish()
                        {
                            // The choice follows the form passed in, not needChat; on the invite
                            // path isNeedChat is false, so the notice's URL is opened instead of a
                            // chat.
                            if (gameForm.isNeedChat)
                            {
                                MessageChatForm form1 = new MessageChatForm();
                                form1.toUserId = String.valueOf(form.getUser_info().getId());
                                form1.toNickName = form.getUser_info().getNickname();
                                form1.toUserAvatar = form.getUser_info().getAvatar_url();
                                form1.setInStatus(1);
                                form1.setChatType("user");
                                form1.setGameList(form.getGames());
                                // Unlike showMatchResult, this chat also carries the
                                // recommend-game flag and the FROM_MATCH_GAME origin.
                                form1.setIs_send_recommend_game(form.is_send_recommend_game());
                                form1.setWhereFrom(ChatActivity.FROM_MATCH_GAME);
                                goTo(ChatActivity.class, form1);
                            }
                            else
                                CheckUtils.openUrl(form.getUrl(), true);
                            // Runs on either branch, which also unregisters this receiver.
                            finish();
                        }
                    });
                }
            }
        }
    }
}
