package com.lorridor.app.bean;

/**
 * Reply of doWebCall (the network phone call). It comes bare, not wrapped in a ResponseBean: the
 * screens only show its message.
 */
public class CallWebCallBean {
    private String message;

    public String getMessage() {
        return message;
    }
}
