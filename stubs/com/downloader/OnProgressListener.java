// Stand-in for PRDownloader's OnProgressListener (com.mindorks.android:prdownloader), which is not served here.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
