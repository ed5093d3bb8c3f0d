package com.app.controller;

/**
 * The older name of {@link com.app.model.RuntimeData}; its getInstance is that class's.
 */
public class RuntimeData extends com.app.model.RuntimeData {
    private RuntimeData() {
    }
}
