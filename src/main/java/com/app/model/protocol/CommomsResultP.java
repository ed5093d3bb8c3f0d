package com.app.model.protocol;

/**
 * The message-tab notice that HomeActivity receives over EventBus, and the drawer's menu entries.
 */
public class CommomsResultP extends GeneralResultP {
    private boolean clear_msg;
    private boolean new_msg;

    public CommomsResultP(boolean clearMsg, boolean newMsg) {
        this.clear_msg = clearMsg;
        this.new_msg = newMsg;
    }

    public boolean isClearMsg() {
        return clear_msg;
    }

    public boolean hasNewMsg() {
        return new_msg;
    }

    public static class MenuConfig {
        public String name;
        public String icon_url;
        public String url;
    }
}
