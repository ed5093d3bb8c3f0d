package com.app.yuewangame.view;

import com.app.model.protocol.UserDetailP;
import com.app.yuewangame.iview.IProfileView;

/**
 * The edit-profile screen: the loaded user reaches onUserDetailLoaded.
 */
public interface ProfileView extends IProfileView {
    void onUserDetailLoaded(UserDetailP user);

    @Override
    default void showUserDetail(UserDetailP user) {
        onUserDetailLoaded(user);
    }
}
