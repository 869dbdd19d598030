/*
 * Drives the book home screen. It supplies a categories presenter and adapter to the base list
 * fragment, and adds a horizontal strip of books read from the local database, a search box and an
 * optional banner. Navigation arrives as EventBus events, so the fragment registers in onCreate
 * and unregisters in onDestroy. Opening an offline or own book loads its last position from the
 * database and hands it, with a reader config, to the BookReader this fragment listens to. New
 * positions come back through saveReadLocator into selectedBook. Screen-view analytics depend on
 * viewShown and topVisible, which onResume and a back-stack listener update.
 */
package app.bookdetail;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.folioreader.Config;
import com.folioreader.model.locators.ReadLocator;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.BookCategories;
import com.evvotec.englisheveryday.fragments.BaseContainerFragment;
import com.evvotec.englisheveryday.utils.common.NativeUtils;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.InsetsPadding;
import app.database.BookDao;
import app.database.DatabaseHelper;
import app.database.DatabaseManager;
import analytics.breadcrumbs.AnalyticsLogger;
import app.presenter.PagedDataSource;
import app.adapter.AdAdapterBase;
import app.ui.list.RecyclerListPresenter;
import events.BookOpenEvent;
import events.BooksChangedEvent;
import events.NightModeChangedEvent;
import events.PurchaseEvent;
import events.SeeAllBooksEvent;
import reader.BookReader;
import readermodel.ReaderTask;
import readersupport.ReaderConfigStore;
import readersupport.ReaderListener;
import readersupport.ReaderPositionListener;
import util.NetworkUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class BookListFragment extends BookListFragmentBase implements ReaderListener, ReaderPositionListener,
        BookReader.CloseListener, BookReader.KeyProvider, BookReader.ThemeListener, BookReader.LookupListener {
    /**
     * Header row above the strip. It is hidden while the strip holds no stored books, and tapping
     * it opens MyBooksFragment.
     */
    private View myBooksView;
    private BookCategoriesLoader categoriesLoader;
    /**
     * Set on the first onResume, so the first-show event is logged once per fragment instance and
     * returns are logged only after that.
     */
    private boolean viewShown = false;
    /**
     * Last result of isTopVisibleFragment. The back-stack listener compares against it to tell a
     * return from other changes.
     */
    private boolean topVisible = false;

    private SearchView searchView;
    private BookListAdapter headerAdapter;
    private RecyclerView myBooksRecyclerView;
    private View searchHeader;
    /**
     * Backing list for headerAdapter. onViewCreated seeds it with one upload entry, then
     * reloadBooks refills the same instance with padding entries around the stored books.
     */
    private List<Book> books;
    /**
     * Set only when trials are not allowed and a network is available. It is null otherwise, and
     * again after a successful purchase.
     */
    private FrameLayout adContainer;
    private BookCategoriesAdapter bookAdapter;
    /**
     * Added in onViewCreated and removed in onDestroyView, so each view lifetime has exactly one
     * listener.
     */
    private FragmentManager.OnBackStackChangedListener backStackListener;

    /**
     * Walks the parent manager's fragments from the end and skips any that are null, not added,
     * without a view or not visible. The result is whether the first one left is this fragment.
     */
    private boolean isTopVisibleFragment() {
        if (!isAdded()) return false;
        FragmentManager fm = getParentFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();
        // Scanning from the end meets the most recently added visible fragment first. For example,
        // with this fragment and a BookDetailFragment both visible, the detail fragment is found
        // first and the result is false.
        for (int i = fragmentList.size() - 1; i >= 0; i--) {
            Fragment fragment = fragmentList.get(i);
            if (fragment == null || !fragment.isAdded() || fragment.getView() == null
                    || !fragment.isVisible()) {
                continue;
            }
            return fragment == this;
        }
        return false;
    }

    private void trackBooksListShown() {
        AppUtils.logAnalyticsEvent("screen_view",
                "screen_name",
                "books_list");
    }

    private void trackBooksListReturned() {
        AppUtils.logAnalyticsEvent("screen_view",
                "screen_name",
                "books_list");
    }

    /**
     * Assigned in onCreate with this fragment as every listener. openBook relies on it already
     * being set.
     */
    private BookReader readerComponent;
    /**
     * Book chosen by the last non-upload OpenBookEvent. saveReadLocator writes positions for it.
     */
    private Book selectedBook;

    /**
     * Takes the stored reader config, or a new Config when none is stored, and passes it the
     * current night-mode preference. The locator is set on the reader before the config and the
     * book's offline URL are handed over.
     */
    private void openBook(@Nullable Book book) {
        AppUtils.logAnalyticsEvent("screen_view",
                "screen_name",
                "books_read");
        new AnalyticsLogger().logEvent("open_book");
        ReadLocator readLocator = getReadLocator(book);
        Config config = ReaderConfigStore.load(App.getInstance());
        if (config == null)
            config = new Config();
        config.k(Config.b_2.VERTICAL_AND_HORIZONTAL);
        config.o(AppPrefs.getInstance().isNightMode());
        readerComponent.setReadLocator(readLocator);
        readerComponent.setConfig(config, true)
                .openBook(book.getBookOfflineUrl());
    }

    /**
     * Returns null when there is no book or its stored locator string is empty; otherwise it
     * builds the locator from that string. A null result is still passed to the reader.
     */
    private ReadLocator getReadLocator(Book book) {
        if (book == null || TextUtils.isEmpty(book.getLastReadLocator()))
            return null;
        return ReadLocator.a(book.getLastReadLocator());
    }

    /**
     * Runs on the database worker, so the entries are built off the main thread and then copied
     * into the list and the strip is refreshed in onResult.
     */
    private void reloadBooks() {
        DatabaseManager.initializeInstance(new DatabaseHelper(App.getInstance()));
        DatabaseManager.getInstance().executeAsync(
                new DatabaseManager.AsyncDbOperation() {
                    // Filled inside execute and copied into books only in onResult, so books is
                    // not touched while rows are read.
                    private final List<Book> loaded = new ArrayList<>();

                    @Override
                    public long execute(SQLiteDatabase sqLiteDatabase) {
                        BookDao bookDao = new BookDao(sqLiteDatabase);
                        // The strip is a blank Book, the upload-button Book, the stored books and
                        // a final blank Book, so its size is three plus the stored count.
                        Book book = new Book();
                        book.setBtnUpload(true);
                        loaded.add(new Book());
                        loaded.add(book);
                        loaded.addAll(bookDao.getBooks(false, true));
                        loaded.add(new Book());
                        return 0;
                    }

                    @Override
                    public long onResult(long result) {
                        // Refills the existing list rather than replacing it, so headerAdapter
                        // keeps the instance it received in onViewCreated.
                        if (books == null) {
                            books = new ArrayList<>();
                        } else {
                            books.clear();
                        }
                        books.addAll(loaded);
                        // Three entries means nothing is stored. For example, zero stored books
                        // gives size 3 and hides myBooksView, while one stored book gives size 4
                        // and shows it.
                        if (books == null || books.size() <= 3) {
                            if (myBooksView != null) {
                                myBooksView.setVisibility(View.GONE);
                            }
                        } else {
                            if (myBooksView != null) {
                                myBooksView.setVisibility(View.VISIBLE);
                            }
                        }
                        if (headerAdapter != null) {
                            headerAdapter.notifyDataChanged();
                        }
                        return 0;
                    }
                }
        );
    }

    @Nullable
    @Override
    public RecyclerListPresenter createPresenter() {
        // The loader is kept in categoriesLoader as well as returned to the base class.
        categoriesLoader = new BookCategoriesLoader(getContext(), this);
        return categoriesLoader;
    }

    @Override
    public void onReaderStart() {

    }

    @Subscribe
    public void MyBookChangeEvent(BooksChangedEvent event) {
        reloadBooks();
    }

    @Override
    public void saveReadLocator(@NonNull ReadLocator readLocator) {
        DatabaseManager.getInstance().execute(new DatabaseManager.DbOperation() {
            @Override
            public long execute(SQLiteDatabase db) {
                if (selectedBook != null) {
                    BookDao bookDao = new BookDao(db);
                    bookDao.updateLastReadLocator(selectedBook.getBookId(), readLocator.b());
                    selectedBook.setLastReadLocator(readLocator.b());
                }
                return 0;
            }
        });
    }

    @Subscribe
    public void OpenBookEvent(BookOpenEvent event) {
        Book book = event.book;
        if (book == null) {
            return;
        }
        if (book.isBtnUpload()) {
            getFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left,
                            R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right)
                    .add(getContainerIdOrDefault(), new PodcastFragment(),
                            "ImportMyDocumentFragment")
                    .addToBackStack(null)
                    .commit();
        } else {
            selectedBook = book;
            // For these books the latest stored locator is read into the book first, then the book
            // is opened with it.
            if (selectedBook.getOffline() || selectedBook.getIsMyBook() == 1) {
                DatabaseManager.getInstance().execute(new DatabaseManager.DbOperation() {
                    @Override
                    public long execute(SQLiteDatabase db) {
                        BookDao bookDao = new BookDao(db);
                        selectedBook.setLastReadLocator(bookDao.getLastReadLocator(selectedBook.getBookId()));
                        openBook(selectedBook);
                        return 0;
                    }
                });
            } else {
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left,
                                R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right)
                        .add(getContainerIdOrDefault(), BookDetailFragment.newInstance(getContainerIdOrDefault(), book),
                                "BookDetailFragment")
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_books;
    }

    @Subscribe
    public void SeeAllBookEvent(SeeAllBooksEvent event) {
        BookCategories category = event.category;
        if (category == null) {
            return;
        }
        AppUtils.logCategoryEvent(category.getUniqueName());
        // Every navigation here uses add plus addToBackStack, so this fragment stays in the
        // manager's list underneath. That is what isTopVisibleFragment and the back-stack listener
        // depend on, and Back returns here.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left,
                        R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right)
                .add(getContainerIdOrDefault(), BookCategoriesFragment.newInstance(getContainerIdOrDefault(), category),
                        "BooksByCategoryFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public String getReaderKey() {
        return NativeUtils.vocabin1(AccountUtils.getAppSignatureHash(App.getInstance()));
    }

    @Override
    public void toggleSetting() {
        boolean isNewNightMode = !AppPrefs.getInstance().isNightMode();
        AppPrefs.getInstance().setNightMode(isNewNightMode);
        App.getInstance().applyThemeMode();
        EventBus.getDefault().post(new NightModeChangedEvent());
    }

    @Override
    public String getReaderSecret() {
        return NativeUtils.vocabin0(AccountUtils.getAppSignatureHash(App.getInstance()));
    }

    @Override
    public int getItemSpacing() {
        return getResources().getDimensionPixelSize(R.dimen.book_category_item_spacing);
    }

    @Override
    protected boolean shouldHideListOnError() {
        return false;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> presenter) {
        bookAdapter = new BookCategoriesAdapter(getContext(), presenter);
        return bookAdapter;
    }

    @Override
    public void onBookUpdated() {

    }

    @Override
    public String getReaderToken() {
        return NativeUtils.vocabin3(AccountUtils.getAppSignatureHash(App.getInstance()));
    }

    @Override
    public void onSearchDone(String word, String sentence) {
        getActivity();
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when a subscriber is registered twice, so registration is guarded.
        // Unregistration in onDestroy is guarded the same way.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        readerComponent = BookReader.getInstance()
                .setReaderListener(this)
                .setPositionListener(this)
                .setCloseListener(this)
                .setKeyProvider(this)
                .setThemeListener(this)
                .setLookupListener(this);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        // Removes the listener added in onViewCreated and clears the field, so a later
        // onViewCreated starts with a single listener.
        super.onDestroyView();
        if (backStackListener != null) {
            getParentFragmentManager().removeOnBackStackChangedListener(backStackListener);
            backStackListener = null;
        }
    }

    @Subscribe
    public void onPurchaseRefreshEvent(PurchaseEvent event) {
        // After a successful purchase the banner is hidden and the reference cleared, so repeated
        // events do nothing.
        if (event.success && adContainer != null) {
            adContainer.setVisibility(View.GONE);
            adContainer = null;
        }
    }

    @Override
    public void onResume() {
        // Logs the first show only once. It then refreshes topVisible so the back-stack listener
        // compares against the current state, and reloads the strip on every resume.
        super.onResume();
        if (!viewShown) {
            trackBooksListShown();
            viewShown = true;
        }
        topVisible = isTopVisibleFragment();
        reloadBooks();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs a return only on the change from covered to top-most, and only after the first
        // show. For example, popping BookDetailFragment makes this fragment top-most again while
        // topVisible was still false.
        backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                boolean isTopVisible = isTopVisibleFragment();
                if (isTopVisible && !topVisible) {
                    if (viewShown) {
                        trackBooksListReturned();
                    }
                }
                topVisible = isTopVisible;
            }
        };
        getParentFragmentManager().addOnBackStackChangedListener(backStackListener);
        // The banner reference is kept only for users without a trial who have a network.
        if (!App.isTrialAllowed() && NetworkUtils.isNetworkAvailable(getActivity())) {
            adContainer = view.findViewById(R.id.banner);
        }
        InsetsPadding.applyBottomInsetPadding(bottomBar);
        RecyclerViewHeader header = view.findViewById(R.id.headerbar);
        header.attachTo(bottomBar);
        view.findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        // Until the first reload finishes, the strip shows just the upload entry.
        books = new ArrayList<>();
        Book book = new Book();
        book.setBtnUpload(true);
        books.add(book);
        myBooksView = view.findViewById(R.id.tool_bar);
        myBooksRecyclerView = view.findViewById(R.id.my_books_list);
        searchHeader = view.findViewById(R.id.search_header);
        searchView = view.findViewById(R.id.search_word);
        myBooksRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        headerAdapter = new BookListAdapter(books, getContext());
        myBooksRecyclerView.setAdapter(headerAdapter);
        myBooksView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left,
                                R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right)
                        .add(getContainerIdOrDefault(), BaseContainerFragment.withContainerId(getContainerIdOrDefault(),
                                new MyBooksFragment()),
                                "MyBookFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });
        // The threshold of 1 lets the search field offer completions after a single typed
        // character.
        AutoCompleteTextView textView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        textView.setTextSize(14);
        textView.setHint(getString(R.string.search_this));
        textView.setThreshold(1);
        // The search header is hidden while the search field is expanded and shown again when it
        // closes; returning false leaves closing to SearchView.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                searchHeader.setVisibility(View.VISIBLE);
                return false;
            }
        });
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchHeader.setVisibility(View.GONE);
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Empty queries are ignored; otherwise the word is logged and its results screen
                // opened.
                if (TextUtils.isEmpty(query)) {
                    return false;
                }
                AppUtils.logWordSelected(query);
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.fragment_slide_in_right, R.anim.fragment_slide_out_left,
                                R.anim.fragment_slide_in_left, R.anim.fragment_slide_out_right)
                        .add(getContainerIdOrDefault(), SearchResultFragment.newInstance(query),
                                "SearchResultBookFragment")
                        .addToBackStack(null)
                        .commit();
                // Returning false lets SearchView also run its default submit action.
                return false;
            }
        });

    }

    @Override
    public void onProgress(ReaderTask task, ReaderTask.Progress progress) {

    }
}
