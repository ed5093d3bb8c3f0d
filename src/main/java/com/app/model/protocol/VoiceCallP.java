/*
 * Call answer with public fields: id, call_no, channel_name, a sender and a receiver channel key,
 * and need_pay as an int.
 */
package com.app.model.protocol;

public class VoiceCallP extends GeneralResultP {
    public int id;
    public String call_no;
    public String channel_name;
    public String sender_channel_key;
    public String receiver_channel_key;
    public int need_pay;
}
