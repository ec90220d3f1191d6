/*
 * Non-instantiable holder; the private constructor blocks instances.
 */
package com.seldalor.dlhm_statistic;

public final class StatisticUtils {
    private StatisticUtils() {

    }
}
