package com.app.presenter;

import com.app.controller.AppController;
import com.app.controller.FunctionRouter;
import com.app.iview.IView;
import com.app.model.protocol.GeneralResultP;

public abstract class BasePresenter {

    public abstract IView getView();

    public AppController getAppController() {
        return AppController.getInstance();
    }

    /**
     * False when the request got no answer; with prompt set, the view is told the network failed.
     */
    protected boolean checkResult(GeneralResultP p, boolean prompt) {
        if (p != null) {
            return true;
        }
        if (prompt && getView() != null) {
            getView().netUnablePrompt();
        }
        return false;
    }

    public FunctionRouter getActivityRouter() {
        return getAppController().getFunctionRouter();
    }
}
