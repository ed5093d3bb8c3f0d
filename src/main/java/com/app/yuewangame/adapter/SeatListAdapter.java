/*
 * A ListView adapter for the seat list using the same row layout as the recycler versions, with
 * one row per entry in the seats list. Each row shows an occupied seat's avatar, nickname and
 * select checkbox, or a blank free seat. Tapping an enabled avatar toggles the seat's select flag
 * and reports the seat to SeatListener.onSeatClick. The adapter itself does not redraw the row
 * after the toggle.
 */
package com.app.yuewangame.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.imageloader.ImageLoader;
import com.app.model.protocol.bean.LiveSeatB;
import com.app.widget.CircleImageView;
import com.app.yuewangame.view.SeatListener;
import com.hi.sweet.main.R;

import java.util.List;

public class SeatListAdapter extends BaseAdapter {

    private List<LiveSeatB> seats;
    private SeatListener listener;
    /**
     * Starts at 0 and is compared with seat user ids, not row indexes.
     */
    private int selectedPosition;
    private ImageLoader imageLoader;

    public SeatListAdapter(List<LiveSeatB> seats, SeatListener listener) {
        this.seats = seats;
        this.listener = listener;
        imageLoader = new ImageLoader(R.drawable.img_load_default);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only a real change triggers notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        // A null seats list counts as zero rows.
        return seats == null ? 0 : seats.size();
    }

    @Override
    public Object getItem(int position) {
        return seats.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        SeatListHolder holder;
        // Read before the holder is set up so the click listener below can capture it.
        final LiveSeatB seat = this.seats.get(position);
        if (view == null) {
            holder = new SeatListHolder();
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_pop_seat, parent, false);
            holder.avatar = view.findViewById(R.id.img_avatar);
            holder.nameView = view.findViewById(R.id.tv_username);
            holder.checkBox = view.findViewById(R.id.cb_seat_check_status);

            view.setTag(holder);
        } else {
            holder = (SeatListHolder) view.getTag();
        }

        // An occupied seat (user_id above 0) shows the checkbox, name and avatar. Otherwise every
        // view is reset to a free seat, and since both branches set every view, recycled rows
        // never show stale data.
        if (seat.getUser_id() > 0) {
            holder.checkBox.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(seat.getNickname())) {
                holder.nameView.setText(seat.getNickname());
            } else {
                holder.nameView.setText("");
            }
            if (!TextUtils.isEmpty(seat.getAvatar_small_url())) {
                imageLoader.loadImage(seat.getAvatar_small_url(), holder.avatar, R.drawable.icon_pk_seat_free);
            } else {
                holder.avatar.setImageResource(R.drawable.icon_pk_seat_free);
            }
        } else {
            holder.checkBox.setVisibility(View.GONE);
            holder.avatar.setImageResource(R.drawable.icon_pk_seat_free);
            holder.nameView.setText("");
        }


        // For example, with selectedPosition 7, a seat with user 7 or user 0 gets a disabled
        // avatar, and user 12 gets an enabled one.
        if (seat.getUser_id() > 0 && seat.getUser_id() != selectedPosition) {
            holder.avatar.setEnabled(true);
        } else {
            holder.avatar.setEnabled(false);
        }
        holder.checkBox.setChecked(seat.isSelect());
        // The flag is toggled before the listener call, so onSeatClick sees the new state.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seat.setSelect(!seat.isSelect());
                listener.onSeatClick(seat);
            }
        });
        return view;
    }

    class SeatListHolder {
        private CircleImageView avatar;
        private TextView nameView;
        private CheckBox checkBox;
    }
}
