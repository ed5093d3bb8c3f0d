/*
 * Runs the make-money screen's server calls, and loadSignInInfo shows the sign-in state. share
 * remembers which task position started a share and fetches share details for the chosen platform.
 * submitShareResult later reports the outcome under that remembered position and marks the same
 * position done on success. sharePosition holds only the latest share, so a second share before
 * the first result makes the result report under the newer position.
 */
package com.app.yuewangame.presenter;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.iview.IView;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.SignInResultP;
import com.app.model.protocol.bean.ShareDetailsP;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.iview.MakeMoneyView;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The make-money screen's server work: sign-in state and tasks, share details and share rewards.
 */
public class MakeMoneyPresenter extends BasePresenter implements SharePresenter {
    private MakeMoneyView view;
    /**
     * Zero until share is first called; then the list position of the latest share's task.
     */
    private int sharePosition;

    public MakeMoneyPresenter(MakeMoneyView view) {
        this.view = view;
    }

    @Override
    public IView getView() {
        return view;
    }

    public void loadSignInInfo() {
        ProfileUpdater.getInstance().getSignInInfo(new DataCallback<SignInResultP>() {
            @Override
            public void dataCallback(SignInResultP p) {
                if (checkResult(p, true)) {
                    if (p.isErrorNone()) {
                        view.showSignInResult(p);
                    } else {
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }

    @Override
    public void share(final SHARE_MEDIA platform, int position) {
        sharePosition = position;
        // The platform goes as its enum constant name from name().
        ProfileUpdater.getInstance().getShareDetails(platform.name(), new DataCallback<ShareDetailsP>() {
            @Override
            public void dataCallback(ShareDetailsP p) {
                if (checkResult(p, true)) {
                    if (p.isErrorNone()) {
                        view.showShare(p, platform);
                    } else {
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }

    /** Tells the server how the share ended; a share that went out earns its reward. */
    public void submitShareResult(int gold, int tips, int type) {
        // gold, tips and type go to the server unchanged, together with the remembered position.
        ProfileUpdater.getInstance().sendShareResult(sharePosition, gold, tips, type, new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP p) {
                if (checkResult(p, true)) {
                    if (p.isErrorNone()) {
                        view.onWorkCompleted(sharePosition);
                        // The server's error_reason text serves as the success message here.
                        view.showToast(p.getError_reason());
                    } else {
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }
}
