/*
 * Binds a list of feed posts into RecyclerView rows, each showing one thumbnail and optional text,
 * and opens a feed's detail screen when its thumbnail is tapped. onCreateViewHolder and
 * onBindViewHolder pass straight to createHolder and bindHolder, which inflate the row and fill it
 * from the FeedsB at that index. The list is the same reference the caller passes in, so the
 * caller changes it and then calls the RecyclerView notify methods. Navigation goes through the
 * presenter's activity router and carries the feed id in a MessageForm.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.image.ImageLoader;
import com.app.jokes.activity.FeedsDetailsActivity;
import com.app.jokes.protocol.MessageForm;
import com.app.model.protocol.bean.FeedsB;
import com.app.widget.CircleImageView;
import com.app.yuewangame.presenter.UserGiftPresenter;
import com.hi.sweet.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 说说 数据adapter
 *
 */
public class FeedsAdapter extends RecyclerView.Adapter {
    private UserGiftPresenter callback;
    /**
     * The constructor replaces this with the caller's list, so getItemCount and bindHolder always
     * read the list that was handed over.
     */
    private List<FeedsB> feeds= new ArrayList<FeedsB>();
    private ImageLoader imageLoader;
    private TextSelectAdapter.OnSelectListener listener;
    Context context ;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PeduncleViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public FeedsAdapter(Context context, UserGiftPresenter callback,List<FeedsB> feeds) {
        this.context = context ;
        this.callback = callback;
        this.feeds = feeds ;
        imageLoader = new ImageLoader(0);
    }

    public PeduncleViewHolder createHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recy_peduncle, parent, false);
        return new PeduncleViewHolder(view);
    }

    /**
     * Picks the thumbnail by the first case that matches, in this order: images, then text, then a
     * voice URL, then everything else as video. A feed with both images and text shows only its
     * first image, with the text blanked. Every branch sets both the image and the text because
     * rows are recycled and would otherwise keep the previous feed's values.
     */
    public void bindHolder(PeduncleViewHolder holder, final int position) {
        holder.image.setCorner(5, 5);
        FeedsB feed =feeds.get(position);
        if (feed.getFeed_images()!=null&&feed.getFeed_images().size()>0) {//图片
            holder.contentView.setText("");
            // Only the first image is used; an empty URL shows the default background instead of
            // loading.
            if (!TextUtils.isEmpty(feed.getFeed_images().get(0).getImage_url())) {
                imageLoader.loadImageWithDefault(feed.getFeed_images().get(0).getImage_url(), holder.image, R.drawable.img_detail_peduncle_bg);
            } else {
                holder.image.setImageResource(R.drawable.img_detail_peduncle_bg);
            }
        } else if (!TextUtils.isEmpty(feed.getContent())){//文字
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.img_detail_peduncle_bg));
            holder.contentView.setText(feed.getContent());
        }else if (!TextUtils.isEmpty(feed.getVoice_file_url())){//音频
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.img_detail_peduncle_sound));
            holder.contentView.setText("");
        }else {//视频
            holder.image.setImageDrawable(context.getResources().getDrawable(R.drawable.img_detail_peduncle_video));
            holder.contentView.setText("");
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index captured at bind time is looked up again at tap time, so the tap acts
                // on whatever feed holds that index then; a feed with an empty id does nothing.
                if (!TextUtils.isEmpty(feeds.get(position).getId())){
                    MessageForm form = new MessageForm();
                    form.setFeedId(feeds.get(position).getId());
                    callback.getActivityRouter().openActivity(FeedsDetailsActivity.class, form);
                }
            }
        });
    }

    public  void setListener(TextSelectAdapter.OnSelectListener listener){
        this.listener = listener ;
    }

    @Override
    public int getItemCount() {
        return feeds.size();
    }

    class PeduncleViewHolder extends RecyclerView.ViewHolder{

        private CircleImageView image ;
        private TextView contentView ;

        public PeduncleViewHolder(View itemView) {
            super(itemView);
            image = (CircleImageView) itemView.findViewById(R.id.iv_peduncle);
            contentView=(TextView) itemView.findViewById(R.id.txt_peduncle_content);
        }
    }

    public interface OnTextSelectListener{
        public void onSelect(String content);
    }
}
