/*
 * Shows a three-box treasure dialog: the user picks a box, the caller reacts through a
 * BoxSelectListener, and then either plays an opening animation or switches to a result prompt.
 * The Builder drives everything by writing into the dialog's view fields and its selectedBox. The
 * box click handlers set selectedBox and playOpenAnimation reads it, so a box must be chosen
 * before the animation plays. The opening SVGA plays once and its finish callback dismisses the
 * dialog. The close views, the confirm button and, after showResultPrompt, the open layout also
 * dismiss it.
 */
package com.app.yuewangame.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hx.R;
import com.app.util.LogUtil;
import com.app.utils.CheckUtils;
import com.app.widget.GiftManager;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

public class DialogTreasureBox extends Dialog implements View.OnClickListener {

    private View box1View;
    private View box2View;
    private View box3View;
    private View closeView;
    private View boxLayoutContainer;
    private View openLayout;
    private SVGAImageView svgaView;
    private TextView promptTwoView;
    private TextView promptView;
    private RelativeLayout boxLayout;
    private View promptTwoLayout;
    private View closeTwoView;
    private View openTitleView;
    /**
     * Last tapped box, 1 to 3; it stays 0 until a box is tapped and picks the scale animation in
     * playOpenAnimation.
     */
    private int selectedBox;
    private SVGAImageView signSvgaView;

    @Override
    public void onClick(View v) {
        // The first close view shows with the boxes, and the second appears after the opening
        // animation; both just dismiss.
        switch (v.getId()) {
            case com.hi.sweet.main.R.id.v_close:
                this.dismiss();
                break;
            case com.hi.sweet.main.R.id.v_close2:
                this.dismiss();
                break;
        }
    }


    public static class Builder {

        DialogTreasureBox dialog;

        public Builder(Context context) {
            dialog = new DialogTreasureBox(context);
        }

        /**
         * Each listener call runs before selectedBox is updated, so calling playOpenAnimation from
         * inside it would still read the previous selection. The tapped box stays enabled while
         * the other two are disabled, so tapping it again calls the listener again.
         */
        public Builder setOnBoxSelectListener(final BoxSelectListener listener) {
            dialog.box1View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBoxSelected(dialog.promptTwoView, 1);
                    dialog.selectedBox = 1;
                    dialog.box2View.setEnabled(false);
                    dialog.box3View.setEnabled(false);
                }
            });
            dialog.box2View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBoxSelected(dialog.promptTwoView, 2);
                    dialog.selectedBox = 2;
                    dialog.box1View.setEnabled(false);
                    dialog.box3View.setEnabled(false);
                }
            });
            dialog.box3View.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onBoxSelected(dialog.promptTwoView, 3);
                    dialog.selectedBox = 3;
                    dialog.box1View.setEnabled(false);
                    dialog.box2View.setEnabled(false);
                }
            });
            return this;
        }

        /**
         * selectedBox must be 1, 2 or 3 here, since any other value leaves openAnimation null when
         * it is started and given a listener. The box container is hidden and the open layout
         * shown before the animation starts.
         */
        public Builder playOpenAnimation() {
            dialog.boxLayoutContainer.setVisibility(View.GONE);
            dialog.openLayout.setVisibility(View.VISIBLE);
            Animation openAnimation = null;
            switch (dialog.selectedBox) {
                case 1:
                    openAnimation = AnimationUtils.loadAnimation(dialog.getContext(), com.hi.sweet.main.R.anim.anim_scale_left_bttom);
                    break;
                case 2:
                    openAnimation = AnimationUtils.loadAnimation(dialog.getContext(), com.hi.sweet.main.R.anim.anim_scale_center);
                    break;
                case 3:
                    openAnimation = AnimationUtils.loadAnimation(dialog.getContext(), com.hi.sweet.main.R.anim.anim_scale_right_bttom);
                    break;
            }
            // The SVGA is set to one loop in initViews, and its onFinished callback dismisses the
            // dialog, so the dialog closes when this box animation ends.
            GiftManager.getIntance().showLocalGiftFromAssets(dialog.svgaView, "baoxiang.svga", null, null, false);
            dialog.svgaView.startAnimation(openAnimation);
            openAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The title and the second close view appear only once the scale animation
                    // ends, so the user can close by hand only from then on.
                    dialog.openTitleView.setVisibility(View.VISIBLE);
                    dialog.closeTwoView.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            return this;
        }

        public void showDialog() {
            if (!CheckUtils.isNull(dialog)) {
                dialog.show();
                // show runs first, then the views go back to the selection state: normal box
                // images, box container visible, open layout hidden, and title and second close
                // INVISIBLE, which keeps their space in the layout.
                dialog.box1View.setBackgroundResource(com.hi.sweet.main.R.drawable.img_dialog_box_normal);
                dialog.box2View.setBackgroundResource(com.hi.sweet.main.R.drawable.img_dialog_box_normal);
                dialog.box3View.setBackgroundResource(com.hi.sweet.main.R.drawable.img_dialog_box_normal);
                dialog.boxLayoutContainer.setVisibility(View.VISIBLE);
                dialog.openLayout.setVisibility(View.GONE);
                dialog.openTitleView.setVisibility(View.INVISIBLE);
                dialog.closeTwoView.setVisibility(View.INVISIBLE);
                LogUtil.log("XX", "展示签到宝箱");
            }
        }

        public void dismissDialog() {
            if (!CheckUtils.isNull(dialog)) {
                dialog.dismiss();
                LogUtil.log("XX", "已经签到,不展示签到宝箱");
            }
        }

        public Builder setPrompt(String prompt) {
            // The constructor already runs initViews, so this guard re-runs it only if promptView
            // is still null. A re-run looks up every view again and re-registers their listeners.
            if (CheckUtils.isNull(dialog.promptView)) {
                dialog.initViews();
            }
            dialog.promptView.setText(prompt);
            return this;
        }

        public Builder showResultPrompt(String prompt) {
            if (CheckUtils.isNull(dialog.promptTwoView)) {
                dialog.initViews();
            }
            // Makes a tap anywhere on the open layout dismiss, then swaps the box layout for the
            // second prompt layout showing the result text.
            dialog.openLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.boxLayout.setVisibility(View.GONE);
            dialog.promptTwoLayout.setVisibility(View.VISIBLE);
            dialog.promptTwoView.setText(prompt);
            return this;
        }

        /**
         * Returns the same instance the builder edits, typed as Dialog.
         */
        public Dialog getDialog(){
            return this.dialog;
        }
    }


    /**
     * promptView is the second prompt view, which the handler can fill with a result; boxId is 1,
     * 2 or 3 for the tapped box.
     */
    public interface BoxSelectListener {
        void onBoxSelected(TextView promptView, int boxId);
    }


    /**
     * Private, so instances come only from the Builder; the layout is inflated before initViews
     * looks up ids in it.
     */
    private DialogTreasureBox(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(com.hi.sweet.main.R.layout.layout_dialog_treasure_box);
        initViews();
    }

    private void initViews() {
        boxLayout = findViewById(com.hi.sweet.main.R.id.layout_dialog_box);
        box1View = findViewById(com.hi.sweet.main.R.id.v_box_1);
        box2View = findViewById(com.hi.sweet.main.R.id.v_box_2);
        box3View = findViewById(com.hi.sweet.main.R.id.v_box_3);
        closeView = findViewById(com.hi.sweet.main.R.id.v_close);
        boxLayoutContainer = findViewById(com.hi.sweet.main.R.id.rl_dialog_box);
        svgaView = findViewById(com.hi.sweet.main.R.id.imgView_SVGA);
        signSvgaView = findViewById(com.hi.sweet.main.R.id.svga_sign);
        signSvgaView.setLoops(1);

        boxLayout = findViewById(com.hi.sweet.main.R.id.layout_dialog_box);
        promptTwoLayout = findViewById(com.hi.sweet.main.R.id.layout_box_prompt2);
        closeView.setOnClickListener(this);
        closeTwoView = findViewById(com.hi.sweet.main.R.id.v_close2);
        closeTwoView.setOnClickListener(this);
        //确定
        View btn = findViewById(com.hi.sweet.main.R.id.txt_sure);

        // The confirm button dismisses through the outer instance instead of going through the
        // shared onClick switch.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogTreasureBox.this.dismiss();
            }
        });
        //动画播放完毕
        svgaView.setLoops(1);
        SVGACallback svgaCallback = new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                LogUtil.e("XX", "SVGA礼物播放完了");
                DialogTreasureBox.this.dismiss();
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        };
        svgaView.setCallback(svgaCallback);
        openLayout = findViewById(com.hi.sweet.main.R.id.rl_dialog_box_open);


        //提示文字
        promptTwoView = findViewById(com.hi.sweet.main.R.id.tv_box_prompt2);
        promptView = findViewById(com.hi.sweet.main.R.id.tv_box_prompt);
        openTitleView = findViewById(com.hi.sweet.main.R.id.v_box_open_title);
    }
}
