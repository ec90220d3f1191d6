package com.evdelix.union.dl_common.common;

import android.content.Context;

public interface LatenightSpeaker {


    void onCreate();

    void onPause();

    void onDestroy();

    void onResume();


    Context getContext();

}
