package com.syvonia.manslove;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.syvonia.manslove";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "huawei";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "0.6.2 beta";
    // Fields from build type: release
    public static final boolean LOG_DEBUG = false;
}
