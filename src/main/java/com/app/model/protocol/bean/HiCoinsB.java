/*
 * One ranking row as RankP lists it: id, rank, nickname, avatar_url, age, sex, hi_coin and
 * segment. rank comes with the row and is not taken from the row's place in the list, so nothing
 * here keeps it equal to the list index.
 */
package com.app.model.protocol.bean;

public class HiCoinsB {
    private int id;
    private int rank;
    private String nickname;
    private String avatar_url;
    private int age;
    private int sex;
    private int hi_coin;
    private String segment;

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public int getHi_coin() {
        return hi_coin;
    }

    public String getSegment() {
        return segment;
    }
}
