/*
 * One user of a room's user list, as LiveUserP pages them: id and uid as separate ints, nickname,
 * avatar_url, user_role, current_room_id, segment and one medal_image_url. Every field is
 * read-only, and current_room_id reads 0 when it is never set.
 */
package com.app.model.protocol.bean;

public class LiveUserB {
    private int id;
    private int uid;
    private String nickname;
    private String avatar_url;
    private int user_role;
    private int current_room_id;
    private String segment;
    private String medal_image_url;

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getUser_role() {
        return user_role;
    }

    public int getCurrent_room_id() {
        return current_room_id;
    }

    public String getSegment() {
        return segment;
    }

    public String getMedal_image_url() {
        return medal_image_url;
    }
}
