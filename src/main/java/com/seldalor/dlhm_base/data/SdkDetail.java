/*
 * Supplies base_assemble's detail from the context: the id comes from AppIdUtil, the sdk type from
 * DomainConfig, and the other two fields are empty strings.
 */
package com.seldalor.dlhm_base.data;

import android.content.Context;

import com.seldalor.base_api.assemble.AssembleDetail;
import com.seldalor.common_utils.AppIdUtil;
import com.seldalor.union.b_common.priverio.DomainConfig;

/**
 * base_assemble的详情: 广告id(保存的evdelix_ad_id)、sdk类型(域名配置); 附加信息与分享文案为空
 */
public final class SdkDetail implements AssembleDetail {
    private final Context context;

    public SdkDetail(Context context) {
        this.context = context;
    }

    @Override
    public String surlyCougar() {
        return AppIdUtil.microprocessorMild(context);
    }

    @Override
    public String listeningBlackout() {
        return "";
    }

    @Override
    public String meetingThreat() {
        return DomainConfig.getInstance().getSdkType();
    }

    @Override
    public String wildlyLatterday() {
        return "";
    }

    /**
     * getValue and getExtra repeat surlyCougar and listeningBlackout, so each value has two
     * accessors that must stay in step.
     */
    @Override
    public String getValue() {
        return surlyCougar();
    }

    @Override
    public String getExtra() {
        return listeningBlackout();
    }
}
