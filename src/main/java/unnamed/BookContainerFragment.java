/*
 * Book list screen that reacts to bus events, keeps reading progress and highlights in sync, and
 * acts as the shared reader's callback target. Hilt attaches it through onAttach, which builds the
 * component context and injects the two highlight use cases once. onCreate registers it on the
 * EventBus and in every ReaderListeners slot, and onViewCreated builds the horizontal 'my books'
 * row, the search box and back-stack tracking. Opening a book stores it in currentBook, which
 * onLocatorChanged then uses to save the last read position. onDestroyView and onDestroy undo the
 * listener, bus, slot and subscription registrations.
 */
package unnamed;

import app.bookdetail.BookDetailFragment;
import app.presenter.PagedDataSource;

import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.folioreader.model.HighlightImpl;
import com.folioreader.model.locators.ReadLocator;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;
import com.evvotec.englisheveryday.entities.BookCategories;
import com.evvotec.englisheveryday.features.ebook.BookContainerFragment_MembersInjector;
import com.evvotec.englisheveryday.utils.common.NativeUtils;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.analytics.AccountUtils;
import events.BookOpenEvent;
import events.BooksChangedEvent;
import events.SeeAllBooksEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.text.TextUtils;
import app.bookdetail.SearchResultFragment;
import util.NetworkUtils;
import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.FragmentTransaction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.recyclerview.widget.LinearLayoutManager;

public class BookContainerFragment extends BaseListFragment implements BookListView, ReadLocatorCallback, IdentifierProvider, ReaderCallback, HighlightCallback, Finishable {
    /**
     * Set on the first onResume so the automatic screen_view log fires once per instance; later
     * returns are logged by the back-stack listener.
     */
    public boolean screenViewLogged = false;
    public ReaderListeners readerListeners;
    /**
     * Whether this fragment was the top visible one at the last check; the back-stack listener
     * logs only on a false-to-true change.
     */
    public boolean isTopFragment = false;
    public View myBookSeeAll;
    public View toolbarTitle;
    public SearchView searchView;
    /**
     * Books for the horizontal row; onViewCreated seeds it with an upload-button placeholder, and
     * the row's adapter holds this same list object.
     */
    public ArrayList myBooks;
    /**
     * Book last opened through OpenBookEvent, never the upload placeholder; onLocatorChanged
     * writes reading positions against its id.
     */
    public Book currentBook;
    public MultiViewTypeAdapter myBookAdapter;
    public RecyclerView myBookList;
    /**
     * Added to the parent manager in onViewCreated and removed in onDestroyView, so listeners do
     * not pile up when the view is recreated.
     */
    public FragmentManager.OnBackStackChangedListener backStackListener;
    /**
     * Non-null only after being looked up for online users without pro access, and until a
     * purchase toggle hides it.
     */
    public FrameLayout adContainer;
    /**
     * Hilt context wrapper built lazily by ensureComponentContext and returned by getContext.
     */
    public ContextWrapper componentContext;
    public boolean fragmentGetContextFixDisabled = false;
    /**
     * Guards inject so member injection runs once, even though both onAttach overloads call it.
     */
    public boolean injected = false;
    public PushHighlightUseCase pushHighlightUseCase;
    public HighlightRepoMapper pushDeleteHighlightUseCase;
    /**
     * Holds the highlight sync subscriptions; onDestroy clears it, which disposes any that are
     * still running.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Scans the parent manager's fragments from last to first and lets the first added, visible
     * one with a view decide. For example, with [this, detail] both visible, the detail fragment
     * is checked first, so the result is false. Returns false when this fragment is not added or
     * when no fragment qualifies.
     */
    public final boolean isTopVisibleFragment() {
        if (!isAdded()) {
            return false;
        }
        List fragments = getParentFragmentManager().getFragments();
        for (int size = fragments.size() - 1; size >= 0; size--) {
            Fragment fragment = (Fragment) fragments.get(size);
            if (fragment != null && fragment.isAdded() && fragment.getView() != null && fragment.isVisible()) {
                return fragment == this;
            }
        }
        return false;
    }

    @Subscribe
    public void MyBookChangeEvent(BooksChangedEvent event) {
        // Rebuilds the LoadingController with a fresh DatabaseHelper before queueing the same
        // reload task that onResume runs.
        LoadingController.initializeInstance2(new app.database.DatabaseHelper(App.instance));
        LoadingController.getInstance().runTask(new TaggedDispatcher(this, 16));
    }

    @Override
    public final void onLocatorChanged(ReadLocator readLocator) {
        // The database is opened before the null check and closed after it, so a call with no
        // current book still pairs the open with a close.
        LoadingController controller = LoadingController.getInstance();
        SQLiteDatabase database = controller.openDatabase();
        Book book = this.currentBook;
        if (book != null) {
            String bookId = book.getBookId();
            String json = readLocator.toJson();
            // A null JSON skips the m_book row update, but the in-memory book is still given the
            // toJson result below.
            if (json != null) {
                String[] whereArgs = {bookId};
                ContentValues contentValues = new ContentValues();
                contentValues.put("last_read_locator", json);
                database.update("m_book", contentValues, "book_id =?", whereArgs);
            }
            this.currentBook.setLastReadLocator(readLocator.toJson());
        }
        controller.closeDatabase();
    }

    @Subscribe
    public void OpenBookEvent(BookOpenEvent message) {
        Book book = message.book;
        if (book == null) {
            return;
        }
        // The upload placeholder opens the import screen instead of a book and leaves currentBook
        // unchanged.
        if (book.isBtnUpload()) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = FragmentTransactionHelper.beginWithAnimations(fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
            transaction.add(getContainerIdOrDefault(), new ImportDocumentFragment(), "ImportMyDocumentFragment");
            transaction.addToBackStack(null);
            transaction.commit();
            return;
        }
        // currentBook is set before either branch, so later locator changes are saved against this
        // book.
        this.currentBook = book;
        // Offline books and own books (getIsMyBook() == 1) go through a database task; all others
        // open the detail screen over this one.
        if (book.getOffline() || book.getIsMyBook() == 1) {
            LoadingController.getInstance().withDatabase(new ObjectHolder(this, 18));
            return;
        }
        FragmentManager fragmentManager2 = getFragmentManager();
        FragmentTransaction transaction2 = FragmentTransactionHelper.beginWithAnimations(fragmentManager2, R.anim.enter_from_right, R.anim.exit_to_left);
        transaction2.add(getContainerIdOrDefault(), BookDetailFragment.newInstance(getContainerIdOrDefault(), book), "BookDetailFragment");
        transaction2.addToBackStack(null);
        transaction2.commit();
    }

    @Subscribe
    public void SeeAllBookEvent(SeeAllBooksEvent message) {
        BookCategories bookCategories = message.category;
        if (bookCategories == null) {
            return;
        }
        String uniqueName = bookCategories.getUniqueName();
        Bundle bundle = new Bundle();
        bundle.putString("category", uniqueName);
        FragmentManager fragmentManager = getFragmentManager();
        // Calling getClass on the manager throws NullPointerException before any transaction is
        // built if getFragmentManager returned null.
        fragmentManager.getClass();
        FragmentTransaction transaction = FragmentTransactionHelper.beginAnimated(fragmentManager, fragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
        // The category list is added over this screen and put on the back stack, so Back returns
        // here.
        transaction.add(getContainerIdOrDefault(), BookCategoryListFragment.newInstance(getContainerIdOrDefault(), bookCategories), "BooksByCategoryFragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public final int getDividerHeight() {
        return getResources().getDimensionPixelSize(R.dimen.list_divider_height_none);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_book_container;
    }

    @Override
    public final String getSessionId() {
        // The session, user and device ids each pass the same app signature hash to a different
        // NativeUtils function.
        return NativeUtils.vocabin0(AccountUtils.getAppSignatureHash(App.instance));
    }

    @Override
    public final ContextPresenter createPresenter() {
        return new RendererFactory2(getContext(), this, 3);
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource loader) {
        return new MultiTypeAdapter(getContext(), loader, 3);
    }

    @Override
    public final void refresh2() {
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context unless the get-context fix is disabled;
        // otherwise it returns the Hilt wrapper, creating it on first use.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void updateHighlight(HighlightImpl highlightImpl, HighlightChange action) {
        HighlightChange deleteAction = HighlightChange.DELETE;

        // DELETE goes to the delete use case and every other action to the push use case. Both run
        // on the IO scheduler, and their observers join disposables so that onDestroy can cancel
        // them.
        if (action == deleteAction) {
            Completable deleteObservable = ((Completable) this.pushDeleteHighlightUseCase.mapHighlight(highlightImpl)).subscribeOn(Schedulers.io());
            // A failed sync is only logged; nothing else waits for it.
            Consumer<Throwable> errorConsumer = Timber.Forest::e;
            Action completeListener = () -> { };
            CallbackCompletableObserver observer = new CallbackCompletableObserver(errorConsumer, completeListener);

            deleteObservable.subscribe(observer);
            this.disposables.add(observer);
            return;
        }

        // Any action other than DELETE, null included, ends up here and is pushed.
        Completable pushObservable = ((Completable) this.pushHighlightUseCase.mapHighlight(highlightImpl)).subscribeOn(Schedulers.io());
        // A failed sync is only logged; nothing else waits for it.
        Consumer<Throwable> errorConsumer2 = Timber.Forest::e;
        Action completeListener2 = () -> { };
        CallbackCompletableObserver observer2 = new CallbackCompletableObserver(errorConsumer2, completeListener2);

        pushObservable.subscribe(observer2);
        this.disposables.add(observer2);
    }

    @Override
    public final void toggleSetting() {
        // Flips the stored night-mode flag and applies it app-wide, then posts
        // NightModeUpdateEvent so other subscribers learn of the change.
        boolean nightMode = !AppPreferences.getInstance().isNightMode();
        AppPreferences.getInstance().setNightMode(nightMode);
        App.instance.applyNightMode();
        EventBus.getDefault().post(new NightModeUpdateEvent());
    }

    @Override
    public final String getUserId() {
        return NativeUtils.vocabin1(AccountUtils.getAppSignatureHash(App.instance));
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void showPendingAd() {
        FragmentActivity activity = getActivity();
        // The cached placement is cleared before it is shown, so each pending ad is shown at most
        // once; with none cached, nothing happens.
        AdPlacement adPlacement = AppUtils.cachedHelper;
        if (adPlacement == null) {
            return;
        }
        AppUtils.cachedHelper = null;
        InterstitialAdManager.showInterstitial(activity, adPlacement, null, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, hence the isRegistered
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // All six reader callback slots point at this fragment; onDestroy treats highlightListener
        // as the ownership marker when it clears them.
        ReaderListeners.getInstance().highlightListener = this;
        ReaderListeners listeners = ReaderListeners.instance;
        listeners.readLocatorListener = this;
        listeners.identifierProvider = this;
        listeners.readerCallback = this;
        listeners.finishListener = this;
        listeners.bookListView = this;
        this.readerListeners = listeners;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes the pending highlight sync subscriptions so they stop running for a destroyed
        // fragment.
        this.disposables.clear();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Releases the shared reader callbacks unless another instance has taken them over.
        ReaderListeners listeners = ReaderListeners.getInstance();
        if (listeners.highlightListener == this) {
            listeners.highlightListener = null;
            listeners.readLocatorListener = null;
            listeners.identifierProvider = null;
            listeners.readerCallback = null;
            listeners.finishListener = null;
            listeners.bookListView = null;
        }
        this.readerListeners = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removal here matters because onViewCreated adds a new listener for each view.
        if (this.backStackListener != null) {
            getParentFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
            this.backStackListener = null;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt wrapper gives views inflated by this fragment the
        // fragment's component context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Subscribe
    public void onPurchaseRefreshEvent(Toggle toggle) {
        FrameLayout frameLayout;
        // An enabled toggle hides the ad container and drops the reference, so later toggles do
        // nothing; a container that was never looked up is ignored.
        if (toggle.enabled && (frameLayout = this.adContainer) != null) {
            frameLayout.setVisibility(View.GONE);
            this.adContainer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.screenViewLogged) {
            Analytics4.logAnalyticsEvent("screen_view", "screen_name", "books_list");
            this.screenViewLogged = true;
        }
        // Refreshes the top-visible state, so the back-stack listener measures the next change
        // from this point.
        this.isTopFragment = isTopVisibleFragment();
        LoadingController.initializeInstance2(new app.database.DatabaseHelper(App.instance));
        LoadingController.getInstance().runTask(new TaggedDispatcher(this, 16));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A return to this screen (it is the top visible fragment again) is logged as a screen view.
        this.backStackListener = () -> {
            boolean top = isTopVisibleFragment();
            // Example: while a detail screen is on top, isTopFragment is false; popping it makes
            // top true and logs one screen_view. Nothing is logged until onResume has logged the
            // first view.
            if (top && !this.isTopFragment && this.screenViewLogged) {
                Analytics4.logAnalyticsEvent("screen_view", "screen_name", "books_list");
            }
            this.isTopFragment = top;
        };
        getParentFragmentManager().addOnBackStackChangedListener(this.backStackListener);
        // The ad container is looked up only for users without pro access while online; otherwise
        // it stays null.
        if (!App.hasProAccess() && NetworkUtils.isNetworkAvailable(getActivity())) {
            this.adContainer = (FrameLayout) view.findViewById(R.id.ad_container);
        }
        // attachTo needs the inherited recyclerView; checkNotNull fails early if it is missing.
        Preconditions3.checkNotNull(this.recyclerView);
        ((RecyclerViewHeader) view.findViewById(R.id.header)).attachTo(this.recyclerView);
        view.findViewById(R.id.back).setOnClickListener(new NavigationClickListener3(this, 0));
        ArrayList arrayList = new ArrayList();
        this.myBooks = arrayList;
        // Placeholder entry that shows the upload button in the list
        Book book = new Book();
        book.setBtnUpload(true);
        arrayList.add(book);
        this.myBookSeeAll = view.findViewById(R.id.my_book_see_all);
        this.myBookList = (RecyclerView) view.findViewById(R.id.my_book_list);
        this.toolbarTitle = view.findViewById(R.id.toolbar_title);
        this.searchView = (SearchView) view.findViewById(R.id.search_view);
        RecyclerView recyclerView = this.myBookList;
        Context context = getContext();
        // The user's books scroll sideways.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter receives the myBooks list itself, so the placeholder book is its first item
        // and later changes to myBooks reach it.
        ArrayList bookList = this.myBooks;
        Context adapterContext = getContext();
        MultiViewTypeAdapter multiViewTypeAdapter = new MultiViewTypeAdapter(9);
        multiViewTypeAdapter.extra = (ContextWrapper) adapterContext;
        if (bookList == null) {
            multiViewTypeAdapter.data = new ArrayList<>();
        } else {
            multiViewTypeAdapter.data = bookList;
        }
        this.myBookAdapter = multiViewTypeAdapter;
        this.myBookList.setAdapter(multiViewTypeAdapter);
        this.myBookSeeAll.setOnClickListener(new NavigationClickListener3(this, 1));
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) this.searchView.findViewById(R.id.search_src_text);
        // A threshold of 1 lets suggestions appear after a single typed character.
        autoCompleteTextView.setTextSize(14.0f);
        autoCompleteTextView.setHint(getString(R.string.hint_search_book));
        autoCompleteTextView.setThreshold(1);
        // Closing the search brings back the title that the search click hid.
        this.searchView.setOnCloseListener(() -> {
            this.toolbarTitle.setVisibility(View.VISIBLE);
            return false;
        });
        this.searchView.setOnSearchClickListener(new NavigationClickListener3(this, 2));
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone does nothing here; only a submitted query acts.
                return false;
            }

            // A non-empty query opens the book search results over this screen.
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (TextUtils.isEmpty(query)) {
                    return false;
                }
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.add(getContainerIdOrDefault(), SearchResultFragment.newInstance(query), "SearchResultBookFragment");
                transaction.addToBackStack(null);
                transaction.commit();
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }
        });
    }

    @Override
    public final String getDeviceId() {
        return NativeUtils.vocabin3(AccountUtils.getAppSignatureHash(App.instance));
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            // The wrapper and the fix flag are captured together once, both from the base context
            // present at the first call.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching to a different activity fails this check, because the cached wrapper is
        // bound to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    // Hilt member injection, performed once per instance
    @Override
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The generated component is reached through the fragment itself, as a
        // GeneratedComponentManagerHolder.
        AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        BookContainerFragment fragment = (BookContainerFragment) UnsafeCasts.unsafeCast(this);
        FragmentComponentImpl component = (FragmentComponentImpl) injector;
        // Each use case is built around the highlight repository taken from the singleton
        // component's provider.
        BookContainerFragment_MembersInjector.injectPushHighlightUseCase(fragment, new PushHighlightUseCase(component.singletonComponent.highlightRepositoryProvider.get()));
        BookContainerFragment_MembersInjector.injectPushDeleteHighlightUseCase(fragment, new HighlightRepoMapper(component.singletonComponent.highlightRepositoryProvider.get()));
    }
}
