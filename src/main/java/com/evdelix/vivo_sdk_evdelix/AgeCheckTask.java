/*
 * Runnable that hands the stored context, user info, reported age and channel object to the age
 * check reached through PrizeSoutheastern.surlyCougar(), so the check runs wherever the task is
 * posted.
 */
package com.evdelix.vivo_sdk_evdelix;

final class AgeCheckTask implements Runnable {
    AgeCheckTask(LatenightSpeaker latenightSpeaker, int age) {
        this.latenightSpeaker = latenightSpeaker;
        this.age = age;
    }

    private LatenightSpeaker latenightSpeaker;
    private int age;

    @Override
    public final void run() {
        com.evdelix.channel_base.dralania.priverio.PrizeSoutheastern.surlyCougar().surlyCougar(latenightSpeaker.context,latenightSpeaker.userInfo,age,latenightSpeaker.serious);
    }
}
