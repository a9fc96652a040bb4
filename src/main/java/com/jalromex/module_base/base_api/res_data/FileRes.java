/*
 * Holds the address the server returns for an uploaded file, as in the uploadPic reply.
 */
package com.jalromex.module_base.base_api.res_data;

/**
 * An uploaded file.
 */
public class FileRes {
    private String url;

    public String getUrl() {
        return url;
    }
}
