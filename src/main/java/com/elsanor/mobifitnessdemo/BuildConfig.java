package com.elsanor.mobifitnessdemo;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.elsanor.sampleclub000001";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "sampleclub000001Google";
    public static final String FLAVOR_app = "sampleclub000001";
    public static final String FLAVOR_store = "google";
    public static final int VERSION_CODE = 5;
    public static final String VERSION_NAME = "4.4.2";
    public static final String DEEP_LINK_BASE = "franchise";
    public static final String DEEP_LINK_SCHEME = "mobifitness";
    public static final String DEEP_LINK_SBERPAY_PATH = "payment/sberpay";
    public static final String DEV_BUILD_NAME = "354.20211122";
    public static final String GIT_SHA = "b4145290b";
    public static final Boolean V4TEST = Boolean.FALSE;
}
