package com.app.form;

public class MessageChatForm implements java.io.Serializable {
    public String toUserId;
    public String toNickName;
    public String toUserAvatar;
    private String chatType;
    private int inStatus;

    public void setChatType(String chatType) {
        this.chatType = chatType;
    }

    public void setInStatus(int inStatus) {
        this.inStatus = inStatus;
    }
}
