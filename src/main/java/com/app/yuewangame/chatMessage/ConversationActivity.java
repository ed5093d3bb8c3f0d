/*
 * Lists friend requests through FriendNewAdapter, which receives both this view and the presenter.
 * refresh starts loading the pages. FriendPresenter answers through showRequests for each page and
 * onFriendAdded after an accept.
 */
package com.app.yuewangame.chatMessage;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.app.activity.YWBaseActivity;
import com.app.model.protocol.UserP;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.adapter.FriendNewAdapter;
import com.app.yuewangame.presenter.FriendPresenter;
import com.app.yuewangame.view.FriendView;
import com.hi.sweet.main.R;

/**
 * 好友请求: the users who asked to be friends, page by page; "添加" accepts on the server.
 */
public class ConversationActivity extends YWBaseActivity implements FriendView {
    private FriendPresenter presenter;
    private FriendNewAdapter adapter;

    /**
     * Built on the first call and reused after that, so every caller gets the same presenter.
     */
    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new FriendPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_friend_requests);
        setTitle("好友请求");
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = (ListView) findViewById(R.id.lv_friend_requests);
        adapter = new FriendNewAdapter(this, this, presenter, listView);
        listView.setAdapter(adapter);
        adapter.refresh();
    }

    @Override
    public void showRequests(UserP page, boolean firstPage) {
        // A first page replaces the rows; later pages are appended and the list redrawn.
        if (firstPage) {
            adapter.refreshUsers(page);
        } else {
            adapter.addData(page.getUsers());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFriendAdded(int userId, int position) {
        // Only the affected row is marked, and the redraw then shows its new state.
        adapter.markFriendAdded(userId, position);
        adapter.notifyDataSetChanged();
    }
}
