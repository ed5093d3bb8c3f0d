package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 个性签名 (the plainest screen: it opens with what it is handed).
 */
public class SignatureActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "个性签名";
    }
}
