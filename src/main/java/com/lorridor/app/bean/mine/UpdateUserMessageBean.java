package com.lorridor.app.bean.mine;

/**
 * Data of the update-user reply; the screen reads only the envelope's status and message.
 */
public class UpdateUserMessageBean {
}
