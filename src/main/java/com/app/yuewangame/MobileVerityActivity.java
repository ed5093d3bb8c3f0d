/*
 * Runs phone registration: the user enters a phone, requests an SMS code, sets a password, and
 * must tick the terms box before RegisterPresenter.register is called. RegisterFormWatcher keeps
 * the next button enabled only while all three fields hold text, and startCodeCountdown locks the
 * code button for 60 seconds after onCodeSent. onRegisterSuccess signs in to Agora signaling,
 * saves flags and the phone in PreferenceUtil, and moves on to PerfectCustomerActivity.
 * addViewAction attaches listeners to the fields that initViews found, so initViews must run
 * first.
 */
package com.app.yuewangame;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.activity.YWBaseActivity;
import com.app.model.protocol.LoginRegistP;
import com.app.util.PreferenceUtil;
import com.app.yuewangame.iview.RegisterView;
import com.app.yuewangame.presenter.RegisterPresenter;
import com.hi.sweet.main.R;
import com.io.agoralib.AgoraHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机验证码页面
 */

public class MobileVerityActivity extends YWBaseActivity implements View.OnClickListener, RegisterView {

    EditText phoneEdit; //手机号码
    EditText codeEdit; //验证码
    Button getCodeButton; //获取验证码
    EditText passwordEdit;
    Button nextButton; // 下一步
    TextView privacyText; //隐私政策
    TextView treatyText; //用户条约
    ImageButton clearPasswordButton; //X
    RegisterPresenter presenter;
    ImageView closeIcon; //关闭操作
    CheckBox treatyCheck; //隐私政策复选框
    private ImageView phoneClearIcon;
    /**
     * Replaced on each startCodeCountdown call; onDestroy cancels whichever timer is the latest.
     */
    CountDownTimer codeTimer;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setTransparentStatusbar();
        this.setContentView(R.layout.activity_mobile_verity);
        // setContentView runs before the base onCreateContent, and the presenter is created only
        // after the views are found.
        super.onCreateContent(savedInstanceState);
        MobclickAgent.onPageVisit(this, "register");
        initViews();
        presenter = new RegisterPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MobclickAgent.onPageVisit(this, "register");
        // Cancelling stops later ticks from updating getCodeButton once the screen is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取InputMethodManager，隐藏软键盘
        InputMethodManager manager = ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }


    /**
     * The unchecked generic cast returns any View subtype; a wrong id and type pairing fails with
     * ClassCastException at the assignment.
     */
    private <T extends View> T findView(int id) {
        return (T) super.findViewById(id);
    }

    private void initViews() {
        phoneEdit = (EditText) findView(R.id.edt_register_phone);
        codeEdit = (EditText) findView(R.id.edt_register_code);
        getCodeButton = (Button) findView(R.id.btn_register_getcode);
        passwordEdit = (EditText) findView(R.id.edt_register_password);
        nextButton = (Button) findView(R.id.btn_register_next);
        privacyText = (TextView) findView(R.id.tv_register_yinsi);
        clearPasswordButton = (ImageButton) findView(R.id.img_register_clear);
        closeIcon = (ImageView) findView(R.id.img_details_finish);
        treatyText = (TextView) findView(R.id.tv_register_treaty);
        treatyCheck = (CheckBox) findView(R.id.cbx_treaty);
        phoneClearIcon = (ImageView) findView(R.id.iv_phone_clear);

    }

    @Override
    protected void addViewAction() {
        super.addViewAction();
        getCodeButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        clearPasswordButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        // Disabled until RegisterFormWatcher sees the phone, the code and the password all
        // non-empty.
        nextButton.setClickable(false);
        privacyText.setOnClickListener(this);
        treatyText.setOnClickListener(this);
        phoneClearIcon.setOnClickListener(this);
        // One watcher instance serves all three fields and does not check which one changed.
        RegisterFormWatcher registerFormWatcher = new RegisterFormWatcher();
        phoneEdit.addTextChangedListener(registerFormWatcher);
        codeEdit.addTextChangedListener(registerFormWatcher);
        passwordEdit.addTextChangedListener(registerFormWatcher);
    }

    @Override
    public void onClick(View v) {
        String phoneNum = phoneEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        String code = codeEdit.getText().toString();
        Map<String, String> map = null;
        switch (v.getId()) {
            case R.id.img_details_finish:
                finish();
                break;
            case R.id.btn_register_getcode: // 获取验证码
                // Only emptiness is checked here, e.g. a single digit "1" is sent as it stands.
                if (phoneEdit.getText().toString().length() > 0) {
                    presenter.sendCode(phoneNum);
                    map = new HashMap<String, String>();
                    map.put("src", "获取验证码");
                    MobclickAgent.onEvent(this, "10001", map);
                } else {
                    showToast("请输入手机号！");
                }
                break;
            case R.id.btn_register_next://下一步
                // The terms checkbox is read only at this moment; the text watcher does not track
                // it.
                if (treatyCheck.isChecked()) {
                    presenter.register(phoneNum, password, code);
                } else {
                    showToast("请勾选用户使用条款和隐私政策");
                }
                break;
            case R.id.img_register_clear://清空密码
                passwordEdit.setText("");
                break;
            case R.id.tv_register_treaty://用户条款
                // Both agreement pages open by relative path through the app controller's web
                // router, each with true as the second argument.
                presenter.getAppController().getWebRouter().openWeb("/m/product_channels/user_agreement", true);
                break;
            case R.id.tv_register_yinsi://隐私政策
                presenter.getAppController().getWebRouter().openWeb("/m/product_channels/privacy_agreement", true);
                break;
            case R.id.iv_phone_clear: //清空手机号
                phoneEdit.setText("");
                break;
            default:
                break;

        }
    }


    /**
     * 倒计时
     */
    public void startCodeCountdown() {
        // Runs 60 s in 1 s steps. Each tick shows the seconds left, e.g. "重发(59)秒", and onFinish
        // restores the original text, colour and clickable state.
        codeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getCodeButton.setText("重发(" + millisUntilFinished / 1000 + ")秒");
                // Clickability is switched off again on every tick, so it stays off for the whole
                // countdown.
                getCodeButton.setClickable(false);
                getCodeButton.setBackground(getResources().getDrawable(R.drawable.shape_verity_code_bg));
                getCodeButton.setTextColor(Color.parseColor("#FF666666"));
            }

            @Override
            public void onFinish() {
                getCodeButton.setText("获取验证码");
                getCodeButton.setClickable(true);
                getCodeButton.setBackground(getResources().getDrawable(R.drawable.shape_third_login));
                getCodeButton.setTextColor(Color.parseColor("#F45189"));
            }
        }.start();

    }

    @Override
    public void onCodeSent() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("src", "获取验证码");
        MobclickAgent.onEvent(this, "10001", map);
        // The countdown starts only once the code is reported as sent, not when the button is
        // tapped.
        startCodeCountdown();
    }

    @Override
    public void onRegisterSuccess(LoginRegistP p) {
        AgoraHelper.getInstance(this).loginSignaling(p.getApp_id(), p.getSignaling_key(), p.getId() + "");
        // Stores perfect_customer as false, where LoginRegistActivity stores true after a login.
        PreferenceUtil.getInstance().putBoolean("perfect_customer", false);
        PreferenceUtil.getInstance().putInt("third_auth_record", 0);
        // The trimmed phone is saved under the key that LoginRegistActivity reads to prefill its
        // phone field.
        PreferenceUtil.getInstance().putString("phone", phoneEdit.getText().toString().trim());
        goTo(PerfectCustomerActivity.class);
        Map<String, String> map = new HashMap<String, String>();
        MobclickAgent.onEvent(this, "10002", map);
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    class RegisterFormWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // For example, with phone and password filled but the code empty, the next button
            // stays disabled with the inactive shape.
            if (phoneEdit.length() > 0 && codeEdit.length() > 0 &&
                    passwordEdit.length() > 0) {
                nextButton.setBackground(getResources().getDrawable(R.drawable.selector_perfect_btn));
                nextButton.setClickable(true);
            } else {
                nextButton.setBackground(getResources().getDrawable(R.drawable.shape_loginregister_btn));
                nextButton.setClickable(false);
            }
            // The phone clear icon depends only on the phone field having text.
            if (phoneEdit.length() > 0) {
                phoneClearIcon.setVisibility(View.VISIBLE);
            } else {
                phoneClearIcon.setVisibility(View.GONE);
            }
        }
    }
}
