/*
 * Shows web search results for videos, using a URL template read from remote config. onCreate
 * parses the config JSON into the template fields, and onViewCreated wires the back button, search
 * box and WebView. When the fragment is first created with a keyword argument, it fills the box
 * and runs performSearch, which logs the term and loads the filled-in template. The Hilt context
 * wrapper is built once on attach and is reused by getContext and the layout inflater, and
 * onDestroy tears the WebView down.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoSearchFragment extends HiltBaseFragment6 {
    public boolean contextFixDisabled = false;

    /**
     * Built once by initializeComponentContext and kept afterward; onAttach checks that any later
     * attach targets the same activity.
     */
    public ContextWrapper componentContext;

    /**
     * Keeps inject's body to a single run, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    /**
     * These fields stay empty until onCreate parses the config; a parse error partway leaves the
     * earlier fields set and the rest empty.
     */
    public String formatUrl = "";

    public String split = "";

    public String startWith = "";

    public String queryKey = "";
    public ProgressBar progressBar;
    public TextView searchEditText;
    public WebView webView;

    /**
     * The keyword goes into the arguments bundle, which the fragment keeps across recreation, and
     * onViewCreated reads it back.
     */
    public static VideoSearchFragment newInstance(String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        VideoSearchFragment videoSearchFragment = new VideoSearchFragment();
        videoSearchFragment.setArguments(bundle);
        return videoSearchFragment;
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper, so the context bound at the first attach stays
        // in use.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void performSearch() {
        AppUtils8.hideKeyboard(getActivity());
        String trim = this.searchEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            // Empty terms are not logged, and logged terms are cut to their first 100 characters.
            Analytics4.logAnalyticsEvent("search", "search_term", trim.length() > 100 ? trim.substring(0, 100) : trim, "source", "videos_list");
        }
        // The trimmed text, URL-encoded, replaces the template's placeholder.
        String format = String.format(this.formatUrl, Uri.encode(trim));
        // An empty box still loads the template, with an empty query.
        this.webView.loadUrl(format);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean z = true;
        // A repeat attach passes only when the existing wrapper belongs to this same activity;
        // otherwise checkState throws with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Context getContext() {
        // When detached this returns null, unless the context fix is disabled, in which case the
        // stored wrapper is returned even without a host context.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getString yields an empty string for an unset key, and that skips parsing, so the
        // template fields keep their empty defaults.
        String string = ((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getString("android_google_search_video_url");
        if (!TextUtils.isEmpty(string)) {
            try {
                JSONObject jSONObject = new JSONObject(string);
                // getString throws JSONException for a missing key, so fields are filled in order
                // up to the first missing one.
                this.formatUrl = jSONObject.getString("formatUrl");
                this.split = jSONObject.getString("split");
                this.startWith = jSONObject.getString("startWith");
                this.queryKey = jSONObject.getString("queryKey");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_search_video_by_web, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        WebView webView = this.webView;
        if (webView != null) {
            try {
                // Loading is stopped and both clients are detached before destroy; any exception
                // is swallowed so that the references below are still cleared.
                webView.stopLoading();
                webView.clearHistory();
                webView.setTag(null);
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception unused) {
            }
        }
        // Clearing the references stops the fragment from holding or using the destroyed views
        // afterward.
        this.webView = null;
        this.progressBar = null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment get
        // the component context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        view.findViewById(R.id.back).setOnClickListener(new ClickHandler2(this, 0));
        this.searchEditText = (TextView) view.findViewById(R.id.edt_search);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        WebView webView = (WebView) view.findViewById(R.id.webview);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Both clients are installed before any URL loads, including the automatic search below.
        this.webView.setWebViewClient(new HostWebViewClient(this, 13));
        this.webView.setWebChromeClient(new WebProgressClient(this, 9));
        this.searchEditText.requestFocus();
        String string = getArguments() != null ? getArguments().getString("keyword") : null;
        // bundle is null only on first creation, so a restored fragment does not run the keyword
        // search again.
        if (bundle == null && !TextUtils.isEmpty(string)) {
            this.searchEditText.setText(string);
            // Posted so the search runs on a later message-loop pass, after onViewCreated has
            // returned.
            this.searchEditText.post(this::performSearch);
        }
        this.searchEditText.setOnEditorActionListener(new EditorActionListener(this, 3));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Looks up the fragment's generated Hilt component and null-checks it through
            // getClass().
            AppFragmentComponent context = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            VideoSearchFragment videoSearchFragment = (VideoSearchFragment) UnsafeCasts.unsafeCast(this);
            context.getClass();
        }
    }
}
