/* Stand-in for the ImagePicker library (not available here): one picked or shown image. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private final String path;
    private final int id;

    public ImageItem(String path) {
        this(path, 0);
    }

    public ImageItem(String path, int id) {
        this.path = path;
        this.id = id;
    }

    /** The image's path or URL. */
    public String getPath() {
        return path;
    }

    public int getId() {
        return id;
    }
}
