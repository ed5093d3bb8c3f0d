/*
 * Hosts the game lobby screen: a pull-to-refresh scroll view around a grid of games. initView sets
 * the title and starts the first load through a lazily created GameLobbyPresenter. The presenter
 * answers with showGames, which builds the GameAdapter once and refreshes it afterwards.
 * requestDataFinish closes the pull-to-refresh indicator after each request.
 */
package com.app.yuewangame.chatMessage.game.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.app.base.BaseFragment;
import com.app.core.BasePresenter;
import com.app.jokes.presenter.JokesPresenter;
import com.app.model.protocol.GamesP;
import com.app.utils.CheckUtils;
import com.app.widget.NoScrollGridView;
import com.app.yuewangame.chatMessage.game.adapter.GameAdapter;
import com.app.yuewangame.chatMessage.game.presenter.GameLobbyPresenter;
import com.app.yuewangame.chatMessage.game.view.GameLobbyView;
import com.app.yy.message.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class GameLobbyFragment extends BaseFragment
		implements GameLobbyView {

	private GameLobbyPresenter presenter;

	private GameAdapter adapter;

	private PullToRefreshScrollView refreshLayout;

	private NoScrollGridView gridView;

	@Override
	protected BasePresenter getBasePresenter() {
		return getPresenter();
	}



	/**
	 * Must be set through setBackListener before the title-bar back icon is tapped, because that
	 * handler calls it directly.
	 */
	private JokesPresenter.BackListener callback;

	public void setBackListener(JokesPresenter.BackListener callback) {
		this.callback = callback;
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_game;
	}

	@Override
	public void initView() {
		setTitle("一起玩游戏");
		refreshLayout = (PullToRefreshScrollView) rootView
				.findViewById(R.id.sv_refresh);
		// Only pull-down refresh is enabled, which is why the pull-up callback below has an empty
		// body.
		refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		gridView = (NoScrollGridView) rootView
				.findViewById(R.id.gv_game_lobby);
		GridLayoutManager manager = new GridLayoutManager(getActivity(),3);
		manager.setOrientation(GridLayoutManager.VERTICAL);
		getPresenter().loadGames();

	}

	@Override
	public void addViewAction() {
		setLeftPic(R.drawable.icon_titlebar_back,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						callback.onBack();
					}
				});
		setRightText("游戏记录", new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		// refreshLayout is assigned only in initView, so this relies on initView having run first.
		refreshLayout
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
						getPresenter().loadGames();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ScrollView> refreshView) {
					}
				});
	}

	protected GameLobbyPresenter getPresenter() {
		// Created on first use and kept, so the first load, pull refreshes and the adapter all
		// share one presenter.
		if (presenter == null) {
			presenter = new GameLobbyPresenter(this);
		}
		return presenter;
	}

	@Override
	public void requestDataFinish() {
		super.requestDataFinish();
		// Ends the pull indicator after every load, whether it succeeded or failed, because the
		// presenter calls this after each response.
		refreshLayout.onRefreshComplete();
	}

	@Override
	public void showGames(GamesP response) {
		// The first response creates the adapter around that response's list; later responses are
		// copied into it through updateGames.
		if (CheckUtils.isEmpty(adapter)) {
			adapter = new GameAdapter(getContext(), response.getGames(),this,getPresenter());
			gridView.setAdapter(adapter);
			LayoutInflater.from(getContext()).inflate(R.layout.item_game_lobby,null);
		} else {
			adapter.updateGames(response.getGames());
		}
	}
}
