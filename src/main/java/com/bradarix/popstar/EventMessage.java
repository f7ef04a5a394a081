/*
 * Holds an integer event type and an optional payload object, set after construction, for posting
 * on the event bus.
 */
package com.bradarix.popstar;

public class EventMessage {
    private int type;
    private Object data;

    public EventMessage(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
