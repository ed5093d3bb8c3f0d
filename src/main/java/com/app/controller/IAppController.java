package com.app.controller;

import com.app.model.protocol.GamesP;
import com.app.model.protocol.MenuConfigP;

/**
 * The app-wide server calls, as the menu screen sees them.
 */
public interface IAppController {
    void getMenuConfig(DataCallback<MenuConfigP> callback);

    void getGames(int perPage, GamesP lastPage, DataCallback<GamesP> callback);
}
