/* Stand-in for the ImagePicker library (not available here): draws a picker image with Glide. */
package com.lzy.imagepicker.c;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class a_2 {
    private static a_2 instance = new a_2();

    public static a_2 a() {
        return instance;
    }

    public void a(String path, ImageView view) {
        Glide.with(view.getContext()).load(path).into(view);
    }
}
