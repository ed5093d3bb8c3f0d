/*
 * Shows a list of GiftB entries as rows, each with a picture, a name, a validity in days, a
 * diamond amount and an action button. getView inflates one row layout, caches its child views in
 * a GiftViewHolder stored as the row's tag, and rebinds every field for the requested position.
 * The mode field picks the button label: with mode 0 the label is buy or renew, depending on the
 * gift's buy status; any other mode shows give. Taps on the row or on the button both go to the
 * optional GiftClickListener with the gift and its pay type. updateGifts refills, in place, the
 * list passed to the constructor and then redraws.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.hx.R;
import com.app.imageloader.ImageLoader;
import com.app.model.protocol.GiftInfoP;
import com.app.model.protocol.bean.GiftB;
import com.app.yuewangame.presenter.GiftPresenter;

import java.util.List;

public class GiftAdapter extends BaseAdapter {

    //礼物信息表示
    Context context;
    /**
     * Set through setClickListener and null until then; while it is null, taps on a row or its
     * button do nothing.
     */
    GiftClickListener clickListener;
    GiftPresenter presenter;
    /**
     * The same list object the caller passed in: updateGifts clears and refills it rather than
     * replacing the reference. When it is null, getCount reports zero rows.
     */
    List<GiftB> gifts;
    ImageLoader imageLoader;
    /**
     * Zero is the purchase mode, with a buy or renew label. Any other value is the give mode.
     */
    int mode;

    public GiftAdapter(Context context, GiftPresenter presenter,
                       List<GiftB> infos, int mode) {
        this.context = context;
        this.presenter = presenter;
        // The round default avatar is the loader's own fallback; getView also passes a car
        // placeholder on each displayImage call.
        this.imageLoader = new ImageLoader(R.drawable.avatar_default_round);
        this.gifts = infos;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return gifts != null ? gifts.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GiftViewHolder holder = null;

        // Read before any view work; position stays below gifts.size() because getCount reports
        // that size whenever gifts is non-null.
        final GiftB gift = gifts.get(position);

        if (convertView == null) {

            holder = new GiftViewHolder();
            // Inflated without a parent, so the row's root layout parameters from the XML are not
            // applied here.
            convertView = LayoutInflater.from(context).inflate(
                    com.hi.sweet.main.R.layout.item_autoshop, null);
            holder.icon = (ImageView) convertView
                    .findViewById(com.hi.sweet.main.R.id.img_auto_shop);

            holder.layout = (LinearLayout) convertView
                    .findViewById(com.hi.sweet.main.R.id.ll_autoshop_test);

            holder.nameText = (TextView) convertView
                    .findViewById(com.hi.sweet.main.R.id.txt_autoshop_name);
            holder.validityText = (TextView) convertView
                    .findViewById(com.hi.sweet.main.R.id.txt_autoshop_validity);
            holder.diamondText = (TextView) convertView
                    .findViewById(com.hi.sweet.main.R.id.txt_autoshop_diamond);
            holder.purchaseButton = (Button) convertView
                    .findViewById(com.hi.sweet.main.R.id.btn_autoshop_purchase);

            // The holder rides on the row view, so a recycled row skips the findViewById lookups
            // in the else branch.
            convertView.setTag(holder);
        } else {
            holder = (GiftViewHolder) convertView.getTag();
        }

        // Every field is reassigned on each bind because a recycled row still shows the last
        // position it held. An empty image URL falls back to the car placeholder.
        if (!TextUtils.isEmpty(gift.getImage_url()))
            imageLoader.displayImage(gift.getImage_url(), holder.icon,
                    com.hi.sweet.main.R.drawable.img_car_default);
        else
            holder.icon.setImageResource(com.hi.sweet.main.R.drawable.img_car_default);

        if (!TextUtils.isEmpty(gift.getName())) {
            holder.nameText.setText(gift.getName());
        } else {
            // Clearing to empty text stops a recycled row from keeping the previous gift's name.
            holder.nameText.setText("");
        }
        // The day count gets a suffix, so an expire_day of 30 is shown as "30天".
        holder.validityText.setText(gift.getExpire_day() + "天");
        holder.diamondText.setText("" + gift.getAmount());

        // In mode 0 a gift already bought is labelled renew (续费) and any other gift buy (购买);
        // every other mode labels the button give (赠送).
        if (mode == 0) {
            if (gift.isBuy_status()) {
                holder.purchaseButton.setText("续费");
            } else {
                holder.purchaseButton.setText("购买");
            }
        } else {
            holder.purchaseButton.setText("赠送");
        }

        // New listeners are attached on every bind so that each one captures this position's gift
        // rather than the gift bound earlier to a recycled row.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onGiftAction(v, gift, gift.getPay_type());
                }
            }
        });

        holder.purchaseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onGiftAction(v, gift, gift.getPay_type());
                }
            }
        });

        return convertView;
    }

    public void setClickListener(GiftClickListener clickListener) {
        this.clickListener = clickListener;
    }


    private class GiftViewHolder {

        private ImageView icon;

        private LinearLayout layout;

        private TextView nameText;
        private TextView validityText;

        private TextView diamondText;

        private Button purchaseButton;

    }

    /**
     * The list is replaced only when it exists and the response holds at least one gift; an empty
     * response keeps the old rows but still notifies. p.getGifts() must not return null, because
     * its size is read directly.
     */
    public void updateGifts(final GiftInfoP p) {
        //刷新礼物列表
        if (gifts != null && p.getGifts().size() > 0) {
            gifts.clear();
            gifts.addAll(p.getGifts());
        }
        notifyDataSetChanged();
    }


    /**
     * Called with the tapped view, so a handler can tell the row area from the button, plus the
     * gift and its pay type string.
     */
    public interface GiftClickListener {
        void onGiftAction(View v, GiftB gift, String type);
    }


}
