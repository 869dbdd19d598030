/*
 * List presenter for the writer list. Its model is a WriterListRequest, and reload only proceeds
 * for a logged-in user. A separate WriterSearchRequest sends single queries. When it reports data,
 * the listener hands the last query to the callback and then resets it. clearResults empties the
 * current items in place and cancels any pending search.
 */
package com.evvotec.englisheveryday.features.writer;

import android.content.Context;

import app.presenter.DataChangeListener;
import app.presenter.PagedDataSource;
import app.analytics.AccountUtils;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import writerdata.WriterListRequest;
import writerdata.WriterSearchRequest;

import com.evvotec.englisheveryday.ApiFactory;
import unnamed.ApiResponse7;
import com.evvotec.englisheveryday.entities.home.WriterStatusItem;
import retrofit2.Call;

public class WriterListLoader extends RecyclerListPresenter<WriterStatusItem> {

    private WriterSearchRequest searchLoader;

    private Call<ApiResponse7> searchCall;

    private String currentQuery;

    public WriterListLoader(Context context, RecyclerListView recyclerListView,
        final WriterQueryCallback callback) {
        super(context, recyclerListView);
        searchLoader = new WriterSearchRequest(ApiFactory.getApi());
        searchLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // The callback receives the query from the latest search. It is then reset to "",
                // so a data change without a new search passes an empty string.
                callback.onQueryChanged(currentQuery);
                currentQuery = "";
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        currentQuery = "";
    }

    @Override
    protected PagedDataSource<WriterStatusItem> createModel() {
        return new WriterListRequest(ApiFactory.getApi());
    }

    @Override
    public void reload() {
        // When logged out, reload does nothing and the current items stay as they are.
        if (AccountUtils.isLoggedIn()) {
            super.reload();
        }
    }

    public void clearResults() {
        if (model != null) {
            // Items are cleared in place and then onDestroy runs, which also resets currentQuery.
            // If the model's items are null, onDestroy is skipped.
            if (model.getItems() != null) {
                model.getItems()
                    .clear();
                onDestroy();
            }
        }
        if (searchCall != null) {
            searchCall.cancel();
        }
    }

    public void search(String q) {
        // Any earlier search is cancelled. currentQuery is set before the request starts so the
        // data listener reports this query.
        if (searchCall != null) {
            searchCall.cancel();
        }
        currentQuery = q;
        searchCall = searchLoader.request(q);
    }
}
