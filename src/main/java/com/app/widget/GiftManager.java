package com.app.widget;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Plays the app's gift and effect animations.
 */
public class GiftManager {
    private static GiftManager instance = new GiftManager();

    public static GiftManager getIntance() {
        return instance;
    }

    /** Plays an animation of the app's assets in the view. */
    public void showLocalGiftFromAssets(SVGAImageView view, String assetName, String textKey, String text, boolean clearsAfterStop) {
        view.play(assetName);
    }
}
