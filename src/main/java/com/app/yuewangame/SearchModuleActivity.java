/*
 * Shows the rooms for one search category and looks users up by a numeric ID. The category comes
 * from the form passed to this screen. It sets the title and, when present, drives
 * ProfileUpdater.searchRooms, whose reply replaces the room list. The search button hands numeric
 * text to the presenter, which answers through onUserFound, and tapping a room enters it through
 * the presenter's AppController.
 */
package com.app.yuewangame;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.app.activity.YWBaseActivity;
import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.form.UserForm;
import com.app.model.protocol.RoomListP;
import com.app.model.protocol.bean.RoomListB;
import com.app.presenter.BasePresenter;
import com.app.yuewangame.adapter.RoomListAdapter;
import com.app.yuewangame.iview.IUserSearchView;
import com.app.yuewangame.presenter.UserSearchPresenter;
import com.hi.sweet.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: the rooms of a hot search category, and a box that finds a user by ID.
 */
public class SearchModuleActivity extends YWBaseActivity implements IUserSearchView, RoomListAdapter.RoomClickListener {
    private UserSearchPresenter presenter;
    private final List<RoomListB> rooms = new ArrayList<>();
    private RoomListAdapter adapter;

    @Override
    protected BasePresenter getPresenter() {
        if (presenter == null) {
            presenter = new UserSearchPresenter(this);
        }
        return presenter;
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_module);
        final UserForm form = (UserForm) getParam();
        // Without a form or a category the title falls back to 搜索, and no rooms are requested.
        setTitle(form == null || form.search_Type == null ? "搜索" : form.search_Type);
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final EditText searchEdit = (EditText) findViewById(R.id.edt_search);
        findViewById(R.id.txt_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = searchEdit.getText().toString().trim();
                // Text that the presenter's isNumeric rejects gets a prompt and no request.
                if (presenter.isNumeric(text)) {
                    presenter.searchUser(text);
                } else {
                    showToast("请输入用户ID");
                }
            }
        });
        adapter = new RoomListAdapter(this, rooms, this);
        ((ListView) findViewById(R.id.lv_search_rooms)).setAdapter(adapter);
        if (form != null && form.search_Type != null) {
            ProfileUpdater.getInstance().searchRooms(form.search_Type, new DataCallback<RoomListP>() {
                @Override
                public void dataCallback(RoomListP p) {
                    if (p != null && p.isErrorNone()) {
                        // The list is cleared before adding, so a later reply replaces the rooms
                        // instead of appending to them.
                        rooms.clear();
                        rooms.addAll(p.getRooms());
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onUserFound(int userId) {
        UserForm form = new UserForm();
        form.user_id = userId;
        goTo(DetailsActivity.class, form);
    }

    @Override
    public void onClick(RoomListB room) {
        // This is the same form that MoreRoomsActivity builds: the room id and the owner id, with
        // no click_from.
        UserForm form = new UserForm();
        form.room_id = room.getId();
        form.user_id = room.getUser_id();
        getPresenter().getAppController().enterRoom(form);
    }
}
