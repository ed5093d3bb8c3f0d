/*
 * A phone entry: an id, a phone number as text and a date kept as a long, each readable and
 * writable, so a caller can build and fill one itself.
 */
package com.app.model.protocol.bean;

public class UserPhoneB {
    private int id;
    private String user_phone;
    private long date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
