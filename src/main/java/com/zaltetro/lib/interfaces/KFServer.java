package com.zaltetro.lib.interfaces;

import com.zaltetro.lib.ui.entity.KFChatEntity;

import java.util.List;

/** The customer-service server as KFAPIs talks to it. */
public interface KFServer {
    int TO_AGENT = 0, TO_ROBOT = 1, LEAVE_MESSAGE = 2;

    /** Logs a visitor in and returns its id; a null id gets a new one. */
    String login(String visitorId);

    /** Hands the agents the app's own information about the visitor in that group. */
    void customInfo(String visitorId, String groupId, String info);

    /** The records of a group, oldest first: the chat, or with leaveMessages the messages left. */
    List<KFChatEntity> records(String visitorId, String groupId, boolean leaveMessages);

    /** Records a visitor message (kind TO_AGENT, TO_ROBOT or LEAVE_MESSAGE) and returns the replies. */
    List<KFChatEntity> send(String visitorId, String groupId, KFChatEntity message, int kind);

    /** Clears the chat records of a group. */
    void clear(String visitorId, String groupId);

    /** The robot's greeting, listing the questions it answers. */
    KFChatEntity robotWelcome(String groupId);

    /** Nickname and avatar URL of an agent (or the robot). */
    String[] agent(String agentName);
}
