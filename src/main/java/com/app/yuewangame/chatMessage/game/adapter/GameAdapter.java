/*
 * Backs the game lobby grid with a list of games plus one trailing "more games" cell. The fragment
 * builds it with a response's game list and later calls updateGames to swap the contents. getView
 * inflates each cell and shows either the game block or the more label, chosen by position and
 * game id. It loads icons with rounded top corners and wires taps that open matching for a game,
 * but only when the user is in no room.
 */
package com.app.yuewangame.chatMessage.game.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.core.ImageLoader;
import com.app.form.UserForm;
import com.app.image.RoundedCorners;
import com.app.model.FRuntimeData;
import com.app.model.protocol.bean.GamesB;
import com.app.utils.CheckUtils;
import com.app.yuewangame.chatMessage.game.MatchGameActivity;
import com.app.yuewangame.chatMessage.game.presenter.GameLobbyPresenter;
import com.app.yuewangame.chatMessage.game.view.GameLobbyView;
import com.app.yy.message.R;

import java.util.List;

public class GameAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Held by reference: the constructor stores the caller's list, so updateGames clearing and
	 * refilling it changes the caller's list too.
	 */
	private List<GamesB> games;
	private ImageLoader imageLoader;
	private GameLobbyView listener;
	private GameLobbyPresenter presenter;

	public GameAdapter(Context context, List<GamesB> games, GameLobbyView listener,
					   GameLobbyPresenter presenter) {
		this.context = context;
		this.games = games;
		this.listener = listener;
		this.presenter = presenter;
		imageLoader = new ImageLoader(R.mipmap.ic_launcher);

	}

	/**
	 * When games is null the new list is dropped and only a redraw is requested; otherwise the
	 * contents are replaced in place.
	 */
	public void updateGames(List<GamesB> list) {
		if (games != null) {
			games.clear();
			games.addAll(list);
		}
		notifyDataSetChanged();
	}

	// One extra trailing item for the "more games" entry
	@Override
	public int getCount() {
		// Example: five games give a count of 6, with positions 0 to 4 mapping to games and
		// position 5 to the more cell; an empty list gives 0, so no more cell appears either.
		return CheckUtils.isEmpty(games) ? 0 : games.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return getGame(position);
	}

	public GamesB getGame(int position) {
		// Callers must pass a position below games.size(); getView handles the last adapter
		// position separately for that reason.
		return games.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	/**
	 * Inflates one item layout and caches its child views; it is stored as the root view's tag so
	 * a recycled view can be rebound without looking them up again.
	 */
	private class GameItemHolder {
		final View rootView;
		final ImageView icon;
		final TextView nameView;
		final TextView moreView;
		final LinearLayout gameLayout;

		public GameItemHolder() {
			rootView = LayoutInflater.from(context).inflate(R.layout.item_game_lobby, null);
			icon = (ImageView) rootView.findViewById(R.id.iv_game);
			nameView = (TextView) rootView.findViewById(R.id.txt_game_name);
			moreView = (TextView) rootView.findViewById(R.id.txt_more_game);
			gameLayout = (LinearLayout) rootView.findViewById(R.id.ll_game);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final GameItemHolder holder;
		// The last position is the more cell: it always gets a fresh view instead of reusing
		// convertView, and it never reads a game or gets a click listener.
		if (position == getCount() - 1) {
			holder = new GameItemHolder();
			convertView = holder.rootView;
			convertView.setTag(holder);

			holder.moreView.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the game block's space, so the more cell stays the
			// same size as a game cell.
			holder.gameLayout.setVisibility(View.INVISIBLE);
		} else {
			if (CheckUtils.isEmpty(convertView)) {
				holder = new GameItemHolder();
				convertView = holder.rootView;
				convertView.setTag(holder);
			} else
				holder = (GameItemHolder) convertView.getTag();
			final GamesB game = getGame(position);
			// A game with id 0 is also drawn as a more cell, like the blank entry the recycler
			// adapter appends.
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
						R.drawable.icon_hotroom_defalut,
						null);
			} else {
				// Set explicitly so a recycled view does not keep the previous game's icon; the
				// name below is cleared for the same reason.
				holder.icon.setImageResource(R.drawable.icon_hotroom_defalut);
			}

			if (!TextUtils.isEmpty(game.getName())) {
				holder.nameView.setText(game.getName());
			} else {
				holder.nameView.setText("");
			}

			// Set again on every bind so the listener captures this position's game, not a game
			// from an earlier use of the recycled view.
			holder.rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// A nonzero current room id blocks starting a game and shows a toast instead;
					// otherwise a tap on an id-0 entry does nothing.
					if (FRuntimeData.getInstance().getCurrentRoomId() != 0) {
						listener.showToast("您当前正在房间里，请先退出房间，才能开始游戏PK哦~");
					} else if (game.getId() != 0) {
						UserForm userForm = new UserForm();
						userForm.game_id = game.getId();
						presenter.getRouter().startActivity(MatchGameActivity.class, userForm);
					}
				}
			});

		}
		return convertView;
	}

}
