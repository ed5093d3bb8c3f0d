/*
 * Collects a registration form: mobile number, password, code and a type given as text, each with
 * a getter and a setter and each null until set, so a caller fills it field by field.
 */
package com.app.model.protocol.bean;

public class RegisterB {
    private String mobile;
    private String password;
    private String code;
    private String type;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
