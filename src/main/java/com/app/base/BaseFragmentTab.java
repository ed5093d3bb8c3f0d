package com.app.base;

import android.support.v4.app.Fragment;

/**
 * A page of the home screen's bottom tabs.
 */
public class BaseFragmentTab extends Fragment {
}
