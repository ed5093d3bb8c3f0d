package com.app.yuewangame.iview;

import com.app.iview.IView;
import com.app.model.protocol.UserDetailP;

/**
 * What ProfilePresenter tells its screen: the loaded user becomes the baseline of the edit.
 */
public interface IProfileView extends IView {
    void onUserDetailLoaded(UserDetailP user);

    void onSaveSuccess();
}
