/*
 * Shows the words of one vocabulary folder as a paged, sortable and filterable list, with header
 * cards for mastery stats and study actions. It also handles per-word actions (bookmark, delete,
 * report, search, edit), translates selected text in a draggable box, and opens learn, flashcard
 * and learned-word screens. Words flow from the presenter built in createPresenter into
 * WordListAdapter2. refreshLearnStats then pushes the adapter's non-header words into
 * statViewModel and recomputes the practice counts shown on the header card. onCreate fills folder
 * and downloadedIds, and onViewCreated builds contentLayout, learnCardController and
 * practiceStats; the adapter, stats and study methods read these fields and return early or skip
 * work while they are null.
 */
package unnamed;

import app.presenter.PagedDataSource;
import com.facebook.FacebookSdk;
import com.afollestad.materialdialogs.MaterialDialog;

import com.evvotec.englisheveryday.widgets.HeaderListVocabView;
import unnamed.StringUtils;
import kotlin.Pair;
import timber.log.Timber;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.ItemHeaderWord;
import com.evvotec.englisheveryday.entities.ItemWordAd;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import base.BasePresenter;
import logging.Logger;

/**
 * Acts as the header listener, the click listener for its own toolbar and translation box, and the
 * WordActionListener that the adapter calls for per-word actions. All three roles route back into
 * the methods below.
 */
public class ListVocabFragment extends BaseListFragment
        implements HeaderListVocabView.HeaderListVocabListener, View.OnClickListener, WordActionListener {

    /**
     * Holds the words most recently handed to a study screen; every opener overwrites it before
     * calling wordViewModel.setWords, and onDestroy clears it.
     */
    public ArrayList<Word> learnWords;
    /**
     * Restored from the "extra_folder_id" key in onCreate. It decides the title, whether Add Word
     * and Share are shown, and which words onActivityResult keeps.
     */
    public VocabFolder folder;
    /**
     * An empty list means normal mode. A non-empty list turns on all-downloaded mode in onCreate
     * and makes onActivityResult update, rather than drop, words that moved to another folder
     * unless the result asks for removal.
     */
    public ArrayList<String> downloadedIds;
    public FrameLayout adContainer;
    public WordListAdapter2 adapter;
    public TextView titleView;
    /**
     * Two translators: searchTranslation uses primaryTranslator unless it failed within the last
     * 30 minutes, then secondaryTranslator. The calls hold the request in flight, so it can be
     * cancelled on close, on a new search and in onDestroy.
     */
    public GoogleTranslator primaryTranslator;
    public UserApi secondaryTranslator;
    public retrofit2.Call primaryCall;
    public retrofit2.Call secondaryCall;
    public TextView translationView;
    public TextView languageView;
    public View translationBox;
    public View emptyView;
    public View moveTopButton;
    /**
     * Built in onViewCreated to drive the stats and study cards; onDestroy cancels its countdown
     * timer.
     */
    public LearnCardController learnCardController;
    public LinearLayout contentLayout;
    /**
     * Registered on the parent FragmentManager in onViewCreated and removed in onDestroy, so it
     * does not outlive this fragment.
     */
    public BackStackListener backStackListener;
    /**
     * Last text sent for translation; searchTranslation sets it only for non-empty input.
     */
    public String searchQuery = "";
    /**
     * Current order, given to each new adapter so a recreated list keeps the user's choice;
     * sortWords updates it first.
     */
    public SortOrder sortOrder = SortOrder.SAVE_NEWEST;

    /**
     * Activity-scoped, so screens added to R.id.container_all can read the list set here after
     * this fragment is hidden.
     */
    public StudyEventsViewModel wordViewModel;

    /**
     * The 0 goes to BaseListFragment; the layouts come from layoutId and blankLayoutId instead.
     */
    public ListVocabFragment() {
        super(0);
    }

    /**
     * Builds the fragment with the folder and an empty downloaded-ids list under the same keys
     * onCreate and onSaveInstanceState use, so a fresh instance starts in normal mode.
     */
    public static ListVocabFragment newInstance(VocabFolder folder) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_folder_id", folder);
        bundle.putStringArrayList("extra_is_all_downloaded", new ArrayList<>());
        ListVocabFragment fragment = new ListVocabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the list adapter over the paged data source. It passes downloaded mode as
     * !downloadedIds.isEmpty(), the current sort order, and this fragment for both listener
     * parameters. downloadedIds must already be set by onCreate, and the context must be a
     * ContextWrapper or the cast fails.
     */
    @Override
    public final StateFooterAdapter createAdapter(final PagedDataSource wordDataSource) {
        Object companion = WordListAdapter2.Companion;
        Context context = getContext();
        ContextWrapper wrapper = (ContextWrapper) context;
        adapter = new WordListAdapter2(wrapper, !downloadedIds.isEmpty(), wordDataSource, 0, sortOrder, false, this,
                this);

        if (folder != null) {
            boolean isAllDownloadedUI = folder.isDownloaded();
        }

        // If onViewCreated already built the header cards, they are attached as the adapter's
        // extra header and the whole list is redrawn, so the cards appear as the first row.
        if (contentLayout != null) {
            adapter.extraHeaderView = contentLayout;
            adapter.notifyDataSetChanged();
        }
        return adapter;
    }

    /**
     * Gives the loader the same folder and downloadedIds objects this fragment holds, so both read
     * the same downloaded-id list.
     */
    @Override
    public final BasePresenter createPresenter() {
        VocabLoader loader = new VocabLoader(getContext(), this);
        loader.folder = folder;
        loader.downloadedIds = downloadedIds;
        return loader;
    }

    @Override
    public final int blankLayoutId() {
        return R.layout.vocabulary_blank_layout;
    }

    @Override
    public final int layoutId() {
        return R.layout.fragment_list_vocabulary;
    }

    /**
     * After the base class binds the data, it pushes the current words to the stats view model and
     * refreshes the practice card. It then tunes the RecyclerView and attaches the
     * virtual-scrolling listener, which only happens when the adapter has a virtualScroller and a
     * layout manager exists.
     */
    @Override
    public final void onViewModelReady(PagedDataSource viewModel) {
        super.onViewModelReady(viewModel);
        // Both are needed: statViewModel comes from onCreate and adapter from createAdapter.
        if (adapter != null && statViewModel != null) {
            statViewModel.updateWords(adapter.getWordsWithoutHeaders());
            updateLearnButtonState();
        }

        // Performance settings must be applied before the scroll listener is attached
        if (adapter != null && recyclerView != null) {
            // The scroll listener below drives this virtual scroller, so without it no performance
            // settings are applied and no listener is attached.
            VocabLayoutManager vac1 = adapter.virtualScroller;
            if (vac1 != null && this.layoutManager != null) {
                // 1. Cache optimization
                recyclerView.setItemViewCacheSize(30);
                recyclerView.setDrawingCacheEnabled(true);
                recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);

                // 2. Fixed size optimization
                recyclerView.setHasFixedSize(true);

                // 3. Item animator (set null for performance)
                recyclerView.setItemAnimator(null);

                // 4. Prefetch optimization
                if (this.layoutManager != null) {
                    // Lets the layout manager bind up to 10 upcoming rows ahead of time when
                    // nested lists are prefetched.
                    this.layoutManager.setItemPrefetchEnabled(true);
                    this.layoutManager.setInitialPrefetchItemCount(10);
                }

                Timber.Forest logger = Timber.Forest;
                logger.tag("ListVocabFragment");
                logger.d("\u2705 RecyclerView performance optimizations applied");

                // NOW attach scroll listener (RecyclerView is fully ready)
                recyclerView.addOnScrollListener(
                        new VirtualScrollListener(this, vac1, viewModel));
                // Timber.Forest.tag sets the tag only for the next log call, so it is set again
                // before each d call.
                logger.tag("ListVocabFragment");
                logger.d("\u2705 Virtual Scrolling + Lazy Loading scroll listener attached");
            }
        }
    }

    /**
     * Pull-to-refresh and swipe are both turned off for this list.
     */
    @Override
    public final boolean isPullToRefreshEnabled() {
        return false;
    }

    @Override
    public final boolean isSwipeEnabled() {
        return false;
    }

    /**
     * Keeps the adapter's filter and the view model's show-all state in step. For example, false
     * limits the list and later study sessions to favorites.
     */
    @Override
    public final void onViewModelCallback(boolean isShowAllWords) {
        if (adapter != null)
            adapter.setShowAll(isShowAllWords);
        if (statViewModel != null)
            statViewModel.showAllState.setValue(isShowAllWords);
    }

    /**
     * Returns quietly once detached, since the notice needs a context.
     */
    public final void showNoValidWordDialog() {
        if (getContext() == null)
            return;
        ActivityUtils.showNotice(getContext(), R.string.title_no_valid_word_for_learning,
                getString(R.string.msg_no_valid_word_for_learning), R.string.ok, null);
    }

    /**
     * Re-sorts the list in one of three ways. With an active search, it sorts the in-memory
     * filtered list. Otherwise, if the data source is an ItemSink, the sort is handed to it. If
     * neither applies, the displayed list is sorted directly. Each path keeps the header item at
     * index 0.
     */
    @Override
    public final void sortWords(SortOrder newOrder) {
        sortOrder = newOrder;
        if (adapter != null) {
            VocabLayoutManager vac1 = adapter.virtualScroller;
            // The header row is taken out before sorting and put back at index 0 afterwards, so
            // sorting never moves it among the words.
            ItemHeaderWord z = adapter.headerItem;

            // Update adapter sort order
            adapter.sortOrder = newOrder;
            // Unlocks the header so the adapter can refresh it after the reorder.
            adapter.headerLocked = false;

            // Check if in search mode (searchText is not empty)
            if (!adapter.searchText.isEmpty()) {
                // SEARCH MODE: Sort the filtered results
                // Strategy: Remove header → Sort displayList → Re-add header
                Timber.Forest logger = Timber.Forest;
                logger.tag("VocabAdapter");
                logger.d(new StringBuilder("\ud83d\udd00 Sorting within search results (query: '").append(adapter.searchText)
                        .append("'): ").append(newOrder).toString());

                // Sort data in the list (item 0 is header)
                if (adapter.displayList != null) {
                    // Example: [header, "pear", "apple"] becomes ["pear", "apple"], is sorted to
                    // ["apple", "pear"], and is rebuilt as [header, "apple", "pear"]. If the
                    // header is absent, remove does nothing and add still inserts it at 0.
                    adapter.displayList.remove(z);
                    WordListAdapter2.sortWords(adapter.displayList, newOrder);
                    adapter.displayList.add(0, z);

                    // The virtual scroller keeps its own item list; without this, it would keep
                    // handing out rows in the old order.
                    if (vac1 != null)
                        vac1.setItems(adapter.displayList);

                    adapter.notifyDataSetChanged();
                }
            } else {
                // DEFAULT MODE: Use ItemSink if available
                if (adapter.dataSource instanceof ItemSink) {
                    ItemSink itemSink = (ItemSink) adapter.dataSource;
                    // The data source re-sorts and re-emits its full dataset, so no list edit or
                    // notify is done here.
                    itemSink.sortBy(newOrder);
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("VocabAdapter");
                    logger.d("\ud83d\udd00 Triggered sort on UseCase: " + newOrder);

                } else {
                    // Fallback: Direct sorting of the displayed list
                    if (adapter.displayList != null) {
                        // Same remove-sort-reinsert steps as the search path, for data sources
                        // that are not ItemSink.
                        adapter.displayList.remove(z);
                        WordListAdapter2.sortWords(adapter.displayList, newOrder);
                        adapter.displayList.add(0, z);

                        if (vac1 != null)
                            vac1.setItems(adapter.displayList);

                        adapter.notifyDataSetChanged();
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("VocabAdapter");
                        logger.d("\ud83d\udd00 Legacy sort complete: " + newOrder);
                    }
                }
            }
        }
    }

    /**
     * Recomputes the practice card. It first counts learnable words (not skip-learn). When the
     * feature flag, login and spaced repetition are all on, it loads due-word counts in the
     * background and binds them with that count; otherwise it binds null counts with the count. It
     * needs practiceStats (built in onViewCreated) and the adapter, or it does nothing.
     */
    public final void updateLearnButtonState() {
        if (this.practiceStats == null
                || this.adapter == null) {
            return;
        }
        ArrayList<Word> currentWords = this.adapter.getWordsWithoutHeaders();
        // For example, 12 words of which 3 are skip-learn give i = 9; this number is passed to
        // every bind call below.
        int i = 0;
        for (Word word : currentWords) {
            if (!word.isSkipLearn()) {
                i++;
            }
        }
        ((CompositeDisposable) this.practiceStats.secondary).clear();
        // Any earlier pending count load is disposed just above, so a fast second call cannot bind
        // stale results after a newer one.
        if (FragmentBindingDelegate.isEnabled() && UserSession.isLoggedIn()
                && AppPreferences.getInstance().isSpacedRepetitionEnabled()) {
            List<Word> list = new ArrayList<>();
            for (Word word : currentWords) {
                // Keeps only learnable words that are in spaced repetition: those with an SR state
                // of 1 or more. A word with no SR time counts as state 0 and is left out.
                boolean z = false;
                if (!word.isSkipLearn()) {
                    SpacedRepetition srTime = word.getSrTime();
                    int i2 = 0;
                    if (srTime != null) {
                        i2 = srTime.getState();
                    }
                    if (i2 >= 1) {
                        z = true;
                    }
                }
                if (z) {
                    list.add(word);
                }
            }

            // With no words in spaced repetition, zero counts are stored and bound at once, and
            // nothing is loaded in the background.
            if (list.isEmpty()) {
                Counts counts = new Counts(0, 0, 0);
                this.practiceStats.tertiary = counts;
                ((VocabPracticeCard) this.practiceStats.primary).bind(counts, i);
                return;
            }

            CompositeDisposable secondary = (CompositeDisposable) this.practiceStats.secondary;
            // Computes due words from the list on the background scheduler. Integer.MAX_VALUE is
            // passed as the limit argument, so the count is not capped.
            RxSingleSource b2 = new CallableSingle(new DueWordLoader(list, Integer.MAX_VALUE, 0), 1)
                    .subscribeOn(RxSchedulers.background);

            // a2 supplies the second input of the zip: either the cached pair or a fresh
            // repository load.
            RxSingle a2;
            // The cache check and the read of LoadingController.pair happen together under
            // cacheLock. For example, counts stored 10,000 ms ago are reused through
            // RxSingle.just; at 15,000 ms or more the words are loaded again from the repository.
            synchronized (LoadingController.lock) {
                // The time is read inside the lock, so the age test and the pair it approves come
                // from the same moment.
                long currentTimeMillis = System.currentTimeMillis();
                Pair pair = null;
                // Reuse the cached counts for 15 seconds
                if (LoadingController.pair != null && currentTimeMillis - LoadingController.lastUpdateTime < 15000L) {
                    // Only a pair younger than 15000 ms is reused; an older or absent pair leaves
                    // pair null, and a new load is built.
                    pair = LoadingController.pair;
                }
                if (pair != null) {
                    a2 = RxSingle.just(pair);
                } else {
                    App app = App.instance;
                    // Loads the words through the learning repository taken from the application's
                    // Hilt entry point, then passes them through two mapping stages.
                    ChainedSingle source = LearningRepositoryImpl.transform(
                            ((LearningRepositoryImpl) ((AppComponentImpl) EntryPointAccessors.fromApplication(app,
                                    LearningEntryPoint.class)).learningRepositoryProvider.get()).dao.loadWords(),
                            new VocabPracticeFunctionAdapter(5));
                    a2 = new MappedSingle(
                            new ChainedSingle(source, new DispatchingFunction(new VocabPracticeMapper(6), 3), 0),
                            new DispatchingFunction(new VocabPracticeMapper(10), 4), 2);
                }
            }

            // Waits for both the due-word result and the pair, then combines them together with
            // the candidate list.
            RxSingle a3 = RxSingle.zip(b2, a2, new ConsumerAdapter3(new LambdaDispatch(list, 19), 26));
            // Results are delivered on the scheduler from ScheduleHolder before they touch the
            // card views.
            RxSingle l2 = a3.observeOn(ScheduleHolder.getScheduler());

            // Both callbacks bind into the same practiceStats with the learnable count i and
            // differ only in their selector, 0 or 1.
            CallbackObserver observer = new CallbackObserver(
                    new ConsumerAdapter3(new ResultCallback6(this.practiceStats, i, 0), 27),
                    new ConsumerAdapter3(new ResultCallback6(this.practiceStats, i, 1), 28));
            l2.subscribe(observer);
            // Registering the observer lets the clear above, or onDestroyView, dispose it before
            // it binds into a dead view.
            secondary.add(observer);
            return;
        }
        ((VocabPracticeCard) this.practiceStats.primary).bind(null, i);
    }

    /**
     * Hides the base empty state and the fragment's own message view. emptyView must already be
     * bound by onViewCreated.
     */
    @Override
    public final void hideEmptyView() {
        super.hideEmptyView();
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Only shows this fragment's message view; the base class is not called.
     */
    @Override
    public final void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows a prompt that cannot be dismissed by back or an outside tap, so the user must pick
     * learn-new or back-to-review. It is skipped unless the fragment is resumed.
     */
    @Override
    public final void showLearnNewWordPrompt() {
        if (this.adapter == null || !isResumed()) {
            return;
        }
        Context activity = getActivity();
        MaterialDialog.Builder u = new MaterialDialog.Builder(activity);
        u.title(R.string.time_to_study);
        u.content(activity.getText(R.string.msg_warning_learn_new_word));
        u.cancelable(false);
        u.canceledOnTouchOutside(false);
        u.positiveText(R.string.btn_learn_new_word);
        u.negativeText(R.string.back_to_review);
        // Only the positive button has a callback; the negative one just closes the dialog.
        u.onPositive(new TypedHolder3(this, 24));
        u.show();
    }

    /**
     * Opens the confirmation dialog for the word, with its listener calling back into this
     * fragment; any exception while showing it is swallowed.
     */
    @Override
    public final void onWordAdded(final Word word) {
        try {
            final ConfirmNotSureWordDialog frg = ConfirmNotSureWordDialog.newInstance(word, false);
            frg.listener = new ClickHandler4(this, word);
            frg.show(getChildFragmentManager(), "confirmForNotSureWordFragment");
        } catch (Exception e) {
            // ignore exception when answer
        }
    }

    /**
     * Same ClickHandler4 wiring as onWordAdded, but on the answer-info dialog; a failure only
     * prints the stack trace.
     */
    @Override
    public final void onWordSelected(final Word word) {
        try {
            final AnswerInfoDialog frg = new AnswerInfoDialog();
            frg.listener = new ClickHandler4(this, word);
            frg.show(getChildFragmentManager(), "DialogAnswerInCorrectFragment");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before deleting; WordActionCallback, built with this fragment and the
     * word, runs on the delete button.
     */
    @Override
    public final void onWordHighlighted(Word word) {
        ActivityUtils.showConfirmMessage(getContext(), R.string.sure_to_delete_word, R.string.delete,
                new WordActionCallback(10, this, word));
    }

    /**
     * Applies a favorite toggle. It adjusts the header's favorite count and updates the word's
     * copy in filteredWords. In favorites-only view, it either switches the filter or removes the
     * row. It then syncs the favorite remotely and refreshes the stats.
     */
    @Override
    public final void onWordBookmarked(Word word) {
        // Update both the filtered view and the full data
        List<Word> filteredWords = adapter.filteredWords;
        // An empty or missing filtered list skips every local update, but the sync and the stats
        // refresh below still run.
        if (filteredWords != null && filteredWords.size() != 0 && word != null) {
            // 1. Update local lists
            if (word.isFavorited()) {
                // Example: 4 favorites and one more favorited gives 5; unfavoriting then brings it
                // back to 4, and the header text is refreshed from it.
                adapter.favoriteCount++;
            } else {
                adapter.favoriteCount--;
            }
            adapter.refreshHeaderCount();
            // Only the first word with a matching id is updated; the loop stops there.
            for (Object obj : filteredWords) {
                if (obj instanceof Word) {
                    Word w = (Word) obj;
                    if (word.getId().equals(w.getId())) {
                        w.setFavorited(word.isFavorited());
                        break;
                    }
                }
            }

            // Switch to all words when no favorite is left
            if (!adapter.showAllWords && adapter.favoriteCount <= 0) {
                // Once the last favorite is removed, the favorites-only view would be empty, so
                // the list falls back to all words.
                adapter.setShowAll(true);
            } else if (!adapter.showAllWords && !word.isFavorited()) {
                // Re-applying the favorites filter rebuilds the list without the unfavorited word.
                adapter.setShowAll(false);
            } else {
                // Update displayList (filtered view)
                if (adapter.displayList != null) {
                    List<Object> displayList = adapter.displayList;
                    Iterator<Object> iterator = displayList.iterator();
                    // The adapter position differs from the displayList index by one when a header
                    // view sits on top. Example: with a header, a match at index 2 gives position
                    // 3.
                    int position = 0;

                    // Adjust position for header
                    if (adapter.extraHeaderView != null) {
                        position = 1;
                    }

                    while (iterator.hasNext()) {
                        Object obj = iterator.next();
                        if (obj instanceof Word) {
                            Word w = (Word) obj;
                            if (word.getId().equals(w.getId())) {
                                // In the favorite list an unfavorited word is removed at once
                                boolean shouldRemove = false;
                                // In all-words mode the row stays and only its star changes;
                                // removal applies only in favorites-only view.
                                if (!adapter.showAllWords) {
                                    shouldRemove = !w.isFavorited();
                                }

                                if (shouldRemove) {
                                    // The order is: remove from the backing list, then from the
                                    // virtual scroller, then notify, so the adapter and scroller
                                    // agree on the item count when the removal is animated.
                                    iterator.remove();
                                    adapter.virtualScroller.remove(word.getId());
                                    adapter.notifyItemRemoved(position);
                                }
                                break;
                            }
                        }
                        position++;
                    }
                }
            }
        }

        // 2. Sync the favorite state
        WordSync.syncFavorite(word, word.getVocabFolder());

        // 3. Update Learn Button Visibility
        refreshLearnStats();
    }

    /**
     * Opens the report dialog for the word with a fresh ReportListener.
     */
    @Override
    public final void onWordCopied(Word word) {
        ReportWordDialog dialog = ReportWordDialog.newInstance(word);
        dialog.listener = new ReportListener(15, false);
        dialog.show(getFragmentManager(), "");
    }

    /**
     * Lets the adapter handle the row's learned state.
     */
    @Override
    public final void onWordLearned(Word word) {
        adapter.markLearned(word);
    }

    /**
     * Passes the search through ActionLimiter under the key "new_search". One of two
     * SearchWordAction instances (selector 0 or 1) runs, depending on whether the limiter allows
     * the action.
     */
    @Override
    public final void onSearchWord(Word word) {
        if (getContext() != null) {
            ActionLimiter limiter = ActionLimiter.Companion.getInstance();
            SearchWordAction onAllowed = new SearchWordAction(this, word, 0);
            SearchWordAction onDenied = new SearchWordAction(this, word, 1);
            limiter.request("new_search", null, 3, App.getAppContext(), onAllowed, onDenied);
        }
    }

    /**
     * Hands every non-header word, learned or not, to the activity-scoped view model. The list is
     * hidden and LearnedWordsFragment2 is added on top, so back pops it and shows this fragment
     * again.
     */
    @Override
    public final void openAllLearnedWords() {
        if (adapter == null || !isResumed()) {
            return;
        }
        // Nothing opens for an empty list.
        learnWords = adapter.getWordsWithoutHeaders();
        if (learnWords.size() <= 0) {
            return;
        }
        wordViewModel.setWords(learnWords);
        final FragmentManager fragmentManager = getParentFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.hide(this);
        fragmentTransaction.add(R.id.container_all, new LearnedWordsFragment2(),
                "AllLearnedWordsFragment");
        // The transaction is kept on the back stack with no name, so the hide and add are reversed
        // together on back.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Like openAllLearnedWords, but passes only the words marked skip-learn. The learned list may
     * be empty while the screen still opens.
     */
    @Override
    public final void openWordLearnedScreen() {
        if (adapter == null || !isResumed()) {
            return;
        }

        learnWords = adapter.getWordsWithoutHeaders();
        if (learnWords.size() <= 0) {
            return;
        }

        final ArrayList<Word> learnedList = new ArrayList<>();
        for (Word word : learnWords) {
            if (word.isSkipLearn()) {
                learnedList.add(word);
            }
        }
        wordViewModel.setWords(learnedList);
        final FragmentManager fragmentManager = getParentFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
        fragmentTransaction.hide(this);
        fragmentTransaction.add(R.id.container_all, LearnedWordsFragment.newInstanceWithTitle(false),
                "WordLearnedFragment");
        // Named back-stack entry, so this screen can be popped by name.
        fragmentTransaction.addToBackStack("WordLearnedFragment");
        fragmentTransaction.commit();
    }

    /**
     * Builds the word list for a learn session. It prefers the ItemSink's full dataset and
     * otherwise uses paged words. It keeps all words or only favorites, following showAllWords,
     * and drops header, ad and skip-learn items. If words remain, it launches learn mode;
     * otherwise it shows the no-valid-word notice.
     */
    @Override
    public final void startLearnSession() {
        if (adapter == null || !isResumed()) {
            return;
        }

        ArrayList<Word> validWords = new ArrayList<>();
        List<Word> currentWords;

        // Priority: ItemSink (complete dataset) > filteredWords (paginated)
        if (adapter.dataSource instanceof ItemSink) {
            // With ItemSink, this is the complete fetched dataset rather than only the loaded
            // pages.
            ArrayList<Word> allWords = ((ItemSink) adapter.dataSource).getItems();
            currentWords = allWords;
            if (!allWords.isEmpty()) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("VocabAdapter");
                logger.d(new StringBuilder("\ud83d\udcda Learn using ALL FETCHED words: ").append(allWords.size()).toString());
            }
        } else {
            currentWords = null;
        }

        // An empty ItemSink result counts the same as no ItemSink, so the paged lists are used.
        if (currentWords == null || currentWords.isEmpty()) {
            // Fallback to the paginated words
            currentWords = adapter.filteredWords;
            // With no filtered list, validWords becomes null and the session ends in the
            // no-valid-word notice.
            if (currentWords == null) {
                validWords = null;
            } else if (adapter.showAllWords) {
                // In all-words mode the raw paged items are used instead of the filtered list. In
                // favorites mode filteredWords stays, and the favorite check below filters it
                // further.
                currentWords = adapter.dataSource.items;
            }
        }

        if (validWords != null && currentWords != null) {
            // Example: 10 words with 4 favorites gives 10 candidates in all-words mode and 4 in
            // favorites mode, before skip-learn words are removed.
            if (adapter.showAllWords) {
                for (Word w : currentWords) {
                    if (!(w instanceof ItemHeaderWord)
                            && !(w instanceof ItemWordAd)) {
                        validWords.add(w);
                    }
                }
            } else {
                for (Word w : currentWords) {
                    if (w.isFavorited()
                            && !(w instanceof ItemHeaderWord)
                            && !(w instanceof ItemWordAd)) {
                        validWords.add(w);
                    }
                }
            }
            // Skip-learn words are removed last, after both branches, so neither branch lets them
            // through.
            validWords.removeIf(w -> w.isSkipLearn());
        }
        learnWords = validWords;

        if (learnWords != null && learnWords.size() > 0) {
            wordViewModel.setWords(this.learnWords);
            // Marks the session as learning rather than review for the screens reading this view
            // model.
            wordViewModel.setReviewMode(false);
            final FragmentActivity activity = this.getActivity();
            if (activity != null) {
                // OnClickAction with selector 0 is the callback passed to the launcher; it runs
                // only while an activity is attached.
                LearnModeLauncher.launch(activity, false, new OnClickAction(this, 0), null);
            }
        } else {
            // Reached both for an empty list and for a null list.
            this.showNoValidWordDialog();
        }
    }

    /**
     * Builds the flashcard list the same way as startLearnSession, with three differences: the
     * fallback always uses the raw paged items, ad items are not excluded, and an empty result
     * does nothing instead of showing a notice. When words remain, the list is hidden and
     * FlashCardContainerFragment is added above it.
     */
    @Override
    public final void startFlashCardSession() {
        if (adapter == null || !isResumed()) {
            return;
        }

        ArrayList<Word> validWords = new ArrayList<>();
        List<Word> currentWords;

        // Priority: ItemSink (complete dataset) > paginated words
        if (adapter.dataSource instanceof ItemSink) {
            ArrayList<Word> allWords = ((ItemSink) adapter.dataSource).getItems();
            currentWords = allWords;
            if (!allWords.isEmpty()) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("VocabAdapter");
                logger.d(new StringBuilder("\ud83c\udccf FlashCard using ALL FETCHED words: ").append(allWords.size()).toString());
            }
        } else {
            currentWords = null;
        }

        if (currentWords == null || currentWords.isEmpty()) {
            // The filtered list is only checked for null here; its contents are never used in this
            // method.
            if (adapter.filteredWords == null) {
                validWords = null;
            } else {
                currentWords = adapter.dataSource.items;
                Timber.Forest logger = Timber.Forest;
                logger.tag("VocabAdapter");
                logger.d(new StringBuilder("\u26a0\ufe0f FlashCard using paginated words (limited): ")
                        .append(currentWords != null ? currentWords.size() : 0).toString());
            }
        }

        // Skip-learn words are filtered inside each loop here, not by a removeIf afterwards.
        if (validWords != null && currentWords != null) {
            if (adapter.showAllWords) {
                for (Word w : currentWords) {
                    if (!(w instanceof ItemHeaderWord)
                            && !w.isSkipLearn()) {
                        validWords.add(w);
                    }
                }
            } else {
                for (Word w : currentWords) {
                    if (w.isFavorited()
                            && !(w instanceof ItemHeaderWord)
                            && !w.isSkipLearn()) {
                        validWords.add(w);
                    }
                }
            }
            Timber.Forest logger = Timber.Forest;
            logger.tag("VocabAdapter");
            logger.d(new StringBuilder("\ud83c\udccf FlashCard final list: ")
                    .append(validWords.size()).append(" words").toString());
        }
        learnWords = validWords;

        if (learnWords != null && learnWords.size() > 0) {
            wordViewModel.setWords(this.learnWords);

            // Checks the resumed state again before committing, so the transaction does not run
            // after the state is saved.
            if (getParentFragmentManager() != null && isResumed()) {
                final FragmentManager fragmentManager = getParentFragmentManager();
                final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                fragmentTransaction.hide(this);
                fragmentTransaction.add(R.id.container_all, new FlashCardContainerFragment(),
                        "FlashCardContainerFragment");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Fragment-scoped stats model that the header cards observe and refreshLearnStats feeds.
     */
    public SavedWordsViewModel statViewModel;
    /**
     * Created in onViewCreated together with the header cards; it holds the practice card
     * (primary), the disposables for count loading (secondary) and the last counts (tertiary).
     */
    public MultiHolder practiceStats;

    /**
     * Restores folder and downloadedIds, preferring the saved state over the original arguments,
     * before calling super. It then gets the two view models and registers for events. The chosen
     * bundle must hold both keys, since folder and the list are dereferenced right away.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle mArg = savedInstanceState != null ? savedInstanceState : getArguments();
        if (mArg != null) {
            folder = mArg.getParcelable("extra_folder_id");
            downloadedIds = mArg.getStringArrayList("extra_is_all_downloaded");
            // Restore downloaded mode from the arguments
            folder.setAllDownloadedMode(!downloadedIds.isEmpty());
        }
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the instance is shared with anything else in this activity
        // that asks for StudyEventsViewModel, and it survives this fragment.
        this.wordViewModel = new ViewModelProvider(requireActivity()).get(StudyEventsViewModel.class);
        statViewModel = new ViewModelProvider(this).get(SavedWordsViewModel.class);

        // The check keeps a second onCreate from registering this fragment twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Releases everything onViewCreated and createAdapter set up: the back-stack listener, the
     * card timer, in-flight translations, both translators and the adapter. Unregistering from
     * EventBus comes last.
     */
    @Override
    public final void onDestroy() {
        if (backStackListener != null) {
            try {
                // The parent FragmentManager may already be unusable here; an
                // IllegalStateException is ignored so the rest of cleanup still runs.
                getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
            } catch (IllegalStateException ignored) {
                // FragmentManager may be destroyed already
            }
            backStackListener = null;
        }
        if (learnCardController != null) {
            // Cancelling the timer stops its ticks from reaching views of a destroyed fragment.
            CountDownTimer timer = (CountDownTimer) learnCardController.countDownTimer;
            if (timer != null) {
                timer.cancel();
            }
            learnCardController.countDownTimer = null;
        }
        // Cancelled calls stop their listeners from updating the translation box after the
        // fragment is gone.
        if (primaryCall != null) {
            primaryCall.cancel();
        }
        if (secondaryCall != null) {
            secondaryCall.cancel();
        }
        if (primaryTranslator != null) {
            primaryTranslator.release();
        }
        if (secondaryTranslator != null) {
            secondaryTranslator.release();
        }
        learnWords = null;
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Disposes any pending practice-count load before the view goes, since its result would bind
     * into views that no longer exist.
     */
    @Override
    public final void onDestroyView() {
        if (practiceStats != null) {
            ((CompositeDisposable) practiceStats.secondary).clear();
        }
        super.onDestroyView();
    }

    /**
     * Writes the same two keys onCreate reads first, so a recreated fragment keeps its folder and
     * mode.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_folder_id", folder);
        outState.putStringArrayList("extra_is_all_downloaded", downloadedIds);
    }

    /**
     * Binds the toolbar, translation box and empty view and sets up both translators. It builds
     * the header cards (when statViewModel exists) and attaches the move-to-top listener and the
     * back-stack listener. The translators, contentLayout, learnCardController and practiceStats
     * used by other methods are created here.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SharedPreferences.Editor) AppPreferences.getInstance().editor).putBoolean("markNeedShowNewWord", false)
                .apply();
        // Applies window insets to the root layout.
        Preconditions3.applyInsets(view.findViewById(R.id.root_layout));
        emptyView = view.findViewById(R.id.msg_empty);
        view.findViewById(R.id.ab_left).setOnClickListener(this);
        moveTopButton = view.findViewById(R.id.btn_move_top);
        adContainer = view.findViewById(R.id.ad_container);
        titleView = view.findViewById(R.id.ab_title);
        translationBox = view.findViewById(R.id.translation_box);
        translationView = view.findViewById(R.id.translation_view);
        languageView = view.findViewById(R.id.language);
        languageView.setOnClickListener(this);
        view.findViewById(R.id.info).setOnClickListener(this);
        view.findViewById(R.id.close).setOnClickListener(this);
        // Export is shown only when the stored "canOpenWebsite" flag is true; missing means false,
        // so it is hidden.
        if (!((SharedPreferences) AppPreferences.getInstance().prefs).getBoolean("canOpenWebsite", false)) {
            view.findViewById(R.id.export_file).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.export_file).setVisibility(View.VISIBLE);
        }

        // "Add Word" is only shown for folders that are not downloaded
        if (folder != null && !folder.isDownloaded()) {
            // The add button and the end spacer are swapped, so exactly one of them takes the
            // space on the right.
            view.findViewById(R.id.add_word).setVisibility(View.VISIBLE);
            // Hide end spacer to keep title centered (spacer has same width as Add button)
            view.findViewById(R.id.title_end_spacer).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.add_word).setVisibility(View.GONE);
            // Show end spacer to balance the left back button
            view.findViewById(R.id.title_end_spacer).setVisibility(View.VISIBLE);
        }

        view.findViewById(R.id.export_file).setOnClickListener(this);
        view.findViewById(R.id.add_word).setOnClickListener(this);
        // The banner is requested only while the fragment is neither detached nor being removed.
        if (!this.isDetached() && !this.isRemoving()) {
            BackgroundFactory.loadBanner("banner_vocabByFolder", adContainer, this);
        }
        // Makes long translations scroll inside the box instead of being cut off.
        translationView.setMovementMethod(new ScrollingMovementMethod());
        // The translation box can be dragged around the screen by touch.
        translationBox.setOnTouchListener(new DragTouchListener2(translationBox));

        // Each translator gets an error handler and a data listener that report back to this
        // fragment; the numbers only pick which handler branch runs.
        this.secondaryTranslator = new UserApi(ApiClients.getApi(), 11);
        this.secondaryTranslator.addErrorListener(new ResultHandler(this, 1));
        this.secondaryTranslator.addDataListener(new DataChangeListener4(this, 0));
        this.primaryTranslator = new GoogleTranslator(ApiClients.getTranslateApi());
        this.primaryTranslator.addErrorListener(new ResultHandler(this, 2));
        this.primaryTranslator.addDataListener(new DataChangeListener4(this, 1));

        // Falls back to the plain name when the folder has no localized name; folder must be
        // non-null here.
        titleView.setText(folder.getLocalizeName() != null ? folder.getLocalizeName() : folder.getName());

        // Learn cards shown as the list header
        if (statViewModel != null) {
            // Everything below is built in code into one vertical LinearLayout that the adapter
            // later uses as its extra header row.
            LayoutInflater inflater = LayoutInflater.from(requireContext());
            this.contentLayout = new LinearLayout(requireContext());
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            contentLayout.setLayoutParams(params);

            // Converts dp to pixels: on a screen with density 2.75, 16 dp gives 44 px, 8 dp gives
            // 22 px and 12 dp gives 33 px.
            int margin16 = (int) (16 * getResources().getDisplayMetrics().density);
            int margin8 = (int) (8 * getResources().getDisplayMetrics().density);
            int margin12 = (int) (12 * getResources().getDisplayMetrics().density);

            // Share button as part of header
            if (folder != null && !folder.isDownloaded()) {
                // Only non-downloaded folders get a share button, placed as the first header row.
                View shareBtnView = inflater.inflate(R.layout.layout_share_vocab_btn, contentLayout, false);
                contentLayout.addView(shareBtnView);
                shareBtnView.setOnClickListener(new ClickDispatcher2(this, 28));
            }

            // 1. Stats Card Inflate
            View statsCardView = inflater.inflate(R.layout.layout_vocab_stat_card_new, contentLayout, false);
            // The stats card gets 12 dp above and 8 dp below; the study card below it has no top
            // margin, so the gap between them is just that 8 dp.
            LinearLayout.LayoutParams statsParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            statsParams.setMargins(margin16, margin12, margin16, margin8);
            statsCardView.setLayoutParams(statsParams);
            contentLayout.addView(statsCardView);

            // 2. Study Card Inflate
            View studyCardView = inflater.inflate(R.layout.layout_vocab_study_card_new, contentLayout, false);
            LinearLayout.LayoutParams studyParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            studyParams.setMargins(margin16, 0, margin16, margin8);
            studyCardView.setLayoutParams(studyParams);
            // The study card starts hidden; the studyCardState observer below decides when it
            // shows.
            studyCardView.setVisibility(View.GONE); // Default hidden until state updates
            contentLayout.addView(studyCardView);

            // Both card bindings and the view lifecycle owner go into the controller, so its
            // LiveData observers stop when the view is destroyed.
            MasteryStatsBinding statsBinding = MasteryStatsBinding.bind(statsCardView);
            LearnCardBinding studyBinding = LearnCardBinding.bind(studyCardView);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            LearnCardController controller = new LearnCardController(0);
            controller.fragment = this;
            controller.statsBinding = statsBinding;
            controller.studyBinding = studyBinding;
            controller.viewModel = statViewModel;
            controller.lifecycleOwner = viewLifecycleOwner;
            // Selectors 1 to 5 select which fragment action each card button triggers; selector 0
            // is the learn-mode callback in startLearnSession.
            controller.onReview = new OnClickAction(this, 1);
            controller.onStudy = new OnClickAction(this, 2);
            controller.onFlashcard = new OnClickAction(this, 3);
            controller.onLearnNew = new OnClickAction(this, 4);
            controller.onInfo = new OnClickAction(this, 5);
            this.learnCardController = controller;

            // 3. Inflate "Learn New Word" button (Hidden by default)
            View learnNewWordView = inflater.inflate(R.layout.layout_learn_new_word_btn, contentLayout, false);
            // Hidden by default; learnNewWordBinder below takes care of it.
            learnNewWordView.setVisibility(View.GONE);
            contentLayout.addView(learnNewWordView);

            // Wire up the card buttons
            LearnCardController cardController = this.learnCardController;
            // Each study button and the two stats areas forward to the controller with their own
            // selector, 0 to 6.
            LearnCardBinding cardStudyBinding = (LearnCardBinding) cardController.studyBinding;
            cardStudyBinding.reviewButton.setOnClickListener(new CardClickListener(cardController, 2));
            cardStudyBinding.studyButton.setOnClickListener(new CardClickListener(cardController, 3));
            cardStudyBinding.flashcardButton.setOnClickListener(new CardClickListener(cardController, 4));
            cardStudyBinding.learnNewButton.setOnClickListener(new CardClickListener(cardController, 5));
            cardStudyBinding.infoButton.setOnClickListener(new CardClickListener(cardController, 6));
            MasteryStatsBinding cardStatsBinding = (MasteryStatsBinding) cardController.statsBinding;
            ((LinearLayout) cardStatsBinding.statsLayout).setOnClickListener(new CardClickListener(cardController, 0));
            ((FrameLayout) cardStatsBinding.progressFrame).setOnClickListener(new CardClickListener(cardController, 1));

            // Warning text with a red, italic leading asterisk
            Context cardContext = ((ListVocabFragment) cardController.fragment).requireContext();
            // The leading "* " puts the asterisk at index 0, which the spans below style.
            String warning = StringUtils.concat("* ", cardContext.getString(R.string.msg_warning_when_learn_waiting_word));
            SpannableString warningText = new SpannableString(warning);
            int color = cardContext.getColor(R.color.red);
            // The red color covers only character 0, the asterisk. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at the span's edges is not colored.
            warningText.setSpan(new ForegroundColorSpan(color), 0, 1, 33);
            // StyleSpan(2) is Typeface.ITALIC, applied across the whole warning.
            warningText.setSpan(new StyleSpan(2), 0, warning.length(), 33);
            cardStudyBinding.warningText.setText(warningText);

            // Five LiveData streams of the stats model each feed the controller's StateObserver
            // with a selector from 0 to 4, tied to the view lifecycle.
            SavedWordsViewModel cardViewModel = (SavedWordsViewModel) cardController.viewModel;
            LifecycleOwner owner = (LifecycleOwner) cardController.lifecycleOwner;
            cardViewModel.statsState.observe(owner, new ObserverAdapter(0, new StateObserver(cardController, 0)));
            cardViewModel.studyCardState.observe(owner, new ObserverAdapter(0, new StateObserver(cardController, 1)));
            cardViewModel.dueCountState.observe(owner, new ObserverAdapter(0, new StateObserver(cardController, 2)));
            cardViewModel.learnedCountState.observe(owner,
                    new ObserverAdapter(0, new StateObserver(cardController, 3)));
            cardViewModel.newWordState.observe(owner, new ObserverAdapter(0, new StateObserver(cardController, 4)));

            // practiceStats exists only when statViewModel was set, so updateLearnButtonState does
            // nothing without it.
            this.practiceStats = new MultiHolder(new VocabPracticeCard(statsBinding, null));
            learnCardController.learnNewWordBinder = new ViewBinder(learnNewWordView, 7);
        }

        // Attached separately from the virtual scroll listener, so the move-to-top button works
        // even when that listener is never added.
        recyclerView.addOnScrollListener(new MoveTopScrollListener(this));
        moveTopButton.setOnClickListener(new ClickHandler2(this, 3));
        // One-element arrays give the listener mutable flags it can change across back-stack
        // callbacks.
        final boolean[] firstChange = new boolean[] { false };
        final boolean[] restoredShow = new boolean[] { false };
        backStackListener = new BackStackListener(this, firstChange, restoredShow);
        // Paired with the removal in onDestroy.
        getParentFragmentManager().addOnBackStackChangedListener(backStackListener);
    }

    /**
     * Does nothing unless the folder has a key. Otherwise it shows loading and requests the shared
     * folder. The result goes to ShareCollectionListener and failures go to ResultHandler with
     * selector 0.
     */
    @Override
    public final void loadFolderWords() {
        if (folder != null && folder.getKey() != null) {
            showLoading();

            ApiRequestHelper metadataRequest = new ApiRequestHelper(
                    ApiClients.getApi(), 24);

            // The request object is the retrofit callback; the data and error listeners are added
            // to it right after the call is enqueued.
            metadataRequest.api.shareVocabularyFolder(folder.getKey()).enqueue(metadataRequest);
            metadataRequest.addDataListener(new ShareCollectionListener(this, metadataRequest));
            metadataRequest.addErrorListener(new ResultHandler(this, 0));

        }
    }

    /**
     * Runs the adapter's Filter; the filtered list it produces is what sortWords treats as search
     * mode and what onWordBookmarked updates.
     */
    @Override
    public final void filterWords(String filter) {
        if (adapter != null) {
            adapter.getFilter().filter(filter);
        }
    }

    /**
     * Empty text is ignored by searchTranslation.
     */
    @Override
    public final void translateText(String text) {
        searchTranslation(text);
    }

    /**
     * Any added word reloads the list through the presenter. The next event handler does the same
     * for changed words.
     */
    @OnEvent
    public void onAddWordEvent(AddWordEvent event) {
        if (this.presenter != null) {
            ((VocabPresenter) this.presenter).refresh();
        }
    }

    @OnEvent
    public void onRefreshEvent(WordChangedEvent event) {
        if (this.presenter != null) {
            ((VocabPresenter) this.presenter).refresh();
        }
    }

    /**
     * Opens the word editor for the word and its folder; null is ignored.
     */
    @Override
    public final void onWordJumped(Word word) {
        if (word != null) {
            SavingWordActivity.start(this, word, word.getVocabFolder());
        }
    }

    /**
     * When the fragment is shown again, for example after back from a study screen, it logs a
     * screen view. If the list has words, it reloads them when spaced repetition is on and always
     * refreshes the stats.
     */
    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            Analytics4.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail");
            // An empty list skips both the reload and the stats refresh.
            if (adapter != null && !adapter.getWordsOnly().isEmpty()) {
                if (AppPreferences.getInstance().isSpacedRepetitionEnabled()) {
                    if (this.presenter != null) {
                        ((VocabPresenter) this.presenter).refresh();
                    }
                }
                // Retrigger stats update since data might have changed in the list
                refreshLearnStats();
            }
        }
    }

    /**
     * Logs a screen view and shows the stored primary language's display name. It starts the first
     * load only if the presenter has not loaded yet; a logged-out user gets the empty view
     * instead.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "selvebex_detail");
        // A code missing from the map gives a null name, and the language label is set to null.
        String code = AppPreferences.getInstance().getPrimaryLanguage();
        LinkedHashMap langMap = (LinkedHashMap) LanguageRepository.getInstance(FacebookSdk.getApplicationContext()).nameByCode;
        String displayName = (String) langMap.get(code);
        languageView.setText(displayName);
        if (this.presenter != null && !((VocabPresenter) this.presenter).isLoaded()) {
            boolean isLoggedIn = UserSession.isLoggedIn();
            if (isLoggedIn) {
                ((VocabPresenter) this.presenter).load();
            } else {
                // User not logged in, show empty state
                showEmptyView();
            }
        }
    }

    /**
     * Handles the fragment's own views by id: info notice, closing translation, adding words,
     * choosing a language, back, and export.
     */
    @Override
    public final void onClick(View view) {
        boolean match = view.getId() == R.id.info;
        if (match) {
            ActivityUtils.showNotice(getContext(), R.string.info,
                    getString(R.string.drag_to_move_not_vietnamese), R.string.ok, null);
        } else if (view.getId() == R.id.close) {
            // Closing cancels both translation requests before hiding the box, so a late reply
            // cannot show it again.
            if (primaryCall != null) {
                primaryCall.cancel();
            }
            if (secondaryCall != null) {
                secondaryCall.cancel();
            }
            if (translationBox != null) {
                translationBox.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.add_word) {
            // The import screen opens only when UiHelpers.checkNetworkAndWarn returns false.
            if (!UiHelpers.checkNetworkAndWarn(getContext())) {

                FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction fragmentTransaction = FragmentTransactionHelper.create(fragmentManager,
                        fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                VocabFolder folder = this.folder;
                ImportVocabFragment fragment = new ImportVocabFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra_data", folder);
                fragment.setArguments(bundle);
                fragmentTransaction.add(R.id.container_all, fragment, "ImportVocabFragment");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            }
        } else if (view.getId() == R.id.language) {
            String selectedLanguage = AppPreferences.getInstance().getPrimaryLanguage();
            List<String> codes = LanguageRepository.getInstance(FacebookSdk.getApplicationContext()).getCodes();
            List<String> names = LanguageRepository.getInstance(FacebookSdk.getApplicationContext()).getNames();
            // A stored code missing from the list would give -1; the dialog then preselects the
            // first language instead.
            int position = codes.indexOf(selectedLanguage);
            if (position == -1) {
                position = 0;
            }
            MaterialDialog.Builder u = new MaterialDialog.Builder(getContext());
            u.title(R.string.select_your_language);
            u.items(names);
            // The single-choice callback runs on every tap, not only on confirm, and gets the
            // selected index; TypedHolder holds both lists to map it back.
            u.alwaysCallSingleChoiceCallback();
            u.itemsCallbackSingleChoice(position, new TypedHolder(0, this, codes, names));
            u.show();
        } else if (view.getId() == R.id.ab_left) {
            // Pops the activity's fragment back stack.
            requireActivity().getSupportFragmentManager().popBackStack();
        } else if (view.getId() == R.id.export_file) {
            FragmentManager fm = getFragmentManager();
            // Export opens only while resumed, since a commit after the state is saved would
            // throw.
            if (fm != null && isResumed()) {
                FragmentTransaction t = FragmentTransactionHelper.create(fm, fm,
                        R.anim.enter_from_right, R.anim.exit_to_left);
                VocabFolder v = folder;
                Bundle bundle = new Bundle();
                ExportWordFragment fragment = new ExportWordFragment();
                bundle.putParcelable("extra_folder", v);
                fragment.setArguments(bundle);
                t.add(R.id.container_all, fragment, "ExportWordFragment");
                t.addToBackStack(null);
                t.commit();
            }
        }
    }

    /**
     * Shows the translation box with a loading text and cancels both pending requests. It then
     * sends the text to one translator, chosen by the time since the primary last failed.
     */
    public final void searchTranslation(String originStr) {
        if (TextUtils.isEmpty(originStr)) {
            return;
        }
        searchQuery = originStr;
        translationBox.setVisibility(View.VISIBLE);
        translationView.setText(R.string.loading);
        if (primaryCall != null) {
            primaryCall.cancel();
        }
        if (secondaryCall != null) {
            secondaryCall.cancel();
        }
        // Use the secondary translator for 30 minutes after the primary one failed
        if (App.primaryTranslatorFailedAt == 0L
                || System.currentTimeMillis() - App.primaryTranslatorFailedAt >= 1800000L) {
            // Example: a failure recorded at time T makes calls before T + 1800000 ms use the
            // secondary. The first call at or after that time resets the mark to 0, and the
            // primary is used from then on.
            App.primaryTranslatorFailedAt = 0L;
            primaryCall = primaryTranslator.translate(searchQuery, false);
        } else {
            // Only the call made here is stored, so the cancel at the top of the next search
            // always reaches the latest request.
            secondaryCall = secondaryTranslator.translate(searchQuery, false);
        }
    }

    /**
     * Applies the result of the word editor: it updates, removes or keeps the returned word, then
     * refreshes the stats and shows the empty view if the list ran out.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result with request code 100 is handled; any other result is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Word word = intent.getParcelableExtra("extra_word");
            boolean forceRemove = intent.getBooleanExtra("extra_need_remove", false);
            String targetWordId = intent.getStringExtra("extra_need_remove_id");
            if (word == null) {
                return;
            }
            if (adapter == null)
                return;
            Gson gson = VocabFolderCodec.GSON;
            // The word no longer belongs to this folder, so it is normally taken off the list.
            if (!VocabFolderCodec.matchesFolderId(this.folder, word.getFolderId())) {
                String idToRemove = word.getId();
                // An explicit id from the result takes priority over the returned word's own id.
                if (targetWordId != null && !android.text.TextUtils.isEmpty(targetWordId)) {
                    idToRemove = targetWordId;
                }
                // In downloaded mode the row is removed only when the result asks for it;
                // otherwise it stays and is updated in place.
                if (!downloadedIds.isEmpty()) {
                    if (forceRemove) {
                        adapter.removeWord(idToRemove, word.isFavorited());
                    } else {
                        adapter.updateWord(word);
                    }
                } else {
                    adapter.removeWord(idToRemove, word.isFavorited());
                }
            } else {
                // The word is still in this folder, so only its row changes.
                adapter.updateWord(word);
            }

            refreshLearnStats();
            // Example: removing the last word leaves 0 items, so the empty view replaces the list.
            if (adapter.getItemCount() == 0) {
                showEmptyView();
            }
        }
    }

    /**
     * Pushes the adapter's current non-header words to the stats model, then recomputes the
     * practice card; it does nothing until both exist.
     */
    public final void refreshLearnStats() {
        if (adapter == null || statViewModel == null)
            return;
        statViewModel.updateWords(adapter.getWordsWithoutHeaders());
        updateLearnButtonState();
    }

}
