/*
 * Answer that adds one private upload_url string to GeneralResultP's error fields.
 */
package com.app.model.protocol;

public class OssConfigP extends GeneralResultP {
    private String upload_url;
}
