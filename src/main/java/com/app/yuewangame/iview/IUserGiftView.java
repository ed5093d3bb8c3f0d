/*
 * Results a user-profile presenter delivers: the user's details, gifts with a loadMore flag, car
 * gifts, voice call and current room, friend and follow state, a remark result, and gift send
 * outcomes that both carry the server's GiftBackP. DetailView supplies defaults for most of these.
 */
package com.app.yuewangame.iview;

import com.app.form.CallInfoForm;
import com.app.iview.IView;
import com.app.model.protocol.AnchorDetailP;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.UserDetailP;

/**
 * What UserGiftPresenter tells its screen.
 */
public interface IUserGiftView extends IView {
    void showUserDetail(UserDetailP user);

    void showGifts(GiftInfoP info, boolean loadMore);

    void showCarGifts(GiftInfoP info);

    void startVoiceCall(CallInfoForm form);

    void setFriendState(boolean isFriend);

    void showCurrentRoom(int roomId);

    void onSendGiftSuccess(GiftBackP p);

    void onSendGiftFailed(GiftBackP p);

    void showAnchorDetail(AnchorDetailP p);

    void onFollowSuccess();

    void onUnfollowSuccess();

    void onRemarkSuccess();
}
