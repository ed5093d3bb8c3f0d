package com.app.controller;

import com.app.model.protocol.GamesP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.MatchGameP;

/**
 * The game calls of the server, as the game presenters see them.
 */
public interface IController {
    void getGames(int perPage, GamesP lastPage, DataCallback<GamesP> callback);

    void matchGame(DataCallback<MatchGameP> callback);

    /** Invites whoever plays the game; diamond is 1 for a diamond game. */
    void sendGameInvite(String gameId, int diamond, DataCallback<GeneralResultP> callback);

    void cancelGameInvite(String gameId, int diamond, DataCallback<GeneralResultP> callback);
}
