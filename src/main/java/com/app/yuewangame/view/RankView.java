package com.app.yuewangame.view;

import com.app.iview.IView;
import com.app.model.protocol.RankP;

/**
 * The rank screen: a page of the rank arrives; a row opens a user's profile.
 */
public interface RankView extends IView, PageNavigator {
    void showRank(RankP page, boolean firstPage);
}
