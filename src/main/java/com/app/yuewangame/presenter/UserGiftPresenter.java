/*
 * Backs a user profile screen. It loads a user's detail, car gifts and paged common gifts; starts
 * voice calls; follows and unfollows; removes a friend and their chat conversation; saves remarks;
 * looks up the user's current room; and sends gifts. loadUserDetail starts two requests at once,
 * the user detail and the car gifts, and a successful car-gift response then reloads the common
 * gifts. The loaded detail is kept in targetUser, which requestVoiceCall and loadRoomInfo read
 * later; selfUser is read once at construction. Common gift pages accumulate in gifts, and
 * giftInfo holds the last page as the cursor for loadMoreGifts.
 */
package com.app.yuewangame.presenter;

import android.text.TextUtils;

import com.app.controller.AppController;
import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.form.CallInfoForm;
import com.app.form.UserForm;
import com.app.iview.IView;
import com.app.model.UserRequestParms;
import com.app.model.UserSimpleRoomInfoP;
import com.app.model.protocol.AnchorDetailP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.LiveRoomInfoP;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.VoiceCallP;
import com.app.model.protocol.bean.GiftB;
import com.app.presenter.BasePresenter;
import com.app.util.LogUtil;
import com.app.yuewangame.iview.IUserGiftView;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

public class UserGiftPresenter extends BasePresenter {
    IUserGiftView view;
    ProfileUpdater dataManager;
    /**
     * targetUser stays null until a user detail response succeeds. selfUser is the current user at
     * construction time and is not refreshed.
     */
    UserDetailP targetUser, selfUser;
    /**
     * The last common-gift page received. While it is null, the next request fetches the first
     * page.
     */
    GiftInfoP giftInfo = null;
    /**
     * Passed to showGifts with each result. It is false after reloadCommonGifts and true after
     * loadMoreGifts.
     */
    boolean loadingMore;
    DataCallback<GiftInfoP> commonGiftCallback = null;
    private DataCallback<GiftInfoP> carGiftCallback = null;
    /**
     * Read by the shared car-gift callback when its response arrives, so it holds the user id from
     * the latest loadCarGifts call.
     */
    private int carGiftUserId;
    /**
     * Collects user_gifts from every common-gift page since the last reload. setGifts replaces the
     * list object that the callback appends to.
     */
    private List<GiftB> gifts = new ArrayList<>();
    private DataCallback<LiveRoomInfoP> roomInfoCallback = null;
    private DataCallback<GiftBackP> giftBackCallback = null;

    public List<GiftB> getGifts() {
        return gifts;
    }

    public void setGifts(List<GiftB> gifts) {
        this.gifts = gifts;
    }

    public UserGiftPresenter(IUserGiftView view) {
        this.view = view;
        dataManager = ProfileUpdater.getInstance();
        selfUser = AppController.getInstance().getCurrentUser();
    }

    public UserDetailP getCurrentUser() {
        return dataManager.getCurrentUser();
    }

    public void requestVoiceCall(int userId) {
        // Uses a raw DataCallback, so the response is cast to VoiceCallP before use.
        ProfileUpdater.getInstance().startCall(0, 2, userId, new DataCallback() {
            @Override
            public void dataCallback(Object object) {
                onVoiceCall((VoiceCallP) object);
            }

            public void onVoiceCall(VoiceCallP videoCallP) {
                if (checkResult(videoCallP, false)) {
                    // An error_code of -1 reports the reason. Any other code builds the call form
                    // from the response.
                    if (videoCallP.getError_code() == -1)
                        view.requestDataFail(videoCallP.getError_reason());
                    else {
                        CallInfoForm infoForm = new CallInfoForm();
                        infoForm.chanle_name = videoCallP.channel_name;
                        infoForm.call_no = videoCallP.call_no;
                        infoForm.sender_channel_key = videoCallP.sender_channel_key;
                        infoForm.receiver_channel_key = videoCallP.receiver_channel_key;
                        infoForm.sessionId = videoCallP.id;
                        // The caller side of the form comes from selfUser, which was fixed at
                        // construction.
                        infoForm.from_avatar = selfUser.getAvatar_small_url();
                        infoForm.from_nickname = selfUser.getNickname();
                        // The target's avatar and nickname are added once its detail has loaded.
                        if (targetUser != null) {
                            infoForm.to_avatar = targetUser.getAvatar_small_url();
                            infoForm.to_nickname = targetUser.getNickname();
                        }
                        infoForm.to_user_id = userId;
                        infoForm.videoCallP = videoCallP;
                        LogUtil.d("sz", "request==" + infoForm.toString());
                        // When need_pay is 1, the anchor detail is loaded instead of starting the
                        // call, and the built form is only logged.
                        if (videoCallP.need_pay == 1) {
                            loadAnchorDetail(userId + "");
                        } else
                            view.startVoiceCall(infoForm);
                    }
                }
            }
        });
    }

    @Override
    public IView getView() {
        return view;
    }

    public void loadUserDetail(int user_id) {
        // Car gifts are requested first. Their success triggers the common-gift reload, so one
        // call here leads to three requests.
        loadCarGifts(user_id);
        createUserCallback(user_id);
        // A user_id of 0 loads the signed-in user's own detail. Any other id is looked up through
        // UserRequestParms.
        if (user_id == 0) {
            dataManager.getMyUserDetail(3, userCallback);
        } else {
            UserRequestParms parms = new UserRequestParms();
            parms.user_id = user_id;
            dataManager.getUserDetail(parms, userCallback);
        }
    }

    DataCallback<UserDetailP> userCallback = null;

    /**
     * Starts the loading indicator and replaces userCallback with a new instance on every call.
     * loadUserDetail calls it before sending the request that uses userCallback.
     */
    public void createUserCallback(final int user_id) {
        view.startRequestData();
        userCallback = new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP object) {
                onUserDetail(object);
            }

            public void onUserDetail(UserDetailP user) {
                if (checkResult(user, false)) {
                    if (user.isErrorNone()) {
                        if (user != null) {
                            view.showUserDetail(user);
                            // Stored after showing, so requestVoiceCall and loadRoomInfo can use
                            // the target's avatar, nickname and id.
                            targetUser = user;
                        }
                    } else if (!TextUtils.isEmpty(user.getError_reason()))
                        view.requestDataFail(user.getError_reason());
                }
                view.requestDataFinish();
            }
        };
    }

    public void followUser(int user_id) {
        view.startRequestData();
        dataManager.followUser(user_id, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                onGeneralResult(object);
            }

            public void onGeneralResult(GeneralResultP p) {
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        // Both branches end the loading state before showing the outcome. A
                        // response that checkResult rejects enters neither branch.
                        view.requestDataFinish();
                        view.showToast(p.getError_reason());
                        view.onFollowSuccess();
                    } else {
                        view.requestDataFinish();
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }

    public void unfollowUser(int user_id) {
        view.startRequestData();
        dataManager.unfollowUser(user_id, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                onGeneralResult(object);
            }

            public void onGeneralResult(GeneralResultP p) {
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        view.requestDataFinish();
                        view.showToast(p.getError_reason());
                        view.onUnfollowSuccess();
                    } else {
                        view.requestDataFinish();
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }

    public void deleteChat(final int userId) {
        view.startRequestData();
        dataManager.removeUser(userId, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                onGeneralResult(object);
            }

            public void onGeneralResult(GeneralResultP p) {
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        view.requestDataFinish();
                        // On success, the friend state is cleared and the toast shown before the
                        // local conversation keyed by the user id is deleted.
                        view.setFriendState(false);
                        view.showToast(p.getError_reason());
                        EMClient.getInstance().chatManager().deleteConversation(userId + "", false);  //删除和某个user会话，如果需要保留聊天记录，传false
                    } else {
                        view.requestDataFinish();
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }

    public void saveRemark(int id, String text) {
        view.startRequestData();
        dataManager.saveRemark(id, text, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP object) {
                onGeneralResult(object);
            }

            public void onGeneralResult(GeneralResultP p) {
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        view.requestDataFinish();
                        view.showToast("备注成功！");
                        view.onRemarkSuccess();
                    } else {
                        view.requestDataFinish();
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }


    /**
     * The callback is created only once; the common gift reload it triggers uses the userId of
     * the latest call.
     */
    public void loadCarGifts(final int userId) {
        carGiftUserId = userId;
        // Built only once. carGiftUserId supplies the id that each response passes on to
        // reloadCommonGifts.
        if (carGiftCallback == null)
            carGiftCallback = new DataCallback<GiftInfoP>() {
                @Override
                public void dataCallback(GiftInfoP object) {
                    onGiftInfo(object);
                }

                public void onGiftInfo(GiftInfoP info) {
                    if (checkResult(info, false)) {
                        if (info.isErrorNone()) {
                            if (info != null) {
                                view.showCarGifts(info);
                                reloadCommonGifts(carGiftUserId);
                            }
                        } else if (!TextUtils.isEmpty(info.getError_reason()))
                            view.requestDataFail(info.getError_reason());
                    }
                    view.requestDataFinish();
                }
            };
        // A null page state requests the first car-gift page for the given user.
        dataManager.getUserGifts(null, "car_gift", userId, carGiftCallback);
    }

    public void reloadCommonGifts(int userId) {
        // The list, flag and cursor are reset, and the callback is ensured, before the request is
        // sent. This way the first page replaces earlier results and the callback exists before it
        // can run.
        gifts.clear();
        loadingMore = false;
        ensureCommonGiftCallback();
        giftInfo = null;
        dataManager.getUserGifts(giftInfo, "common_gift", userId, commonGiftCallback);
    }

    public void loadMoreGifts(int userId) {
        // Requests the next page unless the last page was the final one. For example, current_page
        // 2 of total_page 5 sends a request, while 5 of 5 sends nothing. It reuses
        // commonGiftCallback, so a reload must have created it first.
        if (null == giftInfo || giftInfo.getCurrent_page() < giftInfo.getTotal_page()) {
            loadingMore = true;
            dataManager.getUserGifts(giftInfo, "common_gift", userId, commonGiftCallback);
        }
    }

    private void ensureCommonGiftCallback() {
        // Starts the loading indicator on every call, even when the callback already exists.
        view.startRequestData();
        if (commonGiftCallback == null)
            commonGiftCallback = new DataCallback<GiftInfoP>() {
                @Override
                public void dataCallback(GiftInfoP object) {
                    onGiftInfo(object);
                }

                public void onGiftInfo(GiftInfoP info) {
                    if (checkResult(info, false)) {
                        if (info.isErrorNone()) {
                            if (info != null) {
                                giftInfo = info;
                                // Appends rather than replaces; only reloadCommonGifts empties the
                                // list.
                                gifts.addAll(info.getUser_gifts());
                                view.showGifts(info, loadingMore);
                            }
                        } else if (!TextUtils.isEmpty(info.getError_reason()))
                            view.requestDataFail(info.getError_reason());
                    }
                    view.requestDataFinish();
                }
            };
    }

    public void submitUserForm(UserForm form) {
        dataManager.getLiveRoomInfo(form, new DataCallback<LiveRoomInfoP>() {
        });
    }

    public void loadRoomInfo(int userId) {
        // Does nothing until targetUser is loaded, and then queries by targetUser's id.
        if (targetUser != null) {
            dataManager.getUserRoomInfo(targetUser.getId(), new DataCallback<UserSimpleRoomInfoP>() {
                @Override
                public void dataCallback(UserSimpleRoomInfoP object) {
                    onRoomInfo(object);
                }

                public void onRoomInfo(UserSimpleRoomInfoP p) {
                    if (checkResult(p, false)) {
                        if (p.isErrorNone()) {
                            // Only an accepted, error-free response reaches the view; other
                            // responses produce no view call.
                            view.showCurrentRoom(p.current_room_id);
                        }
                    }
                }
            });
        }
    }

    /**
     * Checks the count is above zero first, then the recipient id. Error -2 goes to
     * onSendGiftFailed together with the response, and giftBackCallback is built once and reused.
     */
    public void sendGift(int giftId, int giftCount, int targetUserId, String bizOrderId,
                         String action) {
        if (giftBackCallback == null)
            giftBackCallback = new DataCallback<GiftBackP>() {
                @Override
                public void dataCallback(GiftBackP object) {
                    onGiftBack(object);
                }

                public void onGiftBack(GiftBackP p) {
                    if (checkResult(p, false)) {
                        if (p.isErrorNone()) {
                            view.onSendGiftSuccess(p);
                        } else if (p.getError() == -2)
                            view.onSendGiftFailed(p);
                        else
                            view.requestDataFail(p.getError_reason());
                    }
                }
            };
        if (giftCount > 0) {
            if (targetUserId > 0)
                dataManager.sendGift(giftId, giftCount, targetUserId, bizOrderId, giftBackCallback);
            else
                view.requestDataFail("请选择赠送用户");
        } else {
            view.requestDataFail("您还未选择礼物数量");
        }
    }

    /**
     * Also reached from requestVoiceCall when need_pay is 1, with the numeric user id converted to
     * a string.
     */
    public void loadAnchorDetail(String anchor_id) {
        view.startRequestData();
        dataManager.getAnchorDetail(anchor_id, new DataCallback<AnchorDetailP>() {
            @Override
            public void dataCallback(AnchorDetailP object) {
                onAnchorDetail(object);
            }

            public void onAnchorDetail(AnchorDetailP p) {
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        view.showAnchorDetail(p);
                    } else
                        view.requestDataFail(p.getError_reason());
                }
                view.requestDataFinish();
            }
        });
    }

}
