/*
 * Holds one WebSocket push and carries it across Android Parcel boundaries by turning the whole
 * object into Gson JSON. writeToParcel writes exactly one string, and CREATOR reads that one
 * string back into a new instance, so the two must stay in step.
 */
package com.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.model.protocol.UserDetailP;
import com.app.model.protocol.bean.GamesB;
import com.google.gson.Gson;

import java.util.List;

/**
 * One push of the server's WebSocket: its action, and what that action carries.
 */
public class WebSocketMsgForm implements Parcelable {
    private String action;
    public String type;
    public int message_num;
    private String url;
    private UserDetailP user_info;
    private List<GamesB> games;
    private boolean is_send_recommend_game;

    public String getAction() {
        return action;
    }

    public String getUrl() {
        return url;
    }

    public UserDetailP getUser_info() {
        return user_info;
    }

    public List<GamesB> getGames() {
        return games;
    }

    public boolean is_send_recommend_game() {
        return is_send_recommend_game;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object, nested user_info and games included, goes as one JSON string, so any
        // field Gson can serialize survives the parcel.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<WebSocketMsgForm> CREATOR = new Creator<WebSocketMsgForm>() {
        @Override
        public WebSocketMsgForm createFromParcel(Parcel source) {
            // Gson builds the instance from the JSON; a null string makes fromJson return null
            // rather than an empty form.
            return new Gson().fromJson(source.readString(), WebSocketMsgForm.class);
        }

        @Override
        public WebSocketMsgForm[] newArray(int size) {
            return new WebSocketMsgForm[size];
        }
    };
}
