/* Stand-in for the outside login/pay SDK's client factory contract (implemented by the bundled or a plugin client). */
package com.vivo.unionsdk.open.shared;

import android.content.Context;
import android.util.SparseArray;

public interface IClientPolicy {
    ISdkClient createDegradeClient(Context context);

    ISdkClient createClient(Context context, String version, SparseArray<ActivityInfo> activityInfos, int mobileType);
}
