/*
 * A recommended user: id, nickname, avatar link, city and age can only be read, while a local
 * checked flag tracks whether the user is selected.
 */
package com.app.model.protocol.bean;

public class RecommendFriendsB {
    private int id;
    private String nickname;
    private String avatar_url;
    private String city_name;
    private int age;
    private int sex;
    /**
     * Starts false on a new instance and changes only through setChecked.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public String getCity_name() {
        return city_name;
    }

    public int getAge() {
        return age;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Only the sex code 1 counts as male; 0, 2 or any other code gives false.
     */
    public boolean isMan() {
        return sex == 1;
    }

    public boolean isChecked() {
        return checked;
    }
}
