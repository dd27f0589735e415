/*
 * Callbacks for a detail fetch: start, end, error, two success forms, and getId.
 */
package com.syvonia.manslove.model.detail;

public interface OnDetailListener {
    void before();

    void after();

    void error(Exception e);

    void success(String string);

    void success(Object o);

    void getId(String before, String after, String media);
}
