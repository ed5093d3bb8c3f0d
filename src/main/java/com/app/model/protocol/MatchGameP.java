/*
 * Match answer: match_user as a full UserDetailP and a games list of GamesB, both null when
 * absent.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.GamesB;
import java.util.List;

public class MatchGameP extends GeneralResultP {
    private UserDetailP match_user;
    private List<GamesB> games;

    public UserDetailP getMatch_user() {
        return match_user;
    }

    public List<GamesB> getGames() {
        return games;
    }
}
