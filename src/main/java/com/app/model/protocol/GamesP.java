/*
 * One page of GamesB entries; current_page and total_page place it, e.g. page 2 of 3 leaves one
 * more.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.GamesB;
import java.util.List;

public class GamesP extends GeneralResultP {
    private int current_page;
    private int total_page;
    private List<GamesB> games;

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<GamesB> getGames() {
        return games;
    }
}
