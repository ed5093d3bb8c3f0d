package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 忘记密码 (the plainest screen: it opens with what it is handed).
 */
public class ForgetPasswordActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "忘记密码";
    }
}
