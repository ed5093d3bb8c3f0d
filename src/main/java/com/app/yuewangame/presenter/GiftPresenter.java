package com.app.yuewangame.presenter;

import com.app.iview.IView;
import com.app.presenter.BasePresenter;

/**
 * The presenter of the car shop's list.
 */
public class GiftPresenter extends BasePresenter {
    private IView view;

    public GiftPresenter(IView view) {
        this.view = view;
    }

    @Override
    public IView getView() {
        return view;
    }
}
