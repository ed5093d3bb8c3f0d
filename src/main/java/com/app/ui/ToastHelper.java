/*
 * Shows short toasts through one shared instance, skipping null or empty messages; the caller
 * passes the Context on each call.
 */
package com.app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastHelper {
    private static ToastHelper instance = new ToastHelper();

    public static ToastHelper getInstance() {
        return instance;
    }

    public void showToast(Context context, String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
