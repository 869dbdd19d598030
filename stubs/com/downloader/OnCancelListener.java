// Stand-in for PRDownloader's OnCancelListener (com.mindorks.android:prdownloader), which is not served here.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
