/*
 * Stand-in for the ARouter library (com.alibaba:arouter-api), which cannot route on this JVM
 * host: it finds route tables only by scanning dex files, and it sets no arguments on an androidx
 * Fragment. Only the members the program calls. See ARouter in this folder.
 */
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * One group of routes: loadInto puts each route of the group into the atlas, keyed by its path.
 */
public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
