package com.app.yuewangame.chatMessage;

import android.os.Bundle;

import com.app.activity.PlainActivity;

/**
 * 头像: the picture it is handed in its "img" extra.
 */
public class AvatarActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "头像";
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        showPerson("", getIntent().getStringExtra("img"));
    }
}
