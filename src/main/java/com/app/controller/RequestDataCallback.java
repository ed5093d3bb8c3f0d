package com.app.controller;

/**
 * The callback of the newer controllers; the same contract as {@link DataCallback}.
 */
public abstract class RequestDataCallback<T> extends DataCallback<T> {
}
