// Stand-in for PRDownloader's entry class (com.mindorks.android:prdownloader, PRDownloader), which is not served
// here. Written from the app's calls: App sets it up once with its configuration before the dictionary download
// service starts downloads.
package com.downloader;

import android.content.Context;

public final class PRDownloader {
    private static Context context;
    private static PRDownloaderConfig config;

    private PRDownloader() {
    }

    /** Keeps the application context and the configuration later downloads use. */
    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.context = context.getApplicationContext();
        PRDownloader.config = config;
    }

    public static PRDownloaderConfig getConfig() {
        return config;
    }

    public static Context getContext() {
        return context;
    }
}
