/*
 * One page of ranking rows as HiCoinsB, with current_page and total_page placing the page in the
 * whole ranking.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.HiCoinsB;
import java.util.List;

public class RankP extends GeneralResultP {
    private int current_page;
    private int total_page;
    private List<HiCoinsB> users;

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<HiCoinsB> getUsers() {
        return users;
    }
}
