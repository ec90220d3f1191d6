/*
 * Floating-window contract: initFloatWindow takes the base and page URLs, a flag for appending
 * parameters, and a DLConstants. The other calls set the handler, show or hide the window, and
 * show or dismiss a titled loading dialog.
 */
package com.seldalor.base_api.floating;

import android.content.Context;

import com.evdelix.DLConstants;

/**
 * 悬浮窗模块接口(float_assemble)
 */
public interface FloatWindowService {

    void initFloatWindow(String baseUrl, String pageUrl, boolean appendParams, DLConstants constants);

    void setFloatWindowHandler(FloatWindowHandler handler);

    void showFloatWindow();

    void hideFloatWindow();

    void showLoadingDialog(Context context, String title);

    void dismissLoadingDialog();
}
