package com.hyphenate.chat;

/**
 * Stand-in for the Easemob SDK's EMMessageBody (the real SDK needs Easemob's servers and its
 * native libraries): what a message carries. The stand-in servers only carry text.
 */
public abstract class EMMessageBody {
}
