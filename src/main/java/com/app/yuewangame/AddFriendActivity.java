/*
 * Shows a UserForm's nickname as the person a friend request is for.
 */
package com.app.yuewangame;

import android.os.Bundle;

import com.app.activity.PlainActivity;
import com.app.form.UserForm;

/**
 * 添加好友: the user that a friend request is for.
 */
public class AddFriendActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "添加好友";
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        // Expects a UserForm as its param; no image is passed with the name.
        showPerson(((UserForm) getParam()).nickName, null);
    }
}
