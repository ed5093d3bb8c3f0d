package com.app.yuewangame.adapter;

import android.content.Context;

import com.app.model.protocol.bean.RoomListB;
import com.app.yuewangame.presenter.HotPresenter;

import java.util.List;

/**
 * The hot tab's 新秀 (star) rooms; the same grid as {@link RoomAdapter}.
 */
public class UserAdapter extends RoomAdapter {

    public UserAdapter(Context context, HotPresenter presenter) {
        super(context, presenter);
    }

    @Override
    protected List<RoomListB> rooms() {
        return presenter.getStarRooms();
    }
}
