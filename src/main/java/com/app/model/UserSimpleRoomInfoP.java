/*
 * Server answer that adds current_room_id to GeneralResultP's error fields; it reads 0 when never
 * filled.
 */
package com.app.model;

public class UserSimpleRoomInfoP extends com.app.model.protocol.GeneralResultP {
    public int current_room_id;
}
