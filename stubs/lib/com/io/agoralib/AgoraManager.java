/* Stand-in for the voice engine (not available here): it only knows whether it was started. */
package com.io.agoralib;

public class AgoraManager {
    private static AgoraManager instance = new AgoraManager();
    private boolean started;

    public static AgoraManager getInstance() {
        return instance;
    }

    public void start() {
        started = true;
    }

    public void release() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
