package com.app.controller.impl;

import com.app.controller.RequestDataCallback;
import com.app.model.protocol.SignBoxP;

/**
 * The daily sign-in calls of the server.
 */
public class SignController {
    private static SignController instance = new SignController();

    public static SignController getInstance() {
        return instance;
    }

    /** Today's sign-in state. */
    public void getSignInfo(RequestDataCallback<SignBoxP> callback) {
        ProfileUpdater.getInstance().post("/api/sign_in/box", SignBoxP.class, callback);
    }

    /** Signs in for today. */
    public void submitSign(RequestDataCallback<SignBoxP> callback) {
        ProfileUpdater.getInstance().post("/api/sign_in/submit", SignBoxP.class, callback);
    }
}
