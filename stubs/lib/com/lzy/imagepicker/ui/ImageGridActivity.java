/*
 * Stand-in for the ImagePicker library (not available here): hands on to the system's picker and
 * returns the picked images under "extra_result_items".
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImageGridActivity extends Activity {
    private static final int REQUEST_PICK = 1;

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
        ArrayList<ImageItem> picked = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    picked.add(new ImageItem(data.getClipData().getItemAt(i).getUri().toString()));
                }
            } else if (data.getData() != null) {
                Uri uri = data.getData();
                picked.add(new ImageItem(uri.toString()));
            }
        }
        setResult(picked.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putExtra("extra_result_items", picked));
        finish();
    }
}
