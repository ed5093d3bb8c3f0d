package com.app.model;

import com.app.form.UserForm;
import com.app.model.protocol.LiveRoomInfoP;
import com.app.model.protocol.RoomsTypeP;
import com.app.model.protocol.bean.HotRoomListP;

/**
 * The room state of the running app: the room the user is in, the form that reopens it from the
 * float window, and the room types the server offers.
 */
public class FRuntimeData {
    private static FRuntimeData instance = new FRuntimeData();
    private int currentRoomId;
    private UserForm floatUserForm;
    private RoomsTypeP roomsTypeP;
    private HotRoomListP bannerP = new HotRoomListP();
    private LiveRoomInfoP liveRoomInfoP;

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

    /** The room the user is in, as the server answered the joining. */
    public LiveRoomInfoP getLiveRoomInfoP() {
        return liveRoomInfoP;
    }

    public void setLiveRoomInfoP(LiveRoomInfoP liveRoomInfoP) {
        this.liveRoomInfoP = liveRoomInfoP;
    }

    /** The hot tab's banners, kept for the next time the tab opens. */
    public HotRoomListP getBannerP() {
        return bannerP;
    }

    public RoomsTypeP getRoomsTypeP() {
        return roomsTypeP;
    }

    public void setRoomsTypeP(RoomsTypeP roomsTypeP) {
        this.roomsTypeP = roomsTypeP;
    }
}
