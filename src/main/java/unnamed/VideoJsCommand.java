/*
 * Runnable that makes a player web view run a JavaScript call through loadUrl to prepare a video
 * at a start time; kind 0 loads the video and any other kind cues it.
 */
package unnamed;

import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public final class VideoJsCommand implements Runnable {
    public final int kind;
    public final PlayerWebView webView;
    public final String videoId;
    public final float seconds;

    public VideoJsCommand(PlayerWebView webView, String videoId, float seconds, int kind) {
        this.kind = kind;
        this.webView = webView;
        this.videoId = videoId;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        // Both branches build a call of the form fn('id', seconds), with the float in Java's
        // default text form, e.g. 12.5f becomes 12.5 and 3f becomes 3.0.
        switch (kind) {
            case 0: {
                WebView webView = this.webView;
                Intrinsics.checkNotNullParameter(webView, "this$0");
                String videoId = this.videoId;
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                webView.loadUrl("javascript:loadVideo('" + escapeJs(videoId) + "', " + seconds + ")");
            }
            break;
            default: {
                WebView webView = this.webView;
                Intrinsics.checkNotNullParameter(webView, "this$0");
                String videoId = this.videoId;
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                webView.loadUrl("javascript:cueVideo('" + escapeJs(videoId) + "', " + seconds + ")");
            }
        }
    }

    // keeps the id inside the single-quoted JS string literal
    private static String escapeJs(String value) {
        // Backslashes are doubled before quotes are escaped, so the backslashes added for quotes
        // are not doubled again, e.g. a'b becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }
}
