/*
 * Runs a pick-then-crop flow. takePicture stores the callback, the crop screen class and the size
 * in fields, then opens the system picker for images. onActivityResult passes the picked URI and
 * the size (as "size") to the crop screen. It then hands that screen's "path" extra to the stored
 * callback.
 */
package com.app.activity;

import android.content.Intent;

import com.app.controller.DataCallback;

/**
 * A screen that takes a picture: the system picker chooses one, the crop screen cuts it, and the
 * cropped file's path reaches the callback.
 */
public abstract class CameraActivity extends YWBaseActivity {
    private static final int REQUEST_PICK = 7001;
    private static final int REQUEST_CROP = 7002;
    private DataCallback<String> pictureCallback;
    private Class<?> cropActivity;
    private int cropSize;

    public void takePicture(DataCallback<String> callback, Class<?> cropActivity, int size) {
        this.pictureCallback = callback;
        this.cropActivity = cropActivity;
        this.cropSize = size;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled step, an empty result or no pending takePicture ends the flow quietly, and
        // the callback is not called.
        if (resultCode != RESULT_OK || data == null || pictureCallback == null) {
            return;
        }
        if (requestCode == REQUEST_PICK && data.getData() != null) {
            Intent crop = new Intent(this, cropActivity);
            crop.setData(data.getData());
            crop.putExtra("size", cropSize);
            startActivityForResult(crop, REQUEST_CROP);
        } else if (requestCode == REQUEST_CROP) {
            pictureCallback.dataCallback(data.getStringExtra("path"));
        }
    }
}
