/*
 * Stand-in for the Banner library (not available here): a pager of images that turns by itself
 * and reports a tap with the 1-based position of the image.
 */
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final List<Object> images = new ArrayList<>();
    private OnLoadImageListener imageLoader;
    private OnBannerClickListener clickListener;
    private boolean autoPlay;
    private int delayTime = 3000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && images.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
                postDelayed(this, delayTime);
            }
        }
    };

    /** Draws an image of the banner into its view. */
    public interface OnLoadImageListener {
        void onLoadImage(ImageView imageview, Object path);
    }

    /** Hears a tap on the image at a 1-based position. */
    public interface OnBannerClickListener {
        void onBannerClick(View view, int position);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The look of the page indicator; this stand-in draws none. */
    public void setBannerStyle(int style) {
    }

    /** Where the page indicator sits; this stand-in draws none. */
    public void setIndicatorGravity(int gravity) {
    }

    /** Whether the images turn by themselves. */
    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }

    /** Shows the images, drawn by the loader. */
    public void setImages(List<?> paths, OnLoadImageListener loader) {
        images.clear();
        images.addAll(paths);
        imageLoader = loader;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView view = new ImageView(container.getContext());
                imageLoader.onLoadImage(view, images.get(position));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onBannerClick(v, position + 1);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        removeCallbacks(turn);
        postDelayed(turn, delayTime);
    }
}
