/*
 * Holds three view callbacks and exposes them as before, after and error. Subclasses inherit these
 * to meet their listener interfaces, and ForwardCallback calls them around each request.
 */
package com.syvonia.manslove.presenter;

import java.util.function.Consumer;

public class BasePresenter {
    private final Runnable before;
    private final Runnable after;
    private final Consumer<Exception> error;

    public BasePresenter(Runnable before, Runnable after, Consumer<Exception> error) {
        this.before = before;
        this.after = after;
        this.error = error;
    }

    public void before() {
        before.run();
    }

    public void after() {
        after.run();
    }

    public void error(Exception e) {
        error.accept(e);
    }
}
