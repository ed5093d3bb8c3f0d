/*
 * Shows a grid of GiftB entries, each with image, name, price and a currency icon. A tapped gift
 * goes to a GiftSelectListener together with its position and the cell's back view. A mode of 1
 * restyles the cells with white names and a transparent back view. A gift with no image URL hides
 * its whole cell.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.image.ImageLoader;
import com.app.model.ViewHolder;
import com.app.model.protocol.bean.GiftB;
import com.app.utils.CheckUtils;
import com.app.yuewangame.listener.GiftSelectListener;
import com.hi.sweet.main.R;

import java.util.List;

public class ChatGiftAdapter extends BaseAdapter {
    private Context context;
    private List<GiftB> gifts;
    private GiftSelectListener listener;
    private ImageLoader imageLoader;
    /**
     * Only 1 changes the styling; other values keep the layout's own colors.
     */
    private int mode;

    public ChatGiftAdapter(Context context, List<GiftB> gifts, GiftSelectListener listener, int mode) {
        this.context = context;
        this.gifts = gifts;
        this.mode = mode;
        this.listener = listener;
        this.imageLoader = new ImageLoader(0);
    }


    @Override
    public int getCount() {
        return gifts.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_chat_gift, null);
        }
        ImageView avatarImage = ViewHolder.get(view, R.id.img_emoji_avatar);
        TextView nameText = ViewHolder.get(view, R.id.txt_emoji_name);
        TextView moneyText = ViewHolder.get(view, R.id.tv_gift_price);
        View moneyIcon = ViewHolder.get(view,R.id.iv_gold_icon);
        final View backView = ViewHolder.get(view, R.id.v_back);

        final GiftB gift = gifts.get(position);
        // The currency icon comes from isGold, while the price color below comes from pay_type, so
        // the two are set from separate fields.
        if (gift.isGold()){
            moneyIcon.setBackgroundResource(R.drawable.img_gold_icon);
        }else {
            moneyIcon.setBackgroundResource(R.drawable.img_diamond_icon);
        }
        moneyText.setText(String.valueOf(gift.getAmount()));
        // An empty pay_type leaves the text color as it was. The value "gold" picks one color, and
        // any other value picks the other.
        if (!CheckUtils.isEmpty(gift.getPay_type())){
            if (gift.getPay_type().equals("gold")){
                moneyText.setTextColor(Color.parseColor("#FFBC26"));
            }else {
                moneyText.setTextColor(Color.parseColor("#2D8AFB"));
            }
        }
        if (!TextUtils.isEmpty(gift.getImage_url())) {
            view.setVisibility(View.VISIBLE);
            imageLoader.displayImage(gift.getImage_url(), avatarImage);
        } else {
            view.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(gift.getName())) {
            nameText.setText(gift.getName());
        }
        if (mode == 1){
            // -1 is the ARGB int for opaque white and 0 is fully transparent.
            nameText.setTextColor(-1);
            backView.setBackgroundColor(0);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // backView is final so the anonymous listener can capture it; the listener gets
                // that view along with the gift.
                listener.onGiftSelected(position, backView, gift);
            }
        });
        return view;
    }
}
