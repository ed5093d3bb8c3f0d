/* Stand-in for the ImagePicker library (not available here): the picker's settings. */
package com.lzy.imagepicker;

import com.lzy.imagepicker.c.a_2;

public class c_2 {
    private static c_2 instance = new c_2();
    private a_2 imageLoader = a_2.a();

    public static c_2 a() {
        return instance;
    }

    /** The loader that draws the picker's images. */
    public void a(a_2 loader) {
        this.imageLoader = loader;
    }

    public a_2 b() {
        return imageLoader;
    }
}
