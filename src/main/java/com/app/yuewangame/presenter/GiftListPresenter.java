/*
 * Drives three things: a paged gift list filtered by a keyword, the current user's own gift list
 * with separate paging, and gift sending with input checks. Each list keeps its last successful
 * result (giftList, nextGiftInfo) and passes it back to the data manager to request the following
 * page; a first load passes null instead. When a stored result reports its current page at or
 * beyond the total, no request is sent, and a Handler message only ends the view's loading state.
 * loadGiftList and loadGiftInfo create the callbacks that loadCurrentPage and loadNextPage reuse,
 * so they must run first.
 */
package com.app.yuewangame.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.controller.DataCallback;
import com.app.controller.RuntimeData;
import com.app.controller.impl.ProfileUpdater;
import com.app.iview.IView;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.bean.GiftB;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.iview.IGiftListView;

public class GiftListPresenter extends BasePresenter {
    private IGiftListView view;
    private ProfileUpdater dataManager;
    private int page;
    private DataCallback<GiftInfoP> listCallback = null;
    private DataCallback<GiftBackP> sendCallback = null;
    private DataCallback<GiftInfoP> infoCallback = null;
    /**
     * Empty by default, so a list request made without setKeyword sends an empty keyword.
     */
    private String keyword = "";

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public GiftListPresenter(IGiftListView view) {
        this.view = view;
        dataManager = ProfileUpdater.getInstance();
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public IView getView() {
        return view;
    }

    public void loadGiftList() {
        ensureListCallback();
        dataManager.getGiftList(1, page, keyword, "", null, listCallback);
    }

    private void ensureListCallback() {
        if (listCallback == null)
            listCallback = new DataCallback<GiftInfoP>() {
                @Override
                public void dataCallback(GiftInfoP object) {
                    onGiftInfo(object);
                }

                public void onGiftInfo(GiftInfoP p) {
                    if (checkResult(p, false)) {
                        if (p.isErrorNone()) {
                            if (p.getGifts().size() > 0) {
                                // Only a non-empty result is stored. An empty page therefore keeps
                                // the previous result as the paging state for loadCurrentPage.
                                giftList = p;
                                view.showGifts(p);
                            }
                        } else if (!TextUtils.isEmpty(p.getError_reason()))
                            view.requestDataFail(p.getError_reason());
                    }
                    view.requestDataFinish();
                }
            };
    }

    private GiftInfoP giftList;

    public void loadCurrentPage() {
        // Stops paging when the last result is already on its final page, e.g. current_page 3 of
        // total_page 3; the handler still ends the loading state. While giftList is null, before
        // the first non-empty result, the call falls through to a request.
        if (giftList != null && giftList.getCurrent_page() >= giftList.getTotal_page())
            handler.sendEmptyMessage(0);
        else {
            dataManager.getGiftList(1, page, keyword, "", giftList, listCallback);
        }
    }

    public void selectGift(GiftB selectGift) {
        view.onGiftSelected(selectGift);
    }

    public void sendGift(int giftId, int giftCount, int targetUserId, String bizOrderId,
                         String action) {
        if (sendCallback == null)
            sendCallback = new DataCallback<GiftBackP>() {
                @Override
                public void dataCallback(GiftBackP object) {
                    onGiftBack(object);
                }

                public void onGiftBack(GiftBackP p) {
                    if (checkResult(p, false)) {
                        if (p.isErrorNone()) {
                            view.onSendGiftSuccess(p);
                        } else if (p.getError() == -2)
                            view.onSendGiftFailed();
                        else
                            view.requestDataFail(p.getError_reason());
                    }
                }
            };
        // action must be non-null here. Only the value "backpack" is written to RuntimeData under
        // "gift_type"; other values leave that entry as it was.
        if (action.equals("backpack"))
            RuntimeData.getInstance().put("gift_type", action);
        // The count is checked before the recipient. With both missing, only the quantity prompt
        // is shown and no request is sent.
        if (giftCount > 0) {
            if (targetUserId > 0)
                dataManager.sendGift(giftId, giftCount, targetUserId, bizOrderId, sendCallback);
            else
                view.requestDataFail("请选择赠送用户");
        } else {
            view.requestDataFail("您还未选择礼物数量");
        }
    }

    public void loadGiftInfo() {
        createInfoCallback();
        dataManager.getMyGifts(null, infoCallback);
    }

    private void createInfoCallback() {
        // Unlike the list callback, infoCallback is replaced with a new instance on every
        // loadGiftInfo call.
        infoCallback = new DataCallback<GiftInfoP>() {
            @Override
            public void dataCallback(GiftInfoP object) {
                onGiftInfo(object);
            }

            public void onGiftInfo(GiftInfoP p) {
                if (checkResult(p, false)) {
                    if (p != null && p.isErrorNone()) {
                        nextGiftInfo = p;
                        view.showMyGifts(p);
                    }

                    // requestDataFinish runs only when checkResult accepts the response.
                    view.requestDataFinish();
                }
            }
        };
    }

    private GiftInfoP nextGiftInfo;

    public void loadNextPage() {
        if (nextGiftInfo != null && nextGiftInfo.getCurrent_page() >= nextGiftInfo.getTotal_page())
            handler.sendEmptyMessage(0);
        else {
            dataManager.getMyGifts(nextGiftInfo, infoCallback);
        }
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the presenter. It only ends the loading state when paging has nothing left to
     * load.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 调用该方法才会真正的把正在刷新的UI给恢復過來
            view.requestDataFinish();
        }
    };
}
