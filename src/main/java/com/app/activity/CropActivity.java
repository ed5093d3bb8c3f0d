/*
 * Decodes the image at the intent's data URI, shows it, and on the right title text crops the
 * largest centred square. The square is scaled to the "size" extra when that is positive, then
 * written as JPEG into the cache directory. Its absolute path returns under "path" with RESULT_OK.
 * A failed open finishes the screen with a toast; a failed save keeps it open.
 */
package com.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.hi.sweet.main.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪: shows the picked picture and cuts its centre square (to "size" pixels when given) into a
 * file of the app; the file's path goes back under "path".
 */
public class CropActivity extends YWBaseActivity {
    private Bitmap picture;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_crop);
        setTitle("裁剪");
        try {
            InputStream in = getContentResolver().openInputStream(getIntent().getData());
            picture = BitmapFactory.decodeStream(in);
            in.close();
        } catch (IOException | RuntimeException e) {
            showToast("图片无法打开");
            finish();
            return;
        }
        ((ImageView) findViewById(R.id.img_crop)).setImageBitmap(picture);
        setRightText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
    }

    private void crop() {
        // Example: a 1200×800 picture gives side 800 and offsets (200, 0), so columns 200 to 999
        // are kept.
        int side = Math.min(picture.getWidth(), picture.getHeight());
        Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2,
                (picture.getHeight() - side) / 2, side, side);
        int size = getIntent().getIntExtra("size", 0);
        if (size > 0) {
            square = Bitmap.createScaledBitmap(square, size, size, true);
        }
        // The timestamp gives each crop its own file.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream out = new FileOutputStream(file);
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            showToast("图片保存失败");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
        finish();
    }
}
