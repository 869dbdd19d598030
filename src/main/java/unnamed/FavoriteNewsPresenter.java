package unnamed;

import app.presenter.PagedDataSource;
import android.content.Context;
import retrofit2.Call;

/**
 * Presenter of the bookmarked news or podcasts list (PodcastNewsFragment): its loader pages the bookmarks, audio ones
 * when audio is set. query holds the id of the bookmark being removed through requestHelper, whose answer takes that
 * news off the list (DataChangeHandler kind 3); request is a pending call, cancelled on logout.
 */
public final class FavoriteNewsPresenter extends ListDataPresenter {
    public boolean audio;
    public ApiRequestHelper requestHelper;
    public Call request;
    public String query;

    public FavoriteNewsPresenter(Context context, TutorHistoryView tutorHistoryView) {
        super(context, tutorHistoryView);
    }

    /** audio is read here, so a later change reaches only loaders created afterwards. */
    @Override
    public final PagedDataSource createLoader() {
        NewsListLoader loader = new NewsListLoader(ApiClients.getApi(), false);
        loader.autoLoad = this.audio;
        return loader;
    }

    /** The paging state is dropped and no removal stays pending. */
    @Override
    public final void reset() {
        super.reset();
        this.query = "";
    }

    /** Bookmarks belong to a user: without one nothing loads. */
    @Override
    public final void load() {
        if (UserSession.isLoggedIn()) {
            super.load();
        }
    }
}
