/* Stand-in for the outside login/pay SDK's open API: game-task events. */
package com.vivo.unionsdk.open;

public interface GameTaskCallback {
    void onGameTaskStart(String taskId);

    void onGameTaskFail(String taskId, int reason);

    void onGameTaskEnd(String taskId, int reason);
}
