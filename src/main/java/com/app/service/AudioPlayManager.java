/*
 * Shares one MediaPlayer and a paused flag behind a single instance; isPlaying asks the player
 * itself, while stop releases it and clears both.
 */
package com.app.service;

import android.media.MediaPlayer;

/**
 * Plays one voice clip at a time.
 */
public class AudioPlayManager {
    private static AudioPlayManager instance = new AudioPlayManager();
    private MediaPlayer player;
    private boolean paused;

    public static AudioPlayManager instance() {
        return instance;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public boolean isPaused() {
        return paused;
    }

    public void stop() {
        if (player != null) {
            // Frees the player's native resources; nulling it afterwards makes isPlaying false and
            // keeps the released player from being used again.
            player.release();
            player = null;
        }
        paused = false;
    }
}
