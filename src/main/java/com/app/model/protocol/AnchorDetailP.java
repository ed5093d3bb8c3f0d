/*
 * Server answer with an id, a description and a mediaState flag; mediaState is the only field that
 * can be changed after the answer arrives.
 */
package com.app.model.protocol;

public class AnchorDetailP extends GeneralResultP {
    private int id;
    private String description;
    private boolean mediaState;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public boolean isMediaState() {
        return mediaState;
    }

    public void setMediaState(boolean mediaState) {
        this.mediaState = mediaState;
    }
}
