package com.app.yuewangame.listener;

import com.app.model.protocol.bean.GamesB;

/**
 * A game picked in the chat's game panel.
 */
public interface GameSelectListener {
    void onGameSelected(GamesB game);
}
