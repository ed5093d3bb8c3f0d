/*
 * Shows one page of picked images as a grid of square, rounded cells, with the first cell of page
 * 0 drawn as an add-photo button. As in the album grid, each local position becomes page *
 * pageSize + position before it reaches the images list, which holds all pages. Images load from
 * their paths through Glide with a placeholder.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.app.hx.R;
import com.app.image.ImageLoader;
import com.app.util.DpUtil;
import com.app.widget.CircleImageView;

import java.util.ArrayList;

public class PhotoAdapter extends BaseAdapter {
    ArrayList<com.lzy.imagepicker.bean.ImageItem> images;
    Context context;
    private int page, pageSize;
    private LinearLayout.LayoutParams layoutParams = null;
    ImageLoader imageLoader;

    public PhotoAdapter(ArrayList<com.lzy.imagepicker.bean.ImageItem> images, Context context, int page, int pageSize) {
        this.images = images;
        this.context = context;
        this.page = page;
        this.pageSize = pageSize;
        imageLoader = new ImageLoader(R.drawable.avatar_default_round);
    }

    @Override
    public int getCount() {
        // A null or empty list counts as 1, the add cell alone. With 10 images and pageSize 9,
        // page 0 gives 9 and page 1 gives 1.
        return images == null || images.isEmpty() ? 1 : images.size() > (page + 1) * pageSize ? pageSize : images.size() - page * pageSize;
    }

    @Override
    public Object getItem(int position) {
        // Expects images to hold the global index page * pageSize + position.
        return images.get(page * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return page * pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PhotoViewHolder holder;
        if (null == convertView) {
            holder = new PhotoViewHolder();
            convertView = LayoutInflater.from(context).inflate(com.hi.sweet.main.R.layout.item_userdetail_photo, null);
            holder.photo = (CircleImageView) convertView.findViewById(com.hi.sweet.main.R.id.img_item_userdetail_photo);
            convertView.setTag(holder);
            // The corner radius is set once, when the cell is created, and stays with the reused
            // view.
            holder.photo.setRadius(8, 8);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }

        // take keeps the local position, which the add-cell test needs after position becomes
        // global.
        int take = position;
        position = page * pageSize + position;
        // Only local 0 on page 0 is the add cell: on page 0, position 1 loads images.get(1), and
        // on page 1 with pageSize 9, position 0 loads images.get(9).
        if (this.isAddItem(take) && page == 0)
            holder.photo.setImageResource(com.hi.sweet.main.R.drawable.edit_sc_photo);
        else
            com.bumptech.glide.Glide.with(context).load(images.get(position).getPath())
            .placeholder(com.hi.sweet.main.R.drawable.img_load_default).into(holder.photo);

        // Same sizing as the album grid: three squares across, with 7 dp on both sides of each.
        int picWidth = (DpUtil.getScreenWidth(context) - dpToPx(context, 7) * (3 * 2)) / 3;
        
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(picWidth, picWidth);

        holder.photo.setLayoutParams(params);

        return convertView;
    }

    private boolean isAddItem(int position) {
        if (images == null) {
        }
        return position == 0;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    class PhotoViewHolder {
        CircleImageView photo;
    }
}
