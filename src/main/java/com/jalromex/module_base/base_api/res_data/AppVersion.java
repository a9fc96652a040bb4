package com.jalromex.module_base.base_api.res_data;

/**
 * The newest app version the server offers and where to download it.
 */
public class AppVersion {
    private int version_code;
    private String url;

    public int getVersion_code() {
        return version_code;
    }

    public String getUrl() {
        return url;
    }
}
