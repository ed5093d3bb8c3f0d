package com.app.model.protocol;

public class UserP extends GeneralResultP {
    private boolean show_home_red_dot;

    public boolean isShowHomeRedDot() {
        return show_home_red_dot;
    }
}
