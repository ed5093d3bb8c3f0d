/*
 * Four registration results reach the screen: a code was sent, code details arrived, the
 * registration check returned, and a user signed in with its details.
 */
package com.app.yuewangame.iview;

import com.app.iview.IView;
import com.app.model.protocol.MobileVerifyCodeP;
import com.app.model.protocol.UserDetailP;

/**
 * What RegisterPresenter tells its screen.
 */
public interface IRegisterView extends IView {
    void onVerifyCodeSent();

    void showVerifyCode(MobileVerifyCodeP p);

    void onRegisterChecked();

    void onLoginSuccess(UserDetailP p);
}
