/*
 * A RecyclerView adapter for a fixed grid of eight seat slots. Each slot shows the seat's avatar
 * or a free-seat icon, its nickname, and a checkbox mirroring the seat's select flag. Tapping an
 * enabled avatar toggles that flag in the shared LiveSeatB and rebinds only that slot. bindSeat
 * indexes the seats list directly, so the list must hold at least eight entries.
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

public class PkSeatRecyclerAdapter extends RecyclerView.Adapter {

    private List<LiveSeatB> seats;
    private SeatListener listener;
    private ImageLoader imageLoader;
    /**
     * Starts at 0. bindSeat compares it with each seat's user_id, not with an index.
     */
    private int selectedPosition;

    public PkSeatRecyclerAdapter(List<LiveSeatB> seats, SeatListener listener) {
        this.seats = seats;
        this.listener = listener;
        imageLoader = new ImageLoader(R.drawable.img_load_default);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only a real change triggers a full rebind, so repeating the same value costs nothing.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    public PkSeatHolder createSeatHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pk_pop_seat, parent, false);
        return new PkSeatHolder(view);
    }

    public void bindSeat(PkSeatHolder holder, int position) {
        final LiveSeatB seat = this.seats.get(position);
        // Only user_id 0 hides the checkbox here. Any other value, negative ones included, shows
        // it.
        if (seat.getUser_id() == 0) {
            holder.checkBox.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.VISIBLE);
        }
        // A URL loads with the free-seat icon as fallback. An empty URL sets the icon directly so
        // a recycled holder never keeps the previous avatar.
        if (!TextUtils.isEmpty(seat.getAvatar_small_url())) {
            imageLoader.loadImage(seat.getAvatar_small_url(), holder.avatar, R.drawable.icon_pk_seat_free);
        } else {
            holder.avatar.setImageResource(R.drawable.icon_pk_seat_free);
        }
        if (!TextUtils.isEmpty(seat.getNickname())) {
            holder.nameView.setText(seat.getNickname());
        } else {
            // Cleared so a reused holder does not show an old nickname.
            holder.nameView.setText("");
        }

        // For example, with selectedPosition 7, a seat with user 7 is disabled, user 12 is
        // enabled, and user 0 is disabled.
        if (seat.getUser_id() > 0 && seat.getUser_id() != selectedPosition) {
            holder.avatar.setEnabled(true);
        } else {
            holder.avatar.setEnabled(false);
        }
        holder.checkBox.setChecked(seat.isSelect());
        // A fresh listener is attached on each bind, capturing this seat and position.
        // notifyItemChanged rebinds the slot so the checkbox reflects the toggled flag.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seat.setSelect(!seat.isSelect());
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // always shows a fixed number of seat slots
        return 8;
    }

    /**
     * Both overrides delegate to the typed helpers, so the holder cast is always to PkSeatHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSeat((PkSeatHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSeatHolder(parent, viewType);
    }

    class PkSeatHolder extends RecyclerView.ViewHolder {
        private CircleImageView avatar;
        private TextView nameView;
        private CheckBox checkBox;

        public PkSeatHolder(View root) {
            super(root);
            avatar = root.findViewById(R.id.img_avatar);
            nameView = root.findViewById(R.id.tv_username);
            checkBox = root.findViewById(R.id.cb_seat_check_status);
        }

    }
}
