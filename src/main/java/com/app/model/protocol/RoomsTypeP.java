/*
 * Answer with an id and a list of room_tags strings; FRuntimeData keeps one of these as the room
 * types on offer.
 */
package com.app.model.protocol;

import java.util.List;

public class RoomsTypeP extends GeneralResultP {
    private int id;
    private List<String> room_tags;

    public int getId() {
        return id;
    }

    public List<String> getRoom_tags() {
        return room_tags;
    }
}
