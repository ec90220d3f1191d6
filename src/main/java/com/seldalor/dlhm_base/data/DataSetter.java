/*
 * Setters for the user, role and detail kept by base_assemble. Each returns a DataSetter, so calls
 * can be chained.
 */
package com.seldalor.dlhm_base.data;

import com.seldalor.base_api.assemble.AssembleDetail;
import com.seldalor.base_api.bean.RoleInfo;
import com.seldalor.base_api.bean.SdkUserInfo;

/**
 * 设置base_assemble保存的数据
 */
public interface DataSetter {
    DataSetter setUserInfo(SdkUserInfo userInfo);

    DataSetter setRoleInfo(RoleInfo roleInfo);

    DataSetter setDetail(AssembleDetail detail);
}
