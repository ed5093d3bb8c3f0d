/*
 * The hot tab's answer: four separate RoomListB lists (top, hot, star and recommend),
 * hot_search_categories as strings, and hot_banners as BannerB. FRuntimeData keeps one instance
 * for its banners, and hot_banners is the only list with a setter.
 */
package com.app.model.protocol.bean;

import com.app.model.protocol.bean.RoomListB;
import java.util.List;

public class HotRoomListP extends com.app.model.protocol.GeneralResultP {
    private List<RoomListB> top_rooms;
    private List<RoomListB> hot_rooms;
    private List<RoomListB> star_rooms;
    private List<RoomListB> recommend_rooms;
    private List<String> hot_search_categories;
    /**
     * Starts as an empty list, so a fresh object such as FRuntimeData's gives an empty list rather
     * than null; the four room lists and the categories start null.
     */
    private List<BannerB> hot_banners = new java.util.ArrayList<>();

    public List<RoomListB> getTop_rooms() {
        return top_rooms;
    }

    public List<RoomListB> getHot_rooms() {
        return hot_rooms;
    }

    public List<RoomListB> getStar_rooms() {
        return star_rooms;
    }

    public List<RoomListB> getRecommend_rooms() {
        return recommend_rooms;
    }

    public List<String> getHot_search_categories() {
        return hot_search_categories;
    }

    public List<BannerB> getHot_banners() {
        return hot_banners;
    }

    /**
     * Replaces the list outright; passing null brings back the null that the initializer avoids.
     */
    public void setHot_banners(List<BannerB> hot_banners) {
        this.hot_banners = hot_banners;
    }
}
