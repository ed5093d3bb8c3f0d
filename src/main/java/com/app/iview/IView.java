package com.app.iview;

/**
 * What every screen offers its presenter: loading state, errors and short messages.
 */
public interface IView {
    void startRequestData();

    void requestDataFinish();

    void requestDataFail(String message);

    void netUnablePrompt();

    void showToast(String message);
}
