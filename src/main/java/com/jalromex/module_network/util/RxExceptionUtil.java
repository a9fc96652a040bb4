/*
 * Turns a throwable from a network call into a short English message for the user. Known network,
 * HTTP, parsing and threading failures map to fixed text, with HTTP errors chosen by status code;
 * a 401 also posts a logout event on LiveDataBus. Any other throwable yields an empty string.
 */
package com.jalromex.module_network.util;

import android.net.ParseException;
import android.os.NetworkOnMainThreadException;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import org.json.JSONException;

import retrofit2.HttpException;

public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        // Stays empty for unlisted types, so a plain IOException or a NullPointerException returns
        // an empty string.
        String ex = "";
        if (e instanceof UnknownHostException) {
            ex = "Network Unavailable";
        } else if (e instanceof SocketTimeoutException) {
            ex = "Request network timeout";
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = convertStatusCode(httpException);
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException) {
            ex = "Data parsing error";
        } else if (e instanceof IllegalArgumentException) {
            // This branch and the next pass the exception's own message through, which can be
            // null.
            ex = (e.getMessage());
        } else if (e instanceof UnknownServiceException) {
            ex = (e.getMessage());
        } else if (e instanceof NetworkOnMainThreadException) {
            ex = "The network request is on the main thread";
        }
        return ex;
    }

    /**
     * Checks codes in a fixed order; 403 and 404 share one message, and any code not listed, such
     * as 502, falls back to the exception's message.
     */
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "Server error";
        } else if (httpException.code() == 404 || httpException.code() == 403) {
            msg = "The request address does not exist";
        } else if (httpException.code() == 307) {
            msg = "The request is redirected to another page";
        } else if (httpException.code() == 401) {
            // Each 401 converted here broadcasts onLoginOut on the loginOut channel before the
            // message is returned.
            LiveDataBus.get().with("loginOut").setValue("onLoginOut");
            msg = "Please log in again, the token is invalid";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
