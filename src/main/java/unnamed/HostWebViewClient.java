/*
 * Wires a hosted WebView's page events to its host screen, choosing the behaviour by kind on each
 * callback. With kind 13, host is cast to VideoSearchFragment on every call, so it must be that
 * type or the cast throws ClassCastException. startWith and queryKey are read from the fragment
 * per request, so changes take effect on the next link.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;

import app.feature.UpgradeProHelper;

/**
 * The web client of a hosted page; kind picks the host: 13 the video search (VideoSearchFragment: its progress bar
 * follows the load, and a video link opens the video's level screen instead of loading, behind the "listenVideo" gate);
 * the others (5, the exercise page) keep the default behaviour.
 */
public final class HostWebViewClient extends WebViewClient {
    public final Object host;
    public final int kind;

    public HostWebViewClient(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // A null progressBar just skips the update; the load itself is unaffected.
        if (kind == 13 && ((VideoSearchFragment) host).progressBar != null) {
            ((VideoSearchFragment) host).progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kind == 13 && ((VideoSearchFragment) host).progressBar != null) {
            ((VideoSearchFragment) host).progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (kind == 13) {
            VideoSearchFragment fragment = (VideoSearchFragment) host;
            Uri url = request.getUrl();
            // A null or empty startWith turns interception off, so every link loads normally.
            if (url != null && !TextUtils.isEmpty(fragment.startWith) && url.toString().startsWith(fragment.startWith)) {
                // getQueryParameter throws on opaque URIs such as mailto:, so those get null here
                // and load normally.
                String videoId = url.isHierarchical() ? url.getQueryParameter(fragment.queryKey) : null;
                if (!TextUtils.isEmpty(videoId)) {
                    Context context = fragment.getContext();
                    Video video = new Video();
                    video.setVideoId(videoId);
                    video.setTitle("");
                    video.setThumb("");
                    // Both callbacks end in the same startWithLevel call; the first passes through
                    // showUpgradeDialogIfLocked before it.
                    AppServices.getInstance().onFeatureClick("listenVideo", videoId,
                            () -> UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(context, "listenVideo",
                                    () -> ChooseLevelVideoActivity.startWithLevel(context, video, -1, -1, 0)),
                            () -> ChooseLevelVideoActivity.startWithLevel(context, video, -1, -1, 0));
                    // Returning true stops the WebView from loading the video link itself.
                    return true;
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, request);
    }
}
