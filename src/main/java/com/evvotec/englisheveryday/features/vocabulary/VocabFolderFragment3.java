/*
 * Shows the words of one vocabulary folder, named by the "extra_folder" argument, along with a
 * translation box and a button that downloads the folder's pack. onCreate fixes folderName,
 * onViewCreated binds views and wires two translators, createPresenter builds the
 * WordDetailLoader, and onResume starts a load when nothing is loaded. Searches go to the primary
 * translator unless it failed recently, in which case the secondary answers; the failure time sits
 * in the static App.translationCacheTime, so all instances share it. Pending calls are held so a
 * new search, the dismiss button and onDestroy can cancel them.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import retrofit2.Call;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.widgets.HeaderListVocabView;
import com.evvotec.englisheveryday.widgets.SortControlView;

import dagger.hilt.android.AndroidEntryPoint;

import app.vocab.VocabAdapter;
import app.adapter.AdAdapterBase;
import data.DataChangeListener;
import data.DataSource;
import data.ItemChangeListener;
import dialog.ListDialog;
import app.error.NetworkException;
import errors.VocabEntry;
import unnamed.AppPreferences;
import app.analytics.DialogHelper;
import app.analytics.LanguageRepository;
import loaders.ListLoaderBase;
import sync.VocabDownloader;
import translation.NetworkTranslationRepository;
import translation.WordTranslator;
import translator.TranslationCallback;
import ui.ToastHelper;
import util.ErrorMessages;

import java.util.List;
import java.util.Map;

@AndroidEntryPoint
public class VocabFolderFragment3 extends HiltVocabFragmentBaseTwo implements
        View.OnClickListener, HeaderListVocabView.HeaderListVocabListener {
    /**
     * folderName comes from saved state or arguments in onCreate and is written back under
     * "extra_folder"; while it is null the download button does nothing. searchQuery starts empty,
     * so picking a language before any search only changes the label, since searchWord returns
     * early on empty text.
     */
    String folderName, searchQuery = "";
    private VocabAdapter searchPresenter;

    private TextView folderNameView, emptyText, resultText;

    private View loadingView, contentView, refreshView, resultContainer;

    private NetworkTranslationRepository primaryTranslator;
    private WordTranslator secondaryTranslator;
    /**
     * Latest call sent to each translator, kept so it can be cancelled before its answer arrives.
     */
    private Call<TranslatedText> primaryRequest;
    private Call<CachedTranslation> secondaryRequest;
    /**
     * Same loader that createPresenter returns; createAdapter reads its count, so createPresenter
     * has to run first, and showLoading and onItemsLoaded read its state and word text.
     */
    private WordDetailLoader folderPresenter;
    /**
     * Lets the user pick the primary language from LanguageRepository's list, stores the choice,
     * shows its name on the folder button and repeats the last search.
     */
    private void showFolderPicker() {
        String lang = AppPreferences.getInstance().getPrimaryLanguage();
        List<String> langCodes = LanguageRepository.getInstance(FacebookSdk.getApplicationContext()).getLanguageCodes();
        List<String> names = LanguageRepository.getInstance(FacebookSdk.getApplicationContext()).getLanguageNames();
        // A stored code missing from the list gives -1, so the dialog preselects the first entry,
        // index 0.
        int defaultIndex = langCodes.indexOf(lang);
        if (defaultIndex == -1) {
            defaultIndex = 0;
        }

        ListDialog.Builder builder = new ListDialog.Builder(getContext());
        builder.title(R.string.ui_select_primary_lang);
        builder.items(names);
        builder.configure();
        builder.itemsCallbackSingleChoice(defaultIndex, new ListDialog.SingleChoiceCallback() {
            @Override
            public boolean onSelection(ListDialog dialog, View view, int which, CharSequence text) {
                // The chosen index is applied to both langCodes and names, so the two lists must
                // share order and length.
                AppPreferences.getInstance().setManualPrimaryLanguage(langCodes.get(which));
                folderNameView.setText(names.get(which));
                searchWord(searchQuery);
                return false;
            }
        });
        builder.show();
    }

    /**
     * Cancels pending translations and sends s to one translator; answers arrive later through the
     * listeners wired in onViewCreated. Null or empty text is ignored.
     */
    private void searchWord(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // Kept so the primary translator's failure listener can resend the same text to the
        // secondary one.
        searchQuery = s;
        resultContainer.setVisibility(View.VISIBLE);
        resultText.setText(R.string.lb_translating);
        // Both calls are cancelled, since an earlier search may have gone to either translator and
        // its late answer would overwrite this one.
        if (primaryRequest != null) {
            primaryRequest.cancel();
        }
        if (secondaryRequest != null) {
            secondaryRequest.cancel();
        }
        // Within 30 minutes of a primary translator failure, use the secondary translator
        if (App.translationCacheTime != 0 && System.currentTimeMillis() - App.translationCacheTime < 1800000L) {
            secondaryRequest = secondaryTranslator.translate(searchQuery);
        } else {
            // Clearing the time lets the next primary failure open a fresh window.
            App.translationCacheTime = 0;
            primaryRequest = primaryTranslator.translate(searchQuery);
        }
    }

    /**
     * Stores name under "extra_folder", the key onCreate reads back into folderName.
     */
    public static VocabFolderFragment3 newInstance(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("extra_folder", name);
        VocabFolderFragment3 fragment = new VocabFolderFragment3();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ListLoaderBase createPresenter() {
        folderPresenter = new WordDetailLoader(getContext(), folderName, this);
        return folderPresenter;
    }

    /**
     * Downloads the pack named by folderName behind a progress dialog. Success waits 1000 ms on
     * refreshView, then closes the dialog, shows a toast and leaves the screen; any state change
     * reported by the downloader is treated as failure and shows an error toast instead.
     */
    void downloadSelveBex() {
        showProgressDialog();
        VocabDownloader downloader = new VocabDownloader(ApiFactory.getApi());
        downloader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                refreshView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        // The delayed run may come after the user left; the dialog is closed
                        // regardless, but the toast and pop run only while an activity is attached
                        // and the fragment is resumed.
                        if (getActivity() != null && isResumed()) {
                            ToastHelper.makeToast(FacebookSdk.getApplicationContext(), R.string.txt_vocab_pack_download_success).show();
                            getActivity().getSupportFragmentManager().popBackStack();
                        }
                    }
                }, 1000);
            }
        });
        downloader.addStateListener(new ItemChangeListener() {
            @Override
            public void onStateChanged(VocabEntry state) {
                dismissProgressDialog();
                ToastHelper.makeToast(getContext(), R.string.error_download_resource, Toast.LENGTH_LONG).show();
            }
        });
        downloader.download(folderName);
    }

    @Override
    protected boolean shouldDisableItemAnimator() {
        return false;
    }

    private void showSuggestion() {
        DialogHelper.showLabeledDialog(getContext(), getString(R.string.txt_send_feedback_suggest), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public void onItemsLoaded(DataSource<?> presenter) {
        // After the base class handles the load, the empty-state text becomes the loader's word
        // text when it has any; an empty value keeps the current text.
        super.onItemsLoaded(presenter);
        if (folderPresenter != null && !TextUtils.isEmpty(folderPresenter.getWordText())) {
            emptyText.setText(folderPresenter.getWordText());
        }
    }

    @Override
    protected AdAdapterBase createAdapter(DataSource<?> presenter) {
        // Adapter sorted by newest save and sized from folderPresenter's count. Marking a word
        // toggles its selection and saving a note translates the note text through searchWord; the
        // other word callbacks do nothing here.
        searchPresenter = new VocabAdapter(getContext(), false, presenter, folderPresenter.getCount(), SortControlView.SortOrder.SAVE_NEWEST
                , true, this, new WordActionListener() {
            @Override
            public void onWordMarked(Word entry) {
                searchPresenter.toggleSelection(entry);
            }

            @Override
            public void onWordShared(Word entry) {

            }

            @Override
            public void onWordSpoken(Word entry) {

            }

            @Override
            public void onWordFavorited(Word entry) {

            }

            @Override
            public void onWordDeleted(Word entry) {

            }

            @Override
            public void onWordEdited(Word entry) {

            }

            @Override
            public void onWordPlayed(Word entry) {

            }

            @Override

            public void onNoteSaved(String newNote) {
              searchWord(newNote);
            }

            @Override
            public void onWordReviewed(Word entry) {

            }
        });
        return searchPresenter;
    }

    @Override
    protected boolean shouldLoadOnStart() {
        // Returns false; onResume calls loadModel itself whenever the presenter has no data yet.
        return false;
    }

    @Override
    protected int getBlankLayoutId() {
        return R.layout.item_quick_view_blank;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vocab_folder2;
    }

    @Override
    public void onDismissClick() {
    }

    @Override
    public void onStart2() {
        // Shows the spinner; showLoading hides it again unless folderPresenter reports ready.
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // When folderPresenter reports ready, the already-downloaded message is shown and the
        // fragment pops itself, leaving the spinner as is; both need an attached, resumed
        // fragment. Otherwise the spinner is hidden.
        super.showLoading();
        if (folderPresenter != null && folderPresenter.isReady()) {
            if (getActivity() != null && isResumed()) {
                ToastHelper.makeToast(FacebookSdk.getApplicationContext(),
                        getActivity().getResources().getString(R.string.txt_vocab_pack_already_downloaded), Toast.LENGTH_LONG).show();
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } else {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActionClick() {

    }

    @Override
    public void onChartPrimaryClick() {

    }

    @Override
    public void onChartSecondaryClick() {

    }

    @Override
    public void onLearnClick() {

    }

    @Override
    public void onQuickLearnStart() {

    }

    @Override
    public void onSearchChanged(String searchText) {

    }

    @Override
    public void onFilterChanged(boolean isLearning) {

    }

    @Override
    public void onSortChanged(SortControlView.SortOrder sortOrder) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK shows the success toast; other codes and results
        // pass silently.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                ToastHelper.createToast(getActivity(), R.string.text_download_image_success, Toast.LENGTH_SHORT, true).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_back:
                // popBackStackImmediate throws once state is saved, so the pop runs only while
                // resumed.
                if (getParentFragmentManager() != null && isResumed()) {
                    getParentFragmentManager().popBackStackImmediate();
                }
                break;
            case R.id.button_folder:
                showFolderPicker();
                break;
            case R.id.button_suggest: {
                showSuggestion();
            }
            break;
            case R.id.dismiss_button:
                if (primaryRequest != null) {
                    primaryRequest.cancel();
                }
                if (secondaryRequest != null) {
                    secondaryRequest.cancel();
                }
                if (resultContainer != null) {
                    resultContainer.setVisibility(View.GONE);
                }
                break;
            case R.id.button_clear: {
                DialogHelper.showTwoTextDialog(getContext(), R.string.txt_title_clear, getString(R.string.txt_content_clear),
                        R.string.txt_clear_confirm, null);
            }
            break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments; a missing bundle or key leaves folderName null. It is
        // set before super.onCreate runs.
        Bundle bundle;
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getArguments();
        }
        if (bundle != null) {
            folderName = bundle.getString("extra_folder");
        }
        super.onCreate(savedInstanceState);

        // EventBus rejects registering the same object twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Pending calls are cancelled, translator listeners cleared and the adapter released
        // before the base class tears down; EventBus is unregistered last.
        if (primaryRequest != null) {
            primaryRequest.cancel();
        }
        if (secondaryRequest != null) {
            secondaryRequest.cancel();
        }
        if (primaryTranslator != null) {
            primaryTranslator.clearListeners();
        }
        if (secondaryTranslator != null) {
            secondaryTranslator.clearListeners();
        }
        if (searchPresenter != null) {
            searchPresenter.release();
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The label is refreshed on every resume from the stored primary language; a code missing
        // from the name map sets null text.
        String lang = AppPreferences.getInstance().getPrimaryLanguage();
        Map<String, String> names = LanguageRepository.getInstance(FacebookSdk.getApplicationContext()).getLanguageNameMap();
        String name = names.get(lang);
        folderNameView.setText(name);
        // presenter is the base class's loader; a load starts only when it holds no data, so
        // coming back to the screen does not reload.
        if (presenter != null && !((ListLoaderBase) presenter).hasData()) {
            presenter.loadModel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_folder", folderName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the translators are built, since each translator listener writes
        // to resultContainer or resultText.
        loadingView = view.findViewById(R.id.loading_spinner);

        contentView = view.findViewById(R.id.content_layout);
        contentView.setVisibility(View.VISIBLE);
        refreshView = view.findViewById(R.id.button_refresh);
        view.findViewById(R.id.button_back).setOnClickListener(this);
        emptyText = view.findViewById(R.id.empty_text);
        resultContainer = view.findViewById(R.id.result_container);
        resultText = view.findViewById(R.id.result_text);

        folderNameView = view.findViewById(R.id.button_folder);
        folderNameView.setOnClickListener(this);
        view.findViewById(R.id.button_clear).setOnClickListener(this);
        view.findViewById(R.id.dismiss_button).setOnClickListener(this);

        resultText.setMovementMethod(new ScrollingMovementMethod());
        resultContainer.setOnTouchListener(new WebViewTouchListener(resultContainer));

        // The secondary translator shows either the error message for its state or its translated
        // text.
        secondaryTranslator = new WordTranslator(ApiFactory.getApi());
        secondaryTranslator.addStateListener(new ItemChangeListener() {
            @Override
            public void onStateChanged(VocabEntry state) {
                if (resultContainer != null) {
                    resultContainer.setVisibility(View.VISIBLE);
                    resultText.setText(ErrorMessages.getErrorMessage(state));
                }
            }
        });
        secondaryTranslator.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (resultContainer != null) {
                    resultContainer.setVisibility(View.VISIBLE);
                    resultText.setText(secondaryTranslator.getResult().getTranslatedText());
                }
            }
        });
        primaryTranslator = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        primaryTranslator.addStateListener(new ItemChangeListener() {
            @Override
            public void onStateChanged(VocabEntry state) {
                // A NetworkException is shown with no fallback; any other state records the
                // failure time only if none is set, so the window counts from the first failure,
                // and resends searchQuery to the secondary translator.
                if (state instanceof NetworkException) {
                    if (resultContainer != null) {
                        resultContainer.setVisibility(View.VISIBLE);
                        resultText.setText(ErrorMessages.getErrorMessage(state));
                    }
                } else {
                    if (App.translationCacheTime == 0) {
                        App.translationCacheTime = System.currentTimeMillis();
                    }
                    if (secondaryRequest != null) {
                        secondaryRequest.cancel();
                    }
                    secondaryRequest = secondaryTranslator.translate(searchQuery);
                }
            }
        });
        primaryTranslator.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (resultContainer != null) {
                    resultContainer.setVisibility(View.VISIBLE);
                    // A null result is skipped; otherwise the text comes through the callback,
                    // which writes either the translation or the error.
                    if (primaryTranslator.getResult() != null) {
                        primaryTranslator.getResult().getTranslatedText(new TranslationCallback() {
                            @Override
                            public void onResult(String translatedText) {
                                resultText.setText(translatedText);
                            }

                            @Override
                            public void onError(String error) {
                                resultText.setText(error);
                            }
                        });
                    }
                }
            }
        });

        // The refresh button goes through VocabDownloadClickListener, which checks login and
        // folder before downloadSelveBex runs.
        refreshView.setOnClickListener(new VocabDownloadClickListener(this));

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

}
