/*
 * Binds GamesB entries to round-icon game cells in a chat panel and passes the tapped game to a
 * GameSelectListener. A cell whose game has no icon URL is hidden. A shown cell loads the game's
 * small icon URL.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.image.ImageLoader;
import com.app.model.ViewHolder;
import com.app.model.protocol.bean.GamesB;
import com.app.widget.CircleImageView;
import com.app.yuewangame.listener.GameSelectListener;
import com.hi.sweet.main.R;

import java.util.List;

public class ChatGameAdapter extends BaseAdapter {
    private Context context;
    private List<GamesB> games;
    private GameSelectListener listener;

    public ChatGameAdapter(Context context, List<GamesB> games, GameSelectListener listener) {
        this.context = context;
        this.games = games;
        this.listener = listener;
        imageLoader = new ImageLoader(0);
    }

    private ImageLoader imageLoader;

    @Override
    public int getCount() {
        // games must be non-null. getItem returns null and getItemId returns 0 for every position.
        return games.size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_chat_game, null);
        }
        CircleImageView avatarImage = ViewHolder.get(view, R.id.img_game);
        TextView nameText = ViewHolder.get(view, R.id.tv_game_name);
        ViewHolder.get(view, R.id.v_back);

        final GamesB game = games.get(position);
        // The check reads getIcon_url but the load below uses getIcon_small_url. Visibility is set
        // both ways because a recycled view may have been hidden before.
        if (TextUtils.isEmpty(game.getIcon_url())){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
            imageLoader.displayImage(game.getIcon_small_url(), avatarImage);
            avatarImage.setRadius(10, 10);
        }
        if (!TextUtils.isEmpty(game.getName())) {
            nameText.setText(game.getName());
        }
        // The listener is replaced on every bind, so the captured game is the one now at this
        // position.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onGameSelected(game);
            }
        });
        return view;
    }
}
