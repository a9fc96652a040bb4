package com.jalromex.module_base.base_api.res_data;

/**
 * A picture captcha: the image as base64 and the token that names it.
 */
public class CaptchaRes {
    private String token;
    private String images;

    public String getToken() {
        return token;
    }

    public String getImages() {
        return images;
    }
}
