package com.app.yuewangame.chatMessage;

import android.os.Bundle;

import com.app.activity.PlainActivity;
import com.app.form.CallInfoForm;

/**
 * 语音通话: who calls, or whom the user calls.
 */
public class VioceRoomActivity extends PlainActivity {

    @Override
    protected String getScreenTitle() {
        return "语音通话";
    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        CallInfoForm call = (CallInfoForm) getParam();
        if (call != null) {
            boolean incoming = isIncoming(call);
            showPerson(incoming ? call.from_nickname : call.to_nickname, incoming ? call.from_avatar : call.to_avatar);
        }
    }

    /** Whether the call comes from the other user, who is then the one shown. */
    protected boolean isIncoming(CallInfoForm call) {
        return call.iscoming;
    }
}
