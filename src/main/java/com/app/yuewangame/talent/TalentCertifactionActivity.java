package com.app.yuewangame.talent;

import com.app.activity.PlainActivity;

/**
 * 才艺认证 (the plainest screen: it opens with what it is handed).
 */
public class TalentCertifactionActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "才艺认证";
    }
}
