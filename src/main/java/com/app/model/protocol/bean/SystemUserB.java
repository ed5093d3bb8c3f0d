/*
 * A serializable holder for a description, a creation time as an int and a last message time as
 * text; it has setters only, with no getter in this class.
 */
package com.app.model.protocol.bean;

public class SystemUserB implements java.io.Serializable {
    private String description;
    private int created_at;
    private String last_message_time;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setLast_message_time(String last_message_time) {
        this.last_message_time = last_message_time;
    }
}
