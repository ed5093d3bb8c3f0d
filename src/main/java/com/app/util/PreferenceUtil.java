/*
 * Wraps the private preferences file named app_preferences: reads give a fixed default for missing
 * keys, writes commit through apply, and put picks the typed writer from the value's runtime type.
 */
package com.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.model.RuntimeData;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public class PreferenceUtil {
    private final SharedPreferences preferences;

    /**
     * Protected so a subclass can build one; callers normally use getInstance.
     */
    protected PreferenceUtil(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /** The settings of the running app's context. */
    public static PreferenceUtil getInstance() {
        // Builds a new wrapper on every call, opened with the context RuntimeData holds, so that
        // context must be set before any call.
        return new PreferenceUtil(RuntimeData.getInstance().getContext());
    }

    public String getString(String key) {
        // A missing key gives empty text here, false from getBoolean and 0 from getLong.
        return preferences.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public long getLong(String key) {
        return preferences.getLong(key, 0);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // call does not wait for the file.
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /** Stores a value under its own type. */
    public void put(String key, Object value) {
        // Integer, Long and Boolean keep their types; anything else, including Float, is stored as
        // text, for example 3.5f becomes "3.5" and null becomes "null".
        if (value instanceof Integer) {
            putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            putBoolean(key, (Boolean) value);
        } else {
            putString(key, String.valueOf(value));
        }
    }
}
