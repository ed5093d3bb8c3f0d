/*
 * Serializable holder of a profile's text and voice clip: a name, a monologue, and the URL and
 * duration of a recording, each reached through a plain getter and setter.
 */
package com.app.form;

public class InfoForm implements java.io.Serializable {
    private String name;
    private String monologue;
    private String voice_url;
    /**
     * Defaults to 0 until setDuration is called; nothing here checks its range.
     */
    private int duration;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMonologue() {
        return monologue;
    }

    public void setMonologue(String monologue) {
        this.monologue = monologue;
    }

    public String getVoice_url() {
        return voice_url;
    }

    public void setVoice_url(String voice_url) {
        this.voice_url = voice_url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
