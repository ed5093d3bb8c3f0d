package com.app.yuewangame.iview;

import com.app.iview.IView;
import com.app.model.protocol.UserDetailP;

/**
 * What ProfilePresenter tells its screen.
 */
public interface IProfileView extends IView {
    void showUserDetail(UserDetailP user);

    void onSaveSuccess();
}
