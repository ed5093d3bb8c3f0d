/*
 * Shows gift notifications in a RecyclerView, one row per GiftNotifyB, with the gift icon, name,
 * count and price text, sender, receiver and time. onCreateViewHolder and onBindViewHolder hand
 * off to createHolder and bindHolder. A tap on a row reports the sender id to an
 * OnGiftSenderListener. This works only for rows bound after setListener has been called, because
 * bindHolder attaches the click handler only when a listener is present.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.image.ImageLoader;
import com.app.model.protocol.bean.GiftNotifyB;
import com.app.utils.CheckUtils;
import com.hi.sweet.main.R;

import java.util.List;

public class GiftNotifyAdapter extends RecyclerView.Adapter{

    Context context ;
    List<GiftNotifyB> gifts ;
    private ImageLoader imageLoader;
    private OnGiftSenderListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((GiftViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public GiftNotifyAdapter(Context context, List<GiftNotifyB> gifts) {
        this.context =context;
        this.gifts = gifts;
        imageLoader = new ImageLoader(0);
    }

    public GiftViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_gift, parent, false);
        return new GiftViewHolder(view);
    }

    public void bindHolder(GiftViewHolder holder, int position) {
        final GiftNotifyB gift = gifts.get(position);
        // The icon is requested only when a URL is present.
        if (!TextUtils.isEmpty(gift.getImage_url())) {
            imageLoader.loadImage(gift.getImage_url(),holder.giftIcon);
        }
        holder.nameView.setText(gift.getName());
        // Builds the count text. For num 3, total_amount 300 and pay_type "gold" it reads
        // "*3(300金币)". Any other non-empty pay_type gives "*3(300钻石)", and a total_amount of 0 or
        // less gives "*3(天价)". A num of 0 or less leaves the field empty.
        if (gift.getNum() > 0) {
            StringBuffer sbCount = new StringBuffer();
            sbCount.append("*" + gift.getNum());
            if (gift.getTotal_amount() > 0) {
                sbCount.append("(").append(gift.getTotal_amount() + "");
                if (!TextUtils.isEmpty(gift.getPay_type())) {
                    if(gift.getPay_type().equals("gold")){
                        sbCount.append("金币)");
                    }else{
                        sbCount.append("钻石)");
                    }
                }
            } else {
                sbCount.append("(天价)");
            }
            holder.numView.setText(sbCount.toString());
        } else {
            holder.numView.setText("");
        }

        holder.senderView.setText(gift.getSender_nickname());
        holder.receiverView.setText(gift.getUser_nickname());
        // The timer value is divided by 1000 before CheckUtils.formatTime sees it, so 1500000 is
        // passed on as 1500.
        holder.timeView.setText(CheckUtils.formatTime(gift.getTimer()/1000L));

        // Rows bound while no listener is set get no click handler, and they keep none until they
        // are bound again.
        if(listener !=null){
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onSenderClick(gift.getSender_id());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }


    public void setListener(OnGiftSenderListener listener) {
        this.listener = listener;
    }

    class GiftViewHolder extends RecyclerView.ViewHolder{
        private ImageView giftIcon ;
        private ImageView typeIcon;
        private TextView nameView;
        private TextView timeView;
        private TextView senderView ;
        private TextView receiverView ;
        private TextView numView ;

        private View layout;
        public GiftViewHolder(View itemView) {
            super(itemView);
            giftIcon = (ImageView) itemView.findViewById(R.id.icon_gift);
            nameView = (TextView) itemView.findViewById(R.id.txt_gift_name);
            timeView=(TextView) itemView.findViewById(R.id.txt_send_time);

            senderView = (TextView) itemView.findViewById(R.id.txt_sender_name);
            receiverView = (TextView) itemView.findViewById(R.id.txt_receive_name);
            numView = (TextView) itemView.findViewById(R.id.txt_gift_num);
            layout = itemView.findViewById(R.id.layout_view);
            typeIcon = (ImageView)itemView.findViewById(R.id.img_gift_type);
        }
    }

    /**
     * Called with the sender id of the tapped row, as read from the GiftNotifyB captured when that
     * row was bound.
     */
    public interface OnGiftSenderListener{
        public void onSenderClick(int senderId);
    }
}
