/*
 * Stand-in for the Umeng share SDK (not available here): checks that a platform's app is
 * installed and hands the share to it with ACTION_SEND. Nothing is sent to a third-party server.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.app.model.protocol.bean.ShareDetailsP;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareManager {
    private static ShareManager instance = new ShareManager();

    public static ShareManager getInstance() {
        return instance;
    }

    /** True when the platform's app is installed. */
    public boolean isInstalled(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands the share to the platform's app and reports the share's reward, type 1 once it went out. */
    public void share(Activity activity, SHARE_MEDIA platform, ShareDetailsP share, ShareListener listener) {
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
        listener.onShareResult(share.getGold(), share.getTips(), type);
    }

    /** The platforms answer through the activity result; ACTION_SEND has nothing to hand back. */
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
    }

    /** Lets go of the screen that shared. */
    public void release(Activity activity) {
    }
}
