/*
 * Loads plug-in modules listed in asset files and passes every lifecycle and SDK callback on to
 * them. onApplicationCreate must run first. It calls initModules, which scans the coercion asset
 * folder, builds each listed class by reflection and registers it in the modules map under the key
 * read from that class's asset file. Each callback then calls the module keyed base_assemble first
 * and the rest after it. Activity and permission results are also posted as SdkEvents before any
 * module sees them, and callers fetch modules by key through getModule and its aliases.
 */
package com.seldalor.dlhm_base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evdelix.channel_base.event.ActivityResultData;
import com.evdelix.channel_base.event.PermissionsResultData;
import com.evdelix.channel_base.event.SdkEvent;
import com.seldalor.base_api.assemble.base.AssembleModule;
import com.seldalor.base_api.bean.RoleInfo;
import com.seldalor.base_api.bean.SdkUserInfo;
import com.seldalor.common_utils.LogUtil;
import com.seldalor.common_utils.StreamUtil;
import com.seldalor.dlhm_base.event.EventDispatcher;
import com.seldalor.dlhm_base.lifecycle.AppStateWatcher;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The manager is itself an AssembleModule, so it can be driven like a single module. Its one
 * instance lives in BaseHolder.
 */
public final class AssembleManager implements AssembleModule {
    private static final String ASSEMBLE_KEY = "dlhm_assemble";
    private static final String NEW_TYPE = "new";
    private static final String SINGLE_TYPE = "single";
    /**
     * Registry from a module key (the content of the module's asset file) to the live instance. It
     * is a HashMap, so the call order among non-base modules is unspecified.
     */
    private Map<String, AssembleModule> modules = new HashMap<>();
    /**
     * Maps a class name to its module key. scanModuleTypes fills it as a side effect, and
     * initModules reads it right after.
     */
    private Map<String, String> moduleNames = new HashMap<>();

    /**
     * Calls a static no-argument getInstance declared on that class itself; getDeclaredMethod does
     * not find inherited ones. Any failure, such as a missing class or method, is printed and
     * yields null.
     */
    private static Object invokeGetInstance(String className) {
        try {
            Class cls = Class.forName(className);
            Method method = cls.getDeclaredMethod("getInstance");
            return method.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the asset folder "coercion": files named sdk_single_<class> or sdk_new_<class>
     * give a module class and how to create it; the file content is the module's key.
     */
    private Map<String, String> scanModuleTypes(Context context) {
        // This local result shadows the modules field and maps a class name to single or new.
        Map<String, String> modules = new HashMap();
        try {
            String[] modulesName = context.getAssets().list("coercion");
            if (modulesName != null && modulesName.length != 0) {
                for (String name : modulesName) {
                    String moduleName = "";
                    boolean isModule = false;
                    // Example: an asset named sdk_single_x.Pay holding the text pay_assemble
                    // yields class x.Pay, type single, key pay_assemble. replace removes every
                    // occurrence of the prefix text, not only the leading one. Names matching
                    // neither prefix are ignored.
                    if (name.startsWith("sdk_single")) {
                        isModule = true;
                        moduleName = name.replace("sdk_single_", "");
                        modules.put(moduleName, SINGLE_TYPE);
                    } else if (name.startsWith("sdk_new")) {
                        isModule = true;
                        moduleName = name.replace("sdk_new_", "");
                        modules.put(moduleName, NEW_TYPE);
                    }
                    if (isModule) {
                        StringBuffer buffer = new StringBuffer("coercion");
                        buffer.append("/").append(name);
                        // The whole file content, decoded with the platform default charset,
                        // becomes the module key. Any trailing newline or spaces therefore become
                        // part of the key.
                        String moduleVer = new String(StreamUtil.readBytes(context.getAssets().open(buffer.toString())));
                        moduleNames.put(moduleName, moduleVer);
                    }
                }
            }
        } catch (IOException e) {
            // An IOException from listing the folder or reading one file ends the scan, but the
            // types found so far are still returned.
            e.printStackTrace();
        }
        return modules;
    }

    public static AssembleManager getInstance() {
        // Eager singleton held by BaseHolder.
        return BaseHolder.instance;
    }

    // The base module is called first and skipped in the loop over all modules.
    @Override
    public final void onPrepare() {
        // Requires a module registered under base_assemble. If there is none, get returns null and
        // this call throws NullPointerException.
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onPrepare();
        for (AssembleModule module : modules.values()) {
            // The skip is by type, not by key, so a BaseAssemble registered under any key is not
            // called a second time.
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onPrepare();
        }
    }

    @Override
    public final void onReady() {
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onReady();
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onReady();
        }
    }

    @Override
    public final void onRelease() {
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onRelease();
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onRelease();
        }
    }

    @Override
    public final void onDestroy(Activity activity) {
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onDestroy(activity);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onDestroy(activity);
        }
    }

    @Override
    public final void onPause(Activity activity) {
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onPause(activity);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onPause(activity);
        }
    }

    @Override
    public final void onStart(Activity activity) {
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onStart(activity);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onStart(activity);
        }
    }

    @Override
    public final void onStop(Activity activity) {
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onStop(activity);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onStop(activity);
        }
    }

    @Override
    public final void onRestart(Activity activity) {
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onRestart(activity);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onRestart(activity);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The event goes to EventDispatcher before any module is called.
        SdkEvent event = new SdkEvent("base_event_on_activity_result",
                new ActivityResultData(requestCode, resultCode, data));
        EventDispatcher.getInstance().post(event);

        AssembleModule assemble = modules.get("base_assemble");
        assemble.onActivityResult(requestCode, resultCode, data);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionsResultData result = new PermissionsResultData(requestCode, permissions, grantResults);
        // As with activity results, the event is posted before the modules run.
        SdkEvent event = new SdkEvent("base_event_on_permissions_result", result);
        EventDispatcher.getInstance().post(event);

        AssembleModule assemble = modules.get("base_assemble");
        assemble.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onCreate(Activity activity) {
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onCreate(activity);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onCreate(activity);
        }
    }

    @Override
    public final void onApplicationCreate(Application application) {
        // Loads the registry before the loop below. Until this has run, other callbacks find no
        // base_assemble module.
        initModules(application);

        AssembleModule assemble = modules.get("base_assemble");
        assemble.onApplicationCreate(application);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onApplicationCreate(application);
        }
    }

    @Override
    public final void onLoginSuccess(SdkUserInfo userInfo) {
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onLoginSuccess(userInfo);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onLoginSuccess(userInfo);
        }
    }

    @Override
    public final void uploadRoleInfo(JSONObject obj) {
        RoleInfo infoBean = RoleInfo.fromJson(obj);
        // Only actions 1, 2, 3 and 5 pass. For example, action 4 logs a warning and no module,
        // base included, sees the call. Modules receive the raw JSON, not the parsed RoleInfo.
        if (!(infoBean.getAction() == 2
                || infoBean.getAction() == 1
                || infoBean.getAction() == 3
                || infoBean.getAction() == 5)) {
            LogUtil.w("base module uploadRoleInfo is other action");
            return;
        }
        AssembleModule assemble = modules.get("base_assemble");
        assemble.uploadRoleInfo(obj);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.uploadRoleInfo(obj);
        }
    }

    @Override
    public final void onOrderResult(boolean ischanged, String order) {
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onOrderResult(ischanged, order);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onOrderResult(ischanged, order);
        }
    }

    @Override
    public final void onResume(Activity activity) {
        AssembleModule assemble = modules.get("base_assemble");
        assemble.onResume(activity);
        for (AssembleModule module : modules.values()) {
            if (module instanceof BaseAssemble) {
                continue;
            }
            module.onResume(activity);
        }
    }

    public final void initLifecycle(Application app) {
        // Through ForwardingListener, app start calls onPrepare on all modules and app stop calls
        // onReady.
        new AppStateWatcher(app).setListener(new ForwardingListener(this));
    }

    public final void initModules(Context context) {
        // This local type map shadows the field, and this.modules below is the registry.
        // scanModuleTypes also fills moduleNames, which the put below depends on.
        Map<String, String> modules = scanModuleTypes(context);
        for (String key : modules.keySet()) {
            AssembleModule instance = null;
            try {
                // A single type reuses the class's own getInstance. A new type uses
                // Class.newInstance, which needs an accessible no-argument constructor.
                if (TextUtils.equals(modules.get(key), SINGLE_TYPE)) {
                    instance = (AssembleModule) invokeGetInstance(key);
                } else if (TextUtils.equals(modules.get(key), NEW_TYPE)) {
                    Class cls = Class.forName(key);
                    instance = (AssembleModule) cls.newInstance();
                }
                // The instance is registered under the key from its asset content, and a null from
                // invokeGetInstance is stored as is. If two classes share a key, the one iterated
                // last wins. A failed lookup, construction or cast is printed and that class is
                // skipped.
                this.modules.put(moduleNames.get(key), instance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        LogUtil.d("assembleConfig:" + this.modules);
    }

    public final <T> T getModule(String moduleName) {
        // Unchecked cast. An unknown key returns null, and a wrong T surfaces as a
        // ClassCastException where the caller assigns the result.
        return (T) modules.get(moduleName);
    }

    /**
     * getAssemble, getApi and the one-argument surlyCougar all return getModule's result
     * unchanged.
     */
    public final <T> T getAssemble(String moduleName) {
        return getModule(moduleName);
    }

    public final <T> T getApi(String moduleName) {
        return getModule(moduleName);
    }

    public final <T> T surlyCougar(String moduleName) {
        return getModule(moduleName);
    }

    /**
     * Handled exactly like onRequestPermissionsResult, including the posted event.
     */
    public final void surlyCougar(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
