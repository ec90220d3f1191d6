/*
 * Contract for the base assembly: says whether user info exists, and exposes the detail object
 * along with its value and extra strings.
 */
package com.seldalor.base_api.assemble;

import com.seldalor.base_api.priverio.StatewideAppalling;

/**
 * base_assemble接口
 */
public interface BaseApi extends StatewideAppalling {
    boolean hasUserInfo();

    String getDetailValue();

    AssembleDetail getDetail();

    String getDetailExtra();
}
