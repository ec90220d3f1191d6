/*
 * StatisticReporter under this name, adding nothing beyond passing the context to its constructor.
 */
package com.seldalor.dlhm_statistic.seasoning;

import android.content.Context;

/**
 * 统计上报(StatisticReporter)
 */
public class UnkindSerious extends StatisticReporter {

    public UnkindSerious(Context context) {
        super(context);
    }
}
