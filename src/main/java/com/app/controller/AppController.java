/*
 * Singleton facade for the app's controllers: the ProfileUpdater server client, one RoomController
 * and one FunctionRouter. Alias getters return the same objects. Its own server calls only forward
 * to ProfileUpdater, so callbacks are answered as that client delivers. It also broadcasts intents
 * within the app and reads IM events back from them under the same "param" extra.
 */
package com.app.controller;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.app.controller.impl.ProfileUpdater;
import com.app.hx.manager.ImMessageEvent;
import com.app.model.RuntimeData;
import com.app.model.protocol.GamesP;
import com.app.model.protocol.GeneralResultP;
import com.app.model.protocol.MenuConfigP;
import com.app.model.protocol.RoomsTypeP;
import com.app.model.protocol.UserDetailP;
import com.hi.sweet.main.R;

import java.io.Serializable;

/**
 * The app's controllers in one place: the server client, the room controller and the router.
 */
public class AppController implements IAppController {
    /**
     * Built when the class loads, so getInstance and getAppController need no locking and return
     * the same object.
     */
    private static AppController instance = new AppController();
    /**
     * Static and shared by every caller; enterRoom and FunctionRouter's room links both reach it.
     */
    private static RoomController roomController = new RoomController();
    private final FunctionRouter functionRouter = new FunctionRouter();
    private boolean inBackground;

    public static AppController getInstance() {
        return instance;
    }

    public static AppController getAppController() {
        return instance;
    }

    public static RoomController getRoomController() {
        return roomController;
    }

    public static ProfileUpdater getUserController() {
        return ProfileUpdater.getInstance();
    }

    /** The server's address, a setting that points at this machine. */
    public static String getServerUrl() {
        // RuntimeData must hold a context before the first request builds a URL.
        return RuntimeData.getInstance().getContext().getString(R.string.server_url);
    }

    public UserDetailP getCurrentUser() {
        return ProfileUpdater.getInstance().getCurrentUser();
    }

    @Override
    public void getMenuConfig(DataCallback<MenuConfigP> callback) {
        ProfileUpdater.getInstance().post("/api/menu_config", MenuConfigP.class, callback);
    }

    public void getRoomTags(DataCallback<RoomsTypeP> callback) {
        ProfileUpdater.getInstance().getRoomTags(callback);
    }

    @Override
    public void getGames(int perPage, GamesP lastPage, DataCallback<GamesP> callback) {
        ProfileUpdater.getInstance().getGames(perPage, lastPage, callback);
    }

    /** Tells the server a particle launch is still going. */
    public void sendParticleHeartbeat(int particleId, DataCallback<GeneralResultP> callback) {
        ProfileUpdater.getInstance().post("/api/particles/heartbeat", GeneralResultP.class, callback, "id", particleId);
    }

    public FunctionRouter getFunctionRouter() {
        return functionRouter;
    }

    public FunctionRouter getWebRouter() {
        return functionRouter;
    }

    public void enterRoom(com.app.form.UserForm form) {
        // Uses whatever activity is in front, which may be null; RoomController then falls back to
        // the application context.
        roomController.enterRoom(RuntimeData.getInstance().getCurrentActivity(), form);
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    /** Broadcasts the intent in the app, with the data under "param". */
    public void sendLocalBroadcast(Intent intent, Serializable data) {
        // The extra is written into the caller's own intent, so it stays there after the call.
        intent.putExtra("param", data);
        LocalBroadcastManager.getInstance(RuntimeData.getInstance().getContext()).sendBroadcast(intent);
    }

    /** The IM messages that an "action_hx_onmessagereceived" broadcast carries. */
    public ImMessageEvent parseHxMessage(Intent intent) {
        // Null when "param" is absent; a Serializable of another type makes the cast throw.
        return (ImMessageEvent) intent.getSerializableExtra("param");
    }
}
