/* Stand-in for the ImagePicker library (not available here): draws a picker image with Glide. */
package com.lzy.imagepicker.loader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {
    private static GlideImageLoader instance = new GlideImageLoader();

    public static GlideImageLoader getInstance() {
        return instance;
    }

    public void displayImage(String path, ImageView view) {
        Glide.with(view.getContext()).load(path).into(view);
    }
}
