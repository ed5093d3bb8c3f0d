/*
 * Server answer with a single pay_url string beside GeneralResultP's error fields.
 */
package com.app.model.protocol;

public class GiftBackP extends GeneralResultP {
    private String pay_url;

    public String getPay_url() {
        return pay_url;
    }
}
