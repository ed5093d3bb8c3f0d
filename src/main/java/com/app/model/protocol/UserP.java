/*
 * One page of UserSimpleB users with current_page and total_page, plus a show_home_red_dot flag
 * that isShowHomeRedDot returns.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.UserSimpleB;
import java.util.List;

public class UserP extends GeneralResultP {
    private boolean show_home_red_dot;
    private int current_page;
    private int total_page;
    private List<UserSimpleB> users;

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<UserSimpleB> getUsers() {
        return users;
    }

    public boolean isShowHomeRedDot() {
        return show_home_red_dot;
    }
}
