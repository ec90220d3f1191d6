package com.seldalor.base_api.unit.api;

import com.seldalor.base_api.assemble.base.BaseAssembleModule;

/**
 * 单元模块基类
 */
public abstract class BaseUnit extends BaseAssembleModule {
}
