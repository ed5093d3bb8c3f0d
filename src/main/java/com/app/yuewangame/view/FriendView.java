package com.app.yuewangame.view;

import com.app.iview.IView;
import com.app.model.protocol.UserP;

/**
 * The friend-request screen: a page of requests arrives; an accepted request is marked.
 */
public interface FriendView extends IView, PageNavigator {
    void showRequests(UserP page, boolean firstPage);

    void onFriendAdded(int userId, int position);
}
