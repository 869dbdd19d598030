/*
 * Shows the user's saved books in a grid read from the local database, with an empty-state view
 * and trial or banner ads. onViewCreated builds the grid around a list that an asynchronous
 * database read fills, then places the ads. A BookDeletedEvent on the event bus asks for
 * confirmation, then removes the book from the adapter at once and from the database in the
 * background, after which BooksChangedEvent is posted. Bus registration follows the view: made in
 * onCreate or onViewCreated, dropped in onDestroyView.
 */
package app.bookdetail;

import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.AdManager;
import com.evvotec.englisheveryday.entities.Book;

import app.database.BookDao;
import app.database.DatabaseHelper;
import app.database.DatabaseManager;
import events.BookDeletedEvent;
import unnamed.ProTrialManager;
import unnamed.SpacingItemDecoration;
import unnamed.TrialCountdownView;
import events.BooksChangedEvent;
import app.analytics.DialogHelper;
import app.analytics.InsetsPadding;
import util.NetworkUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class MyBooksFragment extends HiltMyBooksFragmentBase {
    private RecyclerView recyclerView;
    private MyBooksAdapter adapter;
    /**
     * Same list instance the adapter holds, so additions show once the adapter is notified.
     */
    private List<Book> books;
    private View emptyView;
    /**
     * Parent for the AdMob banner; stays null unless onViewCreated looked it up.
     */
    private FrameLayout adFrame;
    private FrameLayout bannerFrame;

    /**
     * Runs for each BookDeletedEvent while registered. Nothing changes until the dialog is
     * clicked; then the row is removed right away while the database delete runs asynchronously,
     * and BooksChangedEvent is posted only from its onResult, after the delete.
     */
    @Subscribe
    public void DelMyBookEvent(final BookDeletedEvent e) {
        Book book = e.book;
        DialogHelper.showMessageDialog(getContext(), 2131952600, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no adapter (no view built yet) or no book in the event, the click does
                // nothing.
                if (adapter != null && book != null) {
                    DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
                        @Override
                        public long execute(SQLiteDatabase db) {
                            BookDao dao = new BookDao(db);
                            dao.deleteBook(book);
                            return 0;
                        }

                        @Override
                        public long onResult(long result) {
                            EventBus.getDefault().post(new BooksChangedEvent());
                            return 0;
                        }
                    });

                    adapter.removeBook(book.getBookId());

                    if (emptyView == null) {
                        return;
                    }

                    // After removal, any remaining book hides the empty view and none shows it.
                    if (adapter.getItemCount() > 0) {
                        emptyView.setVisibility(View.GONE);
                    } else if (adapter == null || adapter.getItemCount() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }


    // Number of grid columns that fit the screen: width in dp divided by item width plus spacing in dp.
    protected int computeColumnCount() {
        // Needs an attached activity, whose default display gives the screen width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        display.getMetrics(displaymetrics);
        float dpWidth = displaymetrics.widthPixels / getResources().getDisplayMetrics().density;

        float itemWidth = getResources().getDimension(2131166052) / getResources().getDisplayMetrics().density;
        itemWidth += getResources().getDimension(2131166650) / getResources().getDisplayMetrics().density;
        itemWidth += getResources().getDimension(2131166655) / getResources().getDisplayMetrics().density;

        // Example: 1080 px at density 3 is 360 dp; if the three dimensions add up to 110 dp, 360 /
        // 110 = 3.27 truncates to 3 columns.
        return (int) (dpWidth / itemWidth);
    }

    /**
     * The trial-offer countdown goes into bannerFrame and hides adFrame. The AdMob banner then
     * fills adFrame, unless a trial is allowed or the trial offer is showing.
     */
    public void loadBannerAd() {
        if (bannerFrame != null) {
            if (adFrame != null) {
                adFrame.setVisibility(View.GONE);
            }

            // getContext returns the base class's ContextWrapper, which is what this cast relies
            // on.
            TrialCountdownView adView = ProTrialManager.getInstance().attachOverlay((ContextWrapper) getContext());
            bannerFrame.addView(adView);
        }

        if (adFrame != null) {
            // Returning here leaves adFrame hidden when bannerFrame was present, and otherwise as
            // it was.
            if (App.isTrialAllowed() || ProTrialManager.canShowTrial()) {
                return;
            }

            AdView admobAdView = AdManager.getInstance().getBannerAd();
            adFrame.addView(admobAdView);
            adFrame.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is not retained across configuration changes, because Hilt's check in the
        // base class rejects reattaching to a different activity.
        setRetainInstance(false);
        // Registration is guarded because onViewCreated registers too.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558705, container, false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onViewCreated, so no deletion dialog is raised while the
        // fragment has no view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view registers again, since onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        View backButton = view.findViewById(R.id.btBackHeader);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // adFrame is looked up only when no trial is allowed and a network is available; otherwise
        // it keeps its earlier value, null on the first view, and loadBannerAd skips the AdMob
        // banner.
        if (!App.isTrialAllowed()) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                adFrame = view.findViewById(R.id.adFrame);
            }
        }

        bannerFrame = view.findViewById(R.id.banner_frame);

        recyclerView = view.findViewById(R.id.recyclerview);
        InsetsPadding.applyBottomInsetPadding(recyclerView);
        emptyView = view.findViewById(R.id.emptyView);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), computeColumnCount());
        recyclerView.setLayoutManager(mLayoutManager);
        // The spacing uses the same dimension resource that computeColumnCount adds to the item
        // width.
        SpacingItemDecoration dividerItemDecoration = new SpacingItemDecoration(getContext(), 2131166650);
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter shares this same list. The async load below fills it in onResult, and the
        // change is then signalled by notifyDataSetChanged.
        books = new ArrayList<>();
        final List<Book> loadedBooks = new ArrayList<>();
        adapter = new MyBooksAdapter(books);
        recyclerView.setAdapter(adapter);

        // Initializes the shared DatabaseManager before getInstance is used below; this repeats
        // for every new view with a fresh helper.
        DatabaseManager.initializeInstance(new DatabaseHelper(App.getInstance()));
        DatabaseManager.getInstance().executeAsync(new DatabaseManager.AsyncDbOperation() {
            @Override
            public long execute(SQLiteDatabase db) {
                BookDao dao = new BookDao(db);
                // A separate list is filled on the database thread. The adapter list is filled
                // and notified only in onResult.
                loadedBooks.addAll(dao.getBooks(false, false));
                return 0;
            }

            @Override
            public long onResult(long result) {
                // If any of these is null the loaded books are dropped and the grid stays as it
                // was.
                if (emptyView == null || adapter == null || recyclerView == null || books == null) {
                    return 0;
                }
                books.addAll(loadedBooks);

                // An empty result only shows the empty view; the adapter's list is still empty, so
                // no notice is sent.
                if (books.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    // A full refresh is used because the whole result was added to the shared list
                    // at once.
                    adapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.GONE);
                }

                return 0;
            }
        });

        loadBannerAd();
    }
}
