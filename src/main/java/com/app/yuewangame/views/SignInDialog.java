/*
 * Runs a sign-in flow in a dialog that reuses the treasure-box layout. requestSignInfo asks
 * SignController for the sign state and shows the dialog only when the reply has no error and
 * isNoSign is true. A tap on any box then submits a sign through the shared signCallback, at most
 * once per two seconds. A successful reply notifies the SignSuccessListener, swaps the boxes for
 * the success message with a one-shot SVGA, and stores the sign time in preferences. The close
 * view dismisses.
 */
package com.app.yuewangame.views;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.controller.RequestDataCallback;
import com.app.controller.impl.SignController;
import com.app.hx.R;
import com.app.model.RuntimeData;
import com.app.model.protocol.SignBoxP;
import com.app.ui.ToastHelper;
import com.app.util.PreferencesHelper;
import com.app.widget.GiftManager;
import com.opensource.svgaplayer.SVGAImageView;

public class SignInDialog extends Dialog implements View.OnClickListener {
    private View signLayout;
    private View box1View;
    private View box2View;
    private View box3View;
    private View promptTwoLayout;
    private TextView promptTwoView;
    private SVGAImageView signSvgaView;
    private ImageView closeView;
    private TextView promptView;
    /**
     * Public and also set through setListener; it may be null, in which case success just skips
     * the notification.
     */
    public SignSuccessListener listener;
    private RequestDataCallback<SignBoxP> signCallback;
    private SignController signController;
    /**
     * Time of the last accepted box tap in milliseconds, with 0 meaning none yet; dropped taps do
     * not move it.
     */
    private long lastClickTime = 0;

    public SignInDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        setContentView(com.hi.sweet.main.R.layout.layout_dialog_treasure_box);
        initViews();
    }

    private void initViews() {
        initCallback();
        signController = SignController.getInstance();
        signLayout = findViewById(com.hi.sweet.main.R.id.layout_dialog_box);
        promptTwoLayout = findViewById(com.hi.sweet.main.R.id.layout_box_prompt2);
        box1View = findViewById(com.hi.sweet.main.R.id.v_box_1);
        box2View = findViewById(com.hi.sweet.main.R.id.v_box_2);
        box3View = findViewById(com.hi.sweet.main.R.id.v_box_3);
        promptTwoView = findViewById(com.hi.sweet.main.R.id.tv_box_prompt2);
        signSvgaView = findViewById(com.hi.sweet.main.R.id.svga_sign);
        signSvgaView.setLoops(1);
        closeView = findViewById(com.hi.sweet.main.R.id.v_close);
        promptView = findViewById(com.hi.sweet.main.R.id.tv_box_prompt);
        box1View.setOnClickListener(this);
        box2View.setOnClickListener(this);
        box3View.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    private void initCallback() {
        signCallback = new RequestDataCallback<SignBoxP>() {
            @Override
            public void dataCallback(SignBoxP object) {
                handleSignBox(object);
            }

            public void handleSignBox(SignBoxP p) {
                // A null reply or one with an error is ignored, with no toast. On success the
                // listener fires first, then the message view swaps in if there is a message, and
                // a non-empty error_reason is still shown as a toast.
                if (p != null && p.isErrorNone()) {
                    if (listener != null) {
                        listener.onSignSuccess();
                    }
                    if (!TextUtils.isEmpty(p.getMessage())) {
                        showSignSuccess(p.getMessage());
                    }
                    if (!TextUtils.isEmpty(p.getError_reason())) {
                        ToastHelper.getInstance().showToast(RuntimeData.getInstance().getContext(), p.getError_reason());
                    }
                }
            }
        };
    }

    public void showSignSuccess(String message) {
        // An empty message leaves the boxes showing and stores no timestamp; otherwise the current
        // time in milliseconds is saved under "sign_in".
        if (!TextUtils.isEmpty(message)) {
            promptTwoView.setText(message);
            signLayout.setVisibility(View.GONE);
            promptTwoLayout.setVisibility(View.VISIBLE);
            GiftManager.getIntance().showLocalGiftFromAssets(signSvgaView, "sign_svga.svga", null, null, false);
            PreferencesHelper.getInstance().putLong("sign_in", System.currentTimeMillis());
        }
    }

    @Override
    public void onClick(View v) {
        // Throttle example: a tap at time T submits, a tap at T+1500 is dropped, and a tap at
        // T+2500 submits and moves lastClickTime to T+2500.
        if (v == box1View || v == box2View || v == box3View) {
            // ignore repeated taps within two seconds
            if (lastClickTime == 0 || (System.currentTimeMillis() - lastClickTime) > 2000) {
                signController.submitSign(signCallback);
                lastClickTime = System.currentTimeMillis();
            }
        } else if (v == closeView) {
            dismiss();
        }
    }

    public void setPrompt(String prompt) {
        promptView.setText(prompt);
    }

    public void requestSignInfo() {
        signController.getSignInfo(new RequestDataCallback<SignBoxP>() {
            @Override
            public void dataCallback(SignBoxP object) {
                handleSignInfo(object);
            }

            public void handleSignInfo(SignBoxP p) {
                // The dialog shows itself only here, after setting the prompt if a message is
                // present. Any other reply leaves it hidden, with nothing shown to the user.
                if (p != null && p.isErrorNone() && p.isNoSign()) {
                    if (!TextUtils.isEmpty(p.getMessage())) {
                        setPrompt(p.getMessage());
                    }
                    SignInDialog.this.show();
                }
            }
        });
    }

    public void setListener(SignSuccessListener listener) {
        this.listener = listener;
    }

    public interface SignSuccessListener {
        void onSignSuccess();
    }
}
