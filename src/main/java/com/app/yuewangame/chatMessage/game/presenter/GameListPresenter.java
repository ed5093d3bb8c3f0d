/*
 * Loads games page by page into a list that GameRecyclerAdapter copies from. loadGames clears the
 * list and asks for the first page. Each successful response is appended, remembered as
 * lastResponse for paging, and followed by refreshList. loadNextPage either requests the page
 * after lastResponse or, once past the final page, only ends the loading state.
 */
package com.app.yuewangame.chatMessage.game.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.core.BasePresenter;
import com.app.iview.IView;
import com.app.model.protocol.GamesP;
import com.app.model.protocol.bean.GamesB;
import com.app.yuewangame.chatMessage.game.view.GameListView;

import java.util.ArrayList;
import java.util.List;

public class GameListPresenter extends BasePresenter {

	private GameListView view;
	private ProfileUpdater api;
	private List<GamesB> games = new ArrayList<>();
	private GamesP lastResponse;
	private DataCallback<GamesP> callback = null;
	/**
	 * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
	 * creates the presenter; it is used only to send requestDataFinish asynchronously.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			view.requestDataFinish();
		}
	};

	public GameListPresenter(GameListView view) {
		this.view = view;
		api = ProfileUpdater.getInstance();
	}

	public List<GamesB> getGames() {
		return games;
	}

	public void loadGames() {
		games.clear();
		// The callback is built once and then reused for the first page and every later page.
		initCallback();
		getBaseView().startRequestData();
		api.getGames(10, null, callback);
	}

	private void initCallback() {
		if (callback == null)
			callback = new DataCallback() {
				@Override
				public void dataCallback(Object data) {
					onResult((GamesP) data);
				}

				public void onResult(GamesP response) {
					if (checkCallbackData(response, false)) {
						if (response.isErrorNone()) {
							lastResponse = response;
							// Appends rather than replaces, so pages build up until loadGames
							// clears the list.
							games.addAll(response.getGames());
							view.refreshList();
						} else if (!TextUtils.isEmpty(response
								.getError_reason())) {
							view.requestDataFail(
									response.getError_reason());
						}
					}
					view.requestDataFinish();
				}
			};
	}

	public void loadNextPage() {
		// No more pages: just finish the pending request state
		if (lastResponse != null
				&& lastResponse.getCurrent_page() >= lastResponse
				.getTotal_page()) {
			handler.sendEmptyMessage(0);
		} else {
			api.getGames(10, lastResponse,
					callback);
		}
	}

	@Override
	public IView getBaseView() {
		return view;
	}
}
