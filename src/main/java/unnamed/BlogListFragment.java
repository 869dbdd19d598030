/*
 * Shows a paged list of saved blog items, wiring a PlaybackController presenter and a
 * HomeFeedAdapter into BaseListFragment. On attach it builds a Hilt component context wrapper and
 * runs injection once, and getContext hands that wrapper to the presenter and the adapter. Loading
 * waits for onResume and happens only when nothing is loaded yet. Bus events either drop one blog
 * after confirmation or clear the list on logout. The base class's refresh2 runs when the list
 * empties or the user is signed out.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import app.presenter.PagedDataSource;
import unnamed.ActivityUtils;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import java.util.Iterator;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Call;

/**
 * Lists bookmarked blogs. It is registered on the EventBus bus between onCreate and onDestroy, so it
 * receives unfavourite and logout events only in that span.
 */
public class BlogListFragment extends BaseListFragment {
    public HomeFeedAdapter adapter3;
    /**
     * Read when the wrapper is built; when true, getContext returns the wrapper even after the
     * base context is gone.
     */
    public boolean contextFixDisabled5 = false;
    /**
     * Keeps inject to one run, since both onAttach overloads call it.
     */
    public boolean injected50 = false;
    public PlaybackController presenter2;
    public ContextWrapper contextWrapper6;

    public final void initContextWrapper() {
        if (this.contextWrapper6 == null) {
            this.contextWrapper6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled5 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public static BlogListFragment newInstance() {
        return new BlogListFragment();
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
        Context context = this.getContext();

        PlaybackController presenter = new PlaybackController(context, this, 1);
        ApiService api3 = ApiClients.getApi();
        UserApi options = new UserApi(12);
        options.api = api3;
        presenter.options = options;
        // The data listener links presenter and fragment before the presenter is stored in
        // presenter2, which onLogoutEvent reads.
        options.addDataListener(new DataChangeHandler(4, presenter, this));

        return this.presenter2 = presenter;
    }

    @Override
    public final boolean shouldSetItemAnimator() {
        return false;
    }

    @Override
    public final boolean shouldLoadOnActivityCreated() {
        // Loading is left to onResume.
        return false;
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource loader2) {
        // The cast holds because getContext returns the wrapper built by initContextWrapper;
        // adapter3 is kept for removeBlog.
        return adapter3 = new HomeFeedAdapter((ContextWrapper) this.getContext(), loader2, true, 0);
    }

    @Override
    public final void inject() {
        if (!this.injected50) {
            this.injected50 = true;
            // getClass only null-checks the component; nothing is injected into fields here.
            AppFragmentComponent injector = ((AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());

            injector.getClass();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and the flag is still false, so this returns
        // null; after detach it returns the stored wrapper only if the flag read earlier was true.
        if (super.getContext() == null && !contextFixDisabled5) {
            return null;
        }
        initContextWrapper();
        return contextWrapper6;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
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
        ContextWrapper contextWrapper2 = contextWrapper6;
        // A repeat attach is allowed only when the stored wrapper belongs to the same activity;
        // otherwise the state check fails with the message below.
        if (contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity) {
            initContextWrapper();
            inject();
            return;
        }
        Preconditions.checkState(false, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Guards against double registration, which EventBus rejects with an exception.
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

    @Subscribe
    public void onUnFavBlogEvent(UnFavBlogEvent event) {
        String blogId3 = event.blogId;
        // The bookmark leaves the list only after the user confirms.
        ActivityUtils.showConfirmMessage(getContext(), R.string.sure_to_delete_bookmark, R.string.delete, v -> removeBlog(blogId3));
    }

    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        // Clears every loaded item and cancels any pending Retrofit call, so the old session's
        // data and request are dropped; refresh2 runs even with no presenter.
        PlaybackController playbackController = this.presenter2;
        if (playbackController != null) {
            PagedDataSource loader = playbackController.loader;
            if (loader != null) {
                ArrayList items = (ArrayList) loader.getItems();
                if (items != null) {
                    items.clear();
                    loader.notifyChanged();
                }
            }
            Call call = playbackController.session;
            if (call != null) {
                call.cancel();
            }
        }
        super.refresh2();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ContextPresenter contextPresenter = presenter;
        if (contextPresenter != null) {
            ListDataPresenter currentPresenter = (ListDataPresenter) contextPresenter;

            // Work happens only while the presenter has no data: signed in means a fresh load,
            // signed out means refresh2; both casts assume a ListDataPresenter.
            if (!currentPresenter.hasLoadedData()) {
                ListDataPresenter loadingPresenter = (ListDataPresenter) presenter;
                if (UserSession.isLoggedIn()) {
                    loadingPresenter.load();
                    return;
                }
                super.refresh2();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Preconditions3.applyWindowInsets(view.findViewById(R.id.content_layout));
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("Blog");
        view.findViewById(R.id.back).setOnClickListener(new ClickHandler(this, 12));
    }

    /**
     * Removes the first HomeBlogItem whose id equals str and reports its position; i counts every
     * item passed, blog or not, so it equals the list index. For [X, B, Y] with B's id, i is 1 at
     * the match and notifyItemRemoved(1) is sent. A null or empty list or an empty id skips the
     * search, but the empty check below still runs.
     */
    public final void removeBlog(String str) {
        HomeFeedAdapter homeFeedAdapter = this.adapter3;
        int i = 0;
        if (homeFeedAdapter != null) {
            ArrayList e = (ArrayList) homeFeedAdapter.dataSource.getItems();
            if (!(e == null || e.size() == 0 || TextUtils.isEmpty(str))) {
                Iterator it = e.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if ((next instanceof HomeBlogItem) && str.equals(((HomeBlogItem) next).getBlogId())) {
                            it.remove();
                            homeFeedAdapter.notifyItemRemoved(i);
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
            // An adapter with no items left hands over to the base class's refresh2.
            if (this.adapter3.getItemCount() == 0) {
                super.refresh2();
            }
        }
    }
}
