/*
 * Loads the app's menu configuration and then the games list, passing each result to the menu
 * view. The games request is made only after the menu request succeeds. The menu callback is
 * rebuilt on every loadMenu call, while the games callback is built once and reused.
 */
package com.app.yuewangame.presenter;

import android.text.TextUtils;

import com.app.controller.AppController;
import com.app.controller.DataCallback;
import com.app.controller.IAppController;
import com.app.iview.IView;
import com.app.model.protocol.GamesP;
import com.app.model.protocol.MenuConfigP;
import com.app.model.protocol.UserP;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.iview.IMenuView;

public class MenuPresenter extends BasePresenter {
    private IMenuView view;
    private IAppController dataManager;
    private DataCallback<MenuConfigP> menuCallback;
    private DataCallback<UserP> userCallback = null;
    private DataCallback<GamesP> gamesCallback = null;

    public MenuPresenter(IMenuView view) {
        this.view = view;
        dataManager = AppController.getInstance();
    }

    @Override
    public IView getView() {
        return view;
    }

    public void loadMenu() {
        createMenuCallback();
        dataManager.getMenuConfig(menuCallback);
    }

    private void createMenuCallback() {
        menuCallback = new DataCallback<MenuConfigP>() {
            @Override
            public void dataCallback(MenuConfigP object) {
                onMenuConfig(object);
            }

            public void onMenuConfig(MenuConfigP p) {
                if (checkResult(p, false)) {
                    if (p != null && p.isErrorNone()) {
                        view.showMenuConfig(p);
                        // Games are requested only from a successful menu response, so a failed
                        // menu load shows no games unless loadGames is called directly.
                        loadGames();
                    }
                    // Here requestDataFinish runs only when checkResult accepts the response. The
                    // games callback, by contrast, ends the loading state in every case.
                    view.requestDataFinish();
                }
            }
        };
    }

    public void loadGames() {
        createGamesCallback();
        dataManager.getGames(3, null, gamesCallback);
    }

    private void createGamesCallback() {
        if (gamesCallback == null)
            gamesCallback = new DataCallback<GamesP>() {
                @Override
                public void dataCallback(GamesP object) {
                    onGames(object);
                }

                public void onGames(GamesP p) {
                    if (checkResult(p, false)) {
                        // An error with an empty reason produces no failure message, but the
                        // loading state still ends below.
                        if (p.isErrorNone())
                            view.showGames(p);
                        else if (!TextUtils.isEmpty(p.getError_reason()))
                            view.requestDataFail(p.getError_reason());
                    }
                    view.requestDataFinish();
                }
            };
    }
}
