/*
 * A serializable short user profile: id, nickname, small avatar link and self-introduction are
 * read-only, while the friend status can be changed in place.
 */
package com.app.model.protocol.bean;

public class UserSimpleB implements java.io.Serializable {
    private int id;
    private String nickname;
    private String avatar_small_url;
    private String self_introduce;
    /**
     * The only field with a setter, so a caller can update friendship state on an object it
     * already holds.
     */
    private int friend_status;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_small_url() {
        return avatar_small_url;
    }

    public String getSelf_introduce() {
        return self_introduce;
    }

    public int getFriend_status() {
        return friend_status;
    }

    public void setFriend_status(int friend_status) {
        this.friend_status = friend_status;
    }
}
