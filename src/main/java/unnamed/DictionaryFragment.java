package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import org.greenrobot.eventbus.EventBus;

import app.database2.DbConnectionHolder;
import app.dictionary.AnhVietFragment;
import app.presenter.BaseDataSource;
import web.request.OfflineDictLookup;
import com.evvotec.englisheveryday.features.dictionary.AnhVietDictActivity;
import com.evvotec.englisheveryday.features.dictionary.DictionaryPage;

public class DictionaryFragment extends InjectableFragment implements DictionaryPage {

    public View hideButton;
    public View downloadView;
    public View downloadButton;
    public WebView contentWebView;
    public DictSwitchReceiver cancelReceiver;

    public String word;

    public DictionaryFragment() {
        super(0);
    }

    public static DictionaryPage newInstance(String word) {
        // The word travels under "extra_word", the key onCreate reads it back from.
        Bundle args = CommonUtils2.createBundle("extra_word", word);

        // With offline enabled and pro access, the offline AnhVietFragment is returned instead, so
        // callers may rely only on DictionaryPage.
        if (DbConnectionHolder.isOfflineEnabled() && App.hasProAccess()) {
            AnhVietFragment offlineFragment = new AnhVietFragment();
            offlineFragment.setArguments(args);
            return offlineFragment;
        }

        DictionaryFragment fragment = new DictionaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getBlankLayoutId() {
        return R.layout.dict_blank_layout;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anh_viet_dict;
    }

    @Override
    public final ContextPresenter createPresenter() {
        final Context context = getContext();
        // A null word becomes an empty query, so the presenter never receives null.
        final String query = word == null ? "" : word;
        DictionaryPresenter dictPresenter = new DictionaryPresenter(context, this);
        dictPresenter.query = query;
        return dictPresenter;
    }

    @Override
    public final void onValueReady(BaseDataSource value) {
        final OfflineDictLookup resource = (OfflineDictLookup) value;
        // The loading indicator is cleared first, so it also goes away when the result is dropped
        // below.
        hideLoading();

        String data;

        // A result that arrives after the fragment has left its activity is ignored, because
        // onDestroy may already have destroyed and nulled the WebView.
        if (isDetached() || !isAdded() || isRemoving()) {
            return;
        }

        // A missing result, missing data and a not-found entry all end in refresh2 without
        // touching the WebView.
        if (resource.getResult2() == null || resource.getResult2().getData() == null) {
            refresh2();
            return;
        }

        DictionaryResponse2.DictEntry entry = resource.getResult2().getData();
        boolean isFound = entry.isFound();

        if (isFound) {
            // The stored word becomes the entry's own word from the response.
            this.word = entry.getWord();
            data = entry.getDictHtml(App.instance);
        } else {
            refresh2();
            return;
        }

        contentWebView.loadDataWithBaseURL("file:///", data, "text/html", "UTF-8", null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The word is read before super.onCreate, so it is already set for anything the base class
        // does there.
        if (getArguments() != null) {
            word = getArguments().getString("extra_word");
        }
        super.onCreate(savedInstanceState);
        // The check avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        cancelReceiver = new DictSwitchReceiver(this, 0);

        // From API 33 the receiver is registered with an explicit flag, and RECEIVER_EXPORTED lets
        // it receive broadcasts from other apps as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(cancelReceiver, new IntentFilter("action.cancel.notification"),
                    Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(cancelReceiver, new IntentFilter("action.cancel.notification"));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each teardown step runs inside one try, and exceptions are swallowed so that the
        // EventBus and receiver unregistration below still happens.
        if (contentWebView != null) {
            try {
                contentWebView.stopLoading();
                contentWebView.clearHistory();
                contentWebView.setTag(null);
                contentWebView.setWebChromeClient(null);
                contentWebView.setWebViewClient(null);
                contentWebView.removeAllViews();
                contentWebView.destroy();
            } catch (Exception e) {
                // Ignored.
            }
        }
        if (presenter != null) {
            ((BaseControllerBinding) presenter).onDestroy();
        }
        // The fields are cleared here, and the lifecycle check in onValueReady keeps late results
        // from reaching the nulled WebView.
        word = null;
        downloadView = null;
        downloadButton = null;
        contentWebView = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // This pairs with the registration in onCreate; each onCreate registers a fresh receiver,
        // and this call removes it.
        getActivity().unregisterReceiver(cancelReceiver);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideButton = view.findViewById(R.id.btn_hide);
        downloadView = view.findViewById(R.id.view_download);
        downloadButton = view.findViewById(R.id.btn_download);
        final boolean isHide;
        // The download banner stays hidden when offline mode is already on, when the app-wide skip
        // flag is set, or when the stored "markHideDownloadAV" preference is true.
        if (DbConnectionHolder.isOfflineEnabled() || App.instance.skipDownloadPrompt ||
                ((SharedPreferences) AppSettings.getInstance().preferences).getBoolean("markHideDownloadAV", false)) {
            isHide = true;
        } else {
            isHide = false;
        }
        if (isHide) {
            downloadView.setVisibility(View.GONE);
        } else {
            // Only users with pro access get the hide button on the visible banner.
            if (App.hasProAccess()) {
                hideButton.setVisibility(View.VISIBLE);
            } else {
                hideButton.setVisibility(View.GONE);
            }
            downloadView.setVisibility(View.VISIBLE);
        }

        hideButton.setOnClickListener(new DownloadClickListener(this, 0));

        // Initialize the WebView.
        contentWebView = view.findViewById(R.id.content_layout);
        contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A word link in the entry (file:///word) opens that word's Anh-Viet screen.
                if (url.startsWith("file:///")) {
                    AnhVietDictActivity.start(getContext(), Uri.decode(url.substring(8)));
                    return true;
                }
                // Any other URL gets the default WebViewClient handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        downloadButton.setOnClickListener(new DownloadClickListener(this, 1));
    }
}
