package com.app.yuewangame.presenter;

import com.app.controller.FunctionRouter;

/**
 * What the room's user list asks of its room.
 */
public interface RoomCallback {
    void refreshUserList();

    void loadMoreUsers();

    void kickUser(int userId, int position);

    int getCurrentUserId();

    FunctionRouter getActivityRouter();

    void selectUser(int userId);
}
