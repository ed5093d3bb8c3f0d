/*
 * Signs a user in through ProfileUpdater and routes the answer to one of three view outcomes. It
 * also implements PhonePresenter over a list of saved phones, read once from UserNameDao when the
 * presenter is built. getPhoneList hands out that same list, and deletePhone removes the entry
 * from it and from the DAO before telling the view to redraw.
 */
package com.app.yuewangame.presenter;

import android.text.TextUtils;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.iview.IView;
import com.app.model.dao.UserNameDao;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.bean.UserPhoneB;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.iview.LoginView;

import java.util.List;

/**
 * Signs in with phone and password, and serves the saved phones of UserNameDao.
 */
public class LoginPresenter extends BasePresenter implements PhonePresenter {
    private LoginView view;
    private List<UserPhoneB> phones;

    public LoginPresenter(LoginView view) {
        this.view = view;
        // Read only here; phones saved later appear only in a new presenter.
        phones = UserNameDao.getInstance().queryAll();
    }

    @Override
    public IView getView() {
        return view;
    }

    /** A user that never set a nickname finishes the profile first. */
    public void login(String phone, String password) {
        view.startRequestData();
        // Only the phone is trimmed; the password goes as typed, and a null phone throws here.
        ProfileUpdater.getInstance().login(phone.trim(), password, new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP p) {
                view.requestDataFinish();
                if (checkResult(p, true)) {
                    if (!p.isErrorNone()) {
                        view.requestDataFail(p.getError_reason());
                    } else if (TextUtils.isEmpty(p.getNickname())) {
                        // TextUtils.isEmpty counts both a null and an empty nickname as not set.
                        view.onNeedPerfectInfo();
                    } else {
                        view.onLoginSuccess(p);
                    }
                }
            }
        });
    }

    @Override
    public List<UserPhoneB> getPhoneList() {
        return phones;
    }

    @Override
    public void selectPhone(int position) {
        // position must lie within phones, or get throws IndexOutOfBoundsException.
        view.onPhoneSelected(phones.get(position).getUser_phone());
    }

    @Override
    public void deletePhone(int position) {
        // remove returns the removed entry, which is what the DAO deletes, so the list and the DAO
        // change together.
        UserNameDao.getInstance().delete(phones.remove(position));
        view.onPhoneListChanged();
    }
}
