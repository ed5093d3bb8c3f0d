/*
 * Stand-in for the voice engine's music player (not available here): it keeps the room's song
 * list; nothing is played.
 */
package com.io.agoralib;

import com.app.model.protocol.bean.Music;

import java.util.ArrayList;
import java.util.List;

public class MusicManager {
    private static MusicManager instance = new MusicManager();
    private final List<Music> musics = new ArrayList<>();

    public static MusicManager getInstance() {
        return instance;
    }

    public void addMusic(Music music) {
        musics.add(music);
    }

    public List<Music> getMusics() {
        return musics;
    }
}
