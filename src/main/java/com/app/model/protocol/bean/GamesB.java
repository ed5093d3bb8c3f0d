package com.app.model.protocol.bean;

public class GamesB {
    private int id;
    private String name;
    private String icon_small_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon_small_url() {
        return icon_small_url;
    }
}
