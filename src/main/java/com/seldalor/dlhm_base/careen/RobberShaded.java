/*
 * Returns whatever Gson GsonHolder.createGson gives.
 */
package com.seldalor.dlhm_base.careen;

import com.google.gson.Gson;

public final class RobberShaded {

    public static Gson surlyCougar() {
        return GsonHolder.createGson();
    }
}
