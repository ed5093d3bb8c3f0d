/*
 * Shows a waiting screen while a room match is requested, with a ripple animation around the
 * user's avatar and a ten-second countdown text. After a random delay of 2 to 9 seconds,
 * timeoutTask calls requestRoom. requestRoom asks ProfileUpdater for a match and, on a response
 * without error, enters the room through AppController with the room id and "match" as the origin.
 * The cancel button finishes the screen, and onDestroy cancels the timer and stops the animation.
 */
package com.app.yuewangame;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.activity.YWBaseActivity;
import com.app.controller.AppController;
import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.form.UserForm;
import com.app.presenter.ImageLoader;
import com.app.model.protocol.RoomsTypeP;
import com.app.util.DpUtil;
import com.hi.sweet.main.R;
import com.skyfishjy.library.RippleBackground;

/**
 * 匹配房间界面
 */
public class MatchRoomActivity extends YWBaseActivity {

    private RippleBackground rippleView;
    private Button cancelButton;
    private ImageView avatarView;
    private TextView waitTimerText;
    private CountDownTimer waitTimer = null;
    private ImageLoader imageLoader = new ImageLoader(0);
    private Handler handler = new Handler();
    private int retryCount;


    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setTransparentStatusbar();
        this.setContentView(R.layout.activity_matchroom);
        super.onCreateContent(savedInstanceState);
        waitTimerText = (TextView) findViewById(R.id.txt_wait_timer);
        cancelButton = (Button) findViewById(com.app.hx.R.id.btn_cancle);
        rippleView = (RippleBackground) findViewById(R.id.rippleView);
        avatarView = (ImageView) findViewById(R.id.icon_user_avatar);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The avatar loads only when a current user exists, with the round default drawable passed
        // to displayImage.
        if (ProfileUpdater.getInstance().getCurrentUser() != null) {
            imageLoader.displayImage(ProfileUpdater.getInstance().getCurrentUser().getAvatar_url(), avatarView, com.app.hx.R.drawable.avatar_default_round);
        }
        // Counts down 10 s in 1 s ticks and shows the whole seconds left, rounded down by integer
        // division. onFinish does nothing, so the last text stays on screen. This countdown is not
        // linked to the delay before the match request.
        waitTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                waitTimerText.setText("匹配中，预计等待时间" + millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {

            }
        }.start();

        // 随机等待 2~9 秒后请求匹配
        int waitTime = DpUtil.randomInt(0, 7) + 2;
        // waitTime is in whole seconds, so multiplying by 1000 gives milliseconds, e.g. a draw of
        // 4 gives 6 s, posted as 6000 ms.
        handler.postDelayed(timeoutTask, waitTime * 1000);
        rippleView.startRippleAnimation();
    }

    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            requestRoom();
        }
    };


    /**
     * A null response or one with an error returns without any UI change, and the screen keeps
     * waiting.
     */
    public void requestRoom() {
        ProfileUpdater.getInstance().requestMatchRoom(new DataCallback() {
            @Override
            public void dataCallback(Object responseInfo) {
                onRoomMatched((RoomsTypeP) responseInfo);
            }

            public void onRoomMatched(RoomsTypeP rooms) {
                if (rooms == null || !rooms.isErrorNone()) {
                    return;
                }
                UserForm form = new UserForm();
                form.room_id = rooms.getId();
                form.click_from = "match";
                // The form carries the matched room id and "match" as its origin.
                AppController.getInstance().enterRoom(form);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is set to null after cancel, so a repeated call skips it.
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
        if (rippleView != null) {
            rippleView.stopRippleAnimation();
        }
        handler.removeMessages(0);
    }

}
