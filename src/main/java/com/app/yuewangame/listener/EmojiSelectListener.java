package com.app.yuewangame.listener;

import com.app.model.protocol.bean.EmojiB;

/**
 * An emoji picked in a panel.
 */
public interface EmojiSelectListener {
    void onEmojiSelected(int position, EmojiB emoji);
}
