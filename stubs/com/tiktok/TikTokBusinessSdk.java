// Stand-in for the TikTok Business SDK (com.github.tiktok:tiktok-business-android-sdk), which is not served here.
// Written from the app's calls: the config and the start, which send nothing from this machine.
package com.tiktok;

import android.content.Context;

public final class TikTokBusinessSdk {
    private static TTConfig config;
    private static boolean tracking;

    public enum LogLevel {
        NONE,
        INFO,
        WARN,
        DEBUG
    }

    private TikTokBusinessSdk() {
    }

    public static class TTConfig {
        final Context context;
        String appId;
        String ttAppId;
        LogLevel logLevel = LogLevel.NONE;
        boolean autoIapTrack = true;

        public TTConfig(Context context) {
            this.context = context;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }

        public TTConfig setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public TTConfig disableAutoIapTrack() {
            autoIapTrack = false;
            return this;
        }
    }

    public static void initializeSdk(TTConfig ttConfig) {
        config = ttConfig;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static void startTrack() {
        tracking = true;
    }
}
