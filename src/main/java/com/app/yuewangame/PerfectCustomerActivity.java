/*
 * Collects a nickname, a sex and a set of ticked recommended users, then saves the profile.
 * Recommended users arrive from ProfileUpdater into the adapter, and onCheck flips a user's ticked
 * state. submit sends the nickname and sex. Only after a successful reply does it join the ticked
 * ids, store them with the perfect_customer flag and move on to HomeActivity.
 */
package com.app.yuewangame;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.app.activity.YWBaseActivity;
import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.protocol.RecommendFriendsP;
import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.bean.RecommendFriendsB;
import com.app.util.PreferenceUtil;
import com.app.yuewangame.adapter.RecommendFriendsAdapter;
import com.hi.sweet.main.R;

import java.util.ArrayList;

/**
 * 完善资料: a new user sets nickname and sex and ticks recommended users to befriend. The ticked
 * ids are kept under "ids" for HomeActivity to send.
 */
public class PerfectCustomerActivity extends YWBaseActivity implements RecommendFriendsAdapter.OnFriendCheckListener {
    private EditText nicknameEdit;
    private RadioGroup sexGroup;
    private RecommendFriendsAdapter friendsAdapter;
    /**
     * This list is handed to the adapter at construction, and submit scans it for ticked users
     * once the profile is saved.
     */
    private final ArrayList<RecommendFriendsB> friends = new ArrayList<>();

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_perfect_customer);
        setTitle("完善资料");
        nicknameEdit = (EditText) findViewById(R.id.edt_perfect_nickname);
        sexGroup = (RadioGroup) findViewById(R.id.rg_perfect_sex);
        friendsAdapter = new RecommendFriendsAdapter(this, friends, this);
        ((ListView) findViewById(R.id.lv_recommend_friends)).setAdapter(friendsAdapter);
        findViewById(R.id.btn_perfect_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ProfileUpdater.getInstance().getRecommendedUsers(new DataCallback<RecommendFriendsP>() {
            @Override
            public void dataCallback(RecommendFriendsP p) {
                if (p != null && p.isErrorNone()) {
                    friendsAdapter.addFriends(p.getUsers());
                }
            }
        });
    }

    @Override
    public void onCheck(View view, int position, RecommendFriendsB friend) {
        // Each tap toggles the state, so tapping a user twice unticks them, and the redraw shows
        // the new state.
        friend.setChecked(!friend.isChecked());
        friendsAdapter.notifyDataSetChanged();
    }

    private void submit() {
        String nickname = nicknameEdit.getText().toString().trim();
        // The nickname is trimmed first, so one made only of spaces is refused as well.
        if (TextUtils.isEmpty(nickname)) {
            showToast("请输入昵称");
            return;
        }
        // The value is 1 only when the man button is checked; the other button and no choice at
        // all both give 0.
        int sex = sexGroup.getCheckedRadioButtonId() == R.id.rb_perfect_man ? 1 : 0;
        // startRequestData is paired with requestDataFinish at the top of the callback, which runs
        // whatever the reply is.
        startRequestData();
        ProfileUpdater.getInstance().perfectUser(nickname, sex, new DataCallback<UserDetailP>() {
            @Override
            public void dataCallback(UserDetailP p) {
                requestDataFinish();
                // A null reply is treated as no network, and an error reply shows the server's
                // reason; in both cases the user stays on this screen.
                if (p == null) {
                    netUnablePrompt();
                } else if (!p.isErrorNone()) {
                    showToast(p.getError_reason());
                } else {
                    StringBuilder ids = new StringBuilder();
                    for (RecommendFriendsB friend : friends) {
                        if (friend.isChecked()) {
                            // A comma goes before each id but the first, so ticked ids 5 and 9
                            // give "5,9", and no ticked users give an empty string.
                            ids.append(ids.length() > 0 ? "," : "").append(friend.getId());
                        }
                    }
                    PreferenceUtil.getInstance().putString("ids", ids.toString());
                    // The flag is stored only on success, together with the ids.
                    PreferenceUtil.getInstance().putBoolean("perfect_customer", true);
                    goTo(HomeActivity.class);
                    finish();
                }
            }
        });
    }
}
