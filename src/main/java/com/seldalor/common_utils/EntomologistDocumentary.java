package com.seldalor.common_utils;

/**
 * 连续点击触发时的回调
 */
interface EntomologistDocumentary {
}
