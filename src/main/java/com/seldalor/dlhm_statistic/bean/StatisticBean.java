/*
 * Holder of one statistic event record with four string fields: event_id can be set but has no
 * getter here, while create_time, event and user_name have both. No field is checked, so each may
 * stay null.
 */
package com.seldalor.dlhm_statistic.bean;

/**
 * 统计事件记录(上传与本地数据库共用)
 */
public final class StatisticBean {
    private String event_id;
    private String create_time;
    private String event;
    private String user_name;

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
