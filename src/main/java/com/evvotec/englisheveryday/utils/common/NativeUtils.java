/*
 * Declares static native lookups returning strings or an int, all backed by one native library.
 * The static initializer loads that library when the class is first initialized, before any of
 * these methods can run. If the library is missing, the first use throws UnsatisfiedLinkError and
 * later uses throw NoClassDefFoundError.
 */
package com.evvotec.englisheveryday.utils.common;

/**
 * Every member is static; declaring the class abstract keeps it from being instantiated.
 */
public abstract class NativeUtils {

    static {
        System.loadLibrary("amazing");
    }

    public static native int localTime(String a);

    public static native String youtubeKey(String a);

    public static native String OxfordKey(String a);

    public static native String secret(String appId, String mId);

    public static native String AvKey(String a);

    public static native String publicKey(String a);

    public static native String dbKey(String a);
    public static native String vocabin0(String a);

    public static native String vocabin1(String a);

    public static native String vocabin2(String a);

    public static native String vocabin3(String a);
}
