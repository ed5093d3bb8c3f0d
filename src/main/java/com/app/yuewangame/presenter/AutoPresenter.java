package com.app.yuewangame.presenter;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.iview.IView;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.GiftInfoP;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.AutoActivity;

/**
 * My cars: the signed-in user's cars, one of which can be in use.
 */
public class AutoPresenter extends BasePresenter {
    private AutoActivity view;

    public AutoPresenter(AutoActivity view) {
        this.view = view;
    }

    @Override
    public IView getView() {
        return view;
    }

    public void loadCars() {
        ProfileUpdater.getInstance().getUserGifts(null, "car_gift", 0, new DataCallback<GiftInfoP>() {
            @Override
            public void dataCallback(GiftInfoP p) {
                if (checkResult(p, true) && p.isErrorNone()) {
                    view.showCars(p.getUser_car_gifts());
                }
            }
        });
    }

    public void useCar(int giftId) {
        post("/api/cars/use", giftId);
    }

    public void stopUsingCar(int giftId) {
        post("/api/cars/stop", giftId);
    }

    private void post(String path, int giftId) {
        ProfileUpdater.getInstance().post(path, GeneralResultP.class, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                if (checkResult(p, true)) {
                    view.showToast(p.getError_reason());
                    loadCars();
                }
            }
        }, "gift_id", giftId);
    }
}
