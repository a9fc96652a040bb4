/*
 * Logs each OkHttp call as it passes through the chain: method and URL, headers, request body
 * text, elapsed time and the response body. The response goes back to the caller as it came from
 * the chain, with its body still unread.
 */
package com.jalromex.module_network.interceptor;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class LogInterceptor implements Interceptor {

    private String TAG = "LogInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.e(TAG, request.method() + "请求====>>:" + request.url());
        Log.i(TAG, "请求头信息： |" + request.headers());
        printParams(request.body());
        // nanoTime is monotonic; dividing by 1e6 gives milliseconds with fractions, so 250,000,000
        // ns logs as 250.0.
        long startTime = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long endTime = System.nanoTime();
        Log.i(TAG, "请求时间： | " + (endTime - startTime) / 1e6d);
        // A peeked copy is logged, so callers get the body's own bytes, binary ones unchanged.
        String content = response.peekBody(Long.MAX_VALUE).string();
        Log.e(TAG, request.url() + "响应结果:<<====" + content);
        return response;
    }

    /**
     * Serialises the body into a buffer to read it as text; a null body, as on a GET, logs
     * nothing.
     */
    private void printParams(RequestBody body) {
        if (body == null) {
            return;
        }
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            // UTF-8 is used when the body has no content type or its content type names no
            // charset.
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String params = buffer.readString(charset);
            Log.e(TAG, "请求参数： | " + params);
        } catch (IOException e) {
            // A failed write is only printed, so logging never stops the request.
            e.printStackTrace();
        }

    }
}
