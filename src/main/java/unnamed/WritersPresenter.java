package unnamed;

import android.content.Context;

import app.presenter.PagedDataSource;
import app.presenter.RetrofitPagedSource;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.WriterInfo;

import java.util.Collections;
import java.util.List;

/**
 * Presenter of the writers list (AllWritersFragment, kind 0): its loader pages the short-writers
 * search (ApiService.searchShortWriters) for searchQuery, every writer when it is empty. The
 * search box sets searchQuery and calls reload, which lists again from the first page.
 */
public final class WritersPresenter extends ListDataPresenter {
    public final int kind;
    public String searchQuery = "";

    public WritersPresenter(Context context, TutorHistoryView view, int kind) {
        super(context, view);
        this.kind = kind;
    }

    @Override
    public final PagedDataSource createLoader() {
        return new RetrofitPagedSource<WriterInfo, WriterResponse>(ApiFactory.getApi()) {
            @Override
            protected List<WriterInfo> extractItems(Object response) {
                WriterResponse.DataPayload data = ((WriterResponse) response).getData();
                return data != null ? data.getWriterInfos() : Collections.emptyList();
            }

            @Override
            protected void requestPage(int page, int pageSize) {
                api.searchShortWriters(searchQuery, page, pageSize).enqueue(this);
            }
        };
    }

    /** A fresh loader with the current searchQuery, from its first page. */
    public final void reload() {
        reset();
    }
}
