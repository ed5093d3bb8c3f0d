/*
 * Drives the my-cars screen. loadCars fetches the user's car gifts and hands them to AutoActivity.
 * useCar and stopUsingCar each send a change, and the shared answer callback shows the server's
 * message and reloads the list, so the screen reflects the new state.
 */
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
        // An answer that fails checkResult or carries an error leaves the shown list unchanged.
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
        ProfileUpdater.getInstance().useCar(giftId, answer());
    }

    public void stopUsingCar(int giftId) {
        ProfileUpdater.getInstance().stopCar(giftId, answer());
    }

    /** Shows the answer and the cars as they are after it. */
    private DataCallback<GeneralResultP> answer() {
        return new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                // Only checkResult is tested, so the toast shows for error answers too, and the
                // reload then shows whatever state the server kept.
                if (checkResult(p, true)) {
                    view.showToast(p.getError_reason());
                    loadCars();
                }
            }
        };
    }
}
