package com.app.yuewangame;

import com.app.activity.PlainActivity;

/**
 * 完善资料 (the plainest screen: it opens with what it is handed).
 */
public class PerfectCustomerActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "完善资料";
    }
}
