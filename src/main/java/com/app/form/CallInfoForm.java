/*
 * Serializable holder of one call's details: direction, channel name and keys, session id, both
 * parties' avatars and nicknames, and the call's VoiceCallP.
 */
package com.app.form;

import com.app.model.protocol.VoiceCallP;

public class CallInfoForm implements java.io.Serializable {
    public String action;
    public String account;
    public String chanle_name;
    public boolean iscoming;
    public String call_no;
    public String sender_channel_key;
    public String receiver_channel_key;
    public int sessionId;
    public String from_avatar;
    public String from_nickname;
    public String to_avatar;
    public String to_nickname;
    public int to_user_id;
    public VoiceCallP videoCallP;
}
