/*
 * Upload answer with a single url string, null when absent.
 */
package com.app.model.protocol;

public class UploadP extends GeneralResultP {
    private String url;

    public String getUrl() {
        return url;
    }
}
