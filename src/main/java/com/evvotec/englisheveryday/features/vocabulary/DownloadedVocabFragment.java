/*
 * Shows the words of one vocabulary folder in a paged list, routes each word's actions to dialogs
 * and sync calls, and hosts a draggable panel that translates a query. The folder and the list of
 * downloaded ids come from the arguments or from saved state in onCreate. A non-empty id list
 * switches the adapter into all-downloaded mode and changes how edit results update the list.
 * Translation goes first to the primary repository; a non-network failure stamps
 * App.cacheTimestamp and retries on the secondary translator, and for 30 minutes after that stamp
 * startSearch skips the primary entirely. Study screens are opened by handing a chosen word list
 * to the activity-scoped WordViewModel and adding a fragment on top of this one, and EventBus
 * events make the presenter reload.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.AdManager;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.CachedTranslation;
import com.evvotec.englisheveryday.entities.ShareResponse;
import com.evvotec.englisheveryday.entities.TranslatedText;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.history.HistoryActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;
import com.evvotec.englisheveryday.widgets.HeaderListVocabView;
import com.evvotec.englisheveryday.widgets.SortControlView;

import app.adapter.AdAdapterBase;
import app.presenter.DataChangeListener;
import app.presenter.PagedDataSource;
import app.presenter.StateListener;
import app.dict.request.VocabSyncService;
import app.error.NetworkException;
import app.error.AppException;
import events.RefreshEvent;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.feedback.ChoiceDialogFragment;
import app.feedback.FeedbackDialogListener;
import app.feedback.ModeChoiceDialog;
import app.feedback.WordFeedbackDialog;
import app.analytics.AccountUtils;
import app.analytics.AppUtils;
import app.analytics.AppPrefs;
import app.analytics.DialogHelper;
import app.analytics.InsetsPadding;
import listener.SafeClickListener;
import app.ui.list.RecyclerListPresenter;
import app.vocab.sync.WordUseCase;
import app.resources2.ToastUtils;
import unnamed.DragTouchListener;
import app.translation.NetworkTranslationRepository;
import app.translation.WordTranslator;
import com.evgenii.jsevaluator.interfaces.JsCallback;
import util.ErrorMessages;
import app.vocab.VirtualScrollHelper;
import app.vocab.VocabAdapter;
import events.AddWordEvent;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import retrofit2.Call;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import androidx.lifecycle.ViewModelProvider;
import unnamed.LanguageManager;
import java.util.Map;

/**
 * Fragment hiển thị danh sách từ vựng đã tải xuống
 */
@AndroidEntryPoint
public class DownloadedVocabFragment extends HiltFragmentBaseI implements HeaderListVocabView.HeaderListVocabListener, View.OnClickListener, NativeAdsListener, WordActionListener {

    /**
     * Holds the whole VocabFolder parcel, not an id. The same key is reused in
     * onSaveInstanceState, so onCreate reads arguments and saved state the same way.
     */
    private static final String ARG_EXTRA_FOLDER_ID = "extra_folder_id";
    /**
     * Holds a string list of word ids, not a flag. An empty list means single-folder mode; a
     * non-empty list turns on all-downloaded mode in onCreate, createAdapter and onActivityResult.
     */
    private static final String ARG_EXTRA_IS_ALL_DOWNLOADED = "extra_is_all_downloaded";

    private FrameLayout adContainer;
    private TextView folderTitleText;
    private TextView folderNameText;
    private VocabAdapter vocabAdapter;
    private WordListLoader listLoader;
    private NetworkTranslationRepository translationLoader;
    private WordTranslator secondaryTranslator;
    /**
     * Pending primary translation call, kept so that a new search, the close button or onDestroy
     * can cancel it before another call starts.
     */
    private Call<TranslatedText> request;
    /**
     * Pending secondary translation call. It is cancelled and replaced both by startSearch and by
     * the primary repository's failure fallback, so at most one is tracked.
     */
    private Call<CachedTranslation> secondaryRequest;
    /**
     * Last word list handed to sharedWordsViewModel before a study fragment opens. It is
     * overwritten on each study action and set to null in onDestroy.
     */
    private ArrayList<Word> selectedWords;
    private VocabFolder folder;
    /**
     * Both factories store a non-null list here, and onCreate, createAdapter and onActivityResult
     * call isEmpty on it without a null check.
     */
    private ArrayList<String> allDownloadedIds;
    /**
     * Scoped to the activity rather than this fragment, so the study fragments added on top of
     * this one can read the words loaded here.
     */
    private WordViewModel sharedWordsViewModel;

    // Search panel cho Google Translate
    private View searchResultView;
    /**
     * Gets a ScrollingMovementMethod in onViewCreated, so long translations scroll inside the
     * panel instead of being cut off.
     */
    private TextView searchResultText;

    // Current search query
    private String currentSearchQuery = "";

    // Current sort option
    private SortControlView.SortOrder currentSortOption = SortControlView.SortOrder.SAVE_NEWEST;

    // Empty state view
    private View emptyState;

    /**
     * Stores an empty id list, so the fragment runs in single-folder mode and the adapter's
     * all-downloaded flag is false.
     */
    public static DownloadedVocabFragment newInstance(VocabFolder folder) {

        Bundle args = new Bundle();
        args.putParcelable(ARG_EXTRA_FOLDER_ID, folder);
        args.putStringArrayList(ARG_EXTRA_IS_ALL_DOWNLOADED, new ArrayList<>());
        DownloadedVocabFragment fragment = new DownloadedVocabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A non-empty id list puts the fragment into all-downloaded mode. Passing an empty list gives
     * the same result as newInstance.
     */
    public static DownloadedVocabFragment newInstanceWithDownloaded(VocabFolder folder, ArrayList<String> allDownloadedIds) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_EXTRA_FOLDER_ID, folder);
        args.putStringArrayList(ARG_EXTRA_IS_ALL_DOWNLOADED, allDownloadedIds);
        DownloadedVocabFragment fragment = new DownloadedVocabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state is preferred over the arguments because onSaveInstanceState writes the
        // folder and id list under the same keys, so a recreated fragment restores what it last
        // held. The mode flag is derived from whether the id list is empty: an empty list gives
        // false, any id gives true.
        Bundle arguments = savedInstanceState != null ? savedInstanceState : getArguments();
        if (arguments != null) {
            folder = arguments.getParcelable(ARG_EXTRA_FOLDER_ID);
            allDownloadedIds = arguments.getStringArrayList(ARG_EXTRA_IS_ALL_DOWNLOADED);
            folder.setAllDownloadedMode(!allDownloadedIds.isEmpty());
        }

        super.onCreate(savedInstanceState);
        // requireActivity() makes this the activity's shared instance, the same one the study
        // fragments opened from this screen read their words from.
        sharedWordsViewModel = new ViewModelProvider(requireActivity()).get(WordViewModel.class);

        // EventBus throws if the same subscriber registers twice, so registration is guarded. The
        // matching unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_vocab;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AppPrefs.getInstance().clearNeedShowNewWord();

        // Apply insets padding
        InsetsPadding.applyAllPadding(view.findViewById(R.id.parent_container));

        emptyState = view.findViewById(R.id.empty_state_container);

        // Initialize views
        view.findViewById(R.id.back_button).setOnClickListener(this);
        // This field is declared further down, next to onDismissClick. It is shown and hidden by
        // the scroll listener below.
        scrollToTopButton = view.findViewById(R.id.scroll_to_top_button);
        adContainer = view.findViewById(R.id.ad_container);
        folderTitleText = view.findViewById(R.id.collection_title);
        searchResultView = view.findViewById(R.id.search_result_view);
        searchResultText = view.findViewById(R.id.search_result_text);
        folderNameText = view.findViewById(R.id.folder_name_text);
        folderNameText.setOnClickListener(this);
        view.findViewById(R.id.idBtnShare).setOnClickListener(this);
        view.findViewById(R.id.btnSearch).setOnClickListener(this);
        // The align_right control opens FolderDetailFragment in onClick; it is shown only when
        // AppPrefs allows opening the website.
        if (!AppPrefs.getInstance().canOpenWebsite() ){
            view.findViewById(R.id.align_right).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.align_right).setVisibility(View.VISIBLE);
        }
        // Adding words is offered only for a folder that is not downloaded. A null folder also
        // hides the button.
        if (folder != null && !folder.isDownloaded()) {
            view.findViewById(R.id.add_word_button).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.add_word_button).setVisibility(View.GONE);
        }


        // Setup export and add word click listeners
        view.findViewById(R.id.align_right).setOnClickListener(this);
        view.findViewById(R.id.add_word_button).setOnClickListener(this);

        // Called after adContainer is looked up, because loadAds does nothing while the container
        // field is null.
        loadAds();

        // Setup search result text scroll
        searchResultText.setMovementMethod(new ScrollingMovementMethod());
        // The panel can be dragged with a finger, while the text inside it scrolls through the
        // movement method set just above.
        searchResultView.setOnTouchListener(new DragTouchListener(searchResultView));

        // Setup secondary translation source for search result
        secondaryTranslator = new WordTranslator(ApiFactory.getApi());
        // A secondary failure is the last step: the error message is written into the panel and no
        // other source is tried.
        secondaryTranslator.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException error) {
                // Show the error in the search panel
                if (getSearchResultView() != null) {
                    getSearchResultView().setVisibility(View.VISIBLE);
                    getSearchResultText().setText(ErrorMessages.getErrorMessage(error));
                }
            }
        });

        // Null checks on the panel guard callbacks that arrive after the view fields are gone.
        secondaryTranslator.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // Success - show the result
                if (getSearchResultView() != null) {
                    getSearchResultView().setVisibility(View.VISIBLE);
                    // Shows the secondary result's translated text directly, with no callback step
                    // as the primary result needs.
                    getSearchResultText().setText(getSecondaryTranslator().getResult2().getTranslatedText());
                }
            }
        });

        // Setup primary translation source
        translationLoader = new NetworkTranslationRepository(ApiFactory.getGsonApi());
        // Only a NetworkException is shown to the user. Any other error stamps App.cacheTimestamp,
        // if it is still unset, and sends the stored query to the secondary translator. The stamp
        // then makes startSearch use the secondary source directly until 30 minutes have passed.
        translationLoader.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException error) {
                // Network errors are shown; other failures retry with the secondary source
                if (error instanceof NetworkException) {
                    if (getSearchResultView() != null) {
                        getSearchResultView().setVisibility(View.VISIBLE);
                        getSearchResultText().setText(ErrorMessages.getErrorMessage(error));
                    }
                } else {
                    // The stamp is written only when it is zero, so repeated failures keep the
                    // time of the first one and the 30-minute window is counted from that.
                    if (App.cacheTimestamp == 0) {
                        App.cacheTimestamp = System.currentTimeMillis();
                    }
                    // Cancel previous request before starting new one
                    if (secondaryRequest != null) {
                        secondaryRequest.cancel();
                    }
                    // Retries with currentSearchQuery, the query startSearch stored, because the
                    // listener has no access to the failed request's text.
                    secondaryRequest = getSecondaryTranslator().translate(getSearchQuery());
                }
            }
        });

        translationLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // Success - show the result
                if (getSearchResultView() != null) {
                    getSearchResultView().setVisibility(View.VISIBLE);
                    // When the result is null the panel is made visible but its text is left
                    // unchanged, so the loading text set by startSearch stays.
                    TranslatedText result = getTranslationLoader().getResult2();
                    if (result != null) {
                        // The primary result delivers its text through a JsCallback rather than
                        // returning it. Both success and error messages end up in the same text
                        // view.
                        result.getTranslatedText(new JsCallback() {
                            @Override
                            public void onResult(String translatedText) {
                                getSearchResultText().setText(translatedText);
                            }

                            @Override
                            public void onError(String message) {
                                getSearchResultText().setText(message);
                            }
                        });
                    }
                }
            }
        });

        // Set initial values
        // A synced folder carries its name as localizeName, as the folder list shows it.
        folderTitleText.setText(folder.getLocalizeName() != null ? folder.getLocalizeName() : folder.getName());

        // Setup RecyclerView Scroll Listener
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // layoutManager comes from the base class and may still be null when the first
                // scroll events arrive.
                if (layoutManager == null) {
                    return;
                }
                
                if (layoutManager.findLastVisibleItemPosition() > 5) {
                    if (getScrollToTopButton() != null) {
                        getScrollToTopButton().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (getScrollToTopButton() != null) {
                        getScrollToTopButton().setVisibility(View.GONE);
                    }
                }
                
            }
        });

        // Setup scroll-to-top click
        scrollToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recyclerView == null) {
                    return;
                }
                if (layoutManager == null) {
                    return;
                }
                // From position 20 on the list jumps straight to the top; below that it scrolls
                // smoothly. For example, a last visible position of 19 scrolls smoothly and 20
                // jumps.
                if (layoutManager.findLastVisibleItemPosition() >= 20) {
                    recyclerView.scrollToPosition(0);
                } else {
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        });

    }

    /**
     * A null or empty query is ignored and keeps the previous query. Because showFolderPicker
     * reruns the stored query, a language change made before any search does nothing here.
     */
    private void startSearch(String query) {
        if (TextUtils.isEmpty(query)) return;

        currentSearchQuery = query;
        // The panel shows the loading text first; a listener set up in onViewCreated replaces it
        // when a result or error arrives.
        searchResultView.setVisibility(View.VISIBLE);

        // Show loading
        searchResultText.setText(R.string.txt_loading_translate);

        // Cancel previous searches
        if (request != null) {
            request.cancel();
        }
        if (secondaryRequest != null) {
            secondaryRequest.cancel();
        }

        // The cast makes the window arithmetic long: 30 * 60 * 1000 is 1,800,000 ms. For example,
        // with a failure stamped at T, a search at T+10 min goes to the secondary source, while a
        // search at T+31 min clears the stamp and tries the primary again.
        if (App.cacheTimestamp != 0 &&
                (System.currentTimeMillis() - App.cacheTimestamp) < (long)30 * 60 * 1000) {
            // Primary source failed less than 30 minutes ago - use the secondary source
            secondaryRequest = getSecondaryTranslator().translate(currentSearchQuery);
        } else {
            // Otherwise use the primary source
            App.cacheTimestamp = 0;
            request = getTranslationLoader().translate(currentSearchQuery);
        }
    }

    private NetworkTranslationRepository getTranslationLoader() {
        return translationLoader;
    }

    private WordTranslator getSecondaryTranslator() {
        return secondaryTranslator;
    }

    private String getSearchQuery() {
        return currentSearchQuery;
    }

    /**
     * Static bridges that let code outside this class reach private methods by passing the
     * fragment in.
     */
    static void startSearchFor(DownloadedVocabFragment downloadedVocabFragment, String query) {
        downloadedVocabFragment.startSearch(query);
    }

    public static void openHistoryFor(DownloadedVocabFragment downloadedVocabFragment, Word word) {
        downloadedVocabFragment.logSearchAndOpenHistory(word);
    }

    /**
     * Calls grantFreeUses with count 3 under the "new_search" key before opening history for the
     * word's text. openWordHistory opens the same screen without this call.
     */
    private void logSearchAndOpenHistory(Word word) {
        AppServices.getInstance().grantFreeUses(3, "new_search", false);
        HistoryActivity.startWithWord(getActivity(), word.getWord());
    }

    /**
     * Mở HistoryActivity để hiển thị lịch sử từ cụ thể
     */
    public static void openWordHistoryFor(DownloadedVocabFragment fragment, Word word) {
        fragment.openWordHistory(word);
    }

    public static void showWordDetailFor(DownloadedVocabFragment fragment, Word word) {
        fragment.showWordDetail(word);
    }

    /**
     * Hands WordTaskRunnable2 for this word to the upgrade dialog helper, which decides whether
     * and when that runnable is invoked.
     */
    private void showWordDetail(Word word) {
        UpgradeProHelper upgradeHelper = UpgradeProHelper.getInstance();
        upgradeHelper.showUpgradeDialogSimple(getActivity(), new WordTaskRunnable2(this, word));
    }

    /**
     * Mở HistoryActivity để hiển thị lịch sử của từ cụ thể
     */
    private void openWordHistory(Word word) {
        HistoryActivity.startWithWord(getActivity(), word.getWord());
    }

    @Override
    protected int getBlankLayoutId() {
        return R.layout.empty_vocab_list_view;
    }

    /**
     * Returns false so the list is not loaded on start. Instead, onResume calls loadModel only
     * when the presenter has no data and the user is logged in.
     */
    @Override
    protected boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    protected boolean shouldDisableItemAnimator() {
        return false;
    }

    /**
     * The second argument is true in all-downloaded mode. currentSortOption is passed so that a
     * rebuilt adapter keeps the order last chosen in onSortChanged. Phonetics are shown only for
     * downloaded folders, and nothing is set when the folder is null.
     */
    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> dataSource) {
        vocabAdapter = new VocabAdapter(
            getContext(),
            !allDownloadedIds.isEmpty(),
            dataSource,
            0,
            currentSortOption,
            false,
            this,
            this
        );
        if (folder != null) {
            vocabAdapter.setShowPhonetics(folder.isDownloaded());
        }

        return vocabAdapter;
    }

    /**
     * The loader receives the id list, the folder and this fragment, so it loads in the same mode
     * the adapter was built for.
     */
    @Override
    public RecyclerListPresenter createPresenter() {
        listLoader = new WordListLoader(getContext(), allDownloadedIds, folder, this);
        return listLoader;
    }

    /**
     * After the base class handles the loaded data, list tuning and a prefetch scroll listener are
     * applied, but only when the adapter exposes a VirtualScrollHelper and a layout manager
     * exists.
     */
    @Override
    public void onItemsLoaded(PagedDataSource<?> dataSource) {
        super.onItemsLoaded(dataSource);

        // Add scroll listener for prefetching
        if (vocabAdapter != null && recyclerView != null) {
            VirtualScrollHelper scrollHelper = vocabAdapter.getScrollHelper();
            if (scrollHelper != null && layoutManager != null) {
                // RecyclerView caches and scroll settings
                recyclerView.setItemViewCacheSize(30);
                recyclerView.setDrawingCacheEnabled(true);
                recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);
                recyclerView.setHasFixedSize(true);
                recyclerView.setItemAnimator(null); // Disable item animator
                recyclerView.setNestedScrollingEnabled(false); // Disable nested scrolling

                // LayoutManager hints
                if (layoutManager != null) {
                    layoutManager.setItemPrefetchEnabled(true);
                    layoutManager.setInitialPrefetchItemCount(10);
                }

                android.util.Log.d("ListVocabFragment", "✅ RecyclerView performance optimizations applied");

                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        // findFirstVisibleItemPosition returns NO_POSITION (-1) when no child is
                        // laid out; in that case the prefetch check is skipped.
                        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                        int visibleCount = layoutManager.getChildCount();

                        // Only check when we have valid positions
                        if (firstVisiblePosition >= 0) {
                            scrollHelper.checkPrefetch(firstVisiblePosition, visibleCount);
                        }

                        // Update WordUseCase position
                        if (dataSource instanceof WordUseCase) {
                            WordUseCase useCase = (WordUseCase) dataSource;
                            useCase.updatePosition(firstVisiblePosition);
                        }
                    }
                });
                android.util.Log.d("ListVocabFragment", "✅ Virtual Scrolling + Lazy Loading scroll listener attached");
            }
        }
    }

    /**
     * Does nothing unless the folder has a key. Otherwise it shows a progress dialog and fetches a
     * share id for that key. On success the share id is shown in a dialog whose button copies it
     * to the clipboard. A response without a share id gives an error toast, and a failure state
     * dismisses the progress dialog and shows the error text.
     */
    @Override
    public void onActionClick() {
        if (folder != null && folder.getKey() != null) {
            showProgressDialog();
            ShareSource shareSource = new ShareSource(ApiFactory.getApi());
            shareSource.fetch(folder.getKey());
            shareSource.addDataListener(new DataChangeListener() {
                @Override
                public void onDataChanged() {
                    dismissProgressDialog();
                    ShareResponse response = shareSource.getResult2();
                    if (response != null && response.getData() != null && response.getData().getShareId() != null) {
                        String shareId = response.getData().getShareId();
                        DialogHelper.showActionMessage(getContext(), response.getData().getShareId(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Copy the share id to the clipboard
                                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService("clipboard");
                                ClipData clip = ClipData.newPlainText(getString(2131951896), shareId);
                                if (clipboard != null) {
                                    clipboard.setPrimaryClip(clip);
                                    ToastUtils.makeToast(getContext(), 2131952610, Toast.LENGTH_SHORT, true).show();
                                }
                            }
                        });
                        return;
                    }
                    // Reached when the response, its data or its share id is null, after the
                    // progress dialog has already been dismissed above.
                    ToastUtils.makeErrorToast(FacebookSdk.getApplicationContext(), 2131953127, Toast.LENGTH_LONG).show();
                }
            });
            shareSource.addStateListener(new StateListener() {
                @Override
                public void onStateChanged(AppException error) {
                    dismissProgressDialog();
                    ToastUtils.makeErrorTextToast(FacebookSdk.getApplicationContext(), ErrorMessages.getErrorMessage(error), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Hiding the loader also hides the empty state; showEmptyState is the only place that shows it
     * again.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        emptyState.setVisibility(View.GONE);
    }

    public void showEmptyState() {
        // Show old empty state
        emptyState.setVisibility(View.VISIBLE);
    }

    /**
     * The choice dialog offers three paths. Cancel does nothing. Confirm marks the word as
     * skip-learn, syncs it and updates its row. Skip loads every adapter word into the shared view
     * model and adds WordListFragment2 over the container. Any exception from building or showing
     * the dialog is printed and swallowed.
     */
    @Override
    public void onWordPlayed(final Word word) {
        try {
            ChoiceDialogFragment dialog = new ChoiceDialogFragment();
            dialog.setListener(new ChoiceDialogFragment.ChoiceDialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    word.setSkipLearn(true);
                    new VocabSyncService().updateWord(word);
                    if (getWordAdapter() != null) {
                        getWordAdapter().markSkipLearn(word.getId(), word.isFavorited());
                    }
                }


                @Override
                public void onSkip() {
                    // Skip runs only while the fragment is resumed, so the transaction is not
                    // committed while the fragment is paused.
                    if (isResumed()) {
                        selectedWords = getWordAdapter().getAllWords();
                        getSharedWordsViewModel().loadWords(getSelectedWords(), false);
                        getParentFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_pop_in, R.anim.anim_pop_out)
                                .add(R.id.fragment_container, new WordListFragment2(), "SkipMultiWordFragment")
                                .addToBackStack("SkipMultiWordFragment")
                                .commit();
                    }
                }
            });
            dialog.show(getChildFragmentManager(), "DialogAnswerInCorrectFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Send always moves the word back to level 1, syncs it and removes its row. Dismissing moves
     * it back one level and removes it, but only when it has an srTime; otherwise nothing changes.
     * Exceptions while showing the dialog are swallowed.
     */
    @Override
    public void onWordFavorited(final Word word) {

        try {
            ModeChoiceDialog dialog = ModeChoiceDialog.newInstance(word, false);
            dialog.setListener(new FeedbackDialogListener() {

                @Override
                public void onCancel() {

                }

                @Override
                public void onSend() {
                    word.backToLevel1();
                    new VocabSyncService().updateWord(word);
                    getWordAdapter().removeWordItem(word);
                }

                @Override
                public void onDismissed() {
                    if (word.getSrTime() != null) {
                        word.backToPrevLevel();
                        new VocabSyncService().updateWord(word);
                        getWordAdapter().removeWordItem(word);
                    }
                }
            });
            dialog.show(getChildFragmentManager(), "confirmForNotSureWordFragment");
        } catch (Exception e) {
            // Ignore
        }
    }

    /**
     * The row is updated before the sync call, using the word's own folder rather than the one
     * this screen shows.
     */
    @Override
    public void onWordSpoken(Word word) {
        vocabAdapter.updateFavorite(word);
        new VocabSyncService().setFavorited(word, word.getVocabFolder());
    }

    /**
     * Passes handleClick the "new_search" key, count 3, the pro flag and two actions. The first
     * action opens history after granting free uses; the second opens the same history without
     * granting.
     */
    @Override
    public void onWordShared(Word word) {
        if (getContext() != null) {
            AppServices.getInstance().handleClick(
                    "new_search", null, 3, App.hasProAccess(),
                    () -> openHistoryFor(this, word),
                    () -> openWordHistoryFor(this, word));
        }
    }

    /**
     * Only a thank-you toast follows a sent feedback; dismissing the dialog does nothing.
     */
    @Override
    public void onWordEdited(Word word) {
        WordFeedbackDialog dialog = WordFeedbackDialog.newInstance(word);
        dialog.setListener(new WordFeedbackDialog.FeedbackListener() {
            @Override
            public void onSend() {
                ToastUtils.makeToast(App.getAppContext(), R.string.txt_thanks_feedback, Toast.LENGTH_LONG, true).show();
            }

            @Override
            public void onDismiss() {

            }
        });
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Toggles the word's selected state in the adapter only; nothing is synced.
     */
    @Override
    public void onWordMarked(Word word) {
        vocabAdapter.toggleSelection(word);
    }

    /**
     * A null word is ignored. startForEdit uses request code 100, the code onActivityResult checks
     * for the edited word.
     */
    @Override
    public void onWordReviewed(Word word) {
        if (word != null) {

            // startForEdit uses request code 100, which onActivityResult checks.
            SavingWordActivity.startForEdit(this, word, word.getVocabFolder());
        }
    }

    /**
     * The word is removed only after the user confirms. removeWord receives this screen's folder
     * and true. If deleting leaves no items, or there is no adapter, the empty state is shown.
     */
    @Override
    public void onWordDeleted(final Word q) {
        DialogHelper.showMessageDialog(getContext(), R.string.txt_delete_word_confirm, new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {

                new VocabSyncService().removeWord(q, getFolder(), true);
                if (getWordAdapter() != null) {

                    getWordAdapter().deleteWord(q.getId(), q.isFavorited());
                    if (getWordAdapter().getItemCount() == 0) {
                        showEmptyState();
                    }
                } else {
                    showEmptyState();
                }
            }
        });
    }

    /**
     * Filtering is done by the adapter's Filter, so the query narrows the loaded words rather than
     * starting a new load.
     */
    @Override
    public void onSearchChanged(String query) {
        if (vocabAdapter != null) {
            vocabAdapter.getFilter().filter(query);
        }
    }



    private View scrollToTopButton;
    /**
     * The dialog can't be dismissed from outside. The quiz opens from the positive button, which
     * carries the txt_no label; the txt_yes button has no callback and only closes the dialog. The
     * quiz uses the adapter's new words, and nothing opens when that list is empty.
     */
    @Override
    public void onDismissClick() {
        if (vocabAdapter != null && isResumed()) {
            MaterialDialog.Builder dialog = new MaterialDialog.Builder(getActivity());
            dialog.title(R.string.txt_confirm_delete_note);
            dialog.content(R.string.txt_confirm_delete_note_2);
            dialog.cancelable(false);
            dialog.positiveText(R.string.txt_no);
            dialog.negativeText(R.string.txt_yes);
            dialog.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(MaterialDialog dialogView, DialogAction which) {
                    selectedWords = vocabAdapter.getNewWords();
                    if (selectedWords != null && selectedWords.size() > 0) {
                        sharedWordsViewModel.loadWords(getSelectedWords(), false);
                        // Loading is set to false right after the words are loaded, so the quiz
                        // starts from the data already present.
                        sharedWordsViewModel.setLoading(false);
                        getParentFragmentManager()
                                .beginTransaction()
                                .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_pop_in, R.anim.anim_pop_out)
                                .hide(DownloadedVocabFragment.this)
                                .add(R.id.fragment_container, new QuizHostFragment(), "QuizWordContainerFragment")
                                .addToBackStack(null)
                                .commit();
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Hands every non-header word to the shared view model and opens LearnedWordsFragment on top;
     * an empty list opens nothing.
     */
    @Override
    public void onChartSecondaryClick() {
        if (vocabAdapter != null && isResumed()) {
            selectedWords = vocabAdapter.getWordsWithoutHeaders();
            if (selectedWords != null && selectedWords.size() > 0) {
                sharedWordsViewModel.loadWords(getSelectedWords(), false);
                getParentFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_pop_in, R.anim.anim_pop_out)
                        .hide(DownloadedVocabFragment.this)
                        .add(R.id.fragment_container, new LearnedWordsFragment(), "AllLearnedWordsFragment")
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    /**
     * Uses the adapter's learn words instead of its new words, but otherwise opens the same quiz
     * host as onDismissClick, without a confirmation dialog.
     */
    @Override
    public void onQuickLearnStart() {
        if (vocabAdapter != null && isResumed()) {
            selectedWords = vocabAdapter.getLearnWords();
            if (selectedWords != null && selectedWords.size() > 0) {
                sharedWordsViewModel.loadWords(getSelectedWords(), false);
                sharedWordsViewModel.setLoading(false);
                getParentFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_pop_in, R.anim.anim_pop_out)
                        .hide(DownloadedVocabFragment.this)
                        .add(R.id.fragment_container, new QuizHostFragment(), "QuizWordContainerFragment")
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    /**
     * The empty check applies to the whole list, but only the skip-learn subset goes to the view
     * model. For example, with 10 words of which 3 are skip-learn, the view model gets 3. With
     * none skipped, the screen still opens with an empty list.
     */
    @Override
    public void onChartPrimaryClick() {
        if (vocabAdapter != null && isResumed()) {
            selectedWords = vocabAdapter.getWordsWithoutHeaders();
            if (selectedWords != null && selectedWords.size() > 0) {
                ArrayList<Word> skipLearnWords = new ArrayList<>();
                for (Word word : selectedWords) {
                    if (word.isSkipLearn()) {
                        skipLearnWords.add(word);
                    }
                }


                sharedWordsViewModel.loadWords(skipLearnWords, false);
                
                getParentFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_pop_in, R.anim.anim_pop_out)
                        .hide(DownloadedVocabFragment.this)
                        .add(R.id.fragment_container, WordListFragment.newInstanceWithTitle(), "WordLearnedFragment")
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    /**
     * Opens flash cards from the adapter's flash-card words when there is at least one.
     */
    @Override
    public void onLearnClick() {
        if (vocabAdapter != null && isResumed()) {
            selectedWords = vocabAdapter.getFlashCardWords();
            if (selectedWords != null && selectedWords.size() > 0) {
                sharedWordsViewModel.loadWords(getSelectedWords(), false);
                if (getParentFragmentManager() != null && isResumed()) {
                    getParentFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_pop_in, R.anim.anim_pop_out)
                            .hide(DownloadedVocabFragment.this)
                            .add(R.id.fragment_container, new FlashCardFragment(), "FlashCardContainerFragment")
                            .addToBackStack(null)
                            .commit();
                }
            }
        }
    }

    /**
     * Only the adapter's visible subset changes; the loaded data stays the same.
     */
    @Override
    public void onFilterChanged(boolean showFavoritesOnly) {
        if (vocabAdapter != null) {
            vocabAdapter.showAllOrFavorites(showFavoritesOnly);
        }
    }

    /**
     * The option is stored as well as applied, so that createAdapter builds any new adapter in the
     * same order.
     */
    @Override
    public void onSortChanged(SortControlView.SortOrder sortOption) {
        currentSortOption = sortOption;
        if (vocabAdapter != null) {
            vocabAdapter.changeSortOrder(sortOption);
        }
    }

    /**
     * Handles the result of the edit screen opened from onWordReviewed. A word still in this
     * folder is updated in place. A word moved to another folder is removed in single-folder mode.
     * In all-downloaded mode it is removed only when extra_need_remove is true, and updated
     * otherwise. The id removed is extra_need_remove_id, or the word's own id when that extra is
     * missing or empty. Each path ends with a check for an empty list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 100 is the request code passed to startForEdit in onWordReviewed. Other
        // codes and cancelled results are ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Word word = data.getParcelableExtra("extra_word");
            boolean needRemove = data.getBooleanExtra("extra_need_remove", false);
            String idNeedRemove = data.getStringExtra("extra_need_remove_id");
            if (word != null && vocabAdapter != null) {
                if (!word.getFolderId().equals(folder.getKey())) {
                    String id = word.getId();
                    if (idNeedRemove == null || TextUtils.isEmpty(idNeedRemove)) {
                        idNeedRemove = id;
                    }

                    if (!allDownloadedIds.isEmpty()) {
                        if (needRemove) {
                            vocabAdapter.deleteWord(idNeedRemove, word.isFavorited());
                        } else {
                            vocabAdapter.updateWord(word);
                        }
                    } else {

                        vocabAdapter.deleteWord(idNeedRemove, word.isFavorited());
                    }
                } else {
                    vocabAdapter.updateWord(word);
                }
                if (vocabAdapter.getItemCount() == 0) {
                    showEmptyState();
                }
            }
        }
    }

    /**
     * The presenter is null until the base class creates it, so events that arrive earlier are
     * dropped.
     */
    @Subscribe
    public void onAddWordEvent(AddWordEvent event) {
        if (presenter != null) {
            presenter.reload();
        }
    }

    /**
     * Handled the same way as AddWordEvent: the whole list reloads instead of changing single
     * rows.
     */
    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        if (presenter != null) {
            presenter.reload();
        }
    }

    /**
     * Study fragments hide this one rather than replacing it, and hide/show does not run onResume
     * again, so the screen view is logged here when the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AppUtils.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail");
        }
    }

    /**
     * On each resume the screen view is logged and the language label is refreshed. The list is
     * loaded only when the presenter has no data yet; a logged-out user gets the empty state
     * instead.
     */
    @Override
    public void onResume() {
        super.onResume();

        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail");

        // Load primary language name and set to folderNameText
        AppPrefs appPrefs = AppPrefs.getInstance();
        String primaryLangCode = appPrefs.getPrimaryLanguage();
        LanguageManager languageRepository = LanguageManager.getLanguages(FacebookSdk.getApplicationContext());
        // The first part of the language data is cast to a map from language code to name. A code
        // that is not in the map gives null, which leaves the label empty.
        String primaryLangName = ((Map<String, String>) languageRepository.first).get(primaryLangCode);
        folderNameText.setText(primaryLangName);

        if (presenter != null && !presenter.hasData()) {
            if (AccountUtils.isLoggedIn()) {
                presenter.loadModel();
            } else {
                showEmptyState();
            }
        }


    }

    /**
     * Pending translation calls are cancelled and the listeners are cleared, so that late results
     * don't call back into this fragment. The adapter is released and the ad callback removed.
     * EventBus is unregistered after super.onDestroy, matching the guarded registration in
     * onCreate.
     */
    @Override
    public void onDestroy() {
        if (request != null) {
            request.cancel();
        }

        if (secondaryRequest != null) {
            secondaryRequest.cancel();
        }

        if (translationLoader != null) {
            translationLoader.clearListeners();
        }


        if (secondaryTranslator != null) {
            secondaryTranslator.clearListeners();
        }

        selectedWords = null;

        // Release adapter
        if (vocabAdapter != null) {
            vocabAdapter.release();
        }

        NativeAdManager.getInstance().removeCallback(this);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    private ArrayList<Word> getSelectedWords() {
        return selectedWords;
    }

    private View getScrollToTopButton() {
        return scrollToTopButton;
    }

    private TextView getFolderNameText() {
        return folderNameText;
    }

    private View getSearchResultView() {
        return searchResultView;
    }

    private TextView getSearchResultText() {
        return searchResultText;
    }

    private VocabFolder getFolder() {
        return folder;
    }

    private WordViewModel getSharedWordsViewModel() {
        return sharedWordsViewModel;
    }


    private VocabAdapter getWordAdapter() {
        return vocabAdapter;
    }

    /**
     * Dispatches on view id. Any id not listed here falls through to the default case and is
     * ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.idBtnShare:
                // Only shows an explanatory alert. The share id itself is fetched in
                // onActionClick.
                DialogHelper.showAlert(getContext(), R.string.shared_vocab_by_link_title, getString(R.string.shared_vocab_by_link_desc), R.string.txt_share, null);
                break;
            // This button closes the panel: it cancels both pending translation calls and hides
            // the result view, without starting a search.
            case R.id.btnSearch:
                if (request != null) {
                    request.cancel();
                }

                if (secondaryRequest != null) {
                    secondaryRequest.cancel();
                }
                if (searchResultView != null) {
                    searchResultView.setVisibility(View.GONE);
                }
                break;

            case R.id.folder_name_text:
                showFolderPicker();
                break;
            case R.id.back_button:
                // Pops the activity's fragment back stack, which removes whichever fragment
                // transaction was added most recently.
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.align_right:

        // Opens FolderDetailFragment for this folder on top of this screen, only while the
        // fragment is resumed and has a fragment manager.
        if (getFragmentManager() != null && isResumed())
                getFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_pop_in, R.anim.anim_pop_out)
                    .add(R.id.fragment_container,FolderDetailFragment.newInstance(folder),	"ExportWordFragment")
                    .addToBackStack(null)
                    .commit();
                break;

            case R.id.add_word_button:

                // Adds CreateVocabFolderFragment for the current folder on top of this screen,
                // under the tag "ImportVocabFragment".
                getParentFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_pop_in, R.anim.anim_pop_out)
                        .add(R.id.fragment_container, CreateVocabFolderFragment.newInstance(folder),	"ImportVocabFragment")
                        .addToBackStack(null)
                        .commit();
                break;

            default:
                break;
        }
    }

    /**
     * Lists languages from LanguageManager and preselects the stored primary language, or index 0
     * when its code is not in the list. Codes and names are read at the same index, so the two
     * lists must stay aligned. Each tap saves the chosen code, updates the label and reruns the
     * stored search.
     */
    private void showFolderPicker() {
        AppPrefs appPrefs = AppPrefs.getInstance();
        String primaryLangCode = appPrefs.getPrimaryLanguage();
        final List<String> codes = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getKeys();
        final List<String> names = LanguageManager.getLanguages(FacebookSdk.getApplicationContext()).getValues();

        int selectedIndex = codes.indexOf(primaryLangCode);
        if (selectedIndex == -1) selectedIndex = 0;

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(R.string.pick_contact_name);
        builder.items(names);
        builder.alwaysCallSingleChoiceCallback();
        builder.itemsCallbackSingleChoice(selectedIndex, new MaterialDialog.ListCallbackSingleChoice() {
            @Override
            public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                AppPrefs.getInstance().setManualPrimaryLanguage(codes.get(which));
                getFolderNameText().setText(names.get(which));
                // Repeat the current search in the new language
                startSearch(getSearchQuery());

                return false;
            }
        });
        builder.show();
    }

    /**
     * Ads that arrive before the adapter exists are dropped.
     */
    @Override
    public void onNativeAdsLoaded(List<NativeAd> ads) {
        if (vocabAdapter != null) {
            vocabAdapter.setNativeAds(ads);
        }
    }

    /**
     * Saving a note starts a translation search for its content; empty content is ignored by
     * startSearch.
     */
    @Override
    public void onNoteSaved(String content) {
        startSearch(content);
    }

    /**
     * A banner is added only when App.isTrialAllowed() is false, the fragment is neither detached
     * nor being removed, and the container has been found. The banner view comes from the
     * AdManager singleton rather than being built here.
     */
    public void loadAds() {
        if (!App.isTrialAllowed() && !isDetached() && !isRemoving()) {
            if (adContainer != null) {
                // Use AdView directly from AdManager singleton
                if (!App.isTrialAllowed()) {
                    AdView adView = AdManager.getInstance().getBannerAd();
                    adContainer.addView(adView);
                }
            }
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

    }

    /**
     * The folder and id list are saved under the argument keys, so onCreate can read them back
     * when the fragment is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ARG_EXTRA_FOLDER_ID, folder);
        outState.putStringArrayList(ARG_EXTRA_IS_ALL_DOWNLOADED, allDownloadedIds);

    }
}
