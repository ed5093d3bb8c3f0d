/*
 * Results for the make-money screen: sign-in state, share details for a chosen channel, the list
 * position of a finished task and a coin reward for signing in.
 */
package com.app.yuewangame.iview;

import com.app.iview.IView;
import com.app.model.protocol.SignInResultP;
import com.app.model.protocol.bean.ShareDetailsP;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The make-money screen, as MakeMoneyPresenter sees it.
 */
public interface MakeMoneyView extends IView {
    void showSignInResult(SignInResultP p);

    void showShare(ShareDetailsP p, SHARE_MEDIA channel);

    void onWorkCompleted(int position);

    void onSignInReward(int coins);
}
