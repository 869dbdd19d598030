// Stand-in for PRDownloader's DownloadRequest (com.mindorks.android:prdownloader), which is not served here. start()
// fetches the url with HttpURLConnection on a background thread into dirPath/fileName (the timeouts and user agent of
// PRDownloader's configuration) and reports start, progress, completion, error and cancel on the main thread. No
// pause/resume and no resume database.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each start() takes a new id from a process-wide counter, so the same url, folder and file get a
 * different id every time, unlike PRDownloader, which derives the id from those three. The request
 * is registered with PRDownloader so that cancel(id) can find it. The worker thread then posts
 * every callback to the main thread, and each posted callback checks the cancelled flag again, so
 * nothing but onCancel reaches the app after cancel().
 */
public class DownloadRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String url;
    private final String dirPath;
    private final String fileName;
    private int downloadId;
    private volatile boolean cancelled;
    private OnStartOrResumeListener onStartOrResumeListener;
    private OnProgressListener onProgressListener;
    private OnCancelListener onCancelListener;
    private OnDownloadListener onDownloadListener;

    DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public int getDownloadId() {
        return downloadId;
    }

    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        downloadId = NEXT_ID.getAndIncrement();
        PRDownloader.register(this);
        new Thread(this::run, "PRDownloader-" + downloadId).start();
        return downloadId;
    }

    /** Stops the transfer at its next read and reports onCancel (not onError). */
    public void cancel() {
        if (cancelled) return;
        cancelled = true;
        MAIN.post(() -> {
            PRDownloader.unregister(this);
            if (onCancelListener != null) onCancelListener.onCancel();
        });
    }

    private void run() {
        MAIN.post(() -> {
            if (!cancelled && onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
        });
        HttpURLConnection connection = null;
        try {
            PRDownloaderConfig config = PRDownloader.getConfig();
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (config != null) {
                connection.setConnectTimeout(config.getConnectTimeout());
                connection.setReadTimeout(config.getReadTimeout());
                connection.setRequestProperty("User-Agent", config.getUserAgent());
            }
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                Error error = new Error();
                error.setServerError(true);
                error.setResponseCode(code);
                finish(error);
                return;
            }
            long total = connection.getContentLengthLong();
            new File(dirPath).mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(dirPath, fileName))) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while (!cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    Progress progress = new Progress(done, total);
                    MAIN.post(() -> {
                        if (!cancelled && onProgressListener != null) onProgressListener.onProgress(progress);
                    });
                }
            }
            if (!cancelled) finish(null);
        } catch (Exception e) {
            if (cancelled) return;
            Error error = new Error();
            error.setConnectionError(true);
            error.setConnectionException(e);
            finish(error);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void finish(Error error) {
        MAIN.post(() -> {
            if (cancelled) return;
            PRDownloader.unregister(this);
            if (onDownloadListener == null) return;
            if (error == null) onDownloadListener.onDownloadComplete();
            else onDownloadListener.onError(error);
        });
    }
}
