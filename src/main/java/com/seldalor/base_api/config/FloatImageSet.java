/*
 * Supplies one image URL for each floating-ball state: expanded, shrunk and hidden at the left and
 * at the right edge, plus the red-point and red-packet images.
 */
package com.seldalor.base_api.config;

/**
 * 悬浮球的网络图片地址
 */
public interface FloatImageSet {

    String getLeftExpand();

    String getRightExpand();

    String getLeftShrink();

    String getRightShrink();

    String getLeftHide();

    String getRightHide();

    String getRedPoint();

    String getRedPacket();
}
