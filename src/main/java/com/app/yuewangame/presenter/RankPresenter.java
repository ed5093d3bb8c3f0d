/*
 * Loads rank pages for a RankView through ProfileUpdater, wrapping each request in
 * startRequestData and requestDataFinish. getFirstPage asks for page 1 and getNextPage for the
 * page after lastPage. A successful answer becomes lastPage and goes to showRank with a flag
 * telling whether it is the first page. An answer carrying a server error goes to requestDataFail
 * with its reason.
 */
package com.app.yuewangame.presenter;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.protocol.RankP;
import com.app.model.protocol.UserDetailP;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.view.RankView;

/**
 * Loads the rank page by page; userId names whose rank, empty for everyone's.
 */
public class RankPresenter extends BasePresenter {
    private RankView view;
    private RankP lastPage;

    public RankPresenter(RankView view) {
        this.view = view;
    }

    @Override
    public RankView getView() {
        return view;
    }

    public UserDetailP getCurrentUser() {
        return ProfileUpdater.getInstance().getCurrentUser();
    }

    public void getFirstPage(String userId) {
        load(userId, 1);
    }

    /** Nothing is asked past the last page. */
    public void getNextPage(String userId) {
        if (lastPage != null && lastPage.getCurrent_page() < lastPage.getTotal_page()) {
            load(userId, lastPage.getCurrent_page() + 1);
        }
    }

    private void load(String userId, final int page) {
        view.startRequestData();
        ProfileUpdater.getInstance().getRank(userId, page, new DataCallback<RankP>() {
            @Override
            public void dataCallback(RankP p) {
                // Called before the result is checked, so the view leaves its loading state even
                // when checkResult rejects the answer.
                view.requestDataFinish();
                if (checkResult(p, true)) {
                    if (p.isErrorNone()) {
                        lastPage = p;
                        view.showRank(p, page == 1);
                    } else {
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }
}
