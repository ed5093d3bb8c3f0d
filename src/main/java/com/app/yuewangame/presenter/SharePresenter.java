package com.app.yuewangame.presenter;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Starts the share task at position on a platform; ShareAdapter's rows call it.
 */
public interface SharePresenter {
    void share(SHARE_MEDIA platform, int position);
}
