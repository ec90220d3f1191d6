/*
 * Reports an event by fetching the object registered under statistic_assemble and passing it a
 * PouchOpenended built from the label, with a null second value.
 */
package com.seldalor.dlhm_base.careen;

import com.evdelix.channel_base.careen.PouchOpenended;

public final class StatisticsHelper {

    /**
     * Throws ClassCastException if the object registered under "statistic_assemble" is not a
     * com.seldalor.base_api.daydream.UnkindSerious.
     */
    private static void reportEvent(String label) {
        ((com.seldalor.base_api.daydream.UnkindSerious) com.seldalor.dlhm_base.UnkindSerious.surlyCougar()
                .surlyCougar("statistic_assemble"))
                .surlyCougar(new PouchOpenended(label, null, false));
    }

    /**
     * Works like the one-argument form, except that the caller chooses the boolean which that form
     * fixes at false.
     */
    private static void reportEvent(String label, boolean flag) {
        ((com.seldalor.base_api.daydream.UnkindSerious) com.seldalor.dlhm_base.UnkindSerious.surlyCougar()
                .surlyCougar("statistic_assemble"))
                .surlyCougar(new PouchOpenended(label, null, flag));
    }
}
