package com.app.yuewangame.talent;

import android.os.Bundle;

import com.app.activity.PlainActivity;
import com.app.model.protocol.AnchorDetailP;

/**
 * 主播: the talent it is handed, video or voice, and its description.
 */
public class AnchorShowActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "主播";
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        AnchorDetailP anchor = (AnchorDetailP) getParam();
        showPerson((anchor.isMediaState() ? "视频才艺" : "语音才艺") + "\n" + anchor.getDescription(), null);
    }
}
