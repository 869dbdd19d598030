/*
 * Callable that captures an adapter, a paged data source and a sort order, so that
 * VocabAdapter.loadWordsInBackground runs on whichever thread later invokes call(). Its return
 * value becomes the task's result.
 */
package app.vocab;

import app.presenter.PagedDataSource;

import com.evvotec.englisheveryday.widgets.SortControlView;

import java.util.concurrent.Callable;

public final class PackLoadTask implements Callable {
    public final VocabAdapter adapter;
    public final PagedDataSource dataSource;
    public final SortControlView.SortOrder sortOrder;

    public PackLoadTask(VocabAdapter adapter, PagedDataSource dataSource, SortControlView.SortOrder sortOrder) {
        this.adapter = adapter;
        this.dataSource = dataSource;
        this.sortOrder = sortOrder;
    }

    public final Object call() throws Exception {
        return adapter.loadWordsInBackground(dataSource, sortOrder);
    }
}
