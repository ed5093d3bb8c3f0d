/*
 * Paged gift answer: current_page and total_page place this page, and total_gift_num gives a
 * separate count. Three lists come side by side, gifts and user_gifts as GiftB and user_car_gifts
 * as UserCarGift. Every field is read-only through its getter and stays 0 or null when it is never
 * set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.GiftB;
import com.app.model.protocol.bean.UserCarGift;
import java.util.List;

public class GiftInfoP extends GeneralResultP {
    private int current_page;
    private int total_page;
    private int total_gift_num;
    private List<GiftB> gifts;
    private List<GiftB> user_gifts;
    private List<UserCarGift> user_car_gifts;

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public int getTotal_gift_num() {
        return total_gift_num;
    }

    public List<GiftB> getGifts() {
        return gifts;
    }

    public List<GiftB> getUser_gifts() {
        return user_gifts;
    }

    public List<UserCarGift> getUser_car_gifts() {
        return user_car_gifts;
    }
}
