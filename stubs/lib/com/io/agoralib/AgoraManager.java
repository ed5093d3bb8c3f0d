/* Stand-in for the voice engine (not available here): there is no engine to start or release. */
package com.io.agoralib;

public class AgoraManager {
    private static AgoraManager instance = new AgoraManager();

    public static AgoraManager getInstance() {
        return instance;
    }

    public void start() {
    }

    public void release() {
    }
}
