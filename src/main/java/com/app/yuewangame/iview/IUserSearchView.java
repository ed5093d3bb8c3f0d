package com.app.yuewangame.iview;

import com.app.iview.IView;

/**
 * The search screen: a user was found by ID.
 */
public interface IUserSearchView extends IView {
    void onUserFound(int userId);
}
