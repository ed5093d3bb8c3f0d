package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 排行榜 (the plainest screen: it opens with what it is handed).
 */
public class RankListActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "排行榜";
    }
}
