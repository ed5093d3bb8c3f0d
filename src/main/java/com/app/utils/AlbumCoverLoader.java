package com.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.model.protocol.bean.Music;
import com.hi.sweet.main.R;

import java.io.InputStream;

/**
 * Loads songs' album covers from the system, with a default cover when a song has none.
 */
public class AlbumCoverLoader {
    private static AlbumCoverLoader instance = new AlbumCoverLoader();
    private Context context;

    public static AlbumCoverLoader getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Bitmap getAlbumCover(Music music) {
        try {
            InputStream in = context.getContentResolver().openInputStream(MusicUtils.getAlbumArt(music.getAlbumId()));
            try {
                Bitmap cover = BitmapFactory.decodeStream(in);
                if (cover != null) {
                    return cover;
                }
            } finally {
                in.close();
            }
        } catch (Exception noCover) {
            // The song has no cover of its own.
        }
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.img_load_default);
    }
}
