/*
 * A RecyclerView adapter for the seat list, with one slot per entry in the seats list. Binding
 * matches SeatListAdapter: occupied seats show avatar, nickname and checkbox, empty seats reset to
 * a free seat, and a tap toggles the seat's select flag and passes the seat to
 * SeatListener.onSeatClick. setSelectedPosition stores the value without any notify.
 */
package com.app.yuewangame.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.imageloader.ImageLoader;
import com.app.model.protocol.bean.LiveSeatB;
import com.app.widget.CircleImageView;
import com.app.yuewangame.view.SeatListener;
import com.hi.sweet.main.R;

import java.util.List;

public class SeatRecyclerAdapter extends RecyclerView.Adapter {

    private List<LiveSeatB> seats;
    private SeatListener listener;
    private ImageLoader imageLoader;
    /**
     * Starts at 0 and is compared with seat user ids in bindSeat.
     */
    private int selectedPosition;

    public SeatRecyclerAdapter(List<LiveSeatB> seats, SeatListener listener) {
        this.seats = seats;
        imageLoader = new ImageLoader(R.drawable.img_load_default);
        this.listener = listener;
    }

    public SeatRecyclerHolder createSeatHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_pop_seat, parent, false);
        return new SeatRecyclerHolder(view);
    }

    /**
     * Only the stored value changes. Slots already bound keep their enabled state until they are
     * rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
        }
    }

    /**
     * The position must be within the seats list, which is read directly.
     */
    public void bindSeat(SeatRecyclerHolder holder, int position) {
        final LiveSeatB seat = this.seats.get(position);
        // Every view is set in both branches so recycled holders never show a previous seat. An
        // occupied seat needs a user_id above 0.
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


        // For example, with selectedPosition 7, user 7 or user 0 gives a disabled avatar, and user
        // 12 gives an enabled one.
        if (seat.getUser_id() > 0 && seat.getUser_id() != selectedPosition) {
            holder.avatar.setEnabled(true);
        } else {
            holder.avatar.setEnabled(false);
        }
        holder.checkBox.setChecked(seat.isSelect());
        // The flag is toggled before the listener call, so onSeatClick sees the new state. No
        // rebind is triggered here.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seat.setSelect(!seat.isSelect());
                listener.onSeatClick(seat);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null seats list yields zero slots.
        return seats == null ? 0 : seats.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both overrides delegate to the typed helpers, so the holder cast is always to
        // SeatRecyclerHolder.
        bindSeat((SeatRecyclerHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSeatHolder(parent, viewType);
    }

    class SeatRecyclerHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView nameView;
        private CheckBox checkBox;

        public SeatRecyclerHolder(View root) {
            super(root);
            avatar = root.findViewById(R.id.img_avatar);
            checkBox = root.findViewById(R.id.cb_seat_check_status);
            nameView = root.findViewById(R.id.tv_username);
        }

    }
}
