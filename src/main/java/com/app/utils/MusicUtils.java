package com.app.utils;

import android.content.ContentUris;
import android.net.Uri;

/**
 * Helpers for the local songs.
 */
public class MusicUtils {

    /** A duration in milliseconds as m:ss. */
    public static String formatDuration(int millis) {
        int seconds = millis / 1000;
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }

    /** Where the system keeps an album's cover. */
    public static Uri getAlbumArt(long albumId) {
        return ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId);
    }
}
