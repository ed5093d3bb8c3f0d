/*
 * Fills a car list from UserCarGift entries, showing each car's small image, its name and its
 * remaining days. The type passed to the constructor picks the shape of the list: 0 shows only the
 * cars, and any other value adds one extra cell after the cars for the send entry. getCount and
 * getView must agree on where that cell sits. Row views are reused through a CarViewHolder stored
 * as the view's tag.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.image.ImageLoader;
import com.app.model.protocol.bean.UserCarGift;
import com.hi.sweet.main.R;

import java.util.List;

public class CarAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Zero means cars only; any nonzero value adds the trailing send cell.
     */
    int type;
    /**
     * May be null; with a nonzero type a null list still yields the single send cell, and with
     * type 0 it yields no rows.
     */
    List<UserCarGift> cars;
    private ImageLoader imageLoader;

    public CarAdapter(Context context, int type, List<UserCarGift> cars) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.type = type;
        this.cars = cars;
        imageLoader = new ImageLoader(R.drawable.img_car_default);
    }

    @Override
    public int getCount() {
        // Example: three cars give 3 when type is 0 and 4 otherwise; a null list gives 0 and 1
        // respectively.
        int size =0;
        if (type == 0){
            if (cars != null){
                size = cars.size();
            }
        }else if (type != 0){
            // 额外的一项用于“赠送”入口
            if (cars != null){
                size = cars.size() + 1;
            }else {
                size = 1;
            }
        }
        return size;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position, and getItemId returns 0; getView reads rows from cars
        // by position instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarViewHolder holder;
        if (convertView == null) {
            // The holder keeps the four child views so a recycled row does not look them up again.
            holder = new CarViewHolder();
            convertView = inflater.inflate(R.layout.item_details_auto, parent, false);
            holder.icon = (ImageView) convertView.findViewById(R.id.img_details_auto_avater);
            holder.nameText = (TextView) convertView.findViewById(R.id.txt_details_auto_name);
            holder.dataText = (TextView) convertView.findViewById(R.id.txt_details_auto_data);
            holder.sendText = (TextView) convertView.findViewById(R.id.txt_send);
            convertView.setTag(holder);
        } else {
            holder = (CarViewHolder) convertView.getTag();
        }
        if (type != 0) {
            // The send cell sits at index cars.size(), one past the last car, or at 0 when cars is
            // null; e.g. with two cars it is position 2.
            if (cars == null || position == cars.size()) {
                // Each branch sets every visibility, because a recycled view may come from the
                // other kind of cell.
                holder.icon.setVisibility(View.GONE);
                holder.sendText.setVisibility(View.VISIBLE);
                holder.nameText.setText("");
                holder.dataText.setVisibility(View.GONE);
            } else {
                holder.icon.setVisibility(View.VISIBLE);
                holder.dataText.setVisibility(View.VISIBLE);
                holder.sendText.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
                params1.setMargins(0, 0, 0, 0);
                holder.icon.setLayoutParams(params1);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.nameText.getLayoutParams();
                params2.setMargins(0, 0, 0, 0);
                holder.nameText.setLayoutParams(params2);
                // Positions below cars.size() map one to one onto cars here.
                UserCarGift userCar = cars.get(position);
                if (!TextUtils.isEmpty(userCar.getImage_small_url())) {
                    imageLoader.displayImage(userCar.getImage_small_url(), holder.icon, R.drawable.img_car_default);
                }
                if (!TextUtils.isEmpty(userCar.getName())) {
                    holder.nameText.setText(userCar.getName());
                }
                // The expiry day count is shown with the 天 suffix, e.g. 30 becomes "30天".
                holder.dataText.setText(userCar.getExpire_day() + "天");
            }
        } else {
            // Type 0 has no send cell, so every position is a car and cars must be non-null here.
            holder.sendText.setVisibility(View.GONE);
            holder.icon.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
            params1.setMargins(0, 0, 0, 0);
            holder.icon.setLayoutParams(params1);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) holder.nameText.getLayoutParams();
            params2.setMargins(0, 0, 0, 0);
            holder.nameText.setLayoutParams(params2);
            holder.dataText.setVisibility(View.VISIBLE);
            UserCarGift userCar = cars.get(position);
            if (!TextUtils.isEmpty(userCar.getImage_small_url())) {
                imageLoader.displayImage(userCar.getImage_small_url(), holder.icon, R.drawable.img_car_default);
            }
            if (!TextUtils.isEmpty(userCar.getName())) {
                holder.nameText.setText(userCar.getName());
            }
            holder.dataText.setText(userCar.getExpire_day() + "天");
        }
        return convertView;
    }

    public class CarViewHolder {
        private ImageView icon;
        private TextView dataText, sendText;
        private TextView nameText;
    }
}
