package com.app.model;

import com.app.form.UserForm;
import com.app.model.protocol.RoomsTypeP;

/**
 * The room state of the running app: the room the user is in, the form that reopens it from the
 * float window, and the room types the server offers.
 */
public class FRuntimeData {
    private static FRuntimeData instance = new FRuntimeData();
    private int currentRoomId;
    private UserForm floatUserForm;
    private RoomsTypeP roomsTypeP;

    public static FRuntimeData getInstance() {
        return instance;
    }

    public int getCurrentRoomId() {
        return currentRoomId;
    }

    public void setCurrentRoomId(int currentRoomId) {
        this.currentRoomId = currentRoomId;
    }

    public UserForm getFloatUserForm() {
        return floatUserForm;
    }

    public void setFloatUserForm(UserForm floatUserForm) {
        this.floatUserForm = floatUserForm;
    }

    public RoomsTypeP getRoomsTypeP() {
        return roomsTypeP;
    }

    public void setRoomsTypeP(RoomsTypeP roomsTypeP) {
        this.roomsTypeP = roomsTypeP;
    }
}
