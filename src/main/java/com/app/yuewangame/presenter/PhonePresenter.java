package com.app.yuewangame.presenter;

import com.app.model.protocol.bean.UserPhoneB;

import java.util.List;

/**
 * The saved phones that PhoneAdapter lists.
 */
public interface PhonePresenter {
    List<UserPhoneB> getPhoneList();

    void selectPhone(int position);

    void deletePhone(int position);
}
