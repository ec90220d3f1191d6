/*
 * Checks that a role uploaded with roleID and roleName keys comes back from the bridge's
 * getRoleInfo under role_id and role_name, so the bean's JSON names hold on both read and write.
 */
package com.seldalor.dlhm_base.webview;

import static org.junit.Assert.assertEquals;

import com.seldalor.dlhm_base.BaseAssemble;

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
    }
}
