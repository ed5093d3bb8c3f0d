/*
 * One banner: id, url and image_small_url; HotRoomListP holds a list of these as hot_banners.
 */
package com.app.model.protocol.bean;

public class BannerB {
    private int id;
    private String url;
    private String image_small_url;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getImage_small_url() {
        return image_small_url;
    }
}
