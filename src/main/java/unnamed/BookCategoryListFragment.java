/*
 * Shows a list screen for one BookCategories value: onCreate reads it from saved state or
 * arguments, createPresenter hands its unique name to a ListPresenter, and onViewCreated puts its
 * title in the toolbar and wires the back button. Both onAttach overloads wrap the context and
 * then run inject, which acts once. The fragment is registered on the default EventBus from
 * onCreate until onDestroy. While registered, an enabled Toggle event hides and drops the ad
 * container, which is only captured when the user lacks pro access and ads may be requested.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import app.presenter.PagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.BookCategories;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import org.greenrobot.eventbus.EventBus;

public class BookCategoryListFragment extends BaseListFragment {
    /**
     * Must be non-null before createPresenter and onViewCreated, since both dereference it;
     * onCreate fills it from the "extra_data" key.
     */
    public BookCategories categories;
    /**
     * Stays null unless onViewCreated finds no pro access and ads allowed; onPurchaseRefreshEvent
     * sets it back to null after hiding it.
     */
    public FrameLayout adContainer;
    public FrameLayout flashSaleView;
    /**
     * Created lazily by initContextWrapper and then reused for the fragment's lifetime; getContext
     * returns it instead of the base context.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;
    /**
     * Guards inject so that it runs once even though both onAttach overloads call it.
     */
    public boolean injected = false;

    /**
     * Stores the categories under "extra_data" and the container id under "extra_container_id";
     * onCreate reads back only "extra_data".
     */
    public static BookCategoryListFragment newInstance(int containerId, BookCategories categories) {
        Bundle args = new Bundle();
        args.putParcelable("extra_data", categories);
        args.putInt("extra_container_id", containerId);
        BookCategoryListFragment fragment = new BookCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_with_back_for_book;
    }

    @Override
    public final ContextPresenter createPresenter() {
        Context context = getContext();
        String uniqueName = categories.getUniqueName();
        ListPresenter presenter = new ListPresenter(context, this, 1);
        presenter.uniqueName = uniqueName;
        return presenter;
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource dataLoader) {
        return new MultiTypeAdapter(getContext(), dataLoader, 1);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = contextWrapper;
        // A repeat attach is accepted only when no wrapper exists yet or the existing wrapper
        // resolves to the same activity; otherwise checkState throws with the given message.
        Preconditions.checkState(
                contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // The wrapper and the fix flag are read together once, so later calls keep the first
        // values.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns the wrapper while attached, or whenever the fix flag is set; a detached fragment
        // without the flag gets null.
        if (super.getContext() != null || contextFixDisabled) {
            initContextWrapper();
            return contextWrapper;
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments, so a re-created fragment uses the categories written by
        // onSaveInstanceState; this runs before super.onCreate.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            categories = (BookCategories) args.getParcelable("extra_data");
        }
        super.onCreate(savedInstanceState);
        // The isRegistered check stops a second registration if onCreate runs again on the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapped context, so views inflated for this fragment see
        // that context.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Subscribe
    public void onPurchaseRefreshEvent(Toggle event) {
        // The null check makes repeated enabled events, or events after the container was never
        // set, do nothing.
        if (event.enabled && adContainer != null) {
            adContainer.setVisibility(View.GONE);
            adContainer = null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate prefers on re-creation.
        outState.putParcelable("extra_data", categories);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Preconditions3.checkNotNull(view.findViewById(R.id.refresh_layout));
        ClickHandler7 listener = new ClickHandler7(this, 9);
        view.findViewById(R.id.btn_back).setOnClickListener(listener);
        if (!App.hasProAccess() && AdsConsentGate.canRequestAds()) {
            adContainer = (FrameLayout) view.findViewById(R.id.ad_container);
        }
        flashSaleView = (FrameLayout) view.findViewById(R.id.flash_sale_view);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(categories.getTitle());
    }

    @Override
    public final void inject() {
        // Casts this to the generated holder and fetches its component; injector.getClass() only
        // null-checks the component and no field is assigned.
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            BookCategoryListFragment fragment = (BookCategoryListFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }

    }
}
