package com.zhy.http.okhttp;

import java.util.stream.Stream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Stand-in for okhttputils (not served): the members this app calls, handing on to okhttp3.
 */
public class OkHttpUtils {
    private static OkHttpUtils instance;
    final OkHttpClient client = new OkHttpClient();

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public void cancelTag(Object tag) {
        Stream.concat(client.dispatcher().queuedCalls().stream(), client.dispatcher().runningCalls().stream())
                .filter(call -> tag.equals(call.request().tag())).forEach(Call::cancel);
    }
}
