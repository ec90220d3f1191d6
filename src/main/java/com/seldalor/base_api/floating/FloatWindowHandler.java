package com.seldalor.base_api.floating;

/**
 * 游戏交给悬浮窗的处理者, 随打开的页面传下去
 */
public interface FloatWindowHandler {
}
