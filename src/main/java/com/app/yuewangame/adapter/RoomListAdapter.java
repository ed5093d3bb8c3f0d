/*
 * Lists RoomListB rooms with an avatar, online count, name, lock marker and red packet marker, and
 * reports a tapped room through the RoomClickListener given to the constructor. RoomViewHolder
 * inflates its own row view when it is created, so getView makes a new holder whenever there is no
 * view to recycle and otherwise takes the holder from the tag. addRooms appends to the list that
 * was passed in and redraws.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.hx.R;
import com.app.imageloader.ImageLoader;
import com.app.model.protocol.bean.RoomListB;
import com.app.utils.CheckUtils;
import com.app.widget.CircleImageView;

import java.util.List;

public class RoomListAdapter extends BaseAdapter {

    private ImageLoader imageLoader;
    //房间数据List表示
    private List<RoomListB> rooms;
    //房间选择Listener
    private RoomClickListener clickListener;
    //上下文
    private Context context;

    public RoomListAdapter(Context context, List<RoomListB> rooms, RoomClickListener clickListener) {
        this.context = context;
        this.rooms = rooms;
        this.clickListener = clickListener;
        // The round default avatar is the loader's fallback; getView passes a photo placeholder on
        // each call as well.
        imageLoader = new ImageLoader(R.drawable.avatar_default_round);
    }

    public void addRooms(List<RoomListB> rooms) {
        // Appends to the existing list, so duplicates are kept and this.rooms must not be null; it
        // lets later results be added below those already shown.
        this.rooms.addAll(rooms);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return CheckUtils.isEmpty(rooms) ? 0 : rooms.size();
    }

    @Override
    public Object getItem(int position) {
        return getRoom(position);
    }

    public RoomListB getRoom(int position) {
        // There is no bounds check, so a position outside the list throws the list's index
        // exception.
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RoomViewHolder holder;
        // A new holder's rootView becomes the row itself, and the holder is tagged on it for later
        // reuse.
        if (CheckUtils.isEmpty(convertView)) {
            holder = new RoomViewHolder();
            convertView = holder.rootView;
            convertView.setTag(holder);
        } else {
            holder = (RoomViewHolder) convertView.getTag();
        }

        // The online count below is passed through String.valueOf because TextView.setText(int)
        // would treat a plain number as a string resource id.
        final RoomListB room = getRoom(position);
        //头像
        if (!CheckUtils.isBlank(room.getAvatar_small_url())) {
            // A blank avatar URL shows the placeholder photo, so a recycled row never keeps
            // another room's avatar.
            imageLoader.displayImage(room.getAvatar_small_url(), holder.avatarImage, com.hi.sweet.main.R.drawable.img_default_photo);
        } else {
            holder.avatarImage.setImageResource(com.hi.sweet.main.R.drawable.img_default_photo);
        }
        //在线人数
        holder.onlineCountText.setText(String.valueOf(room.getUser_num()));
        //房间名
        holder.roomNameText.setText(room.getName());
        //加锁
        if (room.isLock()) {
            // Visibility is set both ways for the lock and red packet icons because recycled rows
            // carry the previous room's markers.
            holder.lockIcon.setVisibility(View.VISIBLE);
        } else {
            holder.lockIcon.setVisibility(View.GONE);
        }

        //红包
        if (room.isHasRedPacket()) {
            holder.redPacketIcon.setVisibility(View.VISIBLE);
        } else {
            holder.redPacketIcon.setVisibility(View.GONE);
        }

        //房间选择
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener given at construction is called without a null check, so it must
                // not be null.
                clickListener.onClick(room);
            }
        });

        return convertView;
    }

    class RoomViewHolder {
        /**
         * Field initializers run before the constructor body, so rootView is already inflated when
         * the constructor looks up its children. It uses the outer adapter's context, which is why
         * the class is an inner, non-static class.
         */
        final View rootView = LayoutInflater.from(context).inflate(
                com.hi.sweet.main.R.layout.item_more_room_list, null);
        final CircleImageView avatarImage;
        final TextView onlineCountText;
        final TextView roomNameText;
        final View lockIcon;
        final View redPacketIcon;

        public RoomViewHolder() {
            avatarImage = (CircleImageView) rootView.findViewById(com.hi.sweet.main.R.id.iv_back);
            avatarImage.setBorder(5, 5);
            onlineCountText = (TextView) rootView.findViewById(com.hi.sweet.main.R.id.tv_online_count);
            roomNameText = (TextView) rootView.findViewById(com.hi.sweet.main.R.id.tv_room_name);
            redPacketIcon = rootView.findViewById(com.hi.sweet.main.R.id.icon_room_redpacket_1);
            lockIcon = rootView.findViewById(com.hi.sweet.main.R.id.icon_room_lock);
        }
    }

    //房间选择监听
    public interface RoomClickListener {
        void onClick(RoomListB room);
    }

}
