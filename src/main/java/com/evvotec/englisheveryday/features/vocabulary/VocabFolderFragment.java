/*
 * Shows one vocabulary folder's words in a paged list, with a download button, a banner ad slot
 * and a translation panel. The folder arrives as a Parcelable argument or from saved state in
 * onCreate; createPresenter then builds a WordCountLoader from its key, and createAdapter builds
 * the VocabAdapter with that loader's count. onViewCreated wires a LookupUseCase that
 * DownloadClickListener uses to fetch the folder's words, plus two translators. Translation
 * requests arrive as StringPair2 events on EventBus or from the language picker, and
 * applyTranslation chooses a translator based on App.lastFullScreenAdTime.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import app.resources2.ToastUtils;
import app.analytics.InsetsPadding;
import listener.SafeClickListener;
import unnamed.LanguageManager;
import retrofit2.Call;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdView;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.AdManager;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.widgets.HeaderListVocabView;
import com.evvotec.englisheveryday.widgets.SortControlView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import java.util.Map;

import app.adapter.AdAdapterBase;
import analytics.breadcrumbs.AnalyticsLogger;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import unnamed.AppPreferences;
import app.analytics.AppPrefs;
import app.analytics.DialogHelper;
import app.presenter.DataChangeListener;
import app.presenter.PagedDataSource;
import app.presenter.StateListener;
import app.error.NetworkException;
import app.error.AppException;
import events.VocabFolderEvent;
import app.ui.list.RecyclerListPresenter;
import unnamed.StringPair2;
import unnamed.DragTouchListener;
import app.translation.NetworkTranslationRepository;
import app.translation.WordTranslator;
import util.ErrorMessages;
import app.vocab.VocabAdapter;
import app.vocab.sync.LookupUseCase;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.afollestad.materialdialogs.MaterialDialog;

@AndroidEntryPoint
public class VocabFolderFragment extends HiltVocabFragmentBase implements View.OnClickListener, HeaderListVocabView.HeaderListVocabListener {

    private FrameLayout            adContainer;
    private WordCountLoader        countLoader;
    private VocabFolder            folder;
    private VocabAdapter           wordAdapter;
    private View                   progressView;
    private View                   headerView;
    private View                   translationContainer;
    private TextView               translationText;
    private TextView               languageText;
    private TextView               titleText;
    private WordTranslator         phraseTranslator;

    private NetworkTranslationRepository wordTranslator;

    /**
     * Pending requests are kept so that a new translation, the dismiss button or onDestroy can
     * cancel them.
     */
    private Call<TranslatedText>    wordTranslationCall;
    private Call<CachedTranslation> textCall;
    /**
     * Last applied source pair, re-run after the user picks a new language.
     */
    private StringPair2 lastTranslation;
    private LookupUseCase selveBexLoader;
    /**
     * Text of the current translation, reused when wordTranslator fails and the request is retried
     * with phraseTranslator.
     */
    private String        sourceText = "";
    private View downloadButton;

    /**
     * Package-level accessors used by DownloadClickListener to read the fragment's private folder
     * and loader; the folder is null before onCreate and the loader before onViewCreated.
     */
    static VocabFolder getFolder(VocabFolderFragment fragment) {
        return fragment.folder;
    }

    static LookupUseCase getSelveBexLoader(VocabFolderFragment fragment) {
        return fragment.selveBexLoader;
    }

    /**
     * The whole folder is stored as a Parcelable under "extra_folder_id", the same key onCreate
     * reads and onSaveInstanceState writes.
     */
    public static VocabFolderFragment newInstance(VocabFolder folder) {
        Bundle args = new Bundle();
        args.putParcelable("extra_folder_id", folder);

        VocabFolderFragment fragment = new VocabFolderFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The sort, search and filter callbacks, like learn and dismiss below, are left empty; only
     * the action and chart clicks react, by opening the info dialog.
     */
    @Override
    public void onSortChanged(SortControlView.SortOrder sortOrder) {
    }

    @Override
    public void onSearchChanged(String query) {
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        // This runs once folder is set, and createAdapter later reads countLoader's count, so the
        // presenter has to be built before the adapter.
        countLoader = new WordCountLoader(getContext(), folder.getKey(), this);
        return countLoader;
    }

    @Override
    public void onFilterChanged(boolean b) {
    }

    @Override
    public void onActionClick() {
        showInfoDialog();
    }

    @Override
    public void onChartPrimaryClick() {
        showInfoDialog();
    }

    @Override
    public void onChartSecondaryClick() {
        showInfoDialog();
    }

    @Override
    public void onLearnClick() {
    }

    @Override
    public void onQuickLearnStart() {
    }

    @Override
    public void onDismissClick() {
    }

    /**
     * Shows the translation info notice; the button listener passed in does nothing here.
     */
    private void showInfoDialog() {
        DialogHelper.showActionMessage(getContext(), getString(R.string.l10n_int_translate_info_notice), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void showLanguagePicker() {
        String mCurrentLanguageCode = AppPreferences.getInstance().getPrimaryLanguage();
        final List<String> languageCodes = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getKeys();
        final List<String> languageNames = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getValues();
        // If the stored primary language is not among the codes, indexOf gives -1 and the first
        // entry is preselected.
        int selectedIndex = languageCodes.indexOf(mCurrentLanguageCode);
        if (selectedIndex == -1) {
            selectedIndex = 0;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(
            getContext());
        builder.title(R.string.learn_user_primary_language_picker_title);
        builder.items(languageNames);
        builder.alwaysCallSingleChoiceCallback();
        builder.itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence selectedText) {
                // Stores the chosen code, shows its name and re-runs the last translation so the
                // panel switches to the new language; applyTranslation ignores a null
                // lastTranslation.
                AppPrefs.getInstance().setManualPrimaryLanguage(languageCodes.get(position));
                languageText.setText(languageNames.get(position));
                applyTranslation(lastTranslation);
                return false;
            }
        });
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over the arguments, so a restored folder keeps a downloaded flag set
        // later. folder is assigned before super.onCreate in case the base class builds the
        // presenter there, since createPresenter dereferences folder.
        Bundle args = (savedInstanceState != null) ? savedInstanceState : getArguments();
        if (args != null) {
            folder = args.getParcelable("extra_folder_id");
        }
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Requests are cancelled and listeners cleared before super.onDestroy, so late callbacks
        // from these objects stop reaching the fragment's views.
        if (wordTranslationCall != null) wordTranslationCall.cancel();
        if (textCall != null) textCall.cancel();
        if (wordTranslator != null) wordTranslator.clearListeners();
        if (phraseTranslator != null) phraseTranslator.clearListeners();
        if (wordAdapter != null) wordAdapter.release();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first element of the language pair is used as a code-to-name map; the label is
        // refreshed on every resume so a change made elsewhere shows on return.
        Map<String, String> languageNameMap = ((java.util.Map<String, String>) LanguageManager.getLanguages(
            FacebookSdk.getApplicationContext()
        ).first);
        languageText.setText(languageNameMap.get(AppPreferences.getInstance().getPrimaryLanguage()));
        // Because shouldLoadOnStart returns false, the first load happens here, and only while the
        // presenter has no data.
        if (presenter != null && !presenter.hasData()) {
            presenter.loadModel();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vocab_list;
    }

    @Override
    protected int getBlankLayoutId() {
        return R.layout.error_vocab_list;
    }

    @Override
    protected boolean shouldDisableItemAnimator() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_folder_id", folder);
    }

    /**
     * progressView is hidden while loading and shown again by onStart2, which onActivityResult
     * also calls when the list becomes empty.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onStart2() {
        progressView.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> dataSource) {
        // Needs countLoader from createPresenter for the initial count. Of the word actions only
        // marking does anything, toggling the word's selection in the adapter.
        wordAdapter = new VocabAdapter(
            getContext(), false, dataSource, countLoader.getCount(),
            SortControlView.SortOrder.SAVE_NEWEST, true,
            this, new WordActionListener() {
            @Override
            public void onWordMarked(Word word) {
                wordAdapter.toggleSelection(word);
            }

            @Override public void onWordDeleted(Word word) {}
            @Override public void onWordEdited(Word word) {}
            @Override public void onWordFavorited(Word word) {}
            @Override public void onWordPlayed(Word word) {}
            @Override public void onWordReviewed(Word word) {}
            @Override public void onWordShared(Word word) {}
            @Override public void onWordSpoken(Word word) {}
                @Override
                public void onNoteSaved(String s) {
                }
            }
        );
        return wordAdapter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        // A returned word whose folder id no longer matches this folder's key is dropped from the
        // list; otherwise its row is updated in place. An empty list then triggers onStart2.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            final Word word = intentData.getParcelableExtra("extra_word");
            if (word == null || wordAdapter == null) return;
            if (!word.getFolderId().equals(folder.getKey())) {
                wordAdapter.deleteWord(word.getId(), word.isFavorited());
            } else {
                wordAdapter.updateWord(word);
            }
            if (wordAdapter.getItemCount() == 0) {
                onStart2();
            }
        }
        // Same condition as the block above, so every successful result for request 100 also shows
        // this toast.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.showSuccessToast(getActivity(), R.string.feedback_sent, Toast.LENGTH_SHORT, true).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_language:
                showLanguagePicker();
                break;
            case R.id.tv_dismiss:
                // Dismiss cancels both pending translation requests and hides the panel.
                if (wordTranslationCall != null) wordTranslationCall.cancel();
                if (textCall != null) textCall.cancel();
                if (translationContainer != null) translationContainer.setVisibility(View.GONE);
                break;
            case R.id.tv_info:
                showInfoDialog();
                break;
            case R.id.btn_back:
                // popBackStackImmediate throws IllegalStateException once state is saved, so it
                // runs only while the fragment is resumed.
                if (getFragmentManager() != null && isResumed()) {
                    getFragmentManager().popBackStackImmediate();
                }
                break;
            case R.id.tv_description:
				DialogHelper.showAlert(getContext(), R.string.common_understood_title, getString(R.string.vocab_folder_download_description), R.string.feature_lock_dialog_button, null);
                break;
            default:
                break;
        }
    }

    /**
     * Receives StringPair2 events posted to the default EventBus between onCreate and onDestroy.
     * With the default posting thread mode this runs on the poster's thread, and applyTranslation
     * touches views, so posts must come from the main thread.
     */
    @Subscribe
    public void onTranslationEvent(StringPair2 statusItem) {
        applyTranslation(statusItem);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppPrefs.getInstance().clearNeedShowNewWord();
        InsetsPadding.applyAllPadding(view.findViewById(R.id.ll_container));
        headerView = view.findViewById(R.id.header_word);
        headerView.setVisibility(View.VISIBLE);
        downloadButton = view.findViewById(R.id.btn_download);
        progressView = view.findViewById(R.id.progress_view);
        view.findViewById(R.id.btn_back).setOnClickListener(this);
        adContainer = (FrameLayout) view.findViewById(R.id.fl_ad_container);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        translationContainer = view.findViewById(R.id.ll_translation_text);
        translationText = (TextView) view.findViewById(R.id.tv_translation_text);
        languageText = (TextView) view.findViewById(R.id.tv_language);
        languageText.setOnClickListener(this);
        view.findViewById(R.id.tv_description).setOnClickListener(this);
        view.findViewById(R.id.tv_dismiss).setOnClickListener(this);
        view.findViewById(R.id.tv_info).setOnClickListener(this);
        // Runs after adContainer is found, since loadAd does nothing without it.
        loadAd();

        // Khởi tạo downloader
        selveBexLoader = new LookupUseCase(ApiFactory.getApi());
        selveBexLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // A result flagged as needing a pro account closes the loading dialog and opens
                // the upgrade flow; the folder is not marked downloaded.
                if (selveBexLoader.getResult2() != null && selveBexLoader.getResult2().isRequireProAccount()) {
                    DialogHelper.dismissProgress();
                    DialogHelper.startUpgrade(getContext(),
                        R.string.l10n_vi_download_pro_require, "download_vocab");
                    return;
                }
                new AnalyticsLogger().logEvent("download_vocab_pack");
                // Posted through the button's handler, so it runs on the main thread 3000 ms
                // later: only then is the dialog closed, the folder marked downloaded and a
                // VocabFolderEvent posted.
                downloadButton.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DialogHelper.dismissProgress();
                        folder.setDownloaded(true);
                        EventBus.getDefault().post(new VocabFolderEvent(folder));
                    }
                }, 3000);
            }
        });
        // Any download error closes the loading dialog and shows a generic failure toast; the
        // error itself is not shown.
        selveBexLoader.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException vocabError) {
                DialogHelper.dismissProgress();
                ToastUtils.makeErrorToast(getContext(), R.string.select_category_download_failed, Toast.LENGTH_LONG).show();
            }
        });
        downloadButton.setOnClickListener(new DownloadClickListener(VocabFolderFragment.this));

        // Khởi tạo translation UI
        translationText.setMovementMethod(new ScrollingMovementMethod());
        translationContainer.setOnTouchListener(new DragTouchListener(translationContainer));

        // Phrase translator
        phraseTranslator = new WordTranslator(ApiFactory.getApi());
        // phraseTranslator is the fallback; its errors and results both open the panel with the
        // message or the translated text.
        phraseTranslator.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException vocabError) {
                if (translationContainer != null) {
                    translationContainer.setVisibility(View.VISIBLE);
                    translationText.setText(ErrorMessages.getErrorMessage(vocabError));
                }
            }
        });
        phraseTranslator.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (translationContainer != null) {
                    translationContainer.setVisibility(View.VISIBLE);
                    translationText.setText(phraseTranslator.getResult2().getTranslatedText());
                }
            }
        });

        // Word translator
        wordTranslator = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        wordTranslator.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException vocabError) {
                // Any error other than NetworkException falls back to phraseTranslator with the
                // same sourceText. If App.lastFullScreenAdTime is unset it is stamped, which makes
                // applyTranslation use phraseTranslator directly for the next 30 minutes. Network
                // errors are shown in the panel instead.
                if (!(vocabError instanceof NetworkException)) {
                    if (App.lastFullScreenAdTime == 0) {
                        App.lastFullScreenAdTime = System.currentTimeMillis();
                    }
                    if (textCall != null) textCall.cancel();
                    textCall = phraseTranslator.translate(sourceText);
                    return;
                }
                if (translationContainer != null) {
                    translationContainer.setVisibility(View.VISIBLE);
                    translationText.setText(ErrorMessages.getErrorMessage(vocabError));
                }
            }
        });
        wordTranslator.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (translationContainer != null) {
                    translationContainer.setVisibility(View.VISIBLE);
                    TranslatedText result = wordTranslator.getResult2();
                    if (result != null) {
                        // The translated text is delivered through a JsCallback, as success or
                        // error, and either string is shown as is.
                        result.getTranslatedText(new JsCallback() {
                            @Override
                            public void onResult(String translation) {
                                translationText.setText(translation);
                            }

                            @Override
                            public void onError(String error) {
                                translationText.setText(error);
                            }
                        });
                    }
                }
            }
        });

        // folder must be set by now; its name becomes the screen title.
        titleText.setText(folder.getName());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Does nothing for a null pair or empty source text. Otherwise it shows a loading message,
     * cancels both pending calls so the earlier request is abandoned, and picks a translator.
     */
    private void applyTranslation(StringPair2 item) {
        if (item == null || TextUtils.isEmpty(item.first)) return;
        lastTranslation = item;
        sourceText = item.first;
        translationContainer.setVisibility(View.VISIBLE);
        translationText.setText(R.string.common_loading_message_default);
        if (wordTranslationCall != null) wordTranslationCall.cancel();
        if (textCall != null) textCall.cancel();
        // 30 * 60 * 1000 = 1,800,000 ms. A stamp set 10 minutes ago (600,000 ms) sends the text to
        // phraseTranslator. A stamp set 40 minutes ago (2,400,000 ms), or no stamp at all, resets
        // it to 0 and uses wordTranslator.
        if (App.lastFullScreenAdTime != 0 && System.currentTimeMillis() - App.lastFullScreenAdTime < 30 * 60 * 1000) {
            textCall = phraseTranslator.translate(sourceText);
        } else {
            App.lastFullScreenAdTime = 0;
            wordTranslationCall = wordTranslator.translate(sourceText);
        }
    }

    /**
     * Called once from onViewCreated; a banner from AdManager is added only when
     * App.isTrialAllowed is false and the fragment is not detached, is not being removed and has
     * its container.
     */
    public void loadAd() {
        if (!App.isTrialAllowed() && !isDetached() && !isRemoving() && adContainer != null) {
            if (!App.isTrialAllowed()) {
                AdView adView = AdManager.getInstance().getBannerAd();
                adContainer.addView(adView);
            }
        }
    }
}
