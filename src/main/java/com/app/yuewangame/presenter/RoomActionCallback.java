package com.app.yuewangame.presenter;

/**
 * What the particle controller asks of its room.
 */
public interface RoomActionCallback {
    /** The user wants to pick a target: the room asks the server whether a launch may start. */
    void requestParticleSelect();

    void selectParticleTarget(int userId);

    void launchParticle(int particleId);

    void stopParticle(int particleId, int seconds);

    void showToast(String message);
}
