/*
 * One emoji: id, name and image_url. It implements Serializable, and all its fields are an int and
 * Strings.
 */
package com.app.model.protocol.bean;

public class EmojiB implements java.io.Serializable {
    private int id;
    private String name;
    private String image_url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }
}
