package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for okhttputils' GET request (not served): it runs on okhttp's thread and posts each
 * callback to the main looper; a cancelled call reports nothing more.
 */
public class GetBuilder {
    private final Request.Builder builder = new Request.Builder();

    public GetBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public GetBuilder tag(Object tag) {
        builder.tag(tag);
        return this;
    }

    public GetBuilder build() {
        return this;
    }

    public <T> void execute(final Callback<T> callback) {
        final Request request = builder.build();
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onBefore(request));
        OkHttpUtils.getInstance().client.newCall(request).enqueue(new okhttp3.Callback() {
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
