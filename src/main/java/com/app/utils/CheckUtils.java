package com.app.utils;

import java.util.Calendar;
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
}
