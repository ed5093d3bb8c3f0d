/*
 * A serializable room list entry: ids, name, three avatar links, user count, a lock flag and a red
 * packet value, all read-only, with isHasRedPacket reading that value as a flag.
 */
package com.app.model.protocol.bean;

public class RoomListB implements java.io.Serializable {
    private int id;
    private int user_id;
    private String name;
    private String avatar_url;
    private String avatar_small_url;
    private String avatar_big_url;
    private int user_num;
    private boolean lock;
    private int has_red_packet;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getAvatar_small_url() {
        return avatar_small_url;
    }

    public String getAvatar_big_url() {
        return avatar_big_url;
    }

    public int getUser_num() {
        return user_num;
    }

    /**
     * Returns the raw number; isHasRedPacket below turns it into a yes or no.
     */
    public int getHas_red_packet() {
        return has_red_packet;
    }

    public boolean isLock() {
        return lock;
    }

    /**
     * Only 1 gives true; 0, 2 or any other value gives false.
     */
    public boolean isHasRedPacket() {
        return has_red_packet == 1;
    }
}
