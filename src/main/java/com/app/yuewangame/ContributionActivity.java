package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 贡献榜 (the plainest screen: it opens with what it is handed).
 */
public class ContributionActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "贡献榜";
    }
}
