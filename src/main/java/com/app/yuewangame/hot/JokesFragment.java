package com.app.yuewangame.hot;

import com.app.base.BaseFragmentTab;

/**
 * The 有梗 tab, which the home screen declares and does not show.
 */
public class JokesFragment extends BaseFragmentTab {
}
