package com.app.util;

/**
 * The older name of {@link PreferenceUtil}; its getInstance is PreferenceUtil's.
 */
public class PreferencesHelper extends PreferenceUtil {
    private PreferencesHelper() {
        super(null);
    }
}
