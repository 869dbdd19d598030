/*
 * Feeds the bookmarked-blog list from HomeBlogAdapter and runs searches by blog id: search stores
 * the id and starts a WordLookupRepository call. The repository's data listener then passes that
 * id to the BookmarkFilter.
 */
package app.favorites;

import android.content.Context;

import retrofit2.Call;
import app.analytics.AccountUtils;
import app.presenter.DataChangeListener;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import app.ui.list.RecyclerListView;
import com.evvotec.englisheveryday.ApiFactory;
import unnamed.ApiResponse7;
import com.evvotec.englisheveryday.entities.home.HomeBlogItem;
import com.evvotec.englisheveryday.features.bookmark.BookmarkFilter;

public class HomeBlogPresenter extends RecyclerListPresenter<HomeBlogItem> {

    private Call<ApiResponse7> loader;
    private String currentQuery;
    private WordLookupRepository repository;

    public HomeBlogPresenter(Context context, RecyclerListView loadingView, BookmarkFilter listener) {
        super(context, loadingView);
        this.repository = new WordLookupRepository(ApiFactory.getApi());
        // The id is used once, then reset to an empty string, so any later change filters by that.
        this.repository.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                listener.filterBy(currentQuery);
                currentQuery = "";
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.currentQuery = "";
    }

    @Override
    protected PagedDataSource<HomeBlogItem> createModel() {
        return new HomeBlogAdapter(ApiFactory.getApi());
    }

    @Override
    public void reload() {
        // Logged-out users get no reload at all.
        if(AccountUtils.isLoggedIn()) {
            super.reload();
        }
    }

    public void clearResults() {
        // onDestroy, which also empties currentQuery, runs only when there were items to clear; a
        // pending search is cancelled either way.
        if(this.model != null && this.model.getItems() != null) {
            this.model.getItems().clear();
            onDestroy();
        }
        if (this.loader != null) {
            this.loader.cancel();
        }
    }

    public void search(String blogId) {
        // Only the latest search stays in flight; the id is stored before loadWord so the listener
        // sees it.
        if (loader != null) {
            loader.cancel();
        }
        this.currentQuery = blogId;
        this.loader = this.repository.loadWord(blogId);
    }
}
