/*
 * Event message whose code and payload are fixed at construction. The one-argument constructor
 * leaves object null, so receivers must check for null and cast the payload themselves.
 */
package com.lanvano.railcomcloudplatform.data.model.item;

/**
 * EventBus 消息：code 表示事件，object 为附带的数据
 */
public class EventItem {

    private final String code;
    private Object object;

    public EventItem(String code) {
        this.code = code;
    }

    public EventItem(String code, Object object) {
        this.code = code;
        this.object = object;
    }

    public String getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }
}
