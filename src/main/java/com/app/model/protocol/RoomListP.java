/*
 * Answer carrying a single list of RoomListB rooms, with no paging fields.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.RoomListB;
import java.util.List;

public class RoomListP extends GeneralResultP {
    private List<RoomListB> rooms;

    public List<RoomListB> getRooms() {
        return rooms;
    }
}
