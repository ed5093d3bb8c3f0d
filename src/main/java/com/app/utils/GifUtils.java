/*
 * Puts the app's loading animation into a GIF view and starts it, taking the drawable from the
 * given context's resources.
 */
package com.app.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import com.hi.sweet.main.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * Plays the loading animation in a GIF view.
 */
public class GifUtils {

    public static void load(Context context, GifImageView view) {
        // The resource must be an animation-list drawable, otherwise the cast throws
        // ClassCastException.
        AnimationDrawable loading = (AnimationDrawable) context.getResources().getDrawable(R.drawable.anim_loading);
        view.setImageDrawable(loading);
        // Started after the drawable is set on the view, so its frames run inside that view.
        loading.start();
    }
}
