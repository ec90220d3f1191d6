/*
 * Static holder for two channel interface instances, a StatewideAppalling and an ItinerantAnimate,
 * which subclasses assign and which the static getters hand out to the task classes in this
 * package. It also forwards an activity result to both, and declares abstract entry points for
 * initialisation and for generic dispatch by method id.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;
import android.content.Intent;

import com.evdelix.union.dl_base.interfaces.IDispatcherCb;
import com.evdelix.union.dl_base.interfaces.ItinerantAnimate;
import com.evdelix.union.dl_base.interfaces.StatewideAppalling;

public abstract class ChannelHolder {

    protected static StatewideAppalling statewideAppalling;

    protected static ItinerantAnimate itinerantAnimate;

    public static StatewideAppalling microprocessorMild() {
        return statewideAppalling;
    }

    public static ItinerantAnimate surlyCougar() {
        return itinerantAnimate;
    }

    public abstract void surlyCougar(Activity activity, IDispatcherCb callback);

    public abstract void surlyCougar(Activity activity, boolean silentInit, IDispatcherCb callback);

    /**
     * 转发onActivityResult，两个接口为同一对象时只转发一次
     */
    public static void surlyCougar(Activity activity, int requestCode, int resultCode, Intent data){
        // Both fields must be assigned before this runs; a null statewideAppalling throws
        // NullPointerException here.
        statewideAppalling.surlyCougar(activity, requestCode, resultCode, data);
        if(statewideAppalling != itinerantAnimate){
            itinerantAnimate.surlyCougar(activity, requestCode, resultCode, data);
        }
    }

    public abstract void surlyCougar(int methodId, Object... args);
}
