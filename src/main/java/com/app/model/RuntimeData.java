package com.app.model;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * What the running app shares: its context, the activity in front and a few values.
 */
public class RuntimeData {
    private static RuntimeData instance = new RuntimeData();
    private Context context;
    private Activity currentActivity;
    private final Map<String, Object> values = new HashMap<>();

    public static RuntimeData getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Keeps a value for the running app. */
    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        this.currentActivity = activity;
    }
}
