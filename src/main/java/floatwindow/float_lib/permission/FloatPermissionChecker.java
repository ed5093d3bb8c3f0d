/*
 * Reports whether the app may draw overlays. Below API 23 there is no runtime overlay permission,
 * so the answer is true. From 23 on, Settings.canDrawOverlays decides.
 */
package floatwindow.float_lib.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Whether the app may draw over other apps.
 */
public class FloatPermissionChecker {
    private static FloatPermissionChecker instance = new FloatPermissionChecker();

    public static FloatPermissionChecker getInstance() {
        return instance;
    }

    public boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }
}
