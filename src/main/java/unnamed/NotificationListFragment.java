/*
 * Shows a paged list of notifications with a "read all" button that is enabled only while some
 * loaded item is unread. createAdapter builds the list adapter, gives it a callback and registers
 * an observer, and onViewCreated binds the button. Both call updateReadAllButtonState, which
 * returns early while either side is missing, so either order leaves the button in the right
 * state. onDestroyView undoes the observer and drops the button. Both onAttach overloads share one
 * Hilt context wrapper and a one-time inject guard.
 */
package unnamed;

import app.presenter.PagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.home.HomeNotificationItem;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class NotificationListFragment extends BaseListFragment {

    public View readAllButton;
    public ContextWrapper baseContext;
    public NotificationAdapter adapter2;
    public boolean fragmentGetContextFixDisabled = false;
    public boolean injected = false;

    /**
     * One observer instance is kept so that the same object registered in createAdapter can be
     * unregistered in onDestroyView.
     */
    public final ReadStateObserver adapterObserver = new ReadStateObserver(this, 0);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_all_notifications;
    }

    @Override
    public final ContextPresenter createPresenter() {
        return new RendererFactory2(getContext(), this, 2);
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource pagedListLoader) {
        // Replaces any earlier adapter reference. Only this newest adapter is unregistered later.
        adapter2 = new NotificationAdapter(getContext(), pagedListLoader, 0);
        adapter2.payload = new NotificationListCallback(this);
        adapter2.registerAdapterDataObserver(adapterObserver);
        updateReadAllButtonState();
        return adapter2;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureOwnContextWrapper();
        this.inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // A second attach is allowed only from the same activity that the existing wrapper was
        // built from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureOwnContextWrapper();
        this.inject();
    }

    /**
     * The wrapper is built once, and later calls keep the first one. (Named apart from the base class's
     * ensureContextWrapper, which calls back into getContext: overriding it recursed without end.)
     */
    public final void ensureOwnContextWrapper() {
        if (this.baseContext == null) {
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, together with the wrapper, and getContext relies on it
            // afterwards.
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // The "read all" button is only enabled while some notification is still unread.
    public final void updateReadAllButtonState() {
        if (readAllButton == null) return;

        // This is false when the adapter or its item list is null. For items [read, unread] it is
        // true, so the button is enabled at full alpha. When every item is read it is false, so
        // the button is disabled and drawn at alpha 0.4. Items that are not HomeNotificationItem
        // never count as unread.
        boolean hasUnread = adapter2 != null && adapter2.dataSource.getItems() != null && adapter2.dataSource.getItems().stream()
                .anyMatch(item -> item instanceof HomeNotificationItem && ((HomeNotificationItem) item).isUnread());

        readAllButton.setEnabled(hasUnread);
        readAllButton.setAlpha(hasUnread ? 1.0f : 0.4f);
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached, this returns null instead of building a wrapper around a
        // null base context, unless the fix flag is set.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        ensureOwnContextWrapper();
        return baseContext;
    }

    @Override
    public final void onDestroyView() {
        if (adapter2 != null) {
            // RecyclerView adapters throw IllegalStateException when asked to unregister an
            // observer they do not hold, for example after a repeated destroy. That case is
            // ignored.
            try {
                adapter2.unregisterAdapterDataObserver(adapterObserver);
            } catch (IllegalStateException ignored) {
            }
        }
        // Clearing the reference makes later state updates return early instead of touching a
        // destroyed view.
        readAllButton = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater receive the Hilt-wrapped context rather than the plain
        // one.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "notification_list");
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        Preconditions3.checkNotNull(view.findViewById(R.id.content_layout));
        view.findViewById(R.id.ab_left).setOnClickListener(new ClickHandler7(this, 6));

        readAllButton = view.findViewById(R.id.btn_read_all);
        readAllButton.setOnClickListener(new ReadAllClickListener(this, 0));
        updateReadAllButtonState();
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, and this flag limits the work to the first call.
        if (!injected) {
            this.injected = true;
            // Obtains the Hilt component for this fragment.
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        }
    }
}
