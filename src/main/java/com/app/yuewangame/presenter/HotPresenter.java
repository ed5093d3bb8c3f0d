/*
 * Holds the hot tab's last good server answer in rooms and times it with loadedAt, so the view can
 * read each room section, the banners and the search categories at any time, and can ask
 * needRefresh before reloading. loadData brackets the request with onLoadStart and
 * requestDataFinish. On success it stores the answer before telling the view, so the getters
 * already return the new lists when onHotRoomsLoaded and onRoomsLoaded run. Signing in takes two
 * steps: checkSignIn offers the box only when today's status is 0, and confirmSignIn submits the
 * sign-in and shows the reply.
 */
package com.app.yuewangame.presenter;

import android.os.SystemClock;

import com.app.controller.DataCallback;
import com.app.controller.RequestDataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.controller.impl.SignController;
import com.app.form.UserForm;
import com.app.iview.IView;
import com.app.model.protocol.SignBoxP;
import com.app.model.protocol.SignInResultP;
import com.app.model.protocol.bean.HotRoomListP;
import com.app.model.protocol.bean.RoomListB;
import com.app.presenter.BasePresenter;
import com.app.widget.DialogHelper;
import com.app.yuewangame.view.HotView;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot tab's data: the rooms of every section, the banners, the hot searches and the day's
 * sign-in box.
 */
public class HotPresenter extends BasePresenter {
    /**
     * One minute in milliseconds: 60 × 1000 = 60000.
     */
    private static final long REFRESH_MILLIS = 60 * 1000;
    private HotView view;
    /**
     * Starts empty rather than null so the getters work before the first load; their null checks
     * turn each missing section into an empty list.
     */
    private HotRoomListP rooms = new HotRoomListP();
    /**
     * Zero until a load succeeds; elapsedRealtime counts from boot, so before any load needRefresh
     * is true on a device that has been up more than a minute (for example, 500000 − 0 > 60000).
     */
    private long loadedAt;

    public HotPresenter(HotView view) {
        this.view = view;
    }

    @Override
    public IView getView() {
        return view;
    }

    public void loadData() {
        view.onLoadStart();
        ProfileUpdater.getInstance().getHotRooms(new DataCallback<HotRoomListP>() {
            @Override
            public void dataCallback(HotRoomListP p) {
                // Finish is reported before the result is checked, so the loading state ends on
                // error and success alike.
                view.requestDataFinish();
                if (checkResult(p, true)) {
                    if (p.isErrorNone()) {
                        rooms = p;
                        loadedAt = SystemClock.elapsedRealtime();
                        view.showBanners(p.getHot_banners());
                        view.onHotRoomsLoaded(p);
                        view.onRoomsLoaded();
                    } else {
                        view.requestDataFail(p.getError_reason());
                    }
                }
            }
        });
    }

    public void refreshData() {
        loadData();
    }

    /** The rooms are a minute old or were never loaded. */
    public boolean needRefresh() {
        // Example: loaded at 100000 ms, at 150000 the gap is 50000 and no refresh is needed; at
        // 170000 it is 70000 and a refresh is due. elapsedRealtime does not jump when the user
        // changes the wall clock.
        return SystemClock.elapsedRealtime() - loadedAt > REFRESH_MILLIS;
    }

    public List<RoomListB> getTopRooms() {
        return listOf(rooms.getTop_rooms());
    }

    public List<RoomListB> getHotRooms() {
        return listOf(rooms.getHot_rooms());
    }

    public List<RoomListB> getStarRooms() {
        return listOf(rooms.getStar_rooms());
    }

    public List<RoomListB> getRecommendRooms() {
        return listOf(rooms.getRecommend_rooms());
    }

    public List<String> getSearchCategories() {
        // A missing category list becomes an empty one, as the room sections do.
        return rooms.getHot_search_categories() == null ? new ArrayList<String>() : rooms.getHot_search_categories();
    }

    private static List<RoomListB> listOf(List<RoomListB> list) {
        return list == null ? new ArrayList<RoomListB>() : list;
    }

    public void enterRoom(UserForm form) {
        getAppController().enterRoom(form);
    }

    /** Counts a tap on a banner. */
    public void clickBanner(int bannerId) {
        // The callback is null, so the server's answer is not looked at.
        ProfileUpdater.getInstance().clickBanner(bannerId, null);
    }

    /** Asks whether the user signed in today; the box shows when not. */
    public void checkSignIn() {
        ProfileUpdater.getInstance().getSignInInfo(new DataCallback<SignInResultP>() {
            @Override
            public void dataCallback(SignInResultP p) {
                // A failed or errored answer, or any status other than 0, leaves the box unshown.
                if (checkResult(p, false) && p.isErrorNone() && p.getSign_in_status() == 0) {
                    view.onSignInResult(p);
                }
            }
        });
    }

    /** Signs in for today; the box shows the server's answer. */
    public void confirmSignIn() {
        SignController.getInstance().submitSign(new RequestDataCallback<SignBoxP>() {
            @Override
            public void dataCallback(SignBoxP p) {
                if (checkResult(p, true)) {
                    // Success and error both reach the same dialog, with the message or the error
                    // reason as its text.
                    DialogHelper.getInstance().showSignInResult(p.isErrorNone() ? p.getMessage() : p.getError_reason());
                }
            }
        });
    }
}
