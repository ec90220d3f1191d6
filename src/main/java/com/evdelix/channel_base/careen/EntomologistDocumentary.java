/*
 * Holds an internal event's name and data in final fields set once at construction.
 */
package com.evdelix.channel_base.careen;

/**
 * SDK内部事件: 名称与数据
 */
public class EntomologistDocumentary {
    public final String surlyCougar;
    public final Object microprocessorMild;

    public EntomologistDocumentary(String name, Object data) {
        this.surlyCougar = name;
        this.microprocessorMild = data;
    }
}
