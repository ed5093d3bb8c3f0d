package com.app.yuewangame.view;

import java.io.Serializable;

/**
 * Opens a screen with its form; every CoreActivity is one.
 */
public interface PageNavigator {
    void goTo(Class<?> target, Serializable form);
}
