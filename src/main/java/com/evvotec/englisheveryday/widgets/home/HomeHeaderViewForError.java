/*
 * Builds a home-screen header with two parts: a grid of shortcut buttons and a dictionary search
 * box that shows suggestions. refreshShortcuts reads shortcuts from AppPrefs, filters them and
 * fills a list that the grid adapter shares. Typing is debounced for 300 ms on a main-looper
 * Handler before WordSearchViewModel.search runs, and its data listener passes the results to
 * showSuggestions, which wraps them in a MatrixCursor for the dropdown. When the box is empty,
 * recent lookups are read through DatabaseManager off the UI thread and posted back to the view.
 * Every user action is forwarded to the HomeHeaderCallback, and actions are dropped while it is
 * null.
 */
package com.evvotec.englisheveryday.widgets.home;

import android.content.Context;
import android.content.res.Resources;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.provider.BaseColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.DictWord;
import com.evvotec.englisheveryday.entities.home.ShortCutHomeItem;
import com.evvotec.englisheveryday.features.dictionary.floatdict.DictionaryCursorAdapter;

import app.adapter2.ShortcutAdapter;
import app.analytics.AppPrefs;
import app.database.DatabaseHelper;
import app.database.DatabaseManager;
import app.database.HistoryWordDao;
import app.news.pager.WordSearchViewModel;
import app.presenter.DataChangeListener;

import java.util.ArrayList;
import java.util.List;

public class HomeHeaderViewForError extends RelativeLayout {

    private LayoutInflater inflater;
    private View rootView;
    private LinearLayout container;
    private RecyclerView shortcutRecycler;
    private ShortcutAdapter shortcutAdapter;
    private List<ShortCutHomeItem> shortcuts;

    /**
     * Stays null until setHomeHeaderCallback is called; every listener checks it first.
     */
    private HomeHeaderView.HomeHeaderCallback callback;

    private AppCompatAutoCompleteTextView searchInput;
    private View searchButton, clearButton, voiceButton;
    /**
     * Holds the last trimmed query. The debounce task compares against it to skip repeat lookups,
     * and showSuggestions uses it to reject result lists that don't match.
     */
    private String currentQuery = "";
    private WordSearchViewModel suggestPresenter;
    private DictionaryCursorAdapter suggestAdapter;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the most recently scheduled debounce task, so the next keystroke can cancel it.
     */
    private Runnable pendingSearch;
    private String pendingText = "";

    public HomeHeaderViewForError(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        initViews();
    }

    private void initViews() {
        // With attachToRoot set to true, the layout's children are added to this RelativeLayout,
        // and the lookups below search this view's tree.
        rootView = inflater.inflate(R.layout.home_header_view_for_error, this, true);
        container = (LinearLayout) rootView.findViewById(R.id.container);

        View edtShortcutBtn = rootView.findViewById(R.id.btnEdtShortcut);
        edtShortcutBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onEditShortcuts();
                }
            }
        });

        shortcutRecycler = (RecyclerView) rootView.findViewById(R.id.shortcutRecycler);
        shortcutRecycler.setItemAnimator(null);
        // The span count is computed once, at construction, from the screen width.
        shortcutRecycler.setLayoutManager(new GridLayoutManager(getContext(), getSpanCount()));
        // The adapter keeps a reference to this list, and refreshShortcuts edits it in place
        // before notifying. Assigning a new list here would cut the grid off from later refreshes.
        shortcuts = new ArrayList<>();
        shortcutAdapter = new ShortcutAdapter(getContext(), shortcuts, new ShortcutAdapter.ShortcutClickListener() {
            @Override
            public void onItemClick(ShortCutHomeItem item) {
                if (callback != null) {
                    callback.onShortcutClicked(item);
                }
            }
        });
        shortcutRecycler.setAdapter(shortcutAdapter);

        // Runs after the adapter is attached, so its notifyDataSetChanged call reaches the grid.
        refreshShortcuts();

        searchInput = rootView.findViewById(R.id.edtSearch);
        searchButton = rootView.findViewById(R.id.btnSearch);
        clearButton = rootView.findViewById(R.id.btnClear);
        voiceButton = rootView.findViewById(R.id.btnVoice);


        // Binds the cursor's title and type columns to the text view and icon view. The cursor
        // built in showSuggestions must provide these column names.
        String[] from = new String[]{"title", "type"};
        int[] to = new int[]{R.id.textTitle, R.id.imageIcon};
        // The adapter starts with a null cursor and is filled later through changeCursor.
        suggestAdapter = new DictionaryCursorAdapter(getContext(), R.layout.item_list_word_suggest, null, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER,
                new DictionaryCursorAdapter.WordClickListener() {
                    @Override
                    public void onWordClick(String word, String imageUrl, String mean) {
                        // The suggestions are cleared and the dropdown closed before forwarding,
                        // so a stale list does not stay open over the next screen.
                        clearSuggestions();
                        searchInput.dismissDropDown();
                        if (callback != null) {
                            callback.onSearchWord(word);
                        }
                    }
                });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Cancels the lookup left over from the previous keystroke, so only text that
                // stays unchanged for 300 ms reaches the view model.
                if (pendingSearch != null) {
                    handler.removeCallbacks(pendingSearch);
                }

                if (TextUtils.isEmpty(s.toString())) {
                    clearButton.setVisibility(GONE);
                    voiceButton.setVisibility(VISIBLE);
                    currentQuery = s.toString().trim();
                    // History opens only while the box has focus. The clear button removes focus
                    // before emptying the text, so clearing does not reopen the history list.
                    if(searchInput.isFocused()){
                       loadRecentWords();
                    }
                } else {
                    clearButton.setVisibility(VISIBLE);
                    voiceButton.setVisibility(GONE);
                    // Debounce dictionary lookups while typing
                    pendingSearch = new Runnable() {
                        @Override
                        public void run() {
                            // This skips text equal to the last query. For example, after a lookup
                            // for "cat", typing "cats" and deleting back to "cat" within 300 ms
                            // triggers no new search.
                            if (s.toString().equals(currentQuery)) return;
                            currentQuery = s.toString().trim();
                            // If the view model is missing or the trimmed query is blank, the
                            // suggestions are emptied instead of searched. Results arrive later
                            // through the data listener registered below.
                            if (suggestPresenter != null && !TextUtils.isEmpty(currentQuery)) {
                                suggestPresenter.search(s.toString());
                            } else {
                                clearSuggestions();
                            }
                        }
                    };

                    handler.postDelayed(pendingSearch, 300);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // This must run before loadRecentWords calls DatabaseManager.getInstance(). The touch and
        // focus paths can only fire after construction finishes.
        DatabaseManager.initializeInstance(new DatabaseHelper(getContext()));
        searchInput.setAdapter(suggestAdapter);

        // A threshold of 1 lets the dropdown appear after a single character.
        searchInput.setThreshold(1);
        // The dropdown is the full screen width minus the spacing dimension on each side. For
        // example, a 1080 px screen with 45 px spacing gives 1080 − 90 = 990 px.
        searchInput.setDropDownWidth(getSuggestWidth());
        getResources().getDimension(R.dimen.spacing_15dp);
        searchInput.setDropDownVerticalOffset(5);
        searchInput.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.bg_item_dict_search));
        searchInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus empties the adapter's cursor, so no suggestions remain.
                if (!hasFocus) {
                    clearSuggestions();
                }
            }
        });

        searchInput.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching an empty box shows recent lookups. Returning false lets the normal
                // touch handling, such as focus and caret placement, continue.
                loadRecentWords();
                return false;
            }
        });

        // Returns true for every editor action, so the keyboard treats each one as handled. Only
        // the search action forwards the text, and unlike the search button it forwards even when
        // the trimmed text is empty.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                clearSuggestions();
                searchInput.dismissDropDown();
                if (callback != null) {
                    callback.onSearchWord(searchInput.getText().toString().trim());
                }
            }
            return true;
        });

        suggestPresenter = new WordSearchViewModel();
        suggestPresenter.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // Search results are passed with isHistory false, so showDropDown is not forced
                // open here.
                if (suggestPresenter.getResults() != null) {
                    showSuggestions(suggestPresenter.getResults(), false);
                }
            }
        });

        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is ignored.
                if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                    searchInput.dismissDropDown();
                    if (callback != null) {
                        callback.onSearchWord(searchInput.getText().toString().trim());
                    }
                }
            }
        });

        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSuggestions();
                // Focus is cleared before the text is emptied, so the watcher's empty branch sees
                // the box unfocused and skips loading history.
                searchInput.clearFocus();
                searchInput.setText("");
            }
        });

        voiceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onOpenDictionary();
                }
            }
        });
    }

    /**
     * Runs only when the box is empty. The history query runs on DatabaseManager's worker, and the
     * list is posted back to the UI thread because showSuggestions changes the adapter and the
     * views. The return codes are not used: onResult ignores them.
     */
    private void loadRecentWords() {
        if (searchInput.getText().toString().length() == 0) {
            DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
                @Override
                public long execute(SQLiteDatabase db) {
                    if (db == null) {
                        return -1L;
                    }
                    HistoryWordDao historyWordDao = new HistoryWordDao(db);
                    List<DictWord> words = historyWordDao.getRecentLookups();
                    searchInput.post(new Runnable() {
                        @Override
                        public void run() {
                            showSuggestions(words, true);
                        }
                    });

                    return 0L;
                }

                @Override
                public long onResult(long resultCode) {
                    return 0L;
                }
            });
        }

    }

    /**
     * The first guard drops null or empty lists. The second rejects the whole list when its first
     * word does not contain currentQuery, ignoring case. For example, with query "do", results
     * that start with "cat" are dropped. History always passes, because currentQuery is "" at that
     * point and every word contains "".
     */
    private void showSuggestions(List<DictWord> words, boolean isHistory) {
        if (currentQuery == null || words == null || words.size() == 0 || words.get(0) == null || words.get(0).getWord() == null)
            return;
        if (words.size() > 0 && !words.get(0).getWord().toLowerCase().contains(currentQuery.toLowerCase())) {
            clearSuggestions();
            return;
        }
        // CursorAdapter requires the _ID column, so each row's list index is used as its id. The
        // type column gets one value for history rows and another for search rows, and it is bound
        // to the icon view.
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{BaseColumns._ID, "title", "mean", "type"});
        for (int i = 0; i < words.size(); i++) {
            matrixCursor.addRow(new Object[]{i, words.get(i).getWord(), words.get(i).getMean(), isHistory ? 100 : 10});
        }
        // changeCursor closes the cursor it replaces, so earlier MatrixCursors are not left open.
        suggestAdapter.changeCursor(matrixCursor);
        if (isHistory && searchInput != null) {
            searchInput.showDropDown();
        }
    }

    protected int getSuggestWidth() {
        // Uses the display metrics of the whole screen, not this view's measured width.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) (metrics.widthPixels - getResources().getDimension(R.dimen.spacing_15dp) * 2);
    }

    private void clearSuggestions() {
        suggestAdapter.changeCursor(null);
    }

    /**
     * Does nothing when prefs return no items, which leaves the grid as it was. Enabled items are
     * kept, but editor-choice and blog items are kept only in Vietnamese mode. An add button
     * always goes last, and Vietnamese mode inserts one more item at index 0. For example, prefs
     * [A, disabled B, Blog] give [A, add], or in Vietnamese mode [extra, A, Blog, add].
     */
    public void refreshShortcuts() {
        List<ShortCutHomeItem> items = AppPrefs.getInstance().getShortCutHomeItems();

        if (items.size() > 0) {
            if (shortcuts != null) {
                shortcuts.clear();
                for (ShortCutHomeItem item : items) {
                    if (item.isEnable() && (!(item.isEditorChoice() || item.isBLog()) || AppPrefs.getInstance().isVietnameseLanguage())) {
                        shortcuts.add(item);
                    }
                }
            }

            final ShortCutHomeItem btnAddShortcut = new ShortCutHomeItem();
            btnAddShortcut.setBtnAdd(true);
            shortcuts.add(btnAddShortcut);

            if(AppPrefs.getInstance().isVietnameseLanguage()){
                final ShortCutHomeItem chatGPTShortcut = new ShortCutHomeItem();
                chatGPTShortcut.setName("ChatGPT");
                chatGPTShortcut.setId("chat_gpt");
                chatGPTShortcut.setScreenType(14);
                chatGPTShortcut.setShowFullScreen(true);
                chatGPTShortcut.setIcon(R.drawable.ic_chat_gpt);
                shortcuts.add(0,chatGPTShortcut);
            }


            // A single notifyDataSetChanged covers the clear and all the inserts, since the item
            // animator was turned off.
            if (shortcutAdapter != null) {
                shortcutAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Dividing both widths by density cancels out, so the span count is floor(screenPx / (itemPx +
     * paddingPx)). For example, 1080 / (300 + 45) = 3.13 gives 3 columns.
     */
    protected int getSpanCount() {
        float itemHorizontalPadding = getResources().getDimension(R.dimen.spacing_15dp);
        float itemWidth = getResources().getDimension(R.dimen.home_shortcut_item_width) + itemHorizontalPadding;

        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        float screenWidth = (float) metrics.widthPixels;
        float density = getResources().getDisplayMetrics().density;
        float dpScreenWidth = screenWidth / density;
        float dpItemWidth = itemWidth / density;

        int spanCount = (int) (dpScreenWidth / dpItemWidth);
        return spanCount;
    }

    public void setHomeHeaderCallback(HomeHeaderView.HomeHeaderCallback callback) {
        this.callback = callback;
    }
}
