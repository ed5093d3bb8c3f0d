package com.app.yuewangame.presenter;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.iview.IView;
import com.app.model.protocol.GiftBackP;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.bean.GiftB;
import com.app.presenter.BasePresenter;
import com.app.widget.DialogHelper;
import com.app.yuewangame.SeatShopActivity;

/**
 * The car shop: the cars on sale, bought for oneself or given to another user.
 */
public class GiftPresenter extends BasePresenter {
    private SeatShopActivity view;

    public GiftPresenter(SeatShopActivity view) {
        this.view = view;
    }

    @Override
    public IView getView() {
        return view;
    }

    public void loadCars(int userId) {
        ProfileUpdater.getInstance().getCarShop(userId, new DataCallback<GiftInfoP>() {
            @Override
            public void dataCallback(GiftInfoP p) {
                if (checkResult(p, true) && p.isErrorNone()) {
                    view.showCars(p);
                }
            }
        });
    }

    /** Buys the car for the user (0: oneself); too little balance offers the pay page. */
    public void buyCar(final GiftB car, final int userId) {
        ProfileUpdater.getInstance().buyCar(car.getGift_id(), userId, new DataCallback<GiftBackP>() {
            @Override
            public void dataCallback(GiftBackP p) {
                if (!checkResult(p, true)) {
                    return;
                }
                // Error -2 is the one case that skips the toast; the dialog gets the car's pay
                // type and the server's pay URL.
                if (p.getError() == -2) {
                    DialogHelper.getInstance().showPayDialog(view, car.getPay_type(), p.getPay_url());
                } else {
                    view.showToast(p.getError_reason());
                    if (p.isErrorNone()) {
                        // The shop reloads for the same userId the car was bought for; any other
                        // error only shows the toast.
                        loadCars(userId);
                    }
                }
            }
        });
    }
}
