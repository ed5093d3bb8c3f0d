package com.app.yuewangame.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.base.BaseFragmentTab;
import com.hi.sweet.main.R;

/**
 * The home tab: it shows the hot page.
 */
public class HomeFragment extends BaseFragmentTab {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        if (getChildFragmentManager().findFragmentById(R.id.layout_home_content) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.layout_home_content, new HotFragment()).commit();
        }
        return view;
    }
}
