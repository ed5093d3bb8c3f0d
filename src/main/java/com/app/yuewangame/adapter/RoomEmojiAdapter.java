/*
 * Binds EmojiB entries to room emoji cells, each with an image and a name. The position and emoji
 * of a tapped cell go to an EmojiSelectListener. Views passed back by the list are reused, and
 * their child views are looked up on every bind.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.image.ImageLoader;
import com.app.model.ViewHolder;
import com.app.model.protocol.bean.EmojiB;
import com.app.yuewangame.listener.EmojiSelectListener;
import com.hi.sweet.main.R;

import java.util.List;

public class RoomEmojiAdapter extends BaseAdapter {
    private Context context;
    private ImageLoader imageLoader;
    private List<EmojiB> emojis;
    /**
     * Must be non-null, since each tap calls it directly.
     */
    EmojiSelectListener listener;

    public RoomEmojiAdapter(Context context, List<EmojiB> emojis, EmojiSelectListener listener) {
        this.context = context;
        this.emojis = emojis;
        this.listener = listener;
        imageLoader = new ImageLoader(0);
    }

    @Override
    public int getCount() {
        // emojis must be non-null; its size is the cell count. getItem and getItemId return null
        // and 0 for every position.
        return emojis.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_room_emoji, null);
        }
        ImageView avatarImage = ViewHolder.get(view, R.id.img_emoji_avatar);
        TextView nameText = ViewHolder.get(view, R.id.txt_emoji_name);
        // Final so the click listener below can capture it.
        final EmojiB emoji = emojis.get(position);
        // An empty URL or name clears the cell, so a recycled cell never keeps the previous
        // emoji's image or text.
        if (!TextUtils.isEmpty(emoji.getImage_url())) {
            imageLoader.displayImage(emoji.getImage_url(), avatarImage);
        } else {
            avatarImage.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(emoji.getName())) {
            nameText.setText(emoji.getName());
        } else {
            nameText.setText("");
        }
        // A new listener is set on every bind, so a recycled cell reports the emoji now at its
        // position rather than one bound earlier.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEmojiSelected(position,emoji);
            }
        });
        return view;
    }
}
