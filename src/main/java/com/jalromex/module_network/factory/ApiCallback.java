package com.jalromex.module_network.factory;

import android.util.Log;

import com.jalromex.module_network.bean.ApiResponse;
import com.jalromex.module_network.util.LiveDataBus;
import com.jalromex.module_network.util.RxExceptionUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Callback of a server call. onStart runs when the call is enqueued (see ApiCallAdapterFactory);
 * every parsed reply goes to onSuccess whatever its code, and a failed request, an HTTP error or
 * an empty body goes to onError. A request that can't reach the server at all also posts its URL
 * as "checkUrl", on which MainActivity moves to the next stored line if the request went to the
 * line in use.
 */
public abstract class ApiCallback<T> implements Callback<ApiResponse<T>> {

    public abstract void onStart();

    public abstract void onSuccess(ApiResponse<T> response);

    public abstract void onError(Throwable throwable);

    @Override
    public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response.body());
        } else {
            onFailure(call, new HttpException(response));
        }
    }

    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
        // The handler also posts "loginOut" on a 401.
        Log.e("ApiCallback", call.request().url() + " " + RxExceptionUtil.exceptionHandler(t));
        if (t instanceof UnknownHostException || t instanceof ConnectException || t instanceof SocketTimeoutException) {
            LiveDataBus.get().with("checkUrl").setValue(call.request().url().toString());
        }
        onError(t);
    }
}
