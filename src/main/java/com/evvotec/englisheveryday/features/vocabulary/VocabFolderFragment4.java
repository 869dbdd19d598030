/*
 * Shows a list of words passed in as strings, loaded by a WordListLoader2 presenter into a
 * WordAdAdapter, with a translation panel and a button that saves every listed word into a vocab
 * folder. translateText sends text to NetworkTranslationRepository, or to WordTranslator for 30
 * minutes after the primary fails with a non-network error. The save action checks the usage limit
 * and makes sure the folder has a key. It then saves each word on a staggered Handler timer, and
 * the last timer closes the progress dialog, records usage, posts change events and pops the back
 * stack. The word list and the folder survive recreation through the saved state.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import unnamed.LanguageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.FacebookSdk;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.widgets.HeaderListVocabView;
import com.evvotec.englisheveryday.widgets.SortControlView;

import app.adapter.AdAdapterBase;
import app.analytics.AppPrefs;
import app.analytics.DialogHelper;
import app.error.AppException;
import app.error.NetworkException;
import events.RefreshEvent;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import unnamed.WordChangedEvent;
import app.ui.list.RecyclerListPresenter;
import listener.SafeClickListener;
import app.presenter.DataChangeListener;
import app.presenter.PagedDataSource;
import app.presenter.StateListener;
import app.dict.request.VocabSyncService;
import app.vocab.sync.RealtimeFolderRepository;
import app.resources2.ToastUtils;
import unnamed.DragTouchListener;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import app.translation.NetworkTranslationRepository;
import app.translation.WordTranslator;
import util.ErrorMessages;
import util.EventTracker;
import app.vocab.WordAdAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;
import com.afollestad.materialdialogs.MaterialDialog;

@AndroidEntryPoint
public class VocabFolderFragment4 extends HiltFragmentBaseD implements View.OnClickListener, HeaderListVocabView.HeaderListVocabListener {
    /**
     * The word strings from "extra_data". They are read in onCreate before the base onCreate runs
     * and handed to WordListLoader2 in createPresenter.
     */
    private ArrayList<String> savedWords;
    private TextView languageText;
    private View progressView;
    private TextView titleText;

    private TextView resultText;
    /**
     * At most one request per translator is tracked. Each is cancelled before a new translation,
     * by the cancel button and in onDestroy.
     */
    private Call<TranslatedText> wordRequest;
    private NetworkTranslationRepository wordProvider;
    private Call<CachedTranslation> translationRequest;
    private WordTranslator translationProvider;
    /**
     * The last non-empty text sent for translation. A language change and the fallback retry
     * resend it, and while it is still empty translateText returns at once.
     */
    private String searchQuery = "";
    private VocabFolder folder;
    private WordAdAdapter wordAdapter;
    private WordListLoader2 translationFactory;
    private View loadingView;

    /**
     * 1800000 ms is 30 minutes. If the fallback time t was recorded, a call at t+10 min (600000 <
     * 1800000) uses WordTranslator. A call at t+30 min resets the time to 0 and tries
     * NetworkTranslationRepository again, as does any call while the time is 0.
     */
    private void translateText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        searchQuery = text;
        progressView.setVisibility(View.VISIBLE);
        // The panel shows a fixed string resource until a listener replaces it with a result or an
        // error.
        resultText.setText(2131952364);
        if (wordRequest != null) {
            wordRequest.cancel();
        }
        if (translationRequest != null) {
            translationRequest.cancel();
        }
        if (App.fallbackTranslatorTime == 0 || System.currentTimeMillis() - App.fallbackTranslatorTime >= 1800000) {
            App.fallbackTranslatorTime = 0;
            wordRequest = wordProvider.translate(searchQuery);
        } else {
            translationRequest = translationProvider.translate(searchQuery);
        }
    }


    public static VocabFolderFragment4 newInstance(ArrayList<String> text, VocabFolder folder) {
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("extra_data", text);
        arguments.putParcelable("extra_folder", folder);

        VocabFolderFragment4 fragment = new VocabFolderFragment4();
        fragment.setArguments(arguments);
        return fragment;
    }


    private void showHelpDialog() {
        DialogHelper.showActionMessage(getContext(), getString(2131952627), new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
            }
        });
    }

    /**
     * If the stored primary language is not among the language keys, the first entry is
     * preselected. A selection stores the key, updates the label and re-translates the last query
     * with the new language.
     */
    private void showLanguagePicker() {
        String originValue = AppPrefs.getInstance().getPrimaryLanguage();
        final List<String> keys = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getKeys();
        final List<String> choices = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getValues();
        int index = keys.indexOf(originValue);
        if (index == -1) {
            index = 0;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(R.string.settings_title_language);
        builder.items(choices);
        builder.alwaysCallSingleChoiceCallback();
        builder.itemsCallbackSingleChoice(index, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                AppPrefs.getInstance().setManualPrimaryLanguage(keys.get(which));
                languageText.setText(choices.get(which));
                translateText(searchQuery);
                return false;
            }
        });
        builder.show();
    }

    /**
     * Public entry that grants the "saveWord" reward through AppServices.
     */
    public static void logSaveWord() {
        trackSaveWord();
    }


    private static void trackSaveWord() {
        AppServices.getInstance().grantRewardForAd("saveWord");
    }

    @Override
    public void onLearnClick() {

    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChartSecondaryClick() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected int getBlankLayoutId() {
        return R.layout.loading_layout;
    }

    @Override
    public void onSortChanged(SortControlView.SortOrder sortOption) {
    }

    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void onQuickLearnStart() {

    }

    @Override
    public void onSearchChanged(String keyword) {

    }

    /** Loaded from onResume instead, once. */
    @Override
    protected boolean shouldLoadOnStart() {
        return false;
    }

    /**
     * Of the adapter callbacks, only two act here: a saved note translates the given text, and
     * marking a word toggles its selection in the adapter.
     */
    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> dataSource) {
        wordAdapter = new WordAdAdapter(getContext(), dataSource, new WordActionListener() {
            @Override
            public void onWordSpoken(Word word) {
            }

            @Override
            public void onNoteSaved(String word) {
                translateText(word);
            }

            @Override
            public void onWordPlayed(Word word) {

            }

            @Override
            public void onWordFavorited(Word word) {

            }

            @Override
            public void onWordShared(Word word) {

            }

            @Override
            public void onWordEdited(Word word) {

            }

            @Override
            public void onWordDeleted(Word word) {

            }

            @Override
            public void onWordMarked(Word word) {
                wordAdapter.toggleSelection(word);
            }

            @Override
            public void onWordReviewed(Word word) {

            }
        });
        return wordAdapter;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onChartPrimaryClick() {

    }

    @Override
    public void onActionClick() {

    }

    @Override
    public void onFilterChanged(boolean success) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Popping only while resumed avoids the IllegalStateException that
                // popBackStackImmediate throws once state has been saved.
                if (getParentFragmentManager() != null && isResumed()) {
                    getParentFragmentManager().popBackStackImmediate();
                }
                break;
            case R.id.help:
                showHelpDialog();
                break;
            case R.id.language:
                showLanguagePicker();
                break;
            case 2131362756:
                DialogHelper.showAlert(getContext(), 2131952196, getString(2131951969), 2131952878, null);
                break;
            // Cancels both in-flight calls and hides the panel; the translator listeners stay
            // attached for the next query.
            case R.id.btnCancel:
                if (wordRequest != null) {
                    wordRequest.cancel();
                }
                if (translationRequest != null) {
                    translationRequest.cancel();
                }
                if (progressView != null) {
                    progressView.setVisibility(View.GONE);
                }
                break;
            case 2131362076:
                // isSwitcherBusy guards against a second tap starting another save batch while one is
                // still running.
                if (folder != null && !isSwitcherBusy() && wordAdapter != null && wordAdapter.getWords() != null) {
                    final int numberWord = wordAdapter.getWords().size();
                    // A batch that would exceed the "saveWord" limit shows the upgrade dialog
                    // instead, and nothing is saved.
                    if (AppServices.getInstance().wouldExceedLimit("saveWord", numberWord)) {
                        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(getContext(), "saveWord", new StartupRunnable());

                        break;
                    }
                    // A folder without a key gets the current millisecond time as its key and is
                    // created through the injected repository, with errors swallowed by
                    // onErrorComplete. An existing folder is only touched by key.
                    if (TextUtils.isEmpty(folder.getKey())) {
                        folder.setKey(System.currentTimeMillis() + "");
                        // The folder router (VocabFolderRepository3): the sync service while backend sync is on, else
                        // the Realtime Database.
                        ((unnamed.VocabFolderRepository2) ((unnamed.AppComponentImpl) dagger.hilt.android.EntryPointAccessors.fromApplication(
                                App.instance, com.evvotec.englisheveryday.AppEntryPoint.class)).provider58.get())
                                .addFolder(folder).onErrorComplete().subscribe();
                    } else {
                        RealtimeFolderRepository realtimeFolderRepository = new RealtimeFolderRepository();
                        realtimeFolderRepository.touchFolderByKey(folder.getKey());
                    }
                    // The key is captured once so every delayed save files its word under the same
                    // folder.
                    final String keyFolder = folder.getKey();
                    VocabSyncService vocabSyncService = new VocabSyncService();
                    showProgressDialog();
                    final long now = System.currentTimeMillis();
                    // Save the words one after another with growing delays; the last one also finishes the import

                    int delay = 10;
                    for (int i = 0; i < wordAdapter.getWords().size(); i++) {
                        final Word word = wordAdapter.getWords().get(i);
                        int finalI = i;
                        int finalDelay = (finalI + 1 == wordAdapter.getWords().size()) ? wordAdapter.getWords().size() * 30 : (delay += 10);
                        long timestamp = now + finalDelay;
                        EventTracker.trackEvent("KKKKK", "save word.getId(): " + timestamp);
                        // The Handler is created on the thread handling the click, so every save
                        // runs back on that thread's looper.
                        new Handler()
                                .postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        // Each runnable re-reads the adapter when it fires, and
                                        // skips words whose index is past the current list size.
                                        if (wordAdapter == null || wordAdapter.getWords() == null) {
                                            return;
                                        }

                                        if (finalI < wordAdapter.getWords().size()) {
                                            word.setId(timestamp + "");
                                            word.setCreatedAt(timestamp);
                                            word.setFolderId(keyFolder);
                                            EventTracker.trackEvent("KKKKK", "save word.getId(): " + word.getId());
                                            // While backend sync is on the word goes to the sync service, as saved words do.
                                            if (!unnamed.VocabRepository.saveWordRemote(word)) {
                                                vocabSyncService.saveWordToFolder(word, folder.getKey());
                                            }
                                        }
                                        EventTracker.trackEvent("KKKKK", "run finalI " + finalI);
                                        // The last word ends the batch. The progress dialog is
                                        // dismissed before the lifecycle check, so it closes even
                                        // when the fragment is no longer resumed and the rest is
                                        // skipped.
                                        if (finalI + 1 == wordAdapter.getWords().size()) {
                                            dismissProgressDialog();

                                            if (getActivity() == null || !isResumed()) {
                                                return;
                                            }
                                            // Records the batch size as usage, counts one import,
                                            // then notifies word and refresh subscribers before
                                            // leaving the screen.
                                            AppServices.getInstance().recordBatchUsage(wordAdapter.getWords().size());
                                            AppPrefs.getInstance().incrementImportWordNum();

                                            ToastUtils.makeText(FacebookSdk.getApplicationContext(), 2131952612).show();


                                            EventBus.getDefault().post(new WordChangedEvent());
                                            EventBus.getDefault().post(new RefreshEvent());
                                            getActivity().getSupportFragmentManager().popBackStack();
                                        }
                                    }
                                }, finalDelay);
                    }
                }
                break;


        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        // Saved state takes precedence over the fragment arguments; with neither, savedWords and
        // folder stay null.
        Bundle args = (savedInstanceState != null) ? savedInstanceState : getArguments();
        if (args != null) {
            savedWords = args.getStringArrayList("extra_data");
            folder = args.getParcelable("extra_folder");
        }

        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public RecyclerListPresenter createPresenter() {
        return translationFactory = new WordListLoader2(getContext(), savedWords, this);
    }

    /**
     * Cancels both calls and clears the translators' listeners before the base teardown, so late
     * responses do not reach destroyed views.
     */
    @Override
    public void onDestroy() {
        if (wordRequest != null) {
            wordRequest.cancel();
        }
        if (translationRequest != null) {
            translationRequest.cancel();
        }
        if (wordProvider != null) {
            wordProvider.clearListeners();
        }
        if (translationProvider != null) {
            translationProvider.clearListeners();
        }

        if (wordAdapter != null) {
            wordAdapter.release();
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The language label is looked up by code in the map held in the languages' first field; a
        // code missing from the map yields null text.
        String code = AppPrefs.getInstance().getPrimaryLanguage();
        String language = ((java.util.Map<String, String>) LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).first).get(code);

        languageText.setText(language);
        // Loading happens here rather than on start, and only while the presenter has no data, so
        // returning to the screen does not reload it.
        if (presenter != null && !presenter.hasData()) {
            presenter.load();
        }


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("extra_data", savedWords);
        outState.putParcelable("extra_folder", folder);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadingView = view.findViewById(2131363047);

        view.findViewById(R.id.back).setOnClickListener(this);
        titleText = view.findViewById(R.id.title);
        if (folder != null) {
            titleText.setText(folder.getName());
        }

        progressView = view.findViewById(R.id.translationUpdateProgress);
        resultText = view.findViewById(R.id.translatedText);
        languageText = view.findViewById(R.id.language);
        languageText.setOnClickListener(this);

        view.findViewById(2131362756).setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(2131362076).setOnClickListener(this);

        resultText.setMovementMethod(new ScrollingMovementMethod());
        progressView.setOnTouchListener(new DragTouchListener(progressView));


        // The fallback translator writes either its error message or its translated text into the
        // panel.
        translationProvider = new WordTranslator(ApiFactory.getApi());
        translationProvider.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException error) {
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                    resultText.setText(ErrorMessages.getErrorMessage(error));
                }
            }
        });
        translationProvider.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                    resultText.setText(translationProvider.getResult2().getTranslatedText());
                }
            }
        });

        wordProvider = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        // A NetworkException is shown as an error. Any other failure records the fallback start
        // time if none is set yet and retries the same query with WordTranslator.
        wordProvider.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException error) {
                if (error instanceof NetworkException) {
                    if (progressView != null) {
                        progressView.setVisibility(View.VISIBLE);
                        resultText.setText(ErrorMessages.getErrorMessage(error));
                    }
                } else {
                    if (App.fallbackTranslatorTime == 0) {
                        App.fallbackTranslatorTime = System.currentTimeMillis();
                    }

                    if (translationRequest != null) {
                        translationRequest.cancel();
                    }
                    translationRequest = translationProvider.translate(searchQuery);
                }
            }
        });
        wordProvider.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                    if (wordProvider.getResult2() != null) {
                        // The primary result delivers its text through a JsCallback, and both the
                        // result and any error message are written into the panel.
                        wordProvider.getResult2().getTranslatedText(new JsCallback() {
                            @Override
                            public void onResult(String result) {
                                resultText.setText(result);
                            }

                            @Override
                            public void onError(String errorMessage) {
                                resultText.setText(errorMessage);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }
}
