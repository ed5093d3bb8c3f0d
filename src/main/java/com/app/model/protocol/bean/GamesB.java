/*
 * One game: id, name, and a full and a small icon url. It is Serializable, and WebSocketMsgForm,
 * GamesP and MatchGameP all hold lists of it.
 */
package com.app.model.protocol.bean;

public class GamesB implements java.io.Serializable {
    private int id;
    private String name;
    private String icon_url;
    private String icon_small_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getIcon_small_url() {
        return icon_small_url;
    }
}
