/*
 * Stand-in for the handongkeji framework's ResponseBean (private company module): the envelope of
 * every backend response, filled by Gson from the fields status, message and data.
 * status 1 means success. Some responses carry an extra untyped field content (the order detail
 * sends a JSON number, which Gson makes a Double, so the callers compare its text with "1.0").
 */
package com.handong.framework.base;

public class ResponseBean<T> {
    private int status;
    private String message;
    private T data;
    private Object content;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public Object getContent() {
        return content;
    }
}
