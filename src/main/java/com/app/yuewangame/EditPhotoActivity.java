/*
 * Shows the user's photos in a non-scrolling grid and deletes one after a confirm dialog.
 * AlbumPresenter loads the list into showAlbums and, after a delete, calls onAlbumDeleted with a
 * message and the new list, which is drawn through showAlbums again. Each draw builds a fresh
 * adapter and a fresh click listener bound to that list.
 */
package com.app.yuewangame;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.app.activity.YWBaseActivity;
import com.app.model.protocol.bean.AlbumB;
import com.app.presenter.BasePresenter;
import com.app.widget.NoScrollGridView;
import com.app.yuewangame.adapter.AlbumAdapter;
import com.app.yuewangame.iview.IAlbumView;
import com.app.yuewangame.presenter.AlbumPresenter;
import com.hi.sweet.main.R;

import java.util.List;

/**
 * 编辑相册: the signed-in user's photos; a tap offers to delete the photo on the server.
 */
public class EditPhotoActivity extends YWBaseActivity implements IAlbumView {
    /**
     * Made lazily by getPresenter and used again in onCreateContent and by the delete button.
     */
    private AlbumPresenter presenter;
    private NoScrollGridView photoGrid;

    @Override
    public BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new AlbumPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_photo);
        setTitle("编辑相册");
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        photoGrid = (NoScrollGridView) findViewById(R.id.gv_edit_photo);
        // The grid stays empty until the presenter answers through showAlbums.
        presenter.loadAlbums();
    }

    @Override
    public void showAlbums(final List<AlbumB> albums) {
        // Passes the whole range, 0 to the list size, so every photo gets a cell.
        photoGrid.setAdapter(new AlbumAdapter(this, albums, 0, albums.size()));
        photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // position indexes the list of this call, so a tap always matches the list the grid is
            // showing.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                new AlertDialog.Builder(EditPhotoActivity.this).setMessage("删除这张照片？")
                        .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the photo's id goes to the server; the grid changes when
                                // onAlbumDeleted brings the new list.
                                presenter.deleteAlbum(albums.get(position).getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    @Override
    public void onAlbumDeleted(String message, List<AlbumB> albums) {
        showToast(message);
        // Redraws from the list the presenter passes, not by removing the tapped item locally.
        showAlbums(albums);
    }
}
