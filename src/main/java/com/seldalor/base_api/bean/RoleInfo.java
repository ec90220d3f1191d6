package com.seldalor.base_api.bean;

/**
 * 角色信息, 由GameInfo.fromJson从上报的JSON得到
 */
public class RoleInfo extends GameInfo {
}
