/*
 * Shows the word search history in a list, loads it when the view is created and deletes one or
 * all entries after confirmation. Hilt's component context is created on attach, and injection
 * then supplies three RepoViewModel3 objects whose repo performs the load, delete and clear. Each
 * repository call subscribes on the io scheduler, observes on the Android main thread and joins
 * disposables, which onDestroy clears. EventBus delivers delete requests and purchase refreshes
 * between onCreate and onDestroy.
 */
package unnamed;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.HistoryWord;
import com.evvotec.englisheveryday.features.vocabulary.HistoryWordFragment_MembersInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import timber.log.Timber;

public class WordHistoryFragment extends HiltBaseFragment6 {
    public ContextWrapper componentContext;
    public View noContentView;
    public RecyclerView recyclerView;
    public ArrayList items;
    public HistoryWordAdapter adapter;
    public FrameLayout adContainer;
    public RepoViewModel3 getSearchHistoryUseCase;
    public RepoViewModel3 deleteSearchHistoryUseCase;
    public RepoViewModel3 clearSearchHistoryUseCase;
    /**
     * When true, getContext keeps returning the component context even after the fragment's own
     * context becomes null.
     */
    public boolean disableGetContextFix = false;
    /**
     * Set on the first inject call so the two onAttach overloads cannot inject twice.
     */
    public boolean injected = false;
    public final CompositeDisposable disposables = new CompositeDisposable();


    public WordHistoryFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * A second attach to a different activity would keep a stale componentContext, so the check
     * rejects it when the wrapper's activity differs from the new one.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Creates the wrapper once; later calls keep the first one, so the component context stays
     * tied to the first attached context.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null; unless the fix is disabled this returns null
        // instead of the retained wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the component context, so views inflated from it can reach
        // the fragment's Hilt components.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_word_history, container, false);
    }


    @Override
    public final void onResume() {
        super.onResume();
        Analytics4.setStatusBarColor(getActivity(), R.color.status_bar_color_default);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View rootView) {
        View btnBack = rootView.findViewById(R.id.back);
        btnBack.setOnClickListener(new FragmentClickListener(this, 0));
        View btnClear = rootView.findViewById(R.id.btn_clear);
        btnClear.setOnClickListener(new FragmentClickListener(this, 1));


        if (!App.hasProAccess() && AdsConsentGate.canRequestAds()) {
            adContainer = rootView.findViewById(R.id.ad_container);

        }

        recyclerView = rootView.findViewById(R.id.content_layout);
        noContentView = rootView.findViewById(R.id.msg_no_content);
        adContainer = rootView.findViewById(R.id.ad_container);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets this same list rather than a copy, so later removals and clears on
        // items change what it shows once notified.
        items = new ArrayList();
        adapter = new HistoryWordAdapter();
        adapter.items = items;
        adapter.enabled = true;
        recyclerView.setAdapter(adapter);


        CallbackObserver observer;
        // Fetch runs on Schedulers.io() and results arrive on ScheduleHolder's scheduler. The observer joins
        // disposables so that onDestroy cancels a pending load.
        getSearchHistoryUseCase.repo.observeHistory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer = new CallbackObserver(new ActionAdapter(this, 26), new MultiPurposeListener(1)));
        disposables.add(observer);

    }

    @Subscribe
    public void onPurchaseRefreshEvent(Toggle event) {
        if (event.enabled) {
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
                adContainer = null;
            }

        }
    }

    @Subscribe
    public void DeleteFavEvent(DeleteWordEvent event) {
        final HistoryWord word = event.word;
        int title = R.string.sure_to_delete_word;
        ActivityUtils.showConfirmMessage(getContext(), title, R.string.delete, v -> deleteWord(word));

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        // clear disposes pending loads and deletes so their main-thread callbacks do not touch a
        // destroyed fragment's views, and the composite stays usable.
        disposables.clear();

        // Pairs with registration in onCreate, so events stop arriving once the fragment is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The check makes a repeated onCreate on the same instance skip a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            WordHistoryFragment fragment = (WordHistoryFragment) UnsafeCasts.unsafeCast(this);
            FragmentComponentImpl component = (FragmentComponentImpl) injector;
            AppComponentImpl singletonComponent = component.singletonComponent;
            HistoryWordFragment_MembersInjector.injectGetSearchHistoryUseCase(fragment,
                    new RepoViewModel3(singletonComponent.searchHistoryRepositoryProvider.get()));
            HistoryWordFragment_MembersInjector.injectDeleteSearchHistoryUseCase(fragment,
                    new RepoViewModel3(singletonComponent.searchHistoryRepositoryProvider.get()));
            HistoryWordFragment_MembersInjector.injectClearSearchHistoryUseCase(fragment,
                    new RepoViewModel3(singletonComponent.searchHistoryRepositoryProvider.get()));
        }
    }


    /** A confirmed delete of one word: removed from the history, then from the list. */
    public final void deleteWord(HistoryWord word) {
        // items.remove relies on HistoryWord equality; if the word is not in the list, the list
        // and empty view stay as they are. Example: removing the only entry empties items, so the
        // empty view becomes visible.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(Timber::e, () -> {
            if (items != null && items.remove(word) && adapter != null) {
                adapter.notifyDataSetChanged();
                if (items.isEmpty() && noContentView != null) {
                    noContentView.setVisibility(View.VISIBLE);
                }
            }
        });
        // A failed delete is only logged by Timber and the row stays.
        deleteSearchHistoryUseCase.repo.deleteHistory(word).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        disposables.add(observer);
    }

    /** A confirmed delete-all: the history is cleared, then the list empties and the empty view shows. */
    public final void clearHistory() {
        // Before initView runs there is no adapter, so a clear request then does nothing.
        if (adapter == null) {
            return;
        }
        // The callback clears the list the adapter also holds, so after the notify the adapter
        // shows no rows.
        CallbackCompletableObserver observer = new CallbackCompletableObserver(Timber::e, () -> {
            if (items != null) {
                items.clear();
            }
            adapter.notifyDataSetChanged();
            if (noContentView != null) {
                noContentView.setVisibility(View.VISIBLE);
            }
        });
        // Errors go to Timber and leave the list untouched; only a completed clear empties it.
        clearSearchHistoryUseCase.repo.clearHistory().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        disposables.add(observer);
    }
}
