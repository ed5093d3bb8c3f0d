package com.app.yuewangame.view;

import com.app.yuewangame.iview.IProfileView;

/**
 * The edit-profile screen.
 */
public interface ProfileView extends IProfileView {
}
