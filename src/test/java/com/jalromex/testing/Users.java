package com.jalromex.testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalromex.module_base.base_api.res_data.AuthRes;
import com.jalromex.module_base.base_api.util.ApiUtil;
import com.jalromex.module_base.database.MMkvHelper;
import com.jalromex.module_network.api2.RetrofitCreateHelper;
import com.jalromex.module_network.constrant.U;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A signed-up user of the backend stand-in (see Backend), and plain calls to it as that user. */
public final class Users {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Users() {
    }

    /** Registers name through the app's LoginApi and keeps its token as the app does after sign-up. */
    public static void signUp(String name) throws IOException {
        AuthRes auth = ApiUtil.getLoginApi().register("0917000001", null, name, null, null, "pass1234", "pass1234", "")
                .execute().body().getData().getAuth();
        RetrofitCreateHelper.TOKEN = auth.getToken();
        MMkvHelper.getInstance().saveAuthInfo(auth);
    }

    /** Posts the fields (name, value, ...) to api/path with the user's token; the whole reply. */
    public static JsonObject call(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(U.BASE_URL + "api/" + path)
                .header("token", RetrofitCreateHelper.TOKEN).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The body of a page of the server, such as a picture. */
    public static byte[] open(String url) throws IOException {
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    /** A recharge order of money (whole units) through pay option 111, paid on its pay page. */
    public static void paidRecharge(String money) throws IOException {
        JsonObject order = call("recharge/rechargeOnLines", "pay_id", "111", "money", money);
        open(order.getAsJsonObject("data").get("url").getAsString() + "/confirm");
    }
}
