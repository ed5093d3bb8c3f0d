/*
 * Shows each seat's avatar, nickname and check box, and lets a tap on an avatar pick that seat's
 * user as the particle target. The picked user id lives in selectedUserId. Binding checks only the
 * seat whose positive user id equals it, and setSelectedUserId redraws every row, so at most one
 * box stays checked. A tap on the signed-in user's own seat reports onEmpty instead. A tap on a
 * seat with user id 0 or below does nothing.
 */
package com.app.yuewangame.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.controller.impl.ProfileUpdater;
import com.app.image.ImageLoader;
import com.app.model.protocol.bean.LiveSeatB;
import com.app.widget.CircleImageView;
import com.app.yuewangame.widget.particle.ParticleController;
import com.hi.sweet.main.R;

import java.util.List;

/**
 * The seats to aim a particle at: one seated user can be picked, never oneself.
 */
public class SeatAdapter extends RecyclerView.Adapter<SeatAdapter.Holder> {
    private final List<LiveSeatB> seats;
    private final ParticleController.SeatSelectListener listener;
    private final ImageLoader imageLoader = new ImageLoader(R.drawable.icon_pk_seat_free);
    /**
     * Starts at 0, which checks no seat, because a checked seat needs a positive user id.
     */
    private int selectedUserId;

    public SeatAdapter(List<LiveSeatB> seats, ParticleController.SeatSelectListener listener) {
        this.seats = seats;
        this.listener = listener;
    }

    /** Another pick (the host) clears this grid's. */
    public void setSelectedUserId(int userId) {
        selectedUserId = userId;
        // A full redraw is needed because the row that was checked before may lie anywhere in the
        // grid and must be unchecked too.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return seats == null ? 0 : seats.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_pop_seat, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final LiveSeatB seat = seats.get(position);
        imageLoader.displayImage(seat.getAvatar_small_url(), holder.avatar);
        holder.name.setText(seat.getNickname());
        // The positive-id test matters while nothing is picked: with selectedUserId 0, an empty
        // seat with user id 0 would otherwise show as checked.
        holder.check.setChecked(seat.getUser_id() > 0 && seat.getUser_id() == selectedUserId);
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signed-in user is looked up on each tap. This test runs before the
                // positive-id test, so one's own seat is never selected and the current mark stays
                // as it was.
                if (seat.getUser_id() == ProfileUpdater.getInstance().getCurrentUser().getId()) {
                    listener.onEmpty();
                } else if (seat.getUser_id() > 0) {
                    // The mark is set and the grid redrawn before the listener hears of the pick.
                    setSelectedUserId(seat.getUser_id());
                    listener.onSelect(seat);
                }
            }
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CircleImageView avatar;
        final TextView name;
        final CheckBox check;

        Holder(View view) {
            super(view);
            avatar = (CircleImageView) view.findViewById(R.id.img_avatar);
            name = (TextView) view.findViewById(R.id.tv_username);
            check = (CheckBox) view.findViewById(R.id.cb_seat_check_status);
        }
    }
}
