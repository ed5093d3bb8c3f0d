package com.app.utils;

import android.app.Dialog;
import android.content.res.TypedArray;

import com.app.controller.AppController;
import com.app.model.RuntimeData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Collection;

public class CheckUtils {

    /** Null, an empty text or an empty collection. */
    public static boolean isEmpty(Object value) {
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        return value == null;
    }

    /** The clock time of a moment in seconds, as HH:mm. */
    public static String formatTime(long seconds) {
        return new SimpleDateFormat("HH:mm").format(new Date(seconds * 1000));
    }

    /** Null, empty or only white space. */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isDialogEmpty(Dialog dialog) {
        return dialog == null;
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    /** A time stamp that was never stored reads 0. */
    public static boolean isNull(long value) {
        return value == 0;
    }

    public static boolean isSameDay(long first, long second) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The drawable ids of an array resource. */
    public static int[] getResourceIds(int arrayId) {
        TypedArray array = RuntimeData.getInstance().getContext().getResources().obtainTypedArray(arrayId);
        int[] ids = new int[array.length()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return ids;
    }

    /** Opens an app:// or web link; a server path gets the session token when withToken is set. */
    public static void openUrl(String url, boolean withToken) {
        if (url == null) {
            return;
        }
        if (url.startsWith("app://") || url.startsWith("http")) {
            AppController.getInstance().getFunctionRouter().openUrl(url);
        } else {
            AppController.getInstance().getFunctionRouter().openWebView(url, withToken);
        }
    }
}
