package com.app.yuewangame;

import android.app.Application;

import com.app.model.FRuntimeData;
import com.app.model.RuntimeData;

/**
 * Sets the app's singletons going: they all reach the app through RuntimeData's context. A new
 * app has no screen in front and is in no room.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        RuntimeData.getInstance().setContext(this);
        RuntimeData.getInstance().setCurrentActivity(null);
        FRuntimeData.getInstance().setCurrentRoomId(0);
    }
}
