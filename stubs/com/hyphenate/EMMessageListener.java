package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * Stand-in for the Easemob IM SDK's EMMessageListener (the real SDK needs Easemob's servers and
 * its native libraries): told on the main thread when messages for the logged-in user arrive.
 * (The stand-in server has no read receipts, recalls or command messages to report.)
 */
public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}
