/*
 * Handles phone sign-up: requesting a verification code, checking registration data, creating the
 * account, then logging in with the same mobile and password. Each step sends one request with its
 * own new callback and reports to the registration view. A successful registerAccount leads
 * straight into loginAccount, so the view receives onLoginSuccess rather than a separate
 * registration-success call.
 */
package com.app.yuewangame.presenter;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.iview.IView;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.MobileVerifyCodeP;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.bean.RegisterB;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.iview.IRegisterView;

public class RegisterPresenter extends BasePresenter {
    IRegisterView view;
    ProfileUpdater dataManager;

    public RegisterPresenter(IRegisterView view) {
        this.view = view;
        dataManager = ProfileUpdater.getInstance();
    }

    @Override
    public IView getView() {
        return view;
    }

    /**
     * 发送注册验证码
     */
    public void sendCode(String mobile) {
        // Fixes the code type to "register". requestVerifyCode is public and takes any type.
        requestVerifyCode(mobile, "register");
    }

    /**
     * 注册
     */
    public void register(String mobile, String password, String code) {
        RegisterB register = new RegisterB();
        register.setMobile(mobile);
        register.setPassword(password);
        register.setCode(code);
        registerAccount(register);
    }

    /**
     * 获取手机验证码
     */
    public void requestVerifyCode(String mobile, String type) {
        view.startRequestData();
        dataManager.getVerifyCode(mobile, type, new DataCallback<MobileVerifyCodeP>() {
            @Override
            public void dataCallback(MobileVerifyCodeP object) {
                onMobileVerifyCode(object);
            }

            public void onMobileVerifyCode(MobileVerifyCodeP p) {
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        // onVerifyCodeSent fires before showVerifyCode, so the view is told the
                        // send succeeded before it receives the response data.
                        view.onVerifyCodeSent();
                        view.showVerifyCode(p);
                    } else
                        view.requestDataFail(p.getError_reason());
                }
                view.requestDataFinish();
            }
        });
    }

    /**
     * 注册密码提交
     */
    public void registerAccount(final RegisterB register) {
        view.startRequestData();
        dataManager.register(register, new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP object) {
                onUserDetail(object);
            }

            public void onUserDetail(UserDetailP p) {
                // When checkResult rejects the response, netUnablePrompt is shown instead of an
                // error reason.
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        // The registration password is passed as loginAccount's second argument,
                        // which is named code there.
                        loginAccount(register.getMobile(), register.getPassword());
                    } else
                        view.requestDataFail(p.getError_reason());
                } else
                    view.netUnablePrompt();
                // This runs as soon as login is started, before its response arrives.
                // loginAccount's callback calls requestDataFinish again when login completes.
                view.requestDataFinish();
            }
        });
    }


    /**
     * 注册校验
     */
    public void verifyRegister(RegisterB register) {
        view.startRequestData();
        dataManager.checkRegister(register, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                onGeneralResult(object);
            }

            public void onGeneralResult(GeneralResultP p) {
                // Same outcome split as registerAccount: an accepted error goes to
                // requestDataFail, and a rejected response goes to netUnablePrompt.
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        view.onRegisterChecked();
                    } else
                        view.requestDataFail(p.getError_reason());
                } else
                    view.netUnablePrompt();
                view.requestDataFinish();
            }
        });
    }


    /**
     * Unlike the other steps, this does not call startRequestData. It still ends the loading state
     * in every case, including when reached from registerAccount.
     */
    public void loginAccount(String phone, String code) {
        dataManager.login(phone, code, new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP object) {
                onUserDetail(object);
            }

            public void onUserDetail(UserDetailP p) {
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        view.onLoginSuccess(p);
                    } else
                        view.requestDataFail(p.getError_reason());
                }
                view.requestDataFinish();
            }
        });
    }

}
