/*
 * View contract that lets GameListPresenter ask the screen to redraw its list.
 */
package com.app.yuewangame.chatMessage.game.view;

import com.app.iview.IView;

public interface GameListView extends IView {
	void refreshList();
}
