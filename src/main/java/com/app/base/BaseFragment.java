package com.app.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.app.core.BasePresenter;
import com.app.iview.IView;
import com.hi.sweet.main.R;

/**
 * A page with the app's title bar: it inflates getLayoutId into rootView, then runs initView and
 * addViewAction.
 */
public abstract class BaseFragment extends Fragment implements IView {
    protected View rootView;

    protected abstract BasePresenter getBasePresenter();

    public abstract int getLayoutId();

    public abstract void initView();

    public void addViewAction() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        getBasePresenter();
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

    @Override
    public void startRequestData() {
    }

    @Override
    public void requestDataFinish() {
    }

    @Override
    public void requestDataFail(String message) {
        showToast(message);
    }

    @Override
    public void netUnablePrompt() {
        showToast("网络连接失败，请检查网络");
    }

    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message) && getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
