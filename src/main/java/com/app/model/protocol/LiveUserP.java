/*
 * One page of LiveUserB entries, with current_page and total_page to compare when deciding whether
 * pages remain.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.LiveUserB;
import java.util.List;

public class LiveUserP extends GeneralResultP {
    private int current_page;
    private int total_page;
    private List<LiveUserB> users;

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<LiveUserB> getUsers() {
        return users;
    }
}
