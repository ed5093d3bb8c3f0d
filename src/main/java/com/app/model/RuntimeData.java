package com.app.model;

import android.app.Activity;
import android.content.Context;

/**
 * What the running app shares: its context and the activity in front.
 */
public class RuntimeData {
    private static RuntimeData instance = new RuntimeData();
    private Context context;
    private Activity currentActivity;

    public static RuntimeData getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }
}
