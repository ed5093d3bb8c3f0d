/*
 * One gift notice as GiftNotifyP lists them: gift name and image, num, total_amount, pay_type, the
 * sender's id and nickname, a user_nickname and a timer. The timer is a long, unlike the int
 * fields. total_amount is its own field, not computed from num here.
 */
package com.app.model.protocol.bean;

public class GiftNotifyB {
    private String name;
    private String image_url;
    private int num;
    private int total_amount;
    private String pay_type;
    private int sender_id;
    private String sender_nickname;
    private String user_nickname;
    private long timer;

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getNum() {
        return num;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public String getPay_type() {
        return pay_type;
    }

    public int getSender_id() {
        return sender_id;
    }

    public String getSender_nickname() {
        return sender_nickname;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public long getTimer() {
        return timer;
    }
}
