/*
 * One gift as GiftInfoP's lists hold it: id, name, two image sizes, amount, pay_type and gift_type
 * strings, expire_day, and buy_status and is_expired flags. isGold is derived from pay_type; every
 * other field is read as received.
 */
package com.app.model.protocol.bean;

public class GiftB {
    private int gift_id;
    private String name;
    private String image_url;
    private String image_big_url;
    private int amount;
    private String pay_type;
    private String gift_type;
    private int expire_day;
    private boolean buy_status;
    private boolean is_expired;

    public int getGift_id() {
        return gift_id;
    }

    public String getName() {
        return name;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getImage_big_url() {
        return image_big_url;
    }

    public int getAmount() {
        return amount;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getGift_type() {
        return gift_type;
    }

    public int getExpire_day() {
        return expire_day;
    }

    public boolean isBuy_status() {
        return buy_status;
    }

    public boolean isIs_expired() {
        return is_expired;
    }

    /** Paid in gold rather than diamonds. */
    public boolean isGold() {
        // Calling equals on the literal makes a null pay_type give false instead of throwing; any
        // other value, e.g. "Gold", also gives false.
        return "gold".equals(pay_type);
    }
}
