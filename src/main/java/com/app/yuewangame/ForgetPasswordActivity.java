/*
 * Resets a password with a phone code, and holds the form that AccountSecurityActivity binds a
 * phone with. One click handler serves three views: the code button asks RegisterPresenter for a
 * code of type getCodeType(), the submit button calls submit(), and any other view, which is the
 * back icon, finishes. A sent code starts a 60-second countdown that keeps the code button locked.
 * Subclasses change the title, the code type and the submit call through the three protected
 * hooks.
 */
package com.app.yuewangame;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.app.activity.YWBaseActivity;
import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.MobileVerifyCodeP;
import com.app.model.protocol.UserDetailP;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.iview.IRegisterView;
import com.app.yuewangame.presenter.RegisterPresenter;
import com.hi.sweet.main.R;

/**
 * 忘记密码: a code sent to the phone for "reset" and a new password. AccountSecurityActivity
 * binds a phone with the same form.
 */
public class ForgetPasswordActivity extends YWBaseActivity implements IRegisterView, View.OnClickListener {
    private RegisterPresenter presenter;
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText passwordEdit;
    private Button getCodeButton;
    private CountDownTimer codeTimer;

    @Override
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new RegisterPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forget_password);
        setTitle(getScreenTitle());
        // The back icon shares this click handler and reaches its final else branch.
        setLeftPic(R.drawable.icon_back_black, this);
        phoneEdit = (EditText) findViewById(R.id.edt_forget_phone);
        codeEdit = (EditText) findViewById(R.id.edt_forget_code);
        passwordEdit = (EditText) findViewById(R.id.edt_forget_password);
        getCodeButton = (Button) findViewById(R.id.btn_forget_getcode);
        getCodeButton.setOnClickListener(this);
        findViewById(R.id.btn_forget_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read for both buttons, so the code request and the submit use the same trimmed number.
        String phone = phoneEdit.getText().toString().trim();
        if (v.getId() == R.id.btn_forget_getcode) {
            presenter.requestVerifyCode(phone, getCodeType());
        } else if (v.getId() == R.id.btn_forget_submit) {
            // Starts the loading state, which the callback ends with requestDataFinish() whatever
            // the answer.
            startRequestData();
            // The code is trimmed but the password is not, so spaces around a password are kept.
            submit(phone, codeEdit.getText().toString().trim(), passwordEdit.getText().toString(),
                    new DataCallback<GeneralResultP>() {
                        @Override
                        public void dataCallback(GeneralResultP p) {
                            requestDataFinish();
                            // A null answer means no network; an error answer shows its reason and
                            // stays; a good answer also shows the server's reason text, then
                            // closes.
                            if (p == null) {
                                netUnablePrompt();
                            } else if (!p.isErrorNone()) {
                                showToast(p.getError_reason());
                            } else {
                                showToast(p.getError_reason());
                                finish();
                            }
                        }
                    });
        } else {
            finish();
        }
    }

    protected String getScreenTitle() {
        return "忘记密码";
    }

    /** What the server sends the code for. */
    protected String getCodeType() {
        return "reset";
    }

    /**
     * The step that subclasses replace; here the phone, code and password go to resetPassword.
     */
    protected void submit(String phone, String code, String password, DataCallback<GeneralResultP> callback) {
        ProfileUpdater.getInstance().resetPassword(phone, code, password, callback);
    }

    @Override
    public void onVerifyCodeSent() {
        // Counts 60 seconds in 1-second ticks; with 59000 ms left the button reads "重发(59)秒".
        codeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeButton.setText("重发(" + millisUntilFinished / 1000 + ")秒");
                // Stays unclickable through every tick, so no second code can be asked for during
                // the countdown.
                getCodeButton.setClickable(false);
            }

            @Override
            public void onFinish() {
                getCodeButton.setText("获取验证码");
                // Only the end of the countdown unlocks the button again.
                getCodeButton.setClickable(true);
            }
        }.start();
    }

    @Override
    public void showVerifyCode(MobileVerifyCodeP p) {
        // Only the server's text is shown; the countdown is started by onVerifyCodeSent.
        showToast(p.getError_reason());
    }

    /**
     * Required by IRegisterView but not used by this screen.
     */
    @Override
    public void onRegisterChecked() {
    }

    @Override
    public void onLoginSuccess(UserDetailP p) {
    }

    @Override
    protected void onDestroy() {
        // Stops the ticks so they no longer write to the button after the screen is destroyed.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        super.onDestroy();
    }
}
