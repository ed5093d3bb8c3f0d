/*
 * Serializable bag of public fields for a user, room or game: ids, login text, source tags, game
 * flags and a Class reference.
 */
package com.app.form;

public class UserForm implements java.io.Serializable {
    public int user_id;
    public int room_id;
    public String client_url;
    public String nickName;
    public String passWord;
    public String src;
    public int room_src;
    public String gift_src;
    public String click_from;
    public String search_Type;
    public int game_id;
    public boolean isDiamondGame;
    public boolean isNeedChat;
    public Class<?> aClass;
}
