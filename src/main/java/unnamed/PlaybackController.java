/*
 * A list presenter whose fixed type picks the paged loader that createLoader returns. reset runs
 * the base reset and then empties the query. load runs the base load only when a user is logged
 * in. Both reset and load behave the same for every type; only the loader differs.
 */
package unnamed;

import app.presenter.PagedDataSource;
import app.presenter.SingleDataSource;
import android.content.Context;
import retrofit2.Call;
import app.favorites.HomeBlogAdapter;
import com.evvotec.englisheveryday.ApiFactory;

public final class PlaybackController extends ListDataPresenter {
    public Call session;
    /**
     * Set to an empty string by every reset, after the base reset has run.
     */
    public String query;
    public SingleDataSource options;
    /**
     * Fixed at construction; 0 and 1 pick dedicated loaders, and any other value falls through to
     * the video request.
     */
    public final int type;

    public PlaybackController(Context context, TutorHistoryView tutorHistoryView, int i) {
        super(context, tutorHistoryView);
        this.type = i;
    }

    @Override
    public final PagedDataSource createLoader() {
        // Type 0 loads the favourite short writings (ShortWritersFragment), type 1 the favourite blogs
        // (BlogListFragment), and any other type the favourite videos, all through the shared API client.
        switch (this.type) {
            case 0:
                return new FavoriteWritingsLoader(ApiClients.getApi(), true);
            case 1:
                return new HomeBlogAdapter(ApiFactory.getApi());
            default:
                return new VideoListRequest(ApiClients.getApi(), true);
        }
    }

    @Override
    public final void reset() {
        switch (this.type) {
            case 0:
                super.reset();
                this.query = "";
                return;
            case 1:
                super.reset();
                this.query = "";
                return;
            default:
                super.reset();
                this.query = "";
                return;
        }
    }

    @Override
    public final void load() {
        switch (this.type) {
            case 0:
                // Without a login, nothing is requested and the call simply returns.
                if (UserSession.isLoggedIn()) {
                    super.load();
                    return;
                }
                return;
            case 1:
                if (UserSession.isLoggedIn()) {
                    super.load();
                    return;
                }
                return;
            default:
                if (UserSession.isLoggedIn()) {
                    super.load();
                    return;
                }
                return;
        }
    }
}
