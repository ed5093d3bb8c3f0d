/*
 * Shows one page of a user's album as a grid of photos. The adapter gets the full album list plus
 * a page index and a page size. getCount, getAlbum, getItemId and getView all add page * pageSize
 * to the local position to reach an index into that list, so the list must hold every page.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.app.hx.R;
import com.app.image.ImageLoader;
import com.app.model.protocol.bean.AlbumB;
import com.app.util.DpUtil;
import com.app.widget.CircleImageView;

import java.util.List;

public class AlbumAdapter extends BaseAdapter {

    /**
     * Holds every album across all pages; page and pageSize pick the slice this adapter shows.
     */
    private List<AlbumB> albums;
    private int page, pageSize;
    private Context context;
    ImageLoader imageLoader;

    @Override
    public Object getItem(int position) {
        return getAlbum(position);
    }

    public AlbumAdapter(Context context, List<AlbumB> albums, int page, int pageSize) {
        this.context = context;
        this.albums = albums;
        this.page = page;
        this.pageSize = pageSize;
        imageLoader = new ImageLoader(R.drawable.avatar_default_round);
    }

    @Override
    public int getCount() {
        // An empty list gives 0, a full page gives pageSize, and otherwise the remainder. With 20
        // albums and pageSize 9, pages 0 and 1 give 9 and page 2 gives 20 - 18 = 2.
        return albums.size() == 0 ? 0 : albums.size() > (page + 1) * pageSize ? pageSize : albums.size() - page * pageSize;
    }

    public AlbumB getAlbum(int index) {
        return albums.get(page * pageSize + index);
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
            convertView = View.inflate(context, com.hi.sweet.main.R.layout.item_userdetail_photo, null);
            holder.photo = (CircleImageView) convertView.findViewById(com.hi.sweet.main.R.id.img_item_userdetail_photo);

            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }
        // From here on position is the index into the whole album list, e.g. local 3 on page 2
        // with pageSize 9 becomes 21.
        position = page * pageSize + position;

        holder.photo.setRadius(8, 8);

        if (!TextUtils.isEmpty(albums.get(position).getImage_small_url()))
            com.bumptech.glide.Glide.with(context).load(albums.get(position).getImage_small_url())
                    .placeholder(com.hi.sweet.main.R.drawable.img_details_default).into((holder.photo));

        /**
         * 计算图片的宽高
         */
        int picWidth = (DpUtil.getScreenWidth(context) - dpToPx(context, 7) * (3 * 2)) / 3;

        // Fits three square cells across the screen, with 7 dp on both sides of each: at 1080 px
        // wide and density 3, 7 dp is 21 px, so (1080 - 126) / 3 = 318 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(picWidth, picWidth);

        holder.photo.setLayoutParams(params);

        return convertView;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 7 dp at density 2.75 is
        // 19.25, plus 0.5 is 19.75, which truncates to 19.
        return (int) (dp * scale + 0.5f);
    }

    static class PhotoViewHolder {
        private CircleImageView photo;
    }
}
