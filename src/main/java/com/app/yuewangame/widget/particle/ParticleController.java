/*
 * Drives a room's timed "launch" effect around one avatar button: the user picks a target seat in
 * a dialog, arms a launch, holds the button to fire it and releases to stop. Requests go out
 * through the RoomActionCallback, and their answers come back through the handle…Result methods,
 * which set the shared flags ready, sending, particleId and selectedSeat. The click, long-press
 * and touch listeners read those same flags. While a launch plays, startParticle runs a
 * ParticleTimer that ticks every 100 ms, bursting emoji particles from the avatar and updating the
 * count and badge views. The three play…Effect methods are separate one-off bitmap particle
 * effects.
 */
package com.app.yuewangame.widget.particle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.controller.AppController;
import com.app.controller.DataCallback;
import com.app.imageloader.ImageLoader;
import com.app.leonids.ParticleSystem;
import com.app.leonids.modifiers.AlphaModifier;
import com.app.leonids.modifiers.ScaleModifier;
import com.app.model.FRuntimeData;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.LiveRoomInfoP;
import com.app.model.protocol.ParticleResultP;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.bean.LiveSeatB;
import com.app.model.protocol.bean.ParticleInfoB;
import com.app.util.LogUtil;
import com.app.util.PreferenceUtil;
import com.app.util.DpUtil;
import com.app.views.MyGridLayoutManager;
import com.app.widget.CircleImageView;
import com.app.yuewangame.adapter.SeatAdapter;
import com.app.yuewangame.presenter.RoomActionCallback;
import com.hi.sweet.main.R;

public class ParticleController implements View.OnTouchListener {

    /**
     * The launch button: it shows the target's avatar or the default shot icon, and every timer
     * burst is emitted from it.
     */
    private CircleImageView avatarView;

    private TextView tipText;

    private TextView countText;

    private TextView contentText;

    private ImageView effectImage;

    private View contentLayout;

    /**
     * Holds only the system made by the latest timer tick, so reset cancels that one and no
     * earlier ones.
     */
    ParticleSystem particleSystem;

    private Context context;

    private ParticleTimer timer;

    private boolean pressed = false;

    /**
     * True while a launch is playing, whether it is this user's or another's started through
     * startParticle; while set, a click on the avatar is refused.
     */
    private boolean sending;

    /**
     * Set by the result handlers; the release branch in onTouch only stops a launch when this is
     * true.
     */
    private boolean ready;

    private int selectedUserId = 0;

    private LiveSeatB selectedSeat = null;

    /**
     * Launch id returned by handleSendResult; a value above zero lets a long press fire and lets
     * the timer send heartbeats, and zero means nothing is armed.
     */
    private int particleId = 0;

    /**
     * The launch currently playing; its user_id decides whether this client is the launcher and
     * must report the stop.
     */
    private ParticleInfoB particleInfo = null;

    private ImageLoader imageLoader;

    private RoomActionCallback callback;

    /**
     * Taken once at construction and used to compare user ids in onTouch and in the host-avatar
     * check.
     */
    private UserDetailP currentUser = null;

    private Activity activity;

    /**
     * Five sets of 15 drawables; a launch's shotIcons value picks the set, after startParticle
     * clamps it to 0–4.
     */
    private int[] emojiSet1 = {R.drawable.shot_emoji1, R.drawable.shot_emoji2, R.drawable.shot_emoji3, R.drawable.shot_emoji4, R.drawable.shot_emoji5, R.drawable.shot_emoji6,
            R.drawable.shot_emoji7, R.drawable.shot_emoji8, R.drawable.shot_emoji9, R.drawable.shot_emoji10, R.drawable.shot_emoji11, R.drawable.shot_emoji12,
            R.drawable.shot_emoji13, R.drawable.shot_emoji14, R.drawable.shot_emoji15};

    private int[] emojiSet2 = {R.drawable.shot_emoji16, R.drawable.shot_emoji17, R.drawable.shot_emoji18, R.drawable.shot_emoji19, R.drawable.shot_emoji20, R.drawable.shot_emoji21,
            R.drawable.shot_emoji22, R.drawable.shot_emoji23, R.drawable.shot_emoji24, R.drawable.shot_emoji25, R.drawable.shot_emoji26, R.drawable.shot_emoji27, R.drawable.shot_emoji28,
            R.drawable.shot_emoji29, R.drawable.shot_emoji30};

    private int[] emojiSet3 = {R.drawable.shot_emoji31, R.drawable.shot_emoji32, R.drawable.shot_emoji33, R.drawable.shot_emoji34, R.drawable.shot_emoji35, R.drawable.shot_emoji36,
            R.drawable.shot_emoji37, R.drawable.shot_emoji38, R.drawable.shot_emoji39, R.drawable.shot_emoji40, R.drawable.shot_emoji41, R.drawable.shot_emoji42, R.drawable.shot_emoji43,
            R.drawable.shot_emoji44, R.drawable.shot_emoji45};

    private int[] emojiSet4 = {R.drawable.shot_emoji46, R.drawable.shot_emoji47, R.drawable.shot_emoji48, R.drawable.shot_emoji49, R.drawable.shot_emoji50, R.drawable.shot_emoji51,
            R.drawable.shot_emoji52, R.drawable.shot_emoji53, R.drawable.shot_emoji54, R.drawable.shot_emoji55, R.drawable.shot_emoji56, R.drawable.shot_emoji57, R.drawable.shot_emoji58,
            R.drawable.shot_emoji59, R.drawable.shot_emoji60};

    private int[] emojiSet5 = {R.drawable.shot_emoji61, R.drawable.shot_emoji62, R.drawable.shot_emoji63, R.drawable.shot_emoji64, R.drawable.shot_emoji65, R.drawable.shot_emoji66,
            R.drawable.shot_emoji67, R.drawable.shot_emoji68, R.drawable.shot_emoji69, R.drawable.shot_emoji70, R.drawable.shot_emoji71, R.drawable.shot_emoji72, R.drawable.shot_emoji73,
            R.drawable.shot_emoji74, R.drawable.shot_emoji75};

    private int[][] emojiSets = {emojiSet1, emojiSet2, emojiSet3, emojiSet4, emojiSet5};

    /**
     * Ticks of the current timer run at 100 ms each, so 10 ticks make one second; reset, stop and
     * finish all set it back to zero.
     */
    private int count = 0;

    /**
     * Time of the last accepted click; a rejected click leaves it unchanged.
     */
    private long lastClickTime = 0;

    /**
     * All views are looked up straight away, so the activity's layout must already hold the
     * particle views when this runs.
     */
    public ParticleController(Activity activity, RoomActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        imageLoader = new ImageLoader(com.app.hx.R.drawable.avatar_default_round);
        currentUser = AppController.getInstance().getCurrentUser();
        initViews();
    }

    private void initViews() {
        avatarView = (CircleImageView) activity.findViewById(R.id.img_particle);
        tipText = (TextView) activity.findViewById(R.id.tv_particle_tip);
        contentText = (TextView) activity.findViewById(R.id.tv_particle_content);
        countText = (TextView) activity.findViewById(R.id.tv_particle_count);
        contentLayout = activity.findViewById(R.id.layout_particle_content);
        effectImage = (ImageView) activity.findViewById(R.id.img_particle_effect);
        // Shows the guide only once, and saves the flag at once so later instances skip it even if
        // it is never touched.
        if (!PreferenceUtil.getInstance().getBoolean("particle_guide")) {
            activity.findViewById(R.id.tv_particle_guid).setVisibility(View.VISIBLE);
            PreferenceUtil.getInstance().putBoolean("particle_guide", true);
        }
        avatarView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press only fires once handleSendResult has stored an id; until then it
                // just shows a toast.
                if (particleId > 0) {
                    callback.launchParticle(particleId);
                }
                else {
                    Toast.makeText(activity,"请先单击选择用户",Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 1000 ms of the last accepted click are refused: with an accepted
                // click at 0 ms, a click at 600 ms is refused and one at 1100 ms goes through,
                // because the refused click did not move the timestamp.
                if (System.currentTimeMillis() - lastClickTime < 1000) {
                    Toast.makeText(activity,"请勿频繁点击",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    lastClickTime = System.currentTimeMillis();
                }
                if (!sending) {
                    callback.requestParticleSelect();
                }
                else {
                    Toast.makeText(activity,"当前有用户在发射，请稍后再试",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The same view also has click and long-click listeners; onTouch returns false so those
        // still get the events.
        avatarView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on the button hides the guide for good.
        if (activity.findViewById(R.id.tv_particle_guid).getVisibility() == View.VISIBLE) {
            activity.findViewById(R.id.tv_particle_guid).setVisibility(View.GONE);
            PreferenceUtil.getInstance().putBoolean("particle_guide", true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Only the user who started the playing launch, and only while armed and sending,
            // stops it by lifting the finger.
            if (ready && sending && particleInfo != null && particleInfo.user_id == currentUser.getId()) {
                // Rounds the tick count up to whole seconds: count 23 gives 2 + 1 = 3, and count
                // 20 gives 2.
                int seconds = count / 10 + (count % 10 > 0 ? 1 : 0);
                callback.stopParticle(particleId, seconds);
                particleInfo = null;
                if (timer != null) {
                    // Cancelling keeps the timer from reaching onFinish, which would report the
                    // stop a second time.
                    timer.cancel();
                }
                sending = false;
                count = 0;
                countText.setText("");
                tipText.setText("");
                effectImage.setVisibility(View.INVISIBLE);
                contentLayout.setVisibility(View.INVISIBLE);
            }
            LogUtil.e("onTouch", "ACTION_UP");
            pressed = false;
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressed = true;
        }
        return false;
    }

    /**
     * Does nothing when there is no live room info. Otherwise it builds a seat for the host from
     * the room info and shows it above the grid of room seats.
     */
    private void showSelectDialog() {
        LogUtil.e("showSelectDialog", "" + System.currentTimeMillis());
        LiveRoomInfoP liveRoomInfoP = FRuntimeData.getInstance().getLiveRoomInfoP();
        if (liveRoomInfoP != null) {
            final LiveSeatB hostSeat = new LiveSeatB();
            hostSeat.setNickname(liveRoomInfoP.getNickname());
            hostSeat.setUser_id(liveRoomInfoP.getUser_id());
            hostSeat.setAvatar_small_url(liveRoomInfoP.getAvatar_small_url());
            View myView = View.inflate(activity, R.layout.adapter_roomallseat, null);
            final Dialog dialog = new Dialog(activity, com.app.hx.R.style.myDialogTheme);
            dialog.setCancelable(false);
            dialog.setContentView(myView);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The dialog spans the screen width less 80 dp.
            lp.width = com.app.zxing.utils.ScreenUtils.getScreenWidth() - (int) DpUtil.dip2px(activity, 80f);
            dialogWindow.setAttributes(lp);
            RecyclerView seatGrid = (RecyclerView) myView.findViewById(R.id.gridview_pk_seat);
            MyGridLayoutManager mLayoutManager = new MyGridLayoutManager(activity, 4);
            mLayoutManager.setScrollEnabled(false);
            seatGrid.setLayoutManager(mLayoutManager);
            CircleImageView hostAvatar = (CircleImageView) myView.findViewById(R.id.img_host_avatar);
            TextView hostName = (TextView) myView.findViewById(R.id.tv_host_name);
            final CheckBox checkBox = (CheckBox) myView.findViewById(R.id.cb_host_check_status);
            ImageView closeImage = (ImageView) myView.findViewById(R.id.img_close);
            hostName.setText(hostSeat.getNickname());
            imageLoader.displayImage(liveRoomInfoP.getAvatar_small_url(), hostAvatar);
            // Clears old select flags on the room's seat objects before the adapter shows them, so
            // no earlier choice shows up as selected.
            for (LiveSeatB seat : liveRoomInfoP.getRoom_seats()) {
                seat.setSelect(false);
            }
            final SeatAdapter adapter = new SeatAdapter(liveRoomInfoP.getRoom_seats(), new SeatSelectListener() {
                @Override
                public void onSelect(LiveSeatB seat) {
                    selectedUserId = seat.getUser_id();
                    selectedSeat = seat;
                    // Picking a seat unchecks the host box, so the host and a seat are never both
                    // chosen.
                    checkBox.setChecked(false);
                }

                @Override
                public void onEmpty() {
                    callback.showToast("不能选择自己");
                }
            });
            seatGrid.setAdapter(adapter);
            hostAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current user may be the host, and cannot pick themselves.
                    if (hostSeat.getUser_id() == currentUser.getId()) {
                        callback.showToast("不能选择自己");
                    }
                    else {
                        checkBox.setChecked(!checkBox.isChecked());
                        if (checkBox.isChecked()) {
                            adapter.setSelectedUserId(hostSeat.getUser_id());
                            selectedUserId = hostSeat.getUser_id();
                            selectedSeat = hostSeat;
                        } else {
                            // Unticking the host clears the choice, so submit will refuse until
                            // something is picked again.
                            selectedUserId = 0;
                            selectedSeat = null;
                        }
                    }
                }
            });
            Button submitBtn = (Button) myView.findViewById(R.id.btn_submit);
            // The label shows the room's price per second of launching.
            submitBtn.setText("确定(" + liveRoomInfoP.getLaunch_expression_price() + "钻/S)");
            submitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no seat chosen the dialog stays open and the button goes back to the
                    // default icon.
                    if (selectedSeat == null) {
                        avatarView.setImageResource(R.drawable.icon_room_shot);
                        Toast.makeText(activity, "未选择用户或者选择的用户过期", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the chosen user id is sent; the dialog closes and the answer
                        // arrives later in handleSendResult.
                        callback.selectParticleTarget(selectedSeat.getUser_id());
                        dialog.cancel();
                    }
                }
            });
            closeImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });
            dialog.show();
            LogUtil.e("showSelectDialog", "" + System.currentTimeMillis());
        }
    }

    /**
     * On success it shows the chosen seat's avatar, arms the launch and stores its id, so
     * selectedSeat must still be set from the dialog when this runs. Error code -2 shows the
     * avatar of the user the result names and disarms. Any other error changes nothing.
     */
    public void handleSendResult(ParticleResultP result) {
        if (result.isErrorNone()) {
            imageLoader.displayImage(selectedSeat.getAvatar_small_url(), avatarView);
            ready = true;
            particleId = result.getLaunch_expression_id();
            tipText.setText("长按发射");
        } else if (result.getError_code() == -2) {
            if (result.getUser_info() != null && !TextUtils.isEmpty(result.getUser_info().getAvatar_small_url())) {
                imageLoader.displayImage(result.getUser_info().getAvatar_small_url(), avatarView);
            }
            ready = false;
        }
    }

    /**
     * On success it marks a launch as sending and armed, with a hint to release to cancel. On
     * failure it clears the id, the target and both flags, and puts the default icon back.
     */
    public void handleCancelResult(ParticleResultP result) {
        if (result.isErrorNone()) {
            sending = true;
            ready = true;
            tipText.setText("松手取消");
        }
        else {
            tipText.setText("");
            particleId = 0;
            selectedSeat = null;
            sending = false;
            ready = false;
            avatarView.setImageResource(R.drawable.icon_room_shot);
        }
    }

    /**
     * Ignores the result's contents and always returns to the idle state: not armed, not sending,
     * no id, no target.
     */
    public void handleStopResult(ParticleResultP result) {
        ready = false;
        sending = false;
        avatarView.setImageResource(R.drawable.icon_room_shot);
        particleId = 0;
        selectedSeat = null;
    }

    /**
     * Opens the target dialog only on a successful result; a null or failed result just disarms.
     */
    public void handleShowResult(ParticleResultP result) {
        if (result != null && result.isErrorNone()) {
            ready = true;
            showSelectDialog();
        } else {
            ready = false;
        }
    }

    /**
     * Starts playback for any user's launch. The timer runs for one second more than
     * particle.seconds, so 5 seconds gives 6000 ms, about 60 ticks. The clamp below edits the same
     * object the timer reads. Ticks come later through the timer's handler, so the clamp applies
     * before the first burst.
     */
    public void startParticle(ParticleInfoB particle) {
        particleInfo = particle;
        sending = true;
        timer = new ParticleTimer((particle.seconds + 1) * 1000, 100, particle);
        timer.start();
        if (!TextUtils.isEmpty(particle.avatar_url)) {
            imageLoader.displayImage(particle.avatar_url, avatarView);
        }
        if (particle.shotIcons < 0 || particle.shotIcons >= emojiSets.length) {
            particle.shotIcons = 0;
        }
    }

    /**
     * Returns every view and flag to idle, cancels and drops the timer, and stops the latest
     * particle system. Unlike handleStopResult, it leaves particleId and selectedSeat as they are.
     */
    public void reset() {
        contentLayout.setVisibility(View.INVISIBLE);
        tipText.setText("");
        effectImage.setVisibility(View.INVISIBLE);
        count = 0;
        sending = false;
        ready = false;
        particleInfo = null;
        selectedUserId = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        avatarView.setImageResource(R.drawable.icon_room_shot);
        if (particleSystem != null) {
            particleSystem.cancel();
        }
    }

    /**
     * Lets the host mark a launch as in progress, which blocks avatar clicks.
     */
    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public LiveSeatB getSelectedSeat() {
        return selectedSeat;
    }

    public void setSelectedSeat(LiveSeatB selectedSeat) {
        this.selectedSeat = selectedSeat;
    }

    /**
     * Drives one launch's playback from the info given at creation; each tick reads info.shotIcons
     * and info.description.
     */
    class ParticleTimer extends CountDownTimer {

        private ParticleInfoB info;

        public ParticleTimer(long millisInFuture, long countDownInterval, ParticleInfoB info) {
            super(millisInFuture, countDownInterval);
            this.info = info;
        }

        public ParticleTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick adds one to the count and fires one burst of 10 particles from the
            // avatar. Each burst is a new system of up to 20 particles from the chosen emoji set,
            // living 500 ms each.
            count++;
            countText.setText("" + count);
            particleSystem = new ParticleSystem((ViewGroup) activity.findViewById(android.R.id.content) ,activity.getResources(), 20, emojiSets[info.shotIcons], 500);
            particleSystem.setScaleRange(0.7f,1.3f);
            particleSystem.setSpeedModuleAndAngleRange(0.2f, 0.8f, 120, 300);
            particleSystem.setAcceleration(0.0001f,90);
            particleSystem.setRotationSpeedRange(90f,180f);
            particleSystem.setFadeOut(200, new AccelerateInterpolator());
            particleSystem.oneShot(avatarView, 10, new DecelerateInterpolator());
            // The badge shows from 100 ticks, about 10 seconds. Its image rises with the count:
            // 100, 200, 500 and 1000 ticks, so count 250 shows the third-tier image.
            if (count >= 100) {
                effectImage.setVisibility(View.VISIBLE);
            }
            if (count >= 1000) {
                effectImage.setImageResource(R.drawable.icon_particle_tip_unbelievable);
            } else if (count >= 500) {
                effectImage.setImageResource(R.drawable.icon_particle_tip_excellent);
            } else if (count >= 200) {
                effectImage.setImageResource(R.drawable.icon_particle_tip_amazing);
            } else if (count >= 100) {
                effectImage.setImageResource(R.drawable.icon_particle_tip_greet);
            }
            // Sends a heartbeat every 50 ticks, about every 5 seconds, but only while this client
            // holds a launch id.
            if (count % 50 == 0 && particleId > 0) {
                AppController.getInstance().sendParticleHeartbeat(particleId, new DataCallback<GeneralResultP>());
            }
            // The description view is shown on each tick, and its text only changes when the
            // launch has a description.
            contentLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.description)) {
                contentText.setText(info.description);
            }
        }

        @Override
        public void onFinish() {
            LogUtil.e("CountDownTimer", "finish");
            // Runs when the timer ends without being cancelled; sending is cleared for every
            // viewer.
            sending = false;
            // Only the launcher with a live id reports the stop, passing the launch's planned
            // seconds from info.
            if (particleInfo != null && particleInfo.user_id == AppController.getInstance().getCurrentUser().getId() && particleId > 0) {
                int seconds = count / 10 + (count % 10 > 0 ? 1 : 0);
                callback.stopParticle(particleId, info.seconds);
                particleInfo = null;
            }
            // Every viewer's count, hint, badge and description are cleared whether or not a stop
            // was reported.
            count = 0;
            countText.setText("");
            contentLayout.setVisibility(View.INVISIBLE);
            tipText.setText("");
            effectImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Loads the image, then emits up to 100 copies with a 2000 ms lifetime, random spin and speed,
     * passing seconds to emit; if the image fails to load, nothing plays.
     */
    public void playEmojiEffect(final View view, String url, final int seconds) {
        imageLoader.loadBitmap(url, new DataCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap bitmap) {
                if (bitmap != null) {
                    ParticleSystem particleSystem = new ParticleSystem(activity, 100, bitmap, 2000);
                    particleSystem.setSpeedRange(0.1f, 0.3f);
                    particleSystem.setRotationSpeedRange(90f,180f);
                    particleSystem.setInitialRotationRange(0, 360);
                    particleSystem.emit(view, seconds);
                }
            }
        });
    }

    /**
     * Same loading as playEmojiEffect. The particles drift sideways at random with a positive
     * vertical speed, grow from 0.5× to 2× in their first 1000 ms, and start fading at 1000 ms
     * within a 2000 ms lifetime.
     */
    public void playStarEffect(final View view, String url, final int seconds) {
        imageLoader.loadBitmap(url, new DataCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap bitmap) {
                if (bitmap != null) {
                    ParticleSystem particleSystem = new ParticleSystem(activity, 100, bitmap, 2000);
                    particleSystem.setSpeedByComponentsRange(-0.125f, 0.125f, 0.14999999f, 0.29999998f);
                    particleSystem.setAcceleration(0.00001f, 30);
                    particleSystem.setInitialRotationRange(0, 360);
                    particleSystem.addModifier(new AlphaModifier(255, 0, 1000, 3000));
                    particleSystem.addModifier(new ScaleModifier(0.5f, 2f, 0, 1000));
                    particleSystem.emit(view, seconds);
                }
            }
        });
    }

    /**
     * Like playStarEffect, but the vertical speed is negative, so the particles move the other
     * way. Their 3000 ms lifetime lets the fade from 1000 ms to 3000 ms run all the way out.
     */
    public void playBurstEffect(final View view, String url, final int seconds) {
        imageLoader.loadBitmap(url, new DataCallback<Bitmap>() {
            @Override
            public void dataCallback(Bitmap bitmap) {
                if (bitmap != null) {
                    ParticleSystem particleSystem = new ParticleSystem(activity, 100, bitmap, 3000);
                    particleSystem.setSpeedByComponentsRange(-0.125f, 0.125f, -0.29999998f, -0.39999998f);
                    particleSystem.setAcceleration(0.00001f, 30);
                    particleSystem.setInitialRotationRange(0, 360);
                    particleSystem.addModifier(new AlphaModifier(255, 0, 1000, 3000));
                    particleSystem.addModifier(new ScaleModifier(0.5f, 2f, 0, 1000));
                    particleSystem.emit(view, seconds);
                }
            }
        });
    }

    /**
     * Callback for the seat grid: onSelect stores the tapped seat as the target, and the dialog
     * answers onEmpty with the same cannot-pick-yourself toast as the host check.
     */
    public interface SeatSelectListener {
        void onSelect(LiveSeatB seat);

        void onEmpty();
    }

}
