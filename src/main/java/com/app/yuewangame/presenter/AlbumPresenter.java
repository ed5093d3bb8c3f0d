/*
 * Loads the signed-in user's detail to get the album list, keeps a local copy of that list, and
 * deletes albums by id. loadAlbums and deleteAlbum each build their callback once and reuse it on
 * later calls. The local list is replaced on each successful load and loses one entry on each
 * successful delete. After a delete, the view receives that same list.
 */
package com.app.yuewangame.presenter;

import android.text.TextUtils;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.iview.IView;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.bean.AlbumB;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.iview.IAlbumView;

import java.util.ArrayList;
import java.util.List;

public class AlbumPresenter extends BasePresenter {
    private IAlbumView view;
    private ProfileUpdater dataManager;
    /**
     * Holds the id from the most recent deleteAlbum call. The shared delete callback reads it when
     * the response arrives, so removeAlbumLocally matches against the latest requested id.
     */
    private int albumId;
    private DataCallback<UserDetailP> albumCallback = null;
    private DataCallback<GeneralResultP> deleteCallback = null;
    private List<AlbumB> albums = new ArrayList<>();

    public AlbumPresenter(IAlbumView view) {
        this.view = view;
        dataManager = ProfileUpdater.getInstance();
    }

    @Override
    public IView getView() {
        return view;
    }

    public void loadAlbums() {
        // startRequestData runs only on the first call, when the callback is built. Later reloads
        // reuse the callback and do not start the indicator.
        if (albumCallback == null) {
            view.startRequestData();
            albumCallback = new DataCallback<UserDetailP>() {
                @Override
                public void dataCallback(UserDetailP object) {
                    onUserDetail(object);
                }

                public void onUserDetail(UserDetailP p) {
                    if (checkResult(p, false)) {
                        if (p.isErrorNone()) {
                            if (p != null) {
                                // Clearing before addAll makes the local list mirror the server's
                                // list, instead of collecting duplicates across reloads.
                                albums.clear();
                                view.showAlbums(p.getAlbums());
                                albums.addAll(p.getAlbums());
                            }
                        } else if (!TextUtils.isEmpty(p.getError_reason()))
                            view.requestDataFail(p.getError_reason());
                    }
                    view.requestDataFinish();
                }
            };
        }
        dataManager.getMyUserDetail(0, albumCallback);
    }

    public void deleteAlbum(int id) {
        albumId = id;
        if (deleteCallback == null)
            deleteCallback = new DataCallback<GeneralResultP>() {
                @Override
                public void dataCallback(GeneralResultP object) {
                    onGeneralResult(object);
                }

                public void onGeneralResult(GeneralResultP p) {
                    if (p.isErrorNone()) {
                        removeAlbumLocally();
                        view.onAlbumDeleted(p.getError_reason(), albums);
                    } else {
                        view.requestDataFail(p.getError_reason());
                    }
                    view.requestDataFinish();
                }
            };
        dataManager.deleteAlbum(albumId, deleteCallback);
    }

    /**
     * Removes only the first album whose id equals albumId. For example, ids [5, 7, 9] with
     * albumId 7 removes index 1, leaving [5, 9]. break stops the loop right after the removal, and
     * if nothing matches the list is unchanged.
     */
    private void removeAlbumLocally() {
        for (int i = 0; i < albums.size(); i++) {
            if (albumId == albums.get(i).getId()) {
                albums.remove(i);
                break;
            }
        }
    }

}
