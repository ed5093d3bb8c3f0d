/*
 * A serializable record whose fields are all public, so it can travel whole in an Intent or Bundle
 * extra.
 */
package com.app.model.protocol.bean;

public class ParticleInfoB implements java.io.Serializable {
    public int id;
    public int user_id;
    public int seconds;
    public int shotIcons;
    public String avatar_url;
    public String description;
}
