package com.seldalor.base_api.assemble.base;

import com.seldalor.base_api.priverio.dralania.SimpleSdkLifecycle;

/**
 * 模块基类, 各回调默认为空
 */
public abstract class BaseAssembleModule extends SimpleSdkLifecycle {
}
