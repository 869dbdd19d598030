/*
 * Shows the books of one category in a grid, with a title bar and a back button. The category
 * arrives as a parcelable under "extra_data", is restored in onCreate from saved state or
 * arguments, and is written back in onSaveInstanceState. createPresenter builds a BooksLoader from
 * the category's unique name, and BookListAdapter2 renders the loaded pages. Between onCreate and
 * onDestroy the fragment is registered on the default EventBus, so a purchase can hide the ad
 * container.
 */
package app.bookdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.BookCategories;

import dagger.hilt.android.AndroidEntryPoint;

import app.analytics.InsetsPadding;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.adapter.AdAdapterBase;
import events.PurchaseEvent;
import util.NetworkUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class BookCategoriesFragment extends HiltFragmentHostC {
    /**
     * Set in onCreate and dereferenced by createPresenter and onViewCreated, so both expect it to
     * be non-null by then.
     */
    private BookCategories categories;
    private TextView titleView;
    /**
     * Captured only when trials are not allowed and the network is up, and cleared after a
     * purchase. While it is null, purchase events have nothing to hide.
     */
    private FrameLayout adContainer;
    private FrameLayout containerView;

    /**
     * The "extra_data" key is the same one onCreate reads and onSaveInstanceState writes. That is
     * how the category survives recreation.
     */
    public static BookCategoriesFragment newInstance(int containerId, BookCategories categories) {

        Bundle args = new Bundle();
        args.putParcelable("extra_data", categories);
        args.putInt("extra_container_id", containerId);

        BookCategoriesFragment fragment = new BookCategoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.book_list_fragment_2;
    }

    @Override
    protected boolean isGridLayout() {
        return true;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> pagedDataSource) {
        return new BookListAdapter2(getContext(), pagedDataSource);
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        // Reads the category's unique name, so categories must already have been restored from the
        // bundle.
        return new BooksLoader(getContext(), this, categories.getUniqueName());
    }

    public void refreshContent() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state takes priority over the original arguments. After recreation the category
        // comes from the copy written in onSaveInstanceState.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getArguments();
        if (bundle != null) {
            categories = bundle.getParcelable("extra_data");
        }
        // The field is filled before the superclass onCreate runs, so any setup there that builds
        // the presenter already sees the category.
        super.onCreate(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onPurchaseRefreshEvent(PurchaseEvent purchaseEvent) {
        // Only a completed purchase acts. Nulling the field afterwards makes any later purchase
        // event a no-op.
        if (purchaseEvent.purchased) {
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
                adContainer = null;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", categories);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        InsetsPadding.applyBottomInsetPadding(v.findViewById(R.id.root));
        View backButton = v.findViewById(R.id.backButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // The ad container is tracked only when trials are not allowed and a network is available;
        // otherwise it stays null.
        if (!App.isTrialAllowed() && NetworkUtils.isNetworkAvailable(getActivity())) {
            adContainer = v.findViewById(R.id.adContainer);
        }
        containerView = v.findViewById(R.id.listjob);
        titleView = v.findViewById(R.id.title);
        // The title comes from the category restored in onCreate.
        titleView.setText(categories.getTitle());
        refreshContent();
    }
}
