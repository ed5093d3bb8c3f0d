/*
 * Sends match, invite and invite-cancel requests through the shared ProfileUpdater instance and
 * routes their results to a MatchGameView. Each call builds its own callback, and a response is
 * reported only when checkCallbackData accepts it. None of the three methods calls
 * startRequestData or requestDataFinish, so any loading display is left to the view.
 */
package com.app.yuewangame.chatMessage.game.presenter;

import com.app.controller.DataCallback;
import com.app.controller.IController;
import com.app.controller.impl.ProfileUpdater;
import com.app.core.BasePresenter;
import com.app.iview.IView;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.MatchGameP;
import com.app.yuewangame.chatMessage.game.view.MatchGameView;

/**
 * Match and invite requests. A match reaches the view's showMatchResult; for invites only failures reach it.
 */
public class MatchGamePresenter extends BasePresenter {

	private MatchGameView view;
	private IController api;

	public MatchGamePresenter(MatchGameView view) {
		this.view = view;
		api = ProfileUpdater.getInstance();
	}

	@Override
	public IView getBaseView() {
		return getView();
	}


	public MatchGameView getView() {
		return view;
	}


	public void requestMatch() {

		// A successful match goes to the view's showMatchResult; an error reports its reason.
		api.matchGame(new DataCallback() {
			@Override
			public void dataCallback(Object data) {
				onResult((MatchGameP) data);
			}

			public void onResult(MatchGameP response) {
				if (checkCallbackData(response, false)) {
					// Unlike the lobby and list presenters, a failed match passes its error reason
					// to the view even when that reason is empty.
					if (!response.isErrorNone()) {
						getView().requestDataFail(response.getError_reason());
					} else {
						getView().showMatchResult(response);
					}
				}
			}
		});
	}

	/**
	 * userId and gameId are passed on unchanged; this presenter keeps no record of invites it has
	 * sent.
	 */
	public void sendInvite(String userId, int gameId) {
		api.sendGameInvite(userId, gameId, new DataCallback() {
			@Override
			public void dataCallback(Object data) {
				onResult((GeneralResultP) data);
			}

			public void onResult(GeneralResultP response) {
				if (checkCallbackData(response, false)) {
					if (!response.isErrorNone()) {
						getView().requestDataFail(response.getError_reason());
					}
				}
			}
		});
	}

	/**
	 * Takes the same arguments as sendInvite and reports results the same way, with only failures
	 * reaching the view.
	 */
	public void cancelInvite(String userId, int gameId) {
		api.cancelGameInvite(userId, gameId, new DataCallback() {
			@Override
			public void dataCallback(Object data) {
				onResult((GeneralResultP) data);
			}

			public void onResult(GeneralResultP response) {
				if (checkCallbackData(response, false)) {
					if (!response.isErrorNone()) {
						getView().requestDataFail(response.getError_reason());
					}
				}
			}
		});
	}

}
