/*
 * Holds one song as read from a source: id, name, singer, path, album and duration can only be
 * read here, while type, user id and down_at can be set by a caller.
 */
package com.app.model.protocol.bean;

public class Music {
    private long id;
    private String name;
    private String singer_name;
    private String path;
    /**
     * AlbumCoverLoader passes this to MusicUtils.getAlbumArt, which appends it to the system
     * album-art content address to find the cover.
     */
    private long albumId;
    private int duration;
    private int type;
    private int user_id;
    private int down_at;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSinger_name() {
        return singer_name;
    }

    public String getPath() {
        return path;
    }

    public long getAlbumId() {
        return albumId;
    }

    public int getDuration() {
        return duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setDown_at(int down_at) {
        this.down_at = down_at;
    }
}
