package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Pages of the user's favourite short writings (v1/favoriteshortwritings), for the saved writings list
 * (PlaybackController type 0, ShortWritersFragment).
 */
public final class FavoriteWritingsLoader extends PagedLoader {

    public FavoriteWritingsLoader(ApiService apiService, boolean prefetchEnabled) {
        super(apiService, prefetchEnabled);
    }

    @Override
    public final List extractItems(Object response) {
        WriterFeedResponse.Data data = ((WriterFeedResponse) response).getData();
        // A response without data gives an empty page.
        return data != null ? data.getWriterStatusItemList() : Collections.emptyList();
    }

    @Override
    public final void requestPage(int page, int pageSize) {
        // Pages of 20, as the other lists of this presenter.
        api.getFavoriteShortWritings(page, 20).enqueue(this);
    }
}
