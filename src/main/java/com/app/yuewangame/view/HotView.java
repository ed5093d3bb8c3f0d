/*
 * Callbacks HotPresenter drives on the hot tab: banners, hot room lists, the start and end of a
 * load, the sign-in result, and opening a match room by invite id.
 */
package com.app.yuewangame.view;

import com.app.iview.IView;
import com.app.model.protocol.SignInResultP;
import com.app.model.protocol.bean.BannerB;
import com.app.model.protocol.bean.HotRoomListP;

import java.util.List;

/**
 * The hot tab, as HotPresenter sees it.
 */
public interface HotView extends IView {
    void showBanners(List<BannerB> banners);

    void onHotRoomsLoaded(HotRoomListP data);

    void onRoomsLoaded();

    void onLoadStart();

    void onSignInResult(SignInResultP signInP);

    void openMatchRoom(int inviteId);
}
