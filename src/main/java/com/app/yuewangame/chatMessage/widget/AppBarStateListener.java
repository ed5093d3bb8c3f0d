/*
 * Turns each offset change into one of three states and calls onStateChanged only when the state
 * differs from the last one, so each change is reported once. The first state is IDLE, so an
 * opening offset of 0 reports EXPANDED.
 */
package com.app.yuewangame.chatMessage.widget;

import android.support.design.widget.AppBarLayout;

/**
 * Tells when an app bar comes fully open, fully collapsed, or is in between.
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {EXPANDED, COLLAPSED, IDLE}

    private State current = State.IDLE;

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // For example, with a scroll range of 300, an offset of -300 is COLLAPSED and -150 is
        // IDLE.
        State state = verticalOffset == 0 ? State.EXPANDED
                : Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() ? State.COLLAPSED : State.IDLE;
        if (state != current) {
            current = state;
            onStateChanged(appBarLayout, state);
        }
    }
}
