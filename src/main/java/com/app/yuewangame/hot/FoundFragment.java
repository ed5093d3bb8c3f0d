package com.app.yuewangame.hot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.base.BaseFragmentTab;
import com.hi.sweet.main.R;

/**
 * The 发现 tab.
 */
public class FoundFragment extends BaseFragmentTab {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        ((TextView) view.findViewById(R.id.txt_tab_title)).setText("发现");
        return view;
    }
}
