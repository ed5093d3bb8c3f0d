/*
 * Loads and saves the signed-in user's detail through the profile data manager and reports the
 * results to the profile view. Each request gets its own new callback and is wrapped by
 * startRequestData and requestDataFinish.
 */
package com.app.yuewangame.presenter;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.iview.IView;
import com.app.model.protocol.UserDetailP;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.iview.IProfileView;

public class ProfilePresenter extends BasePresenter {
    ProfileUpdater dataManager;
    private UserDetailP currentUser;
    IProfileView view;

    public ProfilePresenter(IProfileView view) {
        this.view = view;
        dataManager = ProfileUpdater.getInstance();
        refreshUser();
    }

    /**
     * Copies the data manager's current user into currentUser. The constructor calls it, so the
     * field is set from creation.
     */
    void refreshUser() {
        currentUser = dataManager.getCurrentUser();
    }

    @Override
    public IView getView() {
        return view;
    }

    public void loadUser() {
        view.startRequestData();
        dataManager.getMyUserDetail(3, new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP object) {
                onUserDetail(object);
            }

            public void onUserDetail(UserDetailP p) {
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        view.onUserDetailLoaded(p);
                    } else {
                        // Load errors go through requestDataFail, whereas saveUser reports its
                        // errors with showToast.
                        view.requestDataFail(p.getError_reason());
                    }
                }
                view.requestDataFinish();
            }
        });
    }

    public void saveUser(UserDetailP p) {
        view.startRequestData();
        dataManager.updateUserDetail(p, new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP object) {
                onUserDetail(object);
            }

            public void onUserDetail(UserDetailP p) {
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        view.onSaveSuccess();
                    } else {
                        view.showToast(p.getError_reason());
                    }
                }
                // Runs whether or not checkResult accepted the response, so the indicator started
                // by saveUser is always cleared.
                view.requestDataFinish();
            }
        });
    }

}
