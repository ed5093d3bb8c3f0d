/*
 * Stand-in for the Umeng share SDK (not available here): checks that a platform's app is
 * installed and hands the share to it with ACTION_SEND. Nothing is sent to a third-party server.
 */
package com.umeng.a;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.app.model.protocol.bean.ShareDetailsP;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class d_2 {
    private static d_2 instance = new d_2();

    public static d_2 a() {
        return instance;
    }

    /** True when the platform's app is installed. */
    public boolean b(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the share to the platform's app and reports the share's reward, type 1 once it went out. */
    public void a(Activity activity, SHARE_MEDIA platform, ShareDetailsP share, b_2 listener) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(platform.getPackageName());
        intent.putExtra(Intent.EXTRA_SUBJECT, share.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, share.getDescription() + " " + share.getUrl());
        int type = 1;
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            type = 0;
        }
        listener.a(share.getGold(), share.getTips(), type);
    }

    /** The platforms answer through the activity result; ACTION_SEND has nothing to hand back. */
    public void a(Context context, int requestCode, int resultCode, Intent data) {
    }

    /** Lets go of the screen that shared. */
    public void a(Activity activity) {
    }
}
