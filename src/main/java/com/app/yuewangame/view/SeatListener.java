package com.app.yuewangame.view;

import com.app.model.protocol.bean.LiveSeatB;

/**
 * A seat of the room was tapped.
 */
public interface SeatListener {
    void onSeatClick(LiveSeatB seat);
}
