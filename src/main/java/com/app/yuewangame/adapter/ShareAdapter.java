/*
 * Shows share targets as rows, pairing each SignInResultB item with the platform icon at the same
 * index in a resource array. A row shows the platform name and, unless the item's work status is
 * 1, the coin reward for sharing. Tapping the share area maps the item's name to a SHARE_MEDIA
 * value and passes it, with the position, to SharePresenter.share. setItems refills the list given
 * to the constructor in place.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.model.ViewHolder;
import com.app.model.protocol.bean.SignInResultB;
import com.app.utils.CheckUtils;
import com.app.yuewangame.presenter.SharePresenter;
import com.hi.sweet.main.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class ShareAdapter extends BaseAdapter {

    //上下文
    private Context context;
    //签到结果List
    private List<SignInResultB> items;
    //分享平台图标
    private int[] platformIcons;
    //分享对象
    private SharePresenter presenter;

    public ShareAdapter(Context context, List<SignInResultB> items, SharePresenter presenter) {
        this.context = context;
        this.items = items;
        this.presenter = presenter;
        // The icons are read once here, and getView indexes them by row position, so the array
        // must hold at least as many entries as items, in the same order.
        platformIcons = CheckUtils.getResourceIds(R.array.arrays_icon_platforms);
    }

    public void setItems(List<SignInResultB> items) {
        // Clearing and refilling keeps the same list object that the constructor received. If the
        // argument is that same list, the clear empties it first and nothing is added back.
        if (this.items.size() > 0) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<SignInResultB> getItems() {
        // Returns the live list rather than a copy, so changes made by a caller show up in the
        // adapter after the next redraw.
        return this.items;
    }

    @Override
    public int getCount() {
        // items must not be null, because its size is read directly.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching it, so the row gets the list's layout
            // parameters.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_make_money, parent, false);
        }
        //分享平台图标显示
        ImageView platformIcon = ViewHolder.get(convertView, R.id.icon_weixin);
        //分享平台名称
        TextView nameText = ViewHolder.get(convertView, R.id.txt_share_platform);
        //赚钱
        TextView money = ViewHolder.get(convertView, com.app.hx.R.id.txt_get_money);
        //分享状态
        TextView statusText = ViewHolder.get(convertView, R.id.txt_share_status);
        //分享布局
        LinearLayout shareLayout = ViewHolder.get(convertView, R.id.ll_share_status);
        //分享状态图标
        ImageView statusImage = ViewHolder.get(convertView, R.id.iv_share_status);

        //设定平台图标
        platformIcon.setImageResource(platformIcons[position]);
        //设定平台名称
        nameText.setText(items.get(position).getName());
        //根据分享状态更改显示
        if (items.get(position).getWork_status() == 1) {//已分享
            // Status 1 shows plain share with the icon hidden. Any other status shows the reward,
            // so a work_gold of 10 displays "分享+10金币".
            statusImage.setVisibility(View.GONE);
            statusText.setText("分享");
        } else {//未分享
            statusImage.setVisibility(View.VISIBLE);
            statusText.setText("分享+" + items.get(position).getWork_gold() + "金币");
        }

        //点击事件
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //sharePlatform表示要分享的平台
                SHARE_MEDIA sharePlatform = null;
                // Names are matched exactly against five fixed strings. A name that matches none
                // of them leaves sharePlatform null, and share is still called with null and the
                // position.
                if (items.get(position).getName().equals("微信好友")) {//微信好友
                    sharePlatform = SHARE_MEDIA.WEIXIN;
                } else if (items.get(position).getName().equals("微信朋友圈")) {//微信朋友圈
                    sharePlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
                } else if (items.get(position).getName().equals("QQ好友")) {//QQ好友
                    sharePlatform = SHARE_MEDIA.QQ;
                } else if (items.get(position).getName().equals("QQ空间")) {//QQ空间
                    sharePlatform = SHARE_MEDIA.QZONE;
                } else if (items.get(position).getName().equals("新浪微博")) {//新浪微博
                    sharePlatform = SHARE_MEDIA.SINA;
                }
                //具体分享实现依赖于分享对象
                presenter.share(sharePlatform, position);
            }
        });

        return convertView;
    }
}
