package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 编辑相册 (the plainest screen: it opens with what it is handed).
 */
public class EditPhotoActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "编辑相册";
    }
}
