/*
 * Shows a paged list of users, each row with avatar, nickname, an optional introduction, a status
 * label and an action button chosen by the user's friend_status. The base list adapter is handed
 * the ListView and triggers loadFirstPage and loadNextPage, which forward to the presenter, and
 * results come back through refreshUsers, which replaces or clears the rows. The adapter is the
 * one click listener for both row taps and action-button taps. A row tap opens DetailsActivity
 * with a UserForm carrying the user id. An action tap passes the user to presenter.addFriend and
 * repaints that row as added at once.
 */
package com.app.yuewangame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.form.UserForm;
import com.app.imageloader.ImageLoader;
import com.app.model.protocol.UserP;
import com.app.model.protocol.bean.UserSimpleB;
import com.app.widget.BaseListAdapter;
import com.app.widget.CircleImageView;
import com.app.yuewangame.DetailsActivity;
import com.app.yuewangame.presenter.FriendPresenter;
import com.app.yuewangame.view.PageNavigator;
import com.hi.sweet.main.R;

/**
 * 好友adapter
 */
public class FriendNewAdapter extends BaseListAdapter<UserSimpleB> implements View.OnClickListener {
    /**
     * Used for the string and color lookups that paint the status label.
     */
    private Context context;
    private ImageLoader imageLoader;
    private ListView listView;
    private PageNavigator navigator;
    private FriendPresenter presenter;
    private LayoutInflater inflater;

    public FriendNewAdapter(Context context, PageNavigator navigator, FriendPresenter presenter, ListView listView) {
        super(listView);
        this.context = context;
        this.navigator = navigator;
        this.presenter = presenter;
        this.listView = listView;
        // Avatars fall back to a default round drawable taken from the com.app.hx resource set.
        imageLoader = new ImageLoader(com.app.hx.R.drawable.avatar_default_round);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Rows are recycled through a FriendItemHolder kept as the row's plain tag. The action button
     * carries two tags: the keyed tag_position tag holds the holder and is set once on inflation,
     * while its plain tag is rewritten with the current position on every bind. The row's keyed
     * tag_position tag also holds the position, and onClick reads all of these back.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        FriendItemHolder holder;
        if (view == null) {
            holder = new FriendItemHolder();
            view = inflater.inflate(R.layout.item_newfriend_list, viewGroup, false);
            holder.avatar = view.findViewById(R.id.friend_user_avatar);
            holder.nameView = view.findViewById(R.id.friend_user_name);
            holder.introView = view.findViewById(R.id.friend_user_introduce);
            holder.stateText = view.findViewById(R.id.txt_friend_state1);
            holder.actionText = view.findViewById(R.id.txt_friend_state2);

            view.setTag(holder);
            holder.actionText.setTag(R.id.tag_position, holder);
            view.setOnClickListener(this);
            holder.actionText.setOnClickListener(this);
        } else {
            holder = (FriendItemHolder) view.getTag();
        }
        // Rewritten on every bind, not only on inflation, because a recycled row may now show a
        // different position.
        view.setTag(R.id.tag_position, position);
        final UserSimpleB item = getItemData(position);
        holder.nameView.setText(item.getNickname());
        if (!TextUtils.isEmpty(item.getSelf_introduce())) {
            holder.introView.setText(item.getSelf_introduce());
            holder.introView.setVisibility(View.VISIBLE);
        } else {
            holder.introView.setVisibility(View.GONE);
        }
        imageLoader.displayImage(item.getAvatar_small_url(), holder.avatar, null);
        // Hidden first so a reused row never keeps the label of the item it showed before.
        holder.stateText.setVisibility(View.GONE);
        // Status 1 shows the added label, status 2 the waiting label, and any other value hides
        // the label.
        if (item.getFriend_status() == 1) {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText(context.getString(R.string.state_newfriend_added));
            holder.stateText.setTextColor(context.getResources().getColor(R.color.color_state_newfriend_added));
        } else if (item.getFriend_status() == 2) {
            holder.stateText.setVisibility(View.VISIBLE);
            holder.stateText.setText(context.getString(R.string.state_newfriend_waiting));
            holder.stateText.setTextColor(context.getResources().getColor(R.color.color_state_newfriend_waiting));
        } else {
            holder.stateText.setVisibility(View.GONE);
        }
        // Only status 3 shows the action button, and the listener is removed otherwise so a hidden
        // button cannot fire. For example, status 1 gives the added label and no button, while
        // status 3 gives no label and a visible button.
        if (item.getFriend_status() == 3) {
            holder.actionText.setVisibility(View.VISIBLE);
            holder.actionText.setOnClickListener(this);
        } else {
            holder.actionText.setVisibility(View.GONE);
            holder.actionText.setOnClickListener(null);
        }
        holder.actionText.setTag(position);
        return view;
    }

    /**
     * Dispatches on the tapped view's id. A row tap is handled only if the inflated row root has
     * the id ll_parent_id, and any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        int position;
        UserSimpleB item;
        switch (v.getId()) {
            case R.id.ll_parent_id:
                // The position comes from the keyed tag that getView refreshes on each bind.
                int rowPosition = (int) v.getTag(R.id.tag_position);
                item = getItemData(rowPosition);
                UserForm form = new UserForm();
                form.user_id = item.getId();
                navigator.goTo(DetailsActivity.class, form);
                break;
            case R.id.txt_friend_state2:
                position = (int) v.getTag();
                item = getItemData(position);
                // The status is set to 1 locally right after the request is handed to the
                // presenter, without waiting for a result.
                presenter.addFriend(item.getId(), position);
                item.setFriend_status(1);
                // The holder comes from the keyed tag set at inflation, so only this row's views
                // are repainted, with no adapter-wide notify. Because the status was just set to
                // 1, the added label shows and the button hides.
                FriendItemHolder holder = (FriendItemHolder) v.getTag(R.id.tag_position);
                holder.stateText.setVisibility(View.GONE);
                if (item.getFriend_status() == 1) {
                    holder.stateText.setVisibility(View.VISIBLE);
                    holder.stateText.setText(context.getString(R.string.state_newfriend_added));
                    holder.stateText.setTextColor(context.getResources().getColor(R.color.color_state_newfriend_added));
                } else if (item.getFriend_status() == 2) {
                    holder.stateText.setVisibility(View.VISIBLE);
                    holder.stateText.setText(context.getString(R.string.state_newfriend_waiting));
                    holder.stateText.setTextColor(context.getResources().getColor(R.color.color_state_newfriend_waiting));
                } else {
                    holder.stateText.setVisibility(View.GONE);
                }
                if (item.getFriend_status() == 3) {
                    holder.actionText.setVisibility(View.VISIBLE);
                    holder.actionText.setOnClickListener(this);
                } else {
                    holder.actionText.setVisibility(View.GONE);
                    holder.actionText.setOnClickListener(null);
                }
                break;
        }
    }

    /**
     * Sets status 1 only when the item at that position still has the given user id, so a position
     * that now points at a different user leaves that user unchanged. It does not notify the
     * adapter, so the row repaints on its next bind.
     */
    public void markFriendAdded(int userId, int position) {
        UserSimpleB item = getItemData(position);
        if (item.getId() == userId) {
            item.setFriend_status(1);
        }
    }


    private void refreshVisibleItem(ListView listView, int userId) {
        if (listView != null) {
            int first = listView.getFirstVisiblePosition();
            int last = listView.getLastVisiblePosition();
            for (int i = first; i <= last; i++) {
                if (userId == getItemData(i).getId()) {
                    getView(i, listView.getChildAt(i - first), listView);
                    break;
                }
            }
        }
    }

    /**
     * The paging hooks only forward to the presenter, which supplies the data.
     */
    @Override
    protected void loadFirstPage() {
        presenter.getFirstPage();
    }

    @Override
    protected void loadNextPage() {
        presenter.getNextPage();
    }

    /**
     * Row views looked up once per inflated row and reused on every rebind.
     */
    private class FriendItemHolder {
        private CircleImageView avatar;
        private TextView nameView;
        private TextView introView;
        private TextView stateText;
        private TextView actionText;
    }

    /**
     * A non-empty user list replaces the data through setData. A null response, a null list or an
     * empty list clears the data and notifies explicitly, so the list is emptied on screen.
     */
    public void refreshUsers(UserP user) {
        if (user != null && user.getUsers() != null && user.getUsers().size() > 0) {
            setData(user.getUsers());
        } else {
            clearData();
            notifyDataSetChanged();
        }
    }
}
