/*
 * Turns the parameters of a pay-order reply into a VivoPayInfo and passes it to
 * DeviceInfo.handlePayInfo.
 */
package com.vivo.sdkplugin.callback;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionsdk.cmd.Callback;
import com.vivo.unionsdk.device.DeviceInfo;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.utils.LOG;

public class PayOrderInfoCallback extends Callback {
    public PayOrderInfoCallback() {
        super(50203);
    }

    private VivoPayInfo createVivoPayInfo() {
        String retCode = getParam("resultCode");
        LOG.d("authentic.UnionRemotePayGameOrderInfoCallback", "createVivoPayInfo retCode = " + retCode);
        // Any resultCode other than the exact string 0, including a missing one, yields null, and
        // doExec passes that null on.
        if (!TextUtils.equals(retCode, "0")) {
            return null;
        }
        VivoPayInfo.Builder builder = new VivoPayInfo.Builder();
        builder.setAppId(getParam("appId"));
        builder.setCpOrderNo(getParam("cpOrderNumber"));
        builder.setProductName(getParam("productName"));
        builder.setProductDesc(getParam("productDesc"));
        builder.setOrderAmount(getParam("orderAmount"));
        builder.setVivoSignature(getParam("vivoSignature"));
        builder.setExtUid(getParam("extuid"));
        builder.setNotifyUrl(getParam("notifyUrl"));
        builder.setExpireTime(getParam("expireTime"));
        // subPkgName is always the fixed string com.vivo.game rather than a reply value, while
        // payOperationType is copied from the reply.
        builder.appendExtParams("subPkgName", "com.vivo.game");
        builder.appendExtParams("payOperationType",
            getParam("payOperationType"));
        builder.setExtInfo(getParam("extInfo"));
        return builder.build();
    }

    @Override
    protected void doExec(Context context, boolean isSuccess) {
        // The isSuccess flag is not consulted; the outcome depends only on resultCode.
        VivoPayInfo vivoPayInfo = createVivoPayInfo();
        DeviceInfo.getInstance().handlePayInfo(vivoPayInfo);
    }
}
