/*
 * One album image: an id, a full image_url and an image_small_url. FeedsB uses the same type for
 * each of its images.
 */
package com.app.model.protocol.bean;

public class AlbumB {
    private int id;
    private String image_url;
    private String image_small_url;

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImage_small_url() {
        return image_small_url;
    }
}
