/*
 * Sign-in answer: sign_in_status and gold, bind_mobile_status and bind_mobile_gold, a
 * sign_in_message, and a gold_works list of SignInResultB. The statuses are plain ints, and each
 * field is read-only through its getter, staying 0 or null when it is never set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.SignInResultB;
import java.util.List;

public class SignInResultP extends GeneralResultP {
    private int sign_in_status;
    private int gold;
    private int bind_mobile_status;
    private int bind_mobile_gold;
    private String sign_in_message;
    private List<SignInResultB> gold_works;

    public int getSign_in_status() {
        return sign_in_status;
    }

    public int getGold() {
        return gold;
    }

    public int getBind_mobile_status() {
        return bind_mobile_status;
    }

    public int getBind_mobile_gold() {
        return bind_mobile_gold;
    }

    public String getSign_in_message() {
        return sign_in_message;
    }

    public List<SignInResultB> getGold_works() {
        return gold_works;
    }
}
