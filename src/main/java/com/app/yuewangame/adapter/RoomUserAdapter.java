/*
 * Lists the users in a live room inside a ListView, on top of BaseListAdapter, whose
 * pull-to-refresh and load-more hooks are forwarded to the RoomCallback. mode selects the
 * behaviour. With mode 0, rows show role labels and an optional kick button, and a tap opens the
 * user's details screen. With any other mode those are hidden and a tap only reports the user id
 * through selectUser. updateUsers replaces the data and sets whether uids are shown, and
 * setKickEnabled turns the kick button on for later binds. The adapter is its own click listener
 * and finds the tapped user in the row's tag.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.controller.impl.ProfileUpdater;
import com.app.form.UserForm;
import com.app.image.ImageLoader;
import com.app.model.ViewHolder;
import com.app.model.protocol.LiveUserP;
import com.app.model.protocol.bean.LiveUserB;
import com.app.widget.BaseListAdapter;
import com.app.widget.CircleImageView;
import com.app.widget.DialogHelper;
import com.app.yuewangame.DetailsActivity;
import com.app.yuewangame.presenter.RoomCallback;
import com.hi.sweet.main.R;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 房间在线用户列表列表数据adapter
 *
 */
public class RoomUserAdapter extends BaseListAdapter<LiveUserB> implements View.OnClickListener {
    private Context context;
    private RoomCallback listener;
    private ImageLoader imageLoader;
    /**
     * Fixed at construction: 0 enables role labels, kicking and detail navigation, and any other
     * value turns rows into a selection list.
     */
    private int mode;
    /**
     * Set by each updateUsers call and read by getView on every later bind.
     */
    private boolean showUid ;
    /**
     * Off by default, so no kick button appears until setKickEnabled(true) is called and rows are
     * bound again.
     */
    private boolean kickEnabled = false ;

    public RoomUserAdapter(Context context, ListView view, RoomCallback listener, int mode) {
        super(view);
        this.context = context;
        this.listener = listener;
        this.mode = mode;
        imageLoader = new ImageLoader(R.mipmap.ic_launcher);
    }

    @Override
    protected void onPullRefresh() {
        listener.refreshUserList();
    }

    @Override
    protected void onLoadMore() {
        listener.loadMoreUsers();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final LiveUserB user = getItemAt(position);
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_room_userlist, parent, false);
        }
        final CircleImageView userIcon = ViewHolder.get(convertView, R.id.icon_user_avatar);
        TextView userName = ViewHolder.get(convertView, R.id.txt_user_name);
        TextView userRole = ViewHolder.get(convertView, R.id.txt_user_role);
        TextView txt_out_persol = ViewHolder.get(convertView, R.id.txt_out_persol);
        View item_room_userlist = ViewHolder.get(convertView, R.id.item_room_userlist);
        ImageView medalImg = ViewHolder.get(convertView, R.id.img_user_medal);
        ImageView levelImg = ViewHolder.get(convertView, R.id.img_user_level);
        TextView tvId = ViewHolder.get(convertView, R.id.tv_id);

        // Shown as the uid in parentheses, so uid 1024 gives "(1024)".
        if(showUid){
            tvId.setVisibility(View.VISIBLE);
            tvId.setText("("+user.getUid()+")");
        }else{
            tvId.setVisibility(View.GONE);
        }
        // Reset to the launcher icon first so a recycled row does not keep the previous user's
        // avatar; with no URL the launcher icon stays.
        userIcon.setImageResource(R.mipmap.ic_launcher);
        if (!TextUtils.isEmpty(user.getAvatar_url()))
            imageLoader.loadImageWithDefault(user.getAvatar_url(), userIcon, com.app.hx.R.drawable.avatar_default_round);
        if (!TextUtils.isEmpty(user.getNickname())) {
            userName.setText(user.getNickname());
        } else {
            userName.setText("");
        }
        // Only role codes 5, 10 and 15 get a label and a background. Any other code has both
        // cleared.
        if(mode==0){
            if (user.getUser_role() == 5) {
                userRole.setText("房主");
                userRole.setBackground(context.getResources().getDrawable(R.drawable.shape_room_owners));
            } else if(user.getUser_role() == 10){
                userRole.setText("管理员");
                userRole.setBackground(context.getResources().getDrawable(R.drawable.shape_room_owners));
            }else if(user.getUser_role() == 15){
                userRole.setText("上麦");
                userRole.setBackground(context.getResources().getDrawable(R.drawable.shape_room_mai));
            }else {
                userRole.setText("");
                userRole.setBackground(null);
            }
            if(getKickEnabled()){
                if(position==0) { //第一项不显示踢人按钮
                    txt_out_persol.setVisibility(View.GONE);
                }else{
                    txt_out_persol.setVisibility(View.VISIBLE);
                    // A fresh listener is attached on each bind so it captures this row's user and
                    // position rather than those of a recycled row.
                    txt_out_persol.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap on the current user's own row does nothing. For anyone else a
                            // confirmation dialog opens, and only its confirm button calls
                            // kickUser with the user id and the row position.
                            if(user.getId()!=ProfileUpdater.getInstance().getCurrentUser().getId()){
                                DialogHelper.getInstance().showDialog(context, "温馨提示", "是否将"+user.getNickname()+"踢出房间", "取消", "确定", new DialogHelper.DialogListener() {
                                    @Override
                                    public void onResult(Object obj) {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        listener.kickUser(user.getId(), position);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }
                        }
                    });
                }
            }else{
                txt_out_persol.setVisibility(View.GONE);
            }
        }else{
            // Outside mode 0 the role label and kick button are hidden. Since mode is fixed per
            // adapter, recycled rows never need them shown again.
            userRole.setVisibility(View.GONE);
            txt_out_persol.setVisibility(View.GONE);
        }
        // The segment string is used as a drawable field name, so the level badge depends on
        // getDrawableId finding a matching resource.
        if (!TextUtils.isEmpty(user.getSegment())) {
            levelImg.setVisibility(View.VISIBLE);
            levelImg.setImageResource(getDrawableId(""+user.getSegment()));
        } else {
            levelImg.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(user.getMedal_image_url())) {
            medalImg.setVisibility(View.VISIBLE);
            imageLoader.loadImage(user.getMedal_image_url(), medalImg);
        } else {
            medalImg.setVisibility(View.GONE);
        }
        // The user is stored in the row tag so the shared onClick can tell which user was tapped.
        item_room_userlist.setTag(user);
        item_room_userlist.setOnClickListener(this);
        return convertView;
    }

    // 按字段名反射查找 drawable 资源 id，找不到时返回默认图
    public int getDrawableId(String field) {
        com.app.yy.yuewangame.R.drawable drawable = new com.app.yy.yuewangame.R.drawable();
        int resId = com.app.hx.R.drawable.abc_btn_switch_to_on_mtrl_00001;
        try {
            Field f = com.app.yy.yuewangame.R.drawable.class.getField(field);
            resId = f.getInt(drawable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resId;
    }


    /**
     * 初始化房间用户列表
     */
    public void updateUsers(LiveUserP p ,boolean showUid) {
        // The flag is stored before the data changes, so any rebind that follows already uses it.
        this.showUid = showUid ;
        // A missing or empty user list clears the adapter and refreshes the view, so stale users
        // are not left on screen.
        if (p.getUsers() != null && p.getUsers().size() > 0) {
            setData(p.getUsers());
        } else {
            clearData();
            notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the row container has this adapter as its click listener, so only its id is
        // handled.
        int id = v.getId();
        switch (id) {
            case R.id.item_room_userlist:
                final LiveUserB user = (LiveUserB)v.getTag();
                if (mode ==0) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("src","房间在线人列表");
                    // Logs an analytics event with its source label before navigating.
                    MobclickAgent.onEvent(context, "10013", map);

                    UserForm mUserForm = new UserForm();
                    mUserForm.user_id = user.getId();
                    mUserForm.room_id = user.getCurrent_room_id();
                    // For the current user the details screen opens with no form. For others the
                    // form carries the user and room ids with room_src set to 1.
                    if (mUserForm.user_id ==listener.getCurrentUserId()) {
                        listener.getActivityRouter().openActivity(DetailsActivity.class, null);
                    } else {
                        mUserForm.room_src = 1;
                        listener.getActivityRouter().openActivity(DetailsActivity.class, mUserForm);
                    }
                } else {
                    // Outside mode 0 a tap only hands the user id to the callback.
                    listener.selectUser(user.getId());
                }
                break;
            default:
                break;
        }
    }

    public boolean getKickEnabled() {
        return kickEnabled;
    }

    public void setKickEnabled(boolean kickEnabled) {
        this.kickEnabled = kickEnabled;
    }
}
