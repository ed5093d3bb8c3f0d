package com.app.yuewangame.hot;

/**
 * The home screen keeps one for its tab contents; it holds nothing of its own yet.
 */
public class ContentHelper {
}
