/*
 * Server answer carrying a list of EmojiB, which is null when never set.
 */
package com.app.model.protocol;

import com.app.model.protocol.bean.EmojiB;
import java.util.List;

public class EmojisP extends GeneralResultP {
    private List<EmojiB> emojis;

    public List<EmojiB> getEmojis() {
        return emojis;
    }
}
