package com.app.yuewangame;

import android.app.Application;

import com.app.model.RuntimeData;

/**
 * Sets the app's singletons going: they all reach the app through RuntimeData's context.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RuntimeData.getInstance().setContext(this);
    }
}
