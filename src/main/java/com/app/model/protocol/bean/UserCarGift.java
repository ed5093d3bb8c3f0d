/*
 * A serializable owned gift: its own id and the gift id, name, full and small image links, amount,
 * pay type, an expire_day count and whether it is in use, all read-only.
 */
package com.app.model.protocol.bean;

public class UserCarGift implements java.io.Serializable {
    private int id;
    private int gift_id;
    private String name;
    private String image_url;
    private String image_small_url;
    private int amount;
    private String pay_type;
    private int expire_day;
    /**
     * Read through isIn_use, which follows the bean naming used for booleans.
     */
    private boolean in_use;

    public int getId() {
        return id;
    }

    public int getGift_id() {
        return gift_id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImage_small_url() {
        return image_small_url;
    }

    public int getAmount() {
        return amount;
    }

    public String getPay_type() {
        return pay_type;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public boolean isIn_use() {
        return in_use;
    }
}
