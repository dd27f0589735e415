/*
 * Turns an OkHttpUtils callback into four plain functions, so each model can pass a listener's
 * before, after, error and success methods as method references. Each library hook simply forwards
 * to the matching function, with no handling of its own.
 */
package com.syvonia.manslove.callback;

import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Request;

/** Abstract, so that each use keeps its type argument for CommonCallback. */
public abstract class ForwardCallback<E> extends CommonCallback<E> {
    private final Runnable before;
    private final Runnable after;
    private final Consumer<Exception> error;
    private final Consumer<E> success;

    public ForwardCallback(Runnable before, Runnable after, Consumer<Exception> error, Consumer<E> success) {
        this.before = before;
        this.after = after;
        this.error = error;
        this.success = success;
    }

    @Override
    public void onBefore(Request request) {
        before.run();
    }

    @Override
    public void onAfter() {
        after.run();
    }

    @Override
    public void onError(Call call, Exception e) {
        error.accept(e);
    }

    @Override
    public void onResponse(E response) {
        success.accept(response);
    }
}
