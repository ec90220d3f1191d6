/*
 * Sends one or more statistic beans through StatewideAppalling.surlyCougar, wrapped in a sorted
 * map under the key "click", with appId as the first argument. The caller's callback is wrapped in
 * UploadCallback, which turns the raw reply into a success or failure call.
 */
package com.seldalor.dlhm_statistic.priverio;

import com.seldalor.compass.priverio.PouchOpenended;
import com.seldalor.dlhm_statistic.bean.StatisticBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class StatisticUploader {

    /**
     * Must be set before upload is called, since it is passed on as is.
     */
    public static String appId;

    private static Map buildParams(Object obj) {
        TreeMap treeMap = new TreeMap();
        treeMap.put("click", obj);
        return treeMap;
    }

    /**
     * A single bean goes out as a one-element list, the same shape as a batch.
     */
    public static void upload(StatisticBean statisticBean, PouchOpenended callback) {
        List<StatisticBean> list = new ArrayList<>();
        list.add(statisticBean);
        upload(list, callback);
    }

    public static void upload(List<StatisticBean> beanList, PouchOpenended callback) {
        com.seldalor.compass.StatewideAppalling.surlyCougar(appId, buildParams(beanList), true, true, new UploadCallback(callback));
    }

}
