/*
 * Shows the game list in a RecyclerView, reading its data from GameListPresenter. After the
 * presenter has fetched games, loadGames copies the presenter's list into this adapter and appends
 * one blank entry that binds as the more cell. bindHolder sizes each icon from the screen width,
 * fills in the icon and name, and sets a tap handler. That handler opens matching for the game
 * when the user is not in a room.
 */
package com.app.yuewangame.chatMessage.game.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.core.ImageLoader;
import com.app.form.UserForm;
import com.app.image.RoundedCorners;
import com.app.model.FRuntimeData;
import com.app.model.protocol.bean.GamesB;
import com.app.yuewangame.chatMessage.game.MatchGameActivity;
import com.app.yuewangame.chatMessage.game.presenter.GameListPresenter;
import com.app.yuewangame.chatMessage.game.view.GameListView;
import com.app.yy.message.R;
import com.lzy.imagepicker.Utils;

import java.util.ArrayList;
import java.util.List;

public class GameRecyclerAdapter extends RecyclerView.Adapter {
	Context context;
	int screenWidth;
	ImageLoader imageLoader;
	private GameListPresenter presenter;
	/**
	 * This adapter's own list, refilled by loadGames; once loadGames has run, its last element is
	 * the appended blank entry.
	 */
	private List<GamesB> games = new ArrayList<>();
	GameListView view;

	public GameRecyclerAdapter(Context context,
							   GameListPresenter presenter,
							   GameListView view) {
		this.context = context;
		this.presenter = presenter;
		// The context is cast to Activity, so constructing this adapter with any other Context
		// type throws ClassCastException.
		screenWidth = Utils.getScreenWidth((Activity) context);
		imageLoader = new ImageLoader(R.mipmap.ic_launcher);
		this.view = view;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	public GameViewHolder createHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context)
				.inflate(R.layout.item_game_lobby, parent, false);
		return new GameViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((GameViewHolder) holder, position);
	}

	public void bindHolder(GameViewHolder holder, int position) {

		// The icon height is three quarters of the screen width and is set on every bind; on a
		// 1080-pixel-wide screen it comes to 810 pixels.
		holder.icon.setLayoutParams(new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (screenWidth * 0.75)));
		final GamesB game = games.get(position);
		// The blank entry from loadGames binds here as the more cell, with the game block hidden
		// but still taking its space.
		if (game.getId() == 0) {
			holder.moreView.setVisibility(View.VISIBLE);
			holder.gameLayout.setVisibility(View.INVISIBLE);
		} else {
			holder.moreView.setVisibility(View.GONE);
			holder.gameLayout.setVisibility(View.VISIBLE);
		}
		if (!TextUtils.isEmpty(game.getIcon_small_url())) {
			imageLoader.displayImage(game.getIcon_small_url(),
					holder.icon, 10,
					RoundedCorners.CornerType.TOP,
					R.drawable.icon_hotroom_defalut, null);
		}

		if (!TextUtils.isEmpty(game.getName())) {
			holder.nameView.setText(game.getName());
		}
		// Stores the item position as the view's tag; the click handler below uses the captured
		// game, not this tag.
		holder.itemView.setTag(position);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// When the user is in a room a toast is shown and matching is not started;
				// otherwise an id-0 entry does nothing on tap.
				if (FRuntimeData.getInstance().getCurrentRoomId() != 0) {
					GameRecyclerAdapter.this.view.showToast("您当前正在房间里，请先退出房间，才能开始游戏PK哦~");
				} else if (game.getId() != 0) {
					UserForm userForm = new UserForm();
					userForm.game_id = game.getId();
					presenter.getRouter().startActivity(MatchGameActivity.class, userForm);
				}
			}
		});

	}

	@Override
	public int getItemCount() {
		return games.size();
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id names a slot, not a particular game, and its meaning
		// shifts whenever loadGames refills the list.
		return position;
	}

	public void loadGames() {
		games.clear();
		// Copies whatever the presenter holds right now; the presenter's loadGames empties that
		// list until its response arrives.
		games.addAll(presenter.getGames());
		// Empty entry (id 0) is shown as the "more games" item
		GamesB gamesB = new GamesB();
		games.add(gamesB);
		notifyDataSetChanged();
	}

	static class GameViewHolder extends RecyclerView.ViewHolder {
		ImageView icon;
		TextView nameView;
		TextView moreView;
		LinearLayout gameLayout;

		public GameViewHolder(View itemView) {
			super(itemView);
			icon = (ImageView) itemView.findViewById(R.id.iv_game);
			nameView = (TextView) itemView.findViewById(R.id.txt_game_name);
			moreView = (TextView) itemView.findViewById(R.id.txt_more_game);
			gameLayout = (LinearLayout) itemView.findViewById(R.id.ll_game);
		}
	}
}
