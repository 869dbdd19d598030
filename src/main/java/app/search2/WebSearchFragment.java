/*
 * Hosts a web search page for videos. Remote config supplies a JSON object with the URL template
 * and the rules SearchWebViewClient uses to spot video links; the user's query fills the template
 * and the WebView loads the result. onCreate reads the config before the view exists.
 * onViewCreated then wires the WebView, progress bar, back button and keyboard search action.
 * onDestroy tears the WebView down and clears the view fields that the client's callbacks check
 * for null, and the static accessors give SearchWebViewClient read access to these private fields.
 */
package app.search2;

import util.CommonUtils;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvotec.englisheveryday.RemoteConfigManager;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class WebSearchFragment extends BaseHiltFragment {
    /**
     * Each of the four config strings keeps its initial value if the remote config is missing or
     * its JSON fails before that key is read.
     */
    private String formatUrl = "";
    private ProgressBar progressBar;
    private String queryKey = "";
    private TextView searchInput;
    private String split = "";
    private String startWith = "";
    private WebView webView;

    /**
     * Package-level accessors read the private fields at call time, so the client sees values set
     * in onCreate and the nulls set in onDestroy.
     */
    static ProgressBar getProgressBar(WebSearchFragment webSearchFragment) {
        return webSearchFragment.progressBar;
    }

    static String getQueryKey(WebSearchFragment webSearchFragment) {
        return webSearchFragment.queryKey;
    }

    static String getSplit(WebSearchFragment webSearchFragment) {
        return webSearchFragment.split;
    }

    static String getStartWith(WebSearchFragment webSearchFragment) {
        return webSearchFragment.startWith;
    }

    /**
     * Static entry that runs the same search as the keyboard search action.
     */
    static void submitSearch(WebSearchFragment webSearchFragment) {
        webSearchFragment.loadSearchUrl();
    }

    private void loadSearchUrl() {
        CommonUtils.hideKeyboardFrom(getActivity());
        // The trimmed, URL-encoded input fills the single placeholder in formatUrl; an empty formatUrl
        // gives an empty URL.
        this.webView.loadUrl(String.format(this.formatUrl, new Object[]{Uri.encode(this.searchInput.getText().toString().trim())}));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String androidGoogleSearchVideoUrl = RemoteConfigManager.getInstance().getAndroidGoogleSearchVideoUrl();
        if (!TextUtils.isEmpty(androidGoogleSearchVideoUrl)) {
            try {
                // Keys are read in order, and getString throws on the first absent one. A config
                // lacking "startWith" still sets formatUrl and split but leaves startWith and
                // queryKey unset, and text that is not JSON leaves all four unset.
                JSONObject config = new JSONObject(androidGoogleSearchVideoUrl);
                this.formatUrl = config.getString("formatUrl");
                this.split = config.getString("split");
                this.startWith = config.getString("startWith");
                this.queryKey = config.getString("queryKey");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558724, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: stop loading and clear history, detach the clients so no callback
        // reaches this fragment, remove children, then destroy; any exception is swallowed so the
        // fields below are still cleared.
        if (this.webView != null) {
            try {
                this.webView.stopLoading();
                this.webView.clearHistory();
                this.webView.setTag(null);
                this.webView.setWebChromeClient(null);
                this.webView.setWebViewClient(null);
                this.webView.removeAllViews();
                this.webView.destroy();
            } catch (Exception unused) {
            }
        }
        // Clearing these makes SearchWebViewClient's null checks skip the progress bar for any
        // callback that arrives after destruction.
        this.webView = null;
        this.progressBar = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The back control pops the host activity's fragment back stack.
        view.findViewById(2131361963).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebSearchFragment.this.requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        this.searchInput = (TextView) view.findViewById(2131362473);
        this.progressBar = (ProgressBar) view.findViewById(2131363275);
        this.webView = (WebView) view.findViewById(2131364001);
        // JavaScript is enabled for the loaded search pages, and the default cache mode lets the
        // WebView use cached responses under normal HTTP rules.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // The client is installed before any URL loads, so video links are intercepted from the
        // first search.
        this.webView.setWebViewClient(new SearchWebViewClient(this));
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Hides the bar when progress reaches 100, in addition to the client's
                // onPageFinished hiding it.
                if (newProgress == 100 && WebSearchFragment.this.progressBar != null) {
                    WebSearchFragment.this.progressBar.setVisibility(View.GONE);
                }
            }
        });
        // Focus goes to the search field at once so the user can type without tapping it.
        this.searchInput.requestFocus();
        this.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Any action other than search goes to default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // Returning true marks the search action as handled.
                WebSearchFragment.this.loadSearchUrl();
                return true;
            }
        });
    }
}
