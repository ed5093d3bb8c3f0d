/*
 * Callbacks MainPresenter drives on the home screen: the user's details, jumping into a room from
 * a UserForm, menu configs, a checked room id, a login result, an OssConfigP, and the root
 * ViewGroup that views can be attached to.
 */
package com.app.yuewangame.view;

import android.view.ViewGroup;

import com.app.form.UserForm;
import com.app.iview.IView;
import com.app.model.protocol.CommomsResultP;
import com.app.model.protocol.LoginRegistP;
import com.app.model.protocol.OssConfigP;
import com.app.model.protocol.UserDetailP;

import java.util.List;

/**
 * The home screen, as MainPresenter sees it.
 */
public interface MainView extends IView {
    void showUserDetail(UserDetailP userDetailP);

    void jumpToRoom(UserForm form);

    ViewGroup getRootView();

    void showMenu(List<CommomsResultP.MenuConfig> menuConfigs);

    void onRoomChecked(int roomId);

    void onLoginSuccess(LoginRegistP loginRegistP);

    void onOssConfig(OssConfigP oss);
}
