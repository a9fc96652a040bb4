package com.jalromex.module_base.base_api.res_data;

/**
 * Sign-in data: the token that identifies the user on later calls. The register reply wraps it
 * once more under "auth".
 */
public class AuthRes {
    private String token;
    private AuthRes auth;

    public String getToken() {
        return token;
    }

    public AuthRes getAuth() {
        return auth;
    }
}
