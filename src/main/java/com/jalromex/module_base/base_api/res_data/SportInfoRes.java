/*
 * Read-only holder of the five text values; no constructor or setter sets them, so each is null
 * unless filled from outside the class.
 */
package com.jalromex.module_base.base_api.res_data;

/**
 * What the sport page's address is built from.
 */
public class SportInfoRes {
    private String SPORTHOSTNAME;
    private String timeZone;
    private String lang;
    private String domain;
    private String token;

    public String getSPORTHOSTNAME() {
        return SPORTHOSTNAME;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getLang() {
        return lang;
    }

    public String getDomain() {
        return domain;
    }

    public String getToken() {
        return token;
    }
}
