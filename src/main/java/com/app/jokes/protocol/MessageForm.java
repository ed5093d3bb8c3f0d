/*
 * Serializable holder of a user id with a getter and setter, and a feed id with a setter.
 */
package com.app.jokes.protocol;

public class MessageForm implements java.io.Serializable {
    private int user_id;
    private String feedId;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }
}
