package com.app.model.protocol.bean;

public class UserCarGift {
    private int id;
    private String name;
    private String image_small_url;
    private int expire_day;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_small_url() {
        return image_small_url;
    }

    public int getExpire_day() {
        return expire_day;
    }
}
