package com.app.model.protocol;

import java.util.List;

public class RoomsTypeP extends GeneralResultP {
    private List<String> room_tags;

    public List<String> getRoom_tags() {
        return room_tags;
    }
}
