package unnamed;

import java.util.Locale;

import android.webkit.WebView;

import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;

/**
 * Posted to a reading page's WebView as the audio player's position moves (WebLoadListener.updateProgress):
 * the page highlights the part being played. Kind 1 is the exercise page (TargetAdapter on an
 * ExerciseDetailFragment), kind 2 the news page (NewsDetailCallback). The position goes to the page in
 * seconds, as the exercise web page of the other version sends it (its highlight-at-time script); the
 * script's name is a guess.
 */
public final class ProgressRunnable implements Runnable {
    public final WebLoadListener owner;
    public final long positionMs;
    public final int kind;

    public ProgressRunnable(WebLoadListener owner, long positionMs, int kind) {
        this.owner = owner;
        this.positionMs = positionMs;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WebView webView;
        if (this.kind == 1) {
            webView = ((ExerciseDetailFragment) ((TargetAdapter) this.owner).target).webView;
        } else {
            webView = ((NewsDetailCallback) this.owner).activity.webView;
        }
        // The view can be gone by the time the post runs.
        if (webView != null) {
            webView.loadUrl(String.format(Locale.US, "javascript:app.highlightAtTime(%f)", this.positionMs / 1000f));
        }
    }
}
