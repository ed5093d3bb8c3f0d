/*
 * Base for tab pages: on create it asks the subclass for its presenter, turns Android's hidden
 * changes into visible changes, and finds views in a root view the subclass must set first. It
 * answers the presenter's IView calls: start and finish do nothing, while a failed request or
 * network error becomes a short toast.
 */
package com.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.app.iview.IView;
import com.app.presenter.BasePresenter;

import java.io.Serializable;

/**
 * A tab page with its presenter: it finds views in its root view, opens screens and hears when it
 * shows or hides.
 */
public abstract class BaseFragment extends Fragment implements IView {
    /**
     * Set by setRootView; findView dereferences it, so calling findView before setRootView throws
     * NullPointerException.
     */
    private View rootView;

    protected abstract BasePresenter createPresenter();

    /** The page came into view (true) or left it (false). */
    protected void onVisibleChanged(boolean visible) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned presenter is not kept here; a subclass holds its own reference.
        createPresenter();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Android reports hidden, so the flag is inverted: hidden true calls
        // onVisibleChanged(false).
        onVisibleChanged(!hidden);
    }

    protected void setRootView(View view) {
        rootView = view;
    }

    protected View findView(int id) {
        return rootView.findViewById(id);
    }

    protected void openActivity(Class<? extends Activity> target) {
        openActivity(target, null);
    }

    protected void openActivity(Class<? extends Activity> target, Serializable form) {
        Intent intent = new Intent(getActivity(), target);
        if (form != null) {
            // The form rides under the key "param"; a null form adds no extra at all.
            intent.putExtra("param", form);
        }
        startActivity(intent);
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
        // Fixed Chinese text telling the user that the network connection failed.
        showToast("网络连接失败，请检查网络");
    }

    @Override
    public void showToast(String message) {
        // Skips null or empty text, and skips when the fragment is detached, since getActivity is
        // then null and a toast has no context.
        if (!TextUtils.isEmpty(message) && getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
