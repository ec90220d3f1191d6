/*
 * Carries the request code, result code and Intent of an activity result, passing all three
 * unchanged to the ItinerantAnimate constructor.
 */
package com.evdelix.channel_base.event;

import android.content.Intent;

import com.evdelix.channel_base.careen.ItinerantAnimate;

/**
 * onActivityResult的参数
 */
public class ActivityResultData extends ItinerantAnimate {

    public ActivityResultData(int requestCode, int resultCode, Intent data) {
        super(requestCode, resultCode, data);
    }
}
