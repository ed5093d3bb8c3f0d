package com.app.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.activity.WebViewActivity;
import com.app.controller.impl.ProfileUpdater;
import com.app.form.UserForm;
import com.app.model.RuntimeData;
import com.app.yuewangame.chatMessage.game.GameLobbyActivity;

import java.io.Serializable;

/**
 * Opens screens from anywhere: the server's web pages, the app's own app:// links (a room, the game
 * lobby) and activities, started from the activity in front.
 */
public class FunctionRouter {

    /** Opens the server's page at path, with the session token when withToken is set. */
    public void openWebView(String path, boolean withToken) {
        String url = AppController.getServerUrl() + (path.startsWith("/") ? "" : "/") + path;
        if (withToken) {
            url += (url.contains("?") ? "&" : "?") + "token=" + ProfileUpdater.getInstance().getToken();
        }
        Intent intent = new Intent(context(), WebViewActivity.class);
        intent.putExtra("url", url);
        start(intent);
    }

    public void openWebPage(String path, boolean withToken) {
        openWebView(path, withToken);
    }

    public void openWeb(String path, boolean withToken) {
        openWebView(path, withToken);
    }

    /** An app:// link opens its screen; any other address, the web page screen. */
    public void openUrl(String url) {
        if (url == null) {
            return;
        }
        if (url.startsWith("app://rooms/detail?id")) {
            UserForm form = new UserForm();
            form.client_url = url;
            AppController.getRoomController().openRoomFromUrl(form);
        } else if (url.startsWith("app://games")) {
            openActivity(GameLobbyActivity.class, null);
        } else if (url.startsWith("http")) {
            Intent intent = new Intent(context(), WebViewActivity.class);
            intent.putExtra("url", url);
            start(intent);
        } else {
            openWebView(url, true);
        }
    }

    public void openActivity(Class<? extends Activity> target, Serializable form) {
        Intent intent = new Intent(context(), target);
        if (form != null) {
            intent.putExtra("param", form);
        }
        start(intent);
    }

    public void startActivity(Class<? extends Activity> target, Serializable form) {
        openActivity(target, form);
    }

    /** Forgets the activity in front when the app closes. */
    public void clear() {
        RuntimeData.getInstance().setCurrentActivity(null);
    }

    private Context context() {
        Activity front = RuntimeData.getInstance().getCurrentActivity();
        return front != null ? front : RuntimeData.getInstance().getContext();
    }

    private void start(Intent intent) {
        Context context = context();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
