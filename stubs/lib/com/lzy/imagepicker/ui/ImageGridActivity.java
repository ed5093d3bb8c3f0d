/*
 * Stand-in for the ImagePicker library (not available here): hands on to the system's picker,
 * adds the picked images to the user's album on the app's server and answers 1005, as the
 * library's upload does.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.UploadP;

import java.io.IOException;
import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    /** The album changed: the screen that opened the picker reloads it. */
    public static final int RESULT_ALBUM_CHANGED = 1005;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<Uri> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    picked.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                picked.add(data.getData());
            }
        }
        addToAlbum(picked, 0);
    }

    /** Uploads the picked images one after another and adds each to the album. */
    private void addToAlbum(final ArrayList<Uri> picked, final int next) {
        if (next == picked.size()) {
            setResult(picked.isEmpty() ? RESULT_CANCELED : RESULT_ALBUM_CHANGED, new Intent());
            finish();
            return;
        }
        try {
            ProfileUpdater.getInstance().upload("photo" + next + ".jpg", getContentResolver().openInputStream(picked.get(next)),
                    new DataCallback<UploadP>() {
                        @Override
                        public void dataCallback(UploadP upload) {
                            if (upload == null || !upload.isErrorNone()) {
                                addToAlbum(picked, picked.size());
                                return;
                            }
                            ProfileUpdater.getInstance().addAlbum(upload.getUrl(), new DataCallback<GeneralResultP>() {
                                @Override
                                public void dataCallback(GeneralResultP result) {
                                    addToAlbum(picked, next + 1);
                                }
                            });
                        }
                    });
        } catch (IOException e) {
            addToAlbum(picked, picked.size());
        }
    }
}
