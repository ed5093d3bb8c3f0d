/*
 * Two results AlbumPresenter hands to the photo screen: the album list, and after a deletion a
 * message together with an album list.
 */
package com.app.yuewangame.iview;

import com.app.iview.IView;
import com.app.model.protocol.bean.AlbumB;

import java.util.List;

/**
 * What AlbumPresenter tells the photo screen.
 */
public interface IAlbumView extends IView {
    void showAlbums(List<AlbumB> albums);

    void onAlbumDeleted(String message, List<AlbumB> albums);
}
