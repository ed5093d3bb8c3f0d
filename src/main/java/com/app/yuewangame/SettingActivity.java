/*
 * Settings screen whose logout button ends the session through ProfileUpdater, sends the local
 * "app login out" broadcast, opens LoginRegistActivity and closes itself.
 */
package com.app.yuewangame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.app.activity.YWBaseActivity;
import com.app.controller.AppController;
import com.app.controller.impl.ProfileUpdater;
import com.hi.sweet.main.R;

/**
 * 设置: logging out ends the session, closes the home screen and opens the login screen.
 */
public class SettingActivity extends YWBaseActivity {

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_setting);
        setTitle("设置");
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.txt_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileUpdater.getInstance().logout();
                // The broadcast is sent after the session ends and before the login screen opens,
                // so receivers of "app login out" react to a session that is already over.
                AppController.getInstance().sendLocalBroadcast(new Intent("app login out"), null);
                goTo(LoginRegistActivity.class);
                finish();
            }
        });
    }
}
