/*
 * Gives IUserGiftView profile-screen names: each default method forwards one IUserGiftView
 * callback to a DetailView method, so an implementer writes only the DetailView names. For
 * example, onSendGiftFailed reaches onGiftPayRequired and onRemarkSuccess reaches refreshData.
 * showUserDetail, showCarGifts, onFollowSuccess and onUnfollowSuccess have no default and must
 * still be implemented.
 */
package com.app.yuewangame.iview;

import com.app.form.CallInfoForm;
import com.app.form.UserForm;
import com.app.model.protocol.AnchorDetailP;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.GiftInfoP;

/**
 * The profile screen. UserGiftPresenter's calls reach these methods.
 */
public interface DetailView extends IUserGiftView {
    /**
     * getUserForm and jumpToRoom have no IUserGiftView counterpart.
     */
    UserForm getUserForm();

    void jumpToRoom(UserForm userForm);

    void showGiftInfo(GiftInfoP giftInfo, boolean isLoadMore);

    void goToVoiceRoom(CallInfoForm form);

    void updateFriendState(boolean isFriend);

    void onRoomChecked(int roomId);

    void onGiftSent(GiftBackP data);

    void onGiftPayRequired(GiftBackP data);

    void openAnchorShow(AnchorDetailP info);

    void refreshData();

    @Override
    default void showGifts(GiftInfoP info, boolean loadMore) {
        showGiftInfo(info, loadMore);
    }

    @Override
    default void startVoiceCall(CallInfoForm form) {
        goToVoiceRoom(form);
    }

    @Override
    default void setFriendState(boolean isFriend) {
        updateFriendState(isFriend);
    }

    @Override
    default void showCurrentRoom(int roomId) {
        onRoomChecked(roomId);
    }

    @Override
    default void onSendGiftSuccess(GiftBackP p) {
        onGiftSent(p);
    }

    @Override
    default void onSendGiftFailed(GiftBackP p) {
        onGiftPayRequired(p);
    }

    @Override
    default void showAnchorDetail(AnchorDetailP p) {
        openAnchorShow(p);
    }

    @Override
    default void onRemarkSuccess() {
        refreshData();
    }
}
