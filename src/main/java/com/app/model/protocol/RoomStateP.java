/*
 * A room's state: owner_id, theme and its seats as LiveSeatB, the same seat type LiveRoomInfoP
 * holds.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.LiveSeatB;
import java.util.List;

public class RoomStateP extends GeneralResultP {
    private int owner_id;
    private String theme;
    private List<LiveSeatB> seats;

    public int getOwner_id() {
        return owner_id;
    }

    public String getTheme() {
        return theme;
    }

    public List<LiveSeatB> getSeats() {
        return seats;
    }
}
