package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 账号安全 (the plainest screen: it opens with what it is handed).
 */
public class AccountSecurityActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "账号安全";
    }
}
