/*
 * Callbacks for the gift store: the gifts on offer and the user's own, a chosen gift, and a send
 * result whose failure carries no data.
 */
package com.app.yuewangame.iview;

import com.app.iview.IView;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.bean.GiftB;

/**
 * The gift store, as GiftListPresenter sees it.
 */
public interface IGiftListView extends IView {
    void showGifts(GiftInfoP p);

    void showMyGifts(GiftInfoP p);

    void onGiftSelected(GiftB gift);

    void onSendGiftSuccess(GiftBackP p);

    void onSendGiftFailed();
}
