/*
 * Answer with a message string and a no_sign flag, which isNoSign returns unchanged.
 */
package com.app.model.protocol;

public class SignBoxP extends GeneralResultP {
    private String message;
    private boolean no_sign;

    public String getMessage() {
        return message;
    }

    public boolean isNoSign() {
        return no_sign;
    }
}
