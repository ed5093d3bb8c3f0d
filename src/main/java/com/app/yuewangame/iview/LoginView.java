package com.app.yuewangame.iview;

import com.app.iview.IView;
import com.app.model.protocol.UserDetailP;

/**
 * The login screen, with its drop-down of saved phones.
 */
public interface LoginView extends IView {
    void onLoginSuccess(UserDetailP p);

    void onNeedPerfectInfo();

    void onPhoneListChanged();

    void onPhoneSelected(String phone);
}
