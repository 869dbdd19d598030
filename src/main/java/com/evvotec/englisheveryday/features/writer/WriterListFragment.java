/*
 * Shows the user's writer list in a WriterAdapter, loading only when an account is logged in.
 * Nothing loads on start. onResume loads when the presenter has no data and the user is logged in,
 * and otherwise calls onStart2. To unfavourite, a WriterUnFavEvent shows a confirmation dialog,
 * which calls loader.search with the event value. When that request returns, WriterListLoader
 * calls onQueryChanged, which removes the matching item and calls onStart2 once the list is empty.
 * An account change clears the loader's results and also calls onStart2.
 */
package com.evvotec.englisheveryday.features.writer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adapter.AdAdapterBase;
import app.presenter.PagedDataSource;
import events.AccountChangedEvent;
import events.WriterUnFavEvent;
import app.analytics.AccountUtils;
import app.analytics.DialogHelper;
import app.analytics.InsetsPadding;
import app.ui.list.RecyclerListPresenter;
import listener.SafeClickListener;
import writerui.WriterAdapter;

import com.evvotec.englisheveryday.R;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class WriterListFragment extends HiltFragmentBaseC implements WriterQueryCallback {

    private WriterAdapter adapter18;
    private WriterListLoader loader;

    @Override
    public void onStart2() {
        super.onStart2();
    }

    @Override
    protected int getBlankLayoutId() {
        return R.layout.view_rounded_blank_state;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_writer_list;
    }

    @Override
    protected boolean shouldDisableItemAnimator() {
        return false;
    }

    @Override
    protected boolean shouldLoadOnStart() {
        // The first load is left to onResume, which checks login before loading.
        return false;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> model) {
        adapter18 = new WriterAdapter(getContext(), model, true);
        return adapter18;
    }

    @Override
    public void onQueryChanged(String query) {
        // Called by WriterListLoader with the query its search request sent. The matching item is
        // removed, and onStart2 runs only once no items remain.
        if (adapter18 == null) {
            return;
        }
        adapter18.removeItem(query);
        if (adapter18.getItemCount() == 0) {
            onStart2();
        }
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        // The fragment serves both as the list view and as the query callback the loader reports
        // to.
        loader = new WriterListLoader(getContext(), this, this);
        return loader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault()
            .isRegistered(this)) {
            EventBus.getDefault()
                .register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault()
            .isRegistered(this)) {
            EventBus.getDefault()
                .unregister(this);
        }
    }

    @Subscribe
    public void onLogoutEvent(AccountChangedEvent event) {
        // On an account change, the current items are dropped before onStart2 runs.
        if (loader != null) {
            loader.clearResults();
        }
        onStart2();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only acts when the presenter has no data. A logged-in user gets a load; otherwise
        // onStart2 runs.
        if (presenter != null && !((RecyclerListPresenter) presenter).hasData()) {
            if (AccountUtils.isLoggedIn()) {
                presenter.loadModel();
            } else {
                onStart2();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe
    public void onUnFavEvent(WriterUnFavEvent event) {
        final String value = event.value;
        // The null checks run at click time, because the adapter and loader are read when the user
        // confirms, not when the event arrived.
        DialogHelper.showMessageDialog(getContext(), R.string.warning_unfavorite_writer, new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (adapter18 == null) {
                    return;
                }
                if (loader == null) {
                    return;
                }
                loader.search(value);
            }
        });
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyBottomInsetPadding(view.findViewById(R.id.innerContainer));
        final TextView topText = view.findViewById(R.id.txt_top);
        topText.setText(R.string.title_my_writer_list);
        view.findViewById(R.id.btnBack)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WriterListFragment.this.requireActivity()
                        .getSupportFragmentManager()
                        .popBackStack();
                }
            });

    }
}
