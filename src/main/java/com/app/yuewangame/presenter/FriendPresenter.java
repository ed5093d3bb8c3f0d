/*
 * Pages through incoming friend requests and accepts them. The last good page is kept in lastPage,
 * so getNextPage can follow getFirstPage. showRequests gets a flag that is true only for page 1,
 * telling the view whether the list starts over. Accepting a request echoes the user ID and list
 * position back so the view can update that row.
 */
package com.app.yuewangame.presenter;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.UserP;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.view.FriendView;

/**
 * Loads the friend requests page by page and accepts one on the server.
 */
public class FriendPresenter extends BasePresenter {
    private FriendView view;
    /**
     * Null until a first page loads; an error answer does not clear it.
     */
    private UserP lastPage;

    public FriendPresenter(FriendView view) {
        this.view = view;
    }

    @Override
    public FriendView getView() {
        return view;
    }

    public void getFirstPage() {
        load(1);
    }

    /** Nothing is asked past the last page. */
    public void getNextPage() {
        // Example: with current_page 2 and total_page 3, page 3 is asked for; at 3 of 3, or before
        // any load, nothing happens.
        if (lastPage != null && lastPage.getCurrent_page() < lastPage.getTotal_page()) {
            load(lastPage.getCurrent_page() + 1);
        }
    }

    private void load(final int page) {
        ProfileUpdater.getInstance().getFriendRequests(page, new DataCallback<UserP>() {
            @Override
            public void dataCallback(UserP p) {
                if (checkResult(p, true)) {
                    if (p.isErrorNone()) {
                        lastPage = p;
                        // The captured page, not the answer's current_page, decides whether this
                        // is the first page.
                        view.showRequests(p, page == 1);
                    } else {
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }

    public void addFriend(final int userId, final int position) {
        ProfileUpdater.getInstance().acceptFriend(userId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                if (checkResult(p, true)) {
                    if (p.isErrorNone()) {
                        view.onFriendAdded(userId, position);
                    } else {
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }
}
