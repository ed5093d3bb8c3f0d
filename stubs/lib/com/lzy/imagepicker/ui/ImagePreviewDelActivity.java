/*
 * Stand-in for the ImagePicker library (not available here): the preview with a 删除 control that
 * removes the image on show from the user's album on the app's server; after a removal it answers
 * 1005, so that the screen that opened it reloads the album.
 */
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.protocol.GeneralResultP;
import com.lzy.imagepicker.bean.ImageItem;

public class ImagePreviewDelActivity extends ImagePreviewYLActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView delete = new TextView(this);
        delete.setText("删除");
        delete.setTextColor(0xFFFFFFFF);
        delete.setTextSize(18);
        delete.setPadding(48, 36, 48, 36);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteShown();
            }
        });
        addContentView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
    }

    /** Deletes the image on show from the album. */
    private void deleteShown() {
        if (images.isEmpty()) {
            return;
        }
        final ImageItem shown = images.get(pager.getCurrentItem());
        ProfileUpdater.getInstance().deleteAlbum(shown.getId(), new DataCallback<GeneralResultP>() {
            @Override
            public void dataCallback(GeneralResultP result) {
                if (result != null && result.isErrorNone()) {
                    images.remove(shown);
                    pager.getAdapter().notifyDataSetChanged();
                    setResult(ImageGridActivity.RESULT_ALBUM_CHANGED, new Intent());
                }
            }
        });
    }
}
