/*
 * Serializable description of a chat to open with another user: the peer's id, nickname and avatar
 * as public fields, plus a chat type, status, origin code, game list and recommend-game flag held
 * privately behind accessors.
 */
package com.app.form;

import com.app.model.protocol.bean.GamesB;
import java.util.List;

public class MessageChatForm implements java.io.Serializable {
    public String toUserId;
    public String toNickName;
    public String toUserAvatar;
    private String chatType;
    private int inStatus;
    private int whereFrom;
    /**
     * setGameList stores the caller's list by reference, so later changes to that list show
     * through getGameList.
     */
    private List<GamesB> gameList;
    private boolean is_send_recommend_game;

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setInStatus(int inStatus) {
        this.inStatus = inStatus;
    }

    public int getWhereFrom() {
        return whereFrom;
    }

    public void setWhereFrom(int whereFrom) {
        this.whereFrom = whereFrom;
    }

    public List<GamesB> getGameList() {
        return gameList;
    }

    public void setGameList(List<GamesB> gameList) {
        this.gameList = gameList;
    }

    public void setIs_send_recommend_game(boolean is_send_recommend_game) {
        this.is_send_recommend_game = is_send_recommend_game;
    }
}
