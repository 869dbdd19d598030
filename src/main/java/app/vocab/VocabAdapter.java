/*
 * Keeps the vocabulary list for a paged, ad-capable list view. It turns the data source's items
 * into a sorted word list, a favorites list and a display list with one header row at index 0, and
 * hands the display list to a VirtualScrollHelper that getItem and getItemCount read from. Loading
 * runs either directly in onDataChanged or on an RxJava io thread, with the result applied on the
 * main thread. Search goes through a Filter that snapshots the source on the main thread,
 * prefix-matches uppercase text with accents removed, and republishes a sorted list. Favorite,
 * delete, skip and sort events patch the lists in place and send narrow change notifications,
 * while the header view gets its counts and is rebound until it has seen the full word set.
 */
package app.vocab;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import app.adapter.AdAdapterBase;
import app.adapter.BaseHomeViewHolder;
import app.presenter.PagedDataSource;
import app.vocab.sync.WordUseCase;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.ItemHeaderWord;
import com.evvotec.englisheveryday.entities.ItemWordAd;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.vocabulary.WordActionListener;
import com.evvotec.englisheveryday.widgets.HeaderListVocabView;
import com.evvotec.englisheveryday.widgets.ItemVocabView;
import com.evvotec.englisheveryday.widgets.NativeAdsView;
import com.evvotec.englisheveryday.widgets.SortControlView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.regex.Pattern;

/**
 * Adapter for the vocabulary list with search filtering
 */
public class VocabAdapter extends AdAdapterBase implements Filterable {

    /**
     * View type for ad rows: getViewType returns it for ItemWordAd items, and onCreateItemView
     * inflates the native ad layout for it.
     */
    private static final int VIEW_TYPE_WORD_AD = 3;
    /**
     * View type for the header row: chosen for ItemHeaderWord items and bound to a
     * HeaderListVocabView in onBindItem.
     */
    private static final int VIEW_TYPE_WORD_HEADER = 5;

    /**
     * Holds only words not marked skip-learn, in the current sort order and without the header;
     * favorites lists and several fallback lookups are rebuilt from it.
     */
    private List<Word> allWords; // All loaded words
    private List<Word> displayWords; // Currently displayed words
    /**
     * Favorited words derived from allWords; shown in place of all words while showAllWords is
     * false.
     */
    private ArrayList<Word> favoriteWords;
    /**
     * Ids of words the user has toggled; onBindItem passes membership to each row, so a selection
     * survives rebinding and scrolling.
     */
    private Set<String> selectedIds = new HashSet<>();
    private boolean showCharIndex;
    /**
     * Next native ad to give an ad row that has no remembered ad; it wraps to zero once it reaches
     * the ad count.
     */
    private int nextAdIndex = 0;
    /**
     * True shows every word and false shows favorites only; updateHeaderCount forces it back to
     * true whenever the favorite count is zero or below.
     */
    private boolean showAllWords = true;
    private boolean showPhonetics = true;
    /**
     * Passed to the header's character index view, but only when showCharIndex is on.
     */
    private int totalCount;
    /**
     * Set from the header row's view holder in onBindItem and cleared in release, so it is null
     * until the header has been bound at least once.
     */
    public HeaderListVocabView headerView;
    /**
     * One sentinel instance placed at index 0 of the display lists; addHeaderItem and
     * changeSortOrder find it by equality rather than by position.
     */
    private ItemHeaderWord headerItem = new ItemHeaderWord();
    /**
     * Running count of favorites: recomputed on each full reload and moved by one on favorite,
     * delete and skip events.
     */
    private int favoriteCount;
    private HeaderListVocabView.HeaderListVocabListener headerListener;
    private WordActionListener itemListener;
    /**
     * Maps an adapter position to the index in nativeAds first bound there, so scrolling back to
     * that position shows the same ad.
     */
    private HashMap<Integer, Integer> adPositions;
    /**
     * Subscription of the current background load; disposed before a new load starts so that an
     * older result cannot overwrite a newer one.
     */
    private Disposable loadDisposable;
    private SortControlView.SortOrder sortOrder = SortControlView.SortOrder.SAVE_NEWEST; // Current sort order

    private boolean useLocalData = false; // true = rebuild lists directly in onDataChanged

    /**
     * Bound to the main looper so the search filter can run its copy of the shared lists on the
     * thread that changes them.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Once true, onBindItem stops passing data to the header; reloads, sort changes and skips
     * reset it so the next header bind refreshes the counts.
     */
    private boolean headerBound = false;


    /**
     * Serves the rows that getItem and getItemCount read; each path that rebuilds displayWords
     * also passes the new list to it.
     */
    private VirtualScrollHelper scrollHelper;


    private List<NativeAd> nativeAds;

    public VocabAdapter(Context context, boolean useLocal, PagedDataSource<?> dataSource,
                        int totalCount, SortControlView.SortOrder initialSortOrder,
                        boolean showCharIndex, HeaderListVocabView.HeaderListVocabListener headerListener,
                        WordActionListener itemListener) {
        super(context, dataSource);
        this.useLocalData = useLocal;
        this.sortOrder = initialSortOrder;
        this.showCharIndex = showCharIndex;
        this.totalCount = totalCount;
        this.headerListener = headerListener;
        this.itemListener = itemListener;
        this.allWords = new ArrayList<>();
        this.displayWords = new ArrayList<>();
        this.favoriteWords = new ArrayList<>();
        this.adPositions = new HashMap<>();
        // The ad list is fetched once here from the NativeAdManager singleton and used for every
        // ad row bound later.
        nativeAds = NativeAdManager.getInstance().getLoadedAds();
        // The helper's load-more callback only logs the requested position; it starts no load
        // itself.
        scrollHelper = new VirtualScrollHelper(position -> {
            Log.d("VirtualScroll", "Load more needed at position: " + position);
        });
        // Starts the first load in the background; allWords and displayWords stay empty until
        // applyLoadedWords runs on the main thread.
        reloadWords(dataSource, sortOrder);
    }

    /**
     * Add header item to a list if not already present
     * Prevents duplicate header addition
     */
    private void addHeaderItem(List<Word> list) {
        // contains relies on Word equality, so a list already holding the sentinel keeps a single
        // copy, and a null list is ignored. The header always goes to index 0, which shifts every
        // word down one position.
        if (list != null && !list.contains(headerItem)) {
            list.add(0, headerItem);
            Log.d("VocabAdapter", "✅ Header added at position 0, total items now: " + list.size());
        } else if (list != null) {
            Log.d("VocabAdapter", "⚠️ Header already exists in list, skipping");
        }
    }

    /**
     * Gives the header's search field focus; notifyDisplayRangeChanged posts this only when
     * headerView is non-null.
     */
    void refreshHeaderView() {
        headerView.focusSearch();
    }
    private void reloadWords(PagedDataSource<?> dataSource,
                             SortControlView.SortOrder sortOrder) {
        // Cancels an unfinished load so that its stale result is never applied after this newer
        // one.
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        // The items are copied on the calling thread before the background work starts, so the io
        // thread reads a fixed snapshot instead of the live source list.
        final List<Object> items = new ArrayList<Object>(dataSource.getItems());
        // The list work runs on an io thread, and the Object[] result is applied on the Android
        // main thread, where list notifications belong; errors are only logged.
        loadDisposable = Single.fromCallable(() -> loadWordsFromItems(items, sortOrder))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::applyLoadedWords,
                        VocabAdapter::logLoadError
                );
    }
    /**
     * Does the same processing synchronously on the caller's thread from a copy of the source
     * items, and leaves the adapter's fields untouched.
     */
    Object[] loadWordsInBackground(PagedDataSource<?> dataSource, SortControlView.SortOrder sortOrder)
            throws Exception {
        return loadWordsFromItems(new ArrayList<Object>(dataSource.getItems()), sortOrder);
    }

    /**
     * Returns a four-slot array that applyLoadedWords reads by index: [0] the sorted words that
     * are not skipped, [1] the same words with the header at index 0, [2] the favorites in sorted
     * order, [3] their count. Each item must be a Word, or the cast throws and the error reaches
     * logLoadError. Example: items A (favorite), B (skip-learn) and C give all = [A, C], display =
     * [header, A, C], favorites = [A] and a count of 1.
     */
    private Object[] loadWordsFromItems(List<?> items, SortControlView.SortOrder sortOrder)
            throws Exception {
        Log.d("VocabAdapter", "🔄 START processing " + items.size() + " items on RxJava background thread");

        List<Word> all = new ArrayList<>();
        for (Object o : items) {
            Word w = (Word) o;
            if (!w.isSkipLearn()) {
                all.add(w);
            }
        }
        Log.d("VocabAdapter", "📋 Filtered words: " + all.size());

        // Favorites are collected after sorting, so they keep the chosen order without a second
        // sort.
        sortWords(all, sortOrder);
        Log.d("VocabAdapter", "🔀 Sorted " + all.size() + " words");

        List<Word> display = new ArrayList<>();
        display.addAll(all);
        addHeaderItem(display);
        Log.d("VocabAdapter", "✅ Added headers, total items: " + display.size());

        List<Word> favorites = new ArrayList<>();
        for (Word w : all) {
            if (w.isFavorited()) {
                favorites.add(w);
            }
        }
        Log.d("VocabAdapter", "⭐ Found " + favorites.size() + " favorite words");

        return new Object[]{all, display, favorites, favorites.size()};
    }

    /**
     * Runs on the main thread. The slot order must match what loadWordsFromItems writes; the cast
     * of slot 2 to ArrayList holds because loadWordsFromItems creates an ArrayList there.
     */
    void applyLoadedWords(Object[] result) throws Exception {
        List<Word> all = (List<Word>) result[0];
        List<Word> display = (List<Word>) result[1];
        List<Word> favorites = (List<Word>) result[2];
        final int favCount = (int) result[3];

        // Locks the same monitor as getItem, onBindItem and getItemCount, so a bind never sees the
        // lists half replaced.
        synchronized (this) {
            allWords = all;
            favoriteWords = (ArrayList<Word>) favorites;
            favoriteCount = favCount;

            List<Word> displayToUse;
            // In favorites-only mode the prebuilt display list is ignored, and a new list of the
            // header plus the favorites is built instead.
            if (showAllWords) {
                displayToUse = display;
            } else {
                displayToUse = new ArrayList<>(favorites);
                addHeaderItem(displayToUse);
            }

            if (scrollHelper != null) {
                scrollHelper.replaceItems(displayToUse);
            }

            // displayWords is read back from the helper after the helper has received the new
            // list.
            this.displayWords = scrollHelper.getItemsCopy();
            // Clearing the flag lets the next header bind pass the new counts to the header view.
            headerBound = false;

            // A full refresh is sent because the whole list may have changed shape.
            notifyDataSetChanged();

            Log.d("VocabAdapter", "🎉 DONE - adapter updated with " + display.size() + " items");
            Log.d("VirtualScroll", "Added " + display.size() + " items to scrollHelper");
        }
    }

    /**
     * Error consumer for reloadWords: it logs the message and prints the stack trace, and the
     * previous lists stay in place because applyLoadedWords is not called.
     */
    static void logLoadError(Throwable error) throws Exception {
        Log.e("VocabAdapter", "❌ Error processing list data: " + error.getMessage());
        error.printStackTrace();
    }

    /**
     * Makes matching ignore case and accents. NFD splits an accented letter into a base letter
     * plus combining marks, the pattern removes the marks, and the text is then uppercased and
     * trimmed. Example: "  Café " becomes "CAFE". Null becomes an empty string.
     */
    private static String normalizeText(String text) {
        if (text == null) {
            return "";
        }
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        normalized = DIACRITICS_PATTERN.matcher(normalized).replaceAll("");
        return normalized.toUpperCase().trim();
    }

    /**
     * Created lazily by getFilter and reused for every search.
     */
    private Filter filter;

    /**
     * Custom Filter for searching with sort support
     */
    private class SearchFilter extends Filter {
        /**
         * Android's Filter calls this on a worker thread and publishResults on the main thread. A
         * blank or whitespace-only query returns null values, which publishResults reads as a
         * cleared search.
         */
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();
            // The trimmed query is stored in publishResults and read by changeSortOrder to tell
            // whether a search is active.
            String query = constraint != null ? constraint.toString().trim() : "";

            if (query.isEmpty()) {
                Log.d("VocabAdapter", "🔍 Search cleared - resetting to all words");
                query = "";
                results.values = null;
                results.count = 0;
                return results;
            }

            List<Word> sourceList = new ArrayList<>();

            // The shared lists are copied on the main thread, where they are changed.
            final List<Word> fetchedCopy = new ArrayList<>();
            final List<Object> itemsCopy = new ArrayList<>();
            // The task copies the use case's full word list and the paged items on the main
            // thread. get() blocks this worker thread until the copy is done, so this method must
            // not run on the main thread itself. If the copy fails or the wait is interrupted, an
            // empty result list is returned.
            FutureTask<Void> snapshot = new FutureTask<>(() -> {
                if (dataSource instanceof WordUseCase && ((WordUseCase) dataSource).getAllWords() != null) {
                    fetchedCopy.addAll(((WordUseCase) dataSource).getAllWords());
                }
                if (dataSource != null && dataSource.getItems() != null) {
                    itemsCopy.addAll(dataSource.getItems());
                }
            }, null);
            mainHandler.post(snapshot);
            try {
                snapshot.get();
            } catch (Exception e) {
                results.values = new ArrayList<Word>();
                results.count = 0;
                return results;
            }

            // 🆕 Search in ALL fetched data from UseCase
            if (dataSource instanceof WordUseCase) {
                WordUseCase useCase = (WordUseCase) dataSource;
                List<Word> allFetched = fetchedCopy;
                if (allFetched != null && !allFetched.isEmpty()) {
                    Log.d("VocabAdapter", "🔍 Search in ALL FETCHED words: " + allFetched.size());
                    // Search in all fetched words
                    sourceList = allFetched;
                }
            }

            // Fallback: Search in loaded chunks if UseCase not available
            if (sourceList.isEmpty() && dataSource != null && dataSource.getItems() != null) {
                for (Object obj : itemsCopy) {
                    if (obj instanceof Word) {
                        Word w = (Word) obj;
                        if (!w.isSkipLearn()) {
                            sourceList.add(w);
                        }
                    }
                }
                Log.d("VocabAdapter", "🔍 Search in loaded chunks: " + sourceList.size());
            }

            if (constraint == null || constraint.length() == 0) {
                if (showAllWords) {
                    results.values = sourceList;
                    results.count = sourceList.size();
                } else {
                    ArrayList<Word> favorites = new ArrayList<>();
                    for (Word w : sourceList) {
                        if (w.isFavorited()) {
                            favorites.add(w);
                        }
                    }
                    results.values = favorites;
                    results.count = favorites.size();
                }
            } else {
                // Filter with search query
                ArrayList<Word> filtered = new ArrayList<>();
                // The query is normalized the same way as each word, so "cafe" matches a stored
                // "Café".
                String searchText = normalizeText(constraint.toString());

                Log.d("VocabAdapter", "🔎 Searching for: '" + searchText + "'");

                for (Word word : sourceList) {
                    if (word.getWord() != null) {
                        String normalizedWord = normalizeText(word.getWord());
                        // Matching is by prefix on the word text: query "ap" keeps "apple" and
                        // "Apricot" but not "grape". In favorites-only mode the word must also be
                        // favorited.
                        if (normalizedWord.startsWith(searchText)) {
                            if (showAllWords || word.isFavorited()) {
                                filtered.add(word);
                            }
                        }
                    }
                }

                // Also search in notes if no results from word search
                if (filtered.size() == 0 && searchText.length() >= 2) {
                    for (Word word : sourceList) {
                        if (showAllWords || word.isFavorited()) {
                            if (word.getNoteForDisplay() != null) {
                                String normalizedNote = normalizeText(word.getNoteForDisplay());
                                if (normalizedNote.contains(searchText)) {
                                    filtered.add(word);
                                }
                            }
                        }
                    }
                }

                Log.d("VocabAdapter", "✅ Found " + filtered.size() + " results");

                // Results stay unsorted here; publishResults sorts them on the main thread before
                // they are shown.
                results.values = filtered;
                results.count = filtered.size();
            }

            return results;
        }

        /**
         * Runs on the main thread and holds every assignment to searchQuery, which is why
         * changeSortOrder can rely on it to tell whether a search is active.
         */
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Handle clear search
            if (results.values == null) {
                Log.d("VocabAdapter", "📋 Search cleared - reloading all words");
                // With a WordUseCase the list is not rebuilt here; only the use case is asked to
                // sort. For other sources the full or favorites list is rebuilt, sorted and given
                // a header.
                searchQuery = "";
                if (dataSource instanceof WordUseCase) {
                    ((WordUseCase) dataSource).sortWords(sortOrder);
                } else {
                    int oldSize = scrollHelper != null ? scrollHelper.size() : 0;
                    displayWords = new ArrayList<>(showAllWords ? allWords : favoriteWords);
                    sortWords(displayWords, sortOrder);
                    addHeaderItem(displayWords);
                    if (scrollHelper != null) {
                        scrollHelper.replaceItems(displayWords);
                    }
                    // oldSize was taken from the helper before the replacement, so the
                    // notification compares the old and new row counts.
                    notifyDisplayRangeChanged(oldSize, displayWords.size());
                }
                return;
            }

            // Apply sort to filtered results before displaying
            searchQuery = constraint != null ? constraint.toString().trim() : "";
            // The filtered list becomes the display list itself; the sort and the header insertion
            // below change it in place.
            displayWords = (ArrayList<Word>) results.values;

            if (displayWords != null) {
                // Apply current sort order to filtered results
                // This ensures search results respect the selected sort order
                if (sortOrder != null) {
                    sortWords(displayWords, sortOrder);
                    Log.d("VocabAdapter", "🔀 Sorted search results by " + sortOrder);
                }

                // Every result list gets the header at index 0, so an empty result still shows the
                // header row, and the log subtracts one for it.
                addHeaderItem(displayWords);
                int oldSize = scrollHelper != null ? scrollHelper.size() : 0;
                if (scrollHelper != null) {
                    scrollHelper.replaceItems(displayWords);
                }
                int newSize = displayWords.size();
                notifyDisplayRangeChanged(oldSize, newSize);
                Log.d("VocabAdapter", "📋 Displayed " + (displayWords.size() - 1) + " filtered results (+ header at position 0)");
            } else {
                // No results - show empty
                int oldSize = scrollHelper != null ? scrollHelper.size() : 0;
                displayWords = new ArrayList<>();
                addHeaderItem(displayWords);
                if (scrollHelper != null) {
                    scrollHelper.replaceItems(displayWords);
                }
                notifyDisplayRangeChanged(oldSize, displayWords.size());
                Log.d("VocabAdapter", "📋 No results found, showing header only");
            }
        }
    }

    /**
     * Matches runs of Unicode combining diacritical marks, the marks that NFD decomposition leaves
     * behind.
     */
    private static final Pattern DIACRITICS_PATTERN = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    /**
     * Empty means no search is active.
     */
    private String searchQuery = ""; // Track current search


    /**
     * Notify the range of items that changed after the displayed list was replaced
     * @param start previous item count
     * @param newSize new item count
     */
    private void notifyDisplayRangeChanged(int start, int newSize) {
        // Both counts include the header at position 0, so one is subtracted and every range
        // starts at position 1. Example: old 5 and new 3 rows give 4 and 2 words, so rows 1 and 2
        // are changed and rows 3 and 4 removed. Old 3 and new 6 give rows 1 and 2 changed and 3
        // rows inserted from position 3.
        int start2 = Math.max(0, start - 1); // ignore #0 because it is 'Header'
        newSize = Math.max(0, newSize - 1); // ignore #0 because it is 'Header'
        if (start2 == newSize) {
            if (newSize > 0) {
                notifyItemRangeChanged(1, newSize);
            }
        } else if (newSize > start2) {
            if (start2 > 0) {
                notifyItemRangeChanged(1, start2);
            }
            notifyItemRangeInserted(start2 + 1, newSize - start2);
        } else {
            if (newSize > 0) {
                notifyItemRangeChanged(1, newSize);
            }
            notifyItemRangeRemoved(newSize + 1, start2 - newSize);
        }

        // The header refresh is queued on the header view rather than run inline, so it happens
        // after the current main-thread work.
        if (headerView != null) {
            headerView.post(() -> {
                refreshHeaderView();
            });
        }
    }

    /**
     * Sort words using Collections.sort()
     */
    private void sortWords(List<Word> list, SortControlView.SortOrder sortOrder) {
        // Sorts in place and ignores a null list. The header sentinel, if present, would be sorted
        // along with the words, which is why callers add it afterwards or remove it first.
        if (list == null) return;
        switch (sortOrder) {
            case NAME_A_Z:
                Collections.sort(list, new Comparator<Word>() {
                    @Override
                    public int compare(Word w1, Word w2) {
                        if (w1.getWord() != null && w2.getWord() != null) {
                            return w1.getWord().compareToIgnoreCase(w2.getWord());
                        }
                        // Words whose text is null sort after words with text, and two such
                        // words compare as equal.
                        if (w1.getWord() == null) {
                            return w2.getWord() == null ? 0 : 1;
                        }
                        return -1;
                    }
                });
                break;

            case SAVE_NEWEST:
                // Newest first: a larger createdAt puts the word earlier.
                Collections.sort(list, new Comparator<Word>() {
                    @Override
                    public int compare(Word w1, Word w2) {
                        long time1 = w1.getCreatedAt();
                        long time2 = w2.getCreatedAt();
                        if (time2 > time1) {
                            return 1;
                        } else if (time2 < time1) {
                            return -1;
                        }
                        return 0;
                    }
                });
                break;

            case TIME_LEARN_REVIEW:
                // First pass: by spaced-repetition state, highest first, with a missing SrTime
                // counted as 0.
                Collections.sort(list, new Comparator<Word>() {
                    @Override
                    public int compare(Word w1, Word w2) {
                        long state1 = 0;
                        long state2 = 0;
                        
                        if (w1.getSrTime() != null) {
                            state1 = w1.getSrTime().getState();
                        }
                        if (w2.getSrTime() != null) {
                            state2 = w2.getSrTime().getState();
                        }
                        
                        if (state2 > state1) {
                            return 1;
                        } else if (state2 < state1) {
                            return -1;
                        }
                        return 0;
                    }
                });
                // Collections.sort is stable, so this second pass sets the order, and the state
                // order from the first pass survives only among words with equal review times.
                // When both times are positive, the earlier time comes first; otherwise the larger
                // time comes first, which puts a word with a positive time ahead of one with 0.
                // Example: times 0, 30, 10 end as 10, 30, 0.
                Collections.sort(list, new Comparator<Word>() {
                    @Override
                    public int compare(Word w1, Word w2) {
                        long time1 = w1.getTimeReviewLearn();
                        long time2 = w2.getTimeReviewLearn();
                        if (time2 > 0L && time1 > 0L) {
                            if (time2 < time1) {
                                return 1;
                            } else if (time2 > time1) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                        if (time2 > time1) {
                            return 1;
                        } else if (time2 < time1) {
                            return -1;
                        }
                        return 0;
                    }
                });
                break;

            case NOT_LEARN:
                // Ascending by review/learn time, so the smallest value comes first.
                Collections.sort(list, new Comparator<Word>() {
                    @Override
                    public int compare(Word w1, Word w2) {
                        long time1 = w1.getTimeReviewLearn();
                        long time2 = w2.getTimeReviewLearn();
                        if (time2 < time1) {
                            return 1;
                        } else if (time2 > time1) {
                            return -1;
                        }
                        return 0;
                    }
                });
                break;
        }
    }


    private void updateHeaderCount() {
        // A count of zero or below forces show-all mode, but this method does not rebuild the
        // list; callers that need the switch call showAllOrFavorites.
        if (favoriteCount <= 0) {
            showAllWords = true;
        }
        if (headerView != null) {
            headerView.updateCountLabel(favoriteCount);
        }
    }

    /**
     * Update favorite status of a word in the adapter list
     * and refresh the header count
     */
    public void updateFavorite(Word word) {
        // Nothing happens before the first load has filled allWords. The count moves by one per
        // call, based on the word's new state, so each change must be reported once.
        if (allWords == null || allWords.size() == 0 || word == null) {
            return;
        }

        if (word.isFavorited()) {
            favoriteCount++;
        } else {
            favoriteCount--;
        }
        // Captured before updateHeaderCount, which may switch showAllWords to true when the count
        // reaches zero; the saved flag still shows that the favorites view was active and has to
        // be rebuilt.
        boolean favoritesOnly = !showAllWords;
        updateHeaderCount();

        // Update item in list with new favorite status
        for (Object obj : allWords) {
            if (!(obj instanceof Word)) {
                continue;
            }
            Word w = (Word) obj;
            if (word.getId().equals(w.getId())) {
                w.setFavorited(word.isFavorited());
                break;
            }
        }

        // The last favorite was removed while only favorites were shown, so the list switches back
        // to all words.
        if (favoritesOnly && favoriteCount <= 0) {
            showAllOrFavorites(true);
            return;
        }

        // Early return if list is null
        if (displayWords == null) {
            return;
        }

        // Fast path: unfavorite in favorites-only mode
        // Find and remove the item by searching
        int pos = 0;
        for (Object obj : displayWords) {
            if (!(obj instanceof Word)) {
                pos++;
                continue;
            }
            Word w = (Word) obj;
            if (word.getId().equals(w.getId())) {
                if (showAllWords == false && w.isFavorited() == false) {
                    // Remove from list in favorites mode
                    displayWords.remove(pos);
                    if (scrollHelper != null) {
                        scrollHelper.removeById(w.getId());
                    }
                    notifyItemRemoved(pos);
                }
                return;
            }
            pos++;
        }
    }

    /**
     * Get new words, filtered by showAllWords
     */
    public ArrayList<Word> getNewWords() {
        // Returns only words flagged as new, never the header or ad items, and only favorites when
        // showAllWords is false. Returns null, not an empty list, when the use case has no words
        // and allWords is null.
        ArrayList<Word> newWords = new ArrayList<>();

        List<Word> sourceList = null;

        // Prefer all words fetched by the use case
        if (dataSource instanceof WordUseCase) {
            WordUseCase useCase = (WordUseCase) dataSource;
            sourceList = useCase.getAllWords();
            if (sourceList != null && !sourceList.isEmpty()) {
                Log.d("VocabAdapter", "🆕 New words using ALL FETCHED: " + sourceList.size());
            }
        }

        // Fallback: if UseCase empty, use loaded items or allWords
        if (sourceList == null || sourceList.isEmpty()) {
            if (allWords == null) {
                return null;
            }
            // The fallback reads the paged items in show-all mode and allWords in favorites mode;
            // the paged items are cast unchecked, so they must all be Word instances.
            sourceList = showAllWords ? (List<Word>) dataSource.getItems() : allWords;
        }

        if (sourceList == null) {
            return newWords;
        }

        // Apply showAllWords/showFavorites filter
        if (showAllWords) {
            for (Word w : sourceList) {
                if (w.isNewWord() && !(w instanceof ItemHeaderWord) && !(w instanceof ItemWordAd)) {
                    newWords.add(w);
                }
            }
        } else {
            for (Word w : sourceList) {
                if (w.isFavorited() && w.isNewWord() && !(w instanceof ItemHeaderWord) && !(w instanceof ItemWordAd)) {
                    newWords.add(w);
                }
            }
        }
        return newWords;
    }

    /**
     * Get words without header items
     * Only counts/returns actual Word objects, not ItemHeaderWord or ItemWordAd
     */
    public ArrayList<Word> getWordsWithoutHeaders() {
        // Reads the paged items, not allWords, so skip-learn words still in the source are
        // included; each item must be a Word or the cast throws.
        if (dataSource == null) {
            return new ArrayList<>();
        }

        ArrayList<Word> words = new ArrayList<>();
        for (Object obj : dataSource.getItems()) {
            Word w = (Word) obj;
            // Exclude header items and ad items
            if (!(w instanceof ItemHeaderWord) && !(w instanceof ItemWordAd)) {
                words.add(w);
            }
        }

        return words;
    }

    public ArrayList<Word> getAllWords() {
        // Returns the live list, not a copy; the cast holds because each assignment to allWords
        // creates an ArrayList.
        return (ArrayList<Word>) allWords;
    }

    /**
     * Get words for FlashCard - filtered by showAllWords
     */
    public ArrayList<Word> getFlashCardWords() {
        // Unlike getLearnWords, this drops skip-learn words, does not exclude ItemWordAd, and its
        // fallback reads the paged items whatever showAllWords is. Returns null only when the use
        // case has no words and allWords is null.
        ArrayList<Word> flashCardWords = new ArrayList<>();

        List<Word> sourceList = null;

        // Prefer all words fetched by the use case
        if (dataSource instanceof WordUseCase) {
            WordUseCase useCase = (WordUseCase) dataSource;
            sourceList = useCase.getAllWords();
            if (sourceList != null && !sourceList.isEmpty()) {
                Log.d("VocabAdapter", "🃏 FlashCard using ALL FETCHED words: " + sourceList.size());
            }
        }

        // No fetched words and no local list
        if ((sourceList == null || sourceList.isEmpty()) && allWords == null) {
            return null;
        }

        if (sourceList == null || sourceList.isEmpty()) {
            // Fallback to currently loaded items
            sourceList = (List<Word>) dataSource.getItems();
            Log.d("VocabAdapter", "⚠️ FlashCard using paginated words (limited): " + (sourceList != null ? sourceList.size() : 0));
        }

        if (sourceList == null) {
            return flashCardWords;
        }

        if (showAllWords) {
            // Show all words filter
            for (Word w : sourceList) {
                if (!(w instanceof ItemHeaderWord) && !w.isSkipLearn()) {
                    flashCardWords.add(w);
                }
            }
        } else {
            // Show favorite words filter
            for (Word w : sourceList) {
                if (w.isFavorited() && !(w instanceof ItemHeaderWord) && !w.isSkipLearn()) {
                    flashCardWords.add(w);
                }
            }
        }

        Log.d("VocabAdapter", "🃏 FlashCard final list: " + flashCardWords.size() + " words");
        return flashCardWords;
    }


    /**
     * Get learn words - FILTERED by showAllWords
     * If showAllWords=true: learns ALL words
     * If showAllWords=false: learns only FAVORITES
     */
    public ArrayList<Word> getLearnWords() {
        // Drops header and ad items but keeps skip-learn words that are in the source, and keeps
        // only favorites when showAllWords is false. Returns null when the use case has no words
        // and allWords is null.
        ArrayList<Word> words = new ArrayList<>();

        List<Word> sourceList = null;

        // Prefer all words fetched by the use case
        if (dataSource instanceof WordUseCase) {
            WordUseCase useCase = (WordUseCase) dataSource;
            sourceList = useCase.getAllWords();
            if (sourceList != null && !sourceList.isEmpty()) {
                Log.d("VocabAdapter", "📚 Learn using ALL FETCHED words: " + sourceList.size());
            }
        }

        // No fetched words and no local list
        if ((sourceList == null || sourceList.isEmpty()) && allWords == null) {
            return null;
        }

        if (sourceList == null || sourceList.isEmpty()) {
            // Fallback to currently loaded items
            sourceList = showAllWords ? (List<Word>) dataSource.getItems() : allWords;
        }

        if (sourceList == null) {
            return words;
        }

        if (showAllWords) {
            // Show all words filter - learn ALL words
            for (Word word : sourceList) {
                if (!(word instanceof ItemHeaderWord) && !(word instanceof ItemWordAd)) {
                    words.add(word);
                }
            }
        } else {
            // Show favorite words filter - learn FAVORITES only
            for (Word word : sourceList) {
                if (word.isFavorited() && !(word instanceof ItemHeaderWord) && !(word instanceof ItemWordAd)) {
                    words.add(word);
                }
            }
        }

        return words;
    }

    /**
     * Get virtual scroll helper for advanced scroll management
     */
    public VirtualScrollHelper getScrollHelper() {
        // Returns the same helper instance that the adapter reads its rows from.
        return scrollHelper;
    }

    /**
     * Refresh the displayed item of a word
     */
    public void removeWordItem(Word item) {
        // Removes nothing: it finds the row whose word has the same id and notifies a change for
        // that single position. The index counts every displayWords element, header included.
        if (displayWords == null || displayWords.size() == 0 || item == null || item.getId() == null) {
            return;
        }

        int content = 0;
        for (Object b : displayWords) {
            if (b instanceof Word) {
                Word wi = (Word) b;
                if (item.getId().equals(wi.getId())) {
                    notifyItemRangeChanged(content, 1);
                    return;
                }
            }
            content++;
        }
    }

    /**
     * Removes the word with this id from the paged source list, from allWords, from the scroll
     * helper and from displayWords, and notifies the removed row and the rows after it. The
     * isFavorite flag comes from the caller and only adjusts the header count.
     */
    public void deleteWord(String word, boolean isFavorite) {
        List<?> mWords = dataSource.getItems();
        if (mWords == null || mWords.size() == 0 || word == null) {
            return;
        }

        // Removing through this iterator takes the word out of the list that getItems returned,
        // not out of a copy made here.
        Iterator it = mWords.iterator();

        // Update favorite count
        if (isFavorite) {
            favoriteCount--;
            updateHeaderCount();
        }
        while (it.hasNext()) {
            Object item = it.next();
            if (item instanceof Word && word.equals(((Word) item).getId())) {
                it.remove();
                break;
            }
        }

        if (allWords != null) {
            for (Iterator<Word> iterator = allWords.iterator(); iterator.hasNext(); ) {
                Object allWordObj = iterator.next();
                if (allWordObj instanceof Word) {
                    Word wOther = (Word) allWordObj;
                    if (word.equals(wOther.getId())) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        if (scrollHelper != null) {
            scrollHelper.removeById(word);
        }

        // Remove from display
        if (displayWords != null) {
            Iterator<Word> displayIterator = displayWords.iterator();
            int position = 0;
            while (displayIterator.hasNext()) {
                Object displayObj = displayIterator.next();
                if (displayObj instanceof Word && word.equals(((Word) displayObj).getId())) {
                    displayIterator.remove();
                    notifyItemRemoved(position);
                    // Rows after the removed one are refreshed too, since their positions shifted
                    // up by one.
                    notifyItemRangeChanged(position, displayWords.size() - position);
                    break;
                }
                position++;
            }
        }

        // The header is given the words from the source items, which no longer include the deleted
        // word.
        if (headerView != null) {
            headerView.setData(getWordsWithoutHeaders(), sortOrder,
                    favoriteCount, showPhonetics, showCharIndex, headerListener);
        }
    }

    public void setShowPhonetics(boolean showPhonetics) {
        this.showPhonetics = showPhonetics;
    }

    public void setNativeAds(List<NativeAd> nativeAds) {
    }

    /**
     * Show all words or only favorites
     * Fast path: uses in-memory filtering instead of search
     */
    public void showAllOrFavorites(boolean showAll) {
        // Rebuilds the display list in memory from allWords, without going through the search
        // filter, and replaces any shown search results. Skip-learn words are filtered out again
        // here. The header's quick-learn button is shown when any listed word can start learning,
        // with false passed for all words and true for favorites.
        this.showAllWords = showAll;
        if (showAll) {
            // Show all words - update displayWords
            List<Word> arr = new ArrayList<>();
            for (Word w : allWords) {
                if (!w.isSkipLearn()) {
                    arr.add(w);
                }
            }
            addHeaderItem(arr);
            displayWords = new ArrayList<>(arr);
            if (scrollHelper != null) {
                scrollHelper.replaceItems(arr);
            }

            boolean haveLearnWord = false;
            for (Object obj : arr) {
                if (obj instanceof Word && ((Word) obj).canStartLearn()) {
                    haveLearnWord = true;
                    break;
                }
            }
            if (haveLearnWord) {
                headerView.showQuickLearn(false);
            } else {
                headerView.hideQuickLearn();
            }
        } else {
            // Show only favorites - filter from allWords
            if (allWords != null) {
                // favoriteWords is refilled in place from allWords, so the favorites follow the
                // current sort of allWords.
                favoriteWords.clear();
                for (Word w : allWords) {
                    if (w.isFavorited() && !w.isSkipLearn()) {
                        favoriteWords.add(w);
                    }
                }

                ArrayList<Word> newFavorites = new ArrayList<>(favoriteWords);
                addHeaderItem(newFavorites);
                displayWords = new ArrayList<>(newFavorites);
                if (scrollHelper != null) {
                    scrollHelper.replaceItems(newFavorites);
                }

            }

            boolean haveLearnWord = false;
            if (favoriteWords != null) {
                for (Word w : favoriteWords) {
                    if (w.canStartLearn()) {
                        haveLearnWord = true;
                        break;
                    }
                }

            }
            if (haveLearnWord) {
                headerView.showQuickLearn(true);
            } else {
                headerView.hideQuickLearn();
            }
        }
        // A full refresh is sent because the content changes wholesale between the two modes.
        notifyDataSetChanged();

        Log.d("VocabAdapter", "🔄 showFavoriteOrAll: " + (showAll ? "ALL" : "FAVORITES"));
    }


    /**
     * Mark word as skip learn and remove from display immediately
     * Fast path: removes from cached list instead of full reload
     */
    public void markSkipLearn(String wid, boolean isFavorite) {
        // Unlike deleteWord, this keeps the word in the paged source with its skip flag set, so
        // reloads that filter skip-learn words leave it out. It is removed from allWords, the
        // display list and the helper. isFavorite only adjusts the header count.
        List<?> mWords = dataSource.getItems();
        if (mWords == null || mWords.size() == 0 || wid == null) {
            return;
        }

        Iterator it = mWords.iterator();

        // Update favorite count
        if (isFavorite) {
            favoriteCount--;
            updateHeaderCount();
        }
        while (it.hasNext()) {
            Object item = it.next();
            if (!(item instanceof Word)) {
                continue;
            }

            Word word = (Word) item;
            if (wid.equals(word.getId())) {
                word.setSkipLearn(true);
                break;
            }

        }

        // Also update allWords
        if (allWords != null) {
            for (Iterator<Word> iterator = allWords.iterator(); iterator.hasNext(); ) {
                Object allWordObj = iterator.next();
                if (allWordObj instanceof Word) {
                    Word wOther = (Word) allWordObj;
                    if (wid.equals(wOther.getId())) {
                        wOther.setSkipLearn(true);
                        iterator.remove();
                        break;
                    }
                }
            }
        }

        // Remove from display
        if (displayWords != null) {
            Iterator<Word> displayIterator = displayWords.iterator();
            int position = 0;
            while (displayIterator.hasNext()) {
                Object displayObj = displayIterator.next();
                if (displayObj instanceof Word) {
                    Word displayWord = (Word) displayObj;
                    if (wid.equals(displayWord.getId())) {
                        // Mark as skipped on this copy
                        displayWord.setSkipLearn(true);
                        displayIterator.remove();
                        if (scrollHelper != null) {
                            scrollHelper.removeById(wid);
                        }
                        // Only the removed row is notified; unlike deleteWord, the rows after it
                        // are not refreshed here.
                        notifyItemRemoved(position);
                        break;
                    }
                }
                position++;
            }
        }

        // Reset header after skip to ensure it updates
        headerBound = false;

        // Update header with new word count
        if (headerView != null) {
            headerView.setData(getWordsWithoutHeaders(), sortOrder,
                    favoriteCount, showPhonetics, showCharIndex, headerListener);
        }
    }

    /**
     * Get word object at position
     */
    @Override
    public Object getItem(int position) {
        // Locks the same monitor as applyLoadedWords, so a row is never read while the lists are
        // being replaced. Reads from the scroll helper when one exists; without it, a position
        // past the end returns null.
        synchronized (this) {
            if (scrollHelper == null) {
                return displayWords != null && position < displayWords.size() ? displayWords.get(position) : null;
            }
            return scrollHelper.getItem(position);
        }
    }

    /**
     * Change sort order and refresh the word list
     * @param newSortOrder The new sort order to apply
     * If searching: sort only the filtered results
     * If NOT searching: pass the sort order to the UseCase
     */
    public void changeSortOrder(SortControlView.SortOrder newSortOrder) {
        // The new order is stored first, so later reloads and search publishes use it. With an
        // active search only the visible results are re-sorted; otherwise a WordUseCase is asked
        // to sort its own data, and other sources are sorted in memory.
        this.sortOrder = newSortOrder;
        headerBound = false;

        // If currently searching: sort only the filtered results that user sees
        if (!searchQuery.isEmpty()) {
            Log.d("VocabAdapter", "🔀 Sorting within search results (query: '" + searchQuery + "'): " + newSortOrder);

            // Sort only the displayWords (filtered results) - NOT all data from UseCase
            // This respects searchQuery while applying the new sort order
            if (displayWords == null) {
                return;
            }

            // Remove header and re-add at position 0
            displayWords.remove(headerItem);

            // The header was taken out first, so sorting cannot move it away from index 0.
            sortWords(displayWords, newSortOrder);

            displayWords.add(0, headerItem);

            if (scrollHelper != null) {
                scrollHelper.replaceItems(displayWords);
            }

            notifyDataSetChanged();
            return;
        }

        // NOT searching - check if UseCase available
        if (dataSource instanceof WordUseCase) {
            WordUseCase useCase = (WordUseCase) dataSource;
            // The list is not rebuilt here; only the use case is asked to sort.
            useCase.sortWords(newSortOrder);
            Log.d("VocabAdapter", "🔀 Triggered sort on UseCase: " + newSortOrder);
        } else {
            // Fallback: sort in memory
            if (displayWords == null) {
                return;
            }

            // Remove header if present
            displayWords.remove(headerItem);

            sortWords(displayWords, newSortOrder);

            // Add header back
            displayWords.add(0, headerItem);

            if (scrollHelper != null) {
                scrollHelper.replaceItems(displayWords);
            }

            notifyDataSetChanged();

            Log.d("VocabAdapter", "🔀 Legacy sort complete: " + newSortOrder);
        }
    }

    /**
     * Get view type for word items
     */
    @Override
    public int getViewType(int position) {
        // Reads through getItem, so the type follows the list the helper serves; plain words fall
        // through to the base class type.
        Object obj = getItem(position);
        if (obj instanceof ItemHeaderWord) {
            return VIEW_TYPE_WORD_HEADER;
        }
        if (obj instanceof ItemWordAd) {
            return VIEW_TYPE_WORD_AD;
        }
        return super.getViewType(position);
    }

    /**
     * Bind data to view holder
     */
    @Override
    protected void onBindItem(BaseHomeViewHolder holder, int position) {
        // Runs under the adapter lock. A null item, such as one at a position past the end, binds
        // nothing.
        synchronized (this) {
            Object object = getItem(position);
            if (object == null) {
                return;
            }

            if (holder.getItemViewType() == VIEW_TYPE_WORD_AD) {
                NativeAdsView adsView = (NativeAdsView) holder.getView();
                if (nativeAds != null && nativeAds.size() > 0) {
                    // Ads rotate through nativeAds. A position seen before reuses its remembered
                    // ad, and a new position takes the next index. Example with two ads: positions
                    // 4, 9 and 14 bound in that order get ads 0, 1 and 0. nextAdIndex advances on
                    // every bind, including rebinds of a known position.
                    if (nextAdIndex >= nativeAds.size()) {
                        nextAdIndex = 0;
                    }
                    if (adPositions.get(position) == null) {
                        adsView.bindAd(nativeAds.get(nextAdIndex), true);
                        adPositions.put(position, nextAdIndex);
                    } else {
                        adsView.bindAd(nativeAds.get(adPositions.get(position)), true);
                    }
                    nextAdIndex++;
                } else {
                    adsView.bindAd(null, true);
                }
            } else if (holder.getItemViewType() == VIEW_TYPE_WORD_HEADER) {
                // The header view is captured here; this is how the other methods reach it through
                // headerView.
                headerView = (HeaderListVocabView) holder.getView();
                if (!headerBound) {
                    boolean hasAllWords = false;
                    List<Word> dataSource = null;

                    // Counts come from the use case's full word list when it has any, and from
                    // allWords otherwise.
                    if (this.dataSource instanceof WordUseCase) {
                        WordUseCase useCase = (WordUseCase) this.dataSource;
                        dataSource = useCase.getAllWords();  // Use ALL fetched words
                        if (dataSource != null && !dataSource.isEmpty()) {
                            hasAllWords = true;
                            Log.d("VocabAdapter", "📊 Header counting from ALL FETCHED words: " + dataSource.size());
                        }
                    }

                    // Fallback
                    if (dataSource == null || dataSource.isEmpty()) {
                        dataSource = allWords;
                        Log.d("VocabAdapter", "📊 Header counting from filtered list: " + (dataSource != null ? dataSource.size() : 0));
                    }

                    headerView.setData(dataSource, sortOrder,
                            favoriteCount, showPhonetics, showCharIndex, headerListener);

                    if (showCharIndex) {
                        headerView.setTotalCountForCharView(totalCount);
                    }

                    // Only a bind from the full use-case list locks the header. A bind from
                    // allWords leaves headerBound false, so each later bind of the header row
                    // sends the data again.
                    if (hasAllWords) {
                        headerBound = true;
                        Log.d("VocabAdapter", "✅ Header initialized with ALL words (locked, won't re-bind)");
                    } else {
                        Log.d("VocabAdapter", "⏸️ Header updated with partial data (not locked, will re-bind)");
                    }
                }
            } else if (object instanceof Word) {
                ItemVocabView itemVocabView = (ItemVocabView) holder.getView();
                Word word = (Word) object;
                // The selected flag is looked up in selectedIds by word id.
                itemVocabView.bind(word, selectedIds.contains(word.getId()),
                        showCharIndex, 1, itemListener);
            }
        }
    }

    /**
     * Update a word in display after user edits it
     * Searches for word by ID and updates displayed content
     */
    public void updateWord(Word updatedWord) {
        // Copies the edited fields onto the instance already in displayWords rather than swapping
        // in updatedWord, then notifies only that row; the helper gets its own replaceWord call.
        if (displayWords == null || displayWords.size() == 0 || updatedWord == null) {
            return;
        }

        if (scrollHelper != null) {
            scrollHelper.replaceWord(updatedWord);
        }

        int content = 0;
        for (Object obj : displayWords) {
            if (obj instanceof Word) {
                Word word = (Word) obj;
                if (updatedWord.getId().equals(word.getId())) {
                    word.setWord(updatedWord.getWord());
                    word.setNote(updatedWord.getNoteForDisplay());
                    word.setImage(updatedWord.getImage());
                    word.setExample(updatedWord.getExampleDisplay());
                    word.setVietExample(updatedWord.getVietExample());
                    word.setVietNote(updatedWord.getVietNote());
                    word.setCreatedAt(updatedWord.getCreatedAt());

                    word.setUkAudio(updatedWord.getUkAudio());
                    word.setUsAudio(updatedWord.getUsAudio());
                    word.setUkPhonetics(updatedWord.getUkPhonetics());
                    word.setUsPhonetics(updatedWord.getUsPhonetics());
                    word.setLevel(updatedWord.getLevel());
                    word.setType(updatedWord.getType());
                    // content counts the header too, so it is the row's adapter position.
                    notifyItemRangeChanged(content, 1);
                    return;
                }
            }
            content++;
        }
    }

    /**
     * Create view for different item types
     */
    @Override
    protected View onCreateItemView(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_WORD_AD) {
            return inflater.inflate(R.layout.item_native_ad, parent, false);
        }
        if (viewType == VIEW_TYPE_WORD_HEADER) {
            return inflater.inflate(R.layout.layout_header_vocab_fragment, parent, false);
        }
        return inflater.inflate(R.layout.item_list_vocab, parent, false);
    }

    /**
     * Toggle selection of a word
     */
    public void toggleSelection(Word word) {
        // Selection is stored by word id, but the row to refresh is found with indexOf, which
        // relies on Word equality.
        if (displayWords == null || displayWords.size() == 0) {
            return;
        }

        if (selectedIds.contains(word.getId())) {
            selectedIds.remove(word.getId());
        } else {
            selectedIds.add(word.getId());
        }

        if (showAllWords) {
            int index = displayWords.indexOf(word);
            notifyItemChanged(index);
        } else if (displayWords != null) {
            int index = displayWords.indexOf(word);
            notifyItemChanged(index);
        }
    }

    @Override
    public void release() {
        super.release();
        // Disposing the pending load keeps applyLoadedWords from running after release; the header
        // view is then released and the reference to it dropped.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        if (headerView != null) {
            headerView.release();
            headerView = null;
        }

    }

    @Override
    public void setDataSource(PagedDataSource<?> newDataSource) {
        // The adapter stops listening to the old source before it listens to the new one, so the
        // old source stops calling back into this adapter.
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        super.setDataSource(newDataSource);
        // Unlike reloadWords, the new source is processed synchronously on the caller's thread.
        allWords = new ArrayList<>();
        for (Object obj : newDataSource.getItems()) {
            Word w = (Word) obj;
            if (!w.isSkipLearn()) {
                allWords.add(w);
            }
        }
        sortWords(allWords, sortOrder);
        displayWords = new ArrayList<>();
        displayWords.addAll(allWords);
        addHeaderItem(displayWords);
        if (scrollHelper != null) {
            scrollHelper.replaceItems(new ArrayList<>(displayWords));
        }
        favoriteWords = new ArrayList<>();
        // Favorites are collected from the sorted display list, so they keep the current order;
        // updateHeaderCount then forces show-all mode if there are none.
        if (displayWords != null) {
            for (Word w : displayWords) {
                if (w.isFavorited()) {
                    favoriteWords.add(w);
                }
            }
        }
        favoriteCount = favoriteWords.size();
        updateHeaderCount();
        // The whole list is refreshed because every row may change with the new source.
        notifyDataSetChanged();
    }

    /**
     * @return number of items in dataset
     */
    @Override
    public int getItemCount() {
        // Locks the same monitor as getItem; the count includes the header row.
        synchronized (this) {
            if (scrollHelper == null) {
                return displayWords != null ? displayWords.size() : 0;
            }
            return scrollHelper.size();
        }
    }

    @Override
    public void onDataChanged() {
        super.onDataChanged();

        // Cleared so the next header bind reads the counts from the changed data.
        headerBound = false;

        Log.d("VocabAdapter", "🔔 onDataChanged triggered - total items: " + dataSource.getItems().size());

        // With useLocalData the lists are rebuilt synchronously here, and the show-all flag picks
        // the display list; otherwise reloadWords does the same work on an io thread and applies
        // it later.
        if (useLocalData) {
            allWords = new ArrayList<>();
            for (Object obj : dataSource.getItems()) {
                Word w = (Word) obj;
                if (!w.isSkipLearn()) {
                    allWords.add(w);
                }
            }

            sortWords(allWords, sortOrder);

            favoriteWords = new ArrayList<>();
            for (Word w : allWords) {
                if (w.isFavorited()) {
                    favoriteWords.add(w);
                }
            }
            favoriteCount = favoriteWords.size();

            if (showAllWords) {
                displayWords = new ArrayList<>(allWords);
            } else {
                displayWords = new ArrayList<>(favoriteWords);
            }

            // The scroll helper is refreshed too, so getItem and getItemCount serve the new
            // contents.
            addHeaderItem(displayWords);
            if (scrollHelper != null) {
                scrollHelper.replaceItems(new ArrayList<>(displayWords));
            }

            notifyDataSetChanged();
        } else {
            // Re-process the data in the background
            Log.d("VocabAdapter", "🔄 Re-processing data for new chunk");
            reloadWords(dataSource, sortOrder);
        }
    }

    @Override
    public Filter getFilter() {
        // A single SearchFilter is created on first use and returned for every later call.
        if (filter == null) {
            filter = new SearchFilter();
        }
        return filter;
    }
}
