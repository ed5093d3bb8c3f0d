/*
 * Stand-in for the ImagePicker library (not available here): shows the images handed under
 * "extra_image_items", from "selected_image_position", one a page.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;

import java.util.ArrayList;

public class ImagePreviewYLActivity extends Activity {
    protected ArrayList<ImageItem> images;
    protected ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_image_items");
        if (images == null) {
            images = new ArrayList<>();
        }
        // The pager is the whole screen of this stub, on black, with no bar, counter or other
        // control around it.
        pager = new ViewPager(this);
        pager.setBackgroundColor(0xFF000000);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView view = new ImageView(container.getContext());
                ImagePicker.getInstance().getImageLoader().displayImage(images.get(position).getPath(), view);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("selected_image_position", 0));
        setContentView(pager);
    }
}
