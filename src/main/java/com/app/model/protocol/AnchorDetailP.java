package com.app.model.protocol;

public class AnchorDetailP extends GeneralResultP {
    private int id;
    private boolean mediaState;

    public int getId() {
        return id;
    }

    public void setMediaState(boolean mediaState) {
        this.mediaState = mediaState;
    }
}
