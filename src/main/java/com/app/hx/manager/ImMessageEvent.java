package com.app.hx.manager;

import com.hyphenate.chat.EMMessage;

import java.io.Serializable;
import java.util.List;

/**
 * IM messages passed on in an app broadcast; type 1 marks a notice that carries none.
 */
public class ImMessageEvent implements Serializable {
    private final int type;
    private final transient List<EMMessage> messages;

    public ImMessageEvent(int type, List<EMMessage> messages) {
        this.type = type;
        this.messages = messages;
    }

    public int getType() {
        return type;
    }

    public List<EMMessage> getMessages() {
        return messages;
    }
}
