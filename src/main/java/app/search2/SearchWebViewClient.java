/*
 * Drives the search WebView: it shows the fragment's progress bar while a page loads and turns
 * links that lead to a video into an in-app flow instead of navigation. A link matches when it
 * starts with the fragment's configured startWith prefix. The video id comes from splitting the
 * URL or from a query parameter, depending on which shouldOverrideUrlLoading overload the WebView
 * calls. The id goes into a bare Video that is handed, with two callback objects, to
 * AppServices.onFeatureClick. Those callbacks return through the static call methods to private
 * methods that apply the upgrade gate and start ChooseLevelVideoActivity.
 */
package app.search2;

import analytics.breadcrumbs.AnalyticsLogger;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evvotec.englisheveryday.entities.Video;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;

class SearchWebViewClient extends WebViewClient {
    /**
     * Source of the URL-matching settings, the progress bar and the Context used to start
     * activities; it is read on every callback, so values the fragment sets later are seen.
     */
    final WebSearchFragment fragment;

    SearchWebViewClient(WebSearchFragment webSearchFragment) {
        this.fragment = webSearchFragment;
    }

    /**
     * These static bridges let the callback classes in this package reach the private flow
     * methods; each forwards its video to the matching private method.
     */
    public static void callPlayListenVideoWithDefaults(SearchWebViewClient searchWebViewClient, Video video) {
        searchWebViewClient.playListenVideoWithDefaults(video);
    }

    public static void callOpenLevelWithDefaults(SearchWebViewClient searchWebViewClient, Video video) {
        searchWebViewClient.openLevelWithDefaults(video);
    }

    public static void callOpenLevelAfterLogin(SearchWebViewClient searchWebViewClient, Video video) {
        searchWebViewClient.openLevelAfterLogin(video);
    }

    public static void callOpenLevelDirect(SearchWebViewClient searchWebViewClient, Video video) {
        searchWebViewClient.openLevelDirect(video);
    }

    public static void callChooseLevelAfterLogin(SearchWebViewClient searchWebViewClient, Video video) {
        searchWebViewClient.chooseLevelAfterLogin(video);
    }

    public static void callChooseLevelAfterCheck(SearchWebViewClient searchWebViewClient, Video video) {
        searchWebViewClient.chooseLevelAfterCheck(video);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The bar is null before the fragment's view is created and after its onDestroy, so such a
        // callback skips it.
        if (WebSearchFragment.getProgressBar(this.fragment) != null) {
            WebSearchFragment.getProgressBar(this.fragment).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        if (WebSearchFragment.getProgressBar(this.fragment) != null) {
            WebSearchFragment.getProgressBar(this.fragment).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // String.split treats the fragment's split value as a regular expression, and the text
        // between its first and second match becomes the id; for example, splitting
        // "watch?v=abc&t=1" on "v=" gives "abc&t=1".
        if (url != null && url.startsWith(WebSearchFragment.getStartWith(this.fragment))) {
            String[] split = url.split(WebSearchFragment.getSplit(this.fragment));
            String videoId = "";
            if (split.length > 1) {
                videoId = split[1];
            }
            // Returning true consumes the link so the WebView stays on the current page; a URL
            // with no id after the separator falls through to default loading.
            if (!TextUtils.isEmpty(videoId)) {
                new AnalyticsLogger().logEvent("search_video");
                Video video = new Video();
                video.setVideoId(videoId);
                video.setTitle("");
                video.setThumb("");
                // The third argument leads to chooseLevelAfterCheck and the fourth to
                // openLevelDirect; which one runs is decided inside onFeatureClick.
                AppServices.getInstance().onFeatureClick("listenVideo", video.getVideoId(), new ChooseLevelCallback(this, video), new ListenVideoCallback(this, video));
                return true;
            }
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // This overload takes the id from the query parameter named by the fragment's queryKey
        // rather than by splitting the URL.
        if (webResourceRequest.getUrl() != null && webResourceRequest.getUrl().toString().startsWith(WebSearchFragment.getStartWith(this.fragment))) {
            // Uri.getQueryParameter throws UnsupportedOperationException for non-hierarchical URIs
            // such as mailto links; the catch lets them fall through to default loading.
            try {
                String queryParameter = webResourceRequest.getUrl().getQueryParameter(WebSearchFragment.getQueryKey(this.fragment));
                if (!TextUtils.isEmpty(queryParameter)) {
                    Video video = new Video();
                    video.setVideoId(queryParameter);
                    video.setTitle("");
                    video.setThumb("");
                    // Here the third argument leads to the upgrade gate with ListenVideoRunnable,
                    // and the fourth opens the level screen without a reward.
                    AppServices.getInstance().onFeatureClick("listenVideo", video.getVideoId(), new ListenVideoFallbackCallback(this, video), new ListenVideoFailureCallback(this, video));
                    return true;
                }
            } catch (UnsupportedOperationException unused) {
            }
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    private void chooseLevelAfterCheck(Video video) {
        // ListenVideoDelayedRunnable is the continuation given to showUpgradeDialogIfLocked for
        // the listenVideo feature.
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(this.fragment.getContext(), "listenVideo", new ListenVideoDelayedRunnable(this, video));
    }

    private void chooseLevelAfterLogin(Video video) {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(this.fragment.getContext(), "listenVideo", new ListenVideoRunnable(this, video));
    }

    private void openLevelAfterLogin(Video video) {
        // The reward is granted before the activity starts; openLevelWithDefaults and
        // openLevelDirect start the same screen with the same arguments but skip this grant.
        AppServices.getInstance().grantRewardForAd("listenVideo");
        ChooseLevelVideoActivity.startWithLevel(this.fragment.getContext(), video, -1, -1, 0);
    }

    private void openLevelWithDefaults(Video video) {
        ChooseLevelVideoActivity.startWithLevel(this.fragment.getContext(), video, -1, -1, 0);
    }

    private void openLevelDirect(Video video) {
        ChooseLevelVideoActivity.startWithLevel(this.fragment.getContext(), video, -1, -1, 0);
    }

    private void playListenVideoWithDefaults(Video video) {
        AppServices.getInstance().grantRewardForAd("listenVideo");
        ChooseLevelVideoActivity.startWithLevel(this.fragment.getContext(), video, -1, -1, 0);
    }
}
