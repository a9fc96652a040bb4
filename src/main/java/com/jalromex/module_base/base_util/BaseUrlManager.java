/*
 * Keeps a persisted list of fallback base URLs and the currently selected one in MMkvHelper
 * storage. init seeds the list and records the starting URL; setAvailableUrl later moves the
 * selection to another list entry when the network is up; getAvailableUrl reads the selection
 * back.
 */
package com.jalromex.module_base.base_util;

import android.content.Context;
import android.text.TextUtils;

import com.jalromex.module_base.database.MMkvHelper;

import java.util.ArrayList;
import java.util.List;

public class BaseUrlManager {

    public interface UrlManagerCall {

        void notifyUpdateUrl();

    }

    /**
     * The instance is created when getInstance first touches this holder class, and JVM class
     * initialization makes that happen once.
     */
    private static class BaseUrlHolder {

        private static final BaseUrlManager INSTANCE = new BaseUrlManager();

    }

    public static BaseUrlManager getInstance() {
        return BaseUrlHolder.INSTANCE;
    }

    private BaseUrlManager() {
    }

    /**
     * 项目启动时初始化域名的信息,如果还没有存过任何域名,先存入默认域名,
     * 然后把传入的域名保存为当前可用域名
     *
     * @param baseUrl 当前可用域名
     */
    public void init(String baseUrl) {
        List<String> urlModels = MMkvHelper.getInstance().getURLs(String.class);
        // The default entry is added only when the list is empty; the baseUrl argument becomes the
        // current URL but is not added to the list.
        if (urlModels.isEmpty()) {
            List<String> urlModelList = new ArrayList<>();
            urlModelList.add("https://api.gateway.example");
            MMkvHelper.getInstance().saveURLs(urlModelList);
        }
        MMkvHelper.getInstance().setAvailableUrl(baseUrl);
    }

    /**
     * 设置一个可用的域名
     */
    public void setAvailableUrl(Context context, UrlManagerCall call) {
        //在这里判断如网络是否可用
        if (!NetworkUtils.isAvailable(context)) {
            return;
        }
        String currentUrl = MMkvHelper.getInstance().getAvailableUrl();
        // With no stored current URL nothing changes and call is not notified.
        if (!TextUtils.isEmpty(currentUrl)) {
            queryAvailableUrlByList(currentUrl, call);
        }
    }

    /**
     * 切换到列表中另一个域名,并把当前域名从列表中移除
     *
     * @param currentUrl 当前域名地址
     * @param call       域名有更新时回调
     */
    private void queryAvailableUrlByList(String currentUrl, UrlManagerCall call) {
        // Picks the first entry that differs from currentUrl, then stores the list without
        // currentUrl. List [A, B, C] with current A selects B, notifies call and stores [B, C];
        // list [A] with current A selects nothing, notifies no one and keeps [A] because the
        // filtered list is empty.
        List<String> urlModels = MMkvHelper.getInstance().getURLs(String.class);
        for (String urlModel : urlModels) {
            if (urlModel.equals(currentUrl)) {
                continue;
            }
            MMkvHelper.getInstance().setAvailableUrl(urlModel);
            if (call != null) {
                call.notifyUpdateUrl();
            }
            break;
        }
        List<String> urlModelList = new ArrayList<>();
        for (String urlModel : urlModels) {
            if (!urlModel.equals(currentUrl)) {
                urlModelList.add(urlModel);
            }
        }
        if (!urlModelList.isEmpty()) {
            MMkvHelper.getInstance().saveURLs(urlModelList);
        }
    }

    /**
     * 获取一个可用的域名
     */
    public String getAvailableUrl() {
        String currentUrl = MMkvHelper.getInstance().getAvailableUrl();
        if (!TextUtils.isEmpty(currentUrl)) {
            return currentUrl;
        }
        return "";
    }

}
