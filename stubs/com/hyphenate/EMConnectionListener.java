package com.hyphenate;

/**
 * Stand-in for the Easemob IM SDK's EMConnectionListener (the real SDK needs Easemob's servers and
 * its native libraries): told when the client's connection to the chat server comes and goes.
 */
public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);
}
