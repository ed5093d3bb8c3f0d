/*
 * View contract that receives successful match responses from MatchGamePresenter.
 */
package com.app.yuewangame.chatMessage.game.view;

import com.app.iview.IView;
import com.app.model.protocol.MatchGameP;

public interface MatchGameView extends IView {
	void showMatchResult(MatchGameP result);
}
