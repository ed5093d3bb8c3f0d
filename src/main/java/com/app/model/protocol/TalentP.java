/*
 * Answer with two strings, description and content, both read-only through their getters.
 */
package com.app.model.protocol;

public class TalentP extends GeneralResultP {
    private String description;
    private String content;

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }
}
