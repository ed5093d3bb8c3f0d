/*
 * Fetches the lobby's games in one request and passes a successful response to the view's
 * showGames. The view is told when the request starts and receives the error reason when a failed
 * response carries one. It is also told the request has finished after every response.
 */
package com.app.yuewangame.chatMessage.game.presenter;

import android.text.TextUtils;

import com.app.controller.DataCallback;
import com.app.controller.IController;
import com.app.controller.impl.ProfileUpdater;
import com.app.core.BasePresenter;
import com.app.iview.IView;
import com.app.model.protocol.GamesP;
import com.app.yuewangame.chatMessage.game.view.GameLobbyView;

public class GameLobbyPresenter extends BasePresenter {

	private GameLobbyView view;
	private IController api;

	public GameLobbyPresenter(GameLobbyView view) {
		this.view = view;
		api = ProfileUpdater.getInstance();
	}

	@Override
	public IView getBaseView() {
		return getView();
	}


	public GameLobbyView getView() {
		return view;
	}

	public void loadGames() {
		getView().startRequestData();
		// A new callback object is built for each call; the presenter stores no response, so the
		// view keeps whatever it needs.
		api.getGames(10, null, new DataCallback() {
			@Override
			public void dataCallback(Object data) {
				onResult((GamesP) data);
			}

			public void onResult(GamesP response) {
				if (checkCallbackData(response, false)) {
					if (response.isErrorNone()) {
						getView().showGames(response);
					} else if (!TextUtils.isEmpty(response
							.getError_reason())) {
						getView().requestDataFail(
								response.getError_reason());
					}
				}
				// Runs whether or not checkCallbackData accepts the response, so the view's
				// loading state ends every time.
				getView().requestDataFinish();
			}


		});
	}

}
