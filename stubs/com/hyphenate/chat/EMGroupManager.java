package com.hyphenate.chat;

/**
 * Stand-in for the Easemob IM SDK's group manager (the real SDK needs Easemob's servers and its
 * native libraries). The in-process chat server has no groups, so there is nothing to load.
 */
public class EMGroupManager {
    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
