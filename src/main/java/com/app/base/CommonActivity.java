package com.app.base;

import android.os.Bundle;

import com.app.activity.YWBaseActivity;

/**
 * A screen that names its layout, then finds its views and sets their listeners.
 */
public abstract class CommonActivity extends YWBaseActivity {

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initListeners();

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(getLayoutId());
        initViews();
        initListeners();
    }
}
