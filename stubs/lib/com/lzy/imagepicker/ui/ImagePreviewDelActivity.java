/*
 * Stand-in for the ImagePicker library (not available here): the preview with a delete action;
 * going back returns the images left under "extra_image_items".
 */
package com.lzy.imagepicker.ui;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

public class ImagePreviewDelActivity extends ImagePreviewYLActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("删除");
        return true;
    }

    /** Deletes the image on show. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!images.isEmpty()) {
            images.remove(pager.getCurrentItem());
            pager.getAdapter().notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra("extra_image_items", images));
        super.onBackPressed();
    }
}
