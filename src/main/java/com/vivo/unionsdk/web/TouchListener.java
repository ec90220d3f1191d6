/*
 * While the hint view is visible, takes every touch on the WebView and, when the finger lifts,
 * hides the hint and reloads the page; otherwise touches pass through to the WebView.
 */
package com.vivo.unionsdk.web;

import android.view.MotionEvent;
import android.view.View;

class TouchListener implements View.OnTouchListener {
    final WebActivity host;
    TouchListener(WebActivity owner){
        host=owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 提示视图可见时消费触摸事件，抬起时隐藏提示并重新加载页面
        if(host.hintView.getVisibility()!= View.VISIBLE){
            return false;
        }
        if(event.getAction()== MotionEvent.ACTION_UP){
            host.hintView.setVisibility(View.GONE);
            if(host.webView !=null){
                host.webView.reload();
            }
        }


        return true;
    }
}
