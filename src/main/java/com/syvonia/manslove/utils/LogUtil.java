/*
 * Logging entry points keyed by a class or a tag. Every method body is empty, so calls such as the
 * boot receiver's log have no effect.
 */
package com.syvonia.manslove.utils;

public class LogUtil {
    private static final String LOG_TAG = "Syvonia90Log";

    public static final void info(Class clazz, String info) {
    }

    public static final void info(String tag, String info) {
    }

    public static final void error(Class clazz, String error, Throwable t) {
    }

    public static final void error(Class clazz, String error) {
    }

    public static final void debug(Class clazz, String info) {
    }
}
