package com.app.base;

import com.app.presenter.BasePresenter;
import com.app.ui.BaseFragment;

/**
 * A page of the home screen's bottom tabs; a tab without a presenter has none to create.
 */
public class BaseFragmentTab extends BaseFragment {

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
