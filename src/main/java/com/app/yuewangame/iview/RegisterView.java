package com.app.yuewangame.iview;

import com.app.model.protocol.LoginRegistP;
import com.app.model.protocol.MobileVerifyCodeP;
import com.app.model.protocol.UserDetailP;

/**
 * The registration screen: a code went out, the new account is signed in. RegisterPresenter's
 * calls reach these methods.
 */
public interface RegisterView extends IRegisterView {
    void onCodeSent();

    void onRegisterSuccess(LoginRegistP p);

    @Override
    default void onVerifyCodeSent() {
        onCodeSent();
    }

    @Override
    default void showVerifyCode(MobileVerifyCodeP p) {
    }

    @Override
    default void onRegisterChecked() {
    }

    @Override
    default void onLoginSuccess(UserDetailP p) {
        onRegisterSuccess(p);
    }
}
