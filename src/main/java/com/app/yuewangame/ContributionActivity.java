package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 贡献榜 (the plainest screen: its title bar and a back icon).
 */
public class ContributionActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "贡献榜";
    }
}
