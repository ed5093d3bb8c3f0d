/*
 * Answer for a created room, giving its room_id, which reads 0 when absent.
 */
package com.app.model.protocol;

public class RoomCreateP extends GeneralResultP {
    private int room_id;

    public int getRoom_id() {
        return room_id;
    }
}
