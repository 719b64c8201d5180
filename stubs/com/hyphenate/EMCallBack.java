package com.hyphenate;

/**
 * Stand-in for the Easemob IM SDK's EMCallBack (the real SDK needs Easemob's servers and its
 * native libraries): the outcome of an asynchronous IM call.
 */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
