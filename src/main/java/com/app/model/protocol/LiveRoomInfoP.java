/*
 * The room answer that FRuntimeData keeps for the room the user is in: id, name, the owner's
 * user_id, nickname and avatar, launch_expression_price, and the seat list. Only room_seats has a
 * setter, so the seats can be replaced after the answer arrives while every other field stays as
 * received.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.LiveSeatB;
import java.util.List;

public class LiveRoomInfoP extends GeneralResultP {
    private int id;
    private String name;
    private String avatar_small_url;
    private int user_id;
    private String nickname;
    private int launch_expression_price;
    private List<LiveSeatB> room_seats;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar_small_url() {
        return avatar_small_url;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getNickname() {
        return nickname;
    }

    public int getLaunch_expression_price() {
        return launch_expression_price;
    }

    public List<LiveSeatB> getRoom_seats() {
        return room_seats;
    }

    /**
     * Swaps the list reference itself, so a caller still holding the list from an earlier
     * getRoom_seats keeps the old seats.
     */
    public void setRoom_seats(List<LiveSeatB> room_seats) {
        this.room_seats = room_seats;
    }
}
