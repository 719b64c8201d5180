package com.hyphenate.helpdesk.callback;

/**
 * Stand-in for the Easemob helpdesk SDK's Callback (the real SDK needs Easemob's helpdesk
 * servers): the outcome of an asynchronous helpdesk call.
 */
public interface Callback {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
