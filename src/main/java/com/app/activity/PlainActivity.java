package com.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hi.sweet.main.R;

/**
 * The plainest screen: its title bar, a back icon and the form it was handed.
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
        Object param = getParam();
        if (param != null) {
            ((TextView) findViewById(R.id.txt_plain_content)).setText(new Gson().toJson(param));
        }
    }
}
