/*
 * Eager singleton holding the latest upload configuration passed to init, which replaces any
 * earlier one.
 */
package com.app.controller.impl;

import android.content.Context;

import com.app.model.protocol.OssConfigP;

/**
 * Keeps where the server takes uploaded files.
 */
public class OssConfigManager {
    private static OssConfigManager instance = new OssConfigManager();
    private OssConfigP config;

    public static OssConfigManager getInstance() {
        return instance;
    }

    public void init(Context context, OssConfigP config) {
        this.config = config;
    }
}
