/*
 * Searches for a user by text and reports the found user's id to the search view. It also reads
 * the signed-in user once at construction and exposes it through getUser. isNumeric is a
 * standalone check for digit-only strings.
 */
package com.app.yuewangame.presenter;

import android.text.TextUtils;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.iview.IView;
import com.app.model.protocol.UserDetailP;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.iview.IUserSearchView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UserSearchPresenter  extends BasePresenter {

    IUserSearchView view;
    ProfileUpdater dataManager;
    private UserDetailP user;

    public UserSearchPresenter(IUserSearchView view) {
        this.view = view;
        dataManager = ProfileUpdater.getInstance();
        user = dataManager.getCurrentUser();
    }

    public UserDetailP getUser() {
        return user;
    }

    @Override
    public IView getView() {
        return view;
    }

    public void searchUser(String text) {
        dataManager.searchUser(text, new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP object) {
                onUserDetail(object);
            }

            public void onUserDetail(UserDetailP p) {
                if (checkResult(p, false)) {
                    // Success and message are checked separately. A response with error_code 0 and
                    // a non-empty reason both reports the id and shows the reason.
                    if (p.getError_code() == 0) {
                        view.onUserFound(p.getId());
                    }
                    if (!TextUtils.isEmpty(p.getError_reason()))
                        view.requestDataFail(p.getError_reason());
                }
            }
        });
    }


    public boolean isNumeric(String str) {
        // With ^ and $ anchoring the whole string, find succeeds only for one or more ASCII
        // digits, e.g. "12345" is true while "12a" and "" are false. The pattern is compiled again
        // on each call.
        Pattern pattern = Pattern.compile("^\\d+$");
        Matcher match = pattern.matcher(str);
        return match.find();
    }
}
