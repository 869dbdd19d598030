/*
 * Home-screen header that combines a dictionary search box with a shortcut grid, a horizontal list
 * of recent words, a quick-learn panel, an editor-choice pack view and a small native ad. Typing
 * is debounced and passed to a WordSearchViewModel, whose data listener feeds results into
 * showSuggestions, which turns them into cursor rows for the dropdown adapter. When the box is
 * empty and focused, recent lookups are read from the database off the UI path and posted back to
 * the same dropdown. User actions are not handled here but forwarded to a HomeHeaderCallback set
 * by the host. onFinishInflate creates every child reference and adapter, so the public methods
 * depend on it having run first.
 */
package com.evvotec.englisheveryday.widgets.home;

import android.content.Context;
import android.content.res.Resources;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.DictWord;
import com.evvotec.englisheveryday.entities.HistoryWord;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.home.HomePackContainerItem;
import com.evvotec.englisheveryday.entities.home.ShortCutHomeItem;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictionaryCursorAdapter;
import com.evvotec.englisheveryday.widgets.NativeAdsViewSmall;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;
import com.evvotec.englisheveryday.widgets.learnChart.StartQuickLearnView;

import app.adapter2.HistoryAdapter;
import app.adapter2.ShortcutAdapter;
import app.analytics.AppPrefs;
import app.database.DatabaseHelper;
import app.database.DatabaseManager;
import app.database.HistoryWordDao;
import app.news.pager.WordSearchViewModel;
import app.presenter.DataChangeListener;
import util.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Children are looked up by id in onFinishInflate, not in the constructor, so the layout must
 * contain all the ids used there.
 */
public class HomeHeaderView extends RelativeLayout {

    private ShortcutAdapter shortcutAdapter;
    private RecyclerView shortcutList;
    /**
     * The same list instance is handed to shortcutAdapter, and refreshShortcuts edits it in place,
     * so the adapter sees changes once notifyDataSetChanged is called.
     */
    private List<ShortCutHomeItem> shortcutItems;
    /**
     * Shared with historyAdapter; loadHistory clears and refills this list rather than replacing
     * it, so the adapter keeps pointing at the live data.
     */
    private List<HistoryWord> historyWords;
    private HistoryAdapter historyAdapter;
    private RecyclerView historyRecycler;
    private StartQuickLearnView quickLearnView;

    public HomeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AppCompatAutoCompleteTextView searchInput;
    private View dictionaryButton;
    private View clearButton;
    private View searchIconButton;
    private View historyPanel;
    private DictionaryCursorAdapter suggestionAdapter;
    /**
     * Trimmed text of the last search that ran, or empty after the box is cleared. The debounce
     * runnable uses it to skip repeats and showSuggestions uses it to drop results that no longer
     * match. Once it is null, showSuggestions does nothing.
     */
    private String query = "";
    /**
     * Main-looper handler used only to delay and cancel the search runnable.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The most recently scheduled search. Each keystroke cancels it before scheduling a new one,
     * so only text left unchanged for the delay gets searched.
     */
    private Runnable pendingSearch;
    private HomeHeaderCallback callback;
    /**
     * Search model whose data listener delivers live suggestions; it is created in onFinishInflate
     * after the text watcher, which is why the watcher null-checks it.
     */
    private WordSearchViewModel searchButton;
    private HomePackEditorChoiceView editorChoiceView;
    private NativeAdsViewSmall adView;
    /**
     * The trailing add tile last appended by refreshShortcuts, kept so it can be found by identity
     * and removed before a new one is added.
     */
    private ShortCutHomeItem addButtonItem;

    /**
     * Builds one cursor row per result, with _id set to the list index plus title, mean and type
     * columns. Only recent lookups call showDropDown explicitly.
     */
    private void showSuggestions(List<DictWord> results, boolean isRecentSearch) {
        if (query == null) return;

        // Nếu không có kết quả gợi ý => không hiển thị dropdown nào cả
        if (results == null || results.size() == 0 || results.get(0) == null || results.get(0).getWord() == null) {
            return;
        }

        // Nếu kết quả gợi ý không khớp lại chữ đang gõ, không hiển thị
        if (results.size() > 0 && !results.get(0).getWord().toLowerCase().contains(query.toLowerCase())) {
            clearSuggestions();
            return;
        }

        // Create a MatrixCursor to represent the suggestions
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"_id", "title", "mean", "type"});
        for (int i = 0; i < results.size(); i++) {
            // The type column gets 100 for recent-lookup rows and 10 for live-search rows, and the
            // adapter binds it to the R.id.type view.
            matrixCursor.addRow(new Object[]{i, results.get(i).getWord(), results.get(i).getMean(), isRecentSearch ? 100 : 10});
        }

        // Update the adapter with the new cursor
        suggestionAdapter.changeCursor(matrixCursor);

        if (isRecentSearch && searchInput != null) {
            searchInput.showDropDown();
        }
    }

    /**
     * Builds the first-run shortcut list. When a user setting exists and its native language is
     * "vi", five extra entries (ChatGPT, chem stories, bilingual book, Blog, grammar) come first.
     * The ten common entries follow in every case, so the list has 15 entries or 10. Each entry
     * gets a different screenType from 1 to 15.
     */
    private List<ShortCutHomeItem> getDefaultShortcutData() {
        EventTracker.trackEvent("XXXXXXXXXXX", "initDefaultShortcutData");

        List<ShortCutHomeItem> list = new ArrayList<>();

        ShortCutHomeItem item2 = new ShortCutHomeItem();
        ShortCutHomeItem item1 = new ShortCutHomeItem();
        if (AppPrefs.getInstance().getUserSetting() != null) {
            if (AppPrefs.getInstance().getUserSetting().getNativeLanguage().equals("vi")) {
                item1.setName("ChatGPT");
                item1.setId("chat_gpt");
                item1.setScreenType(14);
                item1.setShowFullScreen(true);
                item1.setIcon(R.drawable.ic_chatgpt);
                list.add(item1);
                ShortCutHomeItem item = new ShortCutHomeItem();
                item.setName(getContext().getString(R.string.feed_chem_title));
                item.setId("chem_stories");
                item.setIcon(R.drawable.icon_chem_stories);
                item.setEnable(true);
                item.setShowFullScreen(true);
                item.setScreenType(15);
                list.add(item);

                item2 = new ShortCutHomeItem();
                item2.setName(getContext().getString(R.string.bilingual_book));
                item2.setId("songngu");
                item2.setIcon(R.drawable.ic_songngu);
                item2.setEnable(true);
                item2.setScreenType(6);
                list.add(item2);


                item = new ShortCutHomeItem();
                item.setName("Blog");
                item.setId("blog");
                item.setIcon(R.drawable.ic_blog);
                item.setEnable(true);
                item.setShowFullScreen(true);
                item.setScreenType(8);
                list.add(item);

                item = new ShortCutHomeItem();
                item.setId("grammar");
                item.setName(getContext().getString(R.string.grammar));
                item.setIcon(R.drawable.building_square);
                // Stored as disabled, so refreshShortcuts leaves it out whenever it rebuilds from
                // the saved list.
                item.setEnable(false);
                item.setShowFullScreen(true);
                item.setScreenType(13);
                list.add(item);

            } else {
                list.remove(item2);
                list.remove(item1);
            }
        }

        ShortCutHomeItem item = new ShortCutHomeItem();
        item.setId("news");
        item.setName(getContext().getString(R.string.news));
        item.setIcon(R.drawable.ic_news2);
        item.setEnable(true);
        item.setScreenType(1);
        list.add(item);

        item = new ShortCutHomeItem();
        item.setName(getContext().getString(R.string.news_youtube_title));
        item.setId("video");
        item.setIcon(R.drawable.ic_video);
        item.setEnable(true);
        item.setScreenType(3);
        list.add(item);

        item = new ShortCutHomeItem();
        item.setId("book");
        item.setName(getContext().getString(R.string.books));
        item.setIcon(R.drawable.ic_book);
        item.setEnable(true);
        item.setScreenType(2);
        list.add(item);

        item = new ShortCutHomeItem();
        item.setName(getContext().getString(R.string.podcast));
        item.setId("podcast");
        item.setIcon(R.drawable.ic_podcasts);
        item.setEnable(true);
        item.setScreenType(5);
        list.add(item);

        item = new ShortCutHomeItem();
        item.setId("game");
        item.setName(getContext().getString(R.string.game));
        item.setIcon(R.drawable.ic_game);
        item.setEnable(true);
        item.setScreenType(9);
        list.add(item);

        item = new ShortCutHomeItem();
        item.setId("vocab");
        item.setName(getContext().getString(R.string.vocabulary));
        item.setIcon(R.drawable.ic_vocabulary);
        item.setEnable(true);
        item.setShowFullScreen(true);
        item.setScreenType(11);
        list.add(item);

        item = new ShortCutHomeItem();
        item.setId("exercise");
        item.setName(getContext().getString(R.string.exercise));
        item.setIcon(R.drawable.ic_exercise);
        item.setEnable(true);
        item.setShowFullScreen(true);
        item.setScreenType(10);
        list.add(item);

        item = new ShortCutHomeItem();
        item.setId("website");
        item.setName(getContext().getString(R.string.websites));
        item.setIcon(R.drawable.ic_website);
        item.setEnable(true);
        item.setScreenType(4);
        list.add(item);

        item = new ShortCutHomeItem();
        item.setName(getContext().getString(R.string.file));
        item.setId("file");
        item.setIcon(R.drawable.ic_file);
        item.setEnable(true);
        item.setScreenType(7);
        list.add(item);

        item = new ShortCutHomeItem();
        item.setName(getContext().getString(R.string.social));
        item.setId("social");
        item.setIcon(R.drawable.ic_sharing);
        // Also disabled, and skipped in the same way as grammar.
        item.setEnable(false);
        item.setShowFullScreen(true);
        item.setScreenType(12);
        list.add(item);

        return list;
    }

    private void clearSuggestions() {
        suggestionAdapter.changeCursor(null);
    }

    /**
     * Only runs while the box is empty. The DAO query runs inside execute3, and its result is
     * posted through searchInput so showSuggestions touches the views on the UI thread. A null
     * database returns -1 and nothing is shown.
     */
    private void loadRecentSearches() {
        if (searchInput.getText().toString().length() != 0) return;

        DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
            @Override
            public long execute3(SQLiteDatabase db) {
                if (db == null)
                    return -1;
                HistoryWordDao historyWordDao = new HistoryWordDao(db);
                List<DictWord> recentSearches = historyWordDao.getRecentLookups();
                searchInput.post(new Runnable() {
                    @Override
                    public void run() {
                        showSuggestions(recentSearches, true);
                    }
                });
                return 0;

            }

            @Override
            public long onResult(long result) {
                return 0;
            }
        });
    }

    /**
     * Setting the text fires the text watcher, so a non-empty keyword leads to a debounced
     * suggestion search and an empty one to the empty-box handling.
     */
    public void setSearchText(String keyword) {
        if (searchInput != null)
            searchInput.setText(keyword);
    }

    /**
     * Screen width minus item_padding on both sides. For example, a 1080 px screen with 48 px
     * padding gives a 984 px dropdown.
     */
    protected int getSuggestWidth() {
        return (int) (Resources.getSystem().getDisplayMetrics().widthPixels - getResources().getDimension(R.dimen.item_padding) * 2);
    }

    /**
     * Wires the whole header once the layout is inflated. Order matters here. shortcutItems and
     * its adapter must exist before refreshShortcuts runs. suggestionAdapter is created before the
     * text watcher that uses it. loadHistory and loadAd come last because they need
     * historyRecycler, historyAdapter and adView bound.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        findViewById(R.id.edit_shortcuts_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onEditShortcuts();
            }
        });
        adView = findViewById(R.id.ad_view);
        // Starts hidden; loadAd shows it only once an ad is bound.
        adView.setVisibility(GONE);
        historyPanel = findViewById(R.id.edit_history_panel);
        quickLearnView = findViewById(R.id.quick_learn);
        editorChoiceView = findViewById(R.id.home_editor_choice_view);

        historyRecycler = findViewById(R.id.history_recycler);
        // Animations are turned off because both lists are refreshed with notifyDataSetChanged.
        historyRecycler.setItemAnimator(null);
        LinearLayoutManager layoutManager1 = new WrapContentLinearLayoutManager(getContext());
        layoutManager1.setOrientation(RecyclerView.HORIZONTAL);

        historyRecycler.setLayoutManager(layoutManager1);
        historyWords = new ArrayList<>();
        // The cast holds only because historyWords was just created as an ArrayList.
        historyAdapter = new HistoryAdapter((ArrayList<HistoryWord>) historyWords, new HistoryAdapter.HistoryClickListener() {
            @Override
            public void onHistoryClick(HistoryWord word) {
                if (callback != null)
                    callback.onSearchWord(word.getWord());
            }
        });
        historyRecycler.setAdapter(historyAdapter);

        shortcutList = findViewById(R.id.shortcut_recycler);
        shortcutList.setItemAnimator(null);
        // The column count comes from the screen width and shortcut size; see
        // getSuggestColumnCount.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getSuggestColumnCount());

        shortcutList.setLayoutManager(layoutManager);

        shortcutItems = new ArrayList<>();
        // The defaults are used only when no shortcut list is stored yet. Otherwise refreshShortcuts
        // fills the list from the stored one.
        if (AppPrefs.getInstance().getShortCutHomeItems().size() == 0) {
            shortcutItems = getDefaultShortcutData();

            // Without a user setting the defaults are shown but not saved, so the stored list
            // stays empty and the next inflate builds them again.
            if (AppPrefs.getInstance().getUserSetting() != null) {
                AppPrefs.getInstance().setShortCutHomeItems(shortcutItems);
            }
        }

        shortcutAdapter = new ShortcutAdapter(getContext(), shortcutItems, new ShortcutAdapter.ShortcutClickListener() {
            @Override
            public void onItemClick(ShortCutHomeItem item) {
                if (callback != null)
                    callback.onShortcutClicked(item);
            }
        });
        shortcutList.setAdapter(shortcutAdapter);

        // If the stored list is non-empty it replaces the items just built. Otherwise the defaults
        // are kept as built, disabled entries included. In both cases an add tile is appended.
        refreshShortcuts();

        final AppCompatTextView viewAll = findViewById(R.id.view_all_btn);
        viewAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onViewAllClicked();
                }
            }
        });

        // The View all button turns green only when all four learning flags are complete.
        if (AppPrefs.getInstance().isLearnNewWordCompleted() &&
                AppPrefs.getInstance().isReviewWordCompleted()
                && AppPrefs.getInstance().isSavedVocabCompleted()
                && AppPrefs.getInstance().isDownloadVocabCompleted()) {
            viewAll.setTextColor(ContextCompat.getColor(getContext(), R.color.base_green));
            // Index 2 of getCompoundDrawables is the end (right) drawable, which gets the same
            // green tint as the text.
            DrawableCompat.setTint(viewAll.getCompoundDrawables()[2], ContextCompat.getColor(getContext(), R.color.base_green));
        }


        searchInput = (AppCompatAutoCompleteTextView) findViewById(R.id.edit_search);
        searchIconButton = (View) findViewById(R.id.btn_search);
        clearButton = (View) findViewById(R.id.btn_clear_search);
        dictionaryButton = (View) findViewById(R.id.dictionary_btn);

        String[] columnNames = {"title", "type"};
        int[] viewIds = {R.id.title, R.id.type};

        // Only the title and type columns are bound to views; mean stays in the cursor without a
        // view. A click clears the cursor and closes the dropdown before forwarding the word.
        suggestionAdapter = new DictionaryCursorAdapter(getContext(), R.layout.viewholder_dictionary_word,
                null, columnNames, viewIds, 2, new DictionaryCursorAdapter.WordClickListener() {
            @Override
            public void onWordClick(String word, String mean, String type) {
                suggestionAdapter.changeCursor(null);
                searchInput.dismissDropDown();
                if (callback != null)
                    callback.onSearchWord(word);
            }
        });


        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence text, int start, int before, int count) {
                // Cancelling first means rapid typing never leaves two searches queued.
                if (pendingSearch != null) {
                    handler.removeCallbacks(pendingSearch);
                }

                // An empty box swaps the clear button for the dictionary button and resets query
                // to "". Recent lookups are loaded only while the box has focus, which is what the
                // clear button relies on.
                if (TextUtils.isEmpty(text.toString())) {
                    clearButton.setVisibility(GONE);
                    dictionaryButton.setVisibility(VISIBLE);
                    query = text.toString().trim();
                    if (searchInput.isFocused()) {
                        loadRecentSearches();
                    }
                    return;
                }

                clearButton.setVisibility(VISIBLE);
                dictionaryButton.setVisibility(GONE);

                // Thời gian delay trước khi search
                pendingSearch = new Runnable() {
                    @Override
                    public void run() {
                        // Skips a search for text equal to the last searched query. For example,
                        // after "cat" was searched, typing "s" and deleting it within the delay
                        // leaves "cat", and no new search runs.
                        if (text.toString().equals(query)) {
                            return; // Không search lại text cũ
                        }
                        query = text.toString().trim();
                        // Whitespace-only text trims to empty, so it clears the dropdown instead
                        // of searching. The search itself receives the untrimmed text.
                        if (searchButton != null && !TextUtils.isEmpty(query)) {
                            searchButton.search(text.toString());
                        } else {
                            suggestionAdapter.changeCursor(null);
                        }
                    }
                };

                // 300 ms of quiet typing is needed, so typing "hello" quickly produces a single
                // search.
                handler.postDelayed(pendingSearch, 300);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Must run before loadRecentSearches, which calls DatabaseManager.getInstance.
        DatabaseManager.initializeInstance(new DatabaseHelper(getContext()));
        searchInput.setAdapter(suggestionAdapter);
        searchInput.setThreshold(1); // Start searching after 1 character
        searchInput.setDropDownWidth(getSuggestWidth());
        getResources().getDimension(R.dimen.item_padding);
        searchInput.setDropDownVerticalOffset(5);
        searchInput.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.edit_text_default_background));

        // Losing focus empties the dropdown so stale suggestions do not reappear later.
        searchInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    clearSuggestions();
                }
            }
        });

        // Each touch on an empty box reloads recent lookups. Returning false lets normal touch
        // handling (cursor placement, keyboard) continue.
        searchInput.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                loadRecentSearches();
                return false;
            }
        });

        // Returns true for every action id, so all editor actions are consumed, but only
        // IME_ACTION_SEARCH clears the dropdown and forwards the trimmed text.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    suggestionAdapter.changeCursor(null);
                    searchInput.dismissDropDown();
                    if (callback != null)
                        callback.onSearchWord(searchInput.getText().toString().trim());
                }
                return true;
            }
        });


        searchButton = new WordSearchViewModel();
        // Live results are shown with isRecentSearch false, so their rows get type 10 and no
        // forced dropdown.
        searchButton.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                if (searchButton.getResults() != null) {
                    showSuggestions(searchButton.getResults(), false);
                }
            }
        });


        searchIconButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only text is ignored here, unlike the keyboard search
                // action.
                if (!TextUtils.isEmpty(searchInput.getText().toString().trim())){
                    searchInput.dismissDropDown();
                    if (callback != null)
                        callback.onSearchWord(searchInput.getText().toString().trim());
                }
            }
        });
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSuggestions();
                // Clearing the text fires onTextChanged with an empty string. clearFocus
                // first stops the recent-lookups list from popping up.
                searchInput.clearFocus();
                searchInput.setText("");
            }
        });
        dictionaryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onOpenDictionary();
            }
        });

        // Selected words go straight to the host; onHasNewWords has no effect here.
        quickLearnView.setListener(new StartQuickLearnView.QuickLearnListener() {
            @Override
            public void onWordsSelected(List<Word> words) {
                if (callback != null)
                    callback.onStartQuickLearn(words);
            }

            @Override
            public void onHasNewWords(boolean hasNewWords) {

            }
        }, true);

        loadHistory();
        loadAd();

    }

    /**
     * Runs whenever a child view is removed. It cancels any pending search and drops the handler,
     * callback, adapters and view references. With query set to null, late search results are then
     * ignored by showSuggestions.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);

        if (handler != null) {
            if (pendingSearch != null) {
                handler.removeCallbacks(pendingSearch);
            }
            pendingSearch = null;
            handler = null;
        }

        callback = null;
        if (shortcutAdapter != null) {
            shortcutAdapter.clear();
            shortcutAdapter = null;
        }

        quickLearnView = null;

        searchInput = null;
        dictionaryButton = null;
        clearButton = null;
        searchIconButton = null;
        suggestionAdapter = null;
        query = null;
        shortcutList = null;
        shortcutItems = null;
        searchButton.clearListeners();

        editorChoiceView.release();
        editorChoiceView = null;
    }

    /**
     * Rebuilds the shortcut list in place from preferences. Disabled items are skipped, and
     * editor-choice or blog items are kept only for Vietnamese. For example, stored [news, blog,
     * social(disabled)] for a non-Vietnamese user becomes [news, add]. With nothing stored, the
     * old add tile is removed by identity so repeated calls do not stack add tiles.
     */
    public void refreshShortcuts() {
        List<ShortCutHomeItem> buf = AppPrefs.getInstance().getShortCutHomeItems();

        if (buf.size() > 0) {
            if (shortcutItems != null)
                shortcutItems.clear();
            for (ShortCutHomeItem item : buf) {
                if (item.isEnable()) {
                    if ((item.isEditorChoice() || item.isBLog())) {
                        if (AppPrefs.getInstance().isVietnameseLanguage())
                            shortcutItems.add(item);
                    } else {
                        shortcutItems.add(item);
                    }
                }
            }
        } else if (!shortcutItems.isEmpty() && shortcutItems.get(shortcutItems.size() - 1) == addButtonItem) {
            shortcutItems.remove(shortcutItems.size() - 1);
        }
        ShortCutHomeItem addItem = new ShortCutHomeItem();
        addItem.setBtnAdd(true);
        shortcutItems.add(addItem);
        addButtonItem = addItem;
        if (shortcutAdapter != null)
            shortcutAdapter.notifyDataSetChanged();

    }

    public void setHomeHeaderCallback(HomeHeaderCallback listener) {
        callback = listener;
    }

    /**
     * The pack view is shown only when the item has at least one editor-choice pack; the item
     * itself must not be null.
     */
    public void setHomePackEditorChoiceView(HomePackContainerItem item) {
        if (editorChoiceView != null) {
            if (item.getHomeEditorChoicePackItems() != null && item.getHomeEditorChoicePackItems().size() > 0) {
                editorChoiceView.setVisibility(VISIBLE);
                editorChoiceView.bindPackItems(item);
            } else {
                editorChoiceView.setVisibility(GONE);
            }
        }
    }

    /**
     * readyWords actually counts words whose canStartLearn is false, so the method returns true
     * when at least one word can start. For example, with three words of which two cannot start, 2
     * != 3 gives true; if none can start, it gives false.
     */
    private boolean hasLearnableWords(List<Word> items) {
        if (items == null || items.size() == 0)
            return false;

        int readyWords = 0;
        for (Word item : items) {
            if (!item.canStartLearn()) {
                readyWords++;
            }
        }
        if (readyWords == items.size())
            return false;
        return true;
    }

    /**
     * The quick-learn view and the history panel are shown or hidden together.
     */
    public void updateQuickLearnView(List<Word> items) {
        if (hasLearnableWords(items)) {
            quickLearnView.loadWords(items);
            quickLearnView.setVisibility(VISIBLE);
            historyPanel.setVisibility(VISIBLE);
        } else {
            historyPanel.setVisibility(GONE);
            quickLearnView.setVisibility(GONE);
        }
    }


    /**
     * The DAO read fills the local list inside execute3, and views are updated only in onResult. A
     * blank HistoryWord is added at both ends. Three recent words give five entries and a visible
     * list; no recent words give exactly two blanks, and the recycler is hidden. A null database
     * returns -1 and leaves the current history untouched.
     */
    public void loadHistory() {
        DatabaseManager.initializeInstance(new DatabaseHelper(getContext()));
        final List<HistoryWord> loaded = new ArrayList<>();
        DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
            @Override
            public long execute3(SQLiteDatabase db) {
                if (db == null)
                    return -1;
                HistoryWordDao historyWordDao = new HistoryWordDao(db);

                loaded.addAll(historyWordDao.getRecentWords());
                loaded.add(0, new HistoryWord());
                loaded.add(new HistoryWord());
                return 0;
            }

            @Override
            public long onResult(long result) {
                if (result == -1)
                    return 0;

                if (historyWords == null) {
                    historyWords = new ArrayList<>();
                }
                historyWords.clear();
                historyWords.addAll(loaded);

                if (historyRecycler != null && historyAdapter != null) {
                    if (historyWords.size() == 2) {
                        historyRecycler.setVisibility(GONE);
                    } else {
                        historyRecycler.setVisibility(VISIBLE);
                    }
                    historyAdapter.notifyDataSetChanged();
                }

                return 0;
            }
        });


    }

    /**
     * Divides the screen width by one shortcut plus its padding, all in dp, and truncates. For
     * example, 1080 px at density 3 gives 360 dp; with 72 dp width and 16 dp padding that is 360 /
     * 88 = 4.09, so 4 columns.
     */
    protected int getSuggestColumnCount() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;

        // Chuyển đổi kích thước thành dp
        float paddingInDp = getResources().getDimension(R.dimen.item_padding) / density;
        float itemWidthInDp = getResources().getDimension(R.dimen.shortcut_width) / density;
        float totalItemsWidthInDp = itemWidthInDp + paddingInDp;

        float screenWidthInDp = metrics.widthPixels / density;
        return (int) (screenWidthInDp / totalItemsWidthInDp);
    }


    /**
     * When App.isTrialAllowed is false, the next ad from NativeAdManager is bound and shown; if
     * none is available, the ad view stays hidden. Otherwise the ad view is hidden.
     */
    public void loadAd() {
        if (!App.isTrialAllowed()) {
            NativeAd nativeAd = NativeAdManager.getInstance().nextNativeAd();
            if (nativeAd != null && adView != null) {
                adView.bindNativeAd(nativeAd);
                adView.setVisibility(VISIBLE);
            }
        } else {
            adView.setVisibility(GONE);
        }
    }

    /**
     * Every call site null-checks callback, so events that occur before setHomeHeaderCallback, or
     * after the view is torn down, are dropped.
     */
    public interface HomeHeaderCallback {
        void onSearchWord(String word);

        void onStartQuickLearn(List<Word> words);

        void onShortcutClicked(ShortCutHomeItem item);

        void onEditShortcuts();

        void onViewAllClicked();

        void onOpenDictionary();
    }

}
