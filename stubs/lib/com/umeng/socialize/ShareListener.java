/* Stand-in for the Umeng share SDK (not available here): hears how a share ended. */
package com.umeng.socialize;

public interface ShareListener {
    /** gold and tips are the share's reward; type is 1 when the share went out. */
    void onShareResult(int gold, int tips, int type);
}
