/*
 * Binds a phone number on the forgot-password screen it extends: it reuses that layout, the code
 * button and its countdown, and swaps only the hooks. The password field is hidden and the submit
 * button reads "绑定". Codes are asked for with the type "bind", and submit sends the phone and code
 * to bindMobile, with the form's click_from when a UserForm was passed.
 */
package com.app.yuewangame;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.form.UserForm;
import com.app.model.protocol.GeneralResultP;
import com.hi.sweet.main.R;

/**
 * 账号安全: binds a phone to the account with a code sent for "bind". The form's click_from says
 * which screen asked.
 */
public class AccountSecurityActivity extends ForgetPasswordActivity {

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        // The parent sets up the views first, so the fields exist before they are hidden or
        // renamed.
        super.onCreateContent(savedInstanceState);
        // The hidden password field still goes to submit, which drops it.
        findViewById(R.id.edt_forget_password).setVisibility(View.GONE);
        ((Button) findViewById(R.id.btn_forget_submit)).setText("绑定");
    }

    @Override
    protected String getScreenTitle() {
        return "绑定手机";
    }

    @Override
    protected String getCodeType() {
        return "bind";
    }

    @Override
    protected void submit(String phone, String code, String password, DataCallback<GeneralResultP> callback) {
        UserForm form = (UserForm) getParam();
        // With no param form, click_from is sent as null.
        ProfileUpdater.getInstance().bindMobile(phone, code, form == null ? null : form.click_from, callback);
    }
}
