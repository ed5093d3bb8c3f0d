/*
 * Server answer holding a list of GiftNotifyB notices, null when none are set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.GiftNotifyB;
import java.util.List;

public class GiftNotifyP extends GeneralResultP {
    private List<GiftNotifyB> gift_notices;

    public List<GiftNotifyB> getGift_notices() {
        return gift_notices;
    }
}
