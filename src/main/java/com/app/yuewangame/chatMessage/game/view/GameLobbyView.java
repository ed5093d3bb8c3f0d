/*
 * View contract through which GameLobbyPresenter delivers a successful games response.
 */
package com.app.yuewangame.chatMessage.game.view;

import com.app.iview.IView;
import com.app.model.protocol.GamesP;

public interface GameLobbyView extends IView {
	void showGames(GamesP response);
}
