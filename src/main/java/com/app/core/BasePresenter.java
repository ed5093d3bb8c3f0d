/*
 * Bridges the older presenter base to presenters that name their view getBaseView: getView returns
 * it, and result checks and router lookups go through the base's own members.
 */
package com.app.core;

import com.app.controller.FunctionRouter;
import com.app.iview.IView;
import com.app.model.protocol.GeneralResultP;

/**
 * The base of the newer presenters, which name their view getBaseView.
 */
public abstract class BasePresenter extends com.app.presenter.BasePresenter {

    public abstract IView getBaseView();

    @Override
    public IView getView() {
        return getBaseView();
    }

    protected boolean checkCallbackData(GeneralResultP p, boolean prompt) {
        return checkResult(p, prompt);
    }

    public FunctionRouter getRouter() {
        return getAppController().getFunctionRouter();
    }
}
