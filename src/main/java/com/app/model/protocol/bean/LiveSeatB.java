/*
 * One seat of a room, as LiveRoomInfoP and RoomStateP list them: user_id, nickname and
 * avatar_small_url, all with setters so a seat can be filled in place, plus a select flag.
 */
package com.app.model.protocol.bean;

public class LiveSeatB {
    private int user_id;
    private String nickname;
    private String avatar_small_url;
    /**
     * select is kept beside the seat data, starts false and changes only through setSelect.
     */
    private boolean select;

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_small_url() {
        return avatar_small_url;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    public void setAvatar_small_url(String avatar_small_url) {
        this.avatar_small_url = avatar_small_url;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
