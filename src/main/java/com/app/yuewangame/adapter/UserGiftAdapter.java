/*
 * Fills the profile gift grid from pages of GiftInfoP and passes cell taps to a GiftClickListener.
 * The gifts are kept in the list handed to the constructor, which setGiftInfo clears and refills
 * in place. When userId is not 0, one extra cell leads the grid, so the item count is the gift
 * count plus one and each gift sits one position later. The listener receives the adapter
 * position, so with the store cell present, position 0 is the store and gift i arrives as i + 1.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.image.ImageLoader;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.bean.GiftB;
import com.app.yuewangame.iview.GiftClickListener;
import com.hi.sweet.main.R;

import java.util.List;

/**
 * The profile's gift grid. On another user's profile (userId not 0) cell 0 is the gift store
 * entry and the gifts follow it.
 */
public class UserGiftAdapter extends RecyclerView.Adapter<UserGiftAdapter.GiftHolder> {
    private final List<GiftB> gifts;
    private final Context context;
    private final int userId;
    private final ImageLoader imageLoader = new ImageLoader(R.drawable.img_load_default);
    /**
     * May stay null, and then taps do nothing.
     */
    private GiftClickListener clickListener;

    public UserGiftAdapter(List<GiftB> gifts, Context context, int userId) {
        this.gifts = gifts;
        this.context = context;
        this.userId = userId;
    }

    public void setClickListener(GiftClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** A first page replaces the gifts; a further page is added to them. */
    public void setGiftInfo(GiftInfoP info, boolean loadMore) {
        if (!loadMore) {
            // The caller's own list object is cleared here, so anyone else holding it sees the
            // same change.
            gifts.clear();
        }
        // A page without user_gifts adds nothing, so a first page like that leaves only the store
        // cell, or no cells at all.
        if (info.getUser_gifts() != null) {
            gifts.addAll(info.getUser_gifts());
        }
        notifyDataSetChanged();
    }

    private boolean hasStoreCell() {
        return userId != 0;
    }

    @Override
    public int getItemCount() {
        return gifts.size() + (hasStoreCell() ? 1 : 0);
    }

    @Override
    public GiftHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GiftHolder(LayoutInflater.from(context).inflate(R.layout.item_user_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(GiftHolder holder, final int position) {
        if (hasStoreCell() && position == 0) {
            holder.icon.setImageResource(R.drawable.icon_gift_store);
            holder.name.setText("礼物商城");
        } else {
            // For example, with userId 5, position 3 reads gifts.get(2); with userId 0, it reads
            // gifts.get(3).
            GiftB gift = gifts.get(hasStoreCell() ? position - 1 : position);
            imageLoader.displayImage(gift.getImage_url(), holder.icon);
            holder.name.setText(gift.getName());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // The position was captured when the cell was bound and counts the store cell.
                    clickListener.onGiftClick(v, position);
                }
            }
        });
    }

    static class GiftHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        GiftHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.img_user_gift_icon);
            name = (TextView) itemView.findViewById(R.id.txt_user_gift_name);
        }
    }
}
