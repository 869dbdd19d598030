/*
 * Fragment that shows downloaded books in a grid sized to the screen width. The book list comes
 * from MultiHolder2 once it is initialised with a BookStorage. Ads and a flash-sale overlay are
 * shown depending on pro status and consent. It listens on EventBus for delete requests,
 * registering in onCreate and again in onViewCreated and unregistering in onDestroyView. The
 * attach, context and inflater overrides keep one Hilt context wrapper per fragment and inject
 * only once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Book;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyRecentBookFragment extends HiltBaseFragment6 {
    /**
     * Holds the same list object as bookList, so changing bookList changes what the adapter shows.
     */
    public BookAdapter adapter;
    public ArrayList bookList;
    /**
     * Set only when the user is not pro and ads may be requested; otherwise it keeps its earlier
     * value, which starts as null.
     */
    public FrameLayout adContainer;
    public FrameLayout flashSaleView;
    public View emptyView;
    public RecyclerView recyclerView;

    public MyRecentBookFragment() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view registers again, since onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The back button is wired to ClickHandler mode 0.
        view.findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 0));

        if (!App.isProUser() && AdsConsentGate.canRequestAds()) {
            adContainer = (FrameLayout) view.findViewById(R.id.ad_container);
        }
        flashSaleView = (FrameLayout) view.findViewById(R.id.flash_sale_view);

        ViewUtils.setupRecyclerView(recyclerView = (RecyclerView) view.findViewById(R.id.content_layout));
        emptyView = view.findViewById(R.id.msg_no_content);
        Context context = getContext();
        // span count = screen width / (book width + item margin + safety margin), all in dp
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float scaleFactor = getResources().getDisplayMetrics().density;
        // Example: a 1080px-wide screen at density 3 is 360dp; a 100dp book plus 8dp margin plus
        // 12dp safety margin is 120dp, so 3 columns. The int cast drops any fraction.
        int spanCount = (int) (displayMetrics.widthPixels / scaleFactor
                / (getResources().getDimension(R.dimen.book_small_width) / scaleFactor
                + getResources().getDimension(R.dimen.margin_grid_item_book) / scaleFactor
                + getResources().getDimension(R.dimen.margin_safe_for_book_grid) / scaleFactor));
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        this.recyclerView.setLayoutManager(layoutManager);
        SpacingItemDecoration decoration = new SpacingItemDecoration(getContext(), R.dimen.margin_grid_item_book);
        recyclerView.addItemDecoration(decoration);
        // A new empty list is made on every view creation, and the adapter is pointed at it before
        // loading starts.
        ArrayList list = bookList = new ArrayList<>();
        BookAdapter bookAdapter = new BookAdapter(0);
        bookAdapter.books = list;
        adapter = bookAdapter;
        recyclerView.setAdapter(bookAdapter);
        // The storage must be initialised before getInstance is used to load books; results go to
        // AppTaskHandler mode 3.
        MultiHolder2.init(new BookStorage(App.instance));
        MultiHolder2.getInstance().loadBooks(new AppTaskHandler(this, 3));
        // When the layout has a flash-sale slot, the ad container is hidden and the overlay banner
        // is added.
        if (this.flashSaleView != null) {
            if (this.adContainer != null) {
                this.adContainer.setVisibility(View.GONE);
            }
            FlashSaleView flashSaleBanner = ProTrialManager.getInstance().overlayFor((ContextWrapper) getContext());
            this.flashSaleView.addView(flashSaleBanner);
        }
        ProTrialManager.getInstance();
        // The banner is requested only when no trial can be shown; the container passed may be
        // null.
        if (!ProTrialManager.canShowTrial()) {
            BackgroundFactory.loadBanner("banner_bookDownloaded", this.adContainer, this);
        }
    }

    @Subscribe
    public void DelMyBookEvent(DeleteBookEvent event) {
        final Book book = event.book;
        ActivityUtils.showConfirmDialog(getContext(), R.string.msg_confirm_del_my_book, R.string.delete, new ConfirmCallback(1, this, book));
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean z = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or when the wrapper belongs to the same
        // activity; attaching to a different activity fails the precondition.
        if (!(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity)) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    /**
     * Creates the wrapper and reads the get-context flag only once; later calls keep the first
     * wrapper.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no host context and the get-context fix is active;
        // otherwise it always returns the wrapper.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(false);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_recent_book, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the Hilt context wrapper, not the raw host context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void inject() {
        // The injected flag means only the first of the attach callbacks runs the injection.
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            MyRecentBookFragment fragment = (MyRecentBookFragment) UnsafeCasts.unsafeCast(this);
        }
    }


    public boolean fragmentGetContextFixDisabled = false;
    public boolean injected = false;
    public ContextWrapper contextWrapper;
}
