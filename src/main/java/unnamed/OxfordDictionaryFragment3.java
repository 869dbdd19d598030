/*
 * Shows a dictionary page for one word in a WebView, building the URL by putting the encoded,
 * lower-cased word into a format string from the arguments. Loading is deferred:
 * setUserVisibleHint loads when the view exists, the word is non-empty and no page has finished,
 * otherwise it sets shouldLoad so onActivityCreated loads instead. The WebViewClient answers
 * blocklisted requests with an empty body and hides the progress bar once a page finishes;
 * onDestroy tears the WebView down and clears the shared fields. The remaining methods keep a Hilt
 * context wrapper and run injection once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;


import app.webfilter.RequestBlocklist;

import java.io.ByteArrayInputStream;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class OxfordDictionaryFragment3 extends HiltBaseFragment6 {

    public ContextWrapper contextWrapper;

    public WebView webView;

    /**
     * Consulted on every WebView request; created in onCreate and nulled in onDestroy, which is
     * why the interceptor checks it for null.
     */
    public RequestBlocklist wordCache;
    public String word;
    public String format;
    public ProgressBar progressBar;

    /**
     * loaded is set when a page finishes and stops setUserVisibleHint from loading again;
     * shouldLoad asks onActivityCreated to load when visibility came first.
     */
    public boolean loaded;
    public boolean shouldLoad;

    public static OxfordDictionaryFragment3 newInstance(String format, String word) {
        Bundle args = CommonUtils2.createBundle("extra_word", word);
        // For formats of that site, left curly double-quote characters are removed from the
        // format; other formats are stored unchanged.
        if (format.contains("ldoceonline.com")) {
            args.putString("extra_format", format.replace("\u201c", ""));
        } else {
            args.putString("extra_format", format);
        }

        OxfordDictionaryFragment3 fragment = new OxfordDictionaryFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (shouldLoad) {
            // A null format falls back to "", giving an empty URL; with format "X/%s" and word
            // "ice cream" the URL is "X/ice%20cream".
            webView.loadUrl(String.format(format != null ? format : "", Uri.encode(word)));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            word = getArguments().getString("extra_word");
            format = getArguments().getString("extra_format");
        }
        if (word != null) {
            // Lower-casing uses the default locale; a missing word becomes "", which keeps
            // setUserVisibleHint from loading directly.
            word = word.toLowerCase();
        } else {
            word = "";
        }
        wordCache = new RequestBlocklist(App.instance);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_oxford_dictionary, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // All teardown steps share one try, so a failure in any of them skips the rest but the
        // field is still nulled afterwards.
        if (webView != null) {
            try {
                webView.stopLoading();
                webView.clearHistory();
                webView.setTag(null);
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception ignore) {
                // do nothing
            }
            webView = null;
        }
        // The request interceptor and the progress callbacks check these fields for null.
        wordCache = null;
        progressBar = null;
        word = null;
        format = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progress_bar);
        webView = view.findViewById(R.id.webview);
        // Text zoom is pinned at 100% so the system font scale does not resize the page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Forced dark rendering needs API 29 and is applied only when the app's night-mode
        // preference is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && AppPreferences.getInstance().isNightMode()) {
            webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loaded = true;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Ad and tracking requests get an empty answer.
                if (wordCache != null && wordCache.isBlocked(request.getUrl().toString())) {
                    // An empty text/plain stream replaces the blocked resource; unblocked URLs
                    // fall through to normal loading.
                    return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
                }
                return super.shouldInterceptRequest(view, request);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Reaching 100% hides the bar even if onPageFinished has not fired yet.
                if (newProgress == 100 && progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        if (progressBar != null) {
            // The bar starts visible and is hidden by whichever of the two callbacks fires first.
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // If any condition fails, including a page that has already loaded, the load is
            // deferred through shouldLoad instead.
            if (webView != null && !TextUtils.isEmpty(word) && !loaded) {
                webView.loadUrl(String.format(format != null ? format : "", Uri.encode(word)));
            } else {
                shouldLoad = true;
            }
        }
    }

    /**
     * When false, getContext returns null once the fragment has no base context.
     */
    public boolean contextFixDisabled = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so views inflated for this fragment get the component manager's
        // context wrapper.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach is allowed only with the same activity the wrapper was built from; any
        // other activity makes checkState throw.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /**
     * Builds the wrapper once around the base context and records the context-fix flag at that
     * moment; later calls change nothing.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public boolean injected = false;

    // Hilt injection hook; runs only once per instance.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = ((AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            OxfordDictionaryFragment3 fragment = ((OxfordDictionaryFragment3) UnsafeCasts.unsafeCast(this));
        }

    }

    @Override
    public final Context getContext() {
        // With no base context and the fix enabled this returns null; otherwise it makes sure the
        // wrapper exists and returns it.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }
}
