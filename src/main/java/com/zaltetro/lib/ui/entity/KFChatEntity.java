package com.zaltetro.lib.ui.entity;

/**
 * One chat message. issend 1 is a visitor's message, 0 a received one; sendstatus of a sent one is
 * 1 sending, 2 sent, 3 failed. timestamp is in milliseconds.
 */
public class KFChatEntity {
    private String content;
    private int issend;
    private long timestamp;
    private String agentname;
    private int sendstatus;
    private String voicelength;

    public KFChatEntity(String content, int issend, long timestamp, String agentname, int sendstatus) {
        this.content = content;
        this.issend = issend;
        this.timestamp = timestamp;
        this.agentname = agentname;
        this.sendstatus = sendstatus;
    }

    public String getContent() { return content; }
    public int getIssend() { return issend; }
    public long getTimestamp() { return timestamp; }
    public String getAgentname() { return agentname; }
    public int getSendstatus() { return sendstatus; }
    public void setSendstatus(int sendstatus) { this.sendstatus = sendstatus; }
    /** Seconds of a voice message (as text); null for other messages. */
    public String getVoicelength() { return voicelength; }
}
