package com.app.activity;

import com.app.activity.PlainActivity;

/**
 * 裁剪 (the plainest screen: it opens with what it is handed).
 */
public class CropActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "裁剪";
    }
}
