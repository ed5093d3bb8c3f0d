/*
 * Login or register answer: the user id, app_id, signaling_key, im_password and token. UserDetailP
 * extends it, so a user detail answer carries these five fields too.
 */
package com.app.model.protocol;

public class LoginRegistP extends GeneralResultP {
    private int id;
    private String app_id;
    private String signaling_key;
    private String im_password;
    private String token;

    public int getId() {
        return id;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getSignaling_key() {
        return signaling_key;
    }

    public String getIm_password() {
        return im_password;
    }

    public String getToken() {
        return token;
    }
}
