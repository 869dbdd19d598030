// Stand-in for PRDownloader's entry class (com.mindorks.android:prdownloader, PRDownloader), which is not served
// here. Written from the app's calls: App sets it up once with its configuration before the dictionary download
// service starts downloads. download() starts a request (see request/DownloadRequest), cancel(id) stops one.
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PRDownloader {
    private static Context context;
    private static PRDownloaderConfig config;
    private static final Map<Integer, DownloadRequest> RUNNING = new ConcurrentHashMap<>();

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

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    /** Cancels a running download; an unknown or finished id is ignored. */
    public static void cancel(int downloadId) {
        DownloadRequest request = RUNNING.get(downloadId);
        if (request != null) request.cancel();
    }

    public static void register(DownloadRequest request) {
        RUNNING.put(request.getDownloadId(), request);
    }

    public static void unregister(DownloadRequest request) {
        RUNNING.remove(request.getDownloadId());
    }
}
