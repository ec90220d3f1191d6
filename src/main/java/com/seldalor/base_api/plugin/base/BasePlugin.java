package com.seldalor.base_api.plugin.base;

import com.seldalor.base_api.assemble.base.BaseAssembleModule;

/**
 * 插件模块基类
 */
public abstract class BasePlugin extends BaseAssembleModule {
}
