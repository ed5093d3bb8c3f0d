/*
 * Loads pictures by URL into ImageViews through Glide, with a fallback resource id fixed per
 * instance by the constructor. The plain display and load overloads all funnel into
 * displayImage(url, view, placeholder), which picks the placeholder, handles empty URLs and starts
 * the Glide request. The rounded variant adds a RoundedCorners transform instead, and loadBitmap
 * hands a bitmap to a callback rather than a view.
 */
package com.app.image;

import android.widget.ImageView;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.app.controller.DataCallback;
import com.app.model.RuntimeData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Loads pictures from their URLs into views with Glide, showing a default picture meanwhile and
 * when there is none.
 */
public class ImageLoader {
    /**
     * Resource id shown while loading and in place of a picture; 0 means none, and the checks
     * below then skip setting it.
     */
    private final int defaultImage;

    public ImageLoader(int defaultImage) {
        this.defaultImage = defaultImage;
    }

    public void displayImage(String url, ImageView view) {
        displayImage(url, view, defaultImage);
    }

    public void displayImage(String url, ImageView view, Integer placeholder) {
        // A null placeholder falls back to the default, so with default R, displayImage(url, v,
        // null) uses R; an explicit 0 turns the placeholder off for this call.
        int res = placeholder == null ? defaultImage : placeholder;
        // A null or empty URL starts no Glide request; the view gets the placeholder if there is
        // one and is otherwise left as it was.
        if (url == null || url.length() == 0) {
            if (res != 0) {
                view.setImageResource(res);
            }
            return;
        }
        // Only a nonzero id is handed to Glide, as both the loading and the error picture.
        if (res != 0) {
            Glide.with(view.getContext()).load(url).placeholder(res).error(res).into(view);
        } else {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    public void loadImage(String url, ImageView view) {
        displayImage(url, view, defaultImage);
    }

    public void loadImage(String url, ImageView view, int placeholder) {
        displayImage(url, view, placeholder);
    }

    public void loadImageWithDefault(String url, ImageView view, int placeholder) {
        displayImage(url, view, placeholder);
    }

    /** Loads with the corners of the given type rounded by radius pixels. */
    public void displayImage(String url, ImageView view, int radius, RoundedCorners.CornerType type, int placeholder,
                             DataCallback<Bitmap> listener) {
        // This path has no empty-URL branch and sets no error picture, and it builds a new
        // RoundedCorners on each call.
        Glide.with(view.getContext()).load(url).placeholder(placeholder)
                .transform(new RoundedCorners(view.getContext(), radius, type)).into(view);
    }

    public void displayRoundImage(String url, ImageView view, int radius, RoundedCorners.CornerType type, int placeholder,
                                  DataCallback<Bitmap> listener) {
        displayImage(url, view, radius, type, placeholder, listener);
    }

    /** Loads the picture as a bitmap for drawing; null when it cannot be had. */
    public void loadBitmap(String url, final DataCallback<Bitmap> callback) {
        // The context comes from RuntimeData because there is no view here; the anonymous target
        // receives the decoded bitmap.
        Glide.with(RuntimeData.getInstance().getContext()).load(url).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                callback.dataCallback(bitmap);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // A failed load is reported as null, so callers must check the bitmap before
                // drawing it.
                callback.dataCallback(null);
            }
        });
    }
}
