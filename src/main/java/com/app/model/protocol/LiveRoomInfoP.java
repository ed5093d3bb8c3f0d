package com.app.model.protocol;

public class LiveRoomInfoP extends GeneralResultP {
    private int id;
    private String name;
    private String avatar_small_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar_small_url() {
        return avatar_small_url;
    }
}
