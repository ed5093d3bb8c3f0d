/*
 * Fragment base that inflates getLayoutId into rootView and hands it to the parent class's
 * setRootView, then runs initView and addViewAction in that order. Its presenter comes from
 * getBasePresenter through the parent's createPresenter. The title-bar setters read views from
 * rootView, so they work only after onCreateView.
 */
package com.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.core.BasePresenter;
import com.hi.sweet.main.R;

/**
 * A page with the app's title bar: it inflates getLayoutId into rootView, then runs initView and
 * addViewAction.
 */
public abstract class BaseFragment extends com.app.ui.BaseFragment {
    protected View rootView;

    protected abstract BasePresenter getBasePresenter();

    @Override
    protected com.app.presenter.BasePresenter createPresenter() {
        return getBasePresenter();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public void addViewAction() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        setRootView(rootView);
        initView();
        addViewAction();
        return rootView;
    }

    public void setTitle(String title) {
        ((TextView) rootView.findViewById(R.id.txt_top_center)).setText(title);
    }

    public void setLeftPic(int drawable, View.OnClickListener listener) {
        ImageView left = (ImageView) rootView.findViewById(R.id.iv_top_left);
        left.setImageResource(drawable);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(listener);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        TextView right = (TextView) rootView.findViewById(R.id.txt_top_right);
        right.setText(text);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }
}
