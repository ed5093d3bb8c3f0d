/* Stand-in for the IM SDK (not available here): one message with its sender, body and attributes. */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Type {TXT, CMD}

    private final Type type;
    private String from;
    private String to;
    private Object body;
    private final Map<String, Object> attributes = new HashMap<>();

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    /** A text message to a user, from the signed-in user. */
    public static EMMessage createTxtSendMessage(String text, String to) {
        EMMessage message = new EMMessage(Type.TXT);
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = to;
        message.body = text;
        return message;
    }

    public Type getType() {
        return type;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Object getBody() {
        return body;
    }

    public void addBody(Object body) {
        this.body = body;
    }

    public void setAttribute(String name, Object value) {
        attributes.put(name, value);
    }

    public int getIntAttribute(String name, int defaultValue) {
        Object value = attributes.get(name);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /**
     * In this stub a missing or non-integer attribute gives 0, unlike the IM SDK, which throws
     * HyphenateException.
     */
    public int getIntAttribute(String name) {
        return getIntAttribute(name, 0);
    }

    public String getStringAttribute(String name, String defaultValue) {
        Object value = attributes.get(name);
        return value == null ? defaultValue : value.toString();
    }

    /**
     * In this stub a missing attribute gives null, unlike the IM SDK, which throws.
     */
    public String getStringAttribute(String name) {
        return getStringAttribute(name, null);
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", body:" + body + "}";
    }
}
