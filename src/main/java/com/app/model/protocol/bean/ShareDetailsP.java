/*
 * A server reply with share details: title, description, link and the numbers gold and tips; as a
 * GeneralResultP it can go through BasePresenter.checkResult.
 */
package com.app.model.protocol.bean;

public class ShareDetailsP extends com.app.model.protocol.GeneralResultP {
    private String title;
    private String description;
    private String url;
    private int gold;
    private int tips;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public int getGold() {
        return gold;
    }

    public int getTips() {
        return tips;
    }
}
