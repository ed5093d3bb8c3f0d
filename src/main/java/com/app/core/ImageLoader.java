package com.app.core;

/**
 * The same loader as {@link com.app.image.ImageLoader}, under the name this package's callers import.
 */
public class ImageLoader extends com.app.image.ImageLoader {
    public ImageLoader(int defaultImage) {
        super(defaultImage);
    }
}
