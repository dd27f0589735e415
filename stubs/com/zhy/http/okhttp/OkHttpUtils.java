package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.stream.Stream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for okhttputils (not served) on okhttp3: callbacks run on the main looper, none after a
 * cancel.
 */
public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final OkHttpUtils INSTANCE = new OkHttpUtils();
    private final Request.Builder builder = new Request.Builder();

    public static OkHttpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The library's get() gives a GetBuilder whose build() gives a RequestCall to execute; here
     * get() gives a new OkHttpUtils whose build() returns itself.
     */
    public static OkHttpUtils get() {
        return new OkHttpUtils();
    }

    public void cancelTag(Object tag) {
        Stream.concat(CLIENT.dispatcher().queuedCalls().stream(), CLIENT.dispatcher().runningCalls().stream())
                .filter(call -> tag.equals(call.request().tag())).forEach(Call::cancel);
    }

    public OkHttpUtils url(String url) {
        builder.url(url);
        return this;
    }

    public OkHttpUtils tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    public OkHttpUtils build() {
        return this;
    }

    public <T> void execute(Callback<T> callback) {
        Request request = builder.build();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onBefore(request));
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, e, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response body = response) {
                    if (!body.isSuccessful()) {
                        throw new IOException("HTTP " + body.code());
                    }
                    deliver(call, null, callback.parseNetworkResponse(body));
                } catch (Exception e) {
                    deliver(call, e, null);
                }
            }

            private void deliver(Call call, Exception e, T result) {
                main.post(() -> {
                    if (call.isCanceled()) {
                        return;
                    }
                    if (e == null) {
                        callback.onResponse(result);
                    } else {
                        callback.onError(call, e);
                    }
                    callback.onAfter();
                });
            }
        });
    }
}
