package com.app.jokes.presenter;

/**
 * The callbacks between the home screen and its tab pages.
 */
public class JokesPresenter {

    /** A page asks the home screen to open or close the drawer. */
    public interface HomeCallback {
        void onDrawerToggle();
    }

    /** A page that was opened over another asks to go back to it. */
    public interface BackListener {
        void onBack();
    }
}
