/*
 * Stand-in for the Zaltetro customer-service server that the app's KFAPIs talks to (the real one
 * is its maker's service and can't be had here). An in-process replacement, keeping its data in
 * memory: it logs visitors in, keeps each visitor's chat records and left messages per group,
 * answers each visitor message with an automatic acknowledgement from the agent named in the
 * settings (kf_agent_* in res/values/kf_config.xml), and lets its robot answer the frequent
 * questions listed below.
 */
package com.zaltetro.stub;

import android.content.Context;

import com.zaltetro.lib.interfaces.KFAPIs;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class KFStandInServer {
    /** The robot's questions and answers. */
    private static final String[][] FAQ = {
            {"如何发布任务？", "在首页点击发布按钮，填写任务内容、地点和赏金，支付后任务即发布。"},
            {"如何接单？", "在首页地图或列表中打开任务详情，点击抢单，发布者派单后即可开始。"},
            {"赏金如何提现？", "在我的钱包中点击提现，填写金额和账户，审核后到账。"},
            {"如何取消订单？", "在我的发布中打开订单，点击取消任务并填写原因。"},
    };

    private final String agentName, agentNickname, agentAvatar, autoReply, leaveReply, robotNickname;
    private final Map<String, List<KFChatEntity>> records = new HashMap<>();
    private final Map<String, String> customInfo = new HashMap<>();

    public KFStandInServer(Context context) {
        agentName = setting(context, "kf_agent_name");
        agentNickname = setting(context, "kf_agent_nickname");
        agentAvatar = setting(context, "kf_agent_avatar");
        autoReply = setting(context, "kf_agent_auto_reply");
        leaveReply = setting(context, "kf_leave_message_reply");
        robotNickname = setting(context, "kf_robot_nickname");
    }

    private static String setting(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }

    public synchronized String login(String visitorId) {
        return visitorId != null ? visitorId : "visitor_" + UUID.randomUUID().toString().substring(0, 8);
    }

    public synchronized void customInfo(String visitorId, String groupId, String info) {
        customInfo.put(visitorId + "/" + groupId, info);
    }

    private List<KFChatEntity> list(String visitorId, String groupId, boolean leaveMessages) {
        String key = visitorId + "/" + groupId + (leaveMessages ? "/leave" : "");
        List<KFChatEntity> list = records.get(key);
        if (list == null) records.put(key, list = new ArrayList<>());
        return list;
    }

    public synchronized List<KFChatEntity> records(String visitorId, String groupId, boolean leaveMessages) {
        return new ArrayList<>(list(visitorId, groupId, leaveMessages));
    }

    public synchronized List<KFChatEntity> send(String visitorId, String groupId, KFChatEntity message, int kind) {
        List<KFChatEntity> list = list(visitorId, groupId, kind == KFAPIs.LEAVE_MESSAGE);
        list.add(new KFChatEntity(message.getContent(), 1, message.getTimestamp(), "", 2));
        long now = System.currentTimeMillis();
        KFChatEntity reply;
        if (kind == KFAPIs.TO_ROBOT) reply = new KFChatEntity(robotAnswer(message.getContent()), 0, now, KFConstants.ZALTETRO_ROBOT_NAME, 0);
        else if (kind == KFAPIs.LEAVE_MESSAGE) reply = new KFChatEntity(leaveReply, 0, now, agentName, 0);
        else reply = new KFChatEntity(String.format(autoReply, agentNickname), 0, now, agentName, 0);
        list.add(reply);
        List<KFChatEntity> replies = new ArrayList<>();
        replies.add(reply);
        return replies;
    }

    private String robotAnswer(String question) {
        for (int i = 0; i < FAQ.length; i++) {
            if (FAQ[i][0].equals(question) || String.valueOf(i + 1).equals(question)) return "robot_message:" + FAQ[i][1];
        }
        return "robot_message:抱歉，这个问题我还不会回答，您可以点击下面的问题，或点右上角留言：" + menu();
    }

    private static String menu() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < FAQ.length; i++) sb.append('\n').append(i + 1).append(':').append(FAQ[i][0]);
        return sb.toString();
    }

    public synchronized void clear(String visitorId, String groupId) {
        list(visitorId, groupId, false).clear();
    }

    public KFChatEntity robotWelcome(String groupId) {
        return new KFChatEntity("robot_message:您好，我是" + robotNickname + "，请点击您想了解的问题：" + menu(),
                0, System.currentTimeMillis(), KFConstants.ZALTETRO_ROBOT_NAME, 0);
    }

    public String[] agent(String name) {
        if (KFConstants.ZALTETRO_ROBOT_NAME.equals(name)) return new String[]{robotNickname, ""};
        if (agentName.equals(name)) return new String[]{agentNickname, agentAvatar};
        return new String[]{name, ""};
    }
}
