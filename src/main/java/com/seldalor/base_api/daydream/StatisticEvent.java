/*
 * Carries one statistics event: its name, an arbitrary payload object and a flag for timely
 * handling. All three can be changed through setters after construction, and the accessors are
 * final so subclasses cannot alter them.
 */
package com.seldalor.base_api.daydream;

/**
 * 统计事件
 **/
public class StatisticEvent {

    private Object obj;
    private boolean timelyHandler;
    private String eventName;

    /**
     * Leaves timelyHandler at false, the boolean default. Because this constructor is private,
     * outside code must always state the flag explicitly.
     */
    private StatisticEvent(String eventName, Object obj) {
        this.eventName = eventName;
        this.obj = obj;
    }

    public StatisticEvent(String eventName, Object obj, boolean timelyHandler) {
        this.eventName = eventName;
        this.obj = obj;
        this.timelyHandler = timelyHandler;
    }

    public final Object getObj() {
        return obj;
    }

    public final boolean isTimelyHandler() {
        return timelyHandler;
    }

    public final String getEventName() {
        return eventName;
    }

    public final void setObj(Object obj) {
        this.obj = obj;
    }

    public final void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public final void setTimelyHandler(boolean timelyHandler) {
        this.timelyHandler = timelyHandler;
    }

    @Override
    public final String toString() {
        // Lists the flag, then the quoted name, then the payload through its own toString. For
        // example: StatisticEvent{timelyHandler=true, eventName='x', obj=null}.
        return "StatisticEvent{" +
                "timelyHandler=" + timelyHandler +
                ", eventName='" + eventName + '\'' +
                ", obj=" + obj +
                '}';
    }
}
