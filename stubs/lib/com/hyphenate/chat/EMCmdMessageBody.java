/* Stand-in for the IM SDK (not available here): the body of a command message. */
package com.hyphenate.chat;

public class EMCmdMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    @Override
    public String toString() {
        return "cmd:" + action;
    }
}
