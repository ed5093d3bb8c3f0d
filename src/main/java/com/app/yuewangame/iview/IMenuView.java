package com.app.yuewangame.iview;

import com.app.iview.IView;
import com.app.model.protocol.GamesP;
import com.app.model.protocol.MenuConfigP;

/**
 * The menu screen: the server's menu entries and games.
 */
public interface IMenuView extends IView {
    void showMenuConfig(MenuConfigP p);

    void showGames(GamesP p);
}
