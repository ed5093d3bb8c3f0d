/* Stand-in for the Umeng share SDK (not available here): hears how a share ended. */
package com.umeng.a;

public interface b_2 {
    /** gold and tips are the share's reward; type is 1 when the share went out. */
    void a(int gold, int tips, int type);
}
