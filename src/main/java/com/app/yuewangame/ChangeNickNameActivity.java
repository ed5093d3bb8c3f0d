package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 修改昵称 (the plainest screen: it opens with what it is handed).
 */
public class ChangeNickNameActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "修改昵称";
    }
}
