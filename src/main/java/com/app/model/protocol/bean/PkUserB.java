/*
 * One side of a PK record: a user's id, nickname and score, all read-only once filled in.
 */
package com.app.model.protocol.bean;

public class PkUserB {
    private int user_id;
    private String nickname;
    private int score;

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getScore() {
        return score;
    }
}
