package com.zaltetro.lib.interfaces;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zaltetro.lib.ui.activity.KFChatActivity;
import com.zaltetro.lib.ui.entity.KFChatEntity;
import com.zaltetro.lib.utils.KFLog;
import com.zaltetro.lib.utils.KFSettingsManager;
import com.zaltetro.lib.utils.KFUtils;
import com.zaltetro.stub.KFStandInServer;

import java.util.List;

/** The customer-service SDK's entry points: visitor login, the chat, FAQ and leave-message screens. */
public class KFAPIs {
    /** The kinds of visitor message: to the agents, to the robot, left for the agents. */
    public static final int TO_AGENT = 0, TO_ROBOT = 1, LEAVE_MESSAGE = 2;
    /** Debug mode: KFLog writes to the log. */
    public static boolean DEBUG = false;
    /** The callback of the chat screen opened last (null: the screen's own actions only). */
    public static KFCallBack callBack;

    private static boolean ipServerMode;
    private static KFStandInServer server;
    private static boolean loggedIn;

    private static synchronized KFStandInServer server(Context context) {
        if (server == null) server = new KFStandInServer(context.getApplicationContext());
        return server;
    }

    /** Forces the server to be reached by its IP address rather than its domain name. */
    public static void enableIPServerMode(boolean enable, Context context) {
        ipServerMode = enable;
    }

    /** Logs this device's visitor in, registering a new visitor the first time. */
    public static synchronized void visitorLogin(Context context) {
        KFSettingsManager settings = KFSettingsManager.getSettingsManager(context);
        settings.setVisitorId(server(context).login(settings.getVisitorId()));
        loggedIn = true;
        KFLog.d("visitor " + settings.getVisitorId() + " logged in to " + KFUtils.serverUrl(context) + (ipServerMode ? " (IP mode)" : ""));
    }

    private static String visitor(Context context) {
        if (!loggedIn) visitorLogin(context);
        return KFSettingsManager.getSettingsManager(context).getVisitorId();
    }

    /**
     * Opens the chat with a group. productInfo is sent as the first message when sendProductInfo,
     * else put in the input box; loadHistory shows the last historyCount records; agentAvatar
     * replaces the agents' avatars; customInfo goes to the agents; robot lets the robot answer.
     */
    public static void startChat(Context context, String groupId, String title, String productInfo, boolean loadHistory,
                                 int historyCount, String agentAvatar, String customInfo, boolean robot,
                                 boolean sendProductInfo, KFCallBack callBack) {
        if (customInfo != null) server(context).customInfo(visitor(context), groupId, customInfo);
        KFAPIs.callBack = callBack;
        start(context, intent(context, groupId, title, KFChatActivity.MODE_CHAT)
                .putExtra("productinfo", productInfo).putExtra("loadhistory", loadHistory)
                .putExtra("historycount", historyCount).putExtra("agentavatar", agentAvatar)
                .putExtra("robot", robot).putExtra("sendproductinfo", sendProductInfo));
    }

    /**
     * startChat about goods: the screen shows the goods (image, title, price) above the messages;
     * tapping them calls back with goodsCallbackId and, with openGoodsUrl, opens goodsUrl.
     */
    public static void startECChat(Context context, String groupId, String title, String productInfo, boolean loadHistory,
                                   int historyCount, String agentAvatar, String customInfo, boolean robot,
                                   boolean sendProductInfo, String goodsImage, String goodsTitle, String goodsPrice,
                                   String goodsUrl, String goodsCallbackId, boolean openGoodsUrl, KFCallBack callBack) {
        if (customInfo != null) server(context).customInfo(visitor(context), groupId, customInfo);
        KFAPIs.callBack = callBack;
        start(context, intent(context, groupId, title, KFChatActivity.MODE_CHAT)
                .putExtra("productinfo", productInfo).putExtra("loadhistory", loadHistory)
                .putExtra("historycount", historyCount).putExtra("agentavatar", agentAvatar)
                .putExtra("robot", robot).putExtra("sendproductinfo", sendProductInfo)
                .putExtra("goodsimage", goodsImage).putExtra("goodstitle", goodsTitle)
                .putExtra("goodsprice", goodsPrice).putExtra("goodsurl", goodsUrl)
                .putExtra("goodscallbackid", goodsCallbackId).putExtra("opengoodsurl", openGoodsUrl));
    }

    /** Deletes the chat records of a group. */
    public static void clearMessageRecords(String groupId, Context context) {
        server(context).clear(visitor(context), groupId);
    }

    /** Opens the group's frequently asked questions, answered by the robot. */
    public static void showFAQ(Context context, String groupId) {
        start(context, intent(context, groupId, "常见问题", KFChatActivity.MODE_FAQ));
    }

    /** Opens the screen to leave a message for the group's agents. */
    public static void startLeaveMessage(Context context, String groupId) {
        start(context, intent(context, groupId, "留言", KFChatActivity.MODE_LEAVE_MESSAGE));
    }

    private static Intent intent(Context context, String groupId, String title, String mode) {
        return new Intent(context, KFChatActivity.class).putExtra("groupid", groupId).putExtra("title", title).putExtra("mode", mode);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // ---- the chat screen's calls to the server ----

    /** The group's chat records, or with leaveMessages the messages left there. */
    public static List<KFChatEntity> getRecords(Context context, String groupId, boolean leaveMessages) {
        return server(context).records(visitor(context), groupId, leaveMessages);
    }

    /** Sends a visitor message (TO_AGENT, TO_ROBOT or LEAVE_MESSAGE); returns the replies. */
    public static List<KFChatEntity> sendMessage(Context context, String groupId, KFChatEntity message, int kind) {
        List<KFChatEntity> replies = server(context).send(visitor(context), groupId, message, kind);
        for (KFChatEntity reply : replies) learnAgent(context, reply.getAgentname());
        return replies;
    }

    public static KFChatEntity robotWelcome(Context context, String groupId) {
        KFChatEntity welcome = server(context).robotWelcome(groupId);
        learnAgent(context, welcome.getAgentname());
        return welcome;
    }

    private static void learnAgent(Context context, String agentName) {
        String[] agent = server(context).agent(agentName);
        KFSettingsManager.getSettingsManager(context).setAgent(agentName, agent[0], agent[1]);
    }
}
