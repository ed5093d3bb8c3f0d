package com.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.image.ImageLoader;
import com.hi.sweet.main.R;

/**
 * The plainest screen: its title bar, a back icon and, where it is handed one, the person it is about.
 */
public abstract class PlainActivity extends YWBaseActivity {

    /** The title of the screen. */
    protected abstract String getScreenTitle();

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_plain);
        setTitle(getScreenTitle());
        setLeftPic(R.drawable.icon_back_black, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /** Shows whom the screen is about: the name and the avatar. */
    protected void showPerson(String nickname, String avatarUrl) {
        ((TextView) findViewById(R.id.txt_plain_content)).setText(nickname);
        new ImageLoader(R.drawable.avatar_default_round).displayImage(avatarUrl, (ImageView) findViewById(R.id.img_plain_avatar));
    }
}
