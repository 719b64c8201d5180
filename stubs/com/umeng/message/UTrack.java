package com.umeng.message;

/**
 * Stand-in for Umeng push's UTrack (the real SDK needs Umeng's push servers): holds the callback
 * type of alias calls.
 */
public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
