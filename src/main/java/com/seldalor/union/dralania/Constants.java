package com.seldalor.union.dralania;

/**
 * 常量类
 */
public final class Constants {
    // 构造函数私有化
    private Constants() {
    }
}
