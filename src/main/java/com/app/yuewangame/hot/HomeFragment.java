/*
 * Builds the home tab's view by inflating the layout and placing a HotFragment in the content
 * area. It makes the layout's toolbar the activity's action bar with no title and loads the
 * current user's avatar into the toolbar image. Tapping the avatar asks the hosting activity,
 * which must implement JokesPresenter.HomeCallback, to toggle the drawer. Changes in whether this
 * tab is shown are passed on to the child fragments.
 */
package com.app.yuewangame.hot;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.controller.impl.ProfileUpdater;
import com.app.image.ImageLoader;
import com.app.jokes.presenter.JokesPresenter;
import com.app.base.BaseFragmentTab;
import com.app.model.protocol.UserDetailP;
import com.hi.sweet.main.R;

/**
 * The home tab: a title bar with the user's avatar, which opens the drawer, and the hot page.
 */
public class HomeFragment extends BaseFragmentTab {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // A recreated fragment already has its HotFragment restored by the child manager, so this
        // check keeps a second copy from being added on top.
        if (getChildFragmentManager().findFragmentById(R.id.layout_home_content) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.layout_home_content, new HotFragment()).commit();
        }
        // The cast assumes the host is an AppCompatActivity; any other host throws
        // ClassCastException here.
        AppCompatActivity home = (AppCompatActivity) getActivity();
        home.setSupportActionBar((Toolbar) view.findViewById(R.id.toolbar));
        home.getSupportActionBar().setDisplayShowTitleEnabled(false);
        ImageView avatar = (ImageView) view.findViewById(R.id.img_home_avatar);
        UserDetailP user = ProfileUpdater.getInstance().getCurrentUser();
        // With no current user no image is loaded, and the view keeps what the layout gave it.
        if (user != null) {
            new ImageLoader(R.drawable.avatar_default_round).displayImage(user.getAvatar_url(), avatar);
        }
        // The host is cast at tap time, so a host that does not implement HomeCallback fails only
        // when the avatar is tapped.
        avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((JokesPresenter.HomeCallback) getActivity()).onDrawerToggle();
            }
        });
        return view;
    }

    /** The hot page is a child of this tab: it hears when the tab shows or hides. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Android does not tell child fragments when their parent is hidden, so each child gets
        // the same flag here.
        for (Fragment page : getChildFragmentManager().getFragments()) {
            page.onHiddenChanged(hidden);
        }
    }
}
