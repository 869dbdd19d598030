/*
 * Shows a word's search results from an online learner's dictionary in a WebView, along with a
 * prompt to download an offline dictionary. newInstance puts the word into the arguments, and
 * returns OxfordDictionaryFragment2 instead when the offline database is available and the user
 * has pro access. Hilt support is wired by hand: attaching creates a component context wrapper and
 * runs a one-time inject, and getContext and the layout inflater both hand out wrapped contexts.
 * onCreate reads the word and registers with EventBus and a broadcast receiver. onViewCreated
 * binds the views, the prompt and the WebView, onActivityCreated loads the search URL, and
 * onDestroy undoes the registrations and tears down the WebView.
 */
package unnamed;

import app.database2.DbConnectionHolder;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.evvotec.englisheveryday.features.dictionary.DictionaryPage;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.text.TextUtils;
import android.webkit.WebViewClient;
import events.DownloadSuccessEvent;

public class OxfordDictionaryFragment extends BaseFragment implements DictionaryPage {
    /**
     * The lowercased search word, or an empty string when the arguments hold none; set in
     * onCreate.
     */
    public String mTextSearch;
    public ProgressBar progressBar;
    public String extraQuery = "";
    public View hideButton, downloadView, downloadButton;
    /**
     * Registered with the activity in onCreate and unregistered in onDestroy; the two calls must
     * stay paired.
     */
    public DictSwitchReceiver dictSwitchReceiver;
    /**
     * Bound in onViewCreated, which runs before onActivityCreated loads the URL into it.
     */
    public WebView webView;
    /**
     * Created on the first attach, or the first getContext after attach, and reused after that.
     */
    public ContextWrapper

    contextWrapper;

    public boolean

    fragmentGetContextFixDisabled =

            false;

    /**
     * Keeps inject to at most one run per instance, even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Before attach the base context is null; null is then returned unless the get-context fix
        // is disabled, in which case the wrapper path runs.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The flag is read when the wrapper is built, so both reflect the first context seen.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void inject() {
        if (!

                injected) {
            // Set first, so repeated attach calls skip the component lookup.
            injected = true;
            // The component has no members to inject into this fragment.
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        }
    }

    /**
     * Use this factory method to create a new instance of
     * the dictionary fragment for the given word.
     *
     * @return A new instance of the dictionary fragment.
     */

    public static DictionaryPage newInstance(String word) {
        // The word is stored under "extra_word", the key that onCreate reads back.
        Bundle bundle = CommonUtils2.createBundle("extra_word", word);
        // Both checks must pass to get OxfordDictionaryFragment2; otherwise this class shows the
        // page online.
        if (DbConnectionHolder.isAvailableFor(true) && App.hasProAccess()) {
            OxfordDictionaryFragment2 fragment = new OxfordDictionaryFragment2();
            fragment.setArguments(bundle);
            return fragment;
        }
        OxfordDictionaryFragment fragment = new OxfordDictionaryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public OxfordDictionaryFragment() {
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity fails the check and throws.
        Preconditions.checkState(

                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a second onCreate on the same instance from registering
        // twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        if (getArguments() != null) {
            mTextSearch = getArguments().getString("extra_word");
        }
        if (mTextSearch != null) {
            // Lowercased here so the URL always uses the lowercase form, e.g. "Apple" searches for
            // "apple".
            mTextSearch = mTextSearch.toLowerCase();
        } else {
            mTextSearch = "";
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.cancel.notification");
        dictSwitchReceiver = new DictSwitchReceiver(this, 3);
        // From API 33 the receiver is registered with an explicit exported flag; older versions
        // take no flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(dictSwitchReceiver, new IntentFilter("action.cancel.notification"), Context.RECEIVER_EXPORTED);

        } else {

            getActivity().registerReceiver(dictSwitchReceiver, new IntentFilter("action.cancel.notification"));

        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from this inflater get the fragment's component wrapper as their context,
        // the same kind of context getContext returns.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_oxford_dictionary, container, false);
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bar shown here is hidden again by onPageFinished.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Uri.encode escapes the word, so "ice cream" becomes ice%20cream in the query.
        webView.loadUrl("https://www.oxfordlearnersdictionaries.com/search/english/?q=" + Uri.encode(mTextSearch));
    }

    @Subscribe
    public void DownloadFailEvent(DownloadSuccessEvent event) {
        // On each download event, the prompt hides if the offline database is now available and
        // shows otherwise.
        if (DbConnectionHolder.isAvailableFor(true)) {
            //already downloaded
            downloadView.setVisibility(View.GONE);

        } else {
            downloadView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.progress_bar);
        hideButton = view.findViewById(R.id.btn_hide);
        downloadView = view.findViewById(R.id.view_download);
        downloadButton = view.findViewById(R.id.btn_download);
        // The prompt shows only when downloads are enabled, no offline database exists, it was not
        // hidden for this app session, and the user never chose to hide it.
        if (AppPreferences.getInstance().isDownloadOxEnabled() && !DbConnectionHolder.isAvailableFor(true)
                && !App.instance.downloadPromptHidden
                && !((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("markHideDownloadOx", false)) {
            // Only pro users get the hide button.
            if (App.hasProAccess()) {

                hideButton.setVisibility(View.VISIBLE);
            } else {
                hideButton.setVisibility(View.GONE);

            }
            downloadView.setVisibility(View.VISIBLE);
        } else {
            downloadView.setVisibility(View.GONE);
        }
        hideButton.setOnClickListener(v -> {
            // Hiding is saved under markHideDownloadOx, so the check above also keeps the prompt
            // hidden in later views.
            downloadView.setVisibility(View.GONE);
            ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("markHideDownloadOx", true).apply();
        });
        downloadButton.setOnClickListener(v -> {
            // As the Anh-Viet page: users without pro access only get the upgrade dialog, and a
            // downloaded dictionary just hides the prompt.
            if (!App.hasProAccess()) {
                ActivityUtils.showUpgradeDialog(getContext(), "download_dict");
            } else if (DbConnectionHolder.isAvailableFor(true)) {
                downloadView.setVisibility(View.GONE);
            } else {
                String sizeText = RemoteConfigManager.getInstance().getOxfordMbSize();
                // Remote config gives the size in megabytes as text. For example, "120" becomes
                // 120 * 1024 * 1024 = 125829120 bytes, and the long factors keep the product from
                // overflowing int. A non-numeric value makes Integer.valueOf throw.
                long size = Integer.valueOf(sizeText) * 1024L * 1024L;
                // When the needed bytes exceed free storage, the dialog title warns that storage
                // is full; either way the message shows the size and the free space.
                ActivityUtils.showConfirmDialog(getContext(), size > Analytics4.availableStorageBytes() ? R.string.msg_storage_full : R.string.download_en_dict_for_offline,
                        String.format(getString(R.string.msg_memo_requried), sizeText, Analytics4.availableStorageText()),
                        R.string.btn_cancel, R.string.btn_download, new ActionClickListener8(this, 19));
            }
        });

        webView = view.findViewById(R.id.webview);
        // JavaScript must be on for the configured script that onPageFinished injects.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Forced dark applies only from API 29, and only in the app's night mode.
            if (AppPreferences.getInstance().isNightMode()) {
                webView.getSettings().setForceDark(WebSettings.FORCE_DARK_ON);
            }
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The configured script runs after every finished page.
                if (!TextUtils.isEmpty(App.instance.jsConfig)) {
                    // The script is wrapped in a function that runs at once through a javascript:
                    // URL, so it executes inside the loaded page.
                    view.loadUrl("javascript:(function() { " + App.instance.jsConfig + "})()");
                }
                // progressBar may already be null here, since onDestroy clears it.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Pairs with the registration in onCreate.
        getActivity().unregisterReceiver(dictSwitchReceiver);
        mTextSearch = null;
        progressBar = null;
        extraQuery = null;
        downloadView = null;
        downloadButton = null;
        if (webView != null) {

            // Teardown stops loading, clears history, detaches the clients and child views, then
            // destroys the view. Any exception is swallowed, so webView is still set to null.
            try {
                webView.stopLoading();
                webView.clearHistory();
                webView.setTag(null);
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception ignored) {
            }
            webView = null;
        }

    }
}
