/*
 * Binds the presenter's recommended rooms to grid cells and enters a room on tap. The adapter
 * keeps no list of its own: the count, the item and each cell all read rooms(). So the presenter's
 * list decides what is shown, and notifyDataChanged must follow any change to it.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.form.UserForm;
import com.app.image.ImageLoader;
import com.app.model.ViewHolder;
import com.app.model.protocol.bean.RoomListB;
import com.app.widget.CircleImageView;
import com.app.yuewangame.presenter.HotPresenter;
import com.hi.sweet.main.R;

import java.util.List;

/**
 * The hot tab's 感兴趣的 rooms; a tap enters the room.
 */
public class RoomAdapter extends BaseAdapter {
    private final Context context;
    protected final HotPresenter presenter;
    private final ImageLoader imageLoader = new ImageLoader(R.drawable.icon_hotroom_defalut);

    public RoomAdapter(Context context, HotPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /** The rooms this grid shows. */
    protected List<RoomListB> rooms() {
        // A subclass can override rooms() to show another of the presenter's lists in the same
        // cells.
        return presenter.getRecommendRooms();
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rooms().size();
    }

    @Override
    public Object getItem(int position) {
        return rooms().get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not stay stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_hot_view, parent, false);
        }
        final RoomListB room = rooms().get(position);
        // Cells are reused, so each bind sets every field, both icons' visibility and the click
        // listener; otherwise a cell would keep values from an earlier room.
        imageLoader.displayImage(room.getAvatar_small_url(), (CircleImageView) ViewHolder.get(view, R.id.icon_item_avatar));
        ((TextView) ViewHolder.get(view, R.id.txt_name_1)).setText(room.getName());
        ((TextView) ViewHolder.get(view, R.id.txt_count_1)).setText(String.valueOf(room.getUser_num()));
        ViewHolder.get(view, R.id.icon_room_lock_1).setVisibility(room.isLock() ? View.VISIBLE : View.GONE);
        // The red-packet icon shows only when the flag is exactly 1.
        ViewHolder.get(view, R.id.icon_room_redpacket_1).setVisibility(room.getHas_red_packet() == 1 ? View.VISIBLE : View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserForm form = new UserForm();
                form.room_id = room.getId();
                form.user_id = room.getUser_id();
                // click_from "hot" marks entries made from this grid.
                form.click_from = "hot";
                presenter.enterRoom(form);
            }
        });
        return view;
    }
}
