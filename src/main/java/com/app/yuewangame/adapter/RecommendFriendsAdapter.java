/*
 * Feeds an AdapterView with recommended friends; each row shows avatar, nickname, city, age, a sex
 * badge and a check mark. getView reuses rows through a FriendViewHolder kept in the view's tag
 * and then fills it in bindHolder. Taps on the check mark go to the OnFriendCheckListener given to
 * the constructor. The adapter never changes a friend's checked state itself, so the mark always
 * reflects friend.isChecked() as of the last bind. addFriends appends to the caller's list and
 * refreshes the view.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.image.ImageLoader;
import com.app.model.protocol.bean.RecommendFriendsB;
import com.app.utils.CheckUtils;
import com.app.widget.CircleImageView;
import com.hi.sweet.main.R;

import java.util.List;

public class RecommendFriendsAdapter extends BaseAdapter{

    private List<RecommendFriendsB> friends;
    private Context context;
    private ImageLoader imageLoader;
    private OnFriendCheckListener listener;

    public RecommendFriendsAdapter(Context context, List<RecommendFriendsB> friends, OnFriendCheckListener listener) {
        this.context = context;
        this.friends = friends;
        this.imageLoader = new ImageLoader(com.app.hx.R.drawable.avatar_default_round);
        this.listener = listener;
    }

    /**
     * Appends to the same list object passed to the constructor, so the caller's list grows too;
     * notifyDataSetChanged makes the view rebind.
     */
    public void addFriends(List<RecommendFriendsB> friendsList){
        friends.addAll(friendsList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 when CheckUtils.isEmpty reports the list empty, instead of calling size on it.
        return CheckUtils.isEmpty(friends)?0:friends.size();
    }

    public RecommendFriendsB getFriend(int position){
        return friends.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getFriend(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items are inserted before
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendViewHolder holder;
        // A new holder inflates its own row and is stored as the tag. A reused view brings its
        // holder back through the tag, so the child lookups run once per row view.
        if(CheckUtils.isEmpty(convertView)){
            holder = new FriendViewHolder();
            convertView = holder.root;
            convertView.setTag(holder);
        }
        else{
            holder = (FriendViewHolder) convertView.getTag();
        }
        bindHolder(position, holder);
        return convertView;
    }

    private void bindHolder(final int position, final FriendViewHolder holder) {
        final RecommendFriendsB friend = getFriend(position);
        imageLoader.loadImageWithDefault(friend.getAvatar_url(), holder.avatar,R.drawable.img_default_photo);


        holder.cityView.setText(friend.getCity_name());
        holder.nameView.setText(friend.getNickname());

        // An age of 0 is shown blank rather than as "0".
        if(friend.getAge()== 0){
            holder.ageView.setText("");
        }
        else{
            holder.ageView.setText(String.valueOf(friend.getAge()));
        }

        // Any friend for whom isMan is false gets the women badge; there is no third style.
        if(friend.isMan()){
            holder.sexBg.setBackgroundResource(R.drawable.bg_sex_men);
            holder.sexIcon.setBackgroundResource(R.drawable.img_recommend_friend_men);
        }
        else{
            holder.sexBg.setBackgroundResource(R.drawable.bg_sex_women);
            holder.sexIcon.setBackgroundResource(R.drawable.img_recommend_friend_women);
        }



        if(friend.isChecked()){
            holder.checkView.setBackgroundResource(R.drawable.img_recommend_friend_checked);
        }
        else{
            holder.checkView.setBackgroundResource(R.drawable.img_recommend_friend_uncheck);
        }

        // The position and friend are captured at bind time. The listener is called without a null
        // check, so the constructor must receive one.
        holder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCheck(holder.checkView, position, friend);
            }
        });
    }

    public static interface OnFriendCheckListener{
        public void onCheck(View view, int position, RecommendFriendsB friend);
    }

    class FriendViewHolder{

        /**
         * Field initializers run before the constructor body, so root is already inflated when the
         * lookups below use it.
         */
        private final View root = LayoutInflater.from(context).inflate(R.layout.item_recommend_friends_list, null);
        private final CircleImageView avatar;
        private final View sexBg;
        private final View sexIcon;
        private final View checkView;
        private final TextView nameView;
        private final TextView cityView;
        private final TextView ageView;

        public FriendViewHolder() {
            avatar = (CircleImageView) root.findViewById(R.id.iv_user_avator);
            avatar.setCorner(5,5);
            checkView = root.findViewById(R.id.v_check);
            nameView = (TextView) root.findViewById(R.id.tv_username);
            cityView = (TextView) root.findViewById(R.id.tv_position);

            sexBg = root.findViewById(R.id.v_sex_bg);
            sexIcon = root.findViewById(R.id.v_user_sex);
            ageView = (TextView) root.findViewById(R.id.v_user_age);
        }
    }
}
