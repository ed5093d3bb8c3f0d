package com.app.controller;

/**
 * Receives one answer of the server (null when the request failed), always on the main thread.
 */
public class DataCallback<T> {
    public void dataCallback(T object) {
    }
}
