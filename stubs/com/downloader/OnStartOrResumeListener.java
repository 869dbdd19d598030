// Stand-in for PRDownloader's OnStartOrResumeListener (com.mindorks.android:prdownloader), which is not served here.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
