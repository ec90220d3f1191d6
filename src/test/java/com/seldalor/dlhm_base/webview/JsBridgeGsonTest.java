package com.seldalor.dlhm_base.webview;

import static org.junit.Assert.assertEquals;

import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.dlhm_base.BaseAssemble;
import com.seldalor.dlhm_base.careen.GsonHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeGsonTest {

    @Test
    public void beansReadAndWriteTheirJsonNames() throws Exception {
        BaseAssemble.getInstance().uploadRoleInfo(new JSONObject("{\"action\":1,\"roleID\":\"r7\",\"roleName\":\"hero\"}"));
        JSONObject role = new JSONObject(new UnkindSerious().getRoleInfo());
        assertEquals("r7", role.getString("role_id"));
        assertEquals("hero", role.getString("role_name"));

        SdkUserInfo user = GsonHolder.createGson().fromJson("{\"union_user_id\":\"u9\",\"access_token\":\"t1\"}", SdkUserInfo.class);
        assertEquals("u9", user.getUnion_user_id());
        assertEquals("t1", user.getAccess_token());
    }
}
