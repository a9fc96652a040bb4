package com.jalromex.module_base.config;

import android.app.Application;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalromex.module_base.base_util.LanguageUtil;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.tencent.mmkv.MMKV;

import java.util.Map;

/**
 * The modules' start-up work, run by the Application before anything else: storage (MMKV), the
 * chosen language and the router with every module's routes.
 */
public class ModuleLifecycleConfig {

    private static final ModuleLifecycleConfig INSTANCE = new ModuleLifecycleConfig();

    public static ModuleLifecycleConfig getInstance() {
        return INSTANCE;
    }

    private ModuleLifecycleConfig() {
    }

    public void initModuleAhead(Application application) {
        MMKV.initialize(application);
        RetrofitCreateHelper.LANGUAGE = LanguageUtil.getCurrentLanguage().getLanguage();
        ARouter.init(application);
        registerRoutes();
    }

    /**
     * Registers one route group per module: its pages by the path constants of RouterActivityPath
     * and RouterFragmentPath (literal paths where no constant exists). An unregistered path
     * navigates nowhere (null).
     */
    private void registerRoutes() {
        ARouter router = ARouter.getInstance();
        // ROUTES: one group per module is added here as its pages are compiled, e.g.
        // router.addRouteGroup(atlas -> {
        //     route(atlas, RouteType.ACTIVITY, RouterActivityPath.Main.PAGER_MAIN, MainActivity.class);
        // });
    }

    /**
     * Puts one route into a group's atlas; the group is the path's first segment.
     */
    private static void route(Map<String, RouteMeta> atlas, RouteType type, String path, Class<?> destination) {
        String group = path.substring(1, path.indexOf('/', 1));
        atlas.put(path, RouteMeta.build(type, destination, path, group, -1, Integer.MIN_VALUE));
    }
}
