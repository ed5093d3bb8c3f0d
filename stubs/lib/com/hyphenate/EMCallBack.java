/* Stand-in for the IM SDK (not available here): the callback of an IM call. */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
