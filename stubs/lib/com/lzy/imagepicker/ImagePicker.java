/* Stand-in for the ImagePicker library (not available here): the picker's settings. */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.GlideImageLoader;

public class ImagePicker {
    private static ImagePicker instance = new ImagePicker();
    private GlideImageLoader imageLoader = GlideImageLoader.getInstance();

    public static ImagePicker getInstance() {
        return instance;
    }

    /** The loader that draws the picker's images. */
    public void setImageLoader(GlideImageLoader loader) {
        this.imageLoader = loader;
    }

    public GlideImageLoader getImageLoader() {
        return imageLoader;
    }
}
