/*
 * A Hilt-aware list fragment whose title and presenter mode follow an audio flag taken from its
 * arguments or from saved state. createPresenter wires a FavoriteNewsPresenter to the API client
 * through an ApiRequestHelper. The EventBus registration made in onCreate and dropped in onDestroy
 * lets bookmark-delete and logout events reach it. initComponentContext builds the Hilt context
 * wrapper once, and getContext, the presenter and the layout inflater all use that wrapper.
 * onResume loads data only for a logged-in user when nothing has been loaded yet; otherwise it
 * calls refresh2.
 */
package unnamed;


import app.presenter.PagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.NewsV2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import retrofit2.Call;
import java.util.Iterator;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PodcastNewsFragment extends BaseListFragment {
    public ContextWrapper componentContext;
    public MultiTypeAdapter adapter;
    public FavoriteNewsPresenter newsPresenter;
    /**
     * When true, the podcast title is shown and the presenter is put in audio mode. The flag is
     * read under "extra_is_audio" in onCreate and written back in onSaveInstanceState, so it
     * survives recreation.
     */
    public boolean audio;
    public boolean getContextFixDisabled = false;
    /**
     * Both onAttach overloads call inject, and this flag makes the component lookup happen only
     * once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity. If it does not,
        // checkState throws IllegalStateException before the wrapper is reused.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * The flag goes into the arguments bundle, which onCreate reads when there is no saved state.
     */
    public static PodcastNewsFragment newInstance(boolean z) {
        Bundle bundleExtras = new Bundle();
        bundleExtras.putBoolean("extra_is_audio", z);
        PodcastNewsFragment newFragment = new PodcastNewsFragment();
        newFragment.setArguments(bundleExtras);
        return newFragment;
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
        // getContext returns the Hilt wrapper here, not the raw host context.
        Context context = getContext();
        boolean audioFile = this.audio;
        FavoriteNewsPresenter fragment2Presenter = new FavoriteNewsPresenter(context, this);
        fragment2Presenter.audio = audioFile;
        ApiService service = ApiClients.getApi();
        ApiRequestHelper apiRequestHelper = new ApiRequestHelper(5);
        // The api is set on the helper before the listener is added. The presenter keeps the
        // helper as requestHelper, and onDeleteBookmarkEvent later sends its removal call through
        // it.
        apiRequestHelper.api = service;
        fragment2Presenter.requestHelper = apiRequestHelper;
        // The listener holds both the presenter and this fragment, so responses to calls made
        // through this helper can reach both of them.
        apiRequestHelper.addDataListener(new DataChangeHandler(3, fragment2Presenter, this));
        // Kept so the event handlers can reach the presenter. It stays null until createPresenter
        // runs, and every handler checks for that.
        this.newsPresenter = fragment2Presenter;
        return fragment2Presenter;
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource pagedList) {
        this.adapter = new MultiTypeAdapter(getContext(), pagedList, 2);
        return this.adapter;
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper, and getContextFixDisabled is read at that same
        // moment from the base context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Removes the first NewsV2 whose id equals newId. The counter i counts every item, not just
     * NewsV2 ones, so it matches the adapter position. For example, with items [X, A, B] and newId
     * equal to B's id, i is 2 when B is found, and position 2 is reported. A null or empty id, or
     * an empty list, skips the search.
     */
    public final void removeNewsItem(String newId) {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            ArrayList itemList = (ArrayList) multiTypeAdapter.dataSource.getItems();
            if (itemList != null && itemList.size() != 0 && !TextUtils.isEmpty(newId)) {
                Iterator iterator = itemList.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (item instanceof NewsV2 && newId.equals(((NewsV2) item).getNewId())) {
                        iterator.remove();
                        multiTypeAdapter.notifyItemRemoved(i);
                        break;
                    }
                    i++;
                }
            }
            // This check runs whether or not anything was removed, so an adapter that is already
            // empty also triggers refresh2.
            if (this.adapter.getItemCount() == 0) {
                super.refresh2();
            }
        }
    }

    @Override
    public final Context getContext() {
        // When the framework context is null and the fix is not disabled, null is returned and no
        // wrapper is built.
        if (super.getContext() == null && !this.getContextFixDisabled) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        BaseBundle extras;
        // Saved state takes priority over the arguments. If both are null, audio keeps its default
        // of false. The flag is set before super.onCreate runs.
        if (bundle != null) {
            extras = bundle;
        } else {
            extras = getArguments();
        }
        if (extras != null) {
            this.audio = extras.getBoolean("extra_is_audio");
        }
        super.onCreate(bundle);
        // The isRegistered check matters because EventBus throws if the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onDeleteBookmarkEvent(NewsHolder newsHolder) {
        NewsV2 news = newsHolder.news;
        // Once confirmed, the bookmark is removed on the server; the answer takes the news off the list (query).
        ActivityUtils.showConfirmMessage(getContext(), R.string.sure_to_delete_bookmark, R.string.delete, v -> {
            FavoriteNewsPresenter presenter = this.newsPresenter;
            if (presenter != null && news != null) {
                presenter.query = news.getNewId();
                presenter.requestHelper.api.removeBookmark(news.getNewId()).enqueue(presenter.requestHelper);
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt wrapper, so views inflated by this fragment see the
        // component context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        // Clears the loaded items and notifies the loader, then cancels any request still in
        // flight. refresh2 runs at the end even when there is no presenter.
        FavoriteNewsPresenter presenter = this.newsPresenter;
        if (presenter != null) {
            PagedDataSource loader = presenter.loader;
            if (loader != null) {
                ArrayList items = (ArrayList) loader.getItems();
                if (items != null) {
                    items.clear();
                    loader.notifyChanged();
                }
            }
            Call request = presenter.request;
            if (request != null) {
                request.cancel();
            }
        }
        super.refresh2();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ContextPresenter currentPresenter = this.presenter;
        // Acts only when a presenter exists and has not loaded data yet. A logged-in user gets
        // load and the method returns; anyone else gets refresh2.
        if (currentPresenter != null && !((ListDataPresenter) currentPresenter).hasLoadedData()) {
            if (UserSession.isLoggedIn()) {
                ((ListDataPresenter) this.presenter).load();
                return;
            }
            super.refresh2();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("extra_is_audio", this.audio);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (this.audio) {
            ((TextView)view.findViewById(R.id.toolbar_title)).setText(R.string.podcast);
        } else {
            ((TextView)view.findViewById(R.id.toolbar_title)).setText(R.string.news);
        }
        view.findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 13));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            // The flag is set before the component is fetched, so a second call returns at once
            // even if this one throws.
            this.injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            PodcastNewsFragment fragment = (PodcastNewsFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
