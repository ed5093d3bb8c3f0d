/*
 * Stand-in for the Umeng analytics SDK (not available here): events and page visits go to the
 * log instead of an analytics server.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    /** Records an event with its attributes. */
    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        Log.i("MobclickAgent", "event " + eventId + " " + attributes);
    }

    /** Records a visit of the named page. */
    public static void onPageVisit(Context context, String page) {
        Log.i("MobclickAgent", "page " + page);
    }
}
