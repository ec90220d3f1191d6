/*
 * Single-callback statistics contract that receives StatisticEvent objects through onEvent.
 */
package com.seldalor.base_api.daydream;

import com.evdelix.channel_base.careen.StatisticEvent;

/**
 * 统计模块接口(statistic_assemble)
 */
public interface StatisticAssemble {
    void onEvent(StatisticEvent event);
}
