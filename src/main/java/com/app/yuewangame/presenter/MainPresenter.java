/*
 * Serves the home screen; every server load first checks for a saved token and does nothing
 * without one. checkLogin opens the login screen and then, on a later main-thread turn, broadcasts
 * "app login out". loadUserDetail shows the signed-in user and is reused by refreshData and
 * refreshFriendRequests. loadMenuConfig fires two separate requests, the menu for the view and the
 * room tags for FRuntimeData, and loadOssConfig hands the upload settings to the view. createRoom
 * joins the tags and opens the new room, and relogin signs in to the IM service again with the
 * cached user.
 */
package com.app.yuewangame.presenter;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.form.UserForm;
import com.app.hx.manager.ImClient;
import com.app.iview.IView;
import com.app.model.FRuntimeData;
import com.app.model.protocol.MenuConfigP;
import com.app.model.protocol.OssConfigP;
import com.app.model.protocol.RoomCreateP;
import com.app.model.protocol.RoomsTypeP;
import com.app.model.protocol.UserDetailP;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.LoginRegistActivity;
import com.app.yuewangame.view.MainView;

import java.util.List;

/**
 * The home screen's server work: the signed-in user, the menu and room tags, the upload settings, rooms.
 */
public class MainPresenter extends BasePresenter {
    private MainView view;
    private ProfileUpdater dataManager = ProfileUpdater.getInstance();

    public MainPresenter(MainView view) {
        this.view = view;
    }

    @Override
    public IView getView() {
        return view;
    }

    private boolean signedIn() {
        // A null or empty token counts as signed out.
        return !TextUtils.isEmpty(dataManager.getToken());
    }

    /**
     * With nobody signed in, the login screen takes over: the home screen is told to close once it
     * is up and listening.
     */
    public void checkLogin() {
        if (!signedIn()) {
            getAppController().getFunctionRouter().openActivity(LoginRegistActivity.class, null);
            // Posting delays the broadcast until the main thread finishes its current task, so a
            // receiver registered later in that same task still hears it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    getAppController().sendLocalBroadcast(new Intent("app login out"), null);
                }
            });
        }
    }

    public void loadUserDetail() {
        if (!signedIn()) {
            return;
        }
        dataManager.getMyUserDetail(1, new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP p) {
                // An answer that passes checkResult but carries an error goes to requestDataFail.
                if (checkResult(p, false)) {
                    if (p.isErrorNone()) {
                        view.showUserDetail(p);
                    } else {
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }

    public void refreshData() {
        loadUserDetail();
    }

    public void loadMenuConfig() {
        if (!signedIn()) {
            return;
        }
        // The two requests are separate: either may answer first, and one failing does not stop
        // the other.
        getAppController().getMenuConfig(new DataCallback<MenuConfigP>() {
            @Override
            public void dataCallback(MenuConfigP p) {
                if (checkResult(p, false) && p.isErrorNone()) {
                    view.showMenu(p.getMenus());
                }
            }
        });
        getAppController().getRoomTags(new DataCallback<RoomsTypeP>() {
            @Override
            public void dataCallback(RoomsTypeP p) {
                if (checkResult(p, false) && p.isErrorNone()) {
                    // Room tags are stored in FRuntimeData rather than handed to the view.
                    FRuntimeData.getInstance().setRoomsTypeP(p);
                }
            }
        });
    }

    public void loadOssConfig() {
        if (!signedIn()) {
            return;
        }
        dataManager.getOssConfig(new DataCallback<OssConfigP>() {
            @Override
            public void dataCallback(OssConfigP p) {
                if (checkResult(p, false) && p.isErrorNone()) {
                    view.onOssConfig(p);
                }
            }
        });
    }

    /** A friend request arrived: the signed-in user's counts change. */
    public void refreshFriendRequests() {
        // The whole user detail is reloaded; no separate request fetches the request count.
        loadUserDetail();
    }

    /** Signs in to the IM service again as the current user. */
    public void relogin() {
        UserDetailP user = dataManager.getCurrentUser();
        // With no cached user nothing happens; the ID goes as its decimal string, for example 1024
        // becomes "1024", and the null callback ignores the result.
        if (user != null) {
            ImClient.getInstance().login(user.getId() + "", user.getIm_password(), null);
        }
    }

    public void createRoom(List<String> tags) {
        // Tags go as one comma-separated string, for example ["music","chat"] becomes
        // "music,chat"; an empty list sends an empty string.
        dataManager.createRoom(TextUtils.join(",", tags), new DataCallback<RoomCreateP>() {
            @Override
            public void dataCallback(RoomCreateP p) {
                if (checkResult(p, true)) {
                    if (p.isErrorNone()) {
                        // Only room_id is set on the new form; its other fields keep their
                        // defaults.
                        UserForm form = new UserForm();
                        form.room_id = p.getRoom_id();
                        view.jumpToRoom(form);
                    } else {
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }
}
