package com.app.model.protocol;

import java.io.Serializable;

/**
 * The envelope of every server answer: error 0 is success, error_reason says why not.
 */
public class GeneralResultP implements Serializable {
    private int error;
    private int error_code;
    private String error_reason;

    public int getError() {
        return error;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_reason() {
        return error_reason;
    }

    public boolean isErrorNone() {
        return error == 0;
    }
}
