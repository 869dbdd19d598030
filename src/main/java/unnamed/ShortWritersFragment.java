/*
 * List fragment for short-writer entries, built on BaseListFragment and injected through Hilt.
 * createPresenter builds the PlaybackController that loads the data and createAdapter builds the
 * HomeFeedAdapter that shows it; both are kept in fields that later events use. Between onCreate
 * and onDestroy the fragment listens on the default EventBus: a logout clears the loader's items,
 * cancels its pending call and refreshes, and an un-favourite event asks the user to confirm
 * before removing the matching row. onResume loads once for a logged-in user and refreshes
 * otherwise.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import app.presenter.PagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.home.WriterStatusItem;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.Iterator;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;

public class ShortWritersFragment extends BaseListFragment {
    /**
     * Read in getContext: when the fix is disabled, getContext still returns the wrapper after the
     * base context is gone instead of null.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Set on the first inject() call, so injection happens once even though both onAttach
     * overloads call it.
     */
    public boolean injected;
    public PlaybackController loader;
    public ContextWrapper contextWrapper;
    public HomeFeedAdapter feedAdapter;

    public ShortWritersFragment() {
        super();
        fragmentGetContextFixDisabled = false;
        injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.inject();
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; attaching again to
        // another activity fails the state check.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.inject();
    }

    public static ShortWritersFragment newInstance() {
        return new ShortWritersFragment();
    }

    @Override
    public final int getBlankLayoutId() {
        return R.layout.favorite_blank_layout;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_fav;
    }

    @Override
    public final ContextPresenter createPresenter() {
        // The UserApi gets the shared API from ApiClients and the data listener is added before
        // the controller is stored in loader, which onLogoutEvent reads later.
        PlaybackController controller = new PlaybackController(getContext(), this, 0);
        UserApi api = new UserApi(16);
        api.api = ApiClients.getApi();
        controller.options = api;
        api.addDataListener(new DataChangeHandler(0, controller, this));
        loader = controller;

        return loader;
    }

    @Override
    public final boolean shouldSetItemAnimator() {
        return false;
    }

    @Override
    public final boolean shouldLoadOnActivityCreated() {
        return false;
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource listLoader) {
        feedAdapter = new HomeFeedAdapter(
                (ContextWrapper) getContext(), listLoader, true, 1);
        return feedAdapter;
    }

    public final void ensureContextWrapper() {
        // The wrapper and the fix flag are created once; later calls leave both as they are.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Removes the first WriterStatusItem whose short-writing id equals writingId and notifies its
     * position; with items [A, B(id x), C] and writingId x, B is removed and position 1 is
     * notified. If the adapter then has no items the base refresh runs, which also happens when
     * the list was already empty or the id was empty.
     */
    public final void removeWriterById(String writingId) {
        if (feedAdapter != null) {
            ArrayList<Object> items = (ArrayList<Object>) feedAdapter.dataSource.getItems();
            if (items != null && items.size() != 0 && !TextUtils.isEmpty(writingId)) {
                int index = 0;
                Iterator<Object> iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if ((next instanceof WriterStatusItem) && writingId.equals(((WriterStatusItem) next).getShortWritingId())) {
                        iterator.remove();
                        feedAdapter.notifyItemRemoved(index);
                        break;
                    }
                    // index counts every item passed, of any type, so it is the removed item's
                    // position in the list.
                    index++;
                }
            }
            if (feedAdapter.getItemCount() == 0) {
                super.refresh2();
            }
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        } else {
            this.ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with EventBus.getDefault() only when not yet registered, so a repeated onCreate does not
        // register twice; onDestroy mirrors this check.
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper so views inflated here get the fragment's
        // component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        if (loader != null) {
            if (loader.loader != null) {
                // The loader's list is cleared and notifyChanged called, so the rows disappear
                // before the pending call is cancelled and the list refreshed.
                ArrayList<Object> itemList = (ArrayList<Object>) loader.loader.getItems();
                if (itemList != null) {
                    itemList.clear();
                    loader.loader.notifyChanged();
                }
            }
            Call call = loader.session;
            if (call != null) {
                call.cancel();
            }
        }
        // The refresh runs even when loader is null.
        super.refresh2();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (presenter != null) {
            // Only a presenter that has not loaded yet acts here; a logged-out user gets the base
            // refresh instead of a load.
            if (!((ListDataPresenter) presenter).hasLoadedData()) {
                if (UserSession.isLoggedIn()) {
                    ((ListDataPresenter) presenter).load();
                } else {
                    super.refresh2();
                }
            }
        }
    }

    @Subscribe
    public void onUnFavEvent(LabelHolder event) {
        String labelId = event.label;
        // The row is removed only after the user confirms (as the blog list does).
        ActivityUtils.showConfirmMessage(getContext(), R.string.sure_to_delete_bookmark, R.string.delete,
                v -> removeWriterById(labelId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Preconditions3.applyWindowInsets(view.findViewById(R.id.content_layout));
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(R.string.short_writers);
        view.findViewById(R.id.back).setOnClickListener(new ClickHandler7(this, 5));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ShortWritersFragment fragment = (ShortWritersFragment) UnsafeCasts.unsafeCast(this);
            // getClass() throws if generatedComponent returned null, so a missing component fails
            // here.
            injector.getClass();
        }
    }

}
