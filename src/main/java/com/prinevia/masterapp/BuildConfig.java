package com.prinevia.masterapp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.manga.ac";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "accounting";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    // Fields from product flavor: accounting
    public static final String CHANNEL_NAME = "Accounting";
    public static final String TOPIC_NAME = "accounting";
    public static final String CHANNEL_ID = "channel-01";
    public static final String SKU_NAME = "ACCOUNTING";
}
