/* Stand-in for the outside login/pay SDK's task clearing the H5 page's history on the UI thread. */
package com.vivo.unionsdk.web;

class ClearHistoryTask implements Runnable {
    final JsBridge bridge;

    ClearHistoryTask(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        if (bridge.host.webView != null) {
            bridge.host.webView.clearHistory();
        }
    }
}
