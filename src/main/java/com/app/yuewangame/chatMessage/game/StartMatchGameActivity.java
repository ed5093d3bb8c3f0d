/*
 * Shows the user's avatar under a transparent title bar, with a start button that opens
 * MatchGameActivity; the title's back controls close it.
 */
package com.app.yuewangame.chatMessage.game;

import android.view.View;

import com.app.base.CommonActivity;
import com.app.controller.impl.ProfileUpdater;
import com.app.presenter.ImageLoader;
import com.app.model.protocol.UserDetailP;
import com.app.utils.CheckUtils;
import com.app.views.SpreadView;
import com.app.widget.CircleImageView;
import com.app.yy.message.R;

/**
 * 开始匹配的界面
 */
public class StartMatchGameActivity extends CommonActivity implements View.OnClickListener
{
    private CircleImageView avatarImage;
    private View startButton;
    private SpreadView spreadView;

    //Data模块
    private ImageLoader imageLoader;
    private UserDetailP currentUser;

    @Override
    public int getLayoutId(){
        return R.layout.activity_start_match_game;
    }

    @Override
    public void initViews()
    {
        currentUser = ProfileUpdater.getInstance().getCurrentUser();

        View title_layout = findViewById(R.id.layout_title);
        title_layout.setBackgroundColor(getResources().getColor(R.color.transparent));

        spreadView = (SpreadView) findViewById(R.id.sv);
        avatarImage = (CircleImageView) findViewById(R.id.tv_user_head);
        startButton = findViewById(R.id.v_start_match);

        imageLoader = new ImageLoader(R.drawable.avatar_default_round);
        // The avatar is loaded only when the profile has a URL; otherwise nothing is loaded into
        // the view.
        if(!CheckUtils.isEmpty(currentUser.getAvatar_url()))
            imageLoader.displayImage(currentUser.getAvatar_url(), avatarImage, R.drawable.img_default_photo);
    }

    @Override
    public void initListeners()
    {
        // This activity listens to the back arrow as well as the start button, so onClick tells
        // them apart by view id.
        setLeftPic(R.drawable.icon_back_white, this);
        startButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // The start button opens the matching screen without a form; with no game form,
        // MatchGameActivity keeps needChat true and takes the 3-second requestMatch path.
        int id = v.getId();
        if (id == R.id.iv_top_left || id == R.id.btn_top_left || id == R.id.view_top_left)
            finish();
        else if (id == R.id.v_start_match)
            goTo(MatchGameActivity.class);
    }
}
