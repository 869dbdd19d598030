package unnamed;

import app.presenter.PagedDataSource;
import android.content.Context;

public final class ProviderEngineFactory extends ListDataPresenter {
    public boolean isAudio;

    public ProviderEngineFactory(Context context, TutorHistoryView tutorHistoryView) {
        super(context, tutorHistoryView);
    }

    @Override
    public final PagedDataSource createLoader() {
        ApiService api = ApiClients.getApi();
        // isAudio (audio or news history) is read at each call, so a later change affects only
        // loaders created afterwards.
        boolean z = this.isAudio;
        NewsFeedLoader newsFeedLoader = new NewsFeedLoader(api, false);
        newsFeedLoader.tokenCallback = z;
        return newsFeedLoader;
    }
}
