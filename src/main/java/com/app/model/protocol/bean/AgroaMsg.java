/*
 * Message with one public action string and nothing else.
 */
package com.app.model.protocol.bean;

public class AgroaMsg {
    public String action;
}
