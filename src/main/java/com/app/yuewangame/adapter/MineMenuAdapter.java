/*
 * Feeds a fixed menu of seven titles and icons to a list, pairing titles[i] with icons[i] by
 * position. getView inflates a row or reuses the one given, fetches its icon, title and pay views
 * through ViewHolder.get, and binds them. Only the first row shows the pay label.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.model.ViewHolder;
import com.hi.sweet.main.R;

/**
 * 我的界面适配器
 *
 */
public class MineMenuAdapter extends BaseAdapter {

    //标题
    private String[] titles = {
            "账户充值",
            "赚金币",
            "我的礼物",
            "我的座驾",
            "我的家族",
            "实名认证",
            "设置"};

    //画像
    private int[] icons = {
            R.drawable.icon_mine_pay,
            R.drawable.icon_mine_makemoney,
            R.drawable.icon_mine_gift,
            R.drawable.icon_mine_auto,
            R.drawable.icon_mine_family,
            R.drawable.icon_mine_certification,
            R.drawable.icon_mine_setting, };

    //上下文
    private Context context;

    /**
     * Only the context is stored; the rows come from the two fixed arrays, so the adapter needs no
     * data from outside.
     */
    public MineMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The count comes from titles alone, so icons must hold at least as many entries, in the
        // same order, or getView would index past its end.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (null == convertView) {
            // Inflated against the parent without attaching it, so the parent's layout parameters
            // apply and the list still adds the row itself.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_mine_menu, parent, false);
        }

        //小画像
        ImageView iconImage = ViewHolder.get(convertView, R.id.item_menu_icon);
        //文字表示
        TextView titleText = ViewHolder.get(convertView, R.id.item_menu_txt);
        //支付配置
        TextView payText = ViewHolder.get(convertView, R.id.item_menu_pay);

        //标题
        titleText.setText(titles[position]);
        //小画像
        iconImage.setImageResource(icons[position]);

        // Position 0 is the account top-up entry, the only row with the pay label. Visibility is
        // set in both branches because a recycled row may have come from position 0.
        if (position == 0) {
            payText.setVisibility(View.VISIBLE);
        } else {
            payText.setVisibility(View.GONE);
        }

        return convertView;
    }

}
