package com.app.yuewangame.adapter;

import android.view.View;

import java.util.List;

/**
 * The profile's album pages: a {@link ViewPagerAdapter}.
 */
public class PhotoPagerAdapter extends ViewPagerAdapter {
    public PhotoPagerAdapter(List<View> pages) {
        super(pages);
    }
}
