/*
 * Binds a list of EmojiB entries to chat emoji cells, each showing the emoji's image and name. A
 * tap on a cell goes to the EmojiSelectListener with the cell's position and emoji. Cells are
 * reused when the list passes back a view, and the image and name views are looked up again on
 * every bind.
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

public class ChatEmojiAdapter extends BaseAdapter {
    private Context context;
    private List<EmojiB> emojis;
    EmojiSelectListener listener;

    public ChatEmojiAdapter(Context context, List<EmojiB> emojis, EmojiSelectListener listener) {
        this.context = context;
        this.emojis = emojis;
        this.listener = listener;
        imageLoader = new ImageLoader(0);
    }

    private ImageLoader imageLoader;

    @Override
    public int getCount() {
        // emojis must be non-null; its size is the cell count.
        return emojis.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, and getItemId returns 0; the listener receives the
        // emoji object directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_chat_emoji, null);
        }
        ImageView avatarImage = ViewHolder.get(view, R.id.img_emoji_avatar);
        TextView nameText = ViewHolder.get(view, R.id.txt_emoji_name);

        // Declared final so the click listener below can capture it. The listener is replaced on
        // every bind, so a recycled cell reports its current emoji.
        final EmojiB emoji = emojis.get(position);
        if (!TextUtils.isEmpty(emoji.getImage_url())) {
            imageLoader.displayImage(emoji.getImage_url(), avatarImage);
        }
        if (!TextUtils.isEmpty(emoji.getName())) {
            nameText.setText(emoji.getName());
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEmojiSelected(position,emoji);
            }
        });
        return view;
    }
}
